/*
 * Full-screen dialog activity where the user picks a freight category, then a sub-type, and
 * optionally one sub-tag or several checkbox options, and hands the choice back to the caller.
 * initViews sends the first request. Replies come back through WorkTypeHandler into handleResult,
 * which fills the two-column type grid and the four-column sub-type grid. Tapping a type clears
 * the current selection and requests that type's sub-types. Tapping a sub-type fills the shared
 * selection fields, which the confirm button packs into the result Intent and into a MoneyEvent
 * posted on the default EventBus.
 */
package com.fendeza.ddyj.dialogactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.WorkTypeAdapter;
import com.fendeza.ddyj.adapter.WorkTypeAdapter4;
import com.fendeza.ddyj.event.MoneyEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.analytics.MobclickAgent;

import app.util.ToastUtils;
import app.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogWorkTypeActivity2 extends Activity implements View.OnClickListener {
    private RecyclerView checkRecycler;
    private RelativeLayout checkLayout;
    private RelativeLayout volumeLayout;
    private ImageView logoImage;
    private TextView weightText;
    private TextView sizeText;
    private TextView volumeText;
    private TextView cancelButton;
    private TextView confirmButton;
    private RecyclerView typeRecycler;
    private RecyclerView categoryRecycler;
    private TextView typeTipsText;
    private TextView workTypeTipsText;
    private RecyclerView subTagRecycler;
    private RelativeLayout subLayout;
    private TextView tipsText;
    /**
     * Sub-type name; it is set only by onSubTypeSelected and cleared by onTypeSelected, and while
     * it is null the confirm button shows a toast instead of returning.
     */
    private String name;
    private String typeId;
    private List<ConstrEntrry.DataBean> workTypes = new ArrayList<>();
    /**
     * Label of the tapped tile in the single-select sub-tag grid; it is cleared on each sub-type
     * selection and returned under the "str" extra.
     */
    private String selectedStr;
    private String workTypeName;
    /**
     * Index of the last tapped type in the top grid; it stays 0 until the user taps a type.
     */
    private int position;
    private List<ConstrEntrry.DataBean> categories;
    /**
     * Read directly by ViewAdapter for its item count and labels, so it must be replaced before a
     * new ViewAdapter is set.
     */
    private List<String> subTagItems;
    /**
     * Read directly by CheckBoxAdapter for its item count and labels, in the same way subTagItems
     * feeds ViewAdapter.
     */
    private List<String> checkItems;
    private String categoryId;
    private CheckBoxAdapter checkBoxAdapter;
    private String unitTags;
    private String checkedItem;
    private String subTags;
    /**
     * Checked option labels joined with "/" at confirm time; it is reset to "" on creation and on
     * every type or sub-type selection so that joins do not pile up.
     */
    private String stub;
    /**
     * Pricing figures copied from the truck data of a sub-type; they are forwarded in MoneyEvent
     * and keep their last values, or 0.0, when a non-truck sub-type is chosen.
     */
    private double initKm;
    private double initPrice;
    private double perPrice;
    private String subCategoryId;
    private boolean truckFlag;

    /**
     * Passed to every HttpParameterUtil request as the target for its reply messages.
     */
    private WorkTypeHandler handler = new WorkTypeHandler(this);

    /**
     * Negative what codes carry an error string for a toast, and positive ones carry a
     * ConstrEntrry payload.
     */
    private void handleResult(Message msg) {
        switch (msg.what) {
            case -165:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 165:
                ConstrEntrry constrEntrry = (ConstrEntrry) msg.obj;
                if (constrEntrry != null) {
                    categories = constrEntrry.getData();
                    setupSubTypeGrid();
                }
                break;
            case -143:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 143:
                ConstrEntrry entrry = (ConstrEntrry) msg.obj;
                // An empty list is ignored, which keeps the get(0) below from going out of range.
                if (entrry != null && entrry.getData().size() > 0) {
                    workTypes = entrry.getData();
                    // The first type's sub-types are requested at once, so the sub-type grid fills
                    // before any tap; the second argument "" + 4 is the string "4", the same value
                    // initViews sends.
                    subCategoryId = workTypes.get(0).getId();
                    HttpParameterUtil.getInstance().requestWorkType3(handler, subCategoryId, "" + 4);
                    setupTypeGrid();
                }
                break;
            default:
                break;
        }
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void setupTypeGrid() {
        // 创建并设置 RecyclerView 和适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        typeRecycler.setLayoutManager(gridLayoutManager);
        WorkTypeAdapter typeAdapter = new WorkTypeAdapter(this, workTypes);
        typeRecycler.setAdapter(typeAdapter);

        // This holds only while position is 0, either before any tap or after tapping the first
        // type, so confirm still sends a workType when the user never taps the top grid.
        if ("0".equals(String.valueOf(position))) {
            workTypeName = workTypes.get(position).getName();
        }

        // The lambda parameter is named position1 so that it does not hide the position field,
        // which onTypeSelected updates.
        typeAdapter.setOnItemClickListener((view, mBean, position1) -> {
            onTypeSelected(typeAdapter, view, mBean, position1);
        });
    }

    @SuppressLint("SetTextI18n")
    private void setupSubTypeGrid() {
        // Sub-types are shown four to a row; each reply replaces the adapter and so drops any
        // highlight from the earlier list.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        categoryRecycler.setLayoutManager(gridLayoutManager2);
        WorkTypeAdapter4 subTypeAdapter = new WorkTypeAdapter4(this, categories);
        categoryRecycler.setAdapter(subTypeAdapter);

        subTypeAdapter.setOnItemClickListener((view, mBean) -> {
            onSubTypeSelected(view, mBean);
        });
    }

    private void initViews() {
        tipsText = findViewById(R.id.tv_tips);
        checkLayout = findViewById(R.id.content_check);
        checkRecycler = findViewById(R.id.recyclerView_check);
        logoImage = findViewById(R.id.iv_logo);
        weightText = findViewById(R.id.tv_weight);
        sizeText = findViewById(R.id.tv_width_height);
        volumeText = findViewById(R.id.tv_volumeUnit);
        volumeLayout = findViewById(R.id.content_volume);
        typeRecycler = findViewById(R.id.recyclerview1);
        categoryRecycler = findViewById(R.id.recyclerview2);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_comfirm);
        subTagRecycler = findViewById(R.id.recyclerView3);
        subLayout = findViewById(R.id.content4);
        typeTipsText = (TextView) findViewById(R.id.tv_type_tips);
        workTypeTipsText = (TextView) findViewById(R.id.tv_work_type_tips);
        // The first request goes out as soon as the views are bound, and its reply reaches
        // handleResult through the handler.
        HttpParameterUtil.getInstance().requestWorkType(handler, "0", "4");
        typeTipsText.setText("请选择运输分类");
        workTypeTipsText.setText("请选择货运类别");
        // The checkbox area stays hidden until a truck sub-type that has sub-tags is chosen.
        checkLayout.setVisibility(View.GONE);
        checkRecycler.setVisibility(View.GONE);
    }


    /**
     * A new type invalidates every panel that depends on a sub-type, so those panels are hidden
     * and name, typeId and unitTags are cleared. Confirm is then refused until a sub-type of the
     * new type is tapped.
     */
    private void onTypeSelected(WorkTypeAdapter typeAdapter, View itemView, ConstrEntrry.DataBean mData, int position) {
        subLayout.setVisibility(View.GONE);
        subTagRecycler.setVisibility(View.GONE);
        volumeLayout.setVisibility(View.GONE);
        checkLayout.setVisibility(View.GONE);
        checkRecycler.setVisibility(View.GONE);
        tipsText.setVisibility(View.GONE);
        categoryId = mData.getId();
        // The parameter hides the field, so the qualified name is needed to store the tapped
        // index.
        DialogWorkTypeActivity2.this.position = position;
        stub = "";
        name = null;
        typeId = null;
        unitTags = null;
        HttpParameterUtil.getInstance().requestWorkType3(handler, categoryId, "" + 4);
        // setPosition followed by a full refresh moves the highlight to the tapped tile.
        typeAdapter.setPosition(position);
        typeAdapter.notifyDataSetChanged();
        workTypeName = mData.getName();
    }

    /**
     * Fills the selection fields from the tapped sub-type, then takes one of two paths. For a
     * truck sub-type it shows a vehicle card and optional checkboxes. For any other sub-type it
     * shows an optional single-select tag grid.
     */
    private void onSubTypeSelected(View itemView, ConstrEntrry.DataBean mData) {
        stub = "";
        selectedStr = null;
        name = mData.getName();
        typeId = mData.getId();
        unitTags = mData.getUnitTags();
        subTags = mData.getSubTags();
        truckFlag = mData.isTruckFlag();
        if (truckFlag) {
            tipsText.setVisibility(View.VISIBLE);
            // The Html markup colours only the prefix label orange and leaves the rest of the
            // sentence in the default colour.
            tipsText.setText(Html.fromHtml("<font color='#F06600'>" + "提示：" + "</font>"
                    + "车辆载重/体积为参考值，与实际车辆可能有所差距，具体载重/体积以实际接单车辆为准。" + "<font color='#F06600'>" + "" + "</font>"));
            volumeLayout.setVisibility(View.VISIBLE);
            subLayout.setVisibility(View.GONE);
            subTagRecycler.setVisibility(View.GONE);
            GlideImage.getInstance().loadImage(DialogWorkTypeActivity2.this, mData.getCategoryTruck().getImageUrl(), 0, logoImage);
            weightText.setText("载重：" + mData.getCategoryTruck().getLoads() + "吨");
            sizeText.setText("长宽高: " + mData.getCategoryTruck().getLength() + "*" + mData.getCategoryTruck().getWidth() + "*" + mData.getCategoryTruck().getHeight() + "米");
            volumeText.setText("载货体积：" + mData.getCategoryTruck().getVolume() + mData.getCategoryTruck().getVolumeUnit());
            // These values are stored only on this truck path and later feed the MoneyEvent sent
            // on confirm.
            initKm = mData.getCategoryTruck().getInitKm();
            initPrice = mData.getCategoryTruck().getInitPrice();
            perPrice = mData.getCategoryTruck().getPerPrice();
            // TextUtils.isEmpty already treats null as empty, so the null test adds nothing.
            if (subTags != null && !TextUtils.isEmpty(subTags)) {
                checkLayout.setVisibility(View.VISIBLE);
                checkRecycler.setVisibility(View.VISIBLE);
                setupCheckBoxes(subTags);
            } else {
                // Dropping the adapter makes confirm skip the "mStub" extra for a truck sub-type
                // without options.
                checkBoxAdapter = null;
                checkLayout.setVisibility(View.GONE);
                checkRecycler.setVisibility(View.GONE);
            }
        } else {
            tipsText.setVisibility(View.GONE);
            if (subTags == null || subTags.isEmpty()) {
                subLayout.setVisibility(View.GONE);
                subTagRecycler.setVisibility(View.GONE);
                volumeLayout.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);
                checkRecycler.setVisibility(View.GONE);
            } else {
                subLayout.setVisibility(View.VISIBLE);
                subTagRecycler.setVisibility(View.VISIBLE);
                volumeLayout.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);
                checkRecycler.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(subTags) && subTags != null) {
                // String.split drops trailing empty strings, so "a,b," gives two tiles, "a" and
                // "b". Arrays.asList returns a fixed-size list.
                subTagItems = Arrays.asList(subTags.split(","));
                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(DialogWorkTypeActivity2.this, 4);
                subTagRecycler.setLayoutManager(gridLayoutManager3);
                ViewAdapter adapter = new ViewAdapter(DialogWorkTypeActivity2.this, subTagItems);
                subTagRecycler.setAdapter(adapter);
            }
        }
    }


    /**
     * Options are laid out three to a row. A new adapter means a new, empty selection list each
     * time a truck sub-type is chosen.
     */
    private void setupCheckBoxes(String subTags) {
        checkItems = Arrays.asList(subTags.split(","));
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 3);
        checkRecycler.setLayoutManager(gridLayoutManager4);
        checkBoxAdapter = new CheckBoxAdapter(this, checkItems);
        checkRecycler.setAdapter(checkBoxAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else if (id == R.id.tv_comfirm) {
            // A missing sub-type choice blocks the whole result, including the MoneyEvent.
            if (name == null) {
                ToastUtils.showThrottledToast("请选择工种");
            } else {
                Intent intent = new Intent();
                //获取选中的数据
                if (truckFlag && checkBoxAdapter != null && checkBoxAdapter.getSelectedItems().size() > 0) {
                    for (int i = 0; i < checkBoxAdapter.getSelectedItems().size(); i++) {
                        checkedItem = checkBoxAdapter.getSelectedItems().get(i) + "/";
                        stub = stub + checkedItem;
                        LogUtils.info("", "选中的CheckBox========" + checkBoxAdapter.getSelectedItems().get(i));
                    }
                    // This keeps substring from running on an empty string.
                    if (stub.length() > 0) {
                        stub = stub.substring(0, stub.length() - 1);
                    }
                    // "mStub" is added only for a truck sub-type with at least one checked option,
                    // so the caller may not find it in the result.
                    intent.putExtra("mStub", stub);
                }
                intent.putExtra("name", name);
                // This stays null unless a non-truck sub-tag tile was tapped after the last
                // sub-type selection.
                intent.putExtra("str", selectedStr);
                intent.putExtra("id", typeId);
                intent.putExtra("workType", workTypeName);
                intent.putExtra("unit", unitTags);
                setResult(Activity.RESULT_OK, intent);

                // The event is posted on every confirmed result. For a non-truck choice its price
                // fields hold the last stored truck values, or 0.0.
                MoneyEvent moneyEvent = new MoneyEvent();
                moneyEvent.setInitKm(initKm);
                moneyEvent.setInitPrice(initPrice);
                moneyEvent.setPerPrice(perPrice);
                moneyEvent.setTruckFlag(truckFlag);
                EventBus.getDefault().post(moneyEvent);
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_work_huoyun);
        // Stretches the dialog-styled window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
        bindListeners();
        initData();
        // Resets stub after setup, so the first confirm starts from an empty join.
        stub = "";
    }


    private void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued replies, so that handleResult does not run once the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 防止内存泄漏问题
     */
    private static class WorkTypeHandler extends Handler {
        private WeakReference<DialogWorkTypeActivity2> activityWeakReference;

        @SuppressLint("HandlerLeak")
        WorkTypeHandler(DialogWorkTypeActivity2 activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityWeakReference.get() != null) {
                activityWeakReference.get().handleResult(msg);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so that Umeng analytics can track the time spent on
        // this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Single-select grid of sub-tags. The list argument only sizes selectedFlags, and labels are
     * read from the subTagItems field, so both must describe the same list.
     */
    public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {
        public List<Boolean> selectedFlags;

        public ViewAdapter(Context context, List<String> list) {
            if (list == null) {
                list = new ArrayList<>();
            }
            selectedFlags = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                selectedFlags.add(false);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work2, parent, false);
            ViewAdapter.ViewHolder holder = new ViewAdapter.ViewHolder(view);
            return holder;
        }

        @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility", "SetTextI18n"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.textView.setText(subTagItems.get(position));
            holder.itemView.setTag(subTagItems.get(position));

            // The selected tile gets black text on shape_btn2, and every other tile gets grey text
            // on shape_btn5.
            if (selectedFlags.get(position)) {
                holder.textView.setTextColor(Color.parseColor("#000000"));
                holder.container.setBackgroundResource(R.drawable.shape_btn2);
            } else {
                holder.container.setBackgroundResource(R.drawable.shape_btn5);
                holder.textView.setTextColor(Color.parseColor("#666666"));
            }

            // A tap clears every flag and then sets only this one, so at most one tile is
            // selected, and the tapped label is stored in selectedStr for the result.
            holder.itemView.setOnClickListener(v -> {
                for (int i = 0; i < selectedFlags.size(); i++) {
                    selectedFlags.set(i, false);
                }
                selectedFlags.set(position, true);
                notifyDataSetChanged();
                selectedStr = subTagItems.get(position);
            });
        }

        @Override
        public int getItemCount() {
            if (subTagItems != null) {
                return subTagItems.size();
            }
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            RelativeLayout container;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_type_name);
                container = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * Multi-select option list. selectedItems keeps checked labels in the order they were checked,
     * which is the order confirm joins them in.
     */
    public class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ViewHolder> {
        private List<String> selectedItems;
        private Context context;

        public CheckBoxAdapter(Context context, List<String> list) {
            this.context = context;
            selectedItems = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.checkBox.setText(checkItems.get(position));
            // A new listener replaces the old one on every bind. Checking adds the label and
            // unchecking removes one equal entry, so duplicate labels are removed one at a time.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedItems.add(holder.checkBox.getText().toString());
                    } else {
                        selectedItems.remove(holder.checkBox.getText().toString());
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkbox_layout, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Returns the live list, so a caller sees later checks and unchecks as they happen.
         */
        public List<String> getSelectedItems() {
            return selectedItems;
        }

        @Override
        public int getItemCount() {
            if (checkItems != null) {
                return checkItems.size();
            }
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.checkbox);
            }
        }
    }
}
