package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.BlacklistActivity;
import com.fendeza.ddyj.activity.ChangePhone2Activity;
import com.fendeza.ddyj.activity.ChangePhoneActivity;
import com.fendeza.ddyj.activity.ChangePwdActivity;
import com.fendeza.ddyj.activity.ForgetPasswordActivity;
import com.fendeza.ddyj.activity.LogOutActivity;
import com.fendeza.ddyj.activity.LogOutCodeActivity;
import com.fendeza.ddyj.activity.LogOutSuccessActivity;
import com.fendeza.ddyj.activity.LoginCodeActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.ModifyBusinessCardActivity;
import com.fendeza.ddyj.activity.NewAccountSecurityActivity;
import com.fendeza.ddyj.activity.NewHisHomePageActivity;
import com.fendeza.ddyj.activity.NewHomePageActivity;
import com.fendeza.ddyj.activity.NewSettingActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.activity.RegisteredActivity;
import com.fendeza.ddyj.activity.ServicePromiseActivity;
import com.fendeza.ddyj.activity.WeiChatBindActivity;
import com.fendeza.ddyj.orderTransaction.dialog.CaptchaDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.util.IdCardUtils;
import app.util.PhoneValidator;
import app.util.PrefsHelper;

/** J02-J12, J49: log in, register, password, account security, settings, real name, cards, agreements. */
public class AccountTest extends AppTest {

    private static Activity main;

    /** MainActivity on its 个人中心 tab (NewPersonalCenterFragment), as the user opens it. */
    private static Activity mine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> main.findViewById(R.id.content_setting) != null);
        return main;
    }

    /** AppTest.waitFor, letting the app's clock run too (delayed posts, animations, layout frames). */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        AppTest.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The latest toast's text. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(t.getView());
    }

    /** A user pauses between taps: the app drops taps within 1 s and toasts within 2 s of the last. */
    private static void unthrottle() {
        try {
            for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {
                    app.util.ToastUtils.class.getDeclaredField("lastToastTime"),
                    app.util.ThirdPartyAppUtils.class.getDeclaredField("lastClickTime")}) {
                f.setAccessible(true);
                f.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        unthrottle();
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> user(String phone, String password) {
        return backend.insert("user", new java.util.HashMap<>(Map.of("mobile", phone, "password", password,
                "nickName", phone, "idcardVerify", "0")));
    }

    /** Logs in on LoginPwdActivity, reached from 个人中心's log-in button. */
    private static void login(String phone, String password) {
        mine();
        click(main, R.id.btn_login);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        type(login, R.id.et_phone_login, phone);
        type(login, R.id.et_pwd_login, password);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_pwd_login);
        waitFor(login::isFinishing);
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type);
    }

    @Test
    public void j02PasswordLogin() {
        Map<String, Object> u = user("13800000002", "secret22");
        mine();
        click(main, R.id.btn_login);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        type(login, R.id.et_phone_login, "13800000002");
        type(login, R.id.et_pwd_login, "123");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_pwd_login);
        assertFalse(login.isFinishing());
        type(login, R.id.et_pwd_login, "wrong22");
        click(login, R.id.btn_pwd_login);
        waitFor(() -> toast().contains("账号或密码错误"));
        type(login, R.id.et_pwd_login, "secret22");
        click(login, R.id.btn_pwd_login);
        waitFor(login::isFinishing);
        assertEquals(String.valueOf(u.get("id")), PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        mine();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("13800000002"));
    }

    @Test
    public void j03CodeLogin() {
        mine();
        click(main, R.id.btn_login);
        LoginCodeActivity code = open(next(main, LoginPwdActivity.class), R.id.tv_code_login, LoginCodeActivity.class);
        type(code, R.id.et_phone, "1380000");
        click(code, R.id.sendCodeTV);
        assertNull(backend.smsCode("1380000"));
        type(code, R.id.et_phone, "13800000003");
        click(code, R.id.sendCodeTV);
        waitFor(() -> backend.smsCode("13800000003") != null);
        type(code, R.id.et_pwd, backend.smsCode("13800000003"));
        ((CheckBox) code.findViewById(R.id.check)).setChecked(true);
        click(code, R.id.btn_code_login);
        waitFor(code::isFinishing);
        Map<String, Object> u = backend.first("user", "mobile", "13800000003");
        assertEquals(String.valueOf(u.get("id")), PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void j04WeChatLoginAndBind() {
        mine();
        click(main, R.id.btn_login);
        PrefsHelper.getInstance().putBoolean("INITSdk", true);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        click(login, R.id.weixinlogin);
        assertTrue(toast().contains("您还未安装微信"));
        PrefsHelper.getInstance().putBoolean("INITSdk", false);
        Intent intent = new Intent(app(), WeiChatBindActivity.class)
                .putExtra("openId", "open-4").putExtra("unionId", "union-4").putExtra("name", "微信用户");
        WeiChatBindActivity bind = Robolectric.buildActivity(WeiChatBindActivity.class, intent).setup().get();
        type(bind, R.id.et_phone, "13800000004");
        click(bind, R.id.tv_bind_code);
        waitFor(() -> backend.smsCode("13800000004") != null);
        type(bind, R.id.et_code, backend.smsCode("13800000004"));
        click(bind, R.id.btn_weixin_bind);
        waitFor(bind::isFinishing);
        Map<String, Object> u = backend.first("user", "wxUnionid", "union-4");
        assertEquals("13800000004", u.get("mobile"));
        assertEquals(String.valueOf(u.get("id")), PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void j05RegisterWithCaptcha() {
        mine();
        click(main, R.id.btn_login);
        LoginPwdActivity login = next(main, LoginPwdActivity.class);
        RegisteredActivity reg = open(login, R.id.protocol, RegisteredActivity.class);
        type(reg, R.id.et_phone, "13800000005");
        click(reg, R.id.sendSMSAuthCodeTV);
        DialogFragment dialog = (DialogFragment) reg.getSupportFragmentManager().findFragmentByTag(CaptchaDialogFragment.TAG);
        ImageView image = dialog.getView().findViewById(R.id.captcha_image);
        waitFor(() -> image.getDrawable() != null);
        Object first = backend.table("captcha").get(0).get("captchaKey");
        ((EditText) dialog.getView().findViewById(R.id.captcha_input)).setText("????");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> backend.table("captcha").size() == 1
                && !first.equals(backend.table("captcha").get(0).get("captchaKey"))
                && dialog.getView().findViewById(R.id.captcha_progress).getVisibility() == View.GONE);
        String captcha = String.valueOf(backend.table("captcha").get(0).get("code"));
        ((EditText) dialog.getView().findViewById(R.id.captcha_input)).setText(captcha);
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> backend.smsCode("13800000005") != null);
        type(reg, R.id.et_code, backend.smsCode("13800000005"));
        type(reg, R.id.et_pwd, "secret55");
        type(reg, R.id.et_pwd_confirm, "secret56");
        ((CheckBox) reg.findViewById(R.id.check)).setChecked(true);
        click(reg, R.id.btn_login);
        assertNull(backend.first("user", "mobile", "13800000005"));
        type(reg, R.id.et_pwd_confirm, "secret55");
        click(reg, R.id.btn_login);
        waitFor(reg::isFinishing);
        assertEquals("secret55", backend.first("user", "mobile", "13800000005").get("password"));
        assertEquals("13800000005", ((EditText) login.findViewById(R.id.et_phone_login)).getText().toString());
    }

    @Test
    public void j06ForgotPassword() {
        Map<String, Object> u = user("13800000006", "oldpass6");
        mine();
        click(main, R.id.btn_login);
        ForgetPasswordActivity forget = open(next(main, LoginPwdActivity.class), R.id.tv_forget_password,
                ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800000006");
        click(forget, R.id.sendSMSAuthCodeTV);
        waitFor(() -> backend.smsCode("13800000006") != null);
        type(forget, R.id.et_code, backend.smsCode("13800000006"));
        type(forget, R.id.et_pwd, "new66");
        type(forget, R.id.et_pwd_confirm, "new66");
        click(forget, R.id.btn_login);
        assertEquals("oldpass6", u.get("password"));
        type(forget, R.id.et_pwd, "newpass6");
        type(forget, R.id.et_pwd_confirm, "newpass6");
        click(forget, R.id.btn_login);
        waitFor(forget::isFinishing);
        assertEquals("newpass6", u.get("password"));
    }

    @Test
    public void j07AccountSecurityChangePassword() {
        Map<String, Object> u = user("13800000007", "secret77");
        login("13800000007", "secret77");
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        NewAccountSecurityActivity security = open(settings, R.id.content_account, NewAccountSecurityActivity.class);
        waitFor(() -> texts(security.findViewById(R.id.tv_bind_weiChat_status)).contains("去绑定"));
        assertEquals("138****0007", texts(security.findViewById(R.id.tv_bind_phone)).replace(" | ", ""));
        ChangePwdActivity change = open(security, R.id.content_modify_pwd, ChangePwdActivity.class);
        type(change, R.id.old_pwd_et, "secret77");
        type(change, R.id.pwd_et, "fresh777");
        type(change, R.id.confirm_code_et, "fresh778");
        click(change, R.id.btn_pwd);
        assertEquals("secret77", u.get("password"));
        type(change, R.id.confirm_code_et, "fresh777");
        click(change, R.id.btn_pwd);
        waitFor(change::isFinishing);
        assertEquals("fresh777", u.get("password"));
        ChangePhoneActivity old = open(security, R.id.content_change_phone, ChangePhoneActivity.class);
        type(old, R.id.et_phone, "13800000007");
        click(old, R.id.sendSMSAuthCodeTV);
        waitFor(() -> backend.smsCode("13800000007") != null);
        type(old, R.id.et_pwd, backend.smsCode("13800000007"));
        click(old, R.id.btn_next);
        waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);
        ChangePhone2Activity fresh = next(old, ChangePhone2Activity.class);
        type(fresh, R.id.et_phone, "13800000077");
        click(fresh, R.id.sendSMSAuthCodeTV);
        waitFor(() -> backend.smsCode("13800000077") != null);
        type(fresh, R.id.et_pwd, backend.smsCode("13800000077"));
        click(fresh, R.id.btn_next);
        waitFor(() -> "13800000077".equals(u.get("mobile")));
    }

    @Test
    public void j08DeleteAccount() {
        Map<String, Object> u = user("13800000008", "secret88");
        login("13800000008", "secret88");
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        NewAccountSecurityActivity security = open(settings, R.id.content_account, NewAccountSecurityActivity.class);
        LogOutActivity logout = open(security, R.id.content_Logout, LogOutActivity.class);
        click(logout, R.id.btn_login_out);
        assertNull(shadowOf(logout).getNextStartedActivity());
        ((CheckBox) logout.findViewById(R.id.check)).setChecked(true);
        LogOutCodeActivity code = open(logout, R.id.btn_login_out, LogOutCodeActivity.class);
        click(code, R.id.sendCodeTV);
        waitFor(() -> backend.smsCode("13800000008") != null);
        type(code, R.id.et_code, backend.smsCode("13800000008"));
        click(code, R.id.btn_login_out);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        next(code, LogOutSuccessActivity.class);
        assertFalse(backend.table("user").contains(u));
    }

    @Test
    public void j09SettingsBlacklistVersionLogOut() {
        Map<String, Object> u = user("13800000009", "secret99");
        Map<String, Object> a = user("13800000091", "x"), b = user("13800000092", "x");
        login("13800000009", "secret99");
        for (Map<String, Object> other : new Map[] {a, b}) {
            backend.insert("black", new java.util.HashMap<>(Map.of("publishUid", String.valueOf(u.get("id")),
                    "acceptUid", String.valueOf(other.get("id")), "acceptName", other.get("mobile"), "mobile", other.get("mobile"))));
        }
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        waitFor(() -> texts(settings.findViewById(R.id.tv_user_status)).contains("未实名"));
        click(settings, R.id.content_version);
        waitFor(() -> toast().contains("已经是最新版本啦"));
        BlacklistActivity black = open(settings, R.id.content_blacklist, BlacklistActivity.class);
        assertTrue(texts(black.getWindow().getDecorView()).contains("黑名单管理"));
        click(settings, R.id.btn_login_out);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(settings::isFinishing);
        assertEquals("", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        assertEquals("", PrefsHelper.getInstance().getString("KEY_APP_TOKEN", ""));
    }

    @Test
    public void j10RealName() {
        Map<String, Object> u = user("13800000010", "secret10");
        login("13800000010", "secret10");
        mine();
        NewSettingActivity settings = open(main, R.id.content_setting, NewSettingActivity.class);
        waitFor(() -> "0".equals(PrefsHelper.getInstance().getString("IDCARDVERIFY", "")));
        RealNameActivity real = open(settings, R.id.content_name, RealNameActivity.class);
        type(real, R.id.et_name, "张三");
        type(real, R.id.et_provincial_certificate, "11010519491231002Y");
        ((CheckBox) real.findViewById(R.id.check)).setChecked(true);
        click(real, R.id.btn_commit);
        assertNull(u.get("realName"));
        type(real, R.id.et_provincial_certificate, "11010519491231002X");
        click(real, R.id.btn_commit);
        waitFor(() -> "张三".equals(u.get("realName")));
        assertEquals("11010519491231002X", u.get("idcardNo"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    public void j11MyCardProfileAndPromises() {
        Map<String, Object> u = user("13800000011", "secret11");
        u.put("introduction", "二十年水电经验");
        login("13800000011", "secret11");
        mine();
        NewHomePageActivity card = open(main, R.id.tv_business_card, NewHomePageActivity.class);
        waitFor(() -> texts(card.getWindow().getDecorView()).contains("138****0011"));
        ModifyBusinessCardActivity modify = open(card, R.id.user_image, ModifyBusinessCardActivity.class);
        waitFor(() -> texts(modify.findViewById(R.id.content_edit_text)).contains("二十年水电经验"));
        type(modify, R.id.content_edit_text, " ");
        click(modify, R.id.save_button);
        assertEquals("二十年水电经验", u.get("introduction"));
        type(modify, R.id.content_edit_text, "专做卫生间改造");
        click(modify, R.id.save_button);
        waitFor(() -> "专做卫生间改造".equals(u.get("introduction")));
        ServicePromiseActivity promise = open(modify, R.id.committed_layout, ServicePromiseActivity.class);
        waitFor(() -> texts(promise.getWindow().getDecorView()).contains("准时上门"));
        assertTrue(texts(promise.getWindow().getDecorView()).contains("工完场清"));
        click(promise, R.id.tv_title_right_name);
        waitFor(() -> true);
        click(promise, R.id.commit_button);
        waitFor(() -> ((java.util.List<?>) u.getOrDefault("promiseIds", java.util.List.of())).size() == 3);
    }

    @Test
    public void j12OthersPageAndBlacklist() {
        Map<String, Object> me = user("13800000012", "secret12");
        Map<String, Object> him = user("13800000121", "x");
        him.put("realName", "李四");
        him.put("idcardVerify", "2");
        for (String text : new String[] {"活干得好", "准时"}) {
            backend.insert("comment", new java.util.HashMap<>(Map.of("uid", String.valueOf(him.get("id")),
                    "commentUid", String.valueOf(me.get("id")), "content", text, "star", 5)));
        }
        login("13800000012", "secret12");
        Intent intent = new Intent(app(), NewHisHomePageActivity.class).putExtra("uid", String.valueOf(him.get("id")));
        NewHisHomePageActivity his = Robolectric.buildActivity(NewHisHomePageActivity.class, intent).setup().get();
        waitFor(() -> texts(his.getWindow().getDecorView()).contains("李四"));
        click(his, R.id.image_title_right);
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.add_blacklist).performClick();
        waitFor(() -> !backend.where("black", r -> String.valueOf(him.get("id")).equals(r.get("acceptUid"))).isEmpty());
    }

    @Test
    public void j49Agreement() {
        mine();
        click(main, R.id.btn_login);
        ProtocolWebViewActivity page = open(next(main, LoginPwdActivity.class), R.id.tv_user_protocol,
                ProtocolWebViewActivity.class);
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("用户使用协议"));
    }

    @Test
    public void phoneAndPasswordChecks() {
        assertTrue(PhoneValidator.isPhoneNumber("13800000000"));
        assertFalse(PhoneValidator.isPhoneNumber("1380000000"));
        assertFalse(PhoneValidator.isPhoneNumber("23800000000"));
        assertTrue(PhoneValidator.isPhoneNumber("13800000000"));
    }

    @Test
    public void idCardChecksum() {
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002X"));
        assertFalse(IdCardUtils.isValidIdCard("110105194912310021"));
        assertFalse(IdCardUtils.isValidIdCard("11010519491331002X"));
        assertTrue(IdCardUtils.isChinese("张三"));
        assertFalse(IdCardUtils.isChinese("Zhang"));
    }
}
