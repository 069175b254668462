/*
 * A paged coupon list, fetched through requestMajorCouponList with the filter "1" and shown in a
 * RecyclerView with pull-to-refresh and load-more. mPage and refresh track which page was asked
 * for and whether the reply replaces or extends mListBeans. handleMsg hands a good reply to
 * setData, or rolls the page back on failure. setData also toggles the empty view and posts the
 * server's total count as a NoticeCountEvent. Tapping a coupon either posts a MainEvent and closes
 * the host activity, or opens ServiceCategoryActivity for that coupon's category.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCanCouponBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.ServiceCategoryActivity;
import com.fendeza.ddyj.orderTransaction.adapter.CouponListAdapter;
import com.fendeza.ddyj.orderTransaction.bean.MyCouponBean;
import com.fendeza.ddyj.orderTransaction.event.NoticeCountEvent;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import config.Constants;

public class CanCouponFragment extends BaseFragment {

    private FragmentCanCouponBinding binding;
    private int mPage = 1;
    /**
     * mHasNextPage is false until the first successful reply, so a load-more before then ends with
     * no more data. refresh tells setData whether to clear the list first.
     */
    private boolean mHasNextPage, refresh = true;
    private CouponListAdapter mCouponListAdapter;
    /**
     * The adapter holds this same list. It is changed in place and the adapter is notified; the
     * list is never replaced.
     */
    List<MyCouponBean.DataBean.ListBean> mListBeans = new ArrayList<>();

    public static CanCouponFragment getInstance() {
        return new CanCouponFragment();
    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentCanCouponBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refresh = true;
        mPage = 1;
        // The first page is requested before the layout manager and adapter are set up.
        HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mCouponListAdapter = new CouponListAdapter(mListBeans);
        binding.recyclerView.setAdapter(mCouponListAdapter);
        //适配器点击事件
        mCouponListAdapter.setOnItemClickListener((view, listBean) -> {
            String strCategoryId = listBean.getCategoryId();
            //部分优惠券不指定分类
            if ("0".equals(strCategoryId)) {
                //跳转到商品列表
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("category");
                //非页面传值形式，事件bus形式
                EventBus.getDefault().post(mainEvent);
                //关闭优惠卷界面
                mContext.finish();
            } else {
                Intent intent = new Intent(mContext, ServiceCategoryActivity.class);
                intent.putExtra("id", strCategoryId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 510: {//优惠卷列表成功
                MyCouponBean bean = (MyCouponBean) msg.obj;
                // Both finish calls run before the null check. The handler cannot tell whether a
                // refresh or a load-more started the request, and the spinner must stop even when
                // the reply has no data.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (bean == null || bean.getData() == null) {
                    return;
                }
                mHasNextPage = bean.getData().isHasNextPage();
                setData(bean);
                break;
            }
            case -510: {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a failed load-more undoes its page increment. For example, if loading page
                // 3 fails, mPage goes back to 2 and the next load-more asks for page 3 again. A
                // failed refresh keeps mPage at 1.
                if (!refresh) mPage--;
                // 网络请求过程中出现错误，错误信息见Object 消息内容
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            }
        }
    }


    private void setData(MyCouponBean bean) {
        List<MyCouponBean.DataBean.ListBean> listBeans = bean.getData().getList();
        // A refresh replaces the list, while a load-more appends the new page after the existing
        // items.
        if (refresh) {
            mListBeans.clear();
        }
        mListBeans.addAll(listBeans);
        mCouponListAdapter.notifyDataSetChanged();

        // This compares the accumulated list, not the last page. For example, if PAGE_SIZE were
        // 10, a first page of 7 triggers finishLoadMoreWithNoMoreData(), but after two full pages it never fires here.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view shows only when the whole accumulated list is empty, not just this page.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
        //发送总优惠卷数量的事件
        NoticeCountEvent eventCount = new NoticeCountEvent();
        // The count comes from the server's total, not from how many items have been loaded so
        // far.
        eventCount.setCount(bean.getData().getTotal());
        EventBus.getDefault().post(eventCount);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // refresh is set to false before the request, so the failure branch in handleMsg
                // knows to roll mPage back.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "1");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 with refresh set to true makes setData clear the old items
                // when the reply arrives.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "1");
            }
        });
    }


}
