/*
 * Drives the app's account screens end to end under Robolectric, against the backend that AppTest
 * starts. Each test seeds rows with backend.insert, then opens screens by tapping as a user would.
 * It checks the shown texts and toasts, and also the backend rows and stored preferences the
 * screens change. The helpers user(), login() and mine() build the shared starting points. Row
 * maps returned by insert are read again later, so the assertions rely on the backend updating
 * those same maps.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.BlacklistActivity;
import com.fendeza.ddyj.activity.CategorySelectWorkActivity;
import com.fendeza.ddyj.activity.ChangeCompleteActivity;
import com.fendeza.ddyj.activity.ChangePhone2Activity;
import com.fendeza.ddyj.activity.ChangePhoneActivity;
import com.fendeza.ddyj.activity.ChangePwdActivity;
import com.fendeza.ddyj.activity.DescriptionActivity;
import com.fendeza.ddyj.activity.ForgetPasswordActivity;
import com.fendeza.ddyj.activity.LogOutActivity;
import com.fendeza.ddyj.activity.LogOutCodeActivity;
import com.fendeza.ddyj.activity.LogOutSuccessActivity;
import com.fendeza.ddyj.activity.LoginCodeActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.ModifyBusinessCardActivity;
import com.fendeza.ddyj.activity.MyCraftActivity;
import com.fendeza.ddyj.activity.NewAccountSecurityActivity;
import com.fendeza.ddyj.activity.NewHisHomePageActivity;
import com.fendeza.ddyj.activity.NewHomePageActivity;
import com.fendeza.ddyj.activity.NewSettingActivity;
import com.fendeza.ddyj.activity.NewWaitingOrderActivity;
import com.fendeza.ddyj.activity.OrderListActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.activity.RegisteredActivity;
import com.fendeza.ddyj.activity.ServicePromiseActivity;
import com.fendeza.ddyj.activity.WeiChatBindActivity;
import com.fendeza.ddyj.fragment.MasterInforFragment;
import com.fendeza.ddyj.fragment.MySendOrderFragment;
import com.fendeza.ddyj.fragment.NewPersonalCenterFragment;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.CaptchaDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.IdCardUtils;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import common.UserInfoCache;

/** Log in, register, password, account security, settings, real name, cards, agreements. */
public class AccountTest extends AppTest {

    /**
     * Holds the last MainActivity built by mine(); it is a static field so the waitFor lambdas in
     * mine() and in the tests read whichever activity is current.
     */
    private static Activity main;

    /** MainActivity on its 个人中心 tab (NewPersonalCenterFragment), as the user opens it. */
    private static Activity mine() {
        // Builds a fresh MainActivity on each call and moves its pager to index 3, the personal
        // tab. It then waits for the settings row to exist so callers can tap it at once.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> main.findViewById(R.id.content_setting) != null);
        return main;
    }

    /**
     * The row goes in a mutable HashMap because Map.of is immutable and tests put fields into rows
     * later. idcardVerify "0" leaves the user unverified, which settings shows as 未实名.
     */
    private static Map<String, Object> user(String phone, String password) {
        return backend.insert("user", new HashMap<>(Map.of("mobile", phone, "password", password,
                "nickName", phone, "idcardVerify", "0")));
    }

    /**
     * String.valueOf gives the id as text whatever type the backend stores; a row without an id
     * gives "null".
     */
    private static String id(Map<String, Object> row) {
        return String.valueOf(row.get("id"));
    }

    /** A stored user, logged in through the app's own request and UserInfoCache, as LoginPwdActivity does. */
    private static Map<String, Object> login(String phone, String password) {
        // The row is inserted first so the login request finds this phone and password.
        Map<String, Object> u = user(phone, password);
        // call() waits for the handler's message. Its obj is cast to LoginPwdEntry and saved
        // through UserInfoCache, so later screens start logged in without passing through the
        // login screen.
        UserInfoCache.saveUserInfo((LoginPwdEntry) call(h -> HttpParameterUtil.getInstance()
                .requestLogin(h, "", phone, password, "", "1")).obj);
        return u;
    }

    @Test
    public void passwordLogin() {
        Map<String, Object> u = user("13800000002", "secret22");
        mine();
        click(main, R.id.btn_login);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        type(login, R.id.et_phone_login, "13800000002");
        type(login, R.id.et_pwd_login, "wrong22");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        // The first submit uses the wrong password: the error toast must appear, and the screen
        // must stay open for the retry with the right one.
        click(login, R.id.btn_pwd_login);
        waitFor(() -> toast().contains("账号或密码错误"));
        type(login, R.id.et_pwd_login, "secret22");
        click(login, R.id.btn_pwd_login);
        waitFor(login::isFinishing);
        // The stored user id must equal the backend row's id, which shows the app saved the id
        // from the login reply.
        assertEquals(id(u), PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        // A new MainActivity is built so the personal tab loads as the logged-in user and shows
        // the phone number.
        mine();
        waitFor(() -> shown(main).contains("13800000002"));
        // The banner's first child holds the slide views.
        ViewGroup banner = (ViewGroup) ((ViewGroup) fragment((FragmentActivity) main, NewPersonalCenterFragment.class)
                .requireView().findViewById(R.id.banner)).getChildAt(0);
        // The wait ends only when a slide exists and its image has been set, so both the banner
        // data and the image load have finished.
        waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void codeLogin() {
        mine();
        click(main, R.id.btn_login);
        LoginCodeActivity code = open(next(main, LoginPwdActivity.class), R.id.tv_code_login, LoginCodeActivity.class);
        type(code, R.id.et_phone, "13800000003");
        click(code, R.id.sendCodeTV);
        // The backend records each SMS code it sends; reading it back plays the user reading the
        // text message.
        waitFor(() -> backend.smsCode("13800000003") != null);
        type(code, R.id.et_pwd, backend.smsCode("13800000003"));
        ((CheckBox) code.findViewById(R.id.check)).setChecked(true);
        click(code, R.id.btn_code_login);
        waitFor(code::isFinishing);
        // No user row was seeded here, so the code login itself creates the row for 13800000003,
        // and that row's id is the one saved.
        assertEquals(id(backend.first("user", "mobile", "13800000003")), PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void weChatLoginAndBind() {
        mine();
        click(main, R.id.btn_login);
        // With INITSdk set true, the WeChat tap ends in the not-installed toast; the flag is set
        // back to false before the signed-in path.
        PrefsHelper.getInstance().putBoolean("INITSdk", true);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        click(login, R.id.weixinlogin);
        assertTrue(toast().contains("您还未安装微信"));
        PrefsHelper.getInstance().putBoolean("INITSdk", false);
        // With WeChat installed and signed in, the tap signs in through it: an unbound account goes to the bind screen.
        System.setProperty("ddyj.wechat.unionid", "union-4");
        // The sign-in is called directly rather than by a tap, with the union id supplied through
        // the system property set above.
        login.loginWithWechat(login, SHARE_MEDIA.WEIXIN);
        WeiChatBindActivity bind = next(login, WeiChatBindActivity.class);
        // Cleared as soon as the bind screen exists, so no later test signs in with this union id.
        System.clearProperty("ddyj.wechat.unionid");
        type(bind, R.id.et_phone, "13800000004");
        click(bind, R.id.tv_bind_code);
        waitFor(() -> backend.smsCode("13800000004") != null);
        type(bind, R.id.et_pwd, backend.smsCode("13800000004"));
        click(bind, R.id.btn_weixin_bind);
        waitFor(bind::isFinishing);
        // The bound row is found by its union id and must carry the phone typed on the bind
        // screen.
        Map<String, Object> u = backend.first("user", "wxUnionid", "union-4");
        assertEquals("13800000004", u.get("mobile"));
        assertEquals(id(u), PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void registerWithCaptcha() {
        mine();
        click(main, R.id.btn_login);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        RegisteredActivity reg = open(login, R.id.protocol, RegisteredActivity.class);
        type(reg, R.id.et_phone, "13800000005");
        // Sending the SMS first asks for an image captcha in a CaptchaDialogFragment, found by its
        // tag.
        click(reg, R.id.sendSMSAuthCodeTV);
        DialogFragment dialog = (DialogFragment) reg.getSupportFragmentManager().findFragmentByTag(CaptchaDialogFragment.TAG);
        ImageView image = dialog.getView().findViewById(R.id.iv_captcha);
        waitFor(() -> image.getDrawable() != null);
        // The first captcha's key is kept so a reissued captcha can be told apart from it.
        Object first = backend.table("captcha").get(0).get("captchaKey");
        ((EditText) dialog.getView().findViewById(R.id.et_captcha)).setText("????");
        // A wrong answer must replace the captcha, not add one. The table still holds a single
        // row, but under a new key, and the spinner must be gone before the right answer is typed.
        click(dialog.getView().findViewById(R.id.btn_confirm));
        waitFor(() -> backend.table("captcha").size() == 1
                && !first.equals(backend.table("captcha").get(0).get("captchaKey"))
                && dialog.getView().findViewById(R.id.progress_captcha).getVisibility() == View.GONE);
        // The right answer is read from the backend row, as a user would read it off the image.
        String captcha = String.valueOf(backend.table("captcha").get(0).get("code"));
        ((EditText) dialog.getView().findViewById(R.id.et_captcha)).setText(captcha);
        click(dialog.getView().findViewById(R.id.btn_confirm));
        waitFor(() -> backend.smsCode("13800000005") != null);
        type(reg, R.id.et_code, backend.smsCode("13800000005"));
        type(reg, R.id.et_pwd, "secret55");
        // The confirmation differs by one character, so the submit must not create the user; this
        // is checked right after the tap, with no wait.
        type(reg, R.id.et_pwd_confirm, "secret56");
        ((CheckBox) reg.findViewById(R.id.check)).setChecked(true);
        click(reg, R.id.btn_login);
        assertNull(backend.first("user", "mobile", "13800000005"));
        type(reg, R.id.et_pwd_confirm, "secret55");
        click(reg, R.id.btn_login);
        waitFor(reg::isFinishing);
        assertEquals("secret55", backend.first("user", "mobile", "13800000005").get("password"));
        // After registering, the login screen underneath must hold the new phone number.
        assertEquals("13800000005", ((EditText) login.findViewById(R.id.et_phone_login)).getText().toString());
    }

    @Test
    public void forgotPassword() {
        Map<String, Object> u = user("13800000006", "oldpass6");
        mine();
        click(main, R.id.btn_login);
        ForgetPasswordActivity forget = open(next(main, LoginPwdActivity.class), R.id.tv_forget_password,
                ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800000006");
        click(forget, R.id.sendSMSAuthCodeTV);
        waitFor(() -> backend.smsCode("13800000006") != null);
        type(forget, R.id.et_code, backend.smsCode("13800000006"));
        // new66 has 5 characters. passwordAndPhoneChecks shows that 5 characters draw the length
        // toast, so here the password must stay unchanged.
        type(forget, R.id.et_pwd, "new66");
        type(forget, R.id.et_pwd_confirm, "new66");
        click(forget, R.id.btn_login);
        // u is the backend's own row map, so reading it shows whether the server changed the
        // password.
        assertEquals("oldpass6", u.get("password"));
        // The trailing space counts in the comparison: "newpass6 " and "newpass6" differ, and the
        // app must answer 密码不一致.
        type(forget, R.id.et_pwd, "newpass6 ");
        type(forget, R.id.et_pwd_confirm, "newpass6");
        click(forget, R.id.btn_login);
        assertEquals("密码不一致", toast());
        assertEquals("oldpass6", u.get("password"));
        type(forget, R.id.et_pwd, "newpass6");
        type(forget, R.id.et_pwd_confirm, "newpass6");
        click(forget, R.id.btn_login);
        waitFor(forget::isFinishing);
        assertEquals("newpass6", u.get("password"));
    }

    @Test
    public void accountSecurityChangePassword() {
        Map<String, Object> u = login("13800000007", "secret77");
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        NewAccountSecurityActivity security = open(settings, R.id.content_account, NewAccountSecurityActivity.class);
        // Waiting for 去绑定 shows the security page has loaded this account, which has no WeChat
        // bound.
        waitFor(() -> texts(security.findViewById(R.id.tv_bind_weiChat_status)).contains("去绑定"));
        // The phone shows its first three and last four digits, so 13800000007 becomes
        // 138****0007. texts() ends each text with " | ", which is stripped here.
        assertEquals("138****0007", texts(security.findViewById(R.id.tv_bind_phone)).replace(" | ", ""));
        ChangePwdActivity change = open(security, R.id.content_modify_pwd, ChangePwdActivity.class);
        type(change, R.id.et_old_pwd, "secret77");
        type(change, R.id.et_pwd, "fresh777");
        // fresh778 does not match fresh777, so the password stays secret77.
        type(change, R.id.et_confirm_code, "fresh778");
        click(change, R.id.btn_pwd);
        assertEquals("secret77", u.get("password"));
        type(change, R.id.et_confirm_code, "fresh777");
        click(change, R.id.btn_pwd);
        waitFor(change::isFinishing);
        assertEquals("fresh777", u.get("password"));
        // Changing the phone takes two screens: the old number's SMS code opens
        // ChangePhone2Activity, and the new number's code completes the change.
        ChangePhoneActivity old = open(security, R.id.content_change_phone, ChangePhoneActivity.class);
        type(old, R.id.et_phone, "13800000007");
        click(old, R.id.sendSMSAuthCodeTV);
        waitFor(() -> backend.smsCode("13800000007") != null);
        type(old, R.id.et_pwd, backend.smsCode("13800000007"));
        click(old, R.id.btn_next);
        ChangePhone2Activity fresh = next(old, ChangePhone2Activity.class);
        type(fresh, R.id.et_phone, "13800000077");
        click(fresh, R.id.sendSMSAuthCodeTV);
        waitFor(() -> backend.smsCode("13800000077") != null);
        type(fresh, R.id.et_pwd, backend.smsCode("13800000077"));
        click(fresh, R.id.btn_next);
        // The complete screen's back button returns to MainActivity on tab index 3, the personal
        // tab.
        MainActivity back = open(next(fresh, ChangeCompleteActivity.class), R.id.btn_back_complete, MainActivity.class);
        assertEquals(3, ((ViewPager) back.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("13800000077", u.get("mobile"));
        // Reopened from the same settings activity, the security page must show the new masked
        // number 138****0077.
        NewAccountSecurityActivity again = open(settings, R.id.content_account, NewAccountSecurityActivity.class);
        assertEquals("138****0077", texts(again.findViewById(R.id.tv_bind_phone)).replace(" | ", ""));
    }

    @Test
    public void deleteAccount() {
        Map<String, Object> u = login("13800000008", "secret88");
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        NewAccountSecurityActivity security = open(settings, R.id.content_account, NewAccountSecurityActivity.class);
        LogOutActivity logout = open(security, R.id.content_Logout, LogOutActivity.class);
        click(logout, R.id.btn_login_out);
        // With the agreement box unticked, the delete button starts no screen.
        assertNull(shadowOf(logout).getNextStartedActivity());
        ((CheckBox) logout.findViewById(R.id.check)).setChecked(true);
        LogOutCodeActivity code = open(logout, R.id.btn_login_out, LogOutCodeActivity.class);
        click(code, R.id.sendCodeTV);
        waitFor(() -> backend.smsCode("13800000008") != null);
        type(code, R.id.et_code, backend.smsCode("13800000008"));
        click(code, R.id.btn_login_out);
        // button1 is the dialog's positive button, which confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        LogOutSuccessActivity done = next(code, LogOutSuccessActivity.class);
        // List.contains compares maps by their contents, so the user's row must be gone from the
        // table.
        assertFalse(backend.table("user").contains(u));
        // Going back to the main screen now leads straight to password login, and the stored token
        // is empty.
        next(open(done, R.id.btn_back2, MainActivity.class), LoginPwdActivity.class);
        assertEquals("", PrefsHelper.getInstance().getString("KEY_APP_TOKEN", ""));
    }

    @Test
    public void settingsVersionAndBlacklist() {
        Map<String, Object> u = login("13800000009", "secret99");
        // Each blacklisted user gets its own user row. acceptName is the label the list shows, and
        // publishUid ties the entry to the logged-in user.
        for (String phone : new String[] {"13800000091", "13800000092"}) {
            backend.insert("black", new HashMap<>(Map.of("publishUid", id(u),
                    "acceptUid", id(user(phone, "x")), "acceptName", "拉黑" + phone, "mobile", phone)));
        }
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        waitFor(() -> texts(settings.findViewById(R.id.tv_user_status)).contains("未实名"));
        click(settings, R.id.content_version);
        // Tapping the version row must end in the toast saying the app is already up to date.
        waitFor(() -> toast().contains("已经是最新版本啦"));
        BlacklistActivity black = open(settings, R.id.content_blacklist, BlacklistActivity.class);
        waitFor(() -> shown(black).contains("拉黑13800000091") && shown(black).contains("拉黑13800000092"));
        // Row 0 is the first inserted entry, 13800000091. Its delete button must remove that entry
        // from the backend and then from the list, leaving the other entry shown.
        click(((RecyclerView) black.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete));
        waitFor(() -> backend.where("black", r -> "拉黑13800000091".equals(r.get("acceptName"))).isEmpty());
        waitFor(() -> !shown(black).contains("拉黑13800000091") && shown(black).contains("拉黑13800000092"));
    }

    @Test
    public void realName() {
        Map<String, Object> u = login("13800000010", "secret10");
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        // Opening settings stores the user's IDCARDVERIFY flag, "0" from user(), before the
        // real-name screen is opened.
        waitFor(() -> "0".equals(PrefsHelper.getInstance().getString("IDCARDVERIFY", "")));
        RealNameActivity real = open(settings, R.id.content_name, RealNameActivity.class);
        type(real, R.id.et_name, "张三");
        // An 18-character number ending in Y is refused: the commit leaves realName unset.
        type(real, R.id.et_provincial_certificate, "11010519491231001Y");
        ((CheckBox) real.findViewById(R.id.check)).setChecked(true);
        click(real, R.id.btn_commit);
        assertNull(u.get("realName"));
        // The 15-digit form is accepted. Its digits 7 to 12, 491231, give the birth date
        // 1949-12-31, from which the card's age is computed below, shown with 男.
        type(real, R.id.et_provincial_certificate, "110105491231001");
        click(real, R.id.btn_commit);
        waitFor(() -> "张三".equals(u.get("realName")));
        assertEquals("110105491231001", u.get("idcardNo"));
        NewHomePageActivity card = open(main, R.id.tv_business_card, NewHomePageActivity.class);
        // A user with no credit log entries shows 70 on the card; the trailing " | " comes from
        // texts().
        waitFor(() -> "70 | ".equals(texts(card.findViewById(R.id.tv_coupon_num))));
        // The expected age is computed with Period.between up to today, so the check holds on any
        // run date.
        waitShown(card, "性别年龄:　男 " + Period.between(LocalDate.of(1949, 12, 31), LocalDate.now()).getYears() + "岁");
    }

    /**
     * This test uses a 360x1200dp screen so the long card and profile pages have room; click()
     * needs each tapped view to be shown with a size.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void myCardProfileAndPromises() {
        Map<String, Object> u = login("13800000011", "secret11");
        u.put("introduction", "二十年水电经验");
        // Trade ids 7011 and 7021 appear on the card as 水电工/瓦工, in the order they were inserted.
        for (String trade : new String[] {"7011", "7021"}) {
            backend.insert("userWork", new HashMap<>(Map.of("uid", u.get("id"), "categoryId", trade)));
        }
        for (String text : new String[] {"水电走线规整", "收尾干净"}) {
            // Each commenter's phone is "1380000011" plus the comment's length. 水电走线规整 has 6
            // characters, giving 13800000116, and 收尾干净 has 4, giving 13800000114, so the two users
            // differ.
            backend.insert("comment", new HashMap<>(Map.of("uid", id(u), "commentUid", id(user("1380000011" + text.length(), "x")),
                    "content", text, "star", 4)));
        }
        // One certificate credit entry of 5.5 makes the card read 65.5, against the 70 shown in
        // realName for a user with no entries.
        backend.insert("creditLog", new HashMap<>(Map.of("uid", u.get("id"), "creditType", "certificate", "creditScore", 5.5)));
        mine();
        NewHomePageActivity card = open(main, R.id.tv_business_card, NewHomePageActivity.class);
        waitShown(card, "会做工种:　水电工/瓦工");
        waitFor(() -> "65.5 | ".equals(texts(card.findViewById(R.id.tv_coupon_num))));
        ((TabLayout) card.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Tab index 2 must show the masked phone 138****0011 and both comment texts.
        waitFor(() -> shown(card).contains("138****0011") && shown(card).contains("水电走线规整") && shown(card).contains("收尾干净"));
        waitShown(open(card, R.id.contents_sy, DescriptionActivity.class), "接单与取消订单的规则");
        ModifyBusinessCardActivity modify = open(card, R.id.user_image, ModifyBusinessCardActivity.class);
        waitFor(() -> texts(modify.findViewById(R.id.et_content)).contains("二十年水电经验"));
        // A blank introduction is refused, and the stored introduction stays as before.
        type(modify, R.id.et_content, " ");
        click(modify, R.id.btn_save);
        assertEquals("二十年水电经验", u.get("introduction"));
        type(modify, R.id.et_content, "专做卫生间改造");
        click(modify, R.id.btn_save);
        waitFor(() -> "专做卫生间改造".equals(u.get("introduction")));
        ServicePromiseActivity promise = open(modify, R.id.content_committed, ServicePromiseActivity.class);
        waitFor(() -> shown(promise).contains("准时上门"));
        assertTrue(shown(promise).contains("工完场清"));
        // Tapping 准时上门 selects it; after the commit, the backend stores its id as the list ["11"].
        click(promise.getWindow().getDecorView(), "准时上门");
        click(promise, R.id.btn_commit);
        waitFor(() -> List.of("11").equals(u.get("promiseIds")));
        CategorySelectWorkActivity trades = open(modify, R.id.content_good_work, CategorySelectWorkActivity.class);
        waitShown(trades, "水电工程", "水电工", "泥瓦工程", "瓦工");
        // Choosing 瓦工 stores it as goodAtCategory and confirms the choice in a toast.
        click(trades.getWindow().getDecorView(), "瓦工");
        waitFor(() -> "瓦工".equals(u.get("goodAtCategory")) && toast().contains("您已设置<瓦工>为擅长的工种"));
        MyCraftActivity craft = open(card, R.id.btn, MyCraftActivity.class);
        // Submitting empty feedback shows 请填写内容 and saves nothing; the text is then sent, and the
        // screen closes.
        click(craft, R.id.btn_feed);
        assertEquals("请填写内容", toast());
        type(craft, R.id.feedback_edit, "卫生间防水做到顶");
        click(craft, R.id.btn_feed);
        waitFor(() -> backend.first("craft", "content", "卫生间防水做到顶") != null && craft.isFinishing());
        // The saved craft must belong to the logged-in user.
        assertEquals(id(u), backend.first("craft", "content", "卫生间防水做到顶").get("uid"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void othersPageFromPushedWorkers() {
        Map<String, Object> me = login("13800000012", "secret12");
        Map<String, Object> him = user("13800000121", "x");
        // realName and idcardVerify "2" are set on the live row, so his page shows his real name.
        him.put("realName", "李四");
        him.put("idcardVerify", "2");
        backend.insert("userWork", new HashMap<>(Map.of("uid", him.get("id"), "categoryId", "7011")));
        for (String text : new String[] {"活干得好", "准时到场"}) {
            backend.insert("comment", new HashMap<>(Map.of("uid", id(him), "commentUid", id(me),
                    "content", text, "star", 5)));
        }
        // The order is released through the app's own request, so the need row has the shape the
        // app sends.
        call(h -> HttpParameterUtil.getInstance().requestConstructionrReleaseOrder(h, "武汉市洪山区", "光谷", "7021", "1",
                "", "300", "贴砖", "平方", "20", "2027-01-05", "2", "1"));
        Map<String, Object> need = backend.first("need", "uid", me.get("id"));
        // Status 2 and acceptUid mark the order as taken by him, so the waiting screen lists him
        // as its worker.
        need.put("status", 2);
        need.put("acceptUid", him.get("id"));
        // A fresh MainActivity is built so its screens load with this user's order.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderListActivity orders = open(main, R.id.tv_send_needs, OrderListActivity.class);
        clickRow(fragment(orders, MySendOrderFragment.class).getView(), R.id.recyclerView, 0);
        NewWaitingOrderActivity waiting = next(orders, NewWaitingOrderActivity.class);
        clickRow(fragment(waiting, MasterInforFragment.class).getView(), R.id.recycler_view, 0);
        NewHisHomePageActivity his = next(waiting, NewHisHomePageActivity.class);
        waitShown(his, "会做工种:　水电工");
        // He has no credit log entries and must show 60.
        waitFor(() -> "60 | ".equals(texts(his.findViewById(R.id.tv_coupon_num))));
        ((TabLayout) his.findViewById(R.id.tablayout)).getTabAt(2).select();
        waitFor(() -> shown(his).contains("李四") && shown(his).contains("活干得好") && shown(his).contains("准时到场"));
        // The title's right button opens a menu dialog whose add_blacklist entry blacklists him.
        click(his, R.id.image_title_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.add_blacklist));
        waitFor(() -> toast().contains("加入黑名单成功"));
        mine();
        // The new entry must appear in the logged-in user's blacklist under his real name.
        BlacklistActivity black = open(open(main, R.id.content_setting, NewSettingActivity.class),
                R.id.content_blacklist, BlacklistActivity.class);
        waitFor(() -> shown(black).contains("李四"));
    }

    /** His 完工案例 tab pages on past page 2: 21 crafts, two loads more, all 21 shown. */
    @Test
    public void hisCraftsLoadPastPageTwo() {
        // Loading works in pages of 10 here: 21 crafts appear as 10, then 20, then all 21.
        Map<String, Object> him = user("13800000122", "x");
        for (int i = 1; i <= 21; i++) {
            backend.insert("craft", new HashMap<>(Map.of("uid", id(him), "content", "手艺" + i)));
        }
        // His page is opened directly, with his uid in the intent.
        NewHisHomePageActivity his = Robolectric.buildActivity(NewHisHomePageActivity.class,
                new android.content.Intent(app(), NewHisHomePageActivity.class).putExtra("uid", id(him))).setup().get();
        View cases = fragment(his, com.fendeza.ddyj.fragment.CompletionCaseFragment2.class).getView();
        RecyclerView rv = cases.findViewById(R.id.recyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = cases.findViewById(R.id.refreshLayout);
        // The user scrolls to the end again once each page has come in and the footer settled.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && srl.autoLoadMore());
        waitFor(() -> rv.getAdapter().getItemCount() == 20 && srl.autoLoadMore());
        waitFor(() -> rv.getAdapter().getItemCount() == 21);
    }

    @Test
    public void agreement() {
        mine();
        click(main, R.id.btn_login);
        ProtocolWebViewActivity page = open(next(main, LoginPwdActivity.class), R.id.tv_user_protocol,
                ProtocolWebViewActivity.class);
        // The user agreement must open from the login screen before anyone is logged in.
        waitFor(() -> shown(page).contains("用户使用协议"));
        // Then, logged in, the member upgrade screen's about link must open the membership rules
        // page.
        login("13800000049", "secret49");
        mine();
        MemberUpgradeActivity vip = open(main, R.id.content_hysj, MemberUpgradeActivity.class);
        ProtocolWebViewActivity rules = open(vip, R.id.tv_about, ProtocolWebViewActivity.class);
        waitFor(() -> shown(rules).contains("会员规则说明"));
    }

    @Test
    public void passwordAndPhoneChecks() {
        mine();
        click(main, R.id.btn_login);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        type(login, R.id.et_phone_login, "13800000013");
        // 12345 has five characters, and the login must be refused with 密码長度错误.
        type(login, R.id.et_pwd_login, "12345");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_pwd_login);
        assertEquals("密码长度错误", toast());
        LoginCodeActivity code = open(login, R.id.tv_code_login, LoginCodeActivity.class);
        // 12800000013 starts with 12, which the phone check refuses, so no SMS code is ever
        // recorded.
        type(code, R.id.et_phone, "12800000013");
        click(code, R.id.sendCodeTV);
        assertEquals("手机号码错误，请重新输入", toast());
        assertNull(backend.smsCode("12800000013"));
        // The validator must accept the 11-digit 13800000013 but refuse the 10-digit form and a
        // number with a leading 2.
        assertTrue(PhoneValidator.isPhoneNumber("13800000013"));
        assertFalse(PhoneValidator.isPhoneNumber("1380000001"));
        assertFalse(PhoneValidator.isPhoneNumber("23800000013"));
    }

    @Test
    public void idCardChecksum() {
        // The valid number ends in the check character X. Changing that character to 1, or making
        // the month 13, must fail.
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002X"));
        assertFalse(IdCardUtils.isValidIdCard("110105194912310021"));
        assertFalse(IdCardUtils.isValidIdCard("11010519491331002X"));
    }

    @Test
    public void idCardWithLetterBeforeCheckDigit() {
        // X here stands before the final digit instead of last, and the number must be refused.
        assertFalse(IdCardUtils.isValidIdCard("1101051949123100X2"));
    }

    @Test
    public void logOutClearsStoredUser() {
        login("13800000014", "secret14");
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        click(settings, R.id.btn_login_out);
        // The positive button of the confirm dialog logs out, and the settings screen then closes.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(settings::isFinishing);
        // All three stored keys, the user id, the token and the phone, must be cleared to empty.
        for (String key : new String[] {"KEY_APP_USER_ID", "KEY_APP_TOKEN", "KEY_APP_PHONE"}) {
            assertEquals("", PrefsHelper.getInstance().getString(key, ""));
        }
    }
}
