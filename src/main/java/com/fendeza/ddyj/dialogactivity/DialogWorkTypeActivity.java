/*
 * A full-screen picker that lets the user choose a first-level category, then a second-level
 * entry, then optionally one comma-separated tag, and returns the choices as result extras. The
 * "type" extra selects the request code sent to HttpParameterUtil and the prompt texts shown.
 * Replies arrive as Messages on WorkTypeHandler: what 143 carries the first-level list, whose
 * first id starts a preload of its second level, and what 165 carries a second-level list.
 * Negative codes carry error text. Choices live in fields that onClick reads on confirm, and
 * picking a new category clears the lower-level choices.
 */
package com.fendeza.ddyj.dialogactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.WorkTypeAdapter;
import com.fendeza.ddyj.adapter.WorkTypeAdapter4;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.umeng.analytics.MobclickAgent;

import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogWorkTypeActivity extends Activity implements View.OnClickListener {
    /**
     * The third-level tag grid; it is visible only while the chosen second-level entry has
     * non-empty subTags.
     */
    private MaxRecyclerView tagRecyclerView;
    private TextView typeTipsView;
    private TextView workTypeTipsView;
    /**
     * Package-private so that ScrollToBottomTask can scroll it.
     */
    NestedScrollView scrollView;

    /**
     * Replaced by setupSubTypeList on every second-level reply; setupTypeList and
     * onSubTypeSelected use local managers that shadow this field.
     */
    private GridLayoutManager workTypeLayoutManager;
    /**
     * 一级布局
     */
    private MaxRecyclerView typeRecyclerView;

    /**
     * 二级布局
     */
    private MaxRecyclerView subTypeRecyclerView;

    /**
     * 取消
     */
    private TextView cancelButton;

    /**
     * 确定
     */
    private TextView confirmButton;

    /**
     * The second-level entries from the last what-165 reply, bound by setupSubTypeList.
     */
    private List<ConstrEntrry.DataBean> subTypes;
    /**
     * The raw comma-separated tag string of the chosen second-level entry.
     */
    private String subTags;
    /**
     * Returned as the "unit" extra; emptied when a new first-level category is picked.
     */
    private String unitTags;
    /**
     * Taken from the "type" intent extra; the string switches require it to be non-null, and
     * values other than zg, 1, 2 or 3 send no requests.
     */
    private String type;
    /**
     * Index of the last clicked first-level item; stays 0 until a click.
     */
    private int selectedPosition;

    /**
     * 用于记录类型
     */
    private String workTypeName;
    /**
     * 用于记录选中的item的名称
     */
    private String selectedName;

    /**
     * 用于记录选中的item的id
     */
    private String selectedId;
    /**
     * Read directly by ViewAdapter for labels and the item count, so it must match the list that
     * adapter was built with.
     */
    private List<String> tagList;
    /**
     * Id of the first first-level entry, used to preload its second level.
     */
    private String firstId;
    private String selectedCategoryId;
    private RelativeLayout subTypeContainer;
    /**
     * Starts empty and is replaced by the list from a what-143 reply.
     */
    private List<ConstrEntrry.DataBean> typeList = new ArrayList<>();
    /**
     * The clicked tag text, returned as the "str" extra; null until a tag is clicked and reset on
     * every new higher-level pick.
     */
    private String selectedSubType;
    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity
     * reachable; a message that arrives after the activity is collected is dropped.
     */
    private static class WorkTypeHandler extends Handler {
        private WeakReference<DialogWorkTypeActivity> activityRef;

        WorkTypeHandler(DialogWorkTypeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().handleResult(msg);
            }
        }
    }

    /**
     * Built during field initialization with the no-argument Handler constructor, so it posts to
     * the looper of the thread that creates the activity.
     */
    private WorkTypeHandler workTypeHandler = new WorkTypeHandler(this);

    private void handleResult(Message msg) {
        switch (msg.what) {
            case 143:
                ConstrEntrry data = (ConstrEntrry) msg.obj;
                // An empty first-level list skips both the preload and setupTypeList, so the first
                // grid stays empty.
                if (data != null && data.getData().size() > 0) {
                    // 一级布局类型
                    typeList = data.getData();
                    firstId = data.getData().get(0).getId();
                    // Maps the screen type to the request code sent to the server; for example,
                    // type "2" sends "3" and type "zg" sends "2".
                    switch (type) {
                        case "zg":
                            HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, firstId, "2");
                            break;
                        case "1":
                            HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, firstId, "1");
                            break;
                        case "2":
                            HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, firstId, "3");
                            break;
                        case "3":
                            HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, firstId, "4");
                            break;
                        default:
                            break;
                    }

                    // Runs right after the preload request is sent; the matching second-level list
                    // only appears once a what-165 message arrives.
                    setupTypeList();
                }
                break;
            case 165:
                // 二级布局类型
                ConstrEntrry data2 = (ConstrEntrry) msg.obj;
                // A null payload leaves the previous second-level list on screen.
                if (data2 != null) {
                    subTypes = data2.getData();
                    setupSubTypeList();
                }

                break;

            case -143:
                // 处理异常信息
                String errorMsg = (String) msg.obj;
                ToastUtils.showThrottledToast(errorMsg);
                break;
            case -165:
                // 处理异常信息
                String errorMsg2 = (String) msg.obj;
                ToastUtils.showThrottledToast(errorMsg2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_activity_work_type);

        initViews();

        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear handler messages to prevent memory leaks
        workTypeHandler.removeCallbacksAndMessages(null);
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }


    private void setupTypeList() {

        // Two columns; a new manager and adapter are installed on each first-level reply.
        GridLayoutManager workTypeLayoutManager = new GridLayoutManager(this, 2);
        typeRecyclerView.setLayoutManager(workTypeLayoutManager);

        WorkTypeAdapter workTypeAdapter = new WorkTypeAdapter(this, typeList);
        typeRecyclerView.setAdapter(workTypeAdapter);
        // The comparison is true only when selectedPosition is 0, so on the first load
        // workTypeName defaults to the first entry's name.
        if ("0".equals(String.valueOf(selectedPosition))) {
            workTypeName = typeList.get(selectedPosition).getName();
        }

        // The adapter is passed along so onTypeSelected can move its highlight.
        workTypeAdapter.setOnItemClickListener((view, dataBean, position) ->
                onTypeSelected(workTypeAdapter, view, dataBean, position));

    }

    private void setupSubTypeList() {
        //设置二级分类的RecyclerView
        // 判断设置为2列还是4列
        if ("zg".equals(type)) {
            workTypeLayoutManager = new GridLayoutManager(this, 2);
        } else {
            workTypeLayoutManager = new GridLayoutManager(this, 4);
        }
        subTypeRecyclerView.setLayoutManager(workTypeLayoutManager);
        // A fresh adapter on each reply drops any highlight left from the earlier second-level
        // list.
        WorkTypeAdapter4 workTypeAdapter = new WorkTypeAdapter4(this, subTypes);
        subTypeRecyclerView.setAdapter(workTypeAdapter);

        workTypeAdapter.setOnItemClickListener((v, dataBean) ->
                onSubTypeSelected(v, dataBean));

    }
    private void initViews() {
        // Stretches the window to fill the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        typeRecyclerView = (MaxRecyclerView) findViewById(R.id.recyclerview1);
        subTypeRecyclerView = (MaxRecyclerView) findViewById(R.id.recyclerview2);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_comfirm);
        tagRecyclerView = findViewById(R.id.recyclerView3);
        subTypeContainer = findViewById(R.id.content4);
        typeTipsView = findViewById(R.id.tv_type_tips);
        workTypeTipsView = findViewById(R.id.tv_work_type_tips);
        scrollView = findViewById(R.id.nestedScroll);

        type = getIntent().getStringExtra("type");
        switch (type) {
            case "zg":
                HttpParameterUtil.getInstance().requestWorkType(workTypeHandler, "0", "2");
                typeTipsView.setText("请选择招工分类");
                workTypeTipsView.setText("请选择招工类别");
                break;
            //工种
            case "1":
                HttpParameterUtil.getInstance().requestWorkType(workTypeHandler, "0", "1");
                typeTipsView.setText("请选择工种分类");
                workTypeTipsView.setText("请选择工种");
                break;

            //机械
            case "2":
                HttpParameterUtil.getInstance().requestWorkType(workTypeHandler, "0", "3");
                typeTipsView.setText("请选择机械出租分类");
                workTypeTipsView.setText("请选择机械类别");
                break;

            //运输
            case "3":
                HttpParameterUtil.getInstance().requestWorkType(workTypeHandler, "0", "4");
                typeTipsView.setText("请选择运输分类");
                workTypeTipsView.setText("请选择货运类别");
                break;

            default:
                break;
        }

    }

    /**
     * Hides the tag area, requests the second level for the clicked id with the same code mapping
     * as handleResult, and highlights the clicked item. Emptying selectedName makes confirm refuse
     * to finish until a new second-level entry is picked.
     */
    private void onTypeSelected(WorkTypeAdapter workTypeAdapter, View v, ConstrEntrry.DataBean dataBean, int position) {
        subTypeContainer.setVisibility(View.GONE);
        tagRecyclerView.setVisibility(View.GONE);
        selectedCategoryId = dataBean.getId();
        selectedPosition = position;
        //更新二级分类
        switch (type) {
            case "zg":
                HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, selectedCategoryId, "2");
                break;
            case "1":
                HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, selectedCategoryId, "1");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, selectedCategoryId, "3");
                break;
            case "3":
                HttpParameterUtil.getInstance().requestWorkType3(workTypeHandler, selectedCategoryId, "4");
                break;
            default:
                break;
        }
        workTypeAdapter.setPosition(position);
        workTypeAdapter.notifyDataSetChanged();
        workTypeName = dataBean.getName();
        selectedName = "";
        selectedId = "";
        unitTags = "";
        selectedSubType = null;
    }

    /**
     * Records the clicked entry's name, id, units and tags. selectedSubType is cleared so that a
     * tag from an earlier entry is never returned.
     */
    private void onSubTypeSelected(View v, ConstrEntrry.DataBean dataBean) {
        selectedName = dataBean.getName();
        selectedId = dataBean.getId();
        unitTags = dataBean.getUnitTags();
        subTags = dataBean.getSubTags();
        selectedSubType = null;
        if (subTags == null || subTags.isEmpty()) {
            subTypeContainer.setVisibility(View.GONE);
            tagRecyclerView.setVisibility(View.GONE);
        } else {
            subTypeContainer.setVisibility(View.VISIBLE);
            tagRecyclerView.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty already covers null. For example, "a,b,c" becomes three tags laid out
        // in a four-column grid. When subTags is empty, the old adapter stays attached but hidden.
        if (!TextUtils.isEmpty(subTags) && subTags != null) {
            tagList = Arrays.asList(subTags.split(","));
            GridLayoutManager workTypeLayoutManager = new GridLayoutManager(this, 4);
            tagRecyclerView.setLayoutManager(workTypeLayoutManager);
            ViewAdapter workTypeAdapter = new ViewAdapter(this, tagList);
            tagRecyclerView.setAdapter(workTypeAdapter);
        }
        // Posted so that the scroll runs after the next layout pass, once the newly shown tag grid
        // has its size.
        scrollView.post(new ScrollToBottomTask(this));

    }



    /**
     * item 标签
     */
    public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

        /**
         * One selection flag per tag, sized from the constructor list but indexed by tagList
         * positions; the two agree because onSubTypeSelected passes tagList itself. A null list
         * gives no flags.
         */
        public List<Boolean> stateList;

        public ViewAdapter(Context context, List<String> majorTypeList) {
            if (majorTypeList == null) {
                majorTypeList = new ArrayList<>();
            }
            stateList = new ArrayList<>();
            for (int i = 0; i < majorTypeList.size(); i++) {
                stateList.add(false);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.nameView.setText(tagList.get(position));
            holder.itemView.setTag(tagList.get(position));
            // The selected tag gets black text on shape_btn2; the others get grey text on
            // shape_btn5.
            if (stateList.get(position)) {
                holder.nameView.setTextColor(Color.parseColor("#000000"));
                holder.container.setBackgroundResource(R.drawable.shape_btn2);
            } else {
                holder.container.setBackgroundResource(R.drawable.shape_btn5);
                holder.nameView.setTextColor(Color.parseColor("#666666"));
            }

            // Keeps a single selection: it clears every flag, sets the clicked one, rebinds all
            // rows and stores the tag text. For example, clicking index 2 of 4 tags leaves the
            // flags as false, false, true, false.
            holder.itemView.setOnClickListener(v -> {
                for (int i = 0; i < stateList.size(); i++) {
                    stateList.set(i, false);
                }
                stateList.set(position, true);
                notifyDataSetChanged();
                selectedSubType = tagList.get(position);
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work2, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public int getItemCount() {
            // Returns 0 while tagList is null, so nothing is bound.
            return tagList != null ? tagList.size() : 0;
        }

        /**
         * Caches the label and the background container that onBindViewHolder restyles.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            RelativeLayout container;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_type_name);
                container = itemView.findViewById(R.id.content);

            }
        }

    }

    /**
     * Cancel finishes without calling setResult, so the caller receives RESULT_CANCELED; both
     * buttons play the same slide-out animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

                break;
            case R.id.tv_comfirm:
                // Confirm needs a second-level entry, but the tag is optional, so "str" may be
                // null.
                if (TextUtils.isEmpty(selectedName)) {
                    ToastUtils.showThrottledToast("请选择工种");
                    return;
                }
                // The caller reads the results under these keys: name, str, id, workType and unit.
                Intent intent = new Intent();
                intent.putExtra("name", selectedName);
                intent.putExtra("str", selectedSubType);
                intent.putExtra("id", selectedId);
                intent.putExtra("workType", workTypeName);
                intent.putExtra("unit", unitTags);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent onPause and onResume are paired to mark when this page is shown for
        // analytics.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
