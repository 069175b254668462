/*
 * Shows one published work order and lets the current user grab it, call its publisher or open a
 * map app to reach it. initView requests the order by the "id" extra. Every server reply comes
 * back through mHandler into handleMsg, which switches on msg.what: order data is passed to
 * bindOrderData, a grab result opens the dialog or popup chosen by its result code, and a point
 * balance decides between dialing and an upgrade dialog. State shared across these steps is
 * phoneNumber (set when binding, read by dialPhone), screenWidth (read in initListener, used to
 * size dialogs) and countDownTimer (cancelled in onDestroy).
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderDetailBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.OrderSuccessfulEntry;
import com.fendeza.ddyj.model.PushNeedsEntry;
import com.fendeza.ddyj.model.UserPointEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.utils.MapUtils;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * Plugs into BaseActivity's hooks (createViewBinding, initView, initListener, initData,
 * handleMsg); every view is reached through the generated binding.
 */
public class NeedsDetailActivity extends BaseActivity {
    /**
     * Assigned in createViewBinding; the other methods read views from it, so they assume that
     * hook has already run.
     */
    private ActivityOrderDetailBinding binding;

    /**
     * Pixel width of the default display, read in initListener and used as the minimum width of
     * the navigation, countdown and upgrade dialogs so they span the screen; it stays 0 until
     * initListener runs.
     */
    private int screenWidth;
    private Display display;
    /**
     * Contact mobile of the most recently bound order, used by dialPhone; null until bindOrderData
     * has run once.
     */
    private String phoneNumber;

    /**
     * Opens the business detail screen for the companyId in a grab result; the View argument only
     * fits the click-listener lambda shape, as it does in the other helpers below.
     */
    private void openBusinessDetail(OrderSuccessfulEntry orderSuccessfulEntry, View view) {
        Intent intent7 = new Intent(this, BusinessDetailsActivity.class);
        intent7.putExtra("id", orderSuccessfulEntry.getData().getCompanyId());
        startActivity(intent7);
    }

    private void openMemberUpgrade(View view) {
        startActivity(new Intent(this, MemberUpgradeActivity.class));
    }

    /**
     * Ignores taps that ThirdPartyAppUtils treats as too fast, so one press cannot send two grab
     * requests.
     */
    private void onGrabClick(PushNeedsEntry pushNeedsEntry, View view) {
        if (!ThirdPartyAppUtils.isRapidClick()) {
            tryGrabOrder(pushNeedsEntry.getData().getDistance(), pushNeedsEntry.getData().getId());
        }
    }

    private void onCallClick(PushNeedsEntry pushNeedsEntry, View view) {
        // A stored IS_VIP of "0" asks the server for the point balance first; the answer arrives
        // as message 383, and handleMsg then dials or shows the upgrade dialog. Any other value,
        // including a missing key (default ""), dials at once.
        if ("0".equals(PrefsHelper.getInstance().getString("IS_VIP", ""))) {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestUserPoint(mHandler, pushNeedsEntry.getData().getId());
        } else {
            dialPhone();
        }
    }

    /**
     * Opens the listening-distance setting from the long-distance confirm popup and closes that
     * popup.
     */
    private void openDistanceSetting(PopupWindow popupWindow, View view) {
        Intent distanceIntent = new Intent(this, ListeningDistanceActivity.class);
        startActivity(distanceIntent);
        popupWindow.dismiss();
    }

    /**
     * Confirms a long-distance grab with the same false flag as the direct path; unlike
     * tryGrabOrder no progress dialog is shown first, and handleMsg cancels the progress dialog
     * either way.
     */
    private void confirmGrabOrder(String orderId, PopupWindow popupWindow, View view) {
        HttpParameterUtil.getInstance().requestUserOrder(mHandler, orderId, false);
        popupWindow.dismiss();
    }

    /**
     * Each navigate helper hands the coordinates and address to one map app through MapUtils, then
     * closes the chooser dialog.
     */
    private void navigateGaoDe(double lat, double lon, String name, Dialog dialog, View view) {
        MapUtils.goGaoDeMap(mContext, lat, lon, name);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void navigateBaiDu(double lat, double lon, String name, Dialog dialog, View view) {
        MapUtils.goBaiDuMap(mContext, lat, lon, name);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void navigateTenCent(double lat, double lon, String name, Dialog dialog, View view) {
        MapUtils.goTenCentMap(mContext, lat, lon, name);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Tapping the image in the countdown dialog leaves for the member upgrade screen and closes
     * the dialog.
     */
    private void onUpgradeClick(Dialog dialog, View view) {
        startActivity(new Intent(NeedsDetailActivity.this, MemberUpgradeActivity.class));
        dialog.dismiss();
    }

    /**
     * Reached from the dialog_needs3 confirm button; opens the margin screen.
     */
    private void openMargin(Dialog dialog, View view) {
        startActivity(new Intent(mContext, MarginActivity.class));
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
     */
    private void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Distances above 100 (the value shown with "km") need confirmation in a popup first, e.g.
     * 120.5 opens showGrabDialog while 100.0 or 3.2 sends the grab request at once. The popup path
     * returns quietly when the activity is already finishing or destroyed.
     */
    private void tryGrabOrder(double distance, String orderId) {
        if (distance > 100.0f) {
            if (CommonUtils2.isActivityGone(this)) return;
            showGrabDialog(orderId);
            return;
        } else {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestUserOrder(mHandler, orderId, false);
        }
    }

    /**
     * The location icon and the address icon both open the same navigation chooser with the same
     * coordinates.
     */
    private void onImageNavClick(double lat, double lon, String addressName, View view) {
        showNavigationDialog(lat, lon, addressName);
    }

    private void onAddressNavClick(double lat, double lon, String addressName, View view) {
        showNavigationDialog(lat, lon, addressName);
    }

    /**
     * Fills every field from one order and rewires the grab, call and navigation listeners; it
     * runs on each 202 message, including the refetch after a successful grab.
     */
    @SuppressLint("SetTextI18n")
    private void bindOrderData(PushNeedsEntry pushNeedsEntry) {
        GlideImage.getInstance().loadImage(mContext, pushNeedsEntry.getData().getAvatarUrl(), R.mipmap.user_shape_icon, binding.userImage);
        String realName = pushNeedsEntry.getData().getRealName();
        // With no real name the masked contact mobile is shown instead of a masked name.
        if (TextUtils.isEmpty(realName)) {
            String phone = CommonUtils2.maskPhone(pushNeedsEntry.getData().getContactMobile());
            binding.tvUser.setText(phone);
        } else {
            String name = CommonUtils2.maskName(realName);
            binding.tvUser.setText(name);
        }
        binding.tvWorkName.setText(pushNeedsEntry.getData().getParentCategoryName());
        // Sub tags are joined to the category with a dash, giving "category-subTags"; an empty
        // value shows the category alone.
        String subTags = pushNeedsEntry.getData().getSubTags();
        if (TextUtils.isEmpty(subTags)) {
            binding.tvWorkSubTags.setText(pushNeedsEntry.getData().getCategoryName());
        } else {
            binding.tvWorkSubTags.setText(pushNeedsEntry.getData().getCategoryName() + "-" + subTags);
        }
        double workCount = pushNeedsEntry.getData().getWorkCount();
        String unit = pushNeedsEntry.getData().getUnit();
        String memberCount = pushNeedsEntry.getData().getMemberCount();
        // Type "4" phrases the amount in vehicles and treats a null unit as empty, while other
        // types phrase it in people and concatenate unit as it is. Example: workCount 3.0, unit
        // "吨", memberCount "2" with type "4" gives "3.0 吨需2辆车"; the double always prints with a
        // decimal part.
        if ("4".equals(pushNeedsEntry.getData().getNeedsType())) {
            String workCountStr = "<font color='#666666'>施工总量：</font><font color='#333333'>" + workCount + " " + (unit == null ? "" : unit) + "需"+ memberCount + "辆车</font>";
            binding.tvWorkCount.setText(Html.fromHtml(workCountStr));
        } else {
            String workCountStr = "<font color='#666666'>施工总量：</font><font color='#333333'>" + workCount + " " + unit + "需"+ memberCount + "人</font>";
            binding.tvWorkCount.setText(Html.fromHtml(workCountStr));
        }
        String moneyStr = "<font color='#666666'>预算金额：</font><font color='#F06602'>" + CommonUtils2.formatDecimal(pushNeedsEntry.getData().getMoney()) + "元</font>";
        // moneyStr is built in all cases but shown only for a positive amount; zero or a negative
        // amount shows the negotiable-price text instead.
        if (pushNeedsEntry.getData().getMoney() > 0) {
            binding.tvWorkMoney.setText(Html.fromHtml(moneyStr));
        } else {
            binding.tvWorkMoney.setText(Html.fromHtml("<font color='#666666'>预算金额：</font><font color='#F06602'>价格面议</font>"));
        }
        String workDateStr = "<font color='#666666'>施工时间：</font><font color='#333333'>" + pushNeedsEntry.getData().getWorkTimeStr() + "</font>";
        binding.tvWorkDate.setText(Html.fromHtml(workDateStr));
        String note = pushNeedsEntry.getData().getNote();
        if (TextUtils.isEmpty(note)) {
            binding.tvWorkNote.setVisibility(View.GONE);
        } else {
            binding.tvWorkNote.setVisibility(View.VISIBLE);
            String workNoteStr = "<font color='#666666'>其他备注：</font><font color='#333333'>" + note + "</font>";
            binding.tvWorkNote.setText(Html.fromHtml(workNoteStr));
        }
        binding.tvDistance.setText(CommonUtils2.formatDecimal(pushNeedsEntry.getData().getDistance()) + "km");

        // The order counts as this user's own when the stored KEY_APP_USER_ID equals the uid on
        // the acceptPush record.
        String userId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
        PushNeedsEntry.DataBean.AcceptPushBean pushBean = pushNeedsEntry.getData().getAcceptPush();
        long status = pushNeedsEntry.getData().getStatus();
        if (pushBean != null) {
            // When acceptPush belongs to another user, nothing in this block runs, so the title,
            // buttons and address lines keep what the layout or an earlier bind left.
            if (userId.equals(pushBean.getUid())) {
                // Own grabbed order: shows the call and location icons, the exact address and the
                // address name, and hides the grab button.
                binding.toolbar.tvTitleCenterName.setText("抢单成功");
                binding.ivCallPhone.setVisibility(View.VISIBLE);
                binding.contentBtn.setVisibility(View.GONE);
                binding.iconLocation.setVisibility(View.VISIBLE);
                binding.iconLocation2.setVisibility(View.VISIBLE);
                binding.tvAddressName.setText(pushNeedsEntry.getData().getAddress());
                if (TextUtils.isEmpty(pushNeedsEntry.getData().getAddressName())) {
                    binding.tvAddress.setVisibility(View.GONE);
                } else {
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.tvAddress.setText(pushNeedsEntry.getData().getAddressName());
                }
            }
        } else {
            // Not yet grabbed: hides the call and location icons and puts a note in place of the
            // exact address.
            binding.toolbar.tvTitleCenterName.setText("订单详情");
            binding.ivCallPhone.setVisibility(View.GONE);
            binding.iconLocation.setVisibility(View.GONE);
            binding.iconLocation2.setVisibility(View.GONE);
            if (TextUtils.isEmpty(pushNeedsEntry.getData().getAddressName())) {
                binding.tvAddress.setVisibility(View.GONE);
            } else {
                binding.tvAddress.setVisibility(View.VISIBLE);
                binding.tvAddress.setText(pushNeedsEntry.getData().getAddressName());
            }
            binding.tvAddressName.setText("(※详细位置抢单成功即可查看)");
            // A status of 2 or more hides the grab button even though nobody is recorded as having
            // accepted the order.
            if (status >= 2) {
                binding.contentBtn.setVisibility(View.GONE);
            } else {
                binding.contentBtn.setVisibility(View.VISIBLE);
            }
        }
        // Set on each bind so the listener always closes over the latest order data.
        binding.btnNext.setOnClickListener(v -> onGrabClick(pushNeedsEntry, v));
        // Type "4" shows the start and receive address block (contentHy) instead of the contentSg
        // block.
        if ("4".equals(pushNeedsEntry.getData().getNeedsType())) {
            binding.contentHy.setVisibility(View.VISIBLE);
            binding.contentSg.setVisibility(View.GONE);
            binding.tvStartAddressName.setText(pushNeedsEntry.getData().getAddressName());
            binding.tvStartAddress.setText(pushNeedsEntry.getData().getAddress());
            binding.tvEndAddressName.setText(pushNeedsEntry.getData().getReceiveAddressName());
            binding.tvEndAddress.setText(pushNeedsEntry.getData().getReceiveAddress());
        } else {
            binding.contentHy.setVisibility(View.GONE);
            binding.contentSg.setVisibility(View.VISIBLE);
        }
        // phoneNumber must be set before the call listener can fire; this listener replaces the
        // one initListener put on ivCallPhone.
        phoneNumber = pushNeedsEntry.getData().getContactMobile();
        binding.ivCallPhone.setOnClickListener(v -> onCallClick(pushNeedsEntry, v));

        // Copied into final locals because the click lambdas below capture them.
        final double lat = pushNeedsEntry.getData().getLat();
        final double lon = pushNeedsEntry.getData().getLon();
        final String addressName = pushNeedsEntry.getData().getAddress();
        binding.iconLocation.setOnClickListener(v -> onImageNavClick(lat, lon, addressName, v));
        binding.iconLocation2.setOnClickListener(v -> onAddressNavClick(lat, lon, addressName, v));
    }

    /**
     * Shows a full-screen (-1 is MATCH_PARENT) focusable popup anchored at the bottom; the empty
     * background drawable is what lets touches outside dismiss it.
     */
    private void showBlackListPopup() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(mContext).inflate(R.layout.order_black_pop, null);
        PopupWindow failurePopup = new PopupWindow(contentView,
                -1, -1, true);
        failurePopup.setOutsideTouchable(true);
        failurePopup.setFocusable(true);
        failurePopup.setBackgroundDrawable(new BitmapDrawable());
        failurePopup.setTouchable(true);
        failurePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        Button btn_failure_close = (Button) contentView.findViewById(R.id.btn_failure_close);
        btn_failure_close.setOnClickListener(v -> dismissBlackPopup(failurePopup, v));
    }

    private static void dismissBlackPopup(PopupWindow failurePopup, View view) {
        failurePopup.dismiss();
    }

    /**
     * Asks the user to confirm a long-distance grab, offering either the distance setting or the
     * grab itself for this orderId.
     */
    private void showGrabDialog(String orderId) {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(NeedsDetailActivity.this).inflate(R.layout.order_dialog, null);
        PopupWindow needsVipPopup = new PopupWindow(contentView,
                -1, -1, true);
        needsVipPopup.setOutsideTouchable(true);
        needsVipPopup.setFocusable(true);
        needsVipPopup.setBackgroundDrawable(new BitmapDrawable());
        needsVipPopup.setTouchable(true);
        needsVipPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        TextView tv_dis = (TextView) contentView.findViewById(R.id.tv_dis);
        TextView tv_qiangdan = (TextView) contentView.findViewById(R.id.tv_qiangdan);
        tv_dis.setOnClickListener(v -> openDistanceSetting(needsVipPopup, v));
        tv_qiangdan.setOnClickListener(v -> confirmGrabOrder(orderId, needsVipPopup, v));
    }

    /**
     * Any exception while inflating or showing is swallowed, so on failure the popup simply does
     * not appear.
     */
    private void showFailurePopup() {
        try {
            @SuppressLint("InflateParams") View contentView = LayoutInflater.from(mContext).inflate(R.layout.order_failure_pop, null);
            PopupWindow failurePopup = new PopupWindow(contentView,
                    -1, -1, true);
            failurePopup.setOutsideTouchable(true);
            failurePopup.setFocusable(true);
            failurePopup.setBackgroundDrawable(new BitmapDrawable());
            failurePopup.setTouchable(true);
            failurePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            Button btn_failure_close = (Button) contentView.findViewById(R.id.btn_failure_close);
            btn_failure_close.setOnClickListener(v -> dismissFailurePopup(failurePopup, v));
        } catch (Exception ignore) {
        }
    }

    private static void dismissFailurePopup(PopupWindow failurePopup, View view) {
        failurePopup.dismiss();
    }

    /**
     * Builds a bottom-left chooser for three map apps with the screen width as its minimum width;
     * it is shown only while the activity is alive, but the window gravity, animation and offsets
     * are set afterwards in either case.
     */
    private void showNavigationDialog(double lat, double lon, String addressName) {
        final Dialog navigationDialog = new Dialog(this, R.style.AlertDialogStyle);
        @SuppressLint("InflateParams") LinearLayout navigationLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_navigation, null);
        navigationLayout.setMinimumWidth(screenWidth);
        navigationDialog.setCanceledOnTouchOutside(true);
        final RelativeLayout content_gd = navigationLayout.findViewById(R.id.content_gd);
        RelativeLayout content_bd = navigationLayout.findViewById(R.id.content_bd);
        RelativeLayout content_tx = navigationLayout.findViewById(R.id.content_tx);
        RelativeLayout content_cancel = (RelativeLayout) navigationLayout.findViewById(R.id.content_cancel);
        content_gd.setOnClickListener(view -> navigateGaoDe(lat, lon, addressName, navigationDialog, view));
        content_bd.setOnClickListener(view -> navigateBaiDu(lat, lon, addressName, navigationDialog, view));
        content_tx.setOnClickListener(view -> navigateTenCent(lat, lon, addressName, navigationDialog, view));
        content_cancel.setOnClickListener(view -> dismissNavigationDialog(navigationDialog, view));
        navigationDialog.setContentView(navigationLayout);
        if (!CommonUtils2.isActivityGone(this)) {
            navigationDialog.show();
        }
        Window navigationDialogWindow = navigationDialog.getWindow();
        navigationDialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        navigationDialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams navigationLp = navigationDialogWindow.getAttributes();
        navigationLp.x = 0;
        navigationLp.y = 0;
        navigationDialogWindow.setAttributes(navigationLp);
    }

    private static void dismissNavigationDialog(Dialog navigationDialog, View view) {
        if (navigationDialog != null) {
            navigationDialog.dismiss();
        }
    }

    /**
     * The latest countdown started by showDelayCountdownDialog; onDestroy cancels it so onFinish
     * cannot send a grab request after the activity is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Runs a countdown of delayTime seconds, then sends the grab request again with the true flag
     * and closes the dialog. setCancelable(false) follows setCanceledOnTouchOutside(true), so
     * neither Back nor outside touches close it.
     */
    private void showDelayCountdownDialog(long delayTime, String delayImageUrl, String orderId) {
        final Dialog delayDialog = new Dialog(this, R.style.AlertDialogStyle);
        @SuppressLint("InflateParams") LinearLayout delayLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.order_no_vip_pop2, null);
        delayLayout.setMinimumWidth(screenWidth);
        delayDialog.setCanceledOnTouchOutside(true);
        delayDialog.setCancelable(false);
        TextView tvTime = delayLayout.findViewById(R.id.tv_time);
        ShapeableImageView imageView = delayLayout.findViewById(R.id.iv_image);
        GlideImage.getInstance().loadImage(this, delayImageUrl, 0, imageView);
        imageView.setOnClickListener(v -> onUpgradeClick(delayDialog, v));
        // delayTime is in seconds and becomes milliseconds with a one-second tick, e.g. 5 becomes
        // 5000 ms.
        countDownTimer = new CountDownTimer(delayTime * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // Integer division drops the fraction, so 4999 ms remaining shows "4秒".
                tvTime.setText(l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvTime.setVisibility(View.GONE);
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserOrder(mHandler, orderId, true);
                if (delayDialog != null) {
                    delayDialog.dismiss();
                }
            }
        }.start();

        delayDialog.setContentView(delayLayout);
        delayDialog.show();
        Window delayLayoutWindow = delayDialog.getWindow();
        delayLayoutWindow.setGravity(Gravity.CENTER);
        delayLayoutWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams delayLp = delayLayoutWindow.getAttributes();
        delayLp.x = 0;
        delayLp.y = 0;
        delayLayoutWindow.setAttributes(delayLp);
    }

    /**
     * Shown when the point balance check returns zero or fewer points; Cancel closes it and
     * Upgrade opens the member upgrade screen.
     */
    private void showUpgradeDialog() {
        final Dialog upgradeDialog = new Dialog(this, R.style.AlertDialogStyle);
        @SuppressLint("InflateParams")
        LinearLayout upgradeLayout =
                (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_su, null);
        upgradeLayout.setMinimumWidth(screenWidth);
        upgradeDialog.setCanceledOnTouchOutside(true);
        TextView tv_phone = (TextView) upgradeLayout.findViewById(R.id.tv_phone);
        TextView tv_cancel = (TextView) upgradeLayout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = (TextView) upgradeLayout.findViewById(R.id.tv_upgrade);

        upgradeDialog.setContentView(upgradeLayout);
        upgradeDialog.show();
        Window buzLayoutWindow = upgradeDialog.getWindow();
        buzLayoutWindow.setGravity(Gravity.CENTER);
        buzLayoutWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams buzLp = buzLayoutWindow.getAttributes();
        buzLp.x = 0;
        buzLp.y = 0;
        buzLayoutWindow.setAttributes(buzLp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradeDialog.dismiss();
            }
        });
        tv_upgrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(NeedsDetailActivity.this.mContext, MemberUpgradeActivity.class));
                upgradeDialog.dismiss();
            }
        });
    }

    /**
     * Shown for grab result 60261; Cancel closes it and the confirm button opens the margin
     * screen.
     */
    private void showNeedsUpgradeDialog() {
        final Dialog deleteDialog = new Dialog(this, R.style.AlertDialogStyle);
        @SuppressLint("InflateParams") LinearLayout upgradeLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_needs3, null);
        upgradeLayout.setMinimumWidth(screenWidth);
        deleteDialog.setCanceledOnTouchOutside(true);
        TextView tv_cancel = (TextView) upgradeLayout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = (TextView) upgradeLayout.findViewById(R.id.tv_upgrade);

        deleteDialog.setContentView(upgradeLayout);
        deleteDialog.show();
        Window buzLayoutWindow = deleteDialog.getWindow();
        buzLayoutWindow.setGravity(Gravity.CENTER);
        buzLayoutWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams buzLp = buzLayoutWindow.getAttributes();
        buzLp.x = 0;
        buzLp.y = 0;
        buzLayoutWindow.setAttributes(buzLp);
        tv_cancel.setOnClickListener(view -> dismissNeedsDialog(deleteDialog, view));
        tv_upgrade.setOnClickListener(view -> openMargin(deleteDialog, view));
    }

    private static void dismissNeedsDialog(Dialog deleteDialog, View view) {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    /**
     * Same full-screen bottom popup pattern as the failure popup, shown for grab result 60206;
     * exceptions are swallowed so it just doesn't appear.
     */
    private void showOrderPopup() {
        try {
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.order_pop, null);
            PopupWindow popupWindow = new PopupWindow(contentView,
                    -1, -1, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            Button btnClose = (Button) contentView.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(view -> dismissOrderPopup(popupWindow, view));
        } catch (Exception ignore) {
        }
    }

    private static void dismissOrderPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }


    @Override
    protected void handleMsg(Message msg) {
        // Cancelled before the switch so every reply, success or error, clears the progress dialog
        // started before the request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // order detail loaded
            case 202:
                PushNeedsEntry pushNeedsEntry = (PushNeedsEntry) msg.obj;
                if (pushNeedsEntry == null || pushNeedsEntry.getData() == null) return;
                bindOrderData(pushNeedsEntry);
                break;
            // result of a grab-order request
            case 170:
                OrderSuccessfulEntry orderSuccessfulEntry = (OrderSuccessfulEntry) msg.obj;
                // The result-code checks are separate ifs, not else-ifs; each code is compared
                // once except 60248, which is split by IS_VIP into mutually exclusive cases, so at
                // most one branch runs. An early return when the activity is gone also skips the
                // rest of the checks.
                if ("60022".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    // The real-name dialog opens RealNameActivity when the user agrees.
                    showMessageDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "去实名认证", "暂时不要", this::openRealName);

                }
                if ("60023".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    if (CommonUtils2.isActivityGone(this)) return;
                    AlertDialogUtil.showAlertDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "知道了");
                }
                if ("60025".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    showMessageDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定", "取消", v -> openBusinessDetail(orderSuccessfulEntry, v));
                }
                if ("60248".equals(orderSuccessfulEntry.getData().getResultCode()) && PrefsHelper.getInstance().getString("IS_VIP", "").equals("0")) {
                    showMessageDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定", "取消", v -> openMemberUpgrade(v));
                }
                if ("60248".equals(orderSuccessfulEntry.getData().getResultCode()) && !PrefsHelper.getInstance().getString("IS_VIP", "").equals("0")) {
                    if (CommonUtils2.isActivityGone(this)) return;
                    AlertDialogUtil.showAlertDialog(this, "提示", "今日接单数已达上限", "知道了");
                }
                if ("60261".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    if (CommonUtils2.isActivityGone(this)) return;
                    showNeedsUpgradeDialog();
                }
                // After the success alert the order is fetched again, and the resulting 202
                // message rebinds the screen from fresh server data.
                if ("60205".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    AlertDialogUtil.showAlertDialog(this, "提示", "成功抢到订单，可主动联系发单人", "知道了");
                    HttpParameterUtil.getInstance().requestPushNeeds(mHandler, orderSuccessfulEntry.getData().getId());
                }
                if ("60206".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    if (CommonUtils2.isActivityGone(this)) return;
                    showOrderPopup();
                }
                if ("60200".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    if (CommonUtils2.isActivityGone(this)) return;
                    showFailurePopup();
                }
                if ("60208".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    // The server supplies the wait in seconds and an image URL; the countdown
                    // dialog retries the grab by itself when time runs out.
                    long delayTime = orderSuccessfulEntry.getData().getDelayTime();
                    String delayImageUrl = orderSuccessfulEntry.getData().getDelayImageUrl();
                    if (CommonUtils2.isActivityGone(this)) return;
                    showDelayCountdownDialog(delayTime, delayImageUrl, orderSuccessfulEntry.getData().getId());
                }
                if ("60201".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    if (CommonUtils2.isActivityGone(this)) return;
                    showBlackListPopup();
                }
                if ("60234".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    if (CommonUtils2.isActivityGone(this)) return;
                    AlertDialogUtil.showAlertDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "知道了");
                }
                break;
            // user point balance, checked before showing the contact phone
            case 383:
                UserPointEntry userPointEntry = (UserPointEntry) msg.obj;
                cancelCustomProgressDialog();
                if (userPointEntry == null || userPointEntry.getData() == null) return;
                // Exactly zero or a negative balance counts as none, e.g. pointNum 0 shows the
                // upgrade dialog and 1 dials.
                if (userPointEntry.getData().getPointNum() > 0) {
                    dialPhone();
                } else {
                    showUpgradeDialog();
                }
                break;
            // request failed
            case -202:
                String str = (String) msg.obj;
                // The error text travels as msg.obj and is shown as a throttled toast, so repeated
                // failures don't stack toasts.
                ToastUtils.showThrottledToast(str);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        // ivCallPhone gets onViewClicked here, which ignores its id; bindOrderData later gives it
        // the real call listener.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.ivCallPhone.setOnClickListener(this::onViewClicked);
        // Reads the screen size once here; the dialogs use it as their minimum width.
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fetches the order named by the "id" extra; the reply arrives in handleMsg as message
        // 202.
        String id = getIntent().getStringExtra("id");
        HttpParameterUtil.getInstance().requestPushNeeds(mHandler, id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a running countdown from calling onFinish, which would otherwise
        // show a progress dialog and send a request for a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Tap handler for the toolbar: rapid taps are dropped and only the two back ids finish the
     * activity.
     */
    public void onViewClicked(View view) {
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btn_back || viewId == R.id.content_back) {
            finish();
        }
    }

    private void openRealName(View view) {
        startActivity(new Intent(mContext, RealNameActivity.class));
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Stores the binding in the field and returns that same instance, so the field and the
        // base class share one object.
        return binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideKeyboard(View v) {
        // The keyboard hooks below all pass this activity and the view straight to KeyboardUtils.
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initData() {
        // Static disclaimer rendered from HTML so the label and the body can have different
        // colors.
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font><font color='#999999'>订单信息是由平台使用者发布,为维护您相关权益,请自行核实发布者真实身份信息,并签订施工合同。示例应用仅是信息发布平台,并不就后续交易承担任何责任。</font>"));
    }

    @Override
    public void showKeyboard(View onFocusChangeListener) {
        KeyboardUtils.showKeyboard(this, onFocusChangeListener);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
