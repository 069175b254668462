/*
 * Lets the user pick which trade categories to give up and apply for a refund of the pledge money
 * tied to them. initData asks the server for the user's categories, and handleMsg hands the reply
 * to showCategoryInfo, which stores the amounts and builds a checkbox list. Each checkbox change
 * posts the whole list over EventBus to onEvent, which rebuilds the id lists and recomputes
 * refundMoney. Pressing next checks refundMoney, asks for confirmation and sends the ids of the
 * unchecked categories' children. Handler codes 491 and 489 then send the refund request and open
 * MarginCommitActivity.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCategoryRefundBinding;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

/**
 * 申请退还工种保证金
 */
public class CategoryRefundActivity extends BaseActivity {

    private ActivityCategoryRefundBinding binding;
    /**
     * Child category ids of every unchecked category, rebuilt by onEvent and sent by
     * requestCategoryBatch.
     */
    List<String> unselectedCategoryIds = new ArrayList<>();
    /**
     * Ids of the checked categories; only the size is used, in the refund formula.
     */
    private List<String> selectedCategoryIds = new ArrayList<>();
    private double majorPledgeMoney;
    private double eachPledgeMoney;
    /**
     * Stays 0 until showCategoryInfo or onEvent sets it, so setCommit refuses to submit before any
     * data or selection exists.
     */
    private double refundMoney = 0;
    /**
     * Count reported by the server (getSeleted), compared with the number of checked rows to find
     * how many pledges stay held.
     */
    private int selectedCount;
    private double canBackPledgeMoney;
    private double backAuditingMoney;

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, including 491, whose branch starts another request without
        // showing the progress dialog again.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Failure codes carry a String in obj, which is shown as a throttled toast.
            case -491:
            case -489:
            case -487:
            case -486:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 486:
                CanCategoryInfoBean canCategoryBean = (CanCategoryInfoBean) msg.obj;
                if (canCategoryBean != null && canCategoryBean.getData() != null) {
                    showCategoryInfo(canCategoryBean);
                }
                break;
            case 489:
                // finish() removes this screen, so going back from MarginCommitActivity does not
                // return to the refund form.
                startActivity(new Intent(this, MarginCommitActivity.class));
                finish();
                break;
            case 491:
                // Sends whatever refundMoney holds when 491 arrives, formatted by formatDecimal.
                HttpParameterUtil.getInstance().requestUserMarginRefund(mHandler, "" + CommonUtils2.formatDecimal(refundMoney));
                break;

            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
        // Paired with the unregister call in onDestroy. The isRegistered check keeps register from running when isRegistered already
        // returns true for this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // The reply comes back through mHandler; code 486 carries the CanCategoryInfoBean that
        // fills the screen.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("申请退还");

    }

    @SuppressLint("SetTextI18n")
    private void showCategoryInfo(CanCategoryInfoBean info) {
        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> categoryList = info.getData().getSecondCategoryList();
        // These amounts are kept in fields because onEvent needs them later to recompute the
        // refund.
        eachPledgeMoney = info.getData().getEachPledgeMoney();
        selectedCount = info.getData().getSeleted();
        majorPledgeMoney = info.getData().getMajorPledgeMoney();
        canBackPledgeMoney = info.getData().getCanBackPledgeMoney();
        backAuditingMoney = info.getData().getBackAuditingMoney();
        binding.tvCategoryMoney.setText("工到保证金: ¥" + CommonUtils2.formatDecimal(majorPledgeMoney));
        // With categories present, refundMoney is only set once a checkbox changes; without them,
        // the refund is fixed.
        if (categoryList != null && categoryList.size() > 0) {
            binding.tvContentTips.setText("请勾选需要退还的工种\n后台审核通过后，将退还相应的保证金");
            binding.tvNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            binding.recyclerView.setLayoutManager(manager);
            CategoryAdapter categoryAdapter = new CategoryAdapter(categoryList);
            binding.recyclerView.setAdapter(categoryAdapter);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvContentTips.setText("提交退还申请\n后台审核通过后，将退还相应的保证金");
            // No rows means no checkbox events, so the server's refundable amount is used directly
            // as the refund.
            refundMoney = canBackPledgeMoney;
            binding.tvCount.setText(CommonUtils2.formatDecimal(refundMoney));
        }
        if (backAuditingMoney > 0) {
            binding.tvRefundMoney.setVisibility(View.VISIBLE);
            // Shows the raw double rather than formatDecimal, so it can print as 50.0 where the
            // other amounts go through formatDecimal.
            binding.tvRefundMoney.setText("(退还审核中金额：" + backAuditingMoney + ")");
        } else {
            binding.tvRefundMoney.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> categories;

        public CategoryAdapter(List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> categories) {
            // A null list becomes an empty one, so binding and the position lookups never see
            // null.
            this.categories = categories == null ? new ArrayList<>() : categories;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_info_layout2, parent, false);
            return new ViewHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.money.setText("¥" + CommonUtils2.formatDecimal(eachPledgeMoney));
            holder.categoryName.setText(categories.get(position).getCategoryName());
            List<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean> children =
                    categories.get(position).getChildren();

            // Builds one tag per child category, with 师傅 appended to its name, inside the row's
            // flow layout.
            TagAdapter tagAdapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean>(children) {
                @Override
                public View getView(FlowLayout parent, int position,
                                    CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean o) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item,
                            parent, false);
                    tv.setText(o.getCategoryName() + "师傅");
                    return tv;
                }
            };
            holder.flowLayout.setAdapter(tagAdapter);

            // Detaching the listener first stops setChecked on a recycled holder from firing the
            // previous row's listener and posting a spurious change.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(categories.get(position).isCheck());
            // The lambda captures the bind-time position, so it writes the check state into the
            // bean at that index.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setItemChecked(position, buttonView, isChecked));
        }

        private void setItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
            categories.get(position).setCheck(isChecked);
            // Posts the adapter's own list; a default @Subscribe method runs on the posting
            // thread, so onEvent updates the total at once on the UI thread.
            EventBus.getDefault().post(categories);
        }

        @Override
        public int getItemCount() {
            return categories != null ? categories.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView categoryName;
            TextView money;
            TagFlowLayout flowLayout;
            CheckBox checkBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                categoryName = itemView.findViewById(R.id.tv_category_name);
                money = itemView.findViewById(R.id.tv_money);
                flowLayout = itemView.findViewById(R.id.flowLayout_category);
                checkBox = itemView.findViewById(R.id.check);
            }
        }
    }

    @Subscribe
    public void onEvent(List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> list) {
        // Both lists are cleared and rebuilt on every event, so they always mirror the current
        // check state.
        selectedCategoryIds.clear();
        unselectedCategoryIds.clear();
        for (CanCategoryInfoBean.DataBean.SecondCategoryListBean item : list) {
            if (item.isCheck()) {
                selectedCategoryIds.add(item.getCategoryId());
            } else {
                for (CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean child :
                        item.getChildren()) {
                    // Only unchecked categories contribute ids, and it is their children's ids
                    // that are collected, not the parent's.
                    unselectedCategoryIds.add(child.getCategoryId());
                    LogUtils.info("", "未勾选的=============" + child.getCategoryId());
                }
            }
        }

        // Refund = major pledge − amount already under review − each pledge × (selectedCount −
        // checked rows); e.g. 300 − 0 − 100 × (3 − 1) = 100. BigDecimal avoids binary rounding in
        // the subtraction and multiplication.
        refundMoney = BigDecimal.valueOf(majorPledgeMoney).subtract(BigDecimal.valueOf(backAuditingMoney))
                .subtract(BigDecimal.valueOf(eachPledgeMoney).multiply(BigDecimal.valueOf(selectedCount - selectedCategoryIds.size())))
                .doubleValue();
        // Negative results are clamped to 0, which setCommit then rejects.
        refundMoney = refundMoney > 0 ? refundMoney : 0;
        binding.tvCount.setText(CommonUtils2.formatDecimal(refundMoney));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_next:
                // isRapidClick filters repeated taps so only one confirmation dialog is opened.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setCommit();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCategoryRefundBinding.inflate(getLayoutInflater());
        return binding;
    }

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

    private void setCommit() {
        // Exact 0 check, which matches both the initial value and the clamp in onEvent.
        if (refundMoney == 0) {
            ToastUtils.showThrottledToast("没有可退金额");
            return;
        }
        showMessageDialog(this, "提示", "退还后将无法继续享受保证金权益\n您确定申请退还诚信保证金吗？",
                "确定", "取消", view -> {
                    requestCategoryBatch(view);
                });
    }

    private void requestCategoryBatch(View view) {
        // Each id is sent as a map with a single "id" key, in the order onEvent collected them.
        if (unselectedCategoryIds.size() > 0) {
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = 0; i < unselectedCategoryIds.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("id", unselectedCategoryIds.get(i));
                list.add(map);
            }
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorUserCategoryBatch2(mHandler, list);
        } else {
            // When every row is checked, or no rows exist, a single entry with an empty id is
            // sent, so the request always goes out.
            List<Map<String, String>> list = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("id", "");
            list.add(map);
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorUserCategoryBatch2(mHandler, list);
        }
    }
}
