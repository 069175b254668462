/*
 * Shows the list of open needs in two tabs, one sorted by distance ascending and one by creation
 * time descending, with pull-to-refresh, load-more paging and a banner on top. Every list request
 * goes through HttpParameterUtil with mHandler, and the replies come back to handleMsg, which
 * sends list pages to renderList and banner data to initBanner. The fields page, isRefreshing,
 * hasNextPage and sortType are set just before each request and read when its reply arrives. They
 * decide whether the reply replaces or extends dataList and which page the next load-more asks
 * for. Header buttons and list items open other screens, and some of those go to the login screen
 * first when the user is not logged in.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import config.Constants;
import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.NeedsListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNeedsList2Binding;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.NeedsAcceptListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.view.GlideBannerImageLoader;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NeedsListActivity extends BaseActivity {

    private ActivityNeedsList2Binding binding;
    private NeedsListAdapter adapter;
    /**
     * One-based page number. It is reset to 1 on the first load, on a tab switch and on pull
     * refresh, and goes up by one when a load-more page arrives with data.
     */
    private int page = 1;
    /**
     * True means the next list reply replaces dataList, for the first load, a tab switch or a pull
     * refresh. False means the reply is appended, for load-more. handleMsg also uses it to decide
     * whether page advances.
     */
    private boolean isRefreshing = true;
    /**
     * Taken from each list reply that has data. onLoadMore sends no request while it is false and
     * only shows the no-more-data footer.
     */
    private boolean hasNextPage;
    /**
     * renderList changes this list in place with clear and addAll, then notifies the adapter that
     * was built over it.
     */
    List<NeedsAcceptListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Either "distance" or "create_time". onRefresh and onLoadMore switch on it so they repeat the
     * current tab's order, with "distance" paired with "asc" and "create_time" with "desc".
     */
    private String sortType;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNeedsList2Binding.inflate(getLayoutInflater());

        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.tvSetting.setOnClickListener(this::onViewClicked);
        binding.shopSearchEt.setOnClickListener(this::onViewClicked);
        binding.contentAddCode.setOnClickListener(this::onViewClicked);
        // Stored coordinates are sent only when both are non-empty. Otherwise both go out as empty
        // strings, so a request never carries just one of them.
        String longitudeStr = PrefsHelper.getInstance().getString("key_app_longitude", "");
        String latitudeStr = PrefsHelper.getInstance().getString("key_app_latitude", "");
        isRefreshing = true;
        page = 1;
        sortType = "distance";
        // The dialog is dismissed in handleMsg, which runs for any reply, whether it succeeds or
        // fails.
        showCustomProgressDialog();
        if (!TextUtils.isEmpty(latitudeStr) && !TextUtils.isEmpty(longitudeStr)) {
            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, longitudeStr, latitudeStr, "distance", "asc", "");
        } else {
            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, "", "", "distance", "asc", "");
        }
        LinearLayoutManager layoutManagerHost = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManagerHost);
        adapter = new NeedsListAdapter(mContext, dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new NeedsListAdapter.NeedsListItemClickListener() {
            @Override
            public void onItemClick(View view, NeedsAcceptListBean.DataBean.ListBean data, int position) {
                if (LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, SuccessfulOrderActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("type", "other");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
            }
        });
        // Each tab restyles both buttons and then restarts from page 1 with its own sort, so the
        // reply replaces the rows of the other tab.
        binding.radGroupCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_check_get:
                        binding.rbCheckGet.setTextColor(Color.parseColor("#333333"));
                        binding.rbCheckSy.setTextColor(Color.parseColor("#666666"));
                        binding.rbCheckGet.setBackgroundResource(R.mipmap.icon_text_bg3);
                        binding.rbCheckSy.setBackgroundResource(0);
                        String longitudeStr = PrefsHelper.getInstance().getString("key_app_longitude", "");
                        String latitudeStr = PrefsHelper.getInstance().getString("key_app_latitude", "");
                        isRefreshing = true;
                        page = 1;
                        sortType = "distance";
                        showCustomProgressDialog();
                        if (!TextUtils.isEmpty(latitudeStr) && !TextUtils.isEmpty(longitudeStr)) {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, longitudeStr, latitudeStr, "distance", "asc", "");
                        } else {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, "", "", "distance", "asc", "");
                        }
                        break;
                    case R.id.rb_check_sy:
                        binding.rbCheckSy.setTextColor(Color.parseColor("#333333"));
                        binding.rbCheckGet.setTextColor(Color.parseColor("#666666"));
                        binding.rbCheckSy.setBackgroundResource(R.mipmap.icon_text_bg3);
                        binding.rbCheckGet.setBackgroundResource(0);
                        String longitudeStr2 = PrefsHelper.getInstance().getString("key_app_longitude", "");
                        String latitudeStr2 = PrefsHelper.getInstance().getString("key_app_latitude", "");
                        isRefreshing = true;
                        page = 1;
                        sortType = "create_time";
                        showCustomProgressDialog();
                        if (!TextUtils.isEmpty(latitudeStr2) && !TextUtils.isEmpty(longitudeStr2)) {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, longitudeStr2, latitudeStr2, "create_time", "desc", "");
                        } else {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, "", "", "create_time", "desc", "");
                        }
                        break;
                }
            }
        });
        // With auto load-more off, the next page is only requested when the user pulls up.
        binding.smartRefresh.setEnableAutoLoadMore(false);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                String longitudeStr = PrefsHelper.getInstance().getString("key_app_longitude", "");
                String latitudeStr = PrefsHelper.getInstance().getString("key_app_latitude", "");
                if (hasNextPage) {
                    isRefreshing = false;
                    // The request asks for the following page, e.g. page 2 right after the first
                    // load. page itself is advanced only when that page arrives with data.
                    switch (sortType) {
                        case "distance":
                            if (!TextUtils.isEmpty(latitudeStr) && !TextUtils.isEmpty(longitudeStr)) {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page + 1, longitudeStr, latitudeStr, "distance", "asc", "");
                            } else {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page + 1, "", "", "distance", "asc", "");
                            }
                            break;
                        case "create_time":
                            if (!TextUtils.isEmpty(latitudeStr) && !TextUtils.isEmpty(longitudeStr)) {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page + 1, longitudeStr, latitudeStr, "create_time", "desc", "");
                            } else {
                                HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page + 1, "", "", "create_time", "desc", "");
                            }
                            break;
                    }
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                String longitudeStr = PrefsHelper.getInstance().getString("key_app_longitude", "");
                String latitudeStr = PrefsHelper.getInstance().getString("key_app_latitude", "");
                isRefreshing = true;
                page = 1;
                // Only the page-1 request is sent here. The old rows are kept on screen until the
                // reply clears them in renderList.
                switch (sortType) {
                    case "distance":
                        if (!TextUtils.isEmpty(latitudeStr) && !TextUtils.isEmpty(longitudeStr)) {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, longitudeStr, latitudeStr, "distance", "asc", "");
                        } else {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, "", "", "distance", "asc", "");
                        }
                        break;
                    case "create_time":
                        if (!TextUtils.isEmpty(latitudeStr) && !TextUtils.isEmpty(longitudeStr)) {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, longitudeStr, latitudeStr, "create_time", "desc", "");
                        } else {
                            HttpParameterUtil.getInstance().requestNeedsAcceptList(mHandler, page, "", "", "create_time", "desc", "");
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The stored city code is used when present; otherwise the fixed literal below is sent in
        // its place.
        String cityCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(cityCode)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "4", cityCode);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "4", "1234567");
        }
        binding.ivFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, NewOrderActivity.class));
            }
        });
    }

    @Override
    protected void handleMsg(Message message) {
        // This runs first for every message, including codes that no case handles.
        cancelCustomProgressDialog();
        switch (message.what) {
            case 492:
                NeedsAcceptListBean bean = (NeedsAcceptListBean) message.obj;
                // Both are called because the reply can answer either a refresh or a load-more,
                // and this stops whichever indicator is running.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A null bean or null data changes nothing: hasNextPage, page and the list all
                // stay as they were.
                if (bean != null && bean.getData() != null) {
                    hasNextPage = bean.getData().isHasNextPage();
                    if (!isRefreshing) {
                        page++;
                    }
                    renderList(bean);
                }
                break;
            case 108:
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) message.obj;
                if (carouselMapEntry != null && carouselMapEntry.getData() != null) {
                    initBanner(carouselMapEntry);
                }
                break;
            // There is no break here, so after stopping the indicators this case falls into the
            // next one and the error text in obj is also shown as a toast.
            case -492:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            case -108:
                String errorMsg = (String) message.obj;
                ToastUtils.showThrottledToast(errorMsg);
                break;
        }
    }

    private void renderList(NeedsAcceptListBean bean) {
        List<NeedsAcceptListBean.DataBean.ListBean> list = bean.getData().getList();
        // On a refresh the old rows are dropped before the new page is added. On load-more the new
        // page is added after the existing rows.
        if (isRefreshing) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE also ends paging in the footer, whatever
        // hasNextPage says.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty-state view replaces the list whenever no rows are held, for example after a
        // refresh that returns an empty page.
        if (dataList.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
    // 滚动广告
    private void initBanner(CarouselMapEntry carouselMapEntry) {
        List<CarouselMapEntry.DataBean.ListBean> bannerData = carouselMapEntry.getData().getList();
        List<String> urls = new ArrayList<>();
        // urls keeps the order of bannerData, so the position the banner reports indexes the same
        // entry in jumpToBanner.
        for (int i = 0; i < bannerData.size(); i++) {
            urls.add(bannerData.get(i).getImageUrl());
        }
        binding.banner.setImageLoader(new GlideBannerImageLoader());
        binding.banner.setImages(urls);
        binding.banner.setDelayTime(4000); // 轮播图片停留时间
        // The click handler captures this reply's list. Each later banner reply installs a new
        // handler with its own list.
        binding.banner.setOnBannerListener(position -> jumpToBanner(bannerData, position));
        binding.banner.start();
    }

    // 轮播跳转
    private void jumpToBanner(List<CarouselMapEntry.DataBean.ListBean> bannerData, int position) {
        // The entry's fields are passed along with two fixed strings that name this screen's
        // banner.
        CommonUtils2.jumpByAction(this, bannerData.get(position).getTarget(), bannerData.get(position).getTargetUrl(),
                bannerData.get(position).getTitle(), null, bannerData.get(position).getImageUrl(), "NeedsBanner",
                "待接单列表binding.banner", bannerData.get(position).getCode(), bannerData.get(position).getDescription(), null);
    }

    /**
     * Handles the header controls. The order list and the order settings need a login, so they
     * open LoginPwdActivity when the user is not logged in. Search and the code screen open
     * directly.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:

                finish();
                break;

            case R.id.tv_title_right_name:
                if (LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    // Opens the order list with the two fixed extras "type" = "0" and "orderType"
                    // = "1".
                    intent.putExtra("type", "0");
                    intent.putExtra("orderType", "1");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }

                break;
            case R.id.tv_setting:

                if (LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, OrderSettingActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
                break;
            case R.id.shop_search_et:

                startActivity(new Intent(mContext, NeedsSearchActivity.class));
                break;
            case R.id.content_add_code:

                startActivity(new Intent(mContext, ImageCodeActivity.class));


                break;
        }
    }

}
