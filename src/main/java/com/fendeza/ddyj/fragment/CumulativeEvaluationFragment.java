/*
 * Shows a paged list of evaluations for the signed-in user, headed by a flow of comment tags, and
 * lets the user reply to an entry. A refresh resets to page 1 and requests both the tag list
 * (reply 372) and the first page (reply 126). Load more requests the next page while hasNextPage
 * is true. The refresh flag set by the listener tells setData2 whether to replace or append, and
 * mPage is rolled back when a load-more page fails. A reply sent from the row dialog comes back as
 * 373, which closes the dialog and refreshes the list.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.OtherAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCumulativeEvaluationBinding;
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
import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CumulativeEvaluationFragment extends BaseFragment {
    private FragmentCumulativeEvaluationBinding binding;
    private OtherAdapter mOtherAdapter;
    private OtherEntry mOtherEntry;
    /**
     * Taken from the last page reply; it decides whether load more requests another page.
     */
    private boolean hasNextPage;
    private HeaderAndFooterWrapper mAndFooterWrapper;
    private int mPage = 1;
    /**
     * True for a refresh and false for load more. setData2 and the -126 handler both read it, so
     * the listener sets it before sending the request.
     */
    private boolean refresh = true;
    /**
     * Shared with OtherAdapter and changed in place, so a notifyDataSetChanged on the wrapper is
     * enough after a page arrives.
     */
    private List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private TagFlowLayout mFlowLayout;

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        binding.recyclerView.setLayoutManager(layoutManager);
        mOtherAdapter = new OtherAdapter(mContext, mDataBeans);
        // Wraps the adapter so the tag view inflated below sits above the evaluation rows; later
        // updates are signalled on the wrapper rather than on mOtherAdapter.
        mAndFooterWrapper = new HeaderAndFooterWrapper<>(mOtherAdapter);
        View view = View.inflate(mContext, R.layout.include_tag, null);
        mFlowLayout = view.findViewById(R.id.flowLayout);
        mAndFooterWrapper.addHeaderView(view);
        binding.recyclerView.setAdapter(mAndFooterWrapper);
        //回复评论
        mOtherAdapter.setItemClickListener((view1, bean, position) -> {
            if (bean.getRealName() != null && !TextUtils.isEmpty(bean.getRealName())) {
                name = CommonUtils2.maskName(bean.getRealName());
            } else {
                name = CommonUtils2.maskPhone(bean.getCommentMobile());
            }
            mKeyMapDailog = new KeyMapDailog("回复" + name + ": ", key -> {
                String targetUid = bean.getId();
                HttpParameterUtil.getInstance().requestNeedsCommentReply(mMyHandler, targetUid, key);
            });
            // The dialog is kept in mKeyMapDailog so the 373 reply can dismiss it.
            mKeyMapDailog.show(getLifecycleActivity().getSupportFragmentManager(), "dialog");
        });
    }

    //TagFlowLayout
    private void setData(NeedsCommentTagEntry entry) {
        List<NeedsCommentTagEntry.DataBean> data = entry.getData();
        TagAdapter tagAdapter = new TagAdapter<NeedsCommentTagEntry.DataBean>(data) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, NeedsCommentTagEntry.DataBean bean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.textview, parent, false);
                TextView tv = view.findViewById(R.id.tv_content);
                tv.setText(bean.getTagName() + " " + bean.getTagNum());
                return view;
            }
        };
        mFlowLayout.setAdapter(tagAdapter);
    }

    /**
     * When refresh is true the list is replaced; when false the page is appended. For example,
     * with a page size of 10, a page of 7 rows is shorter than Constants.pageSize and calls finishLoadMoreWithNoMoreData() on
     * the refresh layout.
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
        if (list.size() < Constants.pageSize) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the accumulated list rather than this page, so an empty later page
        // still leaves earlier rows shown.
        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Display name of the row being replied to, built in the click listener for the dialog title.
     */
    private String name;
    private KeyMapDailog mKeyMapDailog;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 126:
                OtherEntry entry = (OtherEntry) msg.obj;
                mOtherEntry = entry;
                // Both the refresh header and the load-more footer are closed before the null
                // check, so a null reply does not leave either one spinning.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (entry == null) return;
                setData2(entry);
                // Read after setData2, so the next load more uses this page's flag.
                hasNextPage = entry.getData().isHasNextPage();
                break;
            case 372:
                NeedsCommentTagEntry entry2 = (NeedsCommentTagEntry) msg.obj;
                if (entry2 == null||entry2.getData()==null) return;
                setData(entry2);
                break;
            case 373:
                // 373 is the reply to a sent comment; the list then reloads from page 1 so the new
                // reply can appear.
                if (mKeyMapDailog != null) {
                    mKeyMapDailog.dismiss();
                    mKeyMapDailog = null;
                }
                binding.smartRefresh.autoRefresh();
                break;
            case -372:
            case -126:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Only a failed load more rolls back the page. For example, if page 3 fails, mPage
                // returns to 2 so the next load more asks for page 3 again. A failed tag request
                // leaves mPage alone.
                if (msg.what == -126 && !refresh) {
                    mPage--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }

    }

    @Override
    protected void initListener() {
        // Starts the first load through the refresh layout; the data requests themselves are sent
        // from onRefresh below.
        binding.smartRefresh.autoRefresh();
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances only while hasNextPage is true. Setting refresh to false makes
                // setData2 append. The footer is closed by the reply, or here without a next page.
                if (hasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The flag and page are reset before the requests so the reply replaces the list.
                refresh = true;
                mPage = 1;
                // Both requests use the user id saved under KEY_APP_USER_ID, with an empty string
                // when none is stored.
                HttpParameterUtil.getInstance().requestNeedsCommentTagList(mMyHandler, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
                HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecycle();
    }

    @Override
    protected void initData() {

    }

    public static CumulativeEvaluationFragment getInstance() {
        CumulativeEvaluationFragment defaultFragment = new CumulativeEvaluationFragment();
        return defaultFragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCumulativeEvaluationBinding.inflate(inflater, container, false);
        return binding;
    }
}
