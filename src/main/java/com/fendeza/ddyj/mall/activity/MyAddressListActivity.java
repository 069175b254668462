/*
 * Shows the user's shipping addresses as a paged list and lets them pick, edit, add or delete one.
 * Each page is requested from HttpParameterUtil with mHandler, and handleMsg reads the reply by
 * its what code. The refresh flag and mPage together decide whether a page replaces or extends
 * mListBeans, the list the adapter is built on. Pulling down resets to page 1, and pulling up asks
 * for the next page only while the server reported one. Adding and editing happen in
 * SetAddressActivity and deleting happens on the server, so the list is reloaded through
 * autoRefresh when a delete succeeds or a matching MainEvent arrives.
 */
package com.fendeza.ddyj.mall.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyAddressListBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.mall.adapter.MallAddressAdapter;
import com.fendeza.ddyj.mall.categories.model.MallAddressListEntry;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货地址
 */
public class MyAddressListActivity extends BaseActivity {

    private ActivityMyAddressListBinding binding;
    /**
     * Page number of the latest request, starting at 1; onRefresh resets it and onLoadMore
     * advances it.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful reply; while it is false, pulling up only closes the
     * load-more indicator.
     */
    private boolean mHasNextPage;
    /**
     * True when the pending request is for page 1 and should replace the list, false for a
     * load-more whose page is appended.
     */
    private boolean refresh = true;
    private MallAddressAdapter mMallAddressAdapter;
    /**
     * Backing list given to the adapter once in initRecy; setData clears and refills this same
     * list in place, then notifies the adapter.
     */
    private List<MallAddressListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Intent extra "type"; "confirm" or "confirm2" turn an item tap into a selection returned to
     * the caller, and any other value makes taps do nothing.
     */
    private String mType;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyAddressListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the subscriber is sticky, so a sticky
        // MainEvent posted before this screen opened is delivered on registration.
        initEventBus();
        binding.titleBar.tvTitleCenterName.setText("我的收货地址");
        mType = this.getIntent().getStringExtra("type");
        refresh = true;
        mPage = 1;
        // The progress dialog opened here is closed by either the 322 or the -322 reply; pull
        // gestures issue requests without opening it.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallAddressList(mHandler, mPage);
        initRecy();
    }

    @Override
    protected void initData() {

    }

    private void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        // 标题栏点击事件
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.imageTitleRight.setOnClickListener(this::onViewClicked);
        // 添加地址按钮点击事件
        binding.rlAddAddressCommit.setOnClickListener(this::onViewClicked);

        // 设置下拉刷新和上拉加载监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage reflects only the last successful page; a failed load-more leaves
                // it unchanged.
                if (mHasNextPage) {
                    refresh = false;
                    // The page is advanced before the reply arrives; a failed load-more steps it
                    // back when the error message arrives.
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallAddressList(mHandler, mPage);
                } else {
                    // No request is made here, so without this call the load-more indicator would
                    // keep spinning.
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 with refresh set makes setData clear mListBeans before adding the reply.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallAddressList(mHandler, mPage);
            }
        });
    }
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 322:
                // Successful list reply: both indicators are closed whichever gesture started the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                cancelCustomProgressDialog();
                MallAddressListEntry mallAddressListEntry = (MallAddressListEntry) msg.obj;
                if (null != mallAddressListEntry && null != mallAddressListEntry.getData()) {
                    // Read before setData, which may still mark the end of data when the page is
                    // short.
                    mHasNextPage = mallAddressListEntry.getData().isHasNextPage();
                    setData(mallAddressListEntry);
                }
                break;
            case -322:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                cancelCustomProgressDialog();
                if (!refresh) mPage--;
            // -322 has no break and falls through here, so a failed list load also shows the error
            // text carried in msg.obj, as -324 does on its own.
            case -324:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 324:
                // Delete succeeded: the list is reloaded from page 1 through autoRefresh, which
                // runs onRefresh, instead of removing the row locally.
                binding.refreshLayout.autoRefresh();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, OrientationHelper.VERTICAL, 2,
                getResources().getColor(R.color.bg_line)));
        mMallAddressAdapter = new MallAddressAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallAddressAdapter);

        mMallAddressAdapter.setOnItemClickListener(new MallAddressAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MallAddressListEntry.DataBean.ListBean itemBean) {
                // For "confirm" the caller receives id plus name, phone and a combined address;
                // "confirm2" below uses keys ending in 2 and sends no id.
                if ("confirm".equals(mType)) {
                    Intent i = new Intent();
                    i.putExtra("name",itemBean.getName());
                    i.putExtra("id",itemBean.getId());
                    i.putExtra("phone",itemBean.getMobile());
                    // Parts are joined with no separator, e.g. province "A", city "B", area "C"
                    // and address "D" give "ABCD"; street is left out.
                    i.putExtra("address",itemBean.getProvince()+itemBean.getCity()+itemBean.getArea()+itemBean.getAddress());
                    setResult(RESULT_OK,i);
                    finish();
                }
                if ("confirm2".equals(mType)) {
                    Intent i = new Intent();
                    i.putExtra("name2",itemBean.getName());
                    i.putExtra("phone2",itemBean.getMobile());
                    i.putExtra("address2",itemBean.getProvince()+itemBean.getCity()+itemBean.getArea()+itemBean.getAddress());
                    setResult(RESULT_OK,i);
                    finish();
                }

            }

            @Override
            public void onModifyItemClick(View view, MallAddressListEntry.DataBean.ListBean itemBean, int pos) {
                // Opens the editor prefilled with every field, street and isDefault included; this
                // list reloads when a "modify_address" MainEvent arrives.
                Intent intent = new Intent(mContext, SetAddressActivity.class);
                intent.putExtra("id", itemBean.getId());
                intent.putExtra("name", itemBean.getName());
                intent.putExtra("mobile", itemBean.getMobile());
                intent.putExtra("province", itemBean.getProvince());
                intent.putExtra("city", itemBean.getCity());
                intent.putExtra("area", itemBean.getArea());
                intent.putExtra("address", itemBean.getAddress());
                intent.putExtra("isDefault", itemBean.getIsDefault());
                intent.putExtra("street", itemBean.getStreet());
                intent.putExtra("type", "modify");
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, MallAddressListEntry.DataBean.ListBean itemBean, int pos) {
                // Deletion runs only from the dialog's confirm button; the 324 reply then reloads
                // the list.
                showMessageDialog(MyAddressListActivity.this, "温馨提示", "确定删除该收货地址？", "确定",
                        "取消", v -> {
                            HttpParameterUtil.getInstance().requestMallDeleteAddress(mHandler, itemBean.getId());
                        });
            }
        });
    }

    /**
     * Replaces or extends mListBeans according to the refresh flag, marks the end of data on a
     * short page and switches between the list and the empty view.
     */
    private void setData(MallAddressListEntry mallAddressListEntry) {
        List<MallAddressListEntry.DataBean.ListBean> listBeans = mallAddressListEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMallAddressAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mMallAddressAdapter.notifyDataSetChanged();
        }

        // A page shorter than Constants.PAGE_SIZE is taken as the last one, even if mHasNextPage
        // said otherwise.
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Judged on the whole accumulated list, not on this page; when it is empty the refresh
        // layout is hidden together with the list.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back: // 返回
                finish();
                break;
            case R.id.rl_add_address_commit: // 添加收货地址
                Intent intent = new Intent(mContext, SetAddressActivity.class);
                intent.putExtra("type", "add");
                this.startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MainEvent event) {
        // "address_add" and "modify_address" both lead to the same reload from page 1; any other
        // value is ignored.
        if (null != event.getStrSkip()) {
            if ("address_add".equals(event.getStrSkip())) {
                binding.refreshLayout.autoRefresh();
            }
            if ("modify_address".equals(event.getStrSkip())) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventBus.
        EventBus.getDefault().unregister(this);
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
}
