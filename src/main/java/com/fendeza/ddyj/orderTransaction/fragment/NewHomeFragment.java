/*
 * Builds a home screen whose single RecyclerView holds a one-row image carousel followed by six
 * inflated section views, and toggles an order-accepting mode with sounds and a spinning icon.
 * Loading starts in initView and on every pull-to-refresh with a carousel request. Each server
 * reply arrives through handleMsg, keyed by message code. A carousel reply with data fires seven
 * more requests and rebuilds the list; the later replies then fill the section views that rebuild
 * created, using nested adapters and trimming some lists to a few items. The accept toggle keeps
 * its state in the static MyApplication.isAcceptingMajorOrders and drives the static button views
 * and start-sound player declared here.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import dialog.AlertDialogUtil;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CanCategoryActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.NewCoWorkActivity;
import com.fendeza.ddyj.activity.OrderListActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentNewHomeBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.CategoryIdBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.AllServiceActivity;
import com.fendeza.ddyj.orderTransaction.activity.CustomMadeActivity;
import com.fendeza.ddyj.orderTransaction.activity.GrabAnOrderActivity;
import com.fendeza.ddyj.orderTransaction.activity.MarginGdActivity;
import com.fendeza.ddyj.orderTransaction.activity.MyWorkerActivity;
import com.fendeza.ddyj.orderTransaction.activity.NewBillingActivity;
import com.fendeza.ddyj.orderTransaction.activity.SendNeedsDetailsActivity;
import com.fendeza.ddyj.orderTransaction.activity.ServiceCategoryActivity;
import com.fendeza.ddyj.orderTransaction.activity.SupervisionActivity;
import com.fendeza.ddyj.orderTransaction.bean.CategoryContentBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryListBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryNameBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsNearListBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;
import com.fendeza.ddyj.recyclerview.HeaderAndFooterWrapper;
import com.fendeza.ddyj.view.GlideBannerImageLoader;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.fendeza.ddyj.view.VerticalAutoScrollView3;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import app.util.AnimatorFactory;
import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseFragment {
    /**
     * These are static so the accept-toggle views can be reached through the class without an
     * instance. initView looks them up in the host activity's view tree, not in this fragment's
     * binding. setOrders, setVoice and setBackground change their text, colour, visibility and
     * background.
     */
    public static TextView tvJiedan;
    public static ImageView ivJidan;
    public static RelativeLayout btnOrder_bg;
    public static ImageView iconLoading;
    /**
     * Loaded from R.anim.iv_rotate each time accepting is switched on. It spins iconLoading until
     * clearAnimation is called in setOrders or setBackground.
     */
    private Animation mAnimation;
    /**
     * Static player for the start sound. setVoice releases the previous one and makes a new one on
     * every call. Switching accepting off, or setBackground, stops it but does not release it.
     */
    public static MediaPlayer mMediaPlayer;
    /**
     * Player for the end sound. It is released before being replaced in setOrders, and again in
     * onDestroy.
     */
    private MediaPlayer mPlayer1;
    /**
     * mAdCode is read from preferences in initView and picks which code the carousel request
     * sends. categoryId stays null until a 520 reply sets it, and the iv_local tap checks it
     * before opening its screen.
     */
    private String mAdCode, categoryId;


    /**
     * Set in createViewBinding. smartRefresh, recyclerView, the three action buttons and three
     * icons are reached through it.
     */
    private FragmentNewHomeBinding binding;
    /**
     * These point into section views that initBanner inflates, so they are null until the first
     * carousel reply with data. Each refresh replaces them with views from new sections, and the
     * reply setters always write into the current ones.
     */
    private MaxRecyclerView mRecyclerView_category, mRecyclerView_master, mRecyclerView_list,
            mRecycler_view_hot, mRecyclerViewChoice;
    private RelativeLayout mContent_head;
    private VerticalAutoScrollView3 mScrollView;
    private TextView mTv_all_needs, mTv_order;
    /**
     * Replaced on every initBanner call together with its wrapper.
     */
    private BannerAdapter mBannerAdapter;
    private LinearLayout mContent_hot;
    private LinearLayout mContent_jx;

    //动画
    private ObjectAnimator mAnimator;

    /**
     * Returns a new fragment on each call; nothing is cached.
     */
    public static NewHomeFragment getInstance() {
        return new NewHomeFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field so the handler callbacks and listeners can reach the inflated views
        // later.
        binding = FragmentNewHomeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dispatches server replies by message code. Each success branch checks both the reply
        // bean and its data for null and does nothing otherwise. A reply without data therefore
        // leaves its section as it was, whether empty or showing old content.
        switch (msg.what) {
            case 108:
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                // The refresh spinner closes as soon as the carousel reply arrives, whether or not
                // it carries data.
                binding.smartRefresh.finishRefresh();
                if (null != carouselMapEntry && null != carouselMapEntry.getData()) {
                    // The seven follow-up requests go out only after a carousel reply with data.
                    // Their replies are handled by setters that use views created by initBanner,
                    // which runs later in this same branch. If the carousel reply has no data,
                    // neither the requests nor the rebuild happen and the old list stays.
                    HttpParameterUtil.getInstance().requestSelectCategoryList(mMyHandler, "0");
                    HttpParameterUtil.getInstance().requestCategoryWorkerList(mMyHandler);
                    HttpParameterUtil.getInstance().requestCategoryChoiceList(mMyHandler);
                    HttpParameterUtil.getInstance().requestCategoryHotList(mMyHandler);
                    HttpParameterUtil.getInstance().requestMajorCategoryContentList(mMyHandler);
                    HttpParameterUtil.getInstance().requestMajorNeedsNearList(mMyHandler);
                    HttpParameterUtil.getInstance().requestMajorCategoryByCode(mMyHandler, "2");

                    initBanner(carouselMapEntry);
                }
                break;
            case 408:
                // Code 408 fills the top category icons through setData, which also reveals their
                // head container.
                CategoryListBean categoryListBean = (CategoryListBean) msg.obj;
                if (null != categoryListBean && null != categoryListBean.getData()) {
                    setData(categoryListBean);
                }

                break;
            case 422:
                // Code 422 carries a needs result. setNeedsOrder either opens the order screen or
                // shows a blocking dialog and resets the accept toggle.
                NeedsSendDetailBean needsSendDetailBean = (NeedsSendDetailBean) msg.obj;
                if (null != needsSendDetailBean && null != needsSendDetailBean.getData()) {
                    setNeedsOrder(needsSendDetailBean);
                }

                break;
            case 453:
                CategoryContentBean bean = (CategoryContentBean) msg.obj;
                // Code 453 fills the grouped category list in the list section.
                if (null != bean && null != bean.getData()) {
                    setCategoryListData(bean);
                }
                break;
            case 457:
                // Code 457 decides whether the scrolling needs view or the plain order link is
                // shown.
                NeedsNearListBean needsNearListBean = (NeedsNearListBean) msg.obj;
                if (null != needsNearListBean && null != needsNearListBean.getData()) {
                    setNeedsNearList(needsNearListBean);
                }

                break;
            case 427:
                // Code 427 fills the worker-type cells in the first section.
                CategoryNameBean nameBean = (CategoryNameBean) msg.obj;
                if (null != nameBean && null != nameBean.getData()) {
                    setCategoryType(nameBean);
                }

                break;
            case 428:
                // Codes 428, 429 and 408 all carry a CategoryListBean. Only the message code
                // decides which section a list fills.
                CategoryListBean choiceBean = (CategoryListBean) msg.obj;
                if (null != choiceBean && null != choiceBean.getData()) {
                    setChoiceData(choiceBean);
                }

                break;

            case 429:
                CategoryListBean hotBean = (CategoryListBean) msg.obj;
                if (null != hotBean && null != hotBean.getData()) {
                    setHotData(hotBean);
                }
                break;
            case 520:
                // Code 520 only records a category id. The iv_local tap reads that id later.
                CategoryIdBean categoryIdBean = (CategoryIdBean) msg.obj;
                if (null != categoryIdBean && null != categoryIdBean.getData()) {
                    getCategoryData(categoryIdBean);
                }
                break;
            // Both failure codes carry a String message in obj, which is shown as a throttled
            // toast. The spinner is closed as well, so a failed refresh does not keep spinning.
            case -422:
            case -108:
                ToastUtils.showThrottledToast((String) msg.obj);
                binding.smartRefresh.finishRefresh();
                break;
        }
    }


    private void getCategoryData(CategoryIdBean categoryIdBean) {
        // Overwrites any earlier id. If the new id is null or empty, the iv_local tap keeps
        // showing its toast.
        categoryId = categoryIdBean.getData().getId();
    }

    @Override
    protected void initData() {
        binding.ivHomeGongren.setImageResource(R.mipmap.gongren);
        binding.ivHomeJiedan.setImageResource(R.mipmap.iv_jiedan);
        binding.ivHomeGyzj.setImageResource(R.mipmap.logo_gyzj);

        // Pull-to-refresh is allowed only while the list sits at its top. An upward drag inside a
        // scrolled list therefore scrolls the list and does not start a refresh.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = 0;
                // A list with no attached children counts as being at the top, so refresh stays
                // enabled before anything has loaded.
                if (recyclerView.getChildCount() == 0) {
                    firstVisibleItemPosition = 0;
                } else {
                    // The value is the pixel top of the first attached child. It is 0 or more when
                    // that child touches the top edge, and negative once it has scrolled partly
                    // off. For example, after scrolling 40 px into the carousel row it is -40, and
                    // refresh is turned off.
                    firstVisibleItemPosition = recyclerView.getChildAt(0).getTop();
                }

                binding.smartRefresh.setEnabled(firstVisibleItemPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }

    @Override
    protected void initListener() {
        // All three buttons go through onViewClicked, which drops clicks that come too fast.
        binding.btnFadan.setOnClickListener(this::onViewClicked);
        binding.btnJiedans.setOnClickListener(this::onViewClicked);
        binding.btnGong.setOnClickListener(this::onViewClicked);
        // Only pull-to-refresh is used; load-more is turned off.
        binding.smartRefresh.setEnableLoadMore(false);
        // A refresh repeats the request from initView. Its reply rebuilds the whole list and sends
        // every section request again.
        binding.smartRefresh.setOnRefreshListener(refreshlayout -> {
            if (!TextUtils.isEmpty(mAdCode)) {
                // Sends the stored ad code when one exists, otherwise a fixed fallback code, the
                // same choice initView makes.
                HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", mAdCode);
            } else {
                HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", "1234567");
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These are looked up through mContext, not the binding, so the views must already exist
        // in the host activity's tree when initView runs. The results fill the static fields used
        // by the accept toggle.
        tvJiedan = mContext.findViewById(R.id.tv_jd);
        ivJidan = mContext.findViewById(R.id.iv_jd);
        btnOrder_bg = mContext.findViewById(R.id.btn_jiedans);
        iconLoading = mContext.findViewById(R.id.icon_loadings);
        // With no saved code, the lookup returns the empty default, so the fallback code below is
        // sent.
        mAdCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(mAdCode)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", mAdCode);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", "1234567");
        }
    }


    public void onViewClicked(View view) {
        // Clicks judged too rapid by ThirdPartyAppUtils are dropped before any branch runs.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }

        switch (view.getId()) {
            // The accept button toggles accepting on or off through setOrders. The other two
            // buttons just open a screen.
            case R.id.btn_jiedans:
                setOrders();
                break;
            case R.id.btn_gong:
                startActivity(new Intent(mContext, NewCoWorkActivity.class));
                break;

            case R.id.btn_fadan:
                Intent intent = new Intent(mContext, AllServiceActivity.class);
                intent.putExtra("id", "0");
                startActivity(intent);
                break;
        }
    }


    private void initBanner(CarouselMapEntry carouselMapEntry) {
        // The list may be null. BannerAdapter replaces null with an empty list.
        List<CarouselMapEntry.DataBean.ListBean> listBeans = carouselMapEntry.getData().getList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // A new layout manager, adapter and wrapper are made on every call, so a refresh throws
        // away the old rows and their section views.
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        mBannerAdapter = new BannerAdapter(listBeans);
        HeaderAndFooterWrapper headerAndFooterWrapper =
                new HeaderAndFooterWrapper(mBannerAdapter);
        // Each section is inflated without a parent. Its setter then gives it views, listeners and
        // margins before it is added.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_tips, null, false);
        setHead(headView);

        // 添加 footer 布局
        View footerView1 = LayoutInflater.from(mContext).inflate(R.layout.item_layout_new_mode, null, false);
        setFooterOne(footerView1);
        View footerView2 = LayoutInflater.from(mContext).inflate(R.layout.item_layout_view, null, false);
        setFooterV(footerView2);
        View footerView4 = LayoutInflater.from(mContext).inflate(R.layout.item_layout_service, null, false);
        setChoiceFooter(footerView4);
        View footerView5 = LayoutInflater.from(mContext).inflate(R.layout.item_layout_heat_service, null, false);
        setHotFooter(footerView5);

        View footerView3 = LayoutInflater.from(mContext).inflate(R.layout.item_layout_list, null, false);
        setListFooter(footerView3);


        // Display order follows these add calls, not the inflation order. After the single
        // carousel row come the tips, the first section, the image shortcuts, the category list,
        // hot services, and chosen services last.
        headerAndFooterWrapper.addFootView(headView);
        headerAndFooterWrapper.addFootView(footerView1);
        headerAndFooterWrapper.addFootView(footerView2);
        headerAndFooterWrapper.addFootView(footerView3);
        headerAndFooterWrapper.addFootView(footerView5);
        headerAndFooterWrapper.addFootView(footerView4);


        // The wrapper reports stable ids. The inner adapters here return each position as its id.
        headerAndFooterWrapper.setHasStableIds(true);
        // Turning off change animations stops the default item animator from crossfading a row
        // when it is rebound.
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        binding.recyclerView.setAdapter(headerAndFooterWrapper);
    }

    private void setHead(View footerView) {
        // Only margins are set here; the tips view gets no data or listeners in this class.
        CommonUtils2.setDefaultMargins(footerView);

    }


    private void setListFooter(View footerView) {
        // This list is filled later by setCategoryListData when a 453 reply arrives.
        mRecyclerView_list = footerView.findViewById(R.id.recyclerView_list);

    }

    private void setChoiceFooter(View footerView) {
        // The container content_jx is shown or hidden by setChoiceData, depending on whether its
        // list is empty.
        mRecyclerViewChoice = footerView.findViewById(R.id.recycler_view_choice);
        TextView tv_all_service = footerView.findViewById(R.id.tv_all_service);
        mContent_jx = footerView.findViewById(R.id.content_jx);
        CommonUtils2.setDefaultMargins(footerView);

        // Opens the all-services screen with the integer 0 as the id extra.
        tv_all_service.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AllServiceActivity.class);
            intent.putExtra("id", 0);
            startActivity(intent);
        });

    }

    private void setHotFooter(View footerView) {
        // The container content_hot is shown or hidden by setHotData.
        mRecycler_view_hot = footerView.findViewById(R.id.recycler_view_hot);
        TextView tv_all_service = footerView.findViewById(R.id.tv_all_service);
        mContent_hot = footerView.findViewById(R.id.content_hot);
        CommonUtils2.setDefaultMargins(footerView);

        tv_all_service.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AllServiceActivity.class);
            intent.putExtra("id", 0);
            startActivity(intent);
        });

    }


    private void setFooterV(View footerView) {
        // The other sections get margins from CommonUtils2. This one uses fixed pixel margins, 25
        // on the left and right and 10 on the top and bottom, at full width.
        LinearLayout.LayoutParams footerParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerParams.setMargins
                (25, 10, 25, 10);
        footerView.setLayoutParams(footerParams);
        ImageView iv_zdy = footerView.findViewById(R.id.iv_zdy);
        ImageView iv_supervision = footerView.findViewById(R.id.iv_supervision);
        RelativeLayout iv_local = footerView.findViewById(R.id.iv_local);

        iv_zdy.setOnClickListener(v -> startActivity(new Intent(mContext, CustomMadeActivity.class)));
        iv_supervision.setOnClickListener(v -> startActivity(new Intent(mContext, SupervisionActivity.class)));
        // The tap opens the category screen only after a 520 reply has set a non-empty categoryId.
        // Before that, a toast is shown instead.
        iv_local.setOnClickListener(v -> {
            if (TextUtils.isEmpty(categoryId)) {
                ToastUtils.showThrottledToast("该功能未开放");
            } else {
                Intent intent = new Intent(mContext, ServiceCategoryActivity.class);
                intent.putExtra("id", categoryId);
                startActivity(intent);
            }
        });

    }


    /**
     * 第一个FooterView
     */
    private void setFooterOne(View footerView) {
        // Later replies fill these views: setData (408) uses the category list, setCategoryType
        // (427) the master list, and setNeedsNearList (457) the scroll view and both links.
        mRecyclerView_category = footerView.findViewById(R.id.recyclerView_category);
        mRecyclerView_master = footerView.findViewById(R.id.recyclerView_master);
        ImageView ivLd = footerView.findViewById(R.id.iv_ld);
        mTv_all_needs = footerView.findViewById(R.id.tv_all_needs);
        mScrollView = footerView.findViewById(R.id.scrollView);
        mContent_head = footerView.findViewById(R.id.content_head);
        mTv_order = footerView.findViewById(R.id.tv_order);
        CommonUtils2.setDefaultMargins(footerView);
        // Each refresh runs this again on a new section view, so the earlier endlessly repeating
        // animator is cancelled first. Otherwise it would keep running on a discarded view until
        // onDestroy.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = AnimatorFactory.createAnimator(ivLd);
        //设置动画重复次数
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.start();
        // This link and tv_order open the order list with identical extras. A logged-out user is
        // sent to the password login screen instead.
        mTv_all_needs.setOnClickListener(v -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            } else {
                Intent intent = new Intent(mContext, OrderListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("orderType", "1");
                startActivity(intent);
            }
        });

        mTv_order.setOnClickListener(v -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            } else {
                Intent intent = new Intent(mContext, OrderListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("orderType", "1");
                startActivity(intent);
            }
        });

    }

    /**
     * 设置全部服务
     */
    private void setCategoryListData(CategoryContentBean categoryListBean) {
        // Each category group becomes one vertical row. CategoryListTitleAdapter gives every row
        // its own small grid.
        List<CategoryContentBean.DataBean> dataBean = categoryListBean.getData();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView_list.setLayoutManager(manager);
        CategoryListTitleAdapter adapter = new CategoryListTitleAdapter(dataBean);
        mRecyclerView_list.setAdapter(adapter);

    }

    private void setCategoryType(CategoryNameBean imageBean) {
        List<CategoryNameBean.DataBean> dataBean = imageBean.getData();
        // Flexbox settings by the library's constants: row direction (0), wrapping (1), stretched
        // items (4) and space-around spacing (4). The other flexbox sections use the same four
        // values.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(4);
        flexboxLayoutManager.setJustifyContent(4);
        mRecyclerView_master.setLayoutManager(flexboxLayoutManager);
        CategoryTypeAdapter typeAdapter = new CategoryTypeAdapter(dataBean);
        mRecyclerView_master.setAdapter(typeAdapter);

    }


    /**
     * 设置图片数据
     */
    private void setData(CategoryListBean categoryListBean) {
        // The head container becomes visible only once category data has arrived.
        mContent_head.setVisibility(View.VISIBLE);
        List<CategoryListBean.DataBean> dataBean = categoryListBean.getData();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(4);
        flexboxLayoutManager.setJustifyContent(4);
        mRecyclerView_category.setLayoutManager(flexboxLayoutManager);
        CategoryAdapter adapter = new CategoryAdapter(dataBean);
        mRecyclerView_category.setAdapter(adapter);
    }


    /**
     * 设置精选服务
     */
    private void setChoiceData(CategoryListBean categoryListBean) {
        List<CategoryListBean.DataBean> dataBean = categoryListBean.getData();
        // Keeps at most the first four items. Lists of 1 to 3 items are copied whole; 4 or more,
        // for example 7, give items 0 to 3. The size checks exclude each other, so exactly one
        // branch adds items.
        List<CategoryListBean.DataBean> dataBeans = new ArrayList<>();

        if (dataBean.size() > 0) {
            if (dataBean.size() == 1) {
                dataBeans.add(dataBean.get(0));
            }
            if (dataBean.size() == 2) {
                dataBeans.add(dataBean.get(0));
                dataBeans.add(dataBean.get(1));
            }
            if (dataBean.size() == 3) {
                dataBeans.add(dataBean.get(0));
                dataBeans.add(dataBean.get(1));
                dataBeans.add(dataBean.get(2));
            }
            if (dataBean.size() >= 4) {
                dataBeans.add(dataBean.get(0));
                dataBeans.add(dataBean.get(1));
                dataBeans.add(dataBean.get(2));
                dataBeans.add(dataBean.get(3));
            }
            // A non-empty list shows the section. An empty list hides the whole section instead of
            // showing an empty grid.
            mContent_jx.setVisibility(View.VISIBLE);
            //精选
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setFlexWrap(1);
            flexboxLayoutManager.setAlignItems(4);
            flexboxLayoutManager.setJustifyContent(4);
            mRecyclerViewChoice.setLayoutManager(flexboxLayoutManager);
            //精选数据
            CategoryChoiceAdapter choiceAdapter = new CategoryChoiceAdapter(dataBeans);
            mRecyclerViewChoice.setAdapter(choiceAdapter);
        } else {
            mContent_jx.setVisibility(View.GONE);
        }
    }

    /**
     * 热门服务
     */
    private void setHotData(CategoryListBean categoryListBean) {
        List<CategoryListBean.DataBean> dataBean = categoryListBean.getData();
        // Same rule as setChoiceData. For example, 2 items are both kept, 9 items keep the first
        // four, and an empty list hides content_hot.
        List<CategoryListBean.DataBean> dataBeans = new ArrayList<>();
        if (dataBean.size() > 0) {
            if (dataBean.size() == 1) {
                dataBeans.add(dataBean.get(0));
            }
            if (dataBean.size() == 2) {
                dataBeans.add(dataBean.get(0));
                dataBeans.add(dataBean.get(1));
            }
            if (dataBean.size() == 3) {
                dataBeans.add(dataBean.get(0));
                dataBeans.add(dataBean.get(1));
                dataBeans.add(dataBean.get(2));
            }
            if (dataBean.size() >= 4) {
                dataBeans.add(dataBean.get(0));
                dataBeans.add(dataBean.get(1));
                dataBeans.add(dataBean.get(2));
                dataBeans.add(dataBean.get(3));
            }
            mContent_hot.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setFlexWrap(1);
            flexboxLayoutManager.setAlignItems(4);
            flexboxLayoutManager.setJustifyContent(4);
            mRecycler_view_hot.setLayoutManager(flexboxLayoutManager);
            CategoryHotAdapter hotAdapter = new CategoryHotAdapter(dataBeans);
            mRecycler_view_hot.setAdapter(hotAdapter);
        } else {
            mContent_hot.setVisibility(View.GONE);
        }
    }

    private void setNeedsNearList(NeedsNearListBean needsNearListBean) {
        // A non-empty list shows the scrolling needs view and its all-needs link, and hides
        // tv_order. An empty list does the reverse, so exactly one of the two ways into the order
        // list is visible.
        List<NeedsNearListBean.DataBean> dataBeans = needsNearListBean.getData();
        if (dataBeans.size() > 0) {
            mTv_order.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            mTv_all_needs.setVisibility(View.VISIBLE);
            mScrollView.setData(dataBeans);
        } else {
            mTv_order.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            mTv_all_needs.setVisibility(View.GONE);
        }

    }

    /**
     * 设置立即下单
     */
    private void setNeedsOrder(NeedsSendDetailBean needsSendDetailBean) {
        // Three result codes stop the flow. Each shows a dialog whose confirm button opens a
        // different screen (MyWorkerActivity, CanCategoryActivity or MarginGdActivity). Each then
        // calls setBackground, which switches accepting off right away without waiting for the
        // dialog.
        if ("60021".equals(needsSendDetailBean.getData().getResultCode())) {
            showMessageDialog(mContext, "温馨提示", needsSendDetailBean.getData().getResultMsg(), "设置工种", "取消", view -> {
                startActivity(new Intent(mContext, MyWorkerActivity.class));
            });
            setBackground();
        } else if ("60916".equals(needsSendDetailBean.getData().getResultCode())) {
            showMessageDialog(mContext, "温馨提示", needsSendDetailBean.getData().getResultMsg(), "交保证金", "取消", view -> {
                startActivity(new Intent(mContext, CanCategoryActivity.class));
            });
            setBackground();
        } else if ("60949".equals(needsSendDetailBean.getData().getResultCode())) {
            showMessageDialog(mContext, "温馨提示", needsSendDetailBean.getData().getResultMsg(), "交保证金", "取消", view -> {
                startActivity(new Intent(mContext, MarginGdActivity.class));
            });
            setBackground();

        } else {
            // Reached for any result code other than the three above. It opens the grab-order
            // screen with the needs id.
            Intent intent = new Intent(mContext, GrabAnOrderActivity.class);
            intent.putExtra("id", needsSendDetailBean.getData().getMajorNeeds().getId());
            startActivity(intent);
        }
    }

    /**
     * 下单
     */
    private void setOrders() {
        // A logged-out user is sent to login, and the accept state is left unchanged.
        if (!LoginUtils.isLoggedIn(getLifecycleActivity())) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
        } else {
            // Toggles the app-wide flag, where true means accepting. This branch turns it off; the
            // else branch turns it on.
            if (MyApplication.isAcceptingMajorOrders) {
                MyApplication.isAcceptingMajorOrders = false;
                // Undoes what setVoice started: the spinner stops and hides, and the button goes
                // back to its idle text, colour, icon and background.
                iconLoading.clearAnimation();
                iconLoading.setVisibility(View.GONE);
                tvJiedan.setText("我要接单");
                tvJiedan.setTextColor(Color.parseColor("#333333"));
                ivJidan.setVisibility(View.VISIBLE);
                btnOrder_bg.setBackgroundResource(R.drawable.shape_jiedan);

                // Any earlier end-sound player is released before a new one is made, so repeated
                // toggles do not pile up players.
                if (mPlayer1 != null) {
                    mPlayer1.release();
                }
                mPlayer1 = new MediaPlayer();
                try {
                    // The raw resource is read through a file descriptor. The descriptor is closed
                    // once setDataSource has returned, because MediaPlayer keeps its own
                    // reference.
                    AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.end_voice);
                    mPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                            afd.getLength());
                    mPlayer1.prepareAsync();
                    afd.close();

                    // When the end sound is ready it plays, and the start-sound player is stopped
                    // if one exists. The two sounds therefore do not overlap.
                    mPlayer1.setOnPreparedListener(mp -> {
                        mPlayer1.start();
                        if (null != NewHomeFragment.mMediaPlayer) {
                            NewHomeFragment.mMediaPlayer.stop();
                        }
                    });
                } catch (IOException e) {
                    // If the sound cannot be opened, accepting is still off and the UI already
                    // reset; only the sound is skipped.
                    e.printStackTrace();
                }
            } else {
                // Switching on updates the button at once. The accept request, the sound and the
                // spinner are started in setVoice.
                MyApplication.isAcceptingMajorOrders = true;

                tvJiedan.setText("接单中...");
                tvJiedan.setTextColor(Color.parseColor("#FFFFFF"));
                ivJidan.setVisibility(View.GONE);
                btnOrder_bg.setBackgroundResource(R.drawable.shape_jiedan_select);
                setVoice();
            }
        }

    }

    private void setVoice() {
        try {

            // The accept request is posted first, to run one second later on the fragment's
            // handler. It stays scheduled even if opening the sound below throws.
            mMyHandler.postDelayed(() -> {

                HttpParameterUtil.getInstance().requestMajorNeedsAccept(mMyHandler);

            }, 1000);

            // Releases the old start-sound player before the static reference is replaced.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.order_start_voice);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // Preparation runs asynchronously. The listener set below starts playback once it is
            // ready.
            mMediaPlayer.prepareAsync();
            afd.close();

            mMediaPlayer.setOnPreparedListener(mp -> {
                mMediaPlayer.start();

            });

            // The spinner starts only if the sound opened without error, because an IOException
            // skips these lines. The button text has already changed in setOrders.
            mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.iv_rotate);
            iconLoading.setVisibility(View.VISIBLE);
            iconLoading.startAnimation(mAnimation);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    private void setBackground() {
        // Same idle state as switching off in setOrders, but without the end sound. setNeedsOrder
        // uses it when a needs result blocks accepting.
        MyApplication.isAcceptingMajorOrders = false;
        iconLoading.clearAnimation();
        iconLoading.setVisibility(View.GONE);
        tvJiedan.setText("我要接单");
        tvJiedan.setTextColor(Color.parseColor("#333333"));
        ivJidan.setVisibility(View.VISIBLE);
        btnOrder_bg.setBackgroundResource(R.drawable.shape_jiedan);
        // Stops the static start-sound player if one exists; it is not released here.
        if (null != NewHomeFragment.mMediaPlayer) {
            NewHomeFragment.mMediaPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        // The endlessly repeating animator is cancelled and the end-sound player released and
        // cleared.
        super.onDestroy();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mPlayer1 != null) {
            mPlayer1.release();
            mPlayer1 = null;
        }
    }


    /**
     * A one-row adapter. The single row holds a Banner that rotates through every image, so the
     * item count stays 1 whatever the list size.
     */
    public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        List<CarouselMapEntry.DataBean.ListBean> mBeanList;

        public BannerAdapter(List<CarouselMapEntry.DataBean.ListBean> beans) {
            // A null list becomes an empty one, so the loop and click handler below never see
            // null.
            if (beans == null) {
                beans = new ArrayList<>();
            }
            mBeanList = beans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, as RecyclerView requires.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Every bind rebuilds the URL list from mBeanList and restarts the carousel with a
            // 4000 ms interval.
            holder.banner.setImageLoader(new GlideBannerImageLoader());
            List<String> bannerUrl = new ArrayList<>();
            for (int s = 0; s < mBeanList.size(); s++) {
                bannerUrl.add(mBeanList.get(s).getImageUrl());
            }
            //设置显示图片
            holder.banner.setImages(bannerUrl);
            //设置轮播间隔时间
            holder.banner.setDelayTime(4000);
            //点击事件监听
            holder.banner.setOnBannerListener(position1 -> {
                // position1 is the carousel index. It matches the index in mBeanList because the
                // URLs were added in list order. For example, tapping the third image passes entry
                // 2's target, link, title, image, code and description.
                CommonUtils2.jumpByAction(getLifecycleActivity(), mBeanList.get(position1).getTarget()
                        , mBeanList.get(position1).getTargetUrl(), mBeanList.get(position1).getTitle(), null,
                        mBeanList.get(position1).getImageUrl(), "majorBanner", "工到首页banner",
                        mBeanList.get(position1).getCode(), mBeanList.get(position1).getDescription(), null);
            });
            //开始轮播
            holder.banner.start();
        }


        @Override
        public long getItemId(int position) {
            // Returns the position as the id, which is the only row.
            return position;
        }

        @Override
        public int getItemCount() {
            // Always one row, even for an empty list. In that case the Banner gets an empty URL
            // list.
            return 1;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            Banner banner;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                banner = itemView.findViewById(R.id.banner);
            }
        }

    }


    /**
     * Top category icons. A tap opens all services with the adapter position as the id extra, not
     * an id taken from the data.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        public List<CategoryListBean.DataBean> mDataBeans;

        public CategoryAdapter(List<CategoryListBean.DataBean> datas) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            mDataBeans = datas;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(),
                    R.mipmap.zhanweitu, holder.iv_image);
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryName());
            // position is captured when the row is bound, so the tap uses that index.
            holder.itemView.setOnClickListener(v -> {
                //跳转到分类服务
                Intent intent = new Intent(mContext, AllServiceActivity.class);
                intent.putExtra("id", position);
                startActivity(intent);
            });
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Returns 0 for an empty list; the constructor has already replaced null with an empty
            // list.
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
                content = itemView.findViewById(R.id.content);
            }
        }

    }

    /**
     * Hot services, using the same cell layout as chosen services. A tap opens the billing screen
     * only for items whose isOpen is "1".
     */
    class CategoryHotAdapter extends RecyclerView.Adapter<CategoryHotAdapter.ViewHolder> {

        public List<CategoryListBean.DataBean> mDataBeans;

        public CategoryHotAdapter(List<CategoryListBean.DataBean> datas) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            mDataBeans = datas;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category2, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(),
                    R.mipmap.zhanweitu, holder.iv_image);
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryName());
            holder.itemView.setOnClickListener(v -> {
                // Any other isOpen value, including null, shows a notice dialog instead. The
                // dialog is shown only if CommonUtils2 reports the activity as not gone.
                if ("1".equals(mDataBeans.get(position).getIsOpen()))
                {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", mDataBeans.get(position).getCategoryName());
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    if (!CommonUtils2.isActivityGone(mContext)) {
                        AlertDialogUtil.showAlertDialog(mContext, "温馨提示", "该工种暂未开通", "知道了");
                    }

                }
            });
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
                content = itemView.findViewById(R.id.content);
            }
        }

    }

    /**
     * Worker-type cells for recyclerView_master. The image comes from getSecondImageUrl and the
     * label from getCategoryTypeName, but the billing screen receives getCategoryName.
     */
    class CategoryTypeAdapter extends RecyclerView.Adapter<CategoryTypeAdapter.ViewHolder> {

        public List<CategoryNameBean.DataBean> mDataBeans;

        public CategoryTypeAdapter(List<CategoryNameBean.DataBean> datas) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            mDataBeans = datas;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getSecondImageUrl(),
                    R.mipmap.zhanweitu, holder.iv_image);
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryTypeName());
            holder.itemView.setOnClickListener(v -> {
                // Same rule as the hot cells: isOpen "1" opens billing with the name and id;
                // anything else shows the notice dialog.
                if ("1".equals(mDataBeans.get(position).getIsOpen()))
                {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", mDataBeans.get(position).getCategoryName());
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    if (!CommonUtils2.isActivityGone(mContext)) {
                        AlertDialogUtil.showAlertDialog(mContext, "温馨提示", "该工种暂未开通", "知道了");
                    }

                }
            });

        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
                content = itemView.findViewById(R.id.content);
            }
        }

    }

    /**
     * Chosen services. It receives the list that setChoiceData has already trimmed to at most four
     * items.
     */
    class CategoryChoiceAdapter extends RecyclerView.Adapter<CategoryChoiceAdapter.ViewHolder> {

        public List<CategoryListBean.DataBean> mDataBeans;

        public CategoryChoiceAdapter(List<CategoryListBean.DataBean> datas) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            mDataBeans = datas;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category2, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(),
                    R.mipmap.zhanweitu, holder.iv_image);
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryName());
            holder.itemView.setOnClickListener(v -> {
                // Same isOpen rule as the other category adapters.
                if ("1".equals(mDataBeans.get(position).getIsOpen()))
                {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", mDataBeans.get(position).getCategoryName());
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    if (!CommonUtils2.isActivityGone(mContext)) {
                        AlertDialogUtil.showAlertDialog(mContext, "温馨提示", "该工种暂未开通", "知道了");
                    }
                }
            });
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
                content = itemView.findViewById(R.id.content);
            }
        }

    }


    /**
     * One row per category group: a title, a three-column grid of up to three children, and a
     * content area that opens the group's category screen.
     */
    class CategoryListTitleAdapter extends RecyclerView.Adapter<CategoryListTitleAdapter.ViewHolder> {

        private List<CategoryContentBean.DataBean> mDataBeans;

        public CategoryListTitleAdapter(List<CategoryContentBean.DataBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mDataBeans = dataBeans;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_title.setText(mDataBeans.get(position).getTitle());
            List<CategoryContentBean.DataBean.ChildrenBean> dataBeans = mDataBeans.get(position).getChildren();
            List<CategoryContentBean.DataBean.ChildrenBean> mDataBeans2 = new ArrayList<>();
            // Keeps at most the first three children. For example, 2 children give both, 5 give
            // indices 0 to 2, and none gives an empty grid.
            if (dataBeans.size() == 1) {
                mDataBeans2.add(dataBeans.get(0));
            }
            if (dataBeans.size() == 2) {
                mDataBeans2.add(dataBeans.get(0));
                mDataBeans2.add(dataBeans.get(1));
            }
            if (dataBeans.size() >= 3) {
                mDataBeans2.add(dataBeans.get(0));
                mDataBeans2.add(dataBeans.get(1));
                mDataBeans2.add(dataBeans.get(2));
            }
            // A new layout manager and nested adapter are made on every bind, so a recycled row
            // drops the previous group's grid.
            GridLayoutManager mManager = new GridLayoutManager(mContext, 3);
            holder.recycler_view.setLayoutManager(mManager);
            CategoryListAdapter listAdapter = new CategoryListAdapter(mDataBeans2);
            holder.recycler_view.setAdapter(listAdapter);
            // Only the content container opens ServiceCategoryActivity with the group id. The
            // child cells handle their own taps.
            holder.content.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ServiceCategoryActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, as RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_title, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RecyclerView recycler_view;
            TextView tv_title, tv_right_title;
            RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                recycler_view = itemView.findViewById(R.id.recycler_view);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_right_title = itemView.findViewById(R.id.tv_right_title);
                content = itemView.findViewById(R.id.content);
            }
        }

    }

    /**
     * 列表数据
     */

    class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
        /**
         * Child service cards in a group's grid. Each tap opens the needs details screen with the
         * item's unitId and id.
         */
        private List<CategoryContentBean.DataBean.ChildrenBean> mDataBeans;

        public CategoryListAdapter(List<CategoryContentBean.DataBean.ChildrenBean> mDataBeans) {
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
            this.mDataBeans = mDataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                             int viewType) {
            View inflate =
                    LayoutInflater.from(mContext).inflate(R.layout.item_category_list, parent,
                            false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        /**
         * The lint warning is suppressed because the price text is built by concatenation.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getContentImageUrl(),
                    R.mipmap.zhanweitu, holder.image);
            holder.tv_title.setText(mDataBeans.get(position).getTitle());
            // The price is formatted by CommonUtils2.formatDecimal, then followed by 元/ and the
            // item's unit name.
            holder.tv_price.setText(CommonUtils2.formatDecimal(mDataBeans.get(position).getPrice()) + "元/" + mDataBeans.get(position).getUnitName());
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
                intent.putExtra("unitId", mDataBeans.get(position).getUnitId());
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Returns 0 for an empty list; null was already replaced in the constructor.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;
            TextView tv_title, tv_price;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_price = itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
