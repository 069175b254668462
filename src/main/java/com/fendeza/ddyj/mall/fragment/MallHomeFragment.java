/*
 * Shows a shop home screen: a banner carousel, a category grid inside a list header, and a
 * two-column goods list with pull-to-refresh and paged load-more. loadData and the refresh
 * listener each send three requests through mMyHandler, and their replies reach handleMsg as codes
 * that are routed to initBanner, initType or setData. The refresh flag and mPage are shared by the
 * refresh and load-more listener, handleMsg and setData, and decide whether a page replaces
 * mListBeans or extends it. Lifecycle callbacks pair up EventBus registration, the app bar offset
 * listener that fades the toolbar, and banner autoplay. An EventBus event can reveal a coupon GIF.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MyMessageActivity;
import com.fendeza.ddyj.adapter.MallGoodsAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMallHomeBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.mall.activity.GoodsDetailActivity;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.mall.activity.GoodsSearchActivity;
import com.fendeza.ddyj.mall.activity.MallCouponListActivity;
import com.fendeza.ddyj.mall.adapter.MallHomeTypeAdapter;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.MallHomeGoodsEntry;
import com.fendeza.ddyj.model.MallHomeTypeEntry;
import com.fendeza.ddyj.model.NoticeReadEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.HeaderAndFooterWrapper;
import com.fendeza.ddyj.view.GlideBannerImageLoader;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.PrefsHelper;
import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

/**
 * The class listens to app bar offsets itself; onResume adds it as that listener and onPause
 * removes it.
 */
public class MallHomeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener{

    /**
     * Set in createViewBinding and used by every later callback, so none of them may run before
     * the view is created.
     */
    private FragmentMallHomeBinding binding;

    /**
     * Both views come from the header that initRecy inflates, and the 306 case in handleMsg uses
     * them, so that reply must not be handled before initRecy has run.
     */
    private LinearLayout mContent_type;
    private RelativeLayout mContent_tips;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private MallGoodsAdapter mMallGoodsAdapter;
    /**
     * The category grid inside the header; initType gives it a flexbox layout manager and an
     * adapter.
     */
    private MaxRecyclerView mMaxRecyclerView;
    /**
     * The 1-based page last requested. onLoadMore raises it before asking, and the -307 case
     * lowers it when a load-more fails, so a retry asks for the same page. Example: page 3 fails,
     * mPage goes back to 2, and the next load-more asks for 3 again.
     */
    private int mPage=1;
    /**
     * Taken from the latest goods reply; onLoadMore checks it before asking for another page.
     */
    private boolean mHasNextPage;
    /**
     * True for the first load or a pull-to-refresh, and false for load-more. setData replaces the
     * list when it is true and appends when it is false.
     */
    private boolean refresh=true;

    /**
     * Read from preferences in loadData. onRefresh reuses the last value read there and uses the
     * fixed code when it is empty.
     */
    private String mAdCode;
    private boolean mNoRead;
    private List<MallHomeTypeEntry.DataBean> mData=new ArrayList<>();
    /**
     * The goods list handed to MallGoodsAdapter. setData only clears and fills it in place and
     * never reassigns it.
     */
    private List<MallHomeGoodsEntry.DataBean.ListBean> mListBeans=new ArrayList<>();

    /**
     * Returns a new fragment with no arguments; nothing is cached.
     */
    public static MallHomeFragment getInstance() {
        return new MallHomeFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root to the fragment machinery. The binding is kept
        // in a field for the other callbacks.
        binding = FragmentMallHomeBinding.inflate(inflater,container,false);
        return binding;
    }

    @Override
    protected void initListener() {
        // All four toolbar views share onViewClicked, which tells them apart by view id.
        binding.toolbarInclude.shopSearchCloseIv.setOnClickListener(this::onViewClicked);
        binding.toolbarInclude.shopSearchRl.setOnClickListener(this::onViewClicked);
        binding.toolbarInclude.tvNotifyCount.setOnClickListener(this::onViewClicked);
        binding.toolbarInclude.shopSearchEt.setOnClickListener(this::onViewClicked);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page the request is skipped and the footer switches to its
                // no-more-data state.
                if(mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallHomeGoodsList(mMyHandler,mPage);
                    // The loading indicator is closed when the reply for page mPage arrives.
                    // refresh=false makes setData append that page instead of replacing the list.
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the same three requests as loadData and resets to page 1, so the goods
                // reply replaces the list. The carousel request uses the stored code or the fixed
                // fallback.
                refresh= true;
                mPage = 1;
                if (!TextUtils.isEmpty(mAdCode)) {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", mAdCode);
                }else {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", "1234567");
                }
                HttpParameterUtil.getInstance().requestMallHomeType(mMyHandler);
                HttpParameterUtil.getInstance().requestMallHomeGoodsList(mMyHandler,mPage);
            }
        });
    }

    @Override
    protected void initData() {
        //  通过 CoordinatorLayout.Behavior 实现上拉隐藏显示返回顶部按钮
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // The behavior is read once here and captured by the button's click listener below.
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(binding.recyclerView, newState);
                // The cast holds for the GridLayoutManager that initRecy sets, because that class
                // extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE){  //停止滚动
                    // The button stays hidden while the first item is the top visible row, and it
                    // appears once the list comes to rest further down.
                    if (firstPosition == 0) {
                        binding.floatingInclude.floatingButton.hide();
                    }else {
                        binding.floatingInclude.floatingButton.show();
                        //  回到顶部
                        binding.floatingInclude.floatingButton.setOnClickListener(view -> {
                            //判断behavior属于哪个类，因为behavior的类别很多
                            if (behavior instanceof AppBarLayout.Behavior) {
                                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                                    //当top不等于0的时候，也就是列表没有滑动至顶部的时候，将列表移动至顶部
                                if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                                    //至顶
                                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                                    // Expanding the app bar and jumping the list to position 0
                                    // together bring both back to the top. The button is then
                                    // hidden because position 0 is visible again.
                                    binding.recyclerView.scrollToPosition(0);
                                    binding.floatingInclude.floatingButton.hide();
                                }
                            }
                        });
                    }
                }else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {  //启动滚动
                    // Any drag hides the button; it comes back only when scrolling stops away from
                    // the top.
                    binding.floatingInclude.floatingButton.hide();
                }
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or failure, closes the progress dialog before it is routed by its
        // code.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 125:    //是否有未读消息通知
                NoticeReadEntry noticeReadEntry= (NoticeReadEntry) msg.obj;
                if(noticeReadEntry!=null&&noticeReadEntry.getData()!=null) {
                    mNoRead=noticeReadEntry.getData().isNoRead();
                    try {
                        // INVISIBLE, unlike GONE, keeps the badge's space in the toolbar, so the
                        // layout does not shift when the flag changes.
                        if (mNoRead) {
                            binding.toolbarInclude.tvNotifyCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.toolbarInclude.tvNotifyCount.setVisibility(View.INVISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 108:
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                // A reply without data leaves the banner as it was.
                if (carouselMapEntry != null) {
                    if (carouselMapEntry.getData() != null) {
                        initBanner(carouselMapEntry);
                    }
                }
                break;
            // This failure code closes both indicators and undoes the page increment of a failed
            // load-more. It then falls through to show the error text, as the other failure codes
            // do.
            case -307:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) mPage--;
            case -306:
            case -125:
            case -108:
                // Every failure case carries its message text in msg.obj.
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;
            case 306:
                MallHomeTypeEntry mallHomeTypeEntry = (MallHomeTypeEntry) msg.obj;
                // The tips view is shown even when the reply has no data; the background and the
                // grid change only when data is present.
                mContent_tips.setVisibility(View.VISIBLE);
                if (mallHomeTypeEntry != null) {
                    if (mallHomeTypeEntry.getData() != null) {
                        mContent_type.setBackgroundResource(R.drawable.radian_mall_bg2);
                        initType(mallHomeTypeEntry);
                    }
                }
                break;
            case 307:
                MallHomeGoodsEntry mallHomeGoodsEntry = (MallHomeGoodsEntry) msg.obj;
                // The refresh and load-more indicators are closed here and on the failure code.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (mallHomeGoodsEntry != null) {
                    if (mallHomeGoodsEntry.getData() != null) {
                        // Saved before setData so the next onLoadMore sees whether the server
                        // reported another page.
                        mHasNextPage= mallHomeGoodsEntry.getData().isHasNextPage();
                        setData(mallHomeGoodsEntry);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.shop_search_et:
                // isRapidClick keeps a quick double tap from opening the search screen twice.
                if(!ThirdPartyAppUtils.isRapidClick()){
                    startActivity(new Intent(mContext, GoodsSearchActivity.class));
                }
                break;
            case R.id.shop_search_close_iv:
                showMessageDialog(mContext, "温馨提示", "确定要退出示例商城页面?",
                        "确定退出", "取消", v1 -> {
                            // The dialog callback can run after the host activity is gone; in that
                            // case it returns without posting or finishing.
                            if (mContext == null || mContext.isFinishing()) {
                                return;
                            }
                            MainEvent mainEvent = new MainEvent();
                            mainEvent.setStrSkip("MallFinish");
                            // Other subscribers receive the MallFinish event. This fragment's own
                            // onEvent ignores it, because it only reacts to usablePopup.
                            EventBus.getDefault().post(mainEvent);
                            mContext.finish();
                        });
                break;
            case R.id.shop_search_rl:
            case R.id.tv_notify_count:
                // Both the message area and the badge send a logged-out user to the login screen
                // and a logged-in user to the message list.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }else {
                    startActivity(new Intent(mContext, MyMessageActivity.class));
                }
                break;
            default:
                break;
        }
    }

    private void initBanner(CarouselMapEntry carouselMapEntry) {
        //设置图片集合
        List<CarouselMapEntry.DataBean.ListBean> list = carouselMapEntry.getData().getList();
        // URLs are added in list order, so banner index i matches list.get(i) in the click
        // listener below.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getImageUrl());
        }
        binding.bannerView.setImageLoader(new GlideBannerImageLoader());
        //设置图片集合
        binding.bannerView.setImages(images);
        //设置轮播延迟时间
        binding.bannerView.setDelayTime(4000);
        // A click hands the tapped entry's target, URL, title, image, code and description to
        // jumpByAction, together with fixed source labels.
        binding.bannerView.setOnBannerListener(i -> {
            CommonUtils2.jumpByAction(mContext, list.get(i).getTarget(),list.get(i).getTargetUrl(),
                    list.get(i).getTitle(),null,list.get(i).getImageUrl(),"mallHomeBanner", "商城首页binding.banner",list.get(i).getCode(),list.get(i).getDescription(),null);
        });
        //开始轮播
        binding.bannerView.start();
    }

    private void initRecy() {
        // Two columns per row. The header added below goes through the wrapper, not through
        // MallGoodsAdapter.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mMallGoodsAdapter = new MallGoodsAdapter(mContext,mListBeans);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mMallGoodsAdapter);

        // The header holds the category grid and the tips views, and their references are kept in
        // fields for initType and handleMsg.
        View headerView2 = View.inflate(mContext, R.layout.mall_home_item_header3, null);
        mMaxRecyclerView = headerView2.findViewById(R.id.recyclerView_type);
        mContent_tips = headerView2.findViewById(R.id.content_tips);
        mContent_type = headerView2.findViewById(R.id.content_type);
        mHeaderAndFooterWrapper.addHeaderView(headerView2);
        binding.recyclerView.setAdapter(mHeaderAndFooterWrapper);

        // A tapped goods item opens its detail screen with the item id under the key id.
        mMallGoodsAdapter.setListener((view, bean) -> {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("id",bean.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private void initType(MallHomeTypeEntry mallHomeTypeEntry){
        // Each category reply replaces this field, and the new adapter receives the new list.
        mData = mallHomeTypeEntry.getData();

        // A new layout manager and adapter are built on every category reply, so a refresh
        // rebuilds the grid instead of updating it.
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(mContext);
        linearLayoutManager.setFlexDirection(0);
        linearLayoutManager.setFlexWrap(1);
        linearLayoutManager.setAlignItems(4);
        linearLayoutManager.setJustifyContent(4);
        mMaxRecyclerView.setLayoutManager(linearLayoutManager);

        MallHomeTypeAdapter typeAdapter = new MallHomeTypeAdapter(mContext,mData);
        mMaxRecyclerView.setFocusableInTouchMode(false);
        mMaxRecyclerView.requestFocus();
        mMaxRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((view, bean) -> {
            Intent intent1 = new Intent(mContext, GoodsListActivity.class);
            // The category id goes to the list screen as categoryPid.
            intent1.putExtra("categoryPid",bean.getId());
            startActivity(intent1);
        });
    }

    private void loadData(){
        refresh= true;
        mPage = 1;
        // The empty default is used when no code was saved, and it selects the fallback carousel
        // request below.
        mAdCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE","");

        if (!TextUtils.isEmpty(mAdCode)){
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", mAdCode);
        }else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", "1234567");
        }
        HttpParameterUtil.getInstance().requestMallHomeType(mMyHandler);
        HttpParameterUtil.getInstance().requestMallHomeGoodsList(mMyHandler,mPage);
    }

    /**
     * Both branches notify the wrapper, because that is the adapter set on the RecyclerView.
     */
    private void setData(MallHomeGoodsEntry mallHomeGoodsEntry){
        List<MallHomeGoodsEntry.DataBean.ListBean> list =mallHomeGoodsEntry.getData().getList();
        if(refresh){
            mListBeans.clear();
            mListBeans.addAll(list);
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }else{
            mListBeans.addAll(list);
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE also closes load-more, whatever the server's
        // hasNextPage flag says; a full page leaves it open.
        if(list.size()<Constants.PAGE_SIZE){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The requests go out before initRecy builds the adapter and header. Their replies reach
        // handleMsg, which relies on the views that initRecy creates.
        loadData();
        initRecy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, which checks isRegistered because onStart runs
        // again after every stop.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        String strSkip = mainEvent.getStrSkip();
        if ("usablePopup".equals(strSkip)) {//优惠券弹窗
            if(!CommonUtils2.isActivityGone(mContext)) {
                // The GIF load is skipped when the host activity is gone, but the click listener
                // is still set.
                GlideApp.with(mContext).asGif().load(R.mipmap.icon_gif).into(binding.gifImage);
            }
            binding.gifImage.setOnClickListener(view -> {
                if(!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent=new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(mContext, MallCouponListActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 means the app bar is fully expanded, which uses the light back icon and the
        // message icon; any collapse switches to the other pair.
        if (i == 0) {
            binding.toolbarInclude.shopSearchCloseIv.setImageResource(R.mipmap.fanhui_bai);
            binding.toolbarInclude.discoverNotify.setImageResource(R.mipmap.icon_message);
        } else {
            binding.toolbarInclude.shopSearchCloseIv.setImageResource(R.mipmap.fanhui);
            binding.toolbarInclude.discoverNotify.setImageResource(R.mipmap.icon_notice);
        }
        // The toolbar background fades from transparent to opaque white as the bar collapses.
        // Example: a range of 300 and an offset of -150 give abs 150, a ratio of 0.5 and alpha
        // 127. With a range of 0 and an offset of 0 the float division yields NaN, which casts to
        // alpha 0.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int abs = Math.abs(i);
        if (abs <= totalScrollRange) {
            float ex = (float) abs / totalScrollRange;
            int alpha = (int) (ex * 255);
            binding.toolbarInclude.flLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed here and added again in onResume, so offsets arrive only while the fragment is
        // resumed and the listener is never added twice.
        binding.appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.appBarLayout.addOnOffsetChangedListener(this);
        // The unread-notice check waits one second on the handler and runs only for a logged-in
        // user.
        mMyHandler.postDelayed(() -> {
            if (LoginUtils.isLoggedIn(mContext)) {
                HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler);
            }
        },1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop.
        binding.bannerView.startAutoPlay();
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.bannerView.stopAutoPlay();
    }

}
