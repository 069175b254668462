/*
 * Shows the work categories the user has chosen as a three-level nested list, and sets up the
 * title-bar button for joining or changing categories. Loading is a chain run from handleMsg. A
 * UserStatusModelBean sets mShowMode and asks for the worker list; a MyWorkerBean fills mData and
 * the list and then asks for the check; a MajorCheckBean sets the title button's label, visibility
 * and target. A CanCategoryInfoBean separately fills the deposit and rule text and may open
 * CategorySelectDialogFragment. The three inner adapters pass each level's children down to the
 * next, building a nested RecyclerView on every bind.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CanCategoryActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWorkerBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.model.MajorCheckBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.MyWorkerBean;
import com.fendeza.ddyj.orderTransaction.bean.UserStatusModelBean;
import com.fendeza.ddyj.orderTransaction.dialog.CategorySelectDialogFragment;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 我的工种
 */
public class MyWorkerActivity extends BaseActivity {

    /**
     * createViewBinding sets this field, and every view access goes through it, so it must exist
     * before initView runs.
     */
    private ActivityWorkerBinding binding;
    //审核状态
    private String mApplyStep;
    /**
     * 工种数据
     */
    private List<MyWorkerBean.DataBean> mData = new ArrayList<>();
    /**
     * Controls whether the title-bar button is shown; it is false until a UserStatusModelBean
     * arrives, so the button stays hidden if setMajorCheck runs first.
     */
    private boolean mShowMode = false;

    @Override
    protected void handleMsg(Message msg) {
        // Every message dismisses the dialog, including codes the switch ignores, so the first
        // reply closes it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 450:
                MyWorkerBean myWorkerBean = (MyWorkerBean) msg.obj;
                if (myWorkerBean != null && myWorkerBean.getData() != null) {
                    setData(myWorkerBean);
                }
                break;

            // Within this switch, only -450 shows its String payload as a toast.
            case -450:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 490:
                MajorCheckBean checkBean = (MajorCheckBean) msg.obj;
                if (checkBean != null && checkBean.getData() != null) {
                    setMajorCheck(checkBean);
                }
                break;

            case 486:
                CanCategoryInfoBean bean = (CanCategoryInfoBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    setCheckData(bean);
                }
                break;
            case 419:
                UserStatusModelBean userStatusModelBean = (UserStatusModelBean) msg.obj;
                if (userStatusModelBean != null && userStatusModelBean.getData() != null) {
                    setUserStatusModel(userStatusModelBean);
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setCheckData(CanCategoryInfoBean bean) {
        // Worked example: majorPledgeMoney 200 shows "保证金¥" followed by
        // CommonUtils2.formatDecimal(200), and modifyCategoryDay 3 gives "②每3个月只能修改一次工种;".
        double diffPledgeMoney = bean.getData().getDiffPledgeMoney();
        double majorPledgeMoney = bean.getData().getMajorPledgeMoney();
        long modifyCategoryDay = bean.getData().getModifyCategoryDay();
        binding.tvMarginMoney.setText("保证金¥" + CommonUtils2.formatDecimal(majorPledgeMoney));
        binding.tvTipsContent.setText("②每" + modifyCategoryDay + "个月只能修改一次工种;");
        // The selection dialog opens only when the difference is positive; zero or a negative
        // value leaves the screen unchanged.
        if (diffPledgeMoney > 0) {
            Bundle bundle = new Bundle();
            // The selection goes into the Bundle as a String built by concatenation.
            bundle.putString("selected", "" + bean.getData().getSeleted());
            CategorySelectDialogFragment dialogFragment = CategorySelectDialogFragment.getInstance(bundle);
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }
    }

    private void setData(MyWorkerBean bean) {
        // mData is replaced, not merged, before the check request below is sent, so setMajorCheck
        // and its click handler read the size of this latest list.
        mData = bean.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        CategoryAdapter mAdapter = new CategoryAdapter(mData);
        binding.recyclerView.setAdapter(mAdapter);
        // An empty list hides the RecyclerView and shows the empty-state view, although an adapter
        // is still attached.
        if (mData.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
        //工人审核
        HttpParameterUtil.getInstance().requestUserCheckMajor(mHandler);
    }

    /**
     * 实名认证验证
     */
    private void setMajorCheck(MajorCheckBean bean) {
        // Stored in a field because the click listener reads it when tapped, not when it is set.
        mApplyStep = bean.getData().getApplyStep();
        bean.getData().getSelectStep();

        // Each MajorCheckBean installs a new listener in place of the old one; taps for which
        // ThirdPartyAppUtils.isRapidClick() returns true are ignored.
        binding.toolbar.tvTitleRightName.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                // A missing step, "noApply", "apply_no_pass" or an empty category list opens
                // NewRealNameActivity with the step; any other case opens CanCategoryActivity. For
                // example, "apply_no_pass" with three categories still goes to
                // NewRealNameActivity.
                if (TextUtils.isEmpty(mApplyStep) || "noApply".equals(mApplyStep) || "apply_no_pass".equals(mApplyStep) || mData.size() == 0) {
                    Intent intent = new Intent(MyWorkerActivity.this, NewRealNameActivity.class);
                    intent.putExtra("applyStep", mApplyStep);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyWorkerActivity.this, CanCategoryActivity.class);
                    startActivity(intent);
                }

            }
        });

        // The label uses the same condition as the listener, so it matches the screen a tap would
        // open for the current values; with mShowMode false the button is hidden whatever the
        // step.
        if (mShowMode) {
            binding.toolbar.tvTitleRightName.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mApplyStep) || "noApply".equals(mApplyStep) || "apply_no_pass".equals(mApplyStep) || mData.size() == 0) {
                binding.toolbar.tvTitleRightName.setText("加入工到");
            } else {
                binding.toolbar.tvTitleRightName.setText("修改工种");
            }
        } else {
            binding.toolbar.tvTitleRightName.setVisibility(View.GONE);
        }
    }

    private void setUserStatusModel(UserStatusModelBean bean) {
        // The flag is stored before the worker list is requested, so it is already set when the
        // later MajorCheckBean in this chain arrives.
        mShowMode = bean.getData().isShowMode();
        HttpParameterUtil.getInstance().requestMajorUserWorkerList(mHandler);
    }


    @Override
    protected void initData() {
        showCustomProgressDialog();
        // Both preference reads default to "", and the open-model request is sent only when an
        // adcode is saved; otherwise the dialog shown above stays until some other message reaches
        // handleMsg.
        String adcode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(adcode) && adcode != null) {
            HttpParameterUtil.getInstance().requestMajorOpenModel(mHandler, adcode, PrefsHelper.getInstance().getString("APP_USER_STATUS_MODEL", ""));
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        // content_info opens the explanation page, handled in onViewClicked together with the back
        // controls.
        binding.contentInfo.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我会干的活");
        // Sets the title and sends the category request; the other requests start in initData or
        // later from handleMsg.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_info:
                // Opens ProtocolWebViewActivity with "acceptNeedsExplain" as its "type" extra.
                Intent intent = new Intent(this, ProtocolWebViewActivity.class);
                intent.putExtra("type", "acceptNeedsExplain");
                startActivity(intent);
                break;
            default:
                break;

        }
    }


    @Override
    protected ViewBinding createViewBinding() {
        // Assigned before returning so the field is ready for initView and initListener.
        binding = ActivityWorkerBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard helpers pass this activity and the view to KeyboardUtils.
     */
    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    /**
     * Top level of the nested list: one row per MyWorkerBean.DataBean, each showing a numbered
     * title and an inner list of its children.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        public List<MyWorkerBean.DataBean> mDataBeans;


        public CategoryAdapter(List<MyWorkerBean.DataBean> dataBeans) {
            // A null list is replaced by an empty one, so getItemCount and binding never see null;
            // the two adapters below follow the same rule.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_worker, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String mPosition;
            // Positions are shown one-based, with a leading zero below ten: position 0 gives "01 |
            // title", position 9 gives "10 | title" and position 12 gives "13 | title".
            if (position + 1 < 10) {
                mPosition = "0" + (position + 1);
            } else {
                mPosition = (position + 1) + "";
            }
            holder.tv_worker_name.setText(mPosition + " | " + mDataBeans.get(position).getTitle());
            List<MyWorkerBean.DataBean.ChildrenBeanX> children = mDataBeans.get(position).getChildren();
            // Each bind creates a new layout manager and WorkerAdapter, so a recycled holder shows
            // only the current row's children.
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyWorkerActivity.this);
            holder.recyclerView.setLayoutManager(layoutManager);
            WorkerAdapter mAdapter = new WorkerAdapter(children);
            holder.recyclerView.setAdapter(mAdapter);

        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            MaxRecyclerView recyclerView;
            TextView tv_worker_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recyclerView);
                tv_worker_name = itemView.findViewById(R.id.tv_worker_name);
            }
        }
    }

    /**
     * Middle level: each child shows a name, an image and a wrapping grid of its own children.
     */
    class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.ViewHolder> {
        public List<MyWorkerBean.DataBean.ChildrenBeanX> mDataBeans;


        public WorkerAdapter(List<MyWorkerBean.DataBean.ChildrenBeanX> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worker, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_category_name.setText(mDataBeans.get(position).getCategoryName());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.iv_image);
            List<MyWorkerBean.DataBean.ChildrenBeanX.ChildrenBean> children = mDataBeans.get(position).getChildren();
            // flexbox layout for the category chips
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            // Each bind builds a new FlexboxLayoutManager because every row has its own chip list;
            // the int arguments go straight to its setters.
            manager.setFlexDirection(0);
            manager.setFlexWrap(1);
            manager.setAlignItems(4);
            manager.setJustifyContent(0);
            holder.recycler_view.setLayoutManager(manager);
            CategoryChildrenAdapter mAdapter = new CategoryChildrenAdapter(children);
            holder.recycler_view.setAdapter(mAdapter);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            MaxRecyclerView recycler_view;
            TextView tv_category_name;
            ImageView iv_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                recycler_view = itemView.findViewById(R.id.recycler_view);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                iv_image = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * Bottom level: one text chip per leaf category, styled by its selected flag.
     */
    class CategoryChildrenAdapter extends RecyclerView.Adapter<CategoryChildrenAdapter.ViewHolder> {
        List<MyWorkerBean.DataBean.ChildrenBeanX.ChildrenBean> mDataBeans;

        public CategoryChildrenAdapter(List<MyWorkerBean.DataBean.ChildrenBeanX.ChildrenBean> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_text, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_content.setText(mDataBeans.get(position).getCategoryName());
            // Only the exact String "1" counts as selected and gets category_bg with #333333 text;
            // null or any other value gets shape_history with #666666 text.
            if ("1".equals(mDataBeans.get(position).getSelected())) {
                holder.tv_content.setBackgroundResource(R.drawable.category_bg);
                holder.tv_content.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.tv_content.setBackgroundResource(R.drawable.shape_history);
                holder.tv_content.setTextColor(Color.parseColor("#666666"));
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_content = itemView.findViewById(R.id.tv_content);
            }
        }
    }


}
