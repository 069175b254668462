/*
 * Manages the user's bank cards in a paged list. The refresh layout's listener requests page 1 on
 * refresh and the next page on load-more, and handleMsg merges each reply into bankCards through
 * setData, replacing on refresh and appending on load-more. Long-pressing a card confirms and
 * sends a delete request whose success removes the row at selectedPosition; when the "type" extra
 * is "1", tapping a card returns its bank name, number and image URL as the result and closes the
 * page. The add button opens AddBankCardActivity only when the stored IDCARDVERIFY value is "2" or
 * "4", otherwise it offers RealNameActivity. An AddBankCardEvent with "bindCardSuccess" restarts
 * the list from page 1; EventBus registration happens in initView and is undone in onDestroy.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.BankCardListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBankCardManageBinding;
import com.fendeza.ddyj.event.AddBankCardEvent;
import com.fendeza.ddyj.model.BankCardListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

/**
 * 银行卡管理页
 */
public class BankCardManageActivity extends BaseActivity {

    private ActivityBankCardManageBinding binding;
    private BankCardListAdapter adapter;
    /**
     * Position of the last long-pressed card; the delete reply removes this position, so a second
     * long press before that reply changes which row is removed.
     */
    private int selectedPosition;
    private String authStatus;
    private String source;
    /**
     * Copied from each successful reply; onLoadMore asks for another page only while it is true.
     */
    private boolean hasNextPage;
    /**
     * Page numbers start at 1; incremented before a load-more request and rolled back on failure.
     */
    private int page = 1;
    /**
     * Tells setData whether to replace bankCards (refresh) or append to it (load-more).
     */
    private boolean isRefresh = true;
    /**
     * The same list object is given to the adapter, so setData changes it in place and then
     * notifies the adapter.
     */
    private List<BankCardListEntry.DataBean.ListBean> bankCards = new ArrayList<>();
    /**
     * Latest successful list reply, read by setData.
     */
    private BankCardListEntry result;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // List error: both indicators stop and a page above 1 is rolled back, so after a
            // failed load of page 3 page is 2 again and the next load-more asks for 3 once more.
            case -122:
                ToastUtils.showThrottledToast((String) msg.obj);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (page > 1) page--;
                break;
            case 122:
                result = (BankCardListEntry) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result != null) {
                    setData();
                    // Read from the same reply right after setData has merged it.
                    hasNextPage = result.getData().isHasNextPage();
                }
                break;
            case -223:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 223:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                // Removes the row recorded at the long press that started this delete.
                adapter.removeItem(selectedPosition);
                // When no cards remain the empty view is shown after a 100 ms delay through
                // mHandler.
                if (bankCards.size() == 0) {
                    mHandler.postDelayed(() -> showEmpty(), 100);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // 初始化下拉刷新加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the next reply as a replacement.
                isRefresh = true;
                page = 1;
                HttpParameterUtil.getInstance().requestBankCardList(mHandler, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page the footer switches to no-more-data instead of sending a
                // request.
                if (hasNextPage) {
                    isRefresh = false;
                    ++page;
                    HttpParameterUtil.getInstance().requestBankCardList(mHandler, page);
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnAdd.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBankCardManageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("银行卡管理");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.btn_color)
                .autoNavigationBarDarkModeEnable(true)
                .init();
        initEventBus();
        initList();
        // Read when the page opens and again on each tap of the add button.
        authStatus = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
        // A "type" of "1" turns taps into card selection returned to the caller.
        source = getIntent().getStringExtra("type");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 绑卡成功后刷新银行卡列表
     */
    @Subscribe
    public void onEvent(AddBankCardEvent event) {
        if ("bindCardSuccess".equals(event.getStrSkip())) {
            // autoRefresh goes through onRefresh, so the list is reloaded from page 1 with the new
            // card.
            binding.refreshLayout.autoRefresh();
        }
    }

    public void onViewClicked(View view) {
        // isRapidClick guards both buttons against repeated taps.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            Intent intent;
            switch (view.getId()) {
                case R.id.content_back:
                    finish();
                    break;
                case R.id.btn_add: // 添加银行卡
                    authStatus = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
                    // Only "2" and "4" allow adding a card; any other value, the empty default
                    // included, leads to the real-name prompt.
                    if ("2".equals(authStatus) || "4".equals(authStatus)) {
                        intent = new Intent(mContext, AddBankCardActivity.class);
                        // The stored real name is passed along, with an empty string when none is
                        // stored.
                        intent.putExtra("realName", PrefsHelper.getInstance().getString("REAL_NAME", ""));
                        startActivity(intent);
                    } else {
                        showMessageDialog(BankCardManageActivity.this,
                                "温馨提示", "您还未实名，现在去实名？",
                                "立即实名", "取消", view1 -> startActivity(new Intent(mContext, RealNameActivity.class)));
                    }
                    break;
            }
        }
    }

    private void initEventBus() {
        // Checked first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化list
     */
    private void initList() {
        // Starts the first load; its reply arrives later through handleMsg, after the adapter
        // below is in place.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BankCardListAdapter(mContext, bankCards);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankCardListAdapter.OnBankCardClickListener() {
            @Override
            public void onItemClick(View view, final BankCardListEntry.DataBean.ListBean bean) {
                // Only in selection mode (type "1") does a tap return the card; otherwise taps do
                // nothing.
                if ("1".equals(source)) {
                    Intent intent = new Intent();
                    intent.putExtra("bankName", bean.getBankName());
                    intent.putExtra("cardNo", bean.getCardNo());
                    intent.putExtra("imageUrl", bean.getImageUrl());
                    setResult(RESULT_OK, intent);
                    LogUtils.info("", "选择的银行是==========" + bean.getBankName());
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, final BankCardListEntry.DataBean.ListBean bank, int position) {
                // Saved for the delete reply, which removes the row at this position.
                selectedPosition = position;
                showMessageDialog(BankCardManageActivity.this, "提示", "确定删除绑定的银行卡？", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends the card's id; the outcome comes back to handleMsg.
                                HttpParameterUtil.getInstance().requestUserDeleteBankCard(mHandler, bank.getId());
                            }
                        });
            }
        });
    }

    // 刷新数据
    private void setData() {
        List<BankCardListEntry.DataBean.ListBean> beans = result.getData().getList();
        // A refresh clears the list before adding the new page; a load-more only appends.
        if (isRefresh) {
            bankCards.clear();
            bankCards.addAll(beans);
            adapter.notifyDataSetChanged();
        } else {
            bankCards.addAll(beans);
            adapter.notifyDataSetChanged();
        }
        // 是否还有下一页
        if (beans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility follows the merged list, not just the latest page, so an empty later page
        // still shows earlier cards.
        if (bankCards.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示空页面
     */
    private void showEmpty() {
        // Used after the last card is deleted, when setData does not run again.
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentNoData.setVisibility(View.VISIBLE);
    }
}
