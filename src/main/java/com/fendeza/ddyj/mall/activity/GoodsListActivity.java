/*
 * Shows a paged two-column grid of mall goods, either for a keyword search or for a category, with
 * a default or price-sorted order and a right-side drawer of model, brand and category filters.
 * Requests go through HttpParameterUtil with mHandler, and the replies come back to handleMsg by
 * message code: 313 for a goods page, 350 for the filter options, and -313 for a failed page.
 * initView reads the Intent extras, chooses "Search" or "other" mode, sets up the grid and search
 * box, and asks for filter options. The refresh listener set in initData builds every list request
 * from shared fields: mode, sort type, page, keywords and chosen filters. The refresh flag and
 * mPage decide whether a reply replaces or extends the list, and a failed load-more steps the page
 * back.
 */
package com.fendeza.ddyj.mall.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.MallGoodsListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityGoodsListBinding;
import com.fendeza.ddyj.mall.categories.model.GoodsCategoryListEntry;
import com.fendeza.ddyj.mall.view.FiltrateBean;
import com.fendeza.ddyj.mall.view.FlowPopListViewAdapter;
import com.fendeza.ddyj.model.GoodsQueryEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity {
    /**
     * Come from the "id" and "categoryPid" extras. They are sent as the first two list parameters
     * only in "other" mode; search mode sends empty strings in their place.
     */
    private String mId, mCategoryPid;
    /**
     * One-based page number. A refresh resets it to 1, a load-more raises it by one, and a failed
     * load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * True makes the next page reply replace the list; false makes it append. It starts true, so
     * the first reply replaces the list.
     */
    private boolean refresh = true;
    private MallGoodsListAdapter mListAdapter;
    /**
     * Backing rows given to the adapter. setData changes this list in place and then notifies the
     * adapter, so it should not be reassigned.
     */
    private List<GoodsCategoryListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * The search text, sent to the server only in "Search" mode. initView overwrites the ""
     * initializer with the extra, which is null when the extra is absent.
     */
    private String mKeywords = "";
    /**
     * Copied from the latest successful page. onLoadMore only requests another page while this is
     * true.
     */
    private boolean mHasNextPage;
    /**
     * The three filter groups shown in the drawer list. setGoodsQuery adds to it, and a new
     * keyword search clears it first.
     */
    private List<FiltrateBean> dictList = new ArrayList<>();
    private FlowPopListViewAdapter mFlowPopListViewAdapter;
    /**
     * The chosen model, brand and category values. An empty string means no filter, and reset and
     * a new search both set these back to empty.
     */
    private String mModel = "";
    private String mBrand = "";
    private String mCategoryName = "";
    /**
     * Raw option lists from the latest filter-options reply. content_sh checks them to decide
     * whether the drawer may open.
     */
    private List<String> mModels = new ArrayList<>();
    private List<String> mBrands = new ArrayList<>();
    private List<String> mCategorys = new ArrayList<>();
    /**
     * Either "all" or "price". The refresh and load-more listeners only send a request for these
     * two values.
     */
    private String mType;
    /**
     * True asks the server for price "desc" and false for "asc". Each tap on the price tab flips
     * it.
     */
    private boolean priceSort;
    /**
     * Passed unchanged on every list request. Like mCategoryCode, initView sets it from an extra,
     * so it is null when that extra is absent.
     */
    private String mCouponId;
    private String mCategoryCode = "";
    /**
     * Either "Search" or "other". It decides whether list requests carry the keywords or the
     * category ids.
     */
    private String classification;

    private ActivityGoodsListBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        // Every other method reaches its views through this binding, so it must be inflated before
        // any of them run.
        binding = ActivityGoodsListBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initGoodsList() {
        // Two columns. GridLayoutManager extends LinearLayoutManager, which lets the scroll
        // listener cast it to that type.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mListAdapter = new MallGoodsListAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mListAdapter);
        // Tapping an item opens the detail screen and passes the item's id under the "id" key.
        mListAdapter.setListener((view, listBean) -> {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", listBean.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private void intiEditText() {
        //监听输入框
        binding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint overlay shows only while the box is empty, so it never covers typed
                // text.
                if (s.length() > 0) {
                    binding.goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    binding.goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.goodsSearchEt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the IME search key is handled here. Any other action returns false, which
            // leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils2.hideKeyboard(GoodsListActivity.this);
                classification = "Search";
                mKeywords = binding.goodsSearchEt.getText().toString().trim();
                // Empty or blank input shows a toast and consumes the key without sending any
                // request.
                if (TextUtils.isEmpty(mKeywords)) {
                    ToastUtils.showThrottledToast("请输入内容");
                    return true;
                }
                // The auto refresh reaches onRefresh, which requests page 1 in "Search" mode with
                // the new keywords. The old filter groups and choices are dropped, and filter
                // options are requested for the keywords alone. The 350 reply then rebuilds
                // dictList.
                binding.smartRefresh.autoRefresh();
                dictList.clear();
                mModel = "";
                mBrand = "";
                mCategoryName = "";
                HttpParameterUtil.getInstance().requestMallGoodsQuery(mHandler, "", mKeywords, "");
                return true;
            }
            return false;
        });
    }

    /**
     * A replace or append choice comes from the refresh flag. A reply shorter than
     * Constants.PAGE_SIZE marks the footer as having no more data. For example, after full pages,
     * a last page with fewer rows than PAGE_SIZE stops further load-more.
     */
    private void setData(GoodsCategoryListEntry goodsCategoryListEntry) {
        List<GoodsCategoryListEntry.DataBean.ListBean> listBeans = goodsCategoryListEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mListAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mListAdapter.notifyDataSetChanged();
        }
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view depends on the whole accumulated list, not the latest page. A load-more
        // that returns zero rows after earlier pages keeps the grid visible.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of the three groups is built from its option list, and null or empty strings are
     * skipped. For example, models ["A", "", null, "B"] give a group with children A and B. A
     * group can therefore end up with no children.
     */
    private void setGoodsQuery(GoodsQueryEntry goodsQueryEntry) {
        mModels = goodsQueryEntry.getData().getModels();
        mBrands = goodsQueryEntry.getData().getBrands();
        mCategorys = goodsQueryEntry.getData().getCategorys();

        // These type strings must match the ones tv_confirm checks when it reads the selected
        // values back.
        FiltrateBean filtrateBean0 = new FiltrateBean();
        filtrateBean0.setTypeName("选择规格");
        filtrateBean0.setType("models");
        List<FiltrateBean.Children> filtrateBeanChildren3 = new ArrayList<>();
        for (int i = 0; i < mModels.size(); i++) {
            if (mModels.get(i) != null && !TextUtils.isEmpty(mModels.get(i))) {
                FiltrateBean.Children filtrateBeanChildren4 = new FiltrateBean.Children();
                filtrateBeanChildren4.setValue(mModels.get(i));
                filtrateBeanChildren3.add(filtrateBeanChildren4);
            }
        }
        filtrateBean0.setChildren(filtrateBeanChildren3);

        FiltrateBean filtrateBean1 = new FiltrateBean();
        filtrateBean1.setTypeName("选择品牌");
        filtrateBean1.setType("brand");
        List<FiltrateBean.Children> filtrateBeanChildren = new ArrayList<>();
        for (int i = 0; i < mBrands.size(); i++) {
            if (mBrands.get(i) != null && !TextUtils.isEmpty(mBrands.get(i))) {
                FiltrateBean.Children filtrateBeanChildren1 = new FiltrateBean.Children();
                filtrateBeanChildren1.setValue(mBrands.get(i));
                filtrateBeanChildren.add(filtrateBeanChildren1);
            }
        }
        filtrateBean1.setChildren(filtrateBeanChildren);

        FiltrateBean filtrateBean2 = new FiltrateBean();
        filtrateBean2.setTypeName("选择分类");
        filtrateBean2.setType("category");
        List<FiltrateBean.Children> filtrateBeanChildren2 = new ArrayList<>();
        for (int i = 0; i < mCategorys.size(); i++) {
            if (mCategorys.get(i) != null && !TextUtils.isEmpty(mCategorys.get(i))) {
                FiltrateBean.Children filtrateBeanChildren5 = new FiltrateBean.Children();
                filtrateBeanChildren5.setValue(mCategorys.get(i));
                filtrateBeanChildren2.add(filtrateBeanChildren5);
            }
        }
        filtrateBean2.setChildren(filtrateBeanChildren2);

        // The groups are added to dictList in a fixed order: models, then brand, then category.
        dictList.add(filtrateBean0);
        dictList.add(filtrateBean1);
        dictList.add(filtrateBean2);

        // A new adapter is built for each reply. tv_reset later calls notifyDataSetChanged on this
        // field.
        mFlowPopListViewAdapter = new FlowPopListViewAdapter(mContext, dictList);

        binding.listview.setAdapter(mFlowPopListViewAdapter);

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 313: {
                // Both the refresh and the load-more indicators are stopped, because a 313 reply
                // does not say which one started the request. A null entry or null data stops them
                // but leaves the list unchanged.
                GoodsCategoryListEntry goodsCategoryListEntry = (GoodsCategoryListEntry) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (goodsCategoryListEntry != null && goodsCategoryListEntry.getData() != null) {
                    mHasNextPage = goodsCategoryListEntry.getData().isHasNextPage();
                    setData(goodsCategoryListEntry);
                }
            }
            break;
            case 350: {
                GoodsQueryEntry goodsQueryEntry = (GoodsQueryEntry) msg.obj;
                if (goodsQueryEntry != null && goodsQueryEntry.getData() != null) {
                    setGoodsQuery(goodsQueryEntry);
                }
            }
            break;
            // A failed page request. msg.obj holds the message shown in the toast. For a failed
            // load-more the page rolls back, so 3 becomes 2, and the next load-more asks for page
            // 3 again.
            case -313:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Starts the refresh indicator. The onRefresh callback set below then sends the first page
        // request.
        binding.smartRefresh.autoRefresh();
        // Makes the list content move along with the pull-down header while it is dragged.
        binding.smartRefresh.setEnableHeaderTranslationContent(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1 and replaces the list.
                refresh = true;
                mPage = 1;
                // In "Search" mode the id and pid are sent as empty strings along with the
                // keywords, and in "other" mode the ids are sent with empty keywords. For example,
                // with "other", "price" and priceSort false, the call is (mHandler, mId,
                // mCategoryPid, 1, "price", "asc", "", ...). With "all", both sort arguments are
                // empty.
                if ("Search".equals(classification)) {
                    if ("price".equals(mType)) {
                        if (priceSort) {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "desc", mKeywords, mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                        } else {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "asc", mKeywords, mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                        }
                    }
                    if ("all".equals(mType)) {
                        HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "", "", mKeywords, mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                    }
                } else if ("other".equals(classification)) {
                    if ("price".equals(mType)) {
                        if (priceSort) {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "desc", "", mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                        } else {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "asc", "", mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                        }
                    }
                    if ("all".equals(mType)) {
                        HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "", "", "", mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                    }
                }

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same branching as onRefresh, but with the page raised by one. When the
                // last reply said no next page, the footer is marked as having no more data and no
                // request is sent.
                if (mHasNextPage) {
                    refresh = false;
                    // 增加页数，起始页码为1
                    mPage++;
                    if ("Search".equals(classification)) {
                        if ("price".equals(mType)) {
                            if (priceSort) {
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "desc", mKeywords, mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                            } else {
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "asc", mKeywords, mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                            }
                        }
                        if ("all".equals(mType)) {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "", "", mKeywords, mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                        }
                    } else if ("other".equals(classification)) {
                        if ("price".equals(mType)) {
                            if (priceSort) {
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "desc", "", mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                            } else {
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "asc", "", mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                            }
                        }
                        if ("all".equals(mType)) {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "", "", "", mBrand, mModel, mCategoryName, mCouponId, mCategoryCode);
                        }
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // These five views share onViewClicked, which branches on the view id.
        binding.goodsSearchCloseIv.setOnClickListener(this::onViewClicked);
        binding.goodsSearchSearchOrCancelTv.setOnClickListener(this::onViewClicked);
        binding.contentSh.setOnClickListener(this::onViewClicked);
        binding.tvReset.setOnClickListener(this::onViewClicked);
        binding.tvConfirm.setOnClickListener(this::onViewClicked);
        // The first tap turns priceSort from false to true, so it asks for descending order and
        // shows the down arrow. The next tap switches to ascending order and shows the up arrow.
        // Both branches reload from page 1.
        binding.contentPrice.setOnClickListener(v -> {
            binding.tvPrice.setTextColor(Color.parseColor("#C88B58"));
            binding.tvZh.setTextColor(Color.parseColor("#333333"));
            mType = "price";
            priceSort = !priceSort;
            if (!priceSort) {
                LogUtils.info("", "价格升序");
                binding.smartRefresh.autoRefresh();
                binding.ivSort.setImageResource(R.mipmap.icon_jiantou_shang);
            } else {
                LogUtils.info("", "价格降序");
                binding.ivSort.setImageResource(R.mipmap.icon_jiantou_xia);
                binding.smartRefresh.autoRefresh();
            }
        });
        // Switches back to the default order, with empty sort arguments and the neutral arrow, and
        // reloads from page 1.
        binding.contentZh.setOnClickListener(v -> {
            binding.smartRefresh.autoRefresh();
            mType = "all";
            binding.ivSort.setImageResource(R.mipmap.icon_jiantou);
            binding.tvPrice.setTextColor(Color.parseColor("#333333"));
            binding.tvZh.setTextColor(Color.parseColor("#C88B58"));
        });
        // 列表停止滚动且不在顶部时显示回到顶部按钮
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Position 0 means the first item is visible. Dragging hides the button, and the
                // idle state shows or hides it depending on that position.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        binding.fab.floatingButton.hide();
                    } else {
                        binding.fab.floatingButton.show();
                        // The click listener is set again each time the button appears. A tap
                        // jumps to the top without animation and hides the button.
                        binding.fab.floatingButton.setOnClickListener(v -> {
                            binding.recyclerView.scrollToPosition(0);
                            binding.fab.floatingButton.hide();
                        });
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.fab.floatingButton.hide();
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing extras leave these fields null. A non-empty keywords extra starts the screen in
        // "Search" mode with the box prefilled and the cancel text shown.
        mId = getIntent().getStringExtra("id");
        mCategoryPid = getIntent().getStringExtra("categoryPid");
        mKeywords = getIntent().getStringExtra("keywords");
        mCouponId = getIntent().getStringExtra("couponId");
        mCategoryCode = getIntent().getStringExtra("categoryCode");
        if (!TextUtils.isEmpty(mKeywords)) {
            binding.goodsSearchEt.setText(mKeywords);
            classification = "Search";
            binding.goodsSearchHintLl.setVisibility(View.GONE);
            binding.goodsSearchSearchOrCancelTv.setVisibility(View.VISIBLE);
        } else {
            classification = "other";
        }
        mType = "all";
        initGoodsList();
        intiEditText();
        // Asks for the filter options that match the starting id, keywords and parent category.
        // The reply arrives as message 350.
        HttpParameterUtil.getInstance().requestMallGoodsQuery(mHandler, mId, mKeywords, mCategoryPid);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the right drawer is open, Back only closes it. Returning false without calling
        // super keeps the activity open on that press.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.drawer.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawer.closeDrawers();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the filter drawer when the screen is paused, so it is not left open.
        if (binding.drawer.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawer.closeDrawers();
        }
    }

    @SuppressLint("RtlHardcoded")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_sh:
                // The drawer opens only when the brand, model or category list is present.
                // Otherwise it is locked closed, so a swipe cannot open an empty filter panel
                // either.
                if (mBrands.isEmpty() && mModels.isEmpty() && mCategorys.isEmpty()) {
                    ToastUtils.showThrottledToast("暂无该商品筛选条件");
                    binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    break;
                }
                binding.drawer.openDrawer(Gravity.RIGHT);
                binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                break;
            // The close icon and the search/cancel text both finish the screen, and the latter
            // hides the keyboard first.
            case R.id.goods_search_close_iv:
                finish();
                break;
            case R.id.goods_search_search_or_cancel_tv:
                CommonUtils2.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_confirm:
                // Each group gives up its selected child. If several are selected, the last one in
                // order wins; for example, brands [X selected, Y selected] give mBrand "Y". A
                // group with nothing selected keeps its previous value. The drawer then closes and
                // page 1 reloads with the filters.
                for (FiltrateBean filtrateBean : dictList) {
                    String type = filtrateBean.getType();
                    if ("models".equals(type)) {
                        List<FiltrateBean.Children> children = filtrateBean.getChildren();
                        for (int i = 0; i < children.size(); i++) {
                            FiltrateBean.Children child = children.get(i);
                            if (child.isSelected()) {
                                mModel = child.getValue();
                            }
                        }
                    }
                    if ("brand".equals(type)) {
                        List<FiltrateBean.Children> children = filtrateBean.getChildren();
                        for (int i = 0; i < children.size(); i++) {
                            FiltrateBean.Children child = children.get(i);
                            if (child.isSelected()) {
                                mBrand = child.getValue();
                            }
                        }
                    }
                    if ("category".equals(type)) {
                        List<FiltrateBean.Children> children = filtrateBean.getChildren();
                        for (int i = 0; i < children.size(); i++) {
                            FiltrateBean.Children child = children.get(i);
                            if (child.isSelected()) {
                                mCategoryName = child.getValue();
                            }
                        }
                    }
                }
                binding.drawer.closeDrawers();
                binding.smartRefresh.autoRefresh();
                break;
            case R.id.tv_reset:
                // Clears every selection and redraws the drawer list, then empties the chosen
                // values. The grid keeps its current results until the next refresh or confirm.
                for (int i = 0; i < dictList.size(); i++) {
                    List<FiltrateBean.Children> children = dictList.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j).isSelected()) {
                            children.get(j).setSelected(false);
                        }
                    }
                }
                mFlowPopListViewAdapter.notifyDataSetChanged();
                mModel = "";
                mBrand = "";
                mCategoryName = "";
                break;
            default:
                break;
        }
    }

    /**
     * These three keyboard overrides hand the view, together with this activity, to KeyboardUtils.
     */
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
