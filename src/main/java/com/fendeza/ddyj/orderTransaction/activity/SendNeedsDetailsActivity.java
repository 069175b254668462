/*
 * Loads one service category's details by id, lets the user pick a specification or quantity, a
 * service address and a date, and hands the order to a payment confirmation screen. initView
 * starts the request. The reply reaches handleMsg, whose setData fills the banner, the HTML
 * description, the standards list and the share payload, and replaces the click handlers of the
 * spec row and the bottom button. The selection state (title, price, unit, ids, count and minimum)
 * lives in fields shared by the two selection sheets, the typed-quantity dialog, applySpaceItem
 * and setInfoData. setCommit reads that state into a sticky NeedsEvent, while address and date
 * arrive through EventBus and LiveEventBus subscriptions.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNeedsDetailBinding;
import com.fendeza.ddyj.event.AddressEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.NeedsInfoAdapter;
import com.fendeza.ddyj.orderTransaction.bean.NeedsDetailsBean;
import com.fendeza.ddyj.orderTransaction.dialog.DateSelectDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.InputDialog;
import com.fendeza.ddyj.orderTransaction.event.DateSelectEvent;
import com.fendeza.ddyj.orderTransaction.event.NeedsEvent;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.GlideBannerImageLoader;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.BannerConfig;

import app.util.ChatService;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.NetworkChecker;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

import listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class SendNeedsDetailsActivity extends BaseActivity {

    private ActivityNeedsDetailBinding binding;
    private String mRootId;
    private Display display;
    private String mTitle, mUnitName;
    private double mPrice;
    private int mWidth;
    private MaterialButton mBtn_select;
    private ShapeableImageView mShapeableImageView;
    private TextView mTv_category_name;
    private TextView mTv_category_price;
    private ImageView mIv_jian;
    private ImageView mIv_jia;
    private TextView mTv_num;
    private String mNeedsId;
    private String mAddressDetail;
    private String mUserPhone;
    private String mUserName;
    private double mMinQty;//最小起定量
    /**
     * Floor for the quantity steppers and the typed-quantity check. It is set from the chosen
     * item's minimum, with a minimum of zero replaced by 1, so the user can never step below 1.
     */
    private double mFinalMinQty;
    private String mStartTime;
    private String mEndTime;
    /**
     * Starts as the stored area code used for the detail request. Each AddressEvent overwrites it,
     * and setCommit passes the current value on.
     */
    private String mAdCode;
    /**
     * Id from the launching intent, used for the detail request and the share path. mNeedsId is
     * separate and holds the id of the item currently selected.
     */
    private String needsId;
    private String unitId;
    private String mImageUrl;
    /**
     * Quantity shared by both selection sheets, the typed-quantity dialog and setCommit. Each
     * sheet resets it to its floor when it opens.
     */
    private double count = 1;
    /**
     * Share payload that setShareUMmi builds from the loaded details. The WeChat option in
     * showShareDialog reads it.
     */
    private UMMin mUmMin = null;
    private List<NeedsDetailsBean.DataBean.ChildrenBean> mChildren = new ArrayList<>();
    private List<NeedsDetailsBean.DataBean.ChildrenBean.ContentImageUrlArrBean> mContentImageUrlArr1;
    private String mUnitId;
    private String mServiceNum;
    private String mContent;
    private NeedsDetailsBean mNeedsDetailsBean;
    /**
     * Index of the last child tapped in the spec grid. The sheet's picture passes it to the photo
     * viewer as the start position.
     */
    private int mPosition;

    /**
     * Shows the photos in a banner with a numeric indicator and four seconds per slide. An empty
     * list returns early and leaves the banner untouched. Tapping a slide opens the full-screen
     * viewer at that slide with the whole list.
     */
    private void initBanner(List<String> photo) {
        if (photo.size() == 0) {
            return;
        } else {
            binding.banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
            binding.banner.setIndicatorGravity(BannerConfig.RIGHT);
            binding.banner.setImageLoader(new GlideBannerImageLoader());
            binding.banner.setImages(photo);
            binding.banner.setDelayTime(4000);
            binding.banner.setOnBannerListener(position -> {
                Bean bean;
                bean = new Bean();
                bean.setPhoto(photo);
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("photo", bean);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
            binding.banner.start();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        binding.webView.getSettings().setBlockNetworkImage(false);// 解决图片不显示
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");//屏蔽系统隐藏接口
        binding.webView.removeJavascriptInterface("accessibility");//屏蔽系统隐藏接口
        binding.webView.removeJavascriptInterface("accessibilityTraversal");//屏蔽系统隐藏接口
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置缓存模式
        boolean isOk = NetworkChecker.handleOfflineState(getApplicationContext());
        // The cache mode follows the checker's result. False gives LOAD_DEFAULT; true prefers
        // cached copies and goes to the network only when nothing is cached.
        if (!isOk) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override // 网页加载开始时调用
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 网页加载完成时调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any TLS certificate error cancels the load, so content served with a bad
                // certificate is not shown.
                handler.cancel();
            }

            //设置不用系统浏览器打开,直接显示在当前Webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    /**
     * Observes DateSelectEvent posts for as long as this activity's lifecycle allows. Each event
     * fills the date row and stores the start and end times that setCommit sends on.
     */
    private void onSelectDateEvent() {
        LiveEventBus.get(DateSelectEvent.class).observe(this, dateSelectEvent -> {
            // 更新界面
            binding.tvSelectDate.setText(dateSelectEvent.getDateName());
            mEndTime = dateSelectEvent.getEndTime();
            mStartTime = dateSelectEvent.getStartTime();
        });
    }

    /**
     * Checks the form in order: address, date, quantity line, then a non-zero price. It shows a
     * toast and stops at the first gap. It then copies the page's selection into a NeedsEvent and
     * posts it sticky before starting the payment screen, so that screen still receives it when it
     * registers after launch.
     */
    private void setCommit() {
        if (TextUtils.isEmpty(binding.tvAddress.getText().toString().trim())
                || TextUtils.isEmpty(binding.tvAddressName.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请选择服务地址");
            return;
        }
        if (TextUtils.isEmpty(binding.tvSelectDate.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请选择服务时间");
            return;
        }
        if (TextUtils.isEmpty(binding.tvCategoryTypeNum.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请选择总量");
            return;
        }
        if (mPrice == 0) {
            ToastUtils.showThrottledToast("价格不能为零");
            return;
        }
        Intent intent = new Intent(mContext, ConfirmNeedsPayActivity.class);
        NeedsEvent needsEvent = new NeedsEvent();
        needsEvent.setAddress(binding.tvAddress.getText().toString());
        needsEvent.setAddressName(binding.tvAddressName.getText().toString());
        needsEvent.setDate(binding.tvSelectDate.getText().toString());
        needsEvent.setWorkEndTime(mEndTime);
        needsEvent.setWorkStartTime(mStartTime);
        // count and mMinQty hold whatever the last selection sheet or setData left. mAdCode may
        // come from the address event rather than from preferences.
        needsEvent.setCount(count);
        needsEvent.setMinQty(mMinQty);
        needsEvent.setCategoryName(mTitle);
        needsEvent.setUnitName(mUnitName);
        needsEvent.setPrice(mPrice);
        needsEvent.setNeedsId(mNeedsId);
        needsEvent.setAddressDetail(mAddressDetail);
        needsEvent.setRootId(mRootId);
        needsEvent.setUserName(mUserName);
        needsEvent.setUserPhone(mUserPhone);
        needsEvent.setUnitId(mUnitId);
        needsEvent.setImageUrl(mImageUrl);
        needsEvent.setAdCode(mAdCode);
        EventBus.getDefault().postSticky(needsEvent);
        LogUtils.debug("", "起订数量跳转传递minQty===========" + mMinQty);
        startActivity(intent);
    }

    /**
     * Renders a loaded detail bean and picks the initial selection: the first child when children
     * exist, otherwise the category itself. It also wires the spec row, the bottom button and the
     * collapsible standards list.
     */
    private void setData(NeedsDetailsBean needsDetailsBean) {
        binding.toolbar.tvTitleCenterName.setText(needsDetailsBean.getData().getCategoryName());
        mChildren = needsDetailsBean.getData().getChildren();
        String serviceNum;
        // A missing service count becomes "0" for the text, but the row is hidden in that case, so
        // the 0 is not seen.
        if (TextUtils.isEmpty(needsDetailsBean.getData().getServiceNum())) {
            serviceNum = "0";
        } else {
            serviceNum = needsDetailsBean.getData().getServiceNum();
        }

        List<NeedsDetailsBean.DataBean.ContentImageUrlArrBean> contentImageUrlArr = needsDetailsBean.getData().getContentImageUrlArr();
        List<String> photo = new ArrayList<>();
        // Banner photos come from the image array. An empty array falls back to the single cover
        // image, so the banner still gets one entry.
        if (contentImageUrlArr.size()>0){
            for (NeedsDetailsBean.DataBean.ContentImageUrlArrBean op : contentImageUrlArr) {
                photo.add(op.getUrl());
            }
        }else{
            photo.add(needsDetailsBean.getData().getContentImageUrl());
        }
        initBanner(photo);
        binding.tvServiceNum.setText("已服务" + serviceNum + "次");
        binding.tvServiceNum.setVisibility(TextUtils.isEmpty(needsDetailsBean.getData().getServiceNum())? View.GONE:View.VISIBLE);
        // Without children, the category itself is the item and also supplies mUnitId and the
        // minimum. With children, the first child is preselected and borrows the parent's image or
        // HTML when its own is empty; mUnitId is left unchanged in that branch.
        if (mChildren == null || mChildren.size() == 0) {
            String categoryName = needsDetailsBean.getData().getCategoryName();
            double price = needsDetailsBean.getData().getPrice();
            String unitName = needsDetailsBean.getData().getUnitName();
            String id = needsDetailsBean.getData().getId();
            String contentImageUrl = needsDetailsBean.getData().getContentImageUrl();
            String content = needsDetailsBean.getData().getContent();
            mRootId = needsDetailsBean.getData().getRootId();
            mUnitId = needsDetailsBean.getData().getUnitId();
            mMinQty = needsDetailsBean.getData().getMinQty();
            setInfoData(categoryName, price, unitName, id, contentImageUrl, content, mRootId);
        } else {
            String categoryName = mChildren.get(0).getCategoryName();
            double price = mChildren.get(0).getPrice();
            String unitName = mChildren.get(0).getUnitName();
            String id = mChildren.get(0).getId();
            String contentImageUrl = mChildren.get(0).getContentImageUrl();
            String content = mChildren.get(0).getContent();
            mMinQty = mChildren.get(0).getMinQty();
            mRootId = mChildren.get(0).getRootId();
            setInfoData(categoryName, price, unitName, id,TextUtils.isEmpty(contentImageUrl)?needsDetailsBean.getData().getContentImageUrl():contentImageUrl ,TextUtils.isEmpty(content)?needsDetailsBean.getData().getContent():content ,mRootId);
        }
        // setInfoData has just written the "title*count unit" line here. Clearing it makes the
        // bottom button open a selector first instead of committing. setCommit also rejects the
        // form until a sheet fills the line again.
        binding.tvCategoryTypeNum.setText("");

        // The share card uses the parent category's image, name and unit id, even when a child is
        // selected.
        setShareUMmi(needsDetailsBean.getData().getContentImageUrl(), needsDetailsBean.getData().getCategoryName(), needsDetailsBean.getData().getUnitId());
        if (mChildren != null && mChildren.size() > 0) {
            binding.tvWorkType.setText("规格");
        } else {
            binding.tvWorkType.setText("总量");
        }
        // These lambdas replace the onViewClicked listeners that initListener set on the same
        // views. That switch has no case for these ids, so taps on them do nothing before the data
        // arrives.
        binding.contentType.setOnClickListener(v -> {
            if (mChildren != null && mChildren.size() > 0) {
                showSelectSpace(needsDetailsBean);//选择空间数量
            } else {
                showSelectType(needsDetailsBean);//选择工种数量
            }
        });
        // While the quantity line is empty, the bottom button opens the matching selector. Once a
        // sheet has filled the line, it submits.
        binding.btnLoginOut.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.tvCategoryTypeNum.getText().toString().trim())) {
                if (mChildren != null && mChildren.size() > 0) {
                    showSelectSpace(needsDetailsBean);//选择空间数量
                } else {
                    showSelectType(needsDetailsBean);//选择工种数量
                }
            } else {
                setCommit();
            }
        });

        List<NeedsDetailsBean.DataBean.StandardListBean> standardList = needsDetailsBean.getData().getStandardList();
        List<NeedsDetailsBean.DataBean.StandardListBean> list1 = new ArrayList<>();
        // At first only the first standard is listed. The expand control appears when more is
        // hidden: a second standard, more than three detail rows in the first one, or explain
        // text. For example, two standards with two rows each and no explain text still show it
        // because of the second standard.
        if (standardList.size() > 0) {
            List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> detailList = standardList.get(0).getDetailList();
            String explain = needsDetailsBean.getData().getExplain();
            binding.tvExplain.setVisibility(standardList.size() > 1 || detailList.size() > 3 || !TextUtils.isEmpty(explain) ? View.VISIBLE : View.GONE);
            list1.add(standardList.get(0));
            binding.tvContentTitle.setVisibility(View.GONE);
            binding.contentInfo.setVisibility(View.VISIBLE);
            setRecy(list1, true);
            binding.tvContent.setText(explain);
            // Expanding lists every standard, shows the explain block only when there is text, and
            // swaps the expand control for the collapse control. Collapsing restores the first
            // standard and scrolls back to the top of the list.
            binding.tvExplain.setOnClickListener(v -> {
                binding.tvEndExplain.setVisibility(View.VISIBLE);
                binding.contentDetail.setVisibility(TextUtils.isEmpty(explain)?View.GONE:View.VISIBLE);
                binding.tvExplain.setVisibility(View.GONE);
                setRecy(standardList, false);
            });
            binding.tvEndExplain.setOnClickListener(v -> {
                binding.tvEndExplain.setVisibility(View.GONE);
                binding.contentDetail.setVisibility(View.GONE);
                binding.tvExplain.setVisibility(View.VISIBLE);
                setRecy(list1, true);
                binding.nestedScroll.scrollTo(0, binding.contentInfo.getTop());
            });
        } else {
            // With no standards, the list block is hidden and the plain title view is shown
            // instead.
            binding.tvContentTitle.setVisibility(View.VISIBLE);
            binding.contentInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the given item the current selection and writes it into the main page: name,
     * "title*count unit" line, price per unit, HTML description and minimum-order badge. It reads
     * the count and mMinQty fields as they stand at call time, so callers must set them first.
     */
    private void setInfoData(String title, double price, String unitName, String needsId, String contentImageUrl, String content, String rootId) {

        mTitle = title;
        mImageUrl = contentImageUrl;
        mUnitName = unitName;
        mPrice = price;
        mNeedsId = needsId;
        mRootId = rootId;
        binding.tvCategoryName.setText(mTitle);
        binding.tvCategoryTypeNum.setText(title + "*" + CommonUtils2.formatDecimal(count) + unitName);
        binding.tvCategoryPrice.setText(CommonUtils2.formatDecimal(price) + "元/" + unitName);
        // Empty content does not reload the WebView, so the last loaded page stays and only the
        // section is hidden. Otherwise the fragment is wrapped by getHtmlData and loaded with a
        // null base URL.
        if (!TextUtils.isEmpty(content)) {
            String newContent = getHtmlData(content);
            binding.webView.loadDataWithBaseURL(null, "" + newContent, "text/html", "utf-8", null);
        }
        binding.contentText.setVisibility(TextUtils.isEmpty(content)?View.GONE:View.VISIBLE);
        // A positive minimum shows the badge with the minimum and the unit; zero or a negative
        // value hides it.
        if (mMinQty > 0) {
            binding.tvStartPrice.setVisibility(View.VISIBLE);
            binding.tvStartPrice.setText(CommonUtils2.formatDecimal(mMinQty) + mUnitName + "起订");
            binding.tvStartPrice.setBackgroundResource(R.drawable.shape_bg_color);
        } else {
            binding.tvStartPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new layout manager and adapter on every call instead of updating the old adapter.
     * The flag goes to NeedsInfoAdapter unchanged: true for the collapsed view, false for the
     * expanded one.
     */
    private void setRecy(List<NeedsDetailsBean.DataBean.StandardListBean> listBean, boolean isExplain) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        NeedsInfoAdapter myAdapter = new NeedsInfoAdapter(this, listBean, isExplain);
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * All four share callbacks are empty, so success, failure and cancel give the user no
     * feedback.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Builds the share payload once the details arrive. Until then the share dialog is not
     * opened.
     */
    private void setShareUMmi(String imageUrl, String title, String id1) {
        String path;
        UMMin umMin = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.fendeza.ddyj"); // 兼容低版本的网页链接
        umMin.setThumb(new UMImage(mContext, imageUrl));// 小程序消息封面图片
        umMin.setTitle(title);// 小程序消息title
        umMin.setDescription(title);// 小程序消息描述
        // The mini-program path uses the id from the launching intent and the unit id passed in as
        // id1, not the selected child's ids.
        path = "/pages/dingjia/commodityDetail/commodityDetail?id=" + needsId + "&unitId=" + id1;
        umMin.setPath(path);
        // 小程序原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        mUmMin = umMin;
    }

    /**
     * Lets the user type a quantity for whichever sheet is open; textView and ivJian are that
     * sheet's counter and decrement icon. Empty input is ignored. A value below mFinalMinQty shows
     * a toast and leaves count unchanged. A valid value replaces count and also rewrites the main
     * page's quantity line, even from the category sheet, whose confirm button would otherwise do
     * that.
     */
    private void showInputDialog(TextView textView,ImageView ivJian) {
        new InputDialog.Builder(mContext)
                .setTitle("请填写数量")
                .setHint("请输入数量")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new InputDialog.OnListener() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        double num = Double.parseDouble(content);
                        if (num < mFinalMinQty) {
                            ToastUtils.showThrottledToast("最少" + CommonUtils2.formatDecimal(mFinalMinQty) + mUnitName + "起订");
                            return;
                        }
                        count = num;
                        textView.setText(""+CommonUtils2.formatDecimal(count));
                        binding.tvCategoryTypeNum.setText(mTitle + "*" + CommonUtils2.formatDecimal(count) + mUnitName);
                        // The red decrement icon is loaded only while count is above the floor,
                        // and the plain one at or below it. For example, with a floor of 2, input
                        // 5 gives red and input 2 gives plain.
                        if (count > mFinalMinQty){
                            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_less_red, 0, ivJian);
                        }
                        if (count <= mFinalMinQty){
                            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_less, 0, ivJian);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    //用于打开日期选择对话框
    private void showSelectDate() {
        final DateSelectDialogFragment instance = DateSelectDialogFragment.getInstance();
        instance.show(getSupportFragmentManager(), instance.getTag());
    }

    /**
     * Bottom sheet for categories with children: a two-column grid of children, a counter and a
     * picture. Each opening resets the selection fields to the first child, matching the adapter's
     * default highlight at position 0. Grid taps go to a NeedsDetailsItemListener built with this
     * activity, the bean and the sheet's views. The confirm button copies the selection to the
     * main page and opens the date picker if no date is chosen yet.
     */
    @SuppressLint("SetTextI18n")
    private void showSelectSpace(NeedsDetailsBean detailsBean) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_space, null);
        dialogView.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvSpaceName = (TextView) dialogView.findViewById(R.id.tv_spaceName);
        RecyclerView mRecyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler_view);
        ImageView ivJian = (ImageView) dialogView.findViewById(R.id.iv_less);
        ImageView ivJia = (ImageView) dialogView.findViewById(R.id.iv_add);
        TextView tvNum = (TextView) dialogView.findViewById(R.id.tv_count);
        MaterialButton mBtnSpace = (MaterialButton) dialogView.findViewById(R.id.btn_select_space);
        ShapeableImageView ImageNum = (ShapeableImageView) dialogView.findViewById(R.id.iv_category_image);
        TextView tvMoney = (TextView) dialogView.findViewById(R.id.tv_money);
        TextView tvStartPrice = (TextView) dialogView.findViewById(R.id.tv_start_price);
        TextView tvCategoryName = (TextView) dialogView.findViewById(R.id.tv_category_name);
        List<NeedsDetailsBean.DataBean.ChildrenBean> children = detailsBean.getData().getChildren();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        MyAdapter adapter = new MyAdapter(children);
        mRecyclerView.setAdapter(adapter);

        mTitle = children.get(0).getCategoryName();
        mPrice = children.get(0).getPrice();
        mUnitName = children.get(0).getUnitName();
        mNeedsId = (children.get(0).getId());
        mContent = children.get(0).getContent();
        mUnitId = children.get(0).getUnitId();
        mRootId = children.get(0).getRootId();
        mServiceNum = children.get(0).getServiceNum();
        // An empty image or content on the child falls back to the parent's, as in setData and
        // applySpaceItem.
        if (TextUtils.isEmpty(children.get(0).getContentImageUrl())){
            mImageUrl = detailsBean.getData().getContentImageUrl();
        }else{
            mImageUrl = children.get(0).getContentImageUrl();
        }
        if (TextUtils.isEmpty(children.get(0).getContent())){
            mContent = detailsBean.getData().getContent();
        }else{
            mContent = children.get(0).getContent();
        }
        mMinQty = children.get(0).getMinQty();
        if (mMinQty == 0) {
            tvStartPrice.setVisibility(View.GONE);
        } else {
            tvStartPrice.setVisibility(View.VISIBLE);
            tvStartPrice.setText(CommonUtils2.formatDecimal(mMinQty) + mUnitName + "起订");
        }
        tvCategoryName.setText(mTitle);
        tvMoney.setText(CommonUtils2.formatDecimal(mPrice) + "元/" + mUnitName);
        GlideImage.getInstance().loadImage(SendNeedsDetailsActivity.this, mImageUrl, R.mipmap.zhanweitu, ImageNum);
        NeedsDetailsItemListener listener = new NeedsDetailsItemListener(this,detailsBean,tvStartPrice,tvNum,ivJian,tvCategoryName,tvMoney,ImageNum,adapter);
        adapter.setOnItemClickListener(listener);

        dialog.setContentView(dialogView);
        dialog.show();
        mBtnSpace.setOnClickListener(v -> {
            //更新大类中的数据
            setInfoData(mTitle,mPrice,mUnitName,mNeedsId,mImageUrl ,mContent,mRootId);
            if (TextUtils.isEmpty(binding.tvSelectDate.getText().toString().trim())) {
                showSelectDate();
            }
            dialog.dismiss();
        });
        // Count starts at the item's minimum. With no minimum, both count and mMinQty become 1, so
        // unless another child is tapped, setCommit sends a minimum of 1 and the confirm button's
        // setInfoData shows a badge for 1.
        if (mMinQty > 0) {
            count = mMinQty;
            tvNum.setText(""+CommonUtils2.formatDecimal(count));
        } else {
            count = 1;
            mMinQty = 1;
            tvNum.setText(""+CommonUtils2.formatDecimal(count));
        }
        // Worked example: with a minimum of 3, count starts at 3 and minus does nothing until plus
        // has raised it to 4 or more.
        mFinalMinQty = mMinQty;
        // Minus and plus here also rewrite the main page's quantity line at once, so that line
        // changes even if the sheet is dismissed without confirming.
        ivJian.setOnClickListener((v) -> {
            if (count > mFinalMinQty) {
                count--;
                tvNum.setText(""+CommonUtils2.formatDecimal(count));
                binding.tvCategoryTypeNum.setText(mTitle + "*" + CommonUtils2.formatDecimal(count) + mUnitName);
            }
            if (count <= mFinalMinQty){
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less, 0, ivJian);
            }
        });
        ivJia.setOnClickListener((v) -> {
            count++;
            tvNum.setText(""+CommonUtils2.formatDecimal(count));
            binding.tvCategoryTypeNum.setText(mTitle + "*" + CommonUtils2.formatDecimal(count) + mUnitName);
            if (count > mFinalMinQty){
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less_red, 0, ivJian);
            }
        });
        tvNum.setOnClickListener(view -> {
            showInputDialog(tvNum,ivJian);
        });
        // Opens the viewer with only the current selection's image; mPosition is passed as the
        // start index.
        ImageNum.setOnClickListener((v) -> {
            List<String> photo = new ArrayList<>();
            photo.clear();
            photo.add(mImageUrl);
            Bean bean = new Bean();
            bean.setPhoto(photo);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("currentPosition", mPosition);
            intent.putExtra("photo", bean);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        // Anchors the window at the bottom-left with zero offsets and the dialogstyle animation.
        // Together with the screen-width minimum on the view, this gives a full-width bottom
        // sheet; the other two sheets repeat the same setup.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Bottom sheet for a category without children: the category's image, name, price and a
     * counter. Its minimum is a local long with zero turned into 1, and unlike showSelectSpace it
     * leaves mMinQty untouched. The view fields it assigns are rebound on every opening, so the
     * stepper lambdas use the newest sheet's views.
     */
    @SuppressLint("SetTextI18n")
    private void showSelectType(NeedsDetailsBean detailsBean) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_num, null);
        dialogView.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        mShapeableImageView = (ShapeableImageView) dialogView.findViewById(R.id.image);
        mTv_category_name = (TextView) dialogView.findViewById(R.id.tv_category_name);
        mTv_category_price = (TextView) dialogView.findViewById(R.id.tv_category_price);
        mIv_jian = (ImageView) dialogView.findViewById(R.id.iv_jian);
        mIv_jia = (ImageView) dialogView.findViewById(R.id.iv_jia);
        mTv_num = (TextView) dialogView.findViewById(R.id.tv_num);
        mBtn_select = (MaterialButton) dialogView.findViewById(R.id.btn_select);
        dialog.setContentView(dialogView);
        dialog.show();
        GlideImage.getInstance().loadImage(SendNeedsDetailsActivity.this, detailsBean.getData().getContentImageUrl(), R.mipmap.zhanweitu, mShapeableImageView);
        mTv_category_name.setText(detailsBean.getData().getCategoryName());
        mTv_category_price.setText(CommonUtils2.formatDecimal(detailsBean.getData().getPrice()) + "元/" + detailsBean.getData().getUnitName());

        long minQty = detailsBean.getData().getMinQty();

        if (minQty > 0) {
            count = minQty;
            mTv_num.setText(""+CommonUtils2.formatDecimal(count));
        } else {
            count = 1;
            minQty = 1;
            mTv_num.setText(""+CommonUtils2.formatDecimal(count));
        }
        mFinalMinQty = minQty;
        // Minus and plus change only the sheet's counter. The main page's quantity line is written
        // by the confirm button, or by a typed value through showInputDialog.
        mIv_jian.setOnClickListener((v) -> {
            if (count > mFinalMinQty) {
                count--;
                mTv_num.setText(""+CommonUtils2.formatDecimal(count));
            }
            if (count <= mFinalMinQty){
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less, 0, mIv_jian);
            }
        });
        mIv_jia.setOnClickListener((v) -> {
            count++;
            mTv_num.setText(""+CommonUtils2.formatDecimal(count));
            if (count > mFinalMinQty){
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less_red, 0, mIv_jian);
            }
        });
        mBtn_select.setOnClickListener(v -> {
            // The line is built from the category's getTitle(), whereas setInfoData used
            // getCategoryName() for the same line.
            binding.tvCategoryTypeNum.setText(detailsBean.getData().getTitle() + "*" + CommonUtils2.formatDecimal(count) + detailsBean.getData().getUnitName());
            if (TextUtils.isEmpty(binding.tvSelectDate.getText().toString().trim())) {
                showSelectDate();
            }
            dialog.dismiss();
        });
        mTv_num.setOnClickListener(view -> {
            showInputDialog(mTv_num,mIv_jian);
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Bottom sheet with one share target. The WeChat option first checks that the app is installed
     * and shows a toast if it is not; otherwise it shares mUmMin through ShareAction with
     * mShareListener and closes the sheet. The cancel text and the outer area only dismiss.
     */
    private void showShareDialog() {
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.share_min, null);
        dialogView.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout mShareWx = (LinearLayout) dialogView.findViewById(R.id.share_wx);
        TextView mCancelTV = (TextView) dialogView.findViewById(R.id.cancelTV);
        RelativeLayout mRl_click = (RelativeLayout) dialogView.findViewById(R.id.rl_click);
        dialog.setContentView(dialogView);
        dialog.show();
        Window dialogWindow;
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        mShareWx.setOnClickListener(v -> {
            boolean weChatInstalled = ThirdPartyAppUtils.isWeChatInstalled(mContext);
            if (!weChatInstalled) {
                ToastUtils.showThrottledToast("您还未安装微信");
                return;
            }
            new ShareAction(this).withMedia(mUmMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(mShareListener).share();
            dialog.dismiss();
        });
        mCancelTV.setOnClickListener(v -> {
            dialog.dismiss();
        });
        mRl_click.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Receives the detail request result posted to mHandler. Every message closes the progress
     * dialog shown in initView. Code 454 carries the bean, which is rendered only when it and its
     * data are non-null. Code -454 carries an error text shown as a toast. Other codes are
     * ignored.
     */
    @Override
    protected void handleMsg(@NonNull Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 454:
                mNeedsDetailsBean = (NeedsDetailsBean) msg.obj;
                if (mNeedsDetailsBean != null && mNeedsDetailsBean.getData() != null) {
                    setData(mNeedsDetailsBean);
                }
                break;
            case -454:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
        }

    }

    /**
     * Registers for EventBus address events behind a guard, because registering the same
     * subscriber twice makes EventBus throw. It then starts the date observer.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onSelectDateEvent();
    }

    /**
     * Routes toolbar, address, date, share and service clicks to onViewClicked. The spec row and
     * the bottom button are registered here too, but setData later gives them their working
     * handlers.
     */
    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.content.setOnClickListener(this::onViewClicked);
        binding.contentDate.setOnClickListener(this::onViewClicked);
        binding.contentType.setOnClickListener(this::onViewClicked);
        binding.btnLoginOut.setOnClickListener(this::onViewClicked);
        binding.tvService.setOnClickListener(this::onViewClicked);
        binding.contentSearch.setOnClickListener(this::onViewClicked);
        initWebView();

        // Screen width in pixels, used as the minimum width of every bottom sheet.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
        if (LoginUtils.isLoggedIn(this)) {
            ChatService.getInstance().onPause();
        }
        // The back-to-top button hides while the header is on screen and shows once it has
        // scrolled out. Its click stops any fling and then scrolls smoothly to the top.
        binding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect scrollBounds = new Rect();
            binding.nestedScroll.getHitRect(scrollBounds);
            if (binding.contentHead.getLocalVisibleRect(scrollBounds)) {
                binding.fab.floatingButton.hide();
            } else {
                binding.fab.floatingButton.show();
                binding.fab.floatingButton.setOnClickListener(v1 -> {
                    binding.nestedScroll.fling(0);
                    binding.nestedScroll.smoothScrollTo(0, 0);
                });
            }
        });
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mAdCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE","");
        unitId = getIntent().getStringExtra("unitId");
        needsId = getIntent().getStringExtra("id");
        binding.toolbar.tvTitleRightName.setText("分享");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCategoryDetails(mHandler, unitId, mAdCode, needsId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards activity results to UMShareAPI so the share library can complete its flow after
        // returning from the target app.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView. It is first detached from its parent, then loading stops,
        // JavaScript is turned off, history and child views are cleared, and destroy() runs last.
        // Unregistering from EventBus pairs with the registration in initData.
        super.onDestroy();
        if (binding.webView != null) {
            ViewParent parent = binding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }
            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEvent(AddressEvent addressEvent) {
        binding.tvNoData.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
        mAddressDetail = addressEvent.getAddressDetail();
        mUserPhone = addressEvent.getUserPhone();
        mUserName = addressEvent.getUserName();
        if (!TextUtils.isEmpty(mAddressDetail)) {
            binding.tvAddressName.setText(addressEvent.getAddress() + "(" + mAddressDetail + ")");
        } else {
            binding.tvAddressName.setText(addressEvent.getAddress());
        }
        binding.tvAddress.setText(addressEvent.getAddressName());
        if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mUserPhone)) {
            binding.tvUserPhone.setVisibility(View.VISIBLE);
            binding.tvUserPhone.setText(mUserName + "  " + mUserPhone);
        } else {
            binding.tvUserPhone.setVisibility(View.GONE);
        }
        mAdCode = addressEvent.getAdCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner auto-play runs only between onStart and onStop, so it pauses while the screen is
        // not visible.
        binding.banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }


    /**
     * Grid adapter for the children list; a null list becomes empty. The row at mPosition (0 until
     * setPosition is called) is drawn selected, with darker text, the highlight background and the
     * marker image; the other rows are plain. Each row's bean is stored as the view tag and handed
     * to the click listener together with the bound position.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public List<NeedsDetailsBean.DataBean.ChildrenBean> mDataBeans;
        private int mPosition;
        private OnItemClickListener2 mOnItemClickListener = null;

        public MyAdapter(List<NeedsDetailsBean.DataBean.ChildrenBean> childrenBean) {
            mDataBeans = childrenBean == null ? new ArrayList<>() : childrenBean;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layout_category2, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {

            holder.textView.setText(mDataBeans.get(position).getCategoryName());
            //将整个model绑定到itemView
            holder.itemView.setTag(mDataBeans.get(position));

            if (mPosition == position) {
                holder.textView.setTextColor(Color.parseColor("#333333"));
                holder.frameLayout.setBackgroundResource(R.drawable.category_bg);
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.frameLayout.setBackgroundResource(R.drawable.shape_history);
                holder.textView.setTextColor(Color.parseColor("#666666"));
                holder.imageView.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (NeedsDetailsBean.DataBean.ChildrenBean) v.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
            mOnItemClickListener = itemClickListener;
        }

        /**
         * Only records the index; the caller must notify the adapter to redraw, as applySpaceItem
         * does.
         */
        public void setPosition(int position) {
            this.mPosition = position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            ImageView imageView;
            FrameLayout frameLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.tv_content);
                frameLayout = (FrameLayout) itemView.findViewById(R.id.content);
                imageView = (ImageView) itemView.findViewById(R.id.iv_bg);
            }
        }
    }

    /**
     * Shared click handler keyed by view id. The address rows open AddressMapViewActivity with the
     * current detail, name and phone. The date row opens the date picker, and both back views
     * finish. The share title opens the share sheet. The service entry sends a logged-out user to
     * the password login screen instead of the chat.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_search:
            case R.id.content:
                Intent mapIntent = new Intent(mContext, AddressMapViewActivity.class);
                mapIntent.putExtra("address", mAddressDetail);
                mapIntent.putExtra("userName", mUserName);
                mapIntent.putExtra("userPhone", mUserPhone);
                startActivity(mapIntent);
                break;
            case R.id.content_date: {
                showSelectDate();
            }
            break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name: {
                // Sharing waits until the details have built the share object.
                if (mUmMin == null) {
                    return;
                }
                showShareDialog();
            }
            break;
            case R.id.tv_service:
                if (!LoginUtils.isLoggedIn(this)) {
                    startActivity(new Intent(this, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, ChatWebActivity.class));
                break;
            default:
        }
    }

    /**
     * Wraps an HTML fragment in a full page with a device-width, non-scalable viewport and a rule
     * that caps images at 100% width, so large pictures in the description fit the screen. The
     * fragment is inserted as-is, without escaping.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html>" + "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head>"+ "<body>" + bodyHTML + "</body>" + "</html>";
        return head;
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Inflates the layout binding and keeps it in the field that every other method reads, so
        // this must run before any of them touches a view.
        binding = ActivityNeedsDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        // The three keyboard overrides delegate to KeyboardUtils with this activity as the
        // context.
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
     * Static entry point that forwards to the private applySpaceItem on the given activity, so a
     * grid click handler outside this class can apply a selection.
     */
    public static void bindSpaceItem(SendNeedsDetailsActivity sendNeedsDetailsActivity, NeedsDetailsBean data, TextView tvStartPrice, TextView tvNum, ImageView ivJian, TextView tvCategoryName, TextView tvMoney, ShapeableImageView imageNum, MyAdapter adapter, View view, NeedsDetailsBean.DataBean.ChildrenBean childrenBean, int position) {
        sendNeedsDetailsActivity.applySpaceItem(data, tvStartPrice, tvNum, ivJian, tvCategoryName, tvMoney, imageNum, adapter, view, childrenBean, position);
    }

    /**
     * Makes the tapped child the current selection. It copies the child's name, price, unit, ids,
     * service count and minimum into the fields, falling back to the parent's image and content
     * when the child's are empty. It then refreshes the sheet and the main page.
     */
    private void applySpaceItem(NeedsDetailsBean detailsBean, TextView tvStartPrice, TextView tvNum, ImageView ivJian, TextView tvCategoryName, TextView tvMoney, ShapeableImageView imageNum, MyAdapter adapter, View v, NeedsDetailsBean.DataBean.ChildrenBean data, int position) {
        mPosition = position;
        mTitle = (data.getCategoryName());
        mPrice = (data.getPrice());
        mUnitName = (data.getUnitName());
        mNeedsId = (data.getId());
        mMinQty = (data.getMinQty());
        mUnitId = data.getUnitId();
        mRootId = (data.getRootId());
        mServiceNum = (data.getServiceNum());
        if (!TextUtils.isEmpty(data.getContentImageUrl())){
            mImageUrl = data.getContentImageUrl();
        }else{
            mImageUrl = detailsBean.getData().getContentImageUrl();
        }
        if (!TextUtils.isEmpty(data.getContent())){
            mContent = data.getContent();
        }else{
            mContent = detailsBean.getData().getContent();
        }

        // A zero minimum hides the badge and sets the floor to 1, but leaves mMinQty at 0, so
        // setInfoData then hides the main badge too. A minimum of 4 gives a floor of 4, a counter
        // of 4 and a visible badge.
        if (mMinQty == 0) {
            tvStartPrice.setVisibility(View.GONE);
            mFinalMinQty = 1;
        } else {
            mFinalMinQty = mMinQty;
            tvStartPrice.setVisibility(View.VISIBLE);
            tvStartPrice.setText(CommonUtils2.formatDecimal(mMinQty) + mUnitName + "起订");
        }
        tvNum.setText(""+CommonUtils2.formatDecimal(mFinalMinQty));
        // Selecting an item resets count to its floor, discarding any quantity chosen for the
        // previous item. Because count now equals the floor, the decrement icon gets its at-floor
        // look.
        count = mFinalMinQty;
        if (count > mFinalMinQty){
            GlideImage.getInstance().loadImage(this, R.mipmap.icon_less_red, 0, ivJian);
        }
        if (count <= mFinalMinQty){
            GlideImage.getInstance().loadImage(this, R.mipmap.icon_less, 0, ivJian);
        }
        tvCategoryName.setText(mTitle);
        tvMoney.setText(CommonUtils2.formatDecimal(mPrice) + "元/" + mUnitName);
        GlideImage.getInstance().loadImage(SendNeedsDetailsActivity.this, mImageUrl, R.mipmap.zhanweitu, imageNum);
        // Moves the highlight and redraws every row, then pushes the selection to the main page at
        // once, without waiting for the confirm button.
        adapter.setPosition(mPosition);
        adapter.notifyDataSetChanged();
        //更新大类中的数据
        setInfoData(mTitle,mPrice,mUnitName,mNeedsId,mImageUrl,mContent,mRootId);
    }

}
