/*
 * Confirms a home-service needs order, submits it with optional photos, and then takes payment
 * through WeChat Pay or Alipay. A sticky NeedsEvent fills the order fields and computes the base
 * amount as price times count. setTotalMoney then asks the server for coupons, and either the
 * first returned coupon or a CheckCouponEvent lowers the payable amount. Server replies come back
 * through handleMsg, keyed by msg.what: 345 builds the description tags, 511 applies a coupon, 411
 * opens the payment dialog, and 412 and 413 start payment. startPay moves to a success or failure
 * screen and finishes this activity. requestOrder reads the fields that onEvent sets, so a commit
 * before any NeedsEvent sends null ids and a zero amount.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityConfirmNeedsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.CheckCouponBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsAddBean;
import com.fendeza.ddyj.orderTransaction.event.CheckCouponEvent;
import com.fendeza.ddyj.orderTransaction.event.NeedsEvent;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.fendeza.ddyj.pictureSelector.PictureSelectorUtils;
import com.fendeza.ddyj.view.FullyGridLayoutManager;
import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WXPayInfo;
import wxpay.WeChatPayStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

/**
 * 确认订单、支付
 */
public class ConfirmNeedsPayActivity extends BaseActivity {
    /**
     * Assigned in createViewBinding; every view access in this class goes through it.
     */
    private ActivityConfirmNeedsBinding binding;
    /**
     * Payment method chosen in the pay dialog: -1 means none, 1 means WeChat, 2 means Alipay. The
     * dialog rows set it, and it is reset to -1 once a payment request has been sent.
     */
    private int PayType = -1;
    /**
     * Work quantity taken from NeedsEvent. It is a double, so it is multiplied by the unit price
     * as is.
     */
    private double count;
    /**
     * Screen width in pixels, measured in initListener and used as the minimum width of the pay
     * dialog's content view.
     */
    private int mWidth;
    /**
     * String form of the chosen method ("wechat" or "alipay"); setPaymentType reads it to decide
     * which checkbox image is ticked.
     */
    private String mPayType;
    /**
     * Amount before any coupon, equal to unit price times count. Coupon handling subtracts from
     * this value, so choosing a second coupon replaces the first instead of stacking with it.
     */
    private double mMoney;
    private String mNeedsId;
    private String mUnitId;
    private double mPrice;
    private String mUnitName;
    /**
     * Order id and trade number from the order-created reply; the pay button and the startPay
     * callbacks read them later.
     */
    private String mOrderId;
    private String mTradeNo;
    private Dialog mDialog;
    private Display display;
    /**
     * These two views belong to the pay dialog and stay null until showPayDialog inflates it.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    private String mWorkStartTime;
    private String mWorkEndTime;
    private String mAdCode;
    private String mAddressName;
    private String mAddress;
    private String mUserName;
    private String mUserPhone;
    /**
     * Value of the coupon currently applied; it is overwritten by the 511 reply or by
     * onCheckEvent.
     */
    private double mCouponMoney;
    /**
     * Sent unchanged with the order, so it stays at its initial value unless a coupon reply or
     * event sets it.
     */
    private String mCouponId = "";
    private String mRootId;
    private String mAddressDetail;
    /**
     * Amount actually submitted with the order. For example, price 50 and count 2 give 100, and a
     * 15 coupon lowers this to 85.
     */
    private double mDiscountMoney;

    // 选择相册
    private int maxSelectNum = 5; // 图片最多可上传的张数
    /**
     * Created in initSelectImage around selectList and capped at maxSelectNum items.
     */
    private GridImageAdapter mAdapter;
    /**
     * Passed to the adapter constructor; a saved selection is restored into this same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Fills in missing pixel sizes for the picked media, logs each item's details, and then
     * replaces the grid contents with the new result.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A file is probed only when one of its stored dimensions is zero; media that is
            // neither image nor video keeps its zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Diagnostic logging only, under the tag "CrashHandler"; nothing here changes the
            // media.
            Log.i("CrashHandler", "文件名: " + media.getFileName());
            Log.i("CrashHandler", "是否压缩:" + media.isCompressed());
            Log.i("CrashHandler", "压缩:" + media.getCompressPath());
            Log.i("CrashHandler", "初始路径:" + media.getPath());
            Log.i("CrashHandler", "绝对路径:" + media.getRealPath());
            Log.i("CrashHandler", "是否裁剪:" + media.isCut());
            Log.i("CrashHandler", "裁剪路径:" + media.getCutPath());
            Log.i("CrashHandler", "是否开启原图:" + media.isOriginal());
            Log.i("CrashHandler", "原图路径:" + media.getOriginalPath());
            Log.i("CrashHandler", "沙盒路径:" + media.getSandboxPath());
            Log.i("CrashHandler", "水印路径:" + media.getWatermarkPath());
            Log.i("CrashHandler", "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i("CrashHandler", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("CrashHandler", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("CrashHandler", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i("CrashHandler", "文件时长: " + media.getDuration());
        }

        // RecyclerView changes have to happen on the main thread, so the swap is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int oldSize = 0;
                // When the result fills the adapter's maximum count, one more position than the
                // old data size is reported as removed. For example, with 3 old items and 5 new
                // ones (max 5), positions 0 to 3 are removed.
                boolean isMaxSize = result.size() == mAdapter.getMaxCount();

                oldSize = mAdapter.getData().size();

                // 先清空容器，然后再添加
                if (isMaxSize) {
                    oldSize = oldSize + 1;
                }
                // Removal is announced for the old size before the list is cleared; the new items
                // are then inserted starting at position 0.
                mAdapter.notifyItemRangeRemoved(0, oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());

            }
        });

    }

    /**
     * Sets up the photo grid: four columns, change animations off, 8dp spacing, and an adapter
     * limited to maxSelectNum, with any saved selection restored.
     */
    private void initSelectImage(Bundle savedInstanceState) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // getItemAnimator can return null; the cast assumes the default animator is a
        // SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The false argument leaves the outer edges without spacing.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));

        mAdapter = new GridImageAdapter(this,selectList);
        mAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(mAdapter);

        // Reads back what onSaveInstanceState stored under "selectorList". This happens after the
        // adapter is attached, and no notify call follows.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList("selectorList") != null) {
                selectList.clear();
                selectList.addAll((savedInstanceState.getParcelableArrayList("selectorList")));
            }
        }

        // Tapping a thumbnail opens a preview at that position; the add action opens the picker,
        // limited to maxSelectNum.
        mAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片
                PictureSelectorUtils.getInstance(mContext).openPreview(ConfirmNeedsPayActivity.this, position, binding.recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }
        });
    }

    /**
     * 设置服务内容
     * @param entry
     */
    private void setInfoData(EnterpriseTypeEntry entry) {
        // Fills the flow layout with one label per dictionary entry. Tapping a label appends its
        // name to the description box.
        List<EnterpriseTypeEntry.DataBean> mList = entry.getData();
        TagAdapter<EnterpriseTypeEntry.DataBean> mFlowLayout = new TagAdapter<EnterpriseTypeEntry.DataBean>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean entry) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label3, parent, false);
                tv.setText(entry.getItemName());
                return tv;
            }
        };

        binding.flowLayout.setAdapter(mFlowLayout);
        // 设置子控件点击监听
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
            EnterpriseTypeEntry.DataBean item = (EnterpriseTypeEntry.DataBean)mFlowLayout.getItem(position);

            String tempContent = binding.etContent.getText().toString().trim();
            // An empty box takes the name alone; otherwise the name is joined with a full-width
            // comma, so "A" followed by a tap on "B" gives "A，B".
            if (TextUtils.isEmpty(tempContent)) {
                tempContent = item.getItemName();
            } else {
                tempContent = tempContent + "，" + item.getItemName();
            }
            binding.etContent.setText(tempContent);

            // Returning true marks the tap as handled.
            return true;
        });
    }

    /**
     * Swaps the ticked and unticked images between the two payment rows. Any other mPayType leaves
     * both images as they are. It can only run after showPayDialog has assigned the checkbox
     * views.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * 总计
     */
    private void setTotalMoney(double money, String rootId) {
        // Shows the same HTML-coloured total in both total views. When the user is logged in, it
        // sends the formatted amount and rootId to the coupon check, whose reply handleMsg handles
        // as case 511.
        String text11 = "<font color='#333333'>合计: </font>"
                + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(money)  + "</font>";
        binding.tvTotalMoney.setText(Html.fromHtml(text11));
        binding.tvDiscountMoney.setText(Html.fromHtml(text11));
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestMajorCheckCoupon(mHandler, CommonUtils2.formatDecimal(money), rootId);
        }
    }

    /**
     * Builds a full-width bottom dialog for the order just created. The amount shown and charged
     * is the server's payMoney, not mDiscountMoney.
     */
    private void showPayDialog(NeedsAddBean entry) {
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        view.setMinimumWidth(mWidth);

        // Back presses and outside taps cannot close the dialog. The user leaves it only by paying
        // or by confirming that they give up payment.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        TextView tv_money = view.findViewById(R.id.tv_money);

        RelativeLayout weixinPay = view.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = view.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = view.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = view.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = view.findViewById(R.id.btn_pay_money);
        RelativeLayout content = view.findViewById(R.id.content);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        // These are stored in fields because the pay button and the startPay callbacks read them
        // after this method returns.
        mTradeNo = entry.getData().getMajorNeedsMoney().getTradeNo();
        mOrderId = entry.getData().getId();
        double money = entry.getData().getMajorNeedsMoney().getPayMoney();

        String text = "<font color='#333333'>支付工钱: </font>"
                + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(money) + "</font>";
        tv_money.setText(Html.fromHtml(text));

        //微信
        weixinPay.setOnClickListener(v -> {
            // Only records the choice and refreshes the checkboxes; nothing is requested until the
            // pay button is pressed.
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        //支付宝
        alipayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        btn_pay_money.setOnClickListener(v -> {
            // A repeat tap reported by isRapidClick is ignored, so one press sends at most one
            // payment request.
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            // With no method chosen, or with WeChat not installed, the handler returns early and
            // the dialog stays open. Otherwise a progress dialog is shown and signed payment
            // parameters are requested; handleMsg handles the reply as case 412 (WeChat) or 413
            // (Alipay).
            switch (PayType) {
                case -1:
                    ToastUtils.showThrottledToast("请选择支付方式");
                    return;
                case 1:  //微信支付
                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showThrottledToast("您还未安装微信");
                        return;
                    }
                    showCustomProgressDialog();//显示等待框
                    HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, mTradeNo, CommonUtils2.formatDecimal(money));
                    break;
                case 2: //支付宝支付
                    showCustomProgressDialog();//显示等待框
                    HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, mTradeNo, CommonUtils2.formatDecimal(money));
                    break;
            }
            // This is reached only after case 1 or 2 has sent its request, so the dialog closes
            // and the choice resets to none.
            mDialog.dismiss();
            PayType = -1;
        });

        // Tapping the content area or the close icon opens the same confirmation. Choosing "放弃支付"
        // opens OrderReceivedActivity for this order id and finishes this screen without paying.
        content.setOnClickListener(v -> showMessageDialog(ConfirmNeedsPayActivity.this, "温馨提示",
                "订单已生成，是否放弃支付？",
                "放弃支付", "取消", view1 -> {

                    Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                    intent.putExtra("id", entry.getData().getId());
                    startActivity(intent);
                    finish();

                }));

        iv_close.setOnClickListener(v -> showMessageDialog(ConfirmNeedsPayActivity.this, "温馨提示",
                "订单已生成，是否放弃支付？",
                "放弃支付", "取消", view1 -> {

                    Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                    intent.putExtra("id", entry.getData().getId());
                    startActivity(intent);
                    finish();

                }));

        mDialog.setContentView(view);
        // show is skipped when isActivityGone reports true; the window settings below are still
        // applied.
        if (!CommonUtils2.isActivityGone(ConfirmNeedsPayActivity.this)) {
            mDialog.show();
        }

        Window window = mDialog.getWindow();
        // Bottom-left gravity at offset 0,0, together with the screen-width minimum, places the
        // dialog along the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
    }

    // 确认订单
    private void requestOrder() {
        // A user who is not logged in is sent to the login screen, and nothing is submitted.
        if (!LoginUtils.isLoggedIn(ConfirmNeedsPayActivity.this)) {
            startActivity(new Intent(ConfirmNeedsPayActivity.this, LoginPwdActivity.class));
            return;
        }

        // Each image contributes its compressed path if it was compressed, otherwise its original
        // path. With no photos the list is empty and the order is still sent.
        List<String> filePathUrl = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCompressed()) {
                filePathUrl.add(mAdapter.getData().get(i).getCompressPath());
            } else {
                filePathUrl.add(mAdapter.getData().get(i).getPath());
            }
        }

        // A description is required; whitespace alone counts as empty.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写具体说明");
            return;
        }

        // Exactly one needs item is sent. The numbers are joined with an empty string, so they use
        // Java's default double text: price 50 and count 2 become "50.0", "100.0" and "2.0", while
        // the top-level money goes through formatDecimal.
        List<Map<String, String>> majorNeedsList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("price", mPrice + ""); //上门费单价
        map.put("subCategoryId", mNeedsId); //上门需求
        map.put("subMoney", mMoney + ""); //上门费总计
        map.put("unitId", mUnitId);
        map.put("unitName", mUnitName);
        map.put("workCount", count + "");
        majorNeedsList.add(map);

        // Submits the photo paths, the item list, address, contact, coupon and time window;
        // handleMsg case 411 expects the resulting NeedsAddBean.
        showCustomProgressDialog();//显示等待框
        HttpParameterUtil.getInstance().requestMajorNeedsAdd(mHandler, filePathUrl, majorNeedsList,
                mAddressName,//地址名称
                mAddress,//地址
                mAdCode,//area id
                mRootId,//categoryId 服务大类
                CommonUtils2.formatDecimal(mDiscountMoney),//money 支付金钱数
                binding.etContent.getText().toString().trim(),//workDesc 工作描述
                mUserName,//workPerson
                mUserPhone,//workPhone
                mAddressDetail,//workPlace  具体地址
                mCouponId,
                mWorkStartTime,
                mWorkEndTime
        );
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // Runs for every message, so coupon and tag replies also close any progress dialog that is
        // showing.
        cancelCustomProgressDialog();//隐藏等待框
        switch (msg.what) {
            case 345:
                // 服务说明标签
                EnterpriseTypeEntry addressListEntry = (EnterpriseTypeEntry) msg.obj;
                // A missing body or data list leaves the tag area empty.
                if (addressListEntry == null || addressListEntry.getData() == null) return;
                setInfoData(addressListEntry);
                break;

            case 411:
                // 订单已生成，弹出支付框
                NeedsAddBean entry = (NeedsAddBean) msg.obj;
                if (entry == null || entry.getData() == null) return;
                showPayDialog(entry);
                break;

            case 413:
                // 支付宝支付
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // The server-signed order string is passed unchanged as the Alipay order info.
                String alipaySign = aliPayEntry.getData().getSign();
                if (alipaySign == null) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(alipaySign);
                startPay(aliPay, aliPayInfo);
                break;

            case 412:
                // 微信支付
                WXPayModelEntry wxEntry = (WXPayModelEntry) msg.obj;
                if (wxEntry == null) {
                    return;
                }
                // Copies the seven signed fields from the reply into WXPayInfo for the WeChat
                // strategy.
                WeChatPayStrategy weChatPayStrategy = WeChatPayStrategy.getInstance();
                WXPayInfo wxPayInfo = new WXPayInfo();
                wxPayInfo.setTimestamp(wxEntry.getData().getTimestamp());
                wxPayInfo.setSign(wxEntry.getData().getSign());
                wxPayInfo.setPrepayId(wxEntry.getData().getPrepayid());
                wxPayInfo.setPartnerId(wxEntry.getData().getPartnerid());
                wxPayInfo.setAppId(wxEntry.getData().getAppid());
                wxPayInfo.setNonceStr(wxEntry.getData().getNoncestr());
                wxPayInfo.setPackageValue(wxEntry.getData().getPackageX());
                startPay(weChatPayStrategy, wxPayInfo);
                break;

            // These failure codes carry a String message, which is shown as a toast.
            case -413:
            case -412:
            case -411:
                // 请求失败
                String errString = (String) msg.obj;
                ToastUtils.showThrottledToast(errString);
                break;

            case 511:
                // 可用优惠券
                CheckCouponBean couponEntry = (CheckCouponBean) msg.obj;
                // The first coupon returned is applied automatically: its id is kept for the order
                // and it is subtracted from mMoney. For example, 100 minus 15 shows 85 in both
                // totals. Nothing here limits the result to zero or above.
                if (couponEntry == null || couponEntry.getData() == null) return;
                List<CheckCouponBean.DataBean> data = couponEntry.getData();
                // An empty list leaves the coupon rows hidden and the totals as setTotalMoney set
                // them.
                if (data.size() > 0) {
                    binding.tvDiscountMoneyTips.setVisibility(View.VISIBLE);
                    binding.contentCoupon.setVisibility(View.VISIBLE);
                    mCouponMoney = data.get(0).getMoney();
                    mCouponId = data.get(0).getId();
                    mDiscountMoney = mMoney - mCouponMoney;
                    String text11 = "<font color='#333333'>合计: </font>"
                            + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDiscountMoney) + "</font>";
                    binding.tvDiscountMoney.setText(Html.fromHtml(text11));
                    binding.tvDiscountMoneyTips.setText("共减¥" + CommonUtils2.formatDecimal(mCouponMoney));
                    binding.tvCouponMoney.setText("¥-" + CommonUtils2.formatDecimal(mCouponMoney));
                    String text113 = "<font color='#333333'>合计: </font>"
                            + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDiscountMoney)  + "</font>";
                    binding.tvTotalMoney.setText(Html.fromHtml(text113));
                }

                break;
        }
    }

    @Override
    protected void initListener() {
        // The back button and its container both finish; the commit button and the right-hand
        // title go through onViewClicked.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        // mWidth is measured here so it is already set before any pay dialog is built.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;

        // Opens coupon selection with the pre-coupon amount and rootId; login is required first.
        // onCheckEvent handles the CheckCouponEvent that carries a choice.
        binding.tvCouponMoney.setOnClickListener(view -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            Intent intent = new Intent(mContext, CheckCouponActivity.class);
            intent.putExtra("fullMoney", CommonUtils2.formatDecimal(mMoney));
            intent.putExtra("rootId", mRootId);
            startActivity(intent);
        });
    }

    /**
     * Registers with EventBus, which delivers any pending sticky NeedsEvent to onEvent at
     * registration. It then requests the "majorNoteTipType" dictionary, handled by case 345, and
     * sets up the photo grid.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // 订阅事件入口
        EventBus.getDefault().register(this);
        binding.toolbar.tvTitleCenterName.setText("确认订单");
        binding.toolbar.tvTitleRightName.setText("购买须知");

        HttpParameterUtil.getInstance().requestMallDict(mHandler, "majorNoteTipType");

        initSelectImage(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled; camera and gallery results are parsed the same way.
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are picker results and are handled the same way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    // 相册 文件选择请求
                    ArrayList<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(localMedia);
                    break;
            }
        }
    }

    /**
     * Applies a coupon chosen on the coupon screen, replacing any earlier one and recomputing the
     * payable amount from mMoney. Unlike case 511, it does not change contentCoupon's visibility,
     * and its label reads "合计工价".
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onCheckEvent(CheckCouponEvent event) {
        mCouponMoney = event.getCouponMoney();
        mCouponId = event.getCouponUserId();
        binding.tvDiscountMoneyTips.setVisibility(View.VISIBLE);
        mDiscountMoney = mMoney - mCouponMoney;
        String text11 = "<font color='#333333'>合计: </font>"
                + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDiscountMoney) + "</font>";
        binding.tvDiscountMoney.setText(Html.fromHtml(text11));
        binding.tvDiscountMoneyTips.setText("共减¥" + CommonUtils2.formatDecimal(mCouponMoney));
        binding.tvCouponMoney.setText("¥-" + CommonUtils2.formatDecimal(event.getCouponMoney()));
        String text113 = "<font color='#333333'>合计工价: </font>"
                + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDiscountMoney) + "</font>";
        binding.tvTotalMoney.setText(Html.fromHtml(text113));
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog's window from outliving the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // Unregistering matches the register call in initView, so EventBus stops delivering to a
        // destroyed activity.
        super.onDestroy();
        // 反订阅事件入口
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件接收入口，接收需求信息
     * @param event 需求信息事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NeedsEvent event) {
        // Receives the order details on the main thread, shows them, and keeps every field that
        // requestOrder later submits.
        binding.tvDate.setText(event.getDate());
        binding.tvAddress.setText(event.getAddress());
        binding.tvAddressName.setText(event.getAddressName());

        GlideImage.getInstance().loadImage(this, event.getImageUrl(), R.mipmap.zhanweitu, binding.image);

        binding.tvCategoryName.setText(event.getCategoryName());
        binding.tvCategoryPrice.setText(CommonUtils2.formatDecimal(event.getPrice()) + "元/" + event.getUnitName());
        binding.tvNum.setText("×" + CommonUtils2.formatDecimal(event.getCount()));
        LogUtils.info("", "起订数量minQty===========" + event.getMinQty());

        // count has to be set before the product: for price 50 and count 2, mMoney and
        // mDiscountMoney both become 100.
        count = event.getCount();
        mDiscountMoney = mMoney = event.getPrice() * count;

        // The event's rootId is passed directly because mRootId is assigned further down.
        setTotalMoney(mMoney, event.getRootId());

        mPrice = event.getPrice();
        mUnitName = event.getUnitName();
        mUnitId = event.getUnitId();
        mNeedsId = event.getNeedsId();

        mAdCode = event.getAdCode();
        mWorkEndTime = event.getWorkEndTime();
        mWorkStartTime = event.getWorkStartTime();
        mAddressName = event.getAddressName();
        mAddress = event.getAddress();
        mAddressDetail = event.getAddressDetail();
        mUserName = event.getUserName();
        mUserPhone = event.getUserPhone();
        mRootId = event.getRootId();

        // The contact row appears only when both name and phone are non-empty.
        if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mUserPhone)) {
            binding.contentOrderUser.setVisibility(View.VISIBLE);
            binding.tvName.setText(mUserName);
            binding.tvPhone.setText(mUserPhone);
        } else {
            binding.contentOrderUser.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                outState.putParcelableArrayList("selectorList",  mAdapter.getData());
            }
        }
    }

    /**
     * Dispatches on view id: the back views finish, commit submits the order, and the right-hand
     * title opens the purchase notes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back: // 返回
            case R.id.content_back:
                finish();
                break;

            case R.id.btn_commit:
                // Repeat taps are ignored so one press submits one order.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                requestOrder();
                break;

            case R.id.tv_title_right_name:
                // 购买须知
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // Tells ProtocolWebViewActivity which document to show.
                intent.putExtra("type", "senderBuyExplain");
                startActivity(intent);
                break;
        }
    }

    /**
     * IPayInfo实体中的信息，根据支付场景的不同，会选择不同的实现类
     *
     * @param strategy 支付策略类（AliPay/WeChatPay）
     * @param payInfo  支付信息实体
     * @param <T>      泛型
     * @return 始终返回 null
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        // Hands the strategy and info to PayUtils.post; every outcome opens the next screen and
        // finishes. Success passes the order id and trade number, while an error or a cancel both
        // open PaymentFailedActivity with only the order id. The generic type only ties each
        // strategy to its info type, since the method always returns null.
        PayUtils.post(strategy, this, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(ConfirmNeedsPayActivity.this, ReleaseSuccessActivity.class);
                intent.putExtra("id", mOrderId);
                intent.putExtra("tradeNo", mTradeNo);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String message) {
                Intent intent = new Intent(ConfirmNeedsPayActivity.this, PaymentFailedActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(ConfirmNeedsPayActivity.this, PaymentFailedActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }
        });
        return null;
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Stores the binding that every other method uses, so this has to run before any of them.
        binding = ActivityConfirmNeedsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard methods below only delegate to KeyboardUtils for this activity.
     */
    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    protected void initData() {
        // Updates the character counter after each edit. enteredWords is 200 minus the length, and
        // the label prints 200 minus that, which is the length itself: 37 characters show
        // "37/200字以内".
        binding.etContent.addTextChangedListener(new TextWatcher() {
            //剩余可输入的字数
            private int enteredWords;
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enteredWords = 200 - s.length();
                binding.tvCount.setText(((200 - enteredWords)) + "/200字以内");
                selectionStart = binding.etContent.getSelectionStart();
                selectionEnd = binding.etContent.getSelectionEnd();
            }
        });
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
