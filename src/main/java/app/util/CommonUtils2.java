/*
 * Maps a server-supplied action key to an Android navigation, and supplies small static helpers
 * for card-number checking, masking, number formatting, keyboard, window and version handling.
 * jumpByAction serves callers that show a PopupWindow and closes it after a navigation starts;
 * jumpByActionAndFinish handles largely the same keys but finishes the calling Activity instead.
 * Both gate several keys on LoginUtils.isLoggedIn, sending logged-out users to LoginPwdActivity,
 * and do nothing for keys they don't list. isValidBankCard relies on calcLuhnCheckDigit,
 * containsNonPrintable on isPrintableChar, and isActivityGone on isActivityUnavailable, while
 * checkVersionUpdated reads and writes the persisted "version" key through PrefsHelper.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.BillingRewardsActivity;
import com.fendeza.ddyj.activity.CanCategoryActivity;
import com.fendeza.ddyj.activity.CreditActivity;
import com.fendeza.ddyj.activity.H5WebViewActivity;
import com.fendeza.ddyj.activity.HeadlineDetailsActivity;
import com.fendeza.ddyj.activity.HomeAdWebViewActivity;
import com.fendeza.ddyj.activity.InviteFriendsActivity;
import com.fendeza.ddyj.activity.ListeningDistanceActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.MarginSucceedActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.NewShareActivity;
import com.fendeza.ddyj.activity.PersonalAgentActivity;
import com.fendeza.ddyj.activity.RecommendedActivity;
import com.fendeza.ddyj.activity.ShareActivity;
import com.fendeza.ddyj.activity.WebH5Activity;
import com.fendeza.ddyj.activity.WebViewActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.mall.activity.MallActivity;
import com.fendeza.ddyj.model.MajorCheckBean;
import com.fendeza.ddyj.orderTransaction.activity.NewRealNameActivity;
import com.fendeza.ddyj.orderTransaction.activity.ScanCouponActivity;
import com.fendeza.ddyj.orderTransaction.activity.ServiceCategoryActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 首页跳转等通用工具
 */
public class CommonUtils2 {
    /**
     * Holds a separate SimpleDateFormat per thread, since SimpleDateFormat keeps mutable parsing
     * state and is not thread-safe; no initial value is supplied, so get() returns null until a
     * thread sets one.
     */
    private static ThreadLocal<SimpleDateFormat> dateFormatLocal = new ThreadLocal<>();

    /**
     * The meaning of id depends on the case: an id, a page URL ("url", "majorOrderReward",
     * "rechargeGiveAway"), a category code or a search keyword. popupWindow and majorCheckBean may
     * be null. The popup is dismissed only after a screen has been started, so login redirects and
     * skipped cases leave it showing. An action not listed in the switch does nothing.
     */
    public static void jumpByAction(Activity mActivity, String action, String id, String title, PopupWindow popupWindow, String imageUrl,
                                    String adTypeKey, String adValue, String code, String description, MajorCheckBean majorCheckBean) {
        // Null or empty action returns before the switch, which would throw NullPointerException
        // on a null String.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "majorNeedsHome": {// 切换工到
                // No Activity is started here: a MainEvent tagged "majorNeedsHome" is posted on
                // the default EventBus, and whichever subscriber receives it performs the switch.
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("majorNeedsHome");
                org.greenrobot.eventbus.EventBus.getDefault().post(mainEvent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                LogUtils.info("", "通过首页弹窗切换工到" + "=====================");
                break;
            }
            case "majorUserApply": {// 申请成为工到
                // Three gates in order: logged in, the persisted APP_USER_STATUS_MODEL_SHOW flag
                // (default false), then a bean with data. If the bean or its data is missing,
                // nothing happens and the popup stays open.
                if (LoginUtils.isLoggedIn(mActivity)) {
                    if (PrefsHelper.getInstance().getBoolean("APP_USER_STATUS_MODEL_SHOW", false)) {
                        if (majorCheckBean != null && majorCheckBean.getData() != null) {
                            // Chooses the screen from the bean's apply and select steps; the data
                            // null check just above is what navigateByApplyStatus relies on.
                            navigateByApplyStatus(mActivity, majorCheckBean);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    } else {
                        ToastUtils.showThrottledToast("当前地区暂未开通工到");
                    }
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "majorContentList": {// 服务分类
                // A null or empty id skips navigation and leaves the popup open.
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, ServiceCategoryActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                break;
            }
            case "pledge": {// 保证金
                if (LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, MarginActivity.class));
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "article": {// 主题文章
                if (id != null && !TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                break;
            }
            case "sectionRedpack": {// 分享红包
                mActivity.startActivity(new Intent(mActivity, ShareActivity.class));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "accept_distance": { // 设置接单距离
                if (LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, ListeningDistanceActivity.class));
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "recommendMajor": {// 推荐工到
                // Starts even when id is null or empty; the extra then carries that null or empty
                // value.
                Intent intent = new Intent(mActivity, NewShareActivity.class);
                intent.putExtra("id", id);
                mActivity.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "vip_level": {// 升级会员
                if (LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, MemberUpgradeActivity.class));
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "creditScore": { //我的信誉分
                if (LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, CreditActivity.class));
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "superRecommend": { //个人代理
                mActivity.startActivity(new Intent(mActivity, PersonalAgentActivity.class));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "mallRebate": { //邀请有奖
                mActivity.startActivity(new Intent(mActivity, InviteFriendsActivity.class));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "share": {  //好友推荐
                mActivity.startActivity(new Intent(mActivity, RecommendedActivity.class));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "url": { //外部链接
                // id is the page address, sent as "targetUrl"; the remaining arguments are
                // forwarded unchanged as extras and may be null.
                if (id != null && !TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, HomeAdWebViewActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("targetUrl", id);
                    intent.putExtra("imageUrl", imageUrl);
                    intent.putExtra("adTypeKey", adTypeKey);
                    intent.putExtra("adValue", adValue);
                    intent.putExtra("code", code);
                    intent.putExtra("description", description);
                    mActivity.startActivity(intent);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                break;
            }
            case "categoryCode": { //商品分类
                // id is forwarded without any check, so a null id yields a null categoryCode
                // extra; the keyword case below works the same way.
                Intent intent = new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("categoryCode", id);
                mActivity.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "productkeywords": { //关键词搜索
                Intent intent = new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("keywords", id);
                mActivity.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "productsku": { //商品sku
                Bundle mBundle = new Bundle();
                mBundle.putString("id", id);
                // The target is named by a class-name string and receives id in a Bundle rather
                // than as an Intent extra.
                ActivityNavigator.startActivityByName(mActivity, "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", mBundle);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "mallHome": { //商城首页
                Intent intent = new Intent(mActivity, MallActivity.class);
                Bundle bundle = new Bundle();
                // MallActivity receives type "0" through a Bundle merged into the intent's extras.
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "news": { //头条
                if (id != null && !TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, HeadlineDetailsActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // 友盟统计 首页banner
                    HashMap<String, Object> map = new HashMap<>();
                    // The analytics event is sent only after the headline screen has started, so a
                    // missing id records nothing.
                    map.put("banner", "首页banner");
                    MobclickAgent.onEventObject(mActivity, "banner", map);
                }
                break;
            }
            case "gongdaoDownload": {
                //应用宝跳转
                Intent intent = new Intent();
                // Implicit VIEW intent on a fixed web address; the system picks which installed
                // app opens it.
                intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.ddyj.major"));// 目标应用商店下载页面的 URL, 或者应用宝详情页的 URL
                intent.setAction("android.intent.action.VIEW");
                mActivity.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "majorOrderReward": { // 订单奖励
                // Uses return instead of break; the effect is the same because nothing follows the
                // switch, and the popup stays open.
                if (TextUtils.isEmpty(id)) {// 跳转WebView的时候有可能会传空
                    return;
                }
                Intent intent = new Intent(mActivity, H5WebViewActivity.class);
                intent.putExtra("activeUrl", id);
                mActivity.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "rechargeGiveAway": { // 充值有奖
                if (TextUtils.isEmpty(id)) {// 跳转WebView的时候有可能会传空
                    return;
                }
                Intent intent = new Intent(mActivity, WebH5Activity.class);
                intent.putExtra("activeUrl", id);
                mActivity.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case "majorCoupon": { //领券
                // The login check comes before the id check, so a logged-out user is sent to login
                // even when no coupon id was given.
                if (!LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                } else {
                    if (TextUtils.isEmpty(id)) {// 没有券id时不跳转
                        return;
                    }
                    Intent intent = new Intent(mActivity, ScanCouponActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                break;
            }
            case "billprize": { //账单有奖的时候跳转到账单有奖页面
                mActivity.startActivity(new Intent(mActivity, BillingRewardsActivity.class));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } break;
            }
        }
    }

    /**
     * Same dispatch as jumpByAction, but with no popup: after a successful navigation it calls
     * finish() on mActivity. The "url" case forwards only title, targetUrl and imageUrl. Login
     * redirects don't finish the caller, so it stays on the back stack beneath the login screen.
     */
    public static void jumpByActionAndFinish(Activity mActivity, String action, String id, String title, String imageUrl) {

        if (action == null || TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "majorNeedsHome": {// 切换工到
                // Only posts the event; the caller is not finished here.
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("majorNeedsHome");
                org.greenrobot.eventbus.EventBus.getDefault().post(mainEvent);
                LogUtils.info("", "通过轮播图切换工到" + "=====================");
                break;
            }
            case "majorUserApply": {// 申请成为工到
                if (LoginUtils.isLoggedIn(mActivity)) {
                    // Unlike jumpByAction, no apply-status check is made: every logged-in user
                    // goes straight to NewRealNameActivity, without an applyStep extra.
                    mActivity.startActivity(new Intent(mActivity, NewRealNameActivity.class));
                    mActivity.finish();
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "majorContentList": {// 服务分类
                if (id != null && !TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, ServiceCategoryActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
                break;
            }
            case "pledge": {// 保证金
                if (LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, MarginActivity.class));
                    mActivity.finish();
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "article": {// 主题文章
                if (id != null && !TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
                break;
            }
            case "sectionRedpack": {// 分享红包
                mActivity.startActivity(new Intent(mActivity, ShareActivity.class));
                mActivity.finish();
                break;
            }
            case "accept_distance": { // 设置接单距离
                if (LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, ListeningDistanceActivity.class));
                    mActivity.finish();
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "recommendMajor": {// 推荐工到
                Intent intent = new Intent(mActivity, NewShareActivity.class);
                intent.putExtra("id", id);
                mActivity.startActivity(intent);
                mActivity.finish();
                break;
            }
            case "vip_level": {// 升级会员
                if (LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, MemberUpgradeActivity.class));
                    mActivity.finish();
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "creditScore": { //我的信誉分
                if (LoginUtils.isLoggedIn(mActivity)) {
                    // This case starts CreditActivity but does not finish the caller.
                    mActivity.startActivity(new Intent(mActivity, CreditActivity.class));
                } else {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                }
                break;
            }
            case "superRecommend": { //个人代理
                mActivity.startActivity(new Intent(mActivity, PersonalAgentActivity.class));
                mActivity.finish();
                break;
            }
            case "mallRebate": { //邀请有奖
                mActivity.startActivity(new Intent(mActivity, InviteFriendsActivity.class));
                mActivity.finish();
                break;
            }
            case "share": {  //好友推荐
                mActivity.startActivity(new Intent(mActivity, RecommendedActivity.class));
                mActivity.finish();
                break;
            }
            case "url": { //外部链接
                if (id != null && !TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, HomeAdWebViewActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("targetUrl", id);
                    intent.putExtra("imageUrl", imageUrl);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
                break;
            }
            case "categoryCode": { //商品分类
                Intent intent = new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("categoryCode", id);
                mActivity.startActivity(intent);
                mActivity.finish();
                break;
            }
            case "productkeywords": { //关键词搜索
                Intent intent = new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("keywords", id);
                mActivity.startActivity(intent);
                mActivity.finish();
                break;
            }
            case "productsku": { //商品sku
                Bundle mBundle = new Bundle();
                mBundle.putString("id", id);
                ActivityNavigator.startActivityByName(mActivity, "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", mBundle);
                mActivity.finish();
                break;
            }
            case "mallHome": { //商城首页
                // This case also leaves the caller running after starting MallActivity.
                Intent intent = new Intent(mActivity, MallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                break;
            }
            case "news": { //头条
                if (id != null && !TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(mActivity, HeadlineDetailsActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
                break;
            }
            case "gongdaoDownload": {
                //应用宝跳转
                Intent intent = new Intent();
                intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.ddyj.major"));// 目标应用商店下载页面的 URL, 或者应用宝详情页的 URL
                intent.setAction("android.intent.action.VIEW");
                mActivity.startActivity(intent);
                mActivity.finish();
                break;
            }
            case "majorOrderReward": { // 订单奖励
                // Returns before starting anything, so the caller is not finished.
                if (TextUtils.isEmpty(id)) {// 跳转WebView的时候有可能会传空
                    return;
                }
                Intent intent = new Intent(mActivity, H5WebViewActivity.class);
                intent.putExtra("activeUrl", id);
                mActivity.startActivity(intent);
                mActivity.finish();
                break;
            }
            case "rechargeGiveAway": { // 充值有奖
                if (TextUtils.isEmpty(id)) {// 跳转WebView的时候有可能会传空
                    return;
                }
                Intent intent = new Intent(mActivity, WebH5Activity.class);
                intent.putExtra("activeUrl", id);
                mActivity.startActivity(intent);
                mActivity.finish();
                break;
            }
            case "majorCoupon": { //领券
                if (!LoginUtils.isLoggedIn(mActivity)) {
                    mActivity.startActivity(new Intent(mActivity, LoginPwdActivity.class));
                } else {
                    if (TextUtils.isEmpty(id)) {// 没有券id时不跳转
                        return;
                    }
                    Intent intent = new Intent(mActivity, ScanCouponActivity.class);
                    intent.putExtra("id", id);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
                break;
            }
            case "billprize": { //账单有奖有时候跳转到账单有奖页面
                mActivity.startActivity(new Intent(mActivity, BillingRewardsActivity.class));
                mActivity.finish();
                break;
            }
        }
    }
    /**
     * Treats the last character as the check digit and compares it with the digit computed from
     * the rest. Example "79927398713": the prefix "7992739871" yields '3', which equals the last
     * character, so true. null throws NullPointerException, "" throws
     * StringIndexOutOfBoundsException from substring(0, -1), and a one-character input or a prefix
     * with a non-digit throws IllegalArgumentException from calcLuhnCheckDigit.
     */
    public static boolean isValidBankCard(String cardCode) {
        char checkDigit = calcLuhnCheckDigit(cardCode.substring(0, cardCode.length() - 1));
        if (cardCode.charAt(cardCode.length() - 1) == checkDigit) {
            return true;
        }
        return false;
    }

    /**
     * 启动手机GPS设置界面
     *
     * @param context
     */
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as the
        // application context, which requires that flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // If the location settings activity is missing,
            // fall back to the general settings.
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏键盘
     *
     * @param mActivity
     */
    public static void hideKeyboard(Activity mActivity) {
        // peekDecorView returns null if the window has no decor view yet, in which case
        // getWindowToken() below throws NullPointerException. Flags 0 means no hide conditions are
        // applied.
        View view = mActivity.getWindow().peekDecorView();
        InputMethodManager inputmanger = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 全屏
     */
    public static void setFullScreen(Activity mActivity) {
        // The mask equals the flag, so only the fullscreen bit changes and other window flags keep
        // their values.
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 空实现，不做任何处理
     *
     * @param mActivity
     */
    public static void emptyActivityHook(Activity mActivity) {

    }

    /**
     * Accepts NUL, tab, LF, CR, U+0020 to U+D7FF and U+E000 to U+FFFD. A char is one UTF-16 unit
     * and never exceeds 0xFFFF, so the last range never matches; surrogate halves fall outside the
     * accepted ranges, so characters above U+FFFF, such as most emoji, test as not printable.
     */
    private static boolean isPrintableChar(char c) {
        return c == '\0' || c == '\t' || c == '\n' || c == '\r' || c >= ' ' && c <= '\ud7ff'
                || c >= '\ue000' && c <= '\ufffd' || c >= 0x10000 && c <= 0x10FFFF;
    }

    /**
     * 是否含有XML不允许的字符
     *
     * @param text
     * @return
     */
    public static boolean containsNonPrintable(String text) {
        int len = text.length();
        for (int i = 0; i < len; i++) {
            if (!isPrintableChar(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }


    /**
     * 服务电话
     *
     * @param activity
     */
    @SuppressLint("MissingPermission")
    public static void dialServicePhone(BaseActivity activity) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400-0123-456");
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * 服务电话
     *
     * @param fragment
     */
    public static void dialServicePhoneFromFragment(BaseFragment fragment) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400-0123-456");
        intent.setData(data);
        fragment.startActivity(intent);
    }

    /**
     * 计算卡号校验位
     *
     * @param bankCode
     * @return
     */
    public static char calcLuhnCheckDigit(String bankCode) {
        // Rejects null, blank and anything containing a non-digit; matches() requires the whole
        // string to be digits, so the later trim changes nothing.
        if (bankCode == null || bankCode.trim().length() == 0 || !bankCode.matches("\\d+")) {
            throw new IllegalArgumentException("Bank card code must be number!");
        }
        char[] chs = bankCode.trim().toCharArray();
        int luhmSum = 0;
        // i walks from the rightmost payload digit leftwards while j counts positions from the
        // right. Even j (rightmost, third from right, and so on) is doubled because the appended
        // check digit will take the new rightmost place. k / 10 + k % 10 sums the digits of a
        // doubled value: 8 doubles to 16, giving 1 + 6 = 7.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Picks the digit that brings the total to a multiple of 10: for "7992739871" the sum is
        // 67, 67 % 10 = 7, so the digit is 10 - 7 = 3. A sum already ending in 0 gives '0' rather
        // than 10.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 保留两位小数 如果小数位都为0 则只保留整数
     *
     * @param number
     * @return
     */
    public static String formatDecimal(double number) {
        // "#.##" rounds to at most two decimals and drops trailing zeros: 3.456 gives "3.46", 3.10
        // gives "3.1", 5.0 gives "5". It adds no grouping separators, and the decimal separator
        // follows the default locale. A new DecimalFormat each call means no instance is shared
        // between threads.
        String pattern = "#.##";
        DecimalFormat format = new DecimalFormat(pattern);
        return format.format(number);
    }

    public static String formatDecimal(String number) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null; surrounding whitespace is accepted.
        return formatDecimal(Double.parseDouble(number));
    }

    /**
     * 银行卡号脱敏
     */
    public static String maskBankCard(String cardNumber) {
        try {
            if (cardNumber == null) {
                return "未绑定";
            }
            // Keeps the first and last four characters around a fixed middle whatever the length:
            // "6222021234567890" gives "6222 **** **** 7890", and five characters "12345" give
            // "1234 **** **** 2345" with the two ends overlapping. Up to four characters are
            // returned unchanged.
            int cardLength = cardNumber.length();
            if (cardLength > 4) {
                String head = cardNumber.substring(0, 4);
                String tail = cardNumber.substring(cardLength - 4, cardLength);
                return head + " **** **** " + tail;
            }
            return cardNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return cardNumber;
        }
    }

    /**
     * 姓名脱敏
     */
    public static String maskName(String name) {
        try {
            if (name == null) {
                return "未绑定";
            }
            // Keeps the first UTF-16 unit and always appends two asterisks: "张三丰" gives "张**" and
            // "李四" gives "李**". One-character and empty names are returned unchanged.
            int length = name.length();
            if (length > 1) {
                String head = name.substring(0, 1);
                return head + "**";
            }
            return name;
        } catch (Exception e) {
            e.printStackTrace();
            return name;
        }
    }

    /**
     * 通过首页切换工到时判断认证状态
     */
    private static void navigateByApplyStatus(Activity mActivity,MajorCheckBean majorCheckBean) {
        // applyStep is checked first: empty, null, "noApply" or "apply_no_pass" opens the
        // real-name screen with applyStep as an extra. Otherwise selectStep decides: anything
        // other than "finish", null included, opens CanCategoryActivity, and "finish" opens
        // MarginSucceedActivity. getData() must be non-null, as jumpByAction ensures.
        String applyStep = majorCheckBean.getData().getApplyStep();
        String selectStep = majorCheckBean.getData().getSelectStep();
        if (TextUtils.isEmpty(applyStep) || "noApply".equals(applyStep) || "apply_no_pass".equals(applyStep)) {
            Intent intent = new Intent(mActivity, NewRealNameActivity.class);
            intent.putExtra("applyStep", applyStep);
            mActivity.startActivity(intent);
        } else if (!"finish".equals(selectStep)) {
            mActivity.startActivity(new Intent(mActivity, CanCategoryActivity.class));
        } else {
            mActivity.startActivity(new Intent(mActivity, MarginSucceedActivity.class));
        }
    }

    public static void setDefaultMargins(View view) {
        // Replaces the view's layout params with full-width, wrap-height LinearLayout params,
        // which fit only a LinearLayout parent. The margins are raw pixels, not dp, so their
        // visual size varies with screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 20, 20, 10);
        view.setLayoutParams(layoutParams);
    }

    /**
     * dp转像素
     *
     * @param dpValue
     * @return
     */
    public static int dpToPx(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, since the cast truncates:
        // density 1.5 and 15dp give 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 格式化Html文本内容。用于适配网页
     *
     * @param content WebView要加载的文本内容
     * @return 顶层适配网页的文本字符串
     */
    public static String wrapHtmlContent(String content) {
        // content is inserted verbatim with no escaping, and a null content becomes the text
        // "null". The viewport pins the width to the device and disables zoom; the img rule
        // shrinks wide images to the page width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>" + content + "</body></html>";
    }

    /**
     * 手机号脱敏
     *
     * @param phoneNumber
     * @return
     */
    public static String maskPhone(String phoneNumber) {
        // Masks the middle four of a 3-4-4 digit run: "13812345678" gives "138****5678". The
        // pattern is unanchored, so it applies to every eleven-digit run in the text and leaves
        // shorter numbers as they are; null throws NullPointerException.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1" + "****" + "$2");
    }

    /**
     * Activity为空、正在结束或已销毁
     */
    public static boolean isActivityUnavailable(Activity activity) {
        // Short-circuits, so a null activity never reaches isFinishing().
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Context不是Activity，或Activity为空、正在结束或已销毁
     */
    public static boolean isActivityGone(Context context) {
        // Any non-Activity context, such as the application context, counts as gone; the cast is
        // reached only after instanceof succeeds.
        return !(context instanceof Activity) || isActivityUnavailable((Activity) context);
    }

    /**
     * 检查版本号是否有更新
     */
    public static boolean checkVersionUpdated(Context context) {
        boolean update = false;
        // The stored value defaults to 0, so the first call on a fresh install returns true
        // whenever the real code is above 0. The new code is stored at once, so only the first
        // call after an install or upgrade returns true. A downgrade returns false and keeps the
        // higher stored value.
        int version = PrefsHelper.getInstance().getInt("version", 0);
        // 读取APK中的版本号
        int versionCode = getVersionCode(context);
        if (versionCode > version) {
            update = true;
            PrefsHelper.getInstance().putInt("version", versionCode);
        }
        return update;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // Any failure leaves 0, and with 0 checkVersionUpdated never reports an update.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    /**
     * 显示与隐藏的密码
     * editText是输入密码那个框
     * imageButton是眼睛的图
     *
     * @param editText
     * @param imageButton
     */
    public static void togglePasswordVisible(EditText editText, ImageButton imageButton) {
        // Exact equality: only TEXT plus PASSWORD counts as hidden, and any other input type,
        // including other variations or extra flags, is switched to hidden. R.mipmap.kejain is set
        // when the text is shown and R.mipmap.bukejain when it is hidden.
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            // setText follows setInputType so the text is laid out again under the new type, and
            // setSelection follows setText because resetting the text moves the cursor back to the
            // start.
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            //设置EditText文本为可见的
            editText.setText(editText.getText());
            //设置光标跟随字符
            editText.setSelection(editText.getText().length());
            imageButton.setImageResource(R.mipmap.kejain);
        } else {
            // Same order as the other branch: type first, then setText, then moving the cursor to
            // the end.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageButton.setImageResource(R.mipmap.bukejain);
            //设置EditText文本为隐藏的
            editText.setText(editText.getText());
            //设置光标跟随字符
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 去掉Html中所有的空格
     *
     * @param str
     * @return
     */
    public static String removeWhitespace(String str) {

        String result = "";
        // Null and empty input both give "" rather than null.
        if (null != str && !TextUtils.isEmpty(str)) {

            //此处引入了正则表达式
            //过滤\t\r\n及空白字符
            String regEx = "\t|\r|\n|\\s*";
            // The pattern is compiled on every call. \s* also matches zero-length spots, which are
            // replaced with nothing and leave the text unchanged there, while every whitespace run
            // is removed, spaces between words included: "a b\tc\n" gives "abc". By default \s
            // covers only ASCII whitespace, so the full-width space U+3000 and the no-break space
            // are kept.
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            result = m.replaceAll("");
        }
        return result;
    }
}
