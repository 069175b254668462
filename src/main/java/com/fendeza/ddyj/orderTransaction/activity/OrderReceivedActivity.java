/*
 * Shows one service order's details to the customer and wires the actions allowed in its current
 * status. initView and onNewIntent read the needs id from the intent, let handleOpenClick replace
 * it with an id from a push-notification payload, request the detail through HttpParameterUtil,
 * and may play a notification sound. Every server reply comes back through mHandler into
 * handleMsg, which renders the detail with setData, shows error text, asks for a fresh detail, or
 * starts a WeChat or Alipay payment. setData fills every section and, by the status string, points
 * the two bottom buttons at cancel, pay, delete, refund, appeal, completion-code or review
 * screens. A successful payment, several server replies and any NeedRefreshEvent request the
 * detail again, so the whole screen is redrawn by another setData call.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.AppealActivity;
import com.fendeza.ddyj.activity.AppealDetailsActivity;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.NeedsCommentActivity;
import com.fendeza.ddyj.activity.NewHisHomePageActivity;
import com.fendeza.ddyj.activity.OrderEvaluationActivity;
import com.fendeza.ddyj.adapter.DetailAdapter;
import com.fendeza.ddyj.adapter.ImagesAdapter;
import com.fendeza.ddyj.adapter.RefundMoneyAdapter;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderReceivedBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.ComplaintDetailsBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;
import app.util.LogUtils;
import app.util.LoginUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

/**
 * 订单详情
 */
public class OrderReceivedActivity extends BaseActivity {

    /**
     * View binding created in createViewBinding; every other method reaches the layout through it,
     * so it must exist before initListener, initView or setData touch any view.
     */
    private ActivityOrderReceivedBinding binding;
    /**
     * Needs id sent with every detail request and passed to the review screens. It comes from the
     * "id" extra, but handleOpenClick overwrites it when a push payload carries its own id.
     */
    private String mNeedsId;
    /**
     * Order id from the detail's major needs record, set in setData. Cancel, delete, send-code,
     * refund, extra-fee and schedule actions all send this value, so it is only meaningful after
     * the first detail has been rendered.
     */
    private String mOrderId;
    private double mLat;
    private double mLon;
    private String mAddressName;
    /**
     * Status string read in setData; it picks the bottom-button layout and decides whether tvTips
     * takes the server's secondary status text.
     */
    private String mStatus;
    private String mStatusStr;
    /**
     * Trade number and amount for the pay dialog, copied from majorNeedsMoney. When a refreshed
     * detail has no money record, both keep their earlier values.
     */
    private String mTradeNo;
    /**
     * Copy of the "orderVoice" extra; setPlayVoice plays the sound only when this holds "voice".
     */
    private String mOrderVoice;
    /**
     * Player for the notification sound. It is released before a new one is made and again in
     * onDestroy, so at most one instance is held.
     */
    private MediaPlayer mMediaPlayer = null;
    /**
     * Whether the provider's phone is hidden. It controls contentCall's visibility and is
     * forwarded to the provider's home page screen.
     */
    private boolean mHideMobile;
    private double mMoney;
    private Display display;
    /**
     * Check-mark images inside the current pay dialog. showPayDialog looks them up again each time
     * it builds a dialog, and setPaymentType draws on whichever dialog was built last.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    /**
     * Selected pay method as "wechat" or "alipay", used only by setPaymentType to choose which
     * image is checked; PayType holds the same choice as a number for the confirm button.
     */
    private String mPayType;
    private int mWidth;
    /**
     * Reset to -1 every time the pay dialog opens and after a confirmed payment, so a new dialog
     * never inherits an earlier choice.
     */
    private int PayType = -1; // 支付方式 -1没有支付方式 1微信 2支付宝
    private ComplaintDetailsBean.DataBean mComplaintDetailsBeanData;
    private String mCategoryName;
    /**
     * Timer for the unpaid-order countdown. Only one may run: setData cancels the old one before
     * the status switch, and onDestroy cancels it too.
     */
    private CountDownTimer countDownTimer;

    /**
     * Inflates the layout binding and stores it in the field before returning it, so later
     * lifecycle methods can use binding directly.
     */
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityOrderReceivedBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // The isRegistered guard stops EventBus from throwing on a second registration if initData
        // runs again; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        // All five views share onViewClicked, which branches on the view id; btnOrderLeft and
        // btnOrderRight are given their own listeners again in setData, replacing these.
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.btnOrderLeft.setOnClickListener(this::onViewClicked);
        binding.btnOrderRight.setOnClickListener(this::onViewClicked);
        binding.tvService.setOnClickListener(this::onViewClicked);
        binding.tvFinishTips.setOnClickListener(this::onViewClicked);

        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor("#FDE44D").autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true).navigationBarColor(R.color.text_color_white).init();

        // Screen width is measured once here and kept in mWidth, which showPayDialog uses as the
        // pay dialog's minimum width so the bottom sheet spans the screen.
        display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        //底部弹出框
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The needs id and voice flag come from the launching intent. handleOpenClick runs next
        // and may replace mNeedsId, so that order decides which id the first request uses.
        mNeedsId = getIntent().getStringExtra("id");
        mOrderVoice = getIntent().getStringExtra("orderVoice");

        handleOpenClick();

        // The spinner stays up until the first reply, because handleMsg dismisses it at the start
        // of every message.
        showCustomProgressDialog();
        //获取详情
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
        //播放语音
        setPlayVoice(mOrderVoice);
    }


    /**
     * Renders a full order detail. The caller has already checked that the bean and its data are
     * non-null. Each call rewires every listener and resets the bottom buttons from scratch, so
     * calling it again on refresh replaces the previous screen state. Closures capture the bean
     * passed in, so buttons act on the detail from this call.
     */
    private void setData(NeedsSendDetailBean needsSendDetailBean) {
        binding.contentAll.setVisibility(View.VISIBLE);
        //服务时间
        binding.tvWorkDate.setText(needsSendDetailBean.getData().getMajorNeeds().getWorkStartTimeStr());
        //服务地址
        binding.tvAddress.setText(needsSendDetailBean.getData().getMajorNeeds().getAddress());
        binding.tvAddressName.setText(needsSendDetailBean.getData().getMajorNeeds().getAddressName());

        //完成时间 显示出来时间类型 只要是已完成的 将时间显示出来
        String finishTime = needsSendDetailBean.getData().getMajorNeeds().getConfirmFinishTime();
        // Only a non-empty completion time shows the date row. The last three characters are cut
        // off, so a 19-character value shows its first 16; the value is expected to have at least
        // three characters.
        if (!TextUtils.isEmpty(finishTime) && finishTime != null) {
            binding.contentDate.setVisibility(View.VISIBLE);
            binding.tvConfirmDate.setText(finishTime.substring(0, finishTime.length() - 3));
        } else {
            binding.contentDate.setVisibility(View.GONE);
        }

        //电话号码是否显示
        mHideMobile = needsSendDetailBean.getData().getMajorNeeds().isHideMobile();
        // Hiding the phone row here is separate from its click listener, which is attached further
        // down only when a provider entry exists.
        if (mHideMobile) {
            binding.contentCall.setVisibility(View.GONE);
        } else {
            binding.contentCall.setVisibility(View.VISIBLE);
        }

        //服务密码
        binding.tvConfirmCode.setText(needsSendDetailBean.getData().getMajorNeeds().getConfirmCode());
        // Copies the service code as plain text with no label and echoes it back in a toast.
        binding.tvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, needsSendDetailBean.getData().getMajorNeeds().getConfirmCode());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showThrottledToast("复制服务码成功: " + needsSendDetailBean.getData().getMajorNeeds().getConfirmCode());
            }
        });
        //师傅头像等信息
        List<NeedsSendDetailBean.DataBean.NeedsPushArrBean> needsPushArr = needsSendDetailBean.getData().getNeedsPushArr();
        // Only the first pushed entry is used for the avatar, name, rating and call button. When
        // the list is empty, those views and listeners are never set, and contentCall keeps whatever
        // visibility was set from hideMobile above.
        if (needsPushArr.size() > 0) {
            // Opens the first provider's home page, passing their uid and the hide-mobile flag.
            binding.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewHisHomePageActivity.class);
                    intent.putExtra("uid", needsPushArr.get(0).getUid());
                    intent.putExtra("hideMobile", mHideMobile);
                    startActivity(intent);
                }
            });
            //头像
            GlideImage.getInstance().loadImage(OrderReceivedActivity.this,
                    needsPushArr.get(0).getAvatarUrl(), R.mipmap.user_shape_icon, binding.userImage);
            //昵称
            if (!TextUtils.isEmpty(needsPushArr.get(0).getRealName()) && needsPushArr.get(0).getRealName() != null) {
                binding.tvName.setText(needsPushArr.get(0).getRealName());
            } else {
                // When the real name is empty, the provider's mobile number is shown in masked
                // form.
                binding.tvName.setText(CommonUtils2.maskPhone(needsPushArr.get(0).getMobile()));
            }
            //评分
            binding.ratingBar.setRating(needsPushArr.get(0).getUserInfo().getCommentModel().getTotalScore());
            // The same total score feeds both the star bar and the text, with "分" appended, so a
            // score of 4.5 shows as "4.5分".
            binding.tvStart.setText(needsPushArr.get(0).getUserInfo().getCommentModel().getTotalScore() + "分");
            //服务次数|好评率
            String textmsg = "<font color='#999999'>" + "服务次数:" + "</font>" +
                    "<font color='#333333'>" + needsPushArr.get(0).getUserInfo().getCommentModel().getTotalNum() + "</font>"
                    + "<font color='#999999'>" + "\u3000|\u3000" + "好评率:" + "</font>" + "</font>"
                    + "<font color='#333333'>" + CommonUtils2.formatDecimal(needsPushArr.get(0).getUserInfo().getCommentModel().getGoodRate()) + '%' + "</font>";
            // Builds one HTML line with grey labels and dark values: the service count, then the
            // good-review rate formatted and followed by a percent sign.
            binding.tvNum.setText(Html.fromHtml(textmsg));
            //距离
            binding.tvDistance.setText(needsPushArr.get(0).getDistance() + "km");

            //是否缴纳保证金
            if (needsPushArr.get(0).getUserInfo().isPledgeMoney()) {
                binding.ivBzj.setVisibility(View.VISIBLE);
            } else {
                binding.ivBzj.setVisibility(View.GONE);
            }

            // This tip dialog is only wired when a provider entry exists; with an empty list,
            // tapping the tip does nothing.
            binding.tvConfirmCodeTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogUtil.showAlertDialog(OrderReceivedActivity.this, "温馨提示", "为了确保师傅准确上门,请您在师傅上门服务时提供服务码", "知道了");
                }
            });
            // Dials the provider's mobile through the system dialer (ACTION_DIAL) rather than
            // calling directly, so no call permission is needed.
            binding.contentCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + needsPushArr.get(0).getMobile());
                    intent.setData(data);
                    startActivity(intent);
                }
            });
        }

        // Location and address are stored in fields here but not read anywhere else in this class.
        mLat = needsSendDetailBean.getData().getMajorNeeds().getLat();
        mLon = needsSendDetailBean.getData().getMajorNeeds().getLon();
        mAddressName = needsSendDetailBean.getData().getMajorNeeds().getAddress();

        // The same detail list feeds either the plain detail adapter or the category adapter,
        // depending on the category id below.
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> detailsArr = needsSendDetailBean.getData().getMajorNeeds().getDetailsArr();
        String contentCategoryId = needsSendDetailBean.getData().getMajorNeeds().getContentCategoryId();
        List<NeedsSendDetailBean.DataBean.OtherMoneyList> otherMoneyList = needsSendDetailBean.getData().getOtherMoneyList();
        //普通品类单
        if (contentCategoryId == null || "0".equals(contentCategoryId)) {

            // A null or "0" category id is treated as a plain order: the category block is hidden
            // and the details go into the normal list.
            binding.layoutCategory.setVisibility(View.GONE);
            binding.layoutNormalDetails.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerViewDetail.setLayoutManager(layoutManager);
            // DetailAdapter gets the details list and the literal "2"; DetailAdapter is defined
            // elsewhere and what that argument selects is not shown here.
            DetailAdapter detailAdapter = new DetailAdapter(mContext, detailsArr, "2");
            binding.recyclerViewDetail.setAdapter(detailAdapter);
        } else {
            binding.layoutCategory.setVisibility(View.VISIBLE);
            binding.layoutNormalDetails.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerViewCategory.setLayoutManager(layoutManager);
            // Category orders list one row per item with name, price, quantity and image, each row
            // opening that item's detail screen.
            CagegoryAdapter cagegoryAdapter = new CagegoryAdapter(detailsArr);
            binding.recyclerViewCategory.setAdapter(cagegoryAdapter);

            // Category orders show their own total line as well; it uses the same total as
            // tvTotalMoney, set a few lines later.
            String textmsg2 = "<font color='#333333'>" + "总计金额: " + "</font>" + "<font color='#F06600'>" + "¥" + CommonUtils2.formatDecimal(needsSendDetailBean.getData().getMajorNeeds().getTotalMoney()) + "</font>";
            binding.tvCategoryTotalMoney.setText(Html.fromHtml(textmsg2));

            // The extra-fee list is shown only when it has entries, but its adapter is attached
            // either way; MyAdapter turns a null list into an empty one.
            if (otherMoneyList != null && otherMoneyList.size() > 0) {
                binding.rvCategoryOtherMoney.setVisibility(View.VISIBLE);
            } else {
                binding.rvCategoryOtherMoney.setVisibility(View.GONE);
            }
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            binding.rvCategoryOtherMoney.setLayoutManager(layoutManager2);
            MyAdapter adapter2 = new MyAdapter(otherMoneyList);
            binding.rvCategoryOtherMoney.setAdapter(adapter2);
        }

        // This total is set for both order kinds, so tvTotalMoney always reflects the latest
        // detail.
        String textmsg1 = "<font color='#333333'>" + "总计金额: " + "</font>" + "<font color='#F06600'>" + "¥" + CommonUtils2.formatDecimal(needsSendDetailBean.getData().getMajorNeeds().getTotalMoney()) + "</font>";
        binding.tvTotalMoney.setText(Html.fromHtml(textmsg1));

        // Empty or null notes fall back to the "not filled in" text, so tvNote never keeps text
        // from a previous order.
        if (!TextUtils.isEmpty(needsSendDetailBean.getData().getMajorNeeds().getNote())) {
            binding.tvNote.setText(needsSendDetailBean.getData().getMajorNeeds().getNote());
        } else {
            binding.tvNote.setText("未填写具体说明");
        }
        binding.tvOrderNo.setText(needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());

        // The creation time loses its last three characters the same way as the completion time;
        // an empty value leaves tvDate unchanged.
        String creatTime = needsSendDetailBean.getData().getMajorNeeds().getCreateTime();
        if (!TextUtils.isEmpty(creatTime)) {
            binding.tvDate.setText(creatTime.substring(0, creatTime.length() - 3));
        }

        // The copy link is drawn as HTML: a grey bar followed by orange text, then copies the
        // order number on tap.
        binding.tvCopy.setText(Html.fromHtml("<font color='#888888'>| </font>" + "<font color='#F06600'>复制</font>"));
        binding.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showThrottledToast("复制成功: " + needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
        });

        // Image URLs go into two parallel collections: the plain list feeds the thumbnail adapter
        // and photoBean is handed to the full-screen viewer, so both stay in the same order.
        List<String> list = new ArrayList<>();
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.WorkImagesArrBean> workImagesArr = needsSendDetailBean.getData().getMajorNeeds().getWorkImagesArr();
        // An empty image list hides the whole image section.
        if (workImagesArr.size() > 0) {
            binding.contentImage.setVisibility(View.VISIBLE);
            Bean photoBean = new Bean();
            for (int i = 0; i < workImagesArr.size(); i++) {
                list.add(workImagesArr.get(i).getUrl());
                photoBean.getPhoto().add(workImagesArr.get(i).getUrl());
            }
            //流式布局参数
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setFlexWrap(1);
            flexboxLayoutManager.setAlignItems(4);
            flexboxLayoutManager.setJustifyContent(0);
            binding.recyclerViewImage.setLayoutManager(flexboxLayoutManager);
            // The click listener is set right after setAdapter; ImageAdapter only attaches it in
            // onBindViewHolder when present, and binding happens at the next layout pass, so the
            // listener is in place in time.
            ImageAdapter imageAdapter = new ImageAdapter(list);
            binding.recyclerViewImage.setAdapter(imageAdapter);

            //图片的点击事件
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the photo viewer at the tapped index with every URL, and replaces the
                    // default transition with a fade.
                    Intent intent = new Intent(OrderReceivedActivity.this, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", position);
                    intent.putExtra("photo", photoBean);
                    startActivity(intent);
                    //加载器
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        } else {
            binding.contentImage.setVisibility(View.GONE);
        }


        // Status, status text and order id are captured here for the button switch and for
        // listeners that read the fields when tapped.
        mStatus = needsSendDetailBean.getData().getMajorNeeds().getStatus();
        mStatusStr = needsSendDetailBean.getData().getMajorNeeds().getStatusStr();
        mOrderId = needsSendDetailBean.getData().getMajorNeeds().getId();

        // The money record may be absent; in that case the pay fields keep their old values and
        // the advance-pay row is hidden.
        NeedsSendDetailBean.DataBean.MajorNeedsMoney majorNeedsMoney = needsSendDetailBean.getData().getMajorNeedsMoney();
        if (majorNeedsMoney != null) {
            mTradeNo = majorNeedsMoney.getTradeNo();
            mMoney = majorNeedsMoney.getPayMoney();
        }

        if (majorNeedsMoney != null) {
            // Money types "9" and "10" both show the advance-pay row; the label is the type text
            // with the amount, for example "type(¥120.00)" if formatDecimal gives two decimals.
            if ("9".equals(majorNeedsMoney.getMoneyType()) || "10".equals(majorNeedsMoney.getMoneyType())) {//预付款
                binding.layoutAdvancePay.setVisibility(View.VISIBLE);
                //文字显示
                binding.tvAdvancePay.setText(majorNeedsMoney.getMoneyTypeStr() + "(¥" + CommonUtils2.formatDecimal(majorNeedsMoney.getMoney()) + ")");
                // The two money types differ only in background image.
                if ("9".equals(majorNeedsMoney.getMoneyType())) {
                    //图片显示
                    GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_yfk_bg, binding.ivAdvancePay);
                } else {
                    GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_yfk_bg2, binding.ivAdvancePay);
                }
                //点击事件
                binding.tvAdvancePayDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the progress screen in "pay" mode for this money record's id.
                        Intent intent = new Intent(mContext, OrderProgressActivity.class);
                        intent.putExtra("id", majorNeedsMoney.getId());
                        intent.putExtra("type", "pay");
                        startActivity(intent);
                    }
                });
            } else {
                binding.layoutAdvancePay.setVisibility(View.GONE);
            }
        } else {
            binding.layoutAdvancePay.setVisibility(View.GONE);
        }

        List<NeedsSendDetailBean.DataBean.RefundMoneyList> refundMoneyList = needsSendDetailBean.getData().getRefundMoneyList();
        // A null refund list leaves contentRefundMoney as it was. Only an empty, non-null list hides it.
        if (refundMoneyList != null) {
            if (refundMoneyList.size() > 0) {
                binding.contentRefundMoney.setVisibility(View.VISIBLE);
                binding.tvRefundMoneyTips.setText("退款详情");
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                binding.recyclerViewRefund.setLayoutManager(layoutManager2);
                RefundMoneyAdapter adapter4 = new RefundMoneyAdapter(refundMoneyList, "pay");
                binding.recyclerViewRefund.setAdapter(adapter4);

                adapter4.setListener(new RefundMoneyAdapter.OnRefundItemClickListener() {
                    @Override
                    public void onItemClick(View view, NeedsSendDetailBean.DataBean.RefundMoneyList item, int position) {
                        // An item with an appeal id other than "0" opens the appeal details;
                        // otherwise it opens the refund detail only when its refund id is neither
                        // empty nor "0", and any other item ignores the tap.
                        if (!"0".equals(item.getAppealId())) {
                            //申诉详情
                            Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                            intent.putExtra("id", item.getAppealId()); //申诉的id
                            intent.putExtra("type", "other");
                            startActivity(intent);
                        } else {
                            String needsRefundId = item.getNeedsRefundId();
                            if (!"0".equals(needsRefundId) && !TextUtils.isEmpty(needsRefundId)) {
                                Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                                intent.putExtra("id", item.getNeedsRefundId());
                                intent.putExtra("needsNo", item.getNeedsNo());
                                startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                binding.contentRefundMoney.setVisibility(View.GONE);
            }
        }

        //退款信息获取
        NeedsSendDetailBean.DataBean.MajorNeedsBean.MajorNeedsRefund majorNeedsRefund = needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund();
        //评价状态
        String commentStatus = needsSendDetailBean.getData().getMajorNeeds().getCommentStatus();

        //状态
        binding.tvTitle.setText(needsSendDetailBean.getData().getMajorNeeds().getStatusStr());
        // Status "2" is skipped here because its countdown writes tvTips itself every second.
        if (!"2".equals(mStatus)) {
            binding.tvTips.setText(needsSendDetailBean.getData().getMajorNeeds().getStatusTwoStr());
        }

        // Any running countdown is stopped first, so redrawing the screen never leaves two timers
        // writing to tvTips or closing the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //根据订单状态设置底部按钮
        switch (mStatus) {
            // Status "-1": delete is always offered. Without a refund record it is the only,
            // right-hand button; with one, delete moves left and the right button opens the refund
            // detail.
            case "-1":
                binding.contentFinishCode.setVisibility(View.GONE);
                binding.layoutServiceTips.setVisibility(View.GONE);
                if (majorNeedsRefund == null) {
                    binding.btnOrderLeft.setVisibility(View.GONE);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setText("删除订单");
                    binding.btnOrderRight.setBackgroundResource(R.drawable.shape_order_bg);
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion goes through a confirm dialog; the request's reply arrives
                            // in handleMsg, which toasts, posts a refresh event and closes the
                            // screen.
                            showMessageDialog(OrderReceivedActivity.this, "温馨提示", "确定要删除该订单?", "删除", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mHandler, mOrderId));
                        }
                    });
                } else {
                    binding.btnOrderLeft.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    binding.btnOrderLeft.setText("删除订单");
                    binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                    binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessageDialog(OrderReceivedActivity.this, "温馨提示", "确定要删除该订单?", "删除", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mHandler, mOrderId));
                        }
                    });
                    // The refund id is read again from the bean at tap time; this branch only runs
                    // when that refund record is non-null.
                    binding.btnOrderRight.setText("退款详情");
                    binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund().getId());
                            intent.putExtra("needsNo", needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
                            startActivity(intent);
                        }
                    });
                }
                // The -1, 2 and 3 branches hide the bottom spacer view; the others show it through
                // setMargins2.
                setMargins();
                break;

            case "2":
                // Status "2" starts the auto-cancel countdown from the server's remaining seconds;
                // zero or negative seconds start no timer.
                setDate(needsSendDetailBean.getData().getMajorNeeds().getDownSeconds());
                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.contentFinishCode.setVisibility(View.GONE);
                binding.btnOrderLeft.setText("取消订单");
                binding.btnOrderRight.setText("立即支付");
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel also asks for confirmation first; a successful reply closes this
                        // screen from handleMsg.
                        showMessageDialog(OrderReceivedActivity.this, "温馨提示", "确定要取消该订单?", "确定", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mHandler, mOrderId));

                    }
                });
                binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isRapidClick filters quick repeated taps. The dialog opens when either a
                        // trade number exists or the amount is non-zero, using the values held in
                        // the fields when tapped.
                        if (!ThirdPartyAppUtils.isRapidClick()) {
                            if (!TextUtils.isEmpty(mTradeNo) || mMoney != 0) {
                                showPayDialog(mTradeNo, mMoney);
                            }
                        }
                    }
                });
                setMargins();
                break;

            // Status "3" offers cancel on the left and the extra-fee screen on the right.
            case "3":

                binding.contentFinishCode.setVisibility(View.GONE);

                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderLeft.setText("取消订单");
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                binding.btnOrderRight.setText("补加费用");
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);

                binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mOrderId);
                        startActivity(intent);
                    }
                });
                binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMessageDialog(OrderReceivedActivity.this, "温馨提示", "确定要取消该订单?", "确定", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mHandler, mOrderId));
                    }
                });

                setMargins();
                break;
            // Status "4" shows the service tips and, without a refund record, offers extra fees
            // and a refund request; with one, only the refund detail button remains.
            case "4":
                binding.contentFinishCode.setVisibility(View.GONE);
                binding.layoutServiceTips.setVisibility(View.VISIBLE);

                // Refund presence is read straight from the bean here instead of the
                // majorNeedsRefund local; both refer to the same record.
                if (needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund() == null) {
                    binding.btnOrderLeft.setVisibility(View.VISIBLE);
                    binding.btnOrderLeft.setText("补加费用");
                    binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setText("申请退款");
                    binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                    binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                            intent.putExtra("id", mOrderId);
                            startActivity(intent);
                        }
                    });
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mOrderId);
                            startActivity(intent);
                        }
                    });

                } else {
                    binding.btnOrderLeft.setVisibility(View.GONE);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setText("退款详情");
                    binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund().getId());
                            intent.putExtra("needsNo", needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
                            startActivity(intent);
                        }
                    });
                }
                setMargins2();

                break;
            // Status "5" offers the same buttons as status "4" but hides the service tips.
            case "5":

                binding.layoutServiceTips.setVisibility(View.GONE);
                binding.contentFinishCode.setVisibility(View.GONE);

                if (needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund() == null) {
                    binding.btnOrderLeft.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setText("申请退款");
                    binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                    binding.btnOrderLeft.setText("补加费用");
                    binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);

                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mOrderId);
                            startActivity(intent);
                        }
                    });
                    binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                            intent.putExtra("id", mOrderId);
                            startActivity(intent);
                        }
                    });

                } else {
                    binding.btnOrderLeft.setVisibility(View.GONE);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setText("退款详情");
                    binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund().getId());
                            intent.putExtra("needsNo", needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
                            startActivity(intent);
                        }
                    });
                }
                setMargins2();
                break;

            // Status "6" shows the completion code with its copy link, an appeal or appeal-details
            // button on the left, and a send-code button on the right.
            case "6":
                binding.layoutServiceTips.setVisibility(View.GONE);

                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                // The confirm flag is captured when the detail is rendered, so the send button's
                // check uses this detail until the next refresh.
                String confirmFlag = needsSendDetailBean.getData().getMajorNeeds().getConfirmFlag();
                binding.contentFinishCode.setVisibility(View.VISIBLE);
                binding.tvFinishCode.setText(needsSendDetailBean.getData().getMajorNeeds().getFinishCode());
                //复制
                binding.tvCopyFinishCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText(null, needsSendDetailBean.getData().getMajorNeeds().getFinishCode());
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtils.showThrottledToast("复制完工码成功: " + needsSendDetailBean.getData().getMajorNeeds().getFinishCode());
                    }
                });
                //发送完工码
                binding.btnOrderRight.setText("发送完工码");
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                //申诉
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);

                String appealId = needsSendDetailBean.getData().getMajorNeeds().getAppealId();
                // A null or empty appeal id means no appeal exists yet, so the button starts a new
                // appeal; otherwise it opens the existing one.
                if (appealId == null || TextUtils.isEmpty(appealId)) {
                    binding.btnOrderLeft.setText("申诉");
                    binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", needsSendDetailBean.getData().getMajorNeeds().getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        }
                    });
                } else {
                    binding.btnOrderLeft.setText("申诉详情");
                    binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                            intent.putExtra("type", "other");
                            intent.putExtra("id", appealId);
                            startActivity(intent);
                        }
                    });
                }

                // When the flag is non-null and not "0", the code counts as sent and only a toast
                // is shown; otherwise the user must confirm before the send request is made with a
                // spinner.
                binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmFlag != null && !"0".equals(confirmFlag)) {
                            ToastUtils.showThrottledToast("您已发送完工码");
                        } else {
                            showMessageDialog(OrderReceivedActivity.this, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?", "确认发送", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showCustomProgressDialog();
                                    HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mHandler, mOrderId);
                                }
                            });
                        }
                    }
                });
                setMargins2();
                break;
            // Status "7": the right button reviews the provider or shows the existing review, and
            // the left button appeals or opens the existing appeal.
            case "7": {
                binding.contentFinishCode.setVisibility(View.GONE);
                binding.layoutServiceTips.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                //评价显示
                if ("2".equals(commentStatus)) {
                    // Comment status "2" is treated as already reviewed, so the button opens the
                    // review display instead of the review form.
                    binding.btnOrderRight.setText("已评价");
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                            intent.putExtra("needsId", mNeedsId);
                            startActivity(intent);
                        }
                    });
                } else {
                    binding.btnOrderRight.setText("评价师傅");
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                            intent.putExtra("needsId", mNeedsId);
                            intent.putExtra("type", "2");
                            // The review form is given the first provider's uid, read from the
                            // list at tap time.
                            intent.putExtra("uid", needsPushArr.get(0).getUid());
                            startActivity(intent);
                        }
                    });
                }
                //申诉
                String appealIds = needsSendDetailBean.getData().getMajorNeeds().getAppealId();
                // Same appeal rule as status "6", with the branches written the other way round.
                if (appealIds != null && !TextUtils.isEmpty(appealIds)) {
                    binding.btnOrderLeft.setText("申诉详情");
                    binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                            intent.putExtra("type", "other");
                            intent.putExtra("id", appealIds);
                            startActivity(intent);
                        }
                    });
                } else {
                    binding.btnOrderLeft.setText("申诉");
                    binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", needsSendDetailBean.getData().getMajorNeeds().getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        }
                    });
                }
                setMargins2();
                break;
            }
            // Statuses "8", "9" and "10" share one layout. Without a refund record only the review
            // button shows on the right; with one, review moves left and the right button opens
            // the refund detail.
            case "8":
            case "9":
            case "10":

                binding.contentFinishCode.setVisibility(View.GONE);
                binding.layoutServiceTips.setVisibility(View.GONE);
                if (majorNeedsRefund == null) {
                    binding.btnOrderLeft.setVisibility(View.GONE);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    //评价显示
                    if ("2".equals(commentStatus)) {
                        binding.btnOrderRight.setText("已评价");
                        binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                intent.putExtra("needsId", mNeedsId);
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.btnOrderRight.setText("评价师傅");
                        // Only the review-form branch sets a background here; the already-reviewed
                        // branch keeps whatever background the button had before.
                        binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                        binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                intent.putExtra("needsId", mNeedsId);
                                intent.putExtra("type", "2");
                                intent.putExtra("uid", needsPushArr.get(0).getUid());
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    binding.btnOrderLeft.setVisibility(View.VISIBLE);
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    if ("2".equals(commentStatus)) {
                        binding.btnOrderLeft.setText("已评价");
                        binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                intent.putExtra("needsId", mNeedsId);
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.btnOrderLeft.setText("评价师傅");
                        binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                        binding.btnOrderLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                intent.putExtra("needsId", mNeedsId);
                                intent.putExtra("type", "2");
                                intent.putExtra("uid", needsPushArr.get(0).getUid());
                                startActivity(intent);
                            }
                        });
                    }
                    binding.btnOrderRight.setText("退款详情");
                    binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                    binding.btnOrderRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund().getId());
                            intent.putExtra("needsNo", needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
                            startActivity(intent);
                        }
                    });

                }
                setMargins2();
                break;

        }

        //订单进度
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status title opens the schedule screen for the current order id.
                Intent intent = new Intent(mContext, OrderScheduleActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
            }
        });

        //其他费用
        if (otherMoneyList != null) {
            // The extra-fee list is bound again in recyclerViewOther whenever the list is
            // non-null, in addition to the category-only list above.
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
            binding.recyclerViewOther.setLayoutManager(layoutManager3);
            MyAdapter adapter3 = new MyAdapter(otherMoneyList);
            binding.recyclerViewOther.setAdapter(adapter3);
        }

        //服务保障状态(-1未生效，0失效，1保障中)
        String serviceCardStatus = needsSendDetailBean.getData().getMajorNeeds().getServiceCardStatus();
        // Service-card status "-1" and "0" share the grey background and differ only in text, "1"
        // uses the other background; any other value leaves both status views as they were. Both
        // views are always updated together.
        switch (serviceCardStatus) {
            case "-1": //未生效
                binding.tvZbkStatus.setText("未生效");
                binding.tvZbkStatus2.setText("未生效");
                binding.tvZbkStatus.setBackgroundResource(R.drawable.shape_zbk_bg2);
                binding.tvZbkStatus2.setBackgroundResource(R.drawable.shape_zbk_bg2);
                break;
            case "0": //失效
                binding.tvZbkStatus.setText("失效");
                binding.tvZbkStatus2.setText("失效");
                binding.tvZbkStatus.setBackgroundResource(R.drawable.shape_zbk_bg2);
                binding.tvZbkStatus2.setBackgroundResource(R.drawable.shape_zbk_bg2);
                break;

            case "1":
                binding.tvZbkStatus.setText("保障中");
                binding.tvZbkStatus2.setText("保障中");
                binding.tvZbkStatus.setBackgroundResource(R.drawable.shape_zbk_bg);
                binding.tvZbkStatus2.setBackgroundResource(R.drawable.shape_zbk_bg);
                break;
        }
        //服务保障点击事件
        binding.contentZbkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both service-card rows open the same guarantee screen with the raw status
                // string.
                Intent intent = new Intent(OrderReceivedActivity.this, GuaranteeActivity.class);
                intent.putExtra("serviceCardStatus", serviceCardStatus);
                startActivity(intent);
            }
        });
        binding.contentZbkInfo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderReceivedActivity.this, GuaranteeActivity.class);
                intent.putExtra("serviceCardStatus", serviceCardStatus);
                startActivity(intent);
            }
        });

        // contentFinishImage is made visible first and hidden again if the first entry has no
        // acceptance images.
        if (needsPushArr.size() > 0) {
            // The acceptance-image section is shown first and hidden again when the first provider
            // uploaded no images.
            binding.contentFinishImage.setVisibility(View.VISIBLE);
            //验收图片(师傅上传)
            List<String> listAccept = new ArrayList<>();
            Bean photoBeanAccept = new Bean();
            List<NeedsSendDetailBean.DataBean.NeedsPushArrBean.AcceptFinishImageArrBean> acceptFinishImageArr = needsPushArr.get(0).getAcceptFinishImageArr();
            // Acceptance images use the same two-collection pattern as the work images, with
            // ImagesAdapter instead of the local ImageAdapter.
            if (acceptFinishImageArr.size() > 0) {
                binding.contentFinishImage.setVisibility(View.VISIBLE);
                for (NeedsSendDetailBean.DataBean.NeedsPushArrBean.AcceptFinishImageArrBean acceptFinishImageArr1 : acceptFinishImageArr) {
                    listAccept.add(acceptFinishImageArr1.getUrl());
                    photoBeanAccept.getPhoto().add(acceptFinishImageArr1.getUrl());
                }
                //流式布局参数
                FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                flexboxLayoutManager2.setFlexDirection(0);
                flexboxLayoutManager2.setFlexWrap(1);
                flexboxLayoutManager2.setAlignItems(4);
                flexboxLayoutManager2.setJustifyContent(0);
                binding.imageView.setLayoutManager(flexboxLayoutManager2);
                ImagesAdapter imagesAdapter = new ImagesAdapter(mContext, listAccept);
                binding.imageView.setAdapter(imagesAdapter);
                //点击图片事件
                imagesAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(mContext, PhotoViewActivity.class);
                        intent.putExtra("currentPosition", position);
                        intent.putExtra("photo", photoBeanAccept);
                        startActivity(intent);
                        //加载器
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
            } else {
                binding.contentFinishImage.setVisibility(View.GONE);
            }
        } else {
            binding.contentFinishImage.setVisibility(View.GONE);
        }
        // The dial link is drawn with HTML, but it only gets a click listener when a contact name
        // and number are both present.
        binding.tvCallPhone.setText(Html.fromHtml("<font color='#333333'>| </font>" + "<font color='#F06600'>拨号</font>"));
        String contactMobile = needsSendDetailBean.getData().getMajorNeeds().getContactMobile();
        String contactName = needsSendDetailBean.getData().getMajorNeeds().getContactName();
        // Both the contact mobile and contact name must be non-empty to show the contact row; if
        // either is missing the whole row is hidden.
        if (!TextUtils.isEmpty(contactMobile) && !TextUtils.isEmpty(contactName)) {
            binding.contentUserOrder.setVisibility(View.VISIBLE);
            binding.tvOrderUserCall.setText(contactMobile);
            binding.tvOrderUserName.setText(contactName);
            binding.tvCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + contactMobile);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
        } else {
            binding.contentUserOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Counts down the unpaid order. The timer runs downSeconds × 1000 ms and ticks every second,
     * writing the remaining minutes and seconds into tvTips, then closes the screen when it ends.
     */
    private void setDate(long downSeconds) {
        if (downSeconds > 0) {
            countDownTimer = new CountDownTimer(downSeconds * 1000, 1000) {
                @SuppressLint({"SetTextI18n"})
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks that arrive while the activity is finishing are skipped so views are
                    // not updated on a closing screen.
                    if (!isFinishing()) {
                        // Remaining milliseconds become whole seconds, then minutes modulo 60 and
                        // seconds modulo 60. For 125000 ms: l = 125, minute = 2, second = 5. With
                        // 3725 s left, minute = 62 % 60 = 2, so hours are not shown.
                        long l = millisUntilFinished / 1000;
                        long minute = (l / 60) % 60;
                        long second = l % 60;
                        binding.tvTips.setText("订单未支付， " + minute + "分钟" + second + "秒后将会自动取消");
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out the screen just closes; no cancel request is sent from
                    // here.
                    finish();
                }
            }.start();
        }
    }

    /**
     * Hides the bottom spacer view, for statuses -1, 2 and 3.
     */
    private void setMargins() {
        binding.viewBottomSpace.setVisibility(View.GONE);
    }

    /**
     * Shows the bottom spacer view, for statuses 4 through 10.
     */
    private void setMargins2() {
        binding.viewBottomSpace.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the pay info to the given strategy through PayUtils with this activity as host. Only
     * success requests the detail again so the new status is drawn; cancel and error just show a
     * toast.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T info) {
        PayUtils.post(strategy, this, info, new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showThrottledToast("支付成功");
                HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
            }

            @Override
            public void onCancel() {
                ToastUtils.showThrottledToast("已取消支付");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showThrottledToast("支付失败");
            }
        });
        return null;
    }

    /**
     * Lists extra-fee records. Each row shows a type label and amount, and a bracketed remark or
     * default text, with formatting chosen by the money type.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        List<NeedsSendDetailBean.DataBean.OtherMoneyList> mDataBeans;

        public MyAdapter(List<NeedsSendDetailBean.DataBean.OtherMoneyList> listPosition) {
            // A null list is swapped for an empty one, so binding and counting never meet null.
            this.mDataBeans = listPosition == null ? new ArrayList<>() : listPosition;
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // The money type chooses the layout; every branch sets the title and amount, and most
            // set the note.
            String moneyType = mDataBeans.get(position).getMoneyType();
            // Each bind first restores the amount's original color, because type "4" turns it
            // orange and a recycled holder would otherwise keep that color.
            holder.tv_money.setTextColor(holder.moneyColor);
            switch (moneyType) {
                // Type "2" shows the amount with a remark, or "(未填写备注)" when the remark is empty.
                case "2":
                    holder.tv_note.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
                    if (TextUtils.isEmpty(mDataBeans.get(position).getRemark())) {
                        holder.tv_note.setText("(未填写备注)");
                    } else {
                        holder.tv_note.setText("(" + mDataBeans.get(position).getRemark() + ")");
                    }
                    break;

                case "3":
                    holder.tv_note.setVisibility(View.GONE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
                    break;

                case "4":
                    holder.tv_note.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
                    holder.tv_money.setTextColor(Color.parseColor("#F06600"));
                    if (TextUtils.isEmpty(mDataBeans.get(position).getRemark())) {
                        holder.tv_note.setText("(未填写备注)");
                    } else {
                        holder.tv_note.setText("(" + mDataBeans.get(position).getRemark() + ")");
                    }
                    break;
                // Type "7" shows a negative amount; if its status is "3" the amount is prefixed
                // with the refund-failed text, for example "退款失败 ¥-30.00" when formatDecimal gives
                // two decimals.
                case "7":
                    holder.tv_note.setVisibility(View.VISIBLE);
                    String status = mDataBeans.get(position).getStatus();
                    if ("3".equals(status)) {
                        holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                        holder.tv_money.setText("退款失败 ¥-" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
                    } else {
                        holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                        holder.tv_money.setText("¥-" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
                    }
                    if (TextUtils.isEmpty(mDataBeans.get(position).getRemark())) {
                        holder.tv_note.setText("(未填写备注)");
                    } else {
                        holder.tv_note.setText("(" + mDataBeans.get(position).getRemark() + ")");
                    }
                    break;
                // Type "9" falls through to "10": both show the "click to view" note and open the
                // progress screen in "detail" mode with the record's id.
                case "9":  //显示点击查看详情

                case "10":
                    holder.tv_note.setVisibility(View.VISIBLE);
                    holder.tv_note.setText("(点击查看详情)");
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
                    // The listener reads the position captured at bind time.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, OrderProgressActivity.class);
                            intent.putExtra("type", "detail");
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        }
                    });
                    break;
                // Any other type shows no note view, although the remark text is still set on it.
                default:
                    holder.tv_note.setVisibility(View.GONE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));

                    if (TextUtils.isEmpty(mDataBeans.get(position).getRemark())) {
                        holder.tv_note.setText("(未填写备注)");
                    } else {
                        holder.tv_note.setText("(" + mDataBeans.get(position).getRemark() + ")");
                    }
                    break;
            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_layout, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Holds the three text views of one row and the amount's starting color.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_title;
            TextView tv_note;
            TextView tv_money;
            int moneyColor;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_note = itemView.findViewById(R.id.tv_note);
                tv_money = itemView.findViewById(R.id.tv_money);
                // The amount's color straight from the layout, captured once so onBindViewHolder
                // can restore it on every bind.
                moneyColor = tv_money.getCurrentTextColor();
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }
    }

    /**
     * Shows work-image thumbnails from URLs and reports taps to an optional listener.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private List<String> mDataBeans;
        private OnItemClickListener mOnItemClickListener;

        public ImageAdapter(List<String> listPosition) {
            this.mDataBeans = listPosition == null ? new ArrayList<>() : listPosition;
        }


        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            GlideImage.getInstance().loadImage(OrderReceivedActivity.this, mDataBeans.get(position), R.mipmap.zhanweitu, holder.mImageView);
            // The listener is only attached during binding, so it must be set before rows are
            // bound to take effect.
            if (mOnItemClickListener != null) {
                // getLayoutPosition is read when tapped, so the index given to the listener is the
                // row's current position.
                holder.mImageView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.mImageView, holder.getLayoutPosition()));
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView mImageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.iv_image);
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }
    }

    /**
     * Handles launch from a push notification. The payload comes from the intent's data URI, or
     * else from the "JMessageExtra" extra; with neither it returns and changes nothing. From the
     * JSON it takes the needs id out of the extras object, logs the message fields, and reports
     * the opened notification to JPush.
     */
    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        String content = null;
        //get content
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }
        // 如果为空的话，尝试从bundle中解析
        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {//jpush
            content = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG", "msg binding.content is " + content);

        // Without a payload the intent's own "id" extra stays in effect.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        try {
            //parse notification
            JSONObject json = new JSONObject(content);
            String msgId = json.optString(KEY_MSGID);
            // The push channel is stored as an int and narrowed to a byte, which is what
            // getPushSDKName and reportNotificationOpened take.
            byte rom_type = (byte) json.optInt(KEY_WHICH_PUSH_SDK);
            String title = json.optString(KEY_TITLE);
            String contents = json.optString(KEY_CONTENT);
            String extras = json.optString(KEY_EXTRAS);
            // The extras field is itself a JSON string that must hold an "id". If it is empty, not
            // JSON or lacks "id", a JSONException is thrown, mNeedsId stays unchanged and the open
            // report is skipped.
            String extras_json = new JSONObject(extras).getString("id");
            // This overrides the id taken from the intent extra; because initView and onNewIntent
            // call this before requesting the detail, the push id is the one requested.
            mNeedsId = extras_json;

            String msgid = String.valueOf(msgId);
            String es_title = String.valueOf(title);
            String es_content = String.valueOf(contents);
            String es_extras = String.valueOf(extras);
            // The channel name is used only for the log line below.
            String es_platform = getPushSDKName(rom_type);
            LogUtils.info("", "获取厂商通道消息======================"
                    + ("msgId:" + msgid +
                    "\n" + "title:" + es_title +
                    "\n" + "binding.content:" + es_content +
                    "\n" + "extras:" + es_extras +
                    "\n" + "platform:" + es_platform));

            //上传统计数据
            JPushInterface.reportNotificationOpened(this, msgId, rom_type, content);

        } catch (JSONException e) {
            // Parse errors are logged and swallowed, so the screen still loads with whatever id it
            // already had.
            LogUtils.error("TAG", "parse notification error");
        }
    }

    /**
     * JSON field names read from the push payload in handleOpenClick.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Maps the numeric push channel to a name for logging: codes 1 to 6 and 8 have their own
     * names, and 0, 7 or any other value gives "jpush".
     */
    private String getPushSDKName(byte rom_type) {
        //默认jpush
        String sdkName = "jpush";
        switch (rom_type) {
            case 1:
                sdkName = "xiaomi";
                break;
            case 2:
                sdkName = "huawei";
                break;
            case 3:
                sdkName = "meizu";
                break;
            case 4:
                sdkName = "oppo";
                break;
            case 5:
                sdkName = "vivo";
                break;
            case 6:
                sdkName = "asus";
                break;
            case 8:
                sdkName = "fcm";
                break;
            default:
                break;
        }
        return sdkName;
    }


    /**
     * Handles the shared clicks set in initListener; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_finish_tips:
                AlertDialogUtil.showAlertDialog(this, "温馨提示", "为了保障您的权益，请确认师傅已按照要求完成工作，再将【完工码】提供给师傅", "知道了");
                break;
            case R.id.tv_service:
                // Support chat needs a signed-in user, so a signed-out user is sent to the login
                // screen instead and the chat is not opened.
                if (!LoginUtils.isLoggedIn(this)) {
                    startActivity(new Intent(this, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, ChatWebActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Receives every HttpParameterUtil reply sent to mHandler, keyed by msg.what. Unknown codes
     * are ignored apart from closing the spinner.
     */
    @Override
    protected void handleMsg(Message msg) {
        // Closing the spinner first means any reply, including errors and unhandled codes, ends
        // the loading state.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 416: //需求发送详情
                // A detail reply with no bean or no data is dropped, leaving the screen as it was.
                NeedsSendDetailBean needsSendDetailBean = (NeedsSendDetailBean) msg.obj;
                if (needsSendDetailBean != null && needsSendDetailBean.getData() != null) {
                    setData(needsSendDetailBean);
                }
                break;

            case 417://取消订单
                ToastUtils.showThrottledToast("成功取消订单");
                // Other screens listening for NeedRefreshEvent reload their lists. This activity
                // is still registered, so the same post also reaches onRefreshEvent here before
                // finish runs.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;

            case 418://删除订单

                ToastUtils.showThrottledToast("删除订单成功");
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;

            //错误提示
            case -480:
            case -416:
            case -431:
            case -430:
            case -413:
            case -412:

                // Every negative code listed carries a message string in msg.obj, which is shown
                // as is.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            //刷新详情
            case 480:
            case 430:
            case 431:
                // These success codes only request the detail again, and setData then redraws the
                // status and buttons.
                HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
                break;

            case 412://微信支付
                // Copies the server's prepay fields one by one into the WeChat pay info and starts
                // payment with the shared strategy instance; a null reply does nothing.
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wxPayModelEntry != null) {
                    WeChatPayStrategy weChatPayStrategy = WeChatPayStrategy.getInstance();
                    WXPayInfo wxPayInfo = new WXPayInfo();
                    wxPayInfo.setTimestamp(wxPayModelEntry.getData().getTimestamp());
                    wxPayInfo.setSign(wxPayModelEntry.getData().getSign());
                    wxPayInfo.setPrepayId(wxPayModelEntry.getData().getPrepayid());
                    wxPayInfo.setPartnerId(wxPayModelEntry.getData().getPartnerid());
                    wxPayInfo.setAppId(wxPayModelEntry.getData().getAppid());
                    wxPayInfo.setNonceStr(wxPayModelEntry.getData().getNoncestr());
                    wxPayInfo.setPackageValue(wxPayModelEntry.getData().getPackageX());
                    startPay(weChatPayStrategy, wxPayInfo);
                }
                break;
            case 413://支付宝支付
                // The spinner was already closed at the top; this repeat call closes it again.
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // The server's signed order string becomes the Alipay order info; a null string
                // starts no payment.
                String orderInfo = aliPayEntry.getData().getSign();
                if (orderInfo != null) {
                    AliPay aliPay = new AliPay();
                    AliPayInfo aliPayInfo = new AliPayInfo();
                    aliPayInfo.setOrderInfo(orderInfo);
                    startPay(aliPay, aliPayInfo);
                }
                break;
        }
    }

    /**
     * Called when the activity is reused for a new intent. setIntent makes getIntent return the
     * new one, so the extras and push payload are read from it before the detail, the complaint
     * data and the sound are requested again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        mNeedsId = getIntent().getStringExtra("id");
        mOrderVoice = getIntent().getStringExtra("orderVoice");

        handleOpenClick();

        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
        // The complaint request's reply goes to handleMsg like the others; none of the codes
        // handled there is shown to match it.
        HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mHandler, mNeedsId, "2", "2");
        setPlayVoice(mOrderVoice);
    }

    /**
     * Plays the bundled raw sound when mOrderVoice equals "voice". An IOException while opening
     * the sound is printed and the screen goes on without sound.
     */
    private void setPlayVoice(String orderVoice) {
        if ("voice".equals(mOrderVoice)) {
            try {
                // The previous player is released first, so a second notification does not leave
                // an earlier player holding resources.
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                mMediaPlayer = new MediaPlayer();
                AssetFileDescriptor assetFileDescriptor = this.getResources().openRawResourceFd(R.raw.voice);
                mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                // Preparation is asynchronous so the UI thread is not blocked; playback starts
                // from the prepared callback set just below.
                mMediaPlayer.prepareAsync();
                assetFileDescriptor.close();
                mMediaPlayer.setOnPreparedListener(mediaPlayer -> mMediaPlayer.start());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Lists the sub-items of a category order with image, name, unit price and quantity; tapping a
     * row opens that item's detail screen.
     */
    class CagegoryAdapter extends RecyclerView.Adapter<CagegoryAdapter.ViewHolder> {

        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> mDataBeans;

        public CagegoryAdapter(List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> listPosition) {
            this.mDataBeans = listPosition == null ? new ArrayList<>() : listPosition;
        }


        @Override
        public void onBindViewHolder(@NonNull CagegoryAdapter.ViewHolder holder, int position) {
            holder.tv_category_name.setText(mDataBeans.get(position).getSubCategoryName());
            String textmsg = "<font color='#666666'>" + "工价: " + "</font>" + "<font color='#333333'>" + "¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getSubMoney()) + "</font>";
            holder.tv_category_money.setText(Html.fromHtml(textmsg));
            // The quantity is shown after a multiplication sign, for example "数量: ×2" when
            // formatDecimal gives "2".
            holder.tv_category_price.setText("数量: \u00D7" + CommonUtils2.formatDecimal(mDataBeans.get(position).getWorkCount()));
            GlideImage.getInstance().loadImage(OrderReceivedActivity.this, mDataBeans.get(position).getSubImageUrl(), R.mipmap.zhanweitu, holder.image);

            //跳转详情页
            holder.itemView.setOnClickListener(v -> {
                // The detail screen is given the row's unit id and category id, read from the
                // position captured when the row was bound.
                Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
                intent.putExtra("unitId", mDataBeans.get(position).getUnitId());
                intent.putExtra("id", mDataBeans.get(position).getContentCategoryId());
                startActivity(intent);
            });

        }

        @NonNull
        @Override
        public CagegoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
            return new CagegoryAdapter.ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;
            TextView tv_category_name;
            TextView tv_category_price;
            TextView tv_category_money;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                tv_category_price = itemView.findViewById(R.id.tv_category_price);
                tv_category_money = itemView.findViewById(R.id.tv_category_money);

            }
        }
    }

    /**
     * 支付类型
     */
    private void setPaymentType() {
        // Checks one pay option's image and clears the other according to mPayType. The
        // placeholder argument is 0, and with no choice made nothing changes.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Builds and shows a bottom-sheet pay dialog for the given trade number and amount. The user
     * picks WeChat or Alipay, and confirming sends the matching pay request; its reply reaches
     * handleMsg as a WeChat or Alipay case that starts the actual payment.
     */
    private void showPayDialog(String tradeNo, double money) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        // Clears any earlier choice so confirming without tapping an option gives the "choose a
        // method" toast.
        PayType = -1;
        //设置对话框的最小宽度
        inflate.setMinimumWidth(mWidth);
        // The dialog can be closed by back or an outside touch, as well as by the close icon and
        // the content view.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_money = inflate.findViewById(R.id.tv_money);
        //选择支付方式
        RelativeLayout weixinPay = inflate.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = inflate.findViewById(R.id.alipayRL);

        mCheckbox_weiXin_normal = inflate.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = inflate.findViewById(R.id.checkbox_aliPay_normal);

        MaterialButton btn_pay_money = inflate.findViewById(R.id.btn_pay_money);
        RelativeLayout content = inflate.findViewById(R.id.content);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);


        String textmsg = "<font color='#333333'>" + "支付工钱: " + "</font>" + "<font color='#F06600'>" + "¥" + CommonUtils2.formatDecimal(money) + "</font>";
        tv_money.setText(Html.fromHtml(textmsg));

        //微信支付
        weixinPay.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });

        //支付宝支付
        alipayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        //确定
        btn_pay_money.setOnClickListener(v -> {
            // Quick repeated taps are ignored so the pay request is not sent twice.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                //  -1没有支付方式 1微信 2支付宝
                switch (PayType) {
                    // With no method chosen, or WeChat not installed, the handler returns early
                    // and the dialog stays open so the user can choose again.
                    case -1://没有支付方式
                        ToastUtils.showThrottledToast("请选择支付方式");
                        return;
                    case 1://微信
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信");
                            return;
                        }
                        showCustomProgressDialog();
                        // The amount is sent as Java's default double text, so 88.5 becomes "88.5"
                        // and 100 becomes "100.0".
                        HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, tradeNo, money + "");
                        break;
                    case 2://支付宝
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, tradeNo, money + "");
                        break;
                }
                // After a request is sent the dialog closes and the choice is reset.
                dialog.dismiss();
                PayType = -1;
            }
        });
        //设置内容视图
        dialog.setContentView(inflate);
        // The dialog is shown only while the activity is still alive, so a late tap on a closing
        // screen does not show a dialog on it.
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        iv_close.setOnClickListener(v -> dialog.dismiss());
        // Tapping the content view closes the dialog the same way the close icon does.
        content.setOnClickListener(v -> dialog.dismiss());

        // The window is pinned to the bottom-left with zero offsets, and together with the minimum
        // width from mWidth this makes the dialog a full-width bottom sheet.
        Window dialogWindow = dialog.getWindow();
        //设置窗口底部对齐
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        //打开底部弹出框的动画
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Undoes what the screen set up: removes the EventBus subscription made in initData, stops
        // the countdown so its onFinish cannot run after destruction, and releases the media
        // player.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The player is paused and reset before release, and the field is cleared so nothing keeps
        // the released instance.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Any NeedRefreshEvent reloads this order's detail using the current mNeedsId.
     */
    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent needRefreshEvent) {
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
    }

    /**
     * Keyboard calls required by the base class are passed straight to KeyboardUtils with this
     * activity.
     */
    @Override
    public void showKeyboard(View editText) {
        KeyboardUtils.showKeyboard(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        KeyboardUtils.hideKeyboard(this, editText);

    }

    @Override
    public void toggleSoftInput(View anyViewOnWindow) {
        KeyboardUtils.toggleSoftInput(this, anyViewOnWindow);

    }
}
