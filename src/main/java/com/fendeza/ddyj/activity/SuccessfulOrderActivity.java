/*
 * Shows the details of one pushed order and runs the grab-and-contact flow around it. The order id
 * comes from the "id" extra or from a push notification payload that handleOpenClick parses, and
 * initView and onNewIntent then call requestPushNeeds. Every server reply comes back through
 * mHandler into handleMsg, which switches on msg.what and either renders the order through
 * bindOrderDetail or opens a dialog or popup. Reply handlers fill the fields contactPhone,
 * userScore, the tip texts and shareMin, and the dial, share and score dialogs read them later.
 * handleOpenClick must run before the detail request because it can replace orderId.
 */
package com.fendeza.ddyj.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderDetailBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.MyScoreInfoBean;
import com.fendeza.ddyj.model.OrderSuccessfulEntry;
import com.fendeza.ddyj.model.PushNeedsEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.model.UserPointEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.utils.MapUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

/**
 * 抢单成功
 **/
public class SuccessfulOrderActivity extends BaseActivity {

    /**
     * Kept only so initView can read the default display size once and derive screenWidth.
     */
    private Display display;
    /**
     * Assigned in createViewBinding, and every view access below goes through it, so that method
     * must run before initView or initListener touch the layout.
     */
    private ActivityOrderDetailBinding binding;



    /**
     * Taken from getContactMobile in bindOrderDetail on every bind; each dial action builds its
     * tel: URI from the latest value.
     */
    private String contactPhone;
    /**
     * Built by setupMiniShare when the reply to requestShareMini, sent from initListener, arrives;
     * both share buttons send this object. It stays null until that reply is handled.
     */
    private  UMMin shareMin = null;
    /**
     * Filled by updateScoreInfo from getRechangeScoreTip and shown as the text of
     * showPayTipsDialog.
     */
    private String rechargeTip;
    /**
     * Filled by updateScoreInfo and shown as the text of showShareDialog.
     */
    private String shareTip;
    /**
     * Starts as the "id" extra and is replaced by the id inside the notification extras when
     * handleOpenClick parses one; used for the detail request, the 534 refresh and
     * requestUserAccountUse.
     */
    private String orderId;
    /**
     * Set from the order in bindOrderDetail and passed as the "id" extra when the 60021 dialog
     * opens MyWorkActivity.
     */
    private String parentCategoryId;
    private double freeSeeNum;
    /**
     * Updated by updateScoreInfo on each score reply; status "2" in handleOrderAction offers the
     * paid view only when it is above zero, and the score dialogs display it.
     */
    private double userScore;

    private int dialogState = -1;
    /**
     * Either the "type" extra or "dialog" when a notification payload is parsed; only the value
     * "dialog" makes showTipsIfNeeded open the tips dialog.
     */
    private String openType;
    /**
     * Holds the countdown of the delay dialog so lifecycle callbacks and the upgrade tap can stop
     * it before its onFinish sends a grab request.
     */
    private CountDownTimer countDownTimer;
    /**
     * Width in pixels of the default display, set in initView; each bottom or centred dialog uses
     * it as the minimum width of its root layout, so dialogs opened before it is set get a minimum
     * of 0.
     */
    private int screenWidth;

    /**
     * Pairs the progress dialog with a share: it appears when sharing starts and is hidden on
     * success, error or cancel, so each outcome clears it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showCustomProgressDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new intent, and repeats the loading steps of
        // initView for the new order.
        super.onNewIntent(intent);
        // Without setIntent, getIntent below would still return the first intent and reload the
        // old order id and type.
        this.setIntent(intent);
        orderId = getIntent().getStringExtra("id");
        openType = getIntent().getStringExtra("type");
        // Must come before the request below because a notification payload may overwrite orderId
        // and openType.
        handleOpenClick();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestPushNeeds(mHandler, orderId);
        showTipsIfNeeded(openType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the score again on every return to the foreground, for example after recharging
        // in IntegralRechargeActivity, so userScore and the tips stay current; the reply is
        // handled as message 527.
        HttpParameterUtil.getInstance().requestUserAccountScore(mHandler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any progress dialog still showing, for example one opened for a request that has
        // not answered yet.
        cancelCustomProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its onFinish cannot send a grab request or touch a dialog after
        // the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Frees the share SDK resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving by back also stops the countdown, so the automatic grab in onFinish does not
        // fire after the user has left the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // The share SDK gets its callbacks through this result, so forwarding it is what lets
        // shareListener hear the outcome of a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, resultIntent);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Any reply, good or bad, first hides the progress dialog that the matching request
        // opened.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // The payload is a MyScoreInfoBean; a null bean or null data leaves the cached score
            // fields unchanged.
            case 527:
                MyScoreInfoBean scoreInfoBean = (MyScoreInfoBean) msg.obj;
                if (scoreInfoBean == null || scoreInfoBean.getData() == null) {
                    break;
                }
                updateScoreInfo(scoreInfoBean);
                break;
            // The payload describes the mini-program share; it is stored in shareMin only when its
            // data is present.
            case 496:
                ShareNeedsEntry shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (shareNeedsEntry == null || shareNeedsEntry.getData() == null) {
                    break;
                }
                setupMiniShare(shareNeedsEntry);
                break;
            // Each result code is matched by equality in its own if, so one code triggers one
            // branch; 60248 has two branches with opposite IS_VIP tests, and only one of them can
            // run.
            case 170:
                OrderSuccessfulEntry orderEntry = (OrderSuccessfulEntry) msg.obj;
                // Offers RealNameActivity through the "去实名认证" button of the dialog.
                if ("60022".equals(orderEntry.getData().getResultCode())) {
                    showMessageDialog(this, "提示", orderEntry.getData().getResultMsg(), "去实名认证", "暂时不要", view -> openRealName(view));
                }
                if ("60023".equals(orderEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(this, "提示", orderEntry.getData().getResultMsg(), "知道了");
                }
                if ("60025".equals(orderEntry.getData().getResultCode())) {
                    showMessageDialog(this, "提示", orderEntry.getData().getResultMsg(), "确定", "取消", view -> openBusinessDetails(orderEntry, view));
                }
                // A stored IS_VIP of "0" gets an offer to open MemberUpgradeActivity. Any other
                // value, including the default "" when nothing is stored, falls to the next branch
                // and its fixed daily-limit alert.
                if ("60248".equals(orderEntry.getData().getResultCode()) && PrefsHelper.getInstance().getString("IS_VIP", "").equals("0")) {
                    showMessageDialog(this, "提示", orderEntry.getData().getResultMsg(), "确定", "取消", view -> openMemberUpgrade(view));
                }
                if ("60248".equals(orderEntry.getData().getResultCode()) && !PrefsHelper.getInstance().getString("IS_VIP", "").equals("0") && !CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(this, "提示", "今日接单数已达上限", "知道了");
                }
                if ("60261".equals(orderEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showNeedsUpgradeDialog();
                }
                // Re-requests the order with the id from this reply, so the page binds the new
                // state and contactPhone, while the dialog offers to dial.
                if ("60205".equals(orderEntry.getData().getResultCode())) {
                    HttpParameterUtil.getInstance().requestPushNeeds(mHandler, orderEntry.getData().getId());
                    showMessageDialog(this, "提示", "你现在可以主动联系发单人", "确定", "取消", view -> dialContact(view));
                }
                if ("60206".equals(orderEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showOrderPopup();
                }
                if ("60200".equals(orderEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showFailurePopup();
                }
                // The reply carries a delay in seconds and an image URL, and
                // showDelayCountdownDialog grabs automatically when the time runs out.
                if ("60208".equals(orderEntry.getData().getResultCode())) {

                    long delayTime = orderEntry.getData().getDelayTime();
                    String url = orderEntry.getData().getDelayImageUrl();
                    if (!CommonUtils2.isActivityGone(this)) {
                        showDelayCountdownDialog(delayTime, url, orderEntry.getData().getId());
                    }
                }
                if ("60201".equals(orderEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showBlackPopup();
                }
                // 60234 and 60023 both show the server message in a plain alert with one button.
                if ("60234".equals(orderEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(this, "提示", orderEntry.getData().getResultMsg(), "知道了");
                }
                // The "选择" button opens MyWorkActivity with the category id saved by
                // bindOrderDetail.
                if ("60021".equals(orderEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showMessageDialog(this, "提示", orderEntry.getData().getResultMsg(), "选择", "取消", view -> openMyWork(view));
                }
                break;
            case 202:
                // A null entry or null data skips binding, so the page keeps whatever it showed
                // before.
                PushNeedsEntry pushNeedsEntry = (PushNeedsEntry) msg.obj;
                if (pushNeedsEntry == null || pushNeedsEntry.getData() == null) {
                    return;
                }
                bindOrderDetail(pushNeedsEntry);
                break;
            case 534:
                // This message carries no payload; it offers to dial and reloads the order so the
                // page shows the state after the change.
                showMessageDialog(this, "提示", "你现在可以主动联系发单人", "确定", "取消", view -> dialContactByMessage(view));
                HttpParameterUtil.getInstance().requestPushNeeds(mHandler, orderId);
                break;
            case 383:
                UserPointEntry userPointEntry = (UserPointEntry) msg.obj;
                cancelCustomProgressDialog();
                if (userPointEntry != null && userPointEntry.getData() != null) {
                    // A point count above zero opens the dialer; zero or less, for example 0,
                    // opens showUpgradeDialog. A null entry or null data does neither.
                    if (userPointEntry.getData().getPointNum() > 0) {
                        dialPhone();
                    } else {
                        showUpgradeDialog();
                    }
                }
                break;
            case -527:
                // The negative codes carry an error text as a String, shown as a throttled toast.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -202:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    private void updateScoreInfo(MyScoreInfoBean data) {
        // handleMsg has already checked getData for null, so these reads assume a non-null data
        // object.
        freeSeeNum = data.getData().getFreeSeeNum();
        userScore = data.getData().getUserScore();
        rechargeTip = data.getData().getRechangeScoreTip();
        shareTip = data.getData().getShareScoreTip();
    }

    private void openBusinessDetails(OrderSuccessfulEntry orderEntry, View view) {
        Intent businessDetailsIntent = new Intent(this, BusinessDetailsActivity.class);
        // The target screen gets the company id of the order from the result, not the order id.
        businessDetailsIntent.putExtra("id", orderEntry.getData().getCompanyId());
        startActivity(businessDetailsIntent);
    }

    private void openMemberUpgrade(View view) {
        Intent memberUpgradeIntent = new Intent(this, MemberUpgradeActivity.class);
        startActivity(memberUpgradeIntent);
    }

    private void dialContact(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        Uri dataUri = Uri.parse("tel:" + contactPhone);
        dialIntent.setData(dataUri);
        startActivity(dialIntent);
    }

    private void openMyWork(View view) {
        // Builds the intent from mContext, while several sibling helpers use this; both start the
        // target as a normal activity.
        Intent myWorkIntent = new Intent(mContext, MyWorkActivity.class);
        myWorkIntent.putExtra("id", parentCategoryId);
        startActivity(myWorkIntent);
    }

    private void dialContactByMessage(View view) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        Uri dataUri = Uri.parse("tel:" + contactPhone);
        dialIntent.setData(dataUri);
        startActivity(dialIntent);
    }

    private void onAcceptClick(PushNeedsEntry.DataBean.AcceptPushBean acceptPush, String status, PushNeedsEntry pushNeedsEntry, View view) {
        // isRapidClick drops taps that follow too soon after another one, so a double tap cannot
        // send two grab requests. Distance and id come from the entry captured when the button was
        // bound.
        if (!ThirdPartyAppUtils.isRapidClick())
            handleOrderAction(acceptPush, status, pushNeedsEntry.getData().getDistance(), pushNeedsEntry.getData().getId());
    }

    private void openTruckPriceEstimate(PushNeedsEntry pushNeedsEntry, View view) {
        // Without a price breakdown only a toast is shown; otherwise each numeric price field is
        // turned into a string with + "" and passed as an extra.
        if (pushNeedsEntry.getData().getTruckPrice() == null) {
            ToastUtils.showThrottledToast("该订单未产生价格明细!");
            return;
        }
        Intent intent = new Intent(mContext, EstimatedChargeActivity.class);
        intent.putExtra("mDis", pushNeedsEntry.getData().getTruckPrice().getTotalKm() + "");
        intent.putExtra("mInitPrice", pushNeedsEntry.getData().getTruckPrice().getInitPrice() + "");
        intent.putExtra("work", pushNeedsEntry.getData().getCategoryName());
        intent.putExtra("mInitKm", pushNeedsEntry.getData().getTruckPrice().getInitKm() + "");
        intent.putExtra("mExceedKm", pushNeedsEntry.getData().getTruckPrice().getExceedKm() + "");
        intent.putExtra("mExceedPrice", pushNeedsEntry.getData().getTruckPrice().getExceedPrice() + "");
        intent.putExtra("mMoney", pushNeedsEntry.getData().getTruckPrice().getMoney() + "");
        startActivity(intent);
    }

    private void openListeningDistance(PopupWindow popupWindow, View view) {
        // Opens the distance settings screen and closes the grab popup that offered it.
        Intent listeningDistanceIntent = new Intent(this, ListeningDistanceActivity.class);
        startActivity(listeningDistanceIntent);
        popupWindow.dismiss();
    }

    private void grabOrder(String orderId, PopupWindow popupWindow, View view) {
        // Passes false as the third argument, where the countdown's onFinish passes true; the
        // reply returns as message 170.
        HttpParameterUtil.getInstance().requestUserOrder(mHandler, orderId, false);
        popupWindow.dismiss();
    }

    private void openGaodeMap(double latitude, double longitude, String address, Dialog dialog, View view) {
        // Hands the coordinates and address to MapUtils, then closes the navigation dialog so it
        // is not left behind when the user returns.
        MapUtils.goGaoDeMap(mContext, latitude, longitude, address);
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private void openBaiduMap(double latitude, double longitude, String address, Dialog dialog, View view) {
        // Same steps as openGaodeMap, with the MapUtils entry point for a second map app.
        MapUtils.goBaiDuMap(mContext, latitude, longitude, address);
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private void openTencentMap(double latitude, double longitude, String address, Dialog dialog, View view) {
        // Same steps as openGaodeMap, with the MapUtils entry point for a third map app.
        MapUtils.goTenCentMap(mContext, latitude, longitude, address);
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Tapping the image of the delay dialog opens MemberUpgradeActivity and also cancels the
     * countdown, so no automatic grab follows once the user has left for the upgrade.
     */
    private void onUpgradeDelayClick(Dialog dialog, View view) {
        Intent memberUpgradeIntent = new Intent(this, MemberUpgradeActivity.class);
        startActivity(memberUpgradeIntent);
        dialog.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void openMarginPage(Dialog dialog, View view) {
        // The "upgrade" button of the 60261 dialog opens MarginActivity, not
        // MemberUpgradeActivity.
        Intent intent = new Intent(mContext, MarginActivity.class);
        startActivity(intent);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        String data = null;
        // The payload comes either as the intent data URI or, when that is empty, as the
        // "JMessageExtra" extra; with neither the method returns and the intent extras stay in
        // effect.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG", "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            // Any JSONException in the block, for example a missing n_extras that optString turns
            // into "" and new JSONObject then rejects, is caught below and leaves orderId and
            // openType as they were.
            JSONObject jsonObject = new JSONObject(data);
            String msd_id = jsonObject.optString("msg_id");
            // The integer is narrowed to a byte because both getPushSDKName and
            // reportNotificationOpened take a byte.
            byte rom_type = (byte) jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extras = jsonObject.optString("n_extras");
            JSONObject jsonObject1 = new JSONObject(extras);
            // The order id lives in a JSON string nested inside n_extras; getString throws if "id"
            // is absent, which happens before openType is touched.
            orderId = jsonObject1.getString("id");
            // Marks the open as coming from a notification, so showTipsIfNeeded will show the tips
            // dialog.
            openType = "dialog";
            String msgId = String.valueOf(msd_id);
            String newTitle = String.valueOf(title);
            String newContent = String.valueOf(content);
            String newExtras = String.valueOf(extras);
            String platform = getPushSDKName(rom_type);
            String logs = "获取厂商通道消息======================"
                    + "msgId:" + msgId + "\n"
                    + "title:" + newTitle + "\n"
                    + "content:" + newContent + "\n"
                    + "extras:" + newExtras + "\n"
                    + "platform:" + platform;
            LogUtils.info("", logs);
            // Reports the open to JPush with the message id, the channel byte and the raw payload
            // text.
            JPushInterface.reportNotificationOpened(this, msd_id, rom_type, data);
        } catch (JSONException e) {
            LogUtils.warn("TAG", "parse notification error");
        }
    }

    private void dialPhone() {
        // Opens the dialer for the current contactPhone when the 383 reply reports a positive
        // point count.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        Uri dataUri = Uri.parse("tel:" + contactPhone);
        dialIntent.setData(dataUri);
        startActivity(dialIntent);
    }

    private void handleOrderAction(PushNeedsEntry.DataBean.AcceptPushBean acceptPush, String status, double distance, String id) {
        // status is the scoreStatus of the bound order. The four values are compared by equality,
        // so at most one branch runs, and any other value does nothing.
        if ("0".equals(status)) {
            // The distance is the same value shown with a km suffix: 120.5 opens the popup that
            // also offers the distance settings, while exactly 100 grabs at once.
            if (distance > 100) {
                if (!CommonUtils2.isActivityGone(this)) {
                    showGrabPopup(id);
                }
            } else {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserOrder(mHandler, id, false);
            }
        }
        if ("1".equals(status)) {
            showFreeViewDialog(true);
        }
        if ("2".equals(status)) {
            // With a score of 0 or less, for example 0, the recharge and share dialog opens
            // instead of the "use 1 point" dialog.
            if (userScore > 0) {
                showFreeViewDialog(false);
            } else {
                showPayTipsDialog();
            }
        }
        if ("3".equals(status)) {
            //直接拨号处理逻辑
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            Uri dataUri = Uri.parse("tel:" + contactPhone);
            dialIntent.setData(dataUri);
            startActivity(dialIntent);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderDetail(PushNeedsEntry pushNeedsEntry) {
        // The details area becomes visible only once an order with data has arrived.
        binding.contentView.setVisibility(View.VISIBLE);

        parentCategoryId = pushNeedsEntry.getData().getParentCategoryId();
        GlideImage.getInstance().loadImage(mContext, pushNeedsEntry.getData().getAvatarUrl(), R.mipmap.user_shape_icon, binding.userImage);
        String realName = pushNeedsEntry.getData().getRealName();
        // With no real name the masked contact phone is shown in its place; a real name is shown
        // masked as well.
        if (TextUtils.isEmpty(realName)) {
            binding.tvUser.setText(CommonUtils2.maskPhone(pushNeedsEntry.getData().getContactMobile()));
        } else {
            binding.tvUser.setText(CommonUtils2.maskName(realName));
        }
        binding.tvWorkName.setText(pushNeedsEntry.getData().getParentCategoryName());
        //一级多工种名称展示
        String tags = pushNeedsEntry.getData().getSubTags();
        // With sub-tags the text reads category, a dash, then the tags; without them only the
        // category name.
        if (TextUtils.isEmpty(tags)) {
            binding.tvWorkSubTags.setText(pushNeedsEntry.getData().getCategoryName());
        } else {
            binding.tvWorkSubTags.setText(pushNeedsEntry.getData().getCategoryName() + "-" + tags);
        }
        double workCount = pushNeedsEntry.getData().getWorkCount();
        String unit = pushNeedsEntry.getData().getUnit();
        String memberCount = pushNeedsEntry.getData().getMemberCount();
        // needsType "2" hides the quantity line. "4" counts vehicles with 辆车, and other types
        // count people with 人. A workCount of 0 or less drops the quantity and unit and keeps only
        // the required count.
        if ("2".equals(pushNeedsEntry.getData().getNeedsType())) {
            binding.tvWorkCount.setVisibility(View.GONE);
        } else {
            binding.tvWorkCount.setVisibility(View.VISIBLE);
            if ("4".equals(pushNeedsEntry.getData().getNeedsType())) {
                String count;
                if (workCount > 0) {
                    count = "<font color='#666666'>施工总量：</font><font color='#333333'>" + CommonUtils2.formatDecimal(workCount) + " " + (unit == null ? "" : unit) + "需" + memberCount + "辆车</font>";
                } else {
                    count = "<font color='#666666'>施工总量：</font><font color='#333333'>需" + memberCount + "辆车</font>";
                }
                binding.tvWorkCount.setText(Html.fromHtml(count));
            } else {
                String count;
                if (workCount > 0) {
                    count = "<font color='#666666'>施工总量：</font><font color='#333333'>" + CommonUtils2.formatDecimal(workCount) + " " + unit + "需" + memberCount + "人</font>";
                } else {
                    count = "<font color='#666666'>施工总量：</font><font color='#333333'>需" + memberCount + "人</font>";
                }
                binding.tvWorkCount.setText(Html.fromHtml(count));
            }
        }
        double minMoney = pushNeedsEntry.getData().getMinMoney();
        // A money of 0 or less always shows the negotiable-price text whatever minMoney is. With
        // money above 0, a minMoney above 0 shows the range minMoney to money, and otherwise only
        // money is shown.
        if (pushNeedsEntry.getData().getMoney() > 0) {
            if (minMoney > 0) {
                String money = "<font color='#666666'>预算金额：</font><font color='#F06602'>" + CommonUtils2.formatDecimal(minMoney) + " - " + CommonUtils2.formatDecimal(pushNeedsEntry.getData().getMoney()) + "元</font>";
                binding.tvWorkMoney.setText(Html.fromHtml(money));
            } else {
                String money = "<font color='#666666'>预算金额：</font><font color='#F06602'>" + CommonUtils2.formatDecimal(pushNeedsEntry.getData().getMoney()) + "元</font>";
                binding.tvWorkMoney.setText(Html.fromHtml(money));
            }
        } else {
            String money = "<font color='#666666'>预算金额：</font><font color='#F06602'>价格面议</font>";
            binding.tvWorkMoney.setText(Html.fromHtml(money));
        }
        String workTime = "<font color='#666666'>施工时间：</font><font color='#333333'>" + pushNeedsEntry.getData().getWorkTimeStr() + "</font>";
        binding.tvWorkDate.setText(Html.fromHtml(workTime));
        String note = pushNeedsEntry.getData().getNote();
        // An empty or null note hides the remark line instead of showing an empty label.
        if (TextUtils.isEmpty(note)) {
            binding.tvWorkNote.setVisibility(View.GONE);
        } else {
            binding.tvWorkNote.setVisibility(View.VISIBLE);
            String remark = "<font color='#666666'>其他备注：</font><font color='#333333'>" + note + "</font>";
            binding.tvWorkNote.setText(Html.fromHtml(remark));
        }
        binding.tvDistance.setText(CommonUtils2.formatDecimal(pushNeedsEntry.getData().getDistance()) + "km");
        PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");

        PushNeedsEntry.DataBean.AcceptPushBean acceptPush = pushNeedsEntry.getData().getAcceptPush();
        pushNeedsEntry.getData().getStatus();
        pushNeedsEntry.getData().isHideMobile();
        String scoreStatus = pushNeedsEntry.getData().getScoreStatus();
        // The button area is hidden only when an accept record exists and scoreStatus is "0";
        // every other combination shows it.
        if (acceptPush != null && "0".equals(scoreStatus)) {
            binding.contentBtn.setVisibility(View.GONE);
        } else {
            binding.contentBtn.setVisibility(View.VISIBLE);
        }

        // Status "0" labels the button as a grab and hides sharing; any other status labels it as
        // contacting the poster and shows the share entry.
        if ("0".equals(scoreStatus)) {
            binding.btnNext.setText("立即抢单");
            binding.contentShare.setVisibility(View.GONE);
        } else {
            binding.btnNext.setText("联系发单人");
            binding.contentShare.setVisibility(View.VISIBLE);
        }

        //接单状态
        if (acceptPush == null && !"3".equals(scoreStatus)) {
            // Reached when there is no accept record and the status is not "3": the dial and
            // location icons are hidden and the full address is replaced by a notice, while the
            // address name still shows when present.
            binding.ivCallPhone.setVisibility(View.GONE);
            binding.toolbar.tvTitleCenterName.setText("订单详情");
            binding.iconLocation.setVisibility(View.GONE);
            binding.iconLocation2.setVisibility(View.GONE);
            if (TextUtils.isEmpty(pushNeedsEntry.getData().getAddressName())) {
                binding.tvAddressName.setVisibility(View.GONE);
            } else {
                binding.tvAddressName.setVisibility(View.VISIBLE);
                binding.tvAddressName.setText(pushNeedsEntry.getData().getAddressName());
            }
            binding.tvAddress.setText("(※详细位置抢单成功即可查看)");
        } else {
            // With an accept record or status "3" the page counts as grabbed: the dial and map
            // icons appear and the full address is shown.
            binding.toolbar.tvTitleCenterName.setText("抢单成功");
            binding.ivCallPhone.setVisibility(View.VISIBLE);
            binding.iconLocation.setVisibility(View.VISIBLE);
            binding.iconLocation2.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(pushNeedsEntry.getData().getAddress());
            if (TextUtils.isEmpty(pushNeedsEntry.getData().getAddressName())) {
                binding.tvAddressName.setVisibility(View.GONE);
            } else {
                binding.tvAddressName.setVisibility(View.VISIBLE);
                binding.tvAddressName.setText(pushNeedsEntry.getData().getAddressName());
            }
        }
        // The lambda captures this bind's values, and a later bind replaces the listener, so taps
        // always act on the newest order data.
        binding.btnNext.setOnClickListener(view -> onAcceptClick(acceptPush, scoreStatus, pushNeedsEntry, view));
        // needsType "4" shows the route section with a start address and a receiving address;
        // other types show the standard section.
        if ("4".equals(pushNeedsEntry.getData().getNeedsType())) {

            binding.contentHy.setVisibility(View.VISIBLE);
            binding.contentSg.setVisibility(View.GONE);
            binding.tvStartAddressName.setText(pushNeedsEntry.getData().getAddressName());
            binding.tvStartAddress.setText(pushNeedsEntry.getData().getAddress());
            binding.tvEndAddressName.setText(pushNeedsEntry.getData().getReceiveAddressName());
            binding.tvEndAddress.setText(pushNeedsEntry.getData().getReceiveAddress());

            if (pushNeedsEntry.getData().isTruckFlag()) {
                binding.contentHyImage.setVisibility(View.VISIBLE);
                binding.tvPriceHuoyun.setVisibility(View.VISIBLE);
                // While isTruckFlag is true, getCategoryTruck is read without a null check, so the
                // reply must include truck data whenever the flag is set.
                GlideImage.getInstance().loadImage(mContext, pushNeedsEntry.getData().getCategoryTruck().getImageUrl(), 0, binding.ivHy);
                binding.tvWeight.setText("载重：" + pushNeedsEntry.getData().getCategoryTruck().getLoads() + "吨");
                binding.tvWidthHeight.setText("长宽高: " + pushNeedsEntry.getData().getCategoryTruck().getLength() + "*" + pushNeedsEntry.getData().getCategoryTruck().getWidth() + "*" + pushNeedsEntry.getData().getCategoryTruck().getHeight() + "米");
                binding.tvVolumeUnit.setText("载货体积：" + pushNeedsEntry.getData().getCategoryTruck().getVolume() + pushNeedsEntry.getData().getCategoryTruck().getVolumeUnit());
                binding.tvPriceHuoyun.setOnClickListener(view -> openTruckPriceEstimate(pushNeedsEntry, view));
            } else {
                binding.contentHyImage.setVisibility(View.GONE);
                binding.tvPriceHuoyun.setVisibility(View.GONE);
            }
        } else {

            binding.contentHy.setVisibility(View.GONE);
            binding.contentSg.setVisibility(View.VISIBLE);
        }

        // Refreshed on every bind so the dial actions use the number of the order now shown.
        contactPhone = pushNeedsEntry.getData().getContactMobile();
        double latitude = pushNeedsEntry.getData().getLat();
        double longitude = pushNeedsEntry.getData().getLon();
        String address = pushNeedsEntry.getData().getAddress();

        // Both location icons open the same navigation dialog with the coordinates and address
        // captured from this bind.
        binding.iconLocation.setOnClickListener(view -> navigateFromMap(latitude, longitude, address, view));
        binding.iconLocation2.setOnClickListener(view -> navigateFromAddress(latitude, longitude, address, view));
    }

    private void setupMiniShare(ShareNeedsEntry shareNeedsEntry) {
        // Builds the mini-program share object from the reply: the logo becomes the thumbnail, the
        // description serves as both title and description, and the page path and mini-program id
        // come from the url and original-id fields.
        shareMin = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.fendeza.ddyj");
        shareMin.setThumb(new UMImage(mContext, shareNeedsEntry.getData().getImgLogo()));
        shareMin.setTitle(shareNeedsEntry.getData().getDescription());
        shareMin.setDescription(shareNeedsEntry.getData().getDescription());
        //小程序页面路径
        shareMin.setPath(shareNeedsEntry.getData().getUrl());
        shareMin.setUserName(shareNeedsEntry.getData().getMiniOriginalId());
    }

    private void showTipsIfNeeded(String type) {
        // Only "dialog" opens the tips dialog; a null or other type shows nothing.
        if ("dialog".equals(type)) {
            showDialog();
        }
    }

    private void showBlackPopup() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_black_pop, null);
        // A full-screen focusable popup. A non-null background drawable lets touches outside it
        // and the back key dismiss it on older platform versions, and its close button also
        // dismisses it.
        PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Button dismiss = view.findViewById(R.id.btn_failure_close);
        dismiss.setOnClickListener(view1 -> dismissBlackPopup(popupWindow, view1));
    }

    /**
     * Used for orders farther than 100: the user either opens the distance settings or grabs
     * anyway, and each choice closes the popup.
     */
    private void showGrabPopup(String id) {
        View view = LayoutInflater.from(this).inflate(R.layout.order_dialog, null);
        PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView dis = view.findViewById(R.id.tv_dis);
        TextView qiangdan = view.findViewById(R.id.tv_qiangdan);
        dis.setOnClickListener(view2 -> openListeningDistance(popupWindow, view2));
        qiangdan.setOnClickListener(view1 -> grabOrder(id, popupWindow, view1));
    }

    private void showFailurePopup() {
        // Any exception while inflating or showing is swallowed, so the popup is simply not shown
        // and the screen keeps running.
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.order_failure_pop, null);
            PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            Button dismiss = view.findViewById(R.id.btn_failure_close);
            dismiss.setOnClickListener(view1 -> dismissFailurePopup(popupWindow, view1));
        } catch (Exception e) {

        }
    }

    private void showNavigationDialog(double latitude, double longitude, String address) {
        // A bottom-anchored sheet with one row per map app and a cancel row; each row dismisses
        // the dialog after acting.
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_navigation, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);

        RelativeLayout gd = linearLayout.findViewById(R.id.content_gd);
        RelativeLayout bd = linearLayout.findViewById(R.id.content_bd);
        RelativeLayout tc = linearLayout.findViewById(R.id.content_tx);
        RelativeLayout cancel = linearLayout.findViewById(R.id.content_cancel);

        gd.setOnClickListener(view -> openGaodeMap(latitude, longitude, address, dialog, view));
        bd.setOnClickListener(view -> openBaiduMap(latitude, longitude, address, dialog, view));
        tc.setOnClickListener(view -> openTencentMap(latitude, longitude, address, dialog, view));
        cancel.setOnClickListener(view -> dismissNavigationDialog(dialog, view));

        dialog.setContentView(linearLayout);
        // The dialog is shown only while the activity is alive, so it is not shown on a finishing
        // screen.
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    private void showDelayCountdownDialog(long totalTime, String url, String id) {
        // Sets the dialogState field to 1 before the countdown dialog is built.
        dialogState = 1;
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.order_no_vip_pop2, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, setCancelable(false) leaves both the back key
        // and outside touches unable to close it, so it closes only through onFinish; the image
        // tap dismisses it as well.
        dialog.setCancelable(false);

        TextView time = linearLayout.findViewById(R.id.tv_time);
        ShapeableImageView imageView = linearLayout.findViewById(R.id.iv_image);
        GlideImage.getInstance().loadImage(this, url, 0, imageView);
        imageView.setOnClickListener(view -> onUpgradeDelayClick(dialog, view));

        // A new timer is built only when none is held. The field is cleared in onDestroy,
        // onBackPressed, onUpgradeDelayClick and onFinish.
        if (countDownTimer == null) {
            // delayTime is in seconds and CountDownTimer wants milliseconds, so a delay of 5
            // becomes 5000 ms with a tick each 1000 ms.
            countDownTimer = new CountDownTimer(totalTime * 1000, 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down, so 4999 ms left shows as 4秒.
                    time.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    // Clearing the field first lets a later 60208 reply build a fresh timer
                    // instead of reusing this finished one.
                    countDownTimer = null;
                    time.setVisibility(View.GONE);
                    showCustomProgressDialog();
                    // When the wait runs out the grab is sent on its own with true as the third
                    // argument, and the dialog then closes.
                    HttpParameterUtil.getInstance().requestUserOrder(mHandler, id, true);
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                }
            };
        }
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        dialog.setContentView(linearLayout);
        // Shown without its own liveness check because handleMsg checks isActivityGone before
        // calling this method.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

    }

    private void showDialog() {
        // The tips dialog opened when the screen comes from a notification; its only action is the
        // tv_dis view, which closes it.
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.order_tips_dialog, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);

        TextView dis = linearLayout.findViewById(R.id.tv_dis);

        dialog.setContentView(linearLayout);
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });

    }

    private void showShareDialog() {
        // Shows the share tip from the score reply; the confirm button refuses with a toast when
        // WeChat is missing, and otherwise sends shareMin through SHARE_MEDIA.WEIXIN and closes
        // the dialog.
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        RelativeLayout linearLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.score_share_dialog, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTips = linearLayout.findViewById(R.id.tv_tips);
        Button confirmButton = linearLayout.findViewById(R.id.btn_confirm);
        tvTips.setText(shareTip);
        dialog.setContentView(linearLayout);
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }

                new ShareAction(SuccessfulOrderActivity.this)
                        .withMedia(shareMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                dialog.dismiss();
            }
        });
    }

    private void showUpgradeDialog() {
        // Opened when the 383 reply reports no points; one button closes it, the other opens
        // MemberUpgradeActivity and closes it.
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_su, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView phone = linearLayout.findViewById(R.id.tv_phone);
        TextView cancel = linearLayout.findViewById(R.id.tv_cancel);
        TextView upgrade = linearLayout.findViewById(R.id.tv_upgrade);
        dialog.setContentView(linearLayout);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    private void showNeedsUpgradeDialog() {
        // Opened for result 60261; cancel closes it and upgrade goes to MarginActivity through
        // openMarginPage.
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_needs3, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView cancel = linearLayout.findViewById(R.id.tv_cancel);
        TextView upgrade = linearLayout.findViewById(R.id.tv_upgrade);
        dialog.setContentView(linearLayout);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(view -> dismissUpgradeDialog(dialog, view));
        upgrade.setOnClickListener(view -> openMarginPage(dialog, view));

    }

    @SuppressLint("SetTextI18n")
    private void showFreeViewDialog(boolean isFreeView) {
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        RelativeLayout linearLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.score_free_dialog, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvCount = linearLayout.findViewById(R.id.tv_count);
        TextView tvTips = linearLayout.findViewById(R.id.tv_tips);
        Button cancelButton = linearLayout.findViewById(R.id.btn_cancel);
        Button confirmButton = linearLayout.findViewById(R.id.btn_confirm);
        if (isFreeView) {
            tvCount.setVisibility(View.GONE);
            tvTips.setText("免费查看");
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("当前积分：" + CommonUtils2.formatDecimal(userScore));
            tvTips.setText("使用1积分查看电话？");
        }
        dialog.setContentView(linearLayout);
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        cancelButton.setOnClickListener(view -> dismissScoreFreeDialog(dialog, view));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomProgressDialog();
                // Uses the orderId field, not the id of the last bound order, as the order
                // argument of the request.
                HttpParameterUtil.getInstance().requestUserAccountUse(mHandler, orderId, "3", "1");
                dialog.dismiss();
            }
        });
    }

    private void showPayTipsDialog() {
        // Shown when the score is 0 or less: it shows the current score and the recharge tip, and
        // offers sharing to WeChat, recharging in IntegralRechargeActivity, or closing.
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        RelativeLayout linearLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.score_pay_tips_dialog, null);
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvCount = linearLayout.findViewById(R.id.tv_count);
        TextView tvTips = linearLayout.findViewById(R.id.tv_tips);
        LinearLayout contentShare = linearLayout.findViewById(R.id.content_share);
        LinearLayout contentCz = linearLayout.findViewById(R.id.content_cz);
        ImageView ic = linearLayout.findViewById(R.id.iv_close);

        tvCount.setText("当前积分：" + CommonUtils2.formatDecimal(userScore));
        tvTips.setText(rechargeTip);
        dialog.setContentView(linearLayout);
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        contentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//分享
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }

                new ShareAction(SuccessfulOrderActivity.this)
                        .withMedia(shareMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();

                dialog.dismiss();
            }
        });
        contentCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//去充值
                Intent czIntent = new Intent(mContext, IntegralRechargeActivity.class);
                startActivity(czIntent);
                dialog.dismiss();
            }
        });
        ic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void showOrderPopup() {
        // Shown for result 60206; as in showFailurePopup, any exception while showing it is
        // swallowed.
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.order_pop, null);
            PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            Button close = view.findViewById(R.id.btn_close);
            close.setOnClickListener(view1 -> dismissOrderPopup(popupWindow, view1));
        } catch (Exception e) {

        }
    }

    @Override
    protected void initListener() {
        // All four views go through onViewClicked, which shares one rapid-click guard among them.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.ivCallPhone.setOnClickListener(this::onViewClicked);
        binding.contentShare.setOnClickListener(this::onViewClicked);
        // Asks for the share configuration once per activity; message 496 then fills shareMin for
        // the share dialogs.
        HttpParameterUtil.getInstance().requestShareMini(mHandler, "accountScore");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("抢单成功");
        // The same loading sequence as onNewIntent: read the extras, let a notification payload
        // override them, then request the order with a progress dialog.
        orderId = getIntent().getStringExtra("id");
        openType = getIntent().getStringExtra("type");

        handleOpenClick();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestPushNeeds(mHandler, orderId);
        // The screen width is computed before showTipsIfNeeded so that the tips dialog already
        // gets its minimum width.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        showTipsIfNeeded(openType);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        // A static notice with a coloured label, rendered through Html.fromHtml.
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font><font color='#999999'>订单信息是由平台使用者发布,为维护您相关权益,请自行核实发布者真实身份信息,并签订施工合同。示例科技仅是信息发布平台,并不就后续交易承担任何责任。</font>"));
    }

    public void onViewClicked(View view) {
        // The guard drops a tap that follows another too soon, so one tap cannot open two dialers
        // or two share dialogs.
        if (!ThirdPartyAppUtils.isRapidClick()) {  //防止重复点击出现多个界面
            switch (view.getId()) {
                case R.id.iv_call_phone:
                    // Opens the dialer with contactPhone as last set by bindOrderDetail.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    Uri dataUri = Uri.parse("tel:" + contactPhone);
                    dialIntent.setData(dataUri);
                    startActivity(dialIntent);
                    break;
                case R.id.content_share:
                    showShareDialog();
                    break;
                case R.id.btn_back:
                case R.id.content_back:
                    // Both back controls simply finish, so only the system back key passes through
                    // onBackPressed and its timer cancel.
                    finish();
                    break;
            }
        }
    }

    private void openRealName(View view) {
        // The target of the 60022 dialog's "去实名认证" button.
        Intent realNameIntent = new Intent(mContext, RealNameActivity.class);
        startActivity(realNameIntent);
    }

    /**
     * The view argument only lets this method serve as a click lambda; both location helpers open
     * the same dialog.
     */
    private void navigateFromMap(double lat, double lon, String address, View view) {
        showNavigationDialog(lat, lon, address);
    }

    private void navigateFromAddress(double lat, double lon, String address, View view) {
        showNavigationDialog(lat, lon, address);
    }

    /**
     * The static dismiss helpers below take an unused view so they fit the click lambdas that call
     * them.
     */
    private static void dismissBlackPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    private static void dismissFailurePopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    private String getPushSDKName(byte rom_type) {
        // Maps the byte from the payload to a channel name used only in the log: 1 gives xiaomi
        // and 8 gives fcm, while 7 or any unlisted value, for example 0, falls to "jpush".
        String platform;
        switch (rom_type) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 5:
                platform = "vivo";
                break;
            case 6:
                platform = "asus";
                break;
            case 8:
                platform = "fcm";
                break;
            default:
                platform = "jpush";
                break;
        }
        return platform;
    }

    private static void dismissNavigationDialog(Dialog dialog, View view) {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private static void dismissUpgradeDialog(Dialog dialog, View view) {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private static void dismissScoreFreeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissOrderPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The base class calls this to get the content binding; keeping it in the field is what
        // makes binding usable everywhere else.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        // The keyboard hooks required by the base class all forward to KeyboardUtils with this
        // activity.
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
