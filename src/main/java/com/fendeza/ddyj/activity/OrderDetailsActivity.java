/*
 * Shows one pushed order by id, lets the user try to take it, and then reveals its contact and
 * location. initView asks HttpParameterUtil for the order, and every server reply comes back to
 * handleMsg on mHandler, keyed by msg.what. Reply 202 fills the screen through bindOrderDetails,
 * which also wires the grab, call and navigation buttons to the loaded entry. Reply 170 is the
 * grab result, whose result code picks a dialog, a popup or a follow-up detail request. The phone
 * field links bindOrderDetails to dialPhone. countDownTimer is created by showNoVipPopup and
 * cancelled when the screen is left.
 */
package com.fendeza.ddyj.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.view.ViewGroup;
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

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Set in createViewBinding. Every other method reaches its views through this field, so they
     * rely on that method having run first.
     */
    private ActivityOrderDetailBinding binding;

    private Display display;
    /**
     * Window width in pixels, filled by initData. The navigation, needs and upgrade dialogs use it
     * as their minimum width. While it is still 0, no minimum applies.
     */
    private int screenWidth;

    /**
     * Contact mobile from the most recent bindOrderDetails call, read by dialPhone. Each rebind
     * overwrites it with the newer entry's number.
     */
    private String phone;
    /**
     * Only showNoVipPopup assigns it. It is cancelled and cleared in onDestroy and onBackPressed
     * so that its onFinish cannot send a grab request after the user has left.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Base teardown runs first. The timer is then stopped, because its onFinish would
        // otherwise show a progress dialog and post a request for a dead screen.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Super may already be finishing the activity. The timer is cancelled here as well so a
        // pending delayed grab does not fire during the exit.
        super.onBackPressed();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is closed for every message, whatever its code. Several paths open
        // it before a request (grabOrderByDistance, the timer's onFinish, the call button), and
        // all of their replies end here.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Grab result from requestUserOrder. Each result code is tested in its own if rather
            // than an else-if chain, so the branches do not depend on each other's order. Code
            // 60248 is split in two by the IS_VIP preference: "0" gets the upgrade dialog, and any
            // other value, including a missing one (default ""), gets the fixed limit alert.
            case 170:
                OrderSuccessfulEntry orderSuccessfulEntry = (OrderSuccessfulEntry) msg.obj;
                // On the positive button of this dialog the real-name screen opens. The negative
                // label only closes it.
                if ("60022".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    showMessageDialog(OrderDetailsActivity.this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "去实名认证", "暂时不要", (v) -> {
                        startActivity(new Intent(mContext, RealNameActivity.class));
                    });
                }
                // The isActivityGone check keeps a dialog from being attached to a finishing or
                // destroyed window.
                if ("60023".equals(orderSuccessfulEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(OrderDetailsActivity.this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "知道了");
                }
                if ("60025".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    showMessageDialog(OrderDetailsActivity.this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定", "取消", (v) -> {
                        Intent intent = new Intent(OrderDetailsActivity.this, BusinessDetailsActivity.class);
                        // The company id from the grab reply is passed under the extra key "id".
                        intent.putExtra("id", orderSuccessfulEntry.getData().getCompanyId());
                        startActivity(intent);
                    });
                }

                if ("60248".equals(orderSuccessfulEntry.getData().getResultCode()) && PrefsHelper.getInstance().getString("IS_VIP", "").equals("0")) {
                    showMessageDialog(OrderDetailsActivity.this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定", "取消", (v) -> {
                        startActivity(new Intent(OrderDetailsActivity.this, MemberUpgradeActivity.class));
                    });
                }

                if ("60248".equals(orderSuccessfulEntry.getData().getResultCode()) && !PrefsHelper.getInstance().getString("IS_VIP", "").equals("0") && !CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(OrderDetailsActivity.this, "提示", "今日接单数已达上限", "知道了");
                }

                if ("60261".equals(orderSuccessfulEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showNeedsDialog();
                }

                // 接单成功
                if ("60205".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    AlertDialogUtil.showAlertDialog(OrderDetailsActivity.this, "提示", "成功抢到订单，可主动联系发单人", "知道了");
                    // After this code the same order is requested again. Its 202 reply goes
                    // through bindOrderDetails, and when acceptPush names this user that pass
                    // shows the full address, the call button and the navigation icons.
                    HttpParameterUtil.getInstance().requestPushNeeds(mHandler, orderSuccessfulEntry.getData().getId());
                }
                if ("60206".equals(orderSuccessfulEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showOrderPopup();
                }
                // 抢单失败
                if ("60200".equals(orderSuccessfulEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showFailurePopup();
                }

                //延迟抢单 开通会员
                if ("60208".equals(orderSuccessfulEntry.getData().getResultCode())) {
                    // Seconds to wait. showNoVipPopup multiplies it by 1000 for the timer.
                    long delayTime = orderSuccessfulEntry.getData().getDelayTime();
                    String imageUrl = orderSuccessfulEntry.getData().getDelayImageUrl();
                    if (!CommonUtils2.isActivityGone(this)) {
                        showNoVipPopup(delayTime, imageUrl, orderSuccessfulEntry.getData().getId());
                    }
                }

                if ("60201".equals(orderSuccessfulEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    showBlackPopup();
                }
                if ("60234".equals(orderSuccessfulEntry.getData().getResultCode()) && !CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(OrderDetailsActivity.this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "知道了");
                }
                break;
            case 202:
                // Reply to requestPushNeeds. It is bound only when both the entry and its data are
                // present; otherwise the screen keeps its previous content.
                PushNeedsEntry pushNeedsEntry = (PushNeedsEntry) msg.obj;
                if (pushNeedsEntry != null && pushNeedsEntry.getData() != null) {
                    bindOrderDetails(pushNeedsEntry);
                }
                break;
            case -202:
                // Failure reply of the detail request. msg.obj carries the text to show, and the
                // throttled toast keeps repeated failures from stacking.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Reply to the point query made from ivCallPhone for users whose IS_VIP is "0". The dialer
            // opens only when pointNum is above zero. Zero or a negative count leads to the
            // upgrade dialog.
            case 383:
                UserPointEntry userPointEntry = (UserPointEntry) msg.obj;
                // This call repeats the one at the top of handleMsg and has no further effect.
                cancelCustomProgressDialog();
                if (userPointEntry != null && userPointEntry.getData() != null) {
                    if (userPointEntry.getData().getPointNum() > 0) {
                        dialPhone();
                    } else {
                        showUpgradeDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示绑定订单数据
     */
    @SuppressLint("SetTextI18n")
    private void bindOrderDetails(PushNeedsEntry pushNeedsEntry) {
        // 头像
        GlideImage.getInstance().loadImage(mContext, pushNeedsEntry.getData().getAvatarUrl(), R.mipmap.user_shape_icon, binding.userImage);
        // An empty or null real name falls back to the masked contact mobile, so some identifier
        // is always shown.
        String realName = pushNeedsEntry.getData().getRealName();
        if (TextUtils.isEmpty(realName)) {
            binding.tvUser.setText(CommonUtils2.maskPhone(pushNeedsEntry.getData().getContactMobile()));
        } else {
            binding.tvUser.setText(CommonUtils2.maskName(realName));
        }
        // 大类型
        binding.tvWorkName.setText(pushNeedsEntry.getData().getParentCategoryName());
        // 小类型
        String subTags = pushNeedsEntry.getData().getSubTags();
        // Subtags are appended to the category name with a hyphen; category "A" with subtags "B"
        // shows "A-B".
        if (TextUtils.isEmpty(subTags)) {
            binding.tvWorkSubTags.setText(pushNeedsEntry.getData().getCategoryName());
        } else {
            binding.tvWorkSubTags.setText(pushNeedsEntry.getData().getCategoryName() + "-" + subTags);
        }
        // 工作量 需要数量
        double workCount = pushNeedsEntry.getData().getWorkCount();
        String unit = pushNeedsEntry.getData().getUnit();
        String memberCount = pushNeedsEntry.getData().getMemberCount();
        // needsType "4" ends the count with 辆车 and blanks a null unit. Every other type ends with
        // 人. workCount is a double, so 3 prints as "3.0", e.g. "3.0 m需2人".
        if ("4".equals(pushNeedsEntry.getData().getNeedsType())) {
            String workingHoursStr = "<font color='#666666'>施工总量：</font>" + "<font color='#333333'>" + workCount + " " + (unit == null ? "" : unit) + "需" + memberCount + "辆车" + "</font>";
            binding.tvWorkCount.setText(Html.fromHtml(workingHoursStr));
        } else {
            String workingHoursStr = "<font color='#666666'>施工总量：</font>" + "<font color='#333333'>" + workCount + " " + unit + "需" + memberCount + "人" + "</font>";
            binding.tvWorkCount.setText(Html.fromHtml(workingHoursStr));
        }
        // 价格 预算金额 价格面议
        String moneyStr = "<font color='#666666'>预算金额：</font>" + "<font color='#F06602'>" + CommonUtils2.formatDecimal(pushNeedsEntry.getData().getMoney()) + "元" + "</font>";
        if (pushNeedsEntry.getData().getMoney() > 0) {
            binding.tvWorkMoney.setText(Html.fromHtml(moneyStr));
        } else {
            binding.tvWorkMoney.setText(Html.fromHtml("<font color='#666666'>预算金额：</font>" + "<font color='#F06602'>" + "价格面议" + "</font>"));
        }
        // 施工时间
        String workTimeStr = "<font color='#666666'>施工时间：</font>" + "<font color='#333333'>" + pushNeedsEntry.getData().getWorkTimeStr() + "</font>";
        binding.tvWorkDate.setText(Html.fromHtml(workTimeStr));
        //其他备注
        String note = pushNeedsEntry.getData().getNote();
        // An empty or null note hides the whole row instead of showing only its label.
        if (TextUtils.isEmpty(note)) {
            binding.tvWorkNote.setVisibility(View.GONE);
        } else {
            binding.tvWorkNote.setVisibility(View.VISIBLE);
            String noteStr = "<font color='#666666'>其他备注：</font>" + "<font color='#333333'>" + note + "</font>";
            binding.tvWorkNote.setText(Html.fromHtml(noteStr));
        }
        // 距离
        binding.tvDistance.setText(CommonUtils2.formatDecimal(pushNeedsEntry.getData().getDistance()) + "km");
        // The stored user id, default "", is compared with acceptPush's uid to decide whether this
        // user holds the order.
        String id = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");

        PushNeedsEntry.DataBean.AcceptPushBean acceptPush = pushNeedsEntry.getData().getAcceptPush();

        long status = pushNeedsEntry.getData().getStatus();

        // There are three outcomes. With no acceptPush the order is public: the detailed address
        // is replaced by a hint, and the grab button depends on status. With acceptPush owned by
        // this user, the address, call button and navigation icons show and the grab button hides.
        // With acceptPush owned by someone else, none of these views are changed here.
        if (acceptPush != null) {
            if (id.equals(acceptPush.getUid())) {
                binding.toolbar.tvTitleCenterName.setText("抢单成功");
                binding.ivCallPhone.setVisibility(View.VISIBLE);
                binding.contentBtn.setVisibility(View.GONE);
                binding.iconLocation.setVisibility(View.VISIBLE);
                binding.iconLocation2.setVisibility(View.VISIBLE);
                binding.tvAddress.setText(pushNeedsEntry.getData().getAddress());
                // 地址名字
                if (TextUtils.isEmpty(pushNeedsEntry.getData().getAddressName())) {
                    binding.tvAddressName.setVisibility(View.GONE);
                } else {
                    binding.tvAddressName.setVisibility(View.VISIBLE);
                    binding.tvAddressName.setText(pushNeedsEntry.getData().getAddressName());
                }
            }
        } else {
            binding.toolbar.tvTitleCenterName.setText("订单详情");
            binding.ivCallPhone.setVisibility(View.GONE);
            binding.iconLocation.setVisibility(View.GONE);
            binding.iconLocation2.setVisibility(View.GONE);
            // 地址名字
            if (TextUtils.isEmpty(pushNeedsEntry.getData().getAddressName())) {
                binding.tvAddressName.setVisibility(View.GONE);
            } else {
                binding.tvAddressName.setVisibility(View.VISIBLE);
                binding.tvAddressName.setText(pushNeedsEntry.getData().getAddressName());
            }
            binding.tvAddress.setText("(※详细位置抢单成功即可查看)");
            // With status 2 or higher the grab button stays hidden even though no acceptPush is
            // present.
            if (status >= 2) {
                binding.contentBtn.setVisibility(View.GONE);
            } else {
                binding.contentBtn.setVisibility(View.VISIBLE);
            }
        }

        // The listener captures distance and id from this entry and is rebuilt on every bind.
        // isRapidClick drops repeated taps.
        binding.btnNext.setOnClickListener(view -> {
            // 抢单
            if (!ThirdPartyAppUtils.isRapidClick()) {
                grabOrderByDistance(pushNeedsEntry.getData().getDistance(), pushNeedsEntry.getData().getId());
            }
        });

        // needsType "4" swaps the layout for a load/unload pair of addresses. Every other type
        // uses the other section.
        if ("4".equals(pushNeedsEntry.getData().getNeedsType())) {
            binding.contentHy.setVisibility(View.VISIBLE);
            binding.contentSg.setVisibility(View.GONE);
            // 装货地点
            binding.tvStartAddressName.setText(pushNeedsEntry.getData().getAddressName());
            binding.tvStartAddress.setText(pushNeedsEntry.getData().getAddress());
            // 卸货地点
            binding.tvEndAddressName.setText(pushNeedsEntry.getData().getReceiveAddressName());
            binding.tvEndAddress.setText(pushNeedsEntry.getData().getReceiveAddress());
        } else {
            binding.contentHy.setVisibility(View.GONE);
            binding.contentSg.setVisibility(View.VISIBLE);
        }

        phone = pushNeedsEntry.getData().getContactMobile();
        // This replaces any earlier click listener on ivCallPhone, including the one from
        // initListener. A view keeps only its last listener.
        binding.ivCallPhone.setOnClickListener(v -> {
            // IS_VIP is read at tap time, not at bind time. Users marked "0" are sent through the
            // point query, and reply 383 decides between dialing and the upgrade dialog; all
            // others dial directly.
            String isVip = PrefsHelper.getInstance().getString("IS_VIP", "");
            if ("0".equals(isVip)) {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserPoint(mHandler, pushNeedsEntry.getData().getId());
            } else {
                dialPhone();
            }
        });

        // Coordinates and address are captured once per bind. Both location icons open the same
        // navigation dialog with them.
        double lat = pushNeedsEntry.getData().getLat();
        double lon = pushNeedsEntry.getData().getLon();
        String address = pushNeedsEntry.getData().getAddress();
        binding.iconLocation.setOnClickListener(view -> showNavigationDialog(lat, lon, address));

        binding.iconLocation2.setOnClickListener(view -> showNavigationDialog(lat, lon, address));
    }

    /**
     * 导航弹窗
     */
    private void showNavigationDialog(double lat, double lon, String address) {
        // Bottom sheet offering three map helpers from MapUtils plus a cancel row. Each map option
        // launches its helper first and then dismisses the dialog.
        Dialog dialog = new Dialog(OrderDetailsActivity.this, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_navigation, null);
        inflate.setMinimumWidth(screenWidth);

        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout contentGD = inflate.findViewById(R.id.content_gd);
        RelativeLayout contentBD = inflate.findViewById(R.id.content_bd);
        RelativeLayout contentTX = inflate.findViewById(R.id.content_tx);
        RelativeLayout contentCancel = inflate.findViewById(R.id.content_cancel);
        contentGD.setOnClickListener( v -> {
            MapUtils.goGaoDeMap(mContext, lat, lon, address);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        contentBD.setOnClickListener( v -> {
            MapUtils.goBaiDuMap(mContext, lat, lon, address);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        contentTX.setOnClickListener( v -> {
            MapUtils.goTenCentMap(mContext, lat, lon, address);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        contentCancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        // The dialog is shown only while the activity is alive. Window gravity, animation and
        // offsets are set afterwards on its window.
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y at 0 pins the sheet to the bottom edge. The minimum
        // width set earlier stretches it across the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
    }

    /**
     * 黑名单弹窗
     */
    private void showBlackPopup() {
        // Full-screen popup with a single close button. Being focusable lets the back key dismiss
        // it.
        View mMenuView = android.view.LayoutInflater.from(mContext).inflate(R.layout.order_black_pop, null);
        PopupWindow popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // On older Android releases a PopupWindow reacts to outside touches only when it has a
        // background drawable set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        Button bt1 = (Button) mMenuView.findViewById(R.id.btn_failure_close);
        bt1.setOnClickListener(view -> popupWindow.dismiss());
    }

    /**
     * 距离较远时的抢单确认弹窗
     */
    private void showOrderDialog(String id) {
        // Shown by grabOrderByDistance for far orders. One choice opens the listening-distance
        // settings; the other sends the same grab request anyway with the flag false. Either
        // choice closes the popup.
        View mMenuView = android.view.LayoutInflater.from(this).inflate(R.layout.order_dialog, null);
        PopupWindow popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        TextView tvDis = mMenuView.findViewById(R.id.tv_dis);
        TextView tvQiangdan = mMenuView.findViewById(R.id.tv_qiangdan);
        tvDis.setOnClickListener(view -> {
            startActivity(new Intent(this, ListeningDistanceActivity.class));
            popupWindow.dismiss();
        });
        tvQiangdan.setOnClickListener(view -> {
            HttpParameterUtil.getInstance().requestUserOrder(mHandler, id, false);
            popupWindow.dismiss();
        });
    }

    /**
     * 订单弹窗
     */
    private void showOrderPopup() {
        // Any exception while inflating or showing is swallowed, so in that case the user simply
        // sees no popup.
        try {
            View mMenuView = android.view.LayoutInflater.from(mContext).inflate(R.layout.order_pop, null);
            PopupWindow popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
            Button bt1 = (Button) mMenuView.findViewById(R.id.btn_close);
            bt1.setOnClickListener(view -> {
                popupWindow.dismiss();
            });
        } catch (Exception e) {
        }
    }

    /**
     * 判断当前定位地址范围
     */
    private void grabOrderByDistance(double distance, String id) {
        // The comparison is strict: a distance of 150 asks for confirmation first, while exactly
        // 100 sends the request at once. The progress dialog opened on the direct path is closed
        // by handleMsg when reply 170 arrives.
        if (distance > 100) {
            if (!CommonUtils2.isActivityGone(this)) {
                showOrderDialog(id);
            }
        } else {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestUserOrder(mHandler, id, false);
        }
    }

    /**
     * 跳转保证金页面的提示弹窗
     */
    private void showNeedsDialog() {
        // Centered dialog whose confirm button opens MarginActivity and then dismisses. Its caller
        // in handleMsg checks isActivityGone before calling it.
        Dialog dialog = new Dialog(OrderDetailsActivity.this, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_needs3, null);
        inflate.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);

        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        TextView submit = inflate.findViewById(R.id.tv_upgrade);

        cancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener( v -> {
            startActivity(new Intent(mContext, MarginActivity.class));
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
        //设置窗口的位置大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
    }

    private void showUpgradeDialog() {
        // Centered prompt reached from the 383 reply when the point count is not positive. Its
        // confirm button opens MemberUpgradeActivity.
        Dialog dialog = new Dialog(OrderDetailsActivity.this, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_su, null);
        inflate.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);

        TextView phone = inflate.findViewById(R.id.tv_phone);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        TextView submit = inflate.findViewById(R.id.tv_upgrade);

        dialog.setContentView(inflate);
        dialog.show();
        //设置窗口的位置大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        // Listeners are attached after show(). That still works because no tap can arrive before
        // this method returns on the UI thread.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MemberUpgradeActivity.class));
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 抢单失败 弹窗
     */
    private void showFailurePopup() {
        // Full-screen failure popup with the same swallow-all error handling as showOrderPopup.
        try {
            View mMenuView = android.view.LayoutInflater.from(mContext).inflate(R.layout.order_failure_pop, null);
            PopupWindow popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
            Button bt1 = (Button) mMenuView.findViewById(R.id.btn_failure_close);
            bt1.setOnClickListener(view -> {
                popupWindow.dismiss();
            });
        } catch (Exception e) {
        }
    }

    /**
     * 升级会员，跳过倒计时 弹窗
     */
    private void showNoVipPopup(long delayTime, String image, String id) {
        // Waiting popup for a delayed grab. Its image opens the member upgrade screen, and when
        // the timer ends it sends the grab request itself with the flag true.
        try {
            View mMenuView = LayoutInflater.from(mContext).inflate(R.layout.order_no_vip_pop, null);
            PopupWindow popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // Outside taps do not close it, so only the image tap or the timer's end dismisses it.
            popupWindow.setOutsideTouchable(false);

            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);

            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // With clipping off the popup may extend past the screen bounds, such as over the
            // status bar.
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
            TextView time = mMenuView.findViewById(R.id.tv_time);
            ShapeableImageView iv = mMenuView.findViewById(R.id.iv_image);
            GlideImage.getInstance().loadImage(this, image, 0, iv);
            iv.setOnClickListener(view -> {
                startActivity(new Intent(this, MemberUpgradeActivity.class));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            // delayTime is in seconds and each tick comes every 1000 ms. With 5 seconds the timer
            // runs 5000 ms. The shown text uses integer division, so 4999 ms reads 4秒. A delay of
            // 0 goes straight to onFinish.
            countDownTimer = new CountDownTimer(delayTime * 1000, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    time.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    // The countdown label is hidden, a progress dialog is shown, and the delayed
                    // grab is sent. Its reply returns as message 170, where the dialog is closed.
                    time.setVisibility(View.GONE);
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserOrder(mHandler, id, true);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
        }
    }

    @Override
    protected void initData() {
        // Display.getSize reports the app window size in pixels, and only its width is kept.
        display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
    }

    @Override
    protected void initListener() {
        // Both back controls share onViewClicked, which finishes the activity.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.ivCallPhone.setOnClickListener(this::onViewClicked);
        // Fixed disclaimer text with a colored label, rendered through Html.fromHtml.
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>" + "<font color='#999999'>订单信息是由平台使用者发布,为维护您相关权益,请自行核实发布者真实身份信息,并签订施工合同。优筑通仅是信息发布平台,并不就后续交易承担任何责任。</font>"));
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is stored in the field before it is returned, so later lifecycle steps can
        // use it.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("订单详情");
        // The order id comes from the "id" extra. The screen is filled only when the 202 reply
        // arrives, and that bind may later change this title.
        String id = getIntent().getStringExtra("id");
        HttpParameterUtil.getInstance().requestPushNeeds(mHandler, id);
    }

    public void onViewClicked(View v) {
        // Taps that isRapidClick treats as too close together are ignored, so a double tap cannot
        // finish twice.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            int id = v.getId();
            if (id == R.id.btn_back || id == R.id.content_back) {
                finish();
            }
        }
    }


    /**
     * 拨打电话
     */
    private void dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to start
        // the call, and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void hideKeyboard(View view) {
        // Each keyboard override hands this activity and the view to KeyboardUtils.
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
