/*
 * Shows the evaluations and comment-tag header for the user whose id arrives in the uid argument,
 * one page at a time. getInstance attaches the caller's bundle, and initView reads uid from it
 * before building the list. Every request in the refresh listener uses that id. A refresh resets
 * to page 1 and asks for the tags (372) and the first page (126). Load more asks for the next page
 * while hasNextPage is true, and setData2 replaces or appends according to the refresh flag. A
 * failed page request rolls mPage back when it was a load more.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.OtherAdapter2;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCumulativeEvaluation2Binding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.NeedsCommentTagEntry;
import com.fendeza.ddyj.model.OtherEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.HeaderAndFooterWrapper;
import com.fendeza.ddyj.view.KeyMapDailog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import config.Constants;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CumulativeEvaluationFragment2 extends BaseFragment{
    private FragmentCumulativeEvaluation2Binding binding;
    private OtherAdapter2 mOtherAdapter;
    private boolean hasNextPage;
    private HeaderAndFooterWrapper mAndFooterWrapper;
    private int mPage = 1;
    private boolean refresh = true;
    private List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private TagFlowLayout mFlowLayout;

    /**
     * initView reads the user id from this bundle under the key uid; without it, mUid stays null
     * and is passed to the requests as it is.
     */
    public static CumulativeEvaluationFragment2 getInstance(Bundle bundle) {
        CumulativeEvaluationFragment2 defaultFragment = new CumulativeEvaluationFragment2();
        defaultFragment.setArguments(bundle);
        return defaultFragment;
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        binding.recyclerView.setLayoutManager(layoutManager);
        mOtherAdapter = new OtherAdapter2(mContext, mDataBeans);
        // Wraps the adapter so the tag header from include_tag2 sits above the rows; updates are
        // signalled on the wrapper.
        mAndFooterWrapper = new HeaderAndFooterWrapper<>(mOtherAdapter);
        View view = View.inflate(mContext, R.layout.include_tag2, null);
        mFlowLayout = view.findViewById(R.id.flowLayout);
        mAndFooterWrapper.addHeaderView(view);
        binding.recyclerView.setAdapter(mAndFooterWrapper);
    }

    //TagFlowLayout
    private void setData(NeedsCommentTagEntry entry) {
        List<NeedsCommentTagEntry.DataBean> data = entry.getData();
        // Each tag shows its name and its count, separated by a space.
        TagAdapter tagAdapter = new TagAdapter<NeedsCommentTagEntry.DataBean>(data) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, NeedsCommentTagEntry.DataBean bean) {
                // The root of R.layout.textview is cast straight to TextView, so that layout's
                // root view has to be a TextView.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview, parent, false);
                tv.setText(bean.getTagName()+ " " + bean.getTagNum());
                return tv;
            }
        };
        mFlowLayout.setAdapter(tagAdapter);
    }

    /**
     * When refresh is true the list is replaced; when false the page is appended. A page shorter
     * than Constants.pageSize calls finishLoadMoreWithNoMoreData() on the refresh layout.
     */
    private void setData2(OtherEntry entry) {
        List<OtherEntry.DataBean.ListBean> list = entry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mAndFooterWrapper.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mAndFooterWrapper.notifyDataSetChanged();
        }
        if (list.size()<Constants.pageSize){
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Visibility depends on the whole accumulated list, so an empty later page keeps earlier
        // rows visible.
        if (mDataBeans.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Id of the user whose evaluations are shown; set in initView from the arguments.
     */
    private String mUid;
    private KeyMapDailog mKeyMapDailog;
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 126:
                OtherEntry entry = (OtherEntry) msg.obj;
                // Both indicators are closed before the null check, so a null reply still ends the
                // spinner.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (entry == null) return;
                setData2(entry);
                // Updated after the list, so the next load more uses this page's flag.
                hasNextPage = entry.getData().isHasNextPage();
                break;
            case 372:
                NeedsCommentTagEntry entry2 = (NeedsCommentTagEntry) msg.obj;
                if (entry2 == null||entry2.getData()==null) return;
                setData(entry2);
                break;
            // On 373, any open reply dialog is closed and the list reloads from page 1.
            case 373:
                if (mKeyMapDailog != null) {
                    mKeyMapDailog.dismiss();
                    mKeyMapDailog = null;
                }
                binding.smartRefresh.autoRefresh();
                break;
            case -126:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A failed load more undoes the page increment made in onLoadMore. With no break,
                // this case falls through to -372 and shows the same error toast.
                if (!refresh) {
                    mPage--;
                }
            case -372:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }

    }

    @Override
    protected void initListener() {
        binding.smartRefresh.autoRefresh();
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances only while hasNextPage is true. Setting refresh to false makes
                // setData2 append. The footer is closed by the reply, or here without a next page.
                if (hasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, mUid);
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The flag and page are reset before the requests, so the first-page reply
                // replaces the list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestNeedsCommentTagList(mMyHandler, mUid);
                HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, mUid);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When the fragment was created without arguments, mUid stays null.
        Bundle argument = getArguments();
        if (argument != null) {
            mUid = argument.getString("uid");
        }
        initRecycle();
    }

    @Override
    protected void initData() {

    }
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding= FragmentCumulativeEvaluation2Binding.inflate(inflater,container,false);
        return binding;
    }
}
