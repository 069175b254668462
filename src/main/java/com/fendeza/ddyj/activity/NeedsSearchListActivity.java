/*
 * Shows a paged list of needs matching a search keyword, fetched from the server sorted either by
 * distance ascending or by creation time descending. Requests go out through HttpParameterUtil
 * with mHandler, and replies arrive in handleMsg, which uses the shared isRefresh and pageNum
 * fields to decide whether updateList replaces or extends dataList, the list the adapter draws
 * from. A keyword from the launch intent triggers the first request in initView. Later searches
 * from the keyboard's search action, pull-to-refresh, load-more and the two sort buttons each
 * reset or advance the same page state. The stored longitude and latitude are sent only when both
 * are non-empty; otherwise both go as empty strings.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.NeedsListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNeedsSearchListBinding;
import com.fendeza.ddyj.model.NeedsAcceptListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class NeedsSearchListActivity extends BaseActivity {

    private ActivityNeedsSearchListBinding binding;
    /**
     * Set from each reply that carries data. onLoadMore reads it to choose between requesting the
     * next page and showing the no-more-data footer. It starts false, so a load-more before the
     * first good reply sends nothing.
     */
    private boolean hasNextPage;

    /**
     * One-based page index. Refresh and sort changes reset it to 1, and load-more increments it
     * before requesting. A failed or empty load-more decrements it again, so the next pull retries
     * the same page: on page 2, a failed load of page 3 leaves pageNum at 2.
     */
    private int pageNum = 1;
    private NeedsListAdapter adapter;
    /**
     * True while the pending request is a first-page load, so its reply replaces dataList. False
     * for load-more, so the reply is appended and a failure rolls pageNum back.
     */
    private boolean isRefresh = true;
    /**
     * The same instance is given to NeedsListAdapter, and updateList only changes it in place
     * (clear, addAll) before notifying the adapter.
     */
    List<NeedsAcceptListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Refresh and load-more switch on this value to pick the sort field and direction sent to the
     * server.
     */
    private String sortType = "distance"; //需求排序方式(create_time:按照创建时间倒序,distance:按照距离正序)
    /**
     * Sent with every request. It is read from the launch intent and may be null if no extra was
     * given; each keyboard search replaces it with the trimmed field text.
     */
    private String keyword;

    /**
     * Guests are sent to the password login screen instead. Logged-in users open
     * SuccessfulOrderActivity with the clicked item's id and type "other".
     */
    private void openOrder(View view, NeedsAcceptListBean.DataBean.ListBean item, int pos) {
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
        } else {
            Intent intent2 = new Intent(mContext, SuccessfulOrderActivity.class);
            intent2.putExtra("id", item.getId());
            intent2.putExtra("type", "other");
            startActivity(intent2);
        }
    }

    /**
     * Applies a page that arrived with data: a refresh replaces dataList, a load-more appends to
     * it, and the adapter is redrawn either way. After the merge, the empty view or the list is
     * shown depending on whether dataList holds anything, so an empty load-more reply keeps the
     * earlier items visible.
     */
    private void updateList(NeedsAcceptListBean searchBean) {
        List<NeedsAcceptListBean.DataBean.ListBean> list = searchBean.getData().getList();
        if (isRefresh) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        if (list.size() < Constants.PAGE_SIZE) {
            // Fewer items than a full page were returned
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        if (dataList.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the adapter to dataList and routes item clicks to openOrder. initView calls it on both
     * branches; in the keyword branch it runs just after the first request is sent.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NeedsListAdapter(mContext,dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this::openOrder);
    }

    /**
     * Highlights the checked sort button and dims the other, then reloads page 1 with the new
     * sort: distance ascending for one button, create_time descending for the other. Unlike
     * refresh and load-more, this path shows a progress dialog, which handleMsg dismisses on any
     * reply.
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_check_get:
                binding.rbCheckGet.setTextColor(Color.parseColor("#333333"));
                binding.rbCheckSy.setTextColor(Color.parseColor("#666666"));
                binding.rbCheckGet.setBackgroundResource(R.mipmap.icon_text_bg3);
                // Resource id 0 removes the background from the unchecked button.
                binding.rbCheckSy.setBackgroundResource(0);
                // 获取经纬度
                String appLongitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
                String appLatitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
                // Begin get needs
                isRefresh = true;
                pageNum = 1;
                sortType = "distance";
                showCustomProgressDialog();
                if (!TextUtils.isEmpty(appLatitude) && !TextUtils.isEmpty(appLongitude)) {
                    HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, appLongitude, appLatitude, "distance",
                            "asc", keyword);
                } else {
                    HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, "", "", "distance",
                            "asc", keyword);
                }

                break;
            case R.id.rb_check_sy:
                binding.rbCheckSy.setTextColor(Color.parseColor("#333333"));
                binding.rbCheckGet.setTextColor(Color.parseColor("#666666"));
                binding.rbCheckSy.setBackgroundResource(R.mipmap.icon_text_bg3);
                binding.rbCheckGet.setBackgroundResource(0);
                // 获取经纬度
                String appLongitude2 = PrefsHelper.getInstance().getString("key_app_longitude", "");
                String appLatitude2 = PrefsHelper.getInstance().getString("key_app_latitude", "");
                isRefresh = true;
                pageNum = 1;
                sortType = "create_time";
                showCustomProgressDialog();
                if (!TextUtils.isEmpty(appLatitude2) && !TextUtils.isEmpty(appLongitude2)) {
                    HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, appLongitude2, appLatitude2, "create_time", "desc", keyword);
                } else {
                    HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, "", "", "create_time", "desc", keyword);
                }
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dismissed first for every reply. Codes -492 and -108 carry an error text in msg.obj; 492
        // carries the parsed NeedsAcceptListBean.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -492:
            case -108: {
                // Both indicators are stopped whichever one was running, so the layout leaves its
                // loading state on failure too.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Only a failed load-more rolls the page back; a failed refresh already sits at
                // page 1.
                if (!isRefresh) {
                    pageNum = pageNum - 1;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            }
            case 492: {
                NeedsAcceptListBean searchBean = (NeedsAcceptListBean) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A reply without data leaves the list unchanged and, for load-more, rolls the
                // page back as a failure does.
                if (searchBean != null && searchBean.getData() != null) {
                    hasNextPage = searchBean.getData().isHasNextPage();
                    updateList(searchBean);
                } else if (!isRefresh) {
                    pageNum = pageNum - 1;
                }
                break;
            }
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.goodsSearchSearchOrCancelTv.setOnClickListener(this::onViewClicked);

        // Hides the hint overlay while the field has text and shows it again once it is emptied.
        // Typing alone never starts a search.
        binding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    binding.goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.goodsSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action, and other actions fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text becomes the keyword for this and every later refresh, sort
                // change and load-more. autoRefresh then runs onRefresh, which requests page 1
                // with the current sortType.
                keyword = binding.goodsSearchEt.getText().toString().trim();
                CommonUtils2.hideKeyboard(this);
                binding.smartRefresh.autoRefresh();
                return true;
            }
            return false;
        });
        //初始化刷新控件
        binding.smartRefresh.setEnableAutoLoadMore(false);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 获取经纬度
                String appLongitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
                String appLatitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
                // pageNum is raised before the request, so the reply, or a rollback on failure,
                // refers to the new page.
                if (hasNextPage) { // 还有下一页
                    isRefresh = false;
                    pageNum = pageNum + 1;
                    switch (sortType) {
                        case "create_time":
                            if (!TextUtils.isEmpty(appLatitude) && !TextUtils.isEmpty(appLongitude)) {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, appLongitude, appLatitude, "create_time", "desc", keyword);
                            } else {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, "", "", "create_time", "desc", keyword);
                            }
                            break;
                        case "distance":
                            if (!TextUtils.isEmpty(appLatitude) && !TextUtils.isEmpty(appLongitude)) {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, appLongitude, appLatitude, "distance", "asc", keyword);
                            } else {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, "", "", "distance", "asc", keyword);
                            }
                            break;
                    }
                } else { // 没有下一页
                    // Ends the pull without a request and shows the no-more-data footer.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 获取经纬度
                String appLongitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
                String appLatitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
                isRefresh = true;
                pageNum = 1;
                switch (sortType) {
                    case "create_time":
                        if (!TextUtils.isEmpty(appLatitude) && !TextUtils.isEmpty(appLongitude)) {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, appLongitude, appLatitude, "create_time", "desc", keyword);
                        } else {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, "", "", "create_time", "desc", keyword);
                        }
                        break;
                    case "distance":
                        if (!TextUtils.isEmpty(appLatitude) && !TextUtils.isEmpty(appLongitude)) {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, appLongitude, appLatitude, "distance", "asc", keyword);
                        } else {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, "", "", "distance", "asc", keyword);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a keyword nothing is requested and the hint stays visible, but the list is still
        // set up.
        keyword = getIntent().getStringExtra("keyword");
        // The first page is requested with distance ascending order, matching the initial
        // sortType. No progress dialog is shown for this request.
        if (!TextUtils.isEmpty(keyword)) {
            binding.goodsSearchEt.setText(keyword);
            binding.goodsSearchHintLl.setVisibility(View.GONE);
            isRefresh = true;
            pageNum = 1;
            // 获取经纬度
            String appLongitude2 = PrefsHelper.getInstance().getString("key_app_longitude", "");
            String appLatitude2 = PrefsHelper.getInstance().getString("key_app_latitude", "");
            sortType = "distance";
            // Begin get needs
            if (!TextUtils.isEmpty(appLatitude2) && !TextUtils.isEmpty(appLongitude2)) {
                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, appLongitude2, appLatitude2, "distance",
                        "asc", keyword);
            } else {
                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, pageNum, "", "", "distance", "asc", keyword);
            }
            initRecyclerView();
        } else {
            binding.goodsSearchHintLl.setVisibility(View.VISIBLE);
            initRecyclerView();
        }
    }

    /**
     * The back icon and the search/cancel text both close the screen; neither starts a search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_search_search_or_cancel_tv:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Every other method reads this field, so binding is only usable once this has run.
        binding = ActivityNeedsSearchListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initData() {
        // The listener fires only when the checked button changes, so tapping the sort that is
        // already selected does not reload.
        binding.radGroupCheck.setOnCheckedChangeListener((group, checkedId) -> onSortChanged(group, checkedId));
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
