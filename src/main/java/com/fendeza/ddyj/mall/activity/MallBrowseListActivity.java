/*
 * Lists the user's browsing history page by page, grouped under date headers, with a toolbar
 * action that clears it. The refresh layout's listener sends page requests, and handleMsg receives
 * the replies. setData turns each page into MySection rows, adding a header whenever the update
 * date changes. It then replaces or appends the adapter data according to the refresh flag. The
 * listener and the reply handling share mPage, mHasNextPage, refresh and mTempDate, and a
 * successful clear starts a new refresh.
 */
package com.fendeza.ddyj.mall.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallBrowseBinding;
import com.fendeza.ddyj.mall.adapter.BrowseRecordAdapter;
import com.fendeza.ddyj.mall.adapter.MySection;
import com.fendeza.ddyj.mall.categories.model.MallBrowseListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.RecyclerViewScrollHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.KeyboardUtils;
import app.util.ActivityNavigator;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  商城浏览记录
 */
public class MallBrowseListActivity extends BaseActivity {

    private ActivityMallBrowseBinding binding;
    /**
     * 分页请求的第N页
     */
    private int mPage = 1;
    /**
     * Taken from each successful reply; when false, load-more ends with the no-more-data state
     * instead of sending a request.
     */
    private boolean mHasNextPage;
    /**
     * true表示刷新，false表示加载更多
     */
    private boolean refresh = true;
    private BrowseRecordAdapter mBrowseRecordAdapter;

    /**
     * Date of the last header added, kept across pages so a load-more page that continues the same
     * day adds no second header; reset on refresh.
     */
    String mTempDate = "";

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMallBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("浏览记录");
        binding.toolbarBinding.tvTitleRightName.setText("清空");
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MySection> data = new ArrayList<>();
        mBrowseRecordAdapter = new BrowseRecordAdapter(R.layout.item_browser2, R.layout.item_browser_record_header, data, this);
        // Header rows are ignored; a product row opens the detail screen by class name, passing
        // its productSkuId under the key id.
        mBrowseRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            MySection mySection = mBrowseRecordAdapter.getItem(position);
            if (!mySection.isHeader()) {
                MallBrowseListEntry.DataBean.ListBean listBean = (MallBrowseListEntry.DataBean.ListBean) mySection.getObject();
                bundle.putString("id", listBean.getProductSkuId());
                ActivityNavigator.startActivityByName(this, "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", bundle);
            }
        });
        // A child-view click on a product row opens GoodsListActivity for that product's category
        // id.
        mBrowseRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MySection mySection = mBrowseRecordAdapter.getItem(position);
                if (!mySection.isHeader()) {
                    MallBrowseListEntry.DataBean.ListBean listBean = (MallBrowseListEntry.DataBean.ListBean) mySection.getObject();
                    Intent intent=new Intent(mContext, GoodsListActivity.class);
                    intent.putExtra("id",listBean.getCategoryId());
                    startActivity(intent);
                }

        });
        binding.recyclerView.setAdapter(mBrowseRecordAdapter);
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.smartRefreshLayout.autoRefresh();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // refresh is cleared before the request so the reply appends rows and a failed
                // reply rolls mPage back.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsBrowseList(mHandler, mPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing mTempDate makes the first row of the new page start with a header.
                mTempDate = "";
                refresh =true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsBrowseList(mHandler, mPage);
            }
        });
    }

    @Override
    protected void initData() {
        RecyclerViewScrollHelper.scrollToTop(binding.recyclerView, binding.fabBinding.floatingButton);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 344:
                MallBrowseListEntry browseListEntry = (MallBrowseListEntry) msg.obj;
                // Both indicators are stopped because one reply case serves refresh and load-more
                // alike.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (browseListEntry != null && browseListEntry.getData() != null) {
                    mHasNextPage = browseListEntry.getData().isHasNextPage();
                    setData(browseListEntry);
                }
                break;
            case -344:
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; a failed refresh leaves mPage at 1.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Clear succeeded: autoRefresh reloads page 1, which replaces the whole list.
            case 348:
                binding.smartRefreshLayout.autoRefresh();
                break;
            case -348:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    private void setData(MallBrowseListEntry browseListEntry) {
        List<MallBrowseListEntry.DataBean.ListBean> list = browseListEntry.getData().getList();
        List<MySection> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String updateTimeStr = list.get(i).getUpdateTimeStr();
            // Example: dates A, A, B give header A, row, row, header B, row; if the next page
            // starts with B, it adds no header.
            if (!(mTempDate.endsWith(updateTimeStr))) {
                data.add(new MySection(true, updateTimeStr));
                mTempDate = updateTimeStr;
            }
            data.add(new MySection(false, list.get(i)));

        }
        // Refresh replaces the adapter data; load-more appends, so headers already shown stay in
        // place.
        if (refresh) {
            mBrowseRecordAdapter.setList(data);
        } else {
            mBrowseRecordAdapter.addData(data);
        }
        // An empty refresh shows the no-data view; load-more keeps the rows already shown.
        if (list.size() > 0 || !refresh) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_back || viewId == R.id.content_back) {
            this.finish();
        } else if (viewId == R.id.tv_title_right_name) {
            // The clear request goes out only from the dialog's listener, not directly from the
            // toolbar click.
            showMessageDialog(this, "温馨提示", "确定清空浏览记录?", "确定", "取消", view1 -> HttpParameterUtil.getInstance().requestMallClearBrowseList(mHandler));

        }
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }
}
