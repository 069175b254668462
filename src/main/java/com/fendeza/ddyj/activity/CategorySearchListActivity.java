/*
 * Shows a paged list of search results for a keyword that is typed into the search box or passed
 * in through the "keywords" extra. Each request goes out through
 * HttpParameterUtil.requestMajorSearchList with mHandler, and the reply comes back to handleMsg,
 * where showSearchResult merges it into dataList. The fields page, isRefresh and hasMore carry
 * state between the refresh and load-more listener and showSearchResult: a refresh resets to page
 * 1 and replaces the rows, while load-more asks for the next page and appends its rows. Tapping a
 * row opens a billing screen or a details screen, or shows a dialog, depending on two string flags
 * on the row.
 */
package com.fendeza.ddyj.activity;

import dialog.AlertDialogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CategorySearchAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySearchListBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.CategorySearchListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.NewBillingActivity;
import com.fendeza.ddyj.orderTransaction.activity.SendNeedsDetailsActivity;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

public class CategorySearchListActivity extends BaseActivity {

    /**
     * Set in createViewBinding and read by every other method, so it must be inflated before
     * initView and initListener run.
     */
    private ActivitySearchListBinding binding;
    /**
     * Set only from the size of the latest reply, and read by onLoadMore to decide whether to send
     * another request.
     */
    private boolean hasMore;
    /**
     * Page number sent with every request, starting at 1; load-more raises it before sending, and
     * a failed reply lowers it again.
     */
    private int page = 1;
    /**
     * Wraps dataList itself, so the rows change by editing that list and then calling
     * notifyDataSetChanged.
     */
    private CategorySearchAdapter adapter1;
    /**
     * Set before each request so showSearchResult knows whether to replace the rows (true) or
     * append to them (false).
     */
    private boolean isRefresh = true;

    /**
     * One list shared with adapter1; it is cleared and refilled in place and never reassigned.
     */
    private List<CategorySearchListBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends a request only while hasMore holds; otherwise it goes straight
                // to finishLoadMoreWithNoMoreData().
                if (hasMore) {
                    isRefresh = false;
                    page += 1;
                    // The keyword is read again from the box on each request, so text edited
                    // between pages changes the query sent for the next page.
                    HttpParameterUtil.getInstance().requestMajorSearchList(mHandler, page, binding.searchEt.getText().toString().trim());
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // For example, after pages 1 to 3 have loaded, a refresh asks for page 1 again and
                // showSearchResult then drops the old rows.
                page = 1;
                HttpParameterUtil.getInstance().requestMajorSearchList(mHandler, page, binding.searchEt.getText().toString().trim());
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {

        // 478 carries the parsed result and -478 an error text. Both call finishRefresh() first, so it runs
        // whether or not any rows are shown.
        switch (msg.what) {
            case 478:
                binding.refreshLayout.finishRefresh();
                // Both are finished because the reply does not say whether a refresh or a
                // load-more started it.
                binding.refreshLayout.finishLoadMore();
                CategorySearchListBean categorySearchListBean = (CategorySearchListBean) msg.obj;
                // A null body or null data stops here, after finishRefresh(), and leaves the list as it was.
                if (categorySearchListBean == null || categorySearchListBean.getData() == null) {
                    return;
                }
                showSearchResult(categorySearchListBean);
                break;
            case -478:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore. If page 3 fails, page goes back to 2, so
                // the next load-more asks for page 3 again; page 1 is never lowered.
                if (page > 1) page--;
                String errorMessage = (String) msg.obj;
                ToastUtils.showThrottledToast(errorMessage);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {

        binding.goodsSearchSearchOrCancelTv.setOnClickListener(this::onViewClicked);

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint layout is shown only while the box is empty, and hidden as soon as any
                // character is typed.
                if (s.length() > 0) {
                    binding.goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    binding.goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String content = intent.getStringExtra("keywords");
        // A null or empty extra skips the first request and leaves only the hint showing.
        if (!TextUtils.isEmpty(content)) {
            binding.searchEt.setText(content);
            binding.goodsSearchHintLl.setVisibility(View.GONE);
            isRefresh = true;
            page = 1;
            HttpParameterUtil.getInstance().requestMajorSearchList(mHandler, page, binding.searchEt.getText().toString().trim());

            // The adapter is created on both branches.
            initRecyclerView();
        } else {
            binding.goodsSearchHintLl.setVisibility(View.VISIBLE);
            initRecyclerView();
        }

    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySearchListBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));


        adapter1 = new CategorySearchAdapter(dataList);
        binding.recyclerView.setAdapter(adapter1);

        // The click hands over the row's bean, which onItemClick uses to pick the next screen.
        adapter1.setOnItemClickListener((view, id) -> onItemClick(view, id));

    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // 相应输入完成以后的业务代码
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 点击搜索按钮
            CommonUtils2.hideKeyboard(this);
            // Search from the keyboard hides the keyboard, then calls autoRefresh() instead of sending a
            // request itself.
            binding.refreshLayout.autoRefresh();
            return true;
        }
        // Any other editor action returns false, so the system handles it as usual.
        return false;
    }

    private void onItemClick(View view, CategorySearchListBean.DataBean.ListBean listBean) {
        // An isContent of "0" leads to the isOpen check; any other value, including null, opens
        // the details screen.
        if ("0".equals(listBean.getIsContent())) {
            if ("1".equals(listBean.getIsOpen())) {//跳报单
                Intent billIntent = new Intent(mContext, NewBillingActivity.class);
                billIntent.putExtra("categoryName", listBean.getCategoryName());
                billIntent.putExtra("id", listBean.getId());
                startActivity(billIntent);
            } else {
                // The dialog is shown only while this activity is still present, so a late tap
                // does not show it on a closing screen.
                if (!CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(this, "温馨提示", "该工种暂未开通", "知道了");
                }
            }
        } else {
            Intent detailsIntent = new Intent(mContext, SendNeedsDetailsActivity.class);
            // unitId is always sent empty from this screen; only the row id is filled in.
            detailsIntent.putExtra("unitId", "");
            detailsIntent.putExtra("id", listBean.getId());
            startActivity(detailsIntent);

        }
    }

    private void showSearchResult(CategorySearchListBean categorySearchListBean) {
        // The list from this reply alone; on load-more it holds only the new page.
        List<CategorySearchListBean.DataBean.ListBean> array = categorySearchListBean.getData().getList();
        if (isRefresh) {
            dataList.clear();
            dataList.addAll(array);
            adapter1.notifyDataSetChanged();
        } else {
            dataList.addAll(array);
            adapter1.notifyDataSetChanged();
        }
        // This checks the size of this reply, not the total. A short last page after several full
        // ones still calls finishLoadMoreWithNoMoreData().
        hasMore = array.size() >= Constants.PAGE_SIZE;
        // The same test as hasMore, inverted: a page of PAGE_SIZE rows or more keeps load-more
        // open.
        if (array.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The check uses the whole accumulated list, so an empty later page still keeps the
        // earlier rows visible.
        if (dataList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);

        } else {
            binding.recyclerView.setVisibility(View.GONE);
            // With no rows at all, the refresh layout is hidden along with the list, and only the
            // no-data view is shown.
            binding.refreshLayout.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    /**
     * Bound only to the search-or-cancel text view, and it closes the screen whichever view is
     * passed in.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
