/*
 * Receives JPush callbacks and turns push payloads into screen launches, app-icon badge updates
 * and log lines. Custom in-app messages arrive in onMessage, which acts only for a logged-in user:
 * processCustomMessage routes them by the "pushType" field of their JSON extra, and a persisted
 * badge count is raised up to a cap of 99. Notification clicks arrive in onNotifyMessageOpened,
 * which parses the notification extras the same way and opens the matching activity; its
 * order-related types also require login. Tag, alias and mobile-number results go to
 * TagAliasOperatorHelper before the superclass handles them. Order-accepting state is shared
 * through MyApplication static flags, the "ISSELECTED" preference and static views on
 * HomeFragment.
 */
package com.fendeza.ddyj.receiver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CreditActivity;
import com.fendeza.ddyj.activity.HeadlineDetailsActivity;
import com.fendeza.ddyj.activity.HomeAdWebViewActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.MyOrderDialogActivity;
import com.fendeza.ddyj.activity.NewWaitingOrderActivity;
import com.fendeza.ddyj.activity.SuccessfulOrderActivity;
import com.fendeza.ddyj.activity.WebViewActivity;
import com.fendeza.ddyj.fragment.HomeFragment;
import com.fendeza.ddyj.mall.activity.GoodsDetailActivity;
import com.fendeza.ddyj.mall.activity.MallActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.activity.GrabAnOrderActivity;
import com.fendeza.ddyj.orderTransaction.activity.OrderReceivedActivity;

import app.util.BadgeUtils;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.PrefsHelper;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    /**
     * Holds the rotation animation that setStaus loads and starts on HomeFragment's loading icon.
     */
    private Animation mAnimation;

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.d(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.d(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
        // Reading cmd from a null message would throw, so a null message ends the method here.
        if (cmdMessage == null) {
            return;
        }
        switch (cmdMessage.cmd) {
            // Only command 10000 is acted on: its extra bundle carries a token and a platform
            // code, which are logged together. Every other command stops after the log line above.
            case 10000:
                if (cmdMessage.extra == null) {
                    return;
                }
                    // notice the "platform" key-value information
                    Bundle bundle = cmdMessage.extra;
                    String token = bundle.getString("token");
                    String platformName;
                    // Maps the platform code to a label used only in the log. Bundle.getInt
                    // returns 0 for a missing key, and 0 falls to default like any unlisted code,
                    // giving "unkown".
                    switch (cmdMessage.extra.getInt("platform")) {
                        case 2:
                            platformName = "华为";
                            break;
                        case 1:
                            platformName = "小米";
                            break;
                        case 4:
                            platformName = "OPPO";
                            break;
                        case 5:
                            platformName = "VIVO";
                            break;
                        case 6:
                            platformName = "ASUS";
                            break;
                        case 8:
                            platformName = "FCM";
                            break;
                        case 3:
                            platformName = "魅族";
                            break;
                        default:
                            platformName = "unkown";
                    }
                    Log.e(TAG, "获取到 " + platformName + " 的token:" + token);
                break;
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.info(TAG, "[onMessage] " + customMessage);
        // For a logged-out user the message is dropped entirely: no routing and no badge change.
        if (LoginUtils.isLoggedIn(context)){
                //自定义消息
                processCustomMessage(context, customMessage);
                //设置应用未读数目
                int badge = PrefsHelper.getInstance().getInt("APP_SHORTCUT_BADGER", 0);
                // The count is kept in preferences across messages and saturates at 99. With 5
                // stored, this message writes and shows 6. With 98 stored, it writes and shows 99.
                // With 99 stored, the else branch writes 99 again and re-applies it.
                if(badge<99) {
                    badge++;
                    PrefsHelper.getInstance().putInt("APP_SHORTCUT_BADGER",badge);
                    // One manufacturer, matched case-insensitively on Build.MANUFACTURER, goes
                    // through BadgeUtils; every other device uses ShortcutBadger.
                    if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)){
                        BadgeUtils.updateBadgeCount(context,badge);
                    }else {
                        ShortcutBadger.applyCount(context, badge);
                    }
                }else {
                    PrefsHelper.getInstance().putInt("APP_SHORTCUT_BADGER", 99);
                    if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)){
                        BadgeUtils.updateBadgeCount(context,99);
                    }else {
                        ShortcutBadger.applyCount(context, 99);
                    }
                }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.info(TAG, "[用户点击了] " + message);
        try{
                    // getString throws JSONException when a key is missing. So both "id" and
                    // "pushType" must be present even for types that never use id. Otherwise, as
                    // with null or malformed extras, control jumps to the catch and no screen
                    // opens.
                    String extras = message.notificationExtras;
                    JSONObject instea = new JSONObject(extras);
                    String id = instea.getString("id");
                    String pushType = instea.getString("pushType");

                    // Each type is tested with a separate if rather than else-if. Because the
                    // compared strings are all distinct, at most one branch runs per click.
                    if ("url".equals(pushType)) {
                        // The url type needs all six further keys. If any one is missing, the
                        // method throws before the activity starts, and imageUrl is always sent as
                        // an empty string.
                        String title = instea.getString("title");
                        String targetUrl = instea.getString("targetUrl");
                        String adTypeKey = instea.getString("adTypeKey");
                        String adValue = instea.getString("adValue");
                        String code = instea.getString("code");
                        String description = instea.getString("description");
                        Intent gourl = new Intent(context, HomeAdWebViewActivity.class);
                        gourl.putExtra("title", title);
                        gourl.putExtra("targetUrl", targetUrl);
                        gourl.putExtra("adTypeKey", adTypeKey);
                        gourl.putExtra("adValue", adValue);
                        gourl.putExtra("imageUrl", "");
                        gourl.putExtra("code", code);
                        gourl.putExtra("description", description);
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP finishes any activities above an
                        // existing instance of the target in that task.
                        gourl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(gourl);
                    }
                    if ("mallHome".equals(pushType)) {
                        Intent mall=new Intent(context, MallActivity.class);
                        Bundle bundle = new Bundle();
                        // The mall screen gets type "0" in a Bundle; productsku below passes the
                        // id in a Bundle the same way.
                        bundle.putString("type","0");
                        mall.putExtras(bundle);
                        mall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mall);
                    }

                    if ("productsku".equals(pushType)) {
                        Intent product=new Intent(context, GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",id);
                        product.putExtras(bundle);
                        product.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(product);
                    }
                    if ("vip_level".equals(pushType)) {
                        Intent vior=new Intent(context, MemberUpgradeActivity.class);
                        vior.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(vior);
                    }
                    if ("creditScore".equals(pushType)) {
                        Intent credit=new Intent(context, CreditActivity.class);
                        credit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(credit);
                    }
                    if ("pledge".equals(pushType)) {
                        Intent mart=new Intent(context, MarginActivity.class);
                        mart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mart);
                    }
                    // article and news both pass only the id, to different screens.
                    if ("article".equals(pushType)) {
                        Intent info=new Intent(context, WebViewActivity.class);
                        info.putExtra("id",id);
                        info.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(info);
                    }
                    if ("news".equals(pushType)) {
                        Intent information=new Intent(context, HeadlineDetailsActivity.class);
                        information.putExtra("id",id);
                        information.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(information);
                    }
                    // The types below concern orders and open only for a logged-in user; the types
                    // above open whatever the login state.
                    if (LoginUtils.isLoggedIn(context)){
                    // Waits 2000 ms on a Handler tied to the calling thread's Looper, then opens
                    // the order dialog and calls setStaus. Unlike the arrival path in
                    // processCustomMessage, no ISSELECTED or isAcceptingOrders check applies to a
                    // click.
                    if ("acceptNeeds".equals(pushType)) {
                            // 延迟2秒后跳转并更新接单状态
                            new Handler().postDelayed(() -> {
                                Intent myOrder = new Intent(context, MyOrderDialogActivity.class);
                                myOrder.putExtra("id", id);
                                myOrder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(myOrder);
                                setStaus(context);
                            },2000);
                    }

                    // Builds the same intent and extras as the pushUsers case in
                    // processCustomMessage; a change to one should be mirrored in the other.
                    if ("pushUsers".equals(pushType)) {
                        Intent intent = new Intent(context, NewWaitingOrderActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", "0");
                        intent.putExtra("voice", "voice");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }

                    // On a click this opens immediately, while the arrival path in
                    // processCustomMessage waits 1000 ms.
                    if ("acceptUsers".equals(pushType)) {//抢单成功
                        Intent intent = new Intent(context, SuccessfulOrderActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", "dialog");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }

                    if ("acceptMajorUsers".equals(pushType)) {
                        Intent construction = new Intent(context, ConstructionActivity.class);
                        construction.putExtra("id", id);
                        construction.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(construction);
                    }
                    // Here the extra key is "orderVoice", not the "voice" key the pushUsers case
                    // uses.
                    if ("pushMajorUsers".equals(pushType)) {
                        Intent pushMajor = new Intent(context, OrderReceivedActivity.class);
                        pushMajor.putExtra("id", id);
                        pushMajor.putExtra("orderVoice", "voice");
                        pushMajor.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(pushMajor);

                    }
                    if ("acceptMajorNeeds".equals(pushType)) {  //抢单
                        Intent myOrder = new Intent(context, GrabAnOrderActivity.class);
                        myOrder.putExtra("id", id);
                        myOrder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(myOrder);
                    }
                }
        }catch (Exception e){
            // Any exception from parsing or launching, including a null message, is logged here,
            // and the click then does nothing further.
            Log.e(TAG, "[onNotifyMessageOpened] failed to handle notification extras", e);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The action extra says which notification button was pressed. If it is absent, the method
        // logs and returns.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extras 来判断直接的动作
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The three known extras only log which button was pressed; no other action follows.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }
    /**
     * 自定义消息处理
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        try {
            // The payload is JSON in the message's extra field. As in onNotifyMessageOpened, a
            // missing "id" or "pushType" throws, and the whole message is skipped via the catch.
            String extras = customMessage.extra;
            JSONObject instea = new JSONObject(extras);
            String id = instea.getString("id");
            String pushType = instea.getString("pushType");
            LogUtils.info(TAG,"用户接收值pushType===============" +pushType);
            LogUtils.info(TAG,"用户接收的值id===============" +id);
            if ("acceptNeeds".equals(pushType)) {
                // The acceptNeeds popup needs both ISSELECTED (true when never stored) and
                // MyApplication.isAcceptingOrders. setStaus sets both.
                if (PrefsHelper.getInstance().getBoolean("ISSELECTED", true)) {
                    if (MyApplication.isAcceptingOrders) {
                        // 延迟2秒后跳转
                        new Handler().postDelayed(() -> {
                            // Both conditions are checked when the message arrives, not when the
                            // 2000 ms delay ends. So turning off order acceptance during the delay
                            // still shows the dialog.
                            Intent myOrder = new Intent(context, MyOrderDialogActivity.class);
                            myOrder.putExtra("id", id);
                            myOrder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(myOrder);
                        },2000);
                    }
                }
            }
            // pushUsers opens at once, with no check beyond the login test made in onMessage.
            if ("pushUsers".equals(pushType)) {

                Intent intent = new Intent(context, NewWaitingOrderActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "0");
                intent.putExtra("voice", "voice");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

            if ("acceptUsers".equals(pushType)) {//抢单成功
                // The 1000 ms delay applies only on arrival; the notification-click path opens
                // this screen immediately.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(context, SuccessfulOrderActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", "dialog");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                },1000);
            }

            if ("acceptMajorNeeds".equals(pushType)) {  //抢单
                // acceptMajorNeeds opens on arrival only while MyApplication.isAcceptingMajorOrders is
                // true. On a notification click it opens for any logged-in user.
                if (MyApplication.isAcceptingMajorOrders) {
                    Intent myOrder = new Intent(context, GrabAnOrderActivity.class);
                    myOrder.putExtra("id", id);
                    myOrder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(myOrder);
                }
            }

            // acceptMajorUsers and pushMajorUsers open at once, with no state flag checked.
            if ("acceptMajorUsers".equals(pushType)) {
                Intent construction = new Intent(context, ConstructionActivity.class);
                construction.putExtra("id", id);
                construction.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(construction);
            }

            if ("pushMajorUsers".equals(pushType)) {
                Intent pushMajor = new Intent(context, OrderReceivedActivity.class);
                pushMajor.putExtra("id", id);
                pushMajor.putExtra("orderVoice", "voice");
                pushMajor.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(pushMajor);
            }

        } catch (Exception e) {
            // A malformed payload only prints a stack trace, and no screen is opened.
            e.printStackTrace();
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // TagAliasOperatorHelper handles the result first, then the superclass's default handling
        // runs. The three methods below follow the same order.
        TagAliasOperatorHelper.getInstance().onResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Check results for tags go to the same helper entry point as set results.
        TagAliasOperatorHelper.getInstance().onResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onResult(context, jPushMessage);
        // Alias results share the helper's single onResult entry point.
        super.onAliasOperatorResult(context, jPushMessage);
    }
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Mobile-number results are forwarded the same way before the superclass call.
        TagAliasOperatorHelper.getInstance().onResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
    /**
     * Runs only from the delayed acceptNeeds click path. It sets the two values that
     * processCustomMessage checks before showing the acceptNeeds dialog, then restyles
     * HomeFragment's order button and starts the rotating loading icon.
     */
    private void setStaus(Context context){
        try {
            MyApplication.isAcceptingOrders = true;
            PrefsHelper.getInstance().putBoolean("ISSELECTED", true);
            // The two state values are written before HomeFragment's static views are touched. If
            // touching the views throws, the flags stay set and the remaining UI steps are skipped
            // without any log.
            HomeFragment.tv_jiedan.setText("接单中...");
            HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#FFFFFF"));
            HomeFragment.iv_jidan.setVisibility(View.GONE);
            HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan_select);
            // A new animation is loaded on each call and kept in mAnimation, replacing the
            // previous one.
            mAnimation = AnimationUtils.loadAnimation(context, R.anim.iv_rotate);
            HomeFragment.icon_loading.setVisibility(View.VISIBLE);
            HomeFragment.icon_loading.startAnimation(mAnimation);
        }catch (Exception e){}
    }
}
