/*
 * Lists orders whose settled wages can be withdrawn, lets the user tick some, and opens the
 * withdrawal dialog. initView reads the withdrawable amount and apply date from the intent, then
 * requests the order list and the allowed account types. handleMsg stores the account types and
 * passes the list to showCashList, which builds the RecyclerView with a header. Row ticks live on
 * each bean, and the row check, the select-all control and onResume all work through isAllSelected
 * and dataList. Each withdrawal, single or batch, posts a sticky NeedsEvent and then shows
 * WithdrawDialogFragment.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWithdrawListBinding;
import com.fendeza.ddyj.event.NeedsEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.interfaces.onItemClickListener;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.bean.CashListBean;
import com.fendeza.ddyj.orderTransaction.bean.WithdrawTypeBean;
import com.fendeza.ddyj.orderTransaction.dialog.WithdrawDialogFragment;
import com.fendeza.ddyj.recyclerview.HeaderAndFooterWrapper;
import com.google.android.material.button.MaterialButton;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 账期待提现查看
 */
public class WithdrawListActivity extends BaseActivity {
    private ActivityWithdrawListBinding binding;
    /**
     * Rows currently shown. showCashList replaces this with the reply's list and hands that same
     * object to the adapter, so bean changes made here appear on the next notify.
     */
    private List<CashListBean.DataBean> dataList = new ArrayList<>();
    private HeaderAndFooterWrapper headerFooterAdapter;
    /**
     * True means every row is ticked and the select-all icon is icon_select. initData and onResume
     * set it true before a load, and toggleSelectAll flips it.
     */
    private boolean isAllSelected;
    //总金额
    private double totalMoney;
    //要提现的订单
    public List<Map<Object, Object>> selectedList = new ArrayList<>();
    private String cashMoney;
    private String cashApplyDate;
    /**
     * Replaced by the account-type reply. The casts to ArrayList when building the dialog bundle
     * need this list to be an ArrayList.
     */
    private List<String> accountTypes = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    private void showCashList(CashListBean msg) {
        // handleMsg already rejects a null data list, so the only other case here is an empty one,
        // which shows the no-data view.
        if (msg.getData().size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            dataList = msg.getData();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            binding.recyclerView.setLayoutManager(layoutManager);
            // A new adapter and header are built on every load, so each refresh rebuilds the whole
            // list and its header text.
            CashApplyListAdapter cashApplyListAdapter = new CashApplyListAdapter(dataList);
            headerFooterAdapter = new HeaderAndFooterWrapper<>(cashApplyListAdapter);
            View headView = View.inflate(mContext, R.layout.item_head_view, null);
            TextView tvTips = headView.findViewById(R.id.tv_tips);
            // cashMoney comes from the intent extra ableCashMoney, not from the reply, so this
            // text stays the same across refreshes.
            tvTips.setText("可提现工钱: ¥" + cashMoney);
            headerFooterAdapter.addHeaderView(headView);
            binding.recyclerView.setAdapter(headerFooterAdapter);
            cashApplyListAdapter.setItemClickListener(new onItemClickListener() {

                @Override
                public void onItemCheckClick(View view, CashListBean.DataBean model, int position) {
                    // The tick is stored on the bean taken from the row's tag.
                    // refreshSelectAllState then recomputes the select-all flag and icon from
                    // every row, and notifying the wrapper redraws the header and the rows.
                    model.setSelected(!model.isSelected());
                    refreshSelectAllState();
                    headerFooterAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemClick(View view, CashListBean.DataBean model, int position) {
                    Intent intent = new Intent(WithdrawListActivity.this, ConstructionActivity.class);
                    intent.putExtra("id", model.getNeedsId());
                    startActivity(intent);
                }

                @Override
                public void onItemWithdrawClick(View view, CashListBean.DataBean model, int position) {
                    // A single-row withdrawal reuses selectedList with only this row's needsId and
                    // posts this row's money, replacing any earlier selection.
                    selectedList.clear();
                    Map<Object, Object> selected = new HashMap<>();
                    selected.put("needsId", model.getNeedsId());
                    selectedList.add(selected);
                    // 发送缓存订单
                    NeedsEvent event = new NeedsEvent();
                    event.setList(selectedList);
                    event.setMoney(model.getMoney());
                    // A sticky post keeps this as the latest NeedsEvent held by EventBus, so a
                    // subscriber that registers after this call still receives it.
                    EventBus.getDefault().postSticky(event);
                    Bundle bundle = new Bundle();
                    bundle.putString("cashApplyDate", cashApplyDate);
                    bundle.putStringArrayList("accountTypeArr", (ArrayList<String>) accountTypes);
                    WithdrawDialogFragment dialogFragment = WithdrawDialogFragment.getInstance(bundle);
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                }
            });
            // With the flag true, as after onResume, toggleSelectAll clears every row and sets the
            // flag false. A three-row list therefore starts with none ticked and shows
            // icon_select_no.
            if (isAllSelected) {
                if (dataList.size() > 0) {
                    toggleSelectAll();
                }
            }
        } else {
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Emptying the list makes the commit button show its no-amount toast and makes the
            // select-all control do nothing.
            dataList.clear();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Negative codes carry an error text in obj. Only -445, the failed list reply, ends
            // the pull-to-refresh animation, because refresh waits only on the list request.
            case -471:
            case -445:
                if (msg.what == -445) {
                    binding.refreshLayout.finishRefresh();
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 471:
                //获取提现账户
                WithdrawTypeBean bean = (WithdrawTypeBean) msg.obj;
                // If the reply or its data is null, accountTypes keeps its previous value, which
                // starts as an empty list.
                if (bean != null && bean.getData() != null) {
                    accountTypes = bean.getData().getAccountTypeArr();
                }
                break;
            case 445:
                //查询金额
                CashListBean msgString = (CashListBean) msg.obj;
                // The animation is stopped before the null checks, so it also ends after a reply
                // with no data.
                binding.refreshLayout.finishRefresh();
                if (msgString != null && msgString.getData() != null) {
                    showCashList(msgString);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        isAllSelected = true;
        // Only pull-down refresh is enabled. It re-requests the list through refreshData, and the
        // reply ends the animation in handleMsg.
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));//刷新
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.contentPay.setOnClickListener(this::onViewClicked);
        binding.contentAll.setOnClickListener(view -> {
            // Select-all is ignored on an empty list; otherwise toggleSelectAll flips every row.
            if (dataList.size() > 0) {
                toggleSelectAll();
                LogUtils.info("", "全选执行了=========" + isAllSelected);
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cashMoney = getIntent().getStringExtra("ableCashMoney");
        cashApplyDate = getIntent().getStringExtra("cashApplyDate");
        binding.toolbar.tvTitleCenterName.setText("可提现工钱");
        // Both requests are given mHandler, and their replies are handled in handleMsg under codes
        // 445 for the list and 471 for the account types.
        HttpParameterUtil.getInstance().requestMajorNeedsSalaryList(mHandler, "account");//资金结算查看
        HttpParameterUtil.getInstance().requestApplyAccountType(mHandler);//申请提现账户类型
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWithdrawListBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 全选与取消全选切换
     */
    public void toggleSelectAll() {
        // Worked example with two rows: with the flag false, both rows are ticked and the flag
        // becomes true; a second call unticks both and sets it false. The icon always changes
        // together with the flag.
        if (isAllSelected) {
            // 设置全选：未选择
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_select_no, 0, binding.btnSelectAll);
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(false);
            }
            isAllSelected = false;
            // headerFooterAdapter exists by now, because dataList is only non-empty after
            // showCashList has built the adapter.
            headerFooterAdapter.notifyDataSetChanged();
        } else {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_select, 0, binding.btnSelectAll);
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(true);
            }
            isAllSelected = true;
            headerFooterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断全选，反选
     */
    public void refreshSelectAllState() {
        // The flag ends true only if every row is ticked, and an empty list leaves it true. One
        // unticked row out of three makes it false and shows icon_select_no.
        isAllSelected = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (!dataList.get(i).isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        boolean select = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                select = true;
                break;
            }
        }
        int res = isAllSelected ? R.mipmap.icon_select : R.mipmap.icon_select_no;
        GlideImage.getInstance().loadImage(mContext, res, 0, binding.btnSelectAll);
    }

    @SuppressLint("SetTextI18n")
    public void collectSelected() {
        // Before any list is shown there is nothing to collect, and totalMoney and selectedList
        // keep their last values.
        if (headerFooterAdapter == null || dataList.size() == 0) {
            return;
        }
        // Totals restart from zero on each call. Ticked rows with money 120.5 and 80 give
        // totalMoney 200.5 and two needsId maps in selectedList.
        totalMoney = 0;
        selectedList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                totalMoney += dataList.get(i).getMoney();
                Map<Object, Object> selected = new HashMap<>();
                selected.put("needsId", dataList.get(i).getNeedsId());
                selectedList.add(selected);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener set in initData, so the list is fetched again
        // each time the screen returns to the foreground. Setting the flag true makes that load
        // end with nothing ticked.
        binding.refreshLayout.autoRefresh();
        isAllSelected = true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                // An empty list stops here with a toast, before anything is collected or posted.
                if (dataList.size() == 0) {
                    ToastUtils.showThrottledToast("您没有可提现金额");
                    return;
                }
                collectSelected();
                // 判断是否有选中的
                if (selectedList.size() > 0) {
                    // 发送缓存订单
                    NeedsEvent event = new NeedsEvent();
                    event.setList(selectedList);
                    event.setMoney(totalMoney);
                    EventBus.getDefault().postSticky(event);
                    Bundle bundle = new Bundle();
                    bundle.putString("cashApplyDate", cashApplyDate);
                    bundle.putStringArrayList("accountTypeArr", (ArrayList<String>) accountTypes);
                    WithdrawDialogFragment dialogFragment = WithdrawDialogFragment.getInstance(bundle);
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                } else {
                    ToastUtils.showThrottledToast("请勾选要提现的订单");
                }

                break;
        }
    }

    //下拉刷新
    private void refreshData(@NonNull RefreshLayout refreshLayout) {
        // Re-requests the same list as initView; the reply under code 445 ends the refresh
        // animation.
        HttpParameterUtil.getInstance().requestMajorNeedsSalaryList(mHandler, "account");
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    class CashApplyListAdapter extends RecyclerView.Adapter<CashApplyListAdapter.ViewHolder> {
        private List<CashListBean.DataBean> data;

        public CashApplyListAdapter(List<CashListBean.DataBean> data) {
            // A null list becomes an empty one, so binding and counting never meet null.
            this.data = data == null ? new ArrayList<>() : data;
        }

        private onItemClickListener itemClickListener = null;

        @androidx.annotation.NonNull
        @Override
        public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
            //订单名称
            holder.tvCategoryName.setText(data.get(position).getCategoryName());
            //订单编号
            holder.tvNeedsNo.setText("订单编号: " + data.get(position).getNeedsNo());
            //订单创建时间
            holder.tvDate.setText("订单创建时间: " + data.get(position).getCreateTime());
            //结算工钱
            holder.tvMoney.setText("¥" + data.get(position).getMoney());
            // Each bind redraws the tick icon from the bean, which is why a selection change needs
            // only a notify on the wrapper.
            int res = data.get(position).isSelected() ? R.mipmap.icon_select : R.mipmap.icon_select_no;
            GlideImage.getInstance().loadImage(WithdrawListActivity.this, res, 0, holder.ivSelect);
            // The bean is put in each clickable view's tag and the listener reads it back, so a
            // click acts on the bean last bound to that view. With no listener set, clicks do
            // nothing.
            holder.flSelect.setTag(data.get(position));
            holder.flSelect.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemCheckClick(view, (CashListBean.DataBean) view.getTag(), position);
                }
            });
            holder.btnWithdraw.setTag(data.get(position));
            holder.btnWithdraw.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemWithdrawClick(view, (CashListBean.DataBean) view.getTag(), position);
                }
            });
            holder.itemView.setTag(data.get(position));
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, (CashListBean.DataBean) view.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvCategoryName, tvNeedsNo, tvDate, tvMoney;
            ImageView ivSelect;
            FrameLayout flSelect;
            MaterialButton btnWithdraw;

            public ViewHolder(@androidx.annotation.NonNull View itemView) {
                super(itemView);
                tvCategoryName = itemView.findViewById(R.id.tv_category_name);
                tvNeedsNo = itemView.findViewById(R.id.tv_needsON);
                tvDate = itemView.findViewById(R.id.tv_date);
                tvMoney = itemView.findViewById(R.id.tv_money);
                ivSelect = itemView.findViewById(R.id.iv_select);
                flSelect = itemView.findViewById(R.id.fl_select);
                btnWithdraw = itemView.findViewById(R.id.btn_withdraw);
            }
        }

        /**
         * showCashList sets this right after building the adapter; until then clicks are ignored.
         */
        public void setItemClickListener(onItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
}
