package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.fendeza.ddyj.activity.AddBankCardActivity;
import com.fendeza.ddyj.activity.AliPayApplyActivity;
import com.fendeza.ddyj.activity.BankCashApplyActivity;
import com.fendeza.ddyj.activity.BankNameActivity;
import com.fendeza.ddyj.activity.BillingRewardsActivity;
import com.fendeza.ddyj.activity.CreditActivity;
import com.fendeza.ddyj.activity.CustomerServiceActivity;
import com.fendeza.ddyj.activity.FeedbackActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.MoneyWithSuccessActivity;
import com.fendeza.ddyj.activity.MyMessageActivity;
import com.fendeza.ddyj.activity.RecommendedActivity;
import com.fendeza.ddyj.activity.RedPacketActivity;
import com.fendeza.ddyj.activity.ShareActivity;
import com.fendeza.ddyj.activity.SystemNoticeActivity;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.PrefsHelper;
import common.UserInfoCache;

/** J41-J47: red packets, sharing, referrals, withdrawals and bank cards, credit, messages, customer service. */
public class MoneyTest extends AppTest {

    /** Registers a user (with a referrer's id, or "") and logs in the way LoginPwdActivity does; returns its id. */
    private static String login(String phone, String parentUid) {
        call(h -> HttpParameterUtil.getInstance().requestGetCode(h, phone, "1"));
        call(h -> HttpParameterUtil.getInstance().requestRegister(h, phone, "abc123", parentUid, backend.smsCode(phone), ""));
        LoginPwdEntry entry = (LoginPwdEntry) call(h -> HttpParameterUtil.getInstance()
                .requestLogin(h, "", phone, "abc123", "", "1")).obj;
        UserInfoCache.saveUserInfo(entry);
        return entry.getData().getId();
    }

    /** A needs the user published, as the 施工 screens store it; returns its id. */
    private static Object publishNeeds(String uid) {
        Map<String, Object> needs = new LinkedHashMap<>();
        needs.put("uid", uid);
        needs.put("categoryName", "水电安装");
        return backend.insert("need", needs).get("id");
    }

    /** A published needs with its red packet opened through the app's request. */
    private static void openPacket(String uid) {
        Object id = publishNeeds(uid);
        assertEquals(274, call(h -> HttpParameterUtil.getInstance().requestOpenRedPacket(h, String.valueOf(id))).what);
    }

    private static List<Map<String, Object>> rows(String table, String uid) {
        return backend.where(table, r -> uid.equals(String.valueOf(r.get("uid"))));
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return t != null && t.getView() != null ? texts(t.getView()).replaceAll(" \\| $", "") : String.valueOf(text);
    }

    /** Waits while letting the clock run, for the app's delayed posts. */
    private static void waitTimed(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /** The view of a dialog on show that holds it. */
    private static View dialog(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d.findViewById(id);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Lets the app's 2 s toast throttle and rapid-click guard pass. */
    private static void pause() {
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity a, int id) {
        pause();
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void redPacketFromMainScreen() {
        String uid = login("13900004101", "");
        publishNeeds(uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        MainEvent event = new MainEvent();
        event.setStrSkip("RedPacket");
        main.onEvent(event);
        dialog(R.id.iv_open).performClick();
        waitTimed(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(1, rows("redPacket", uid).size());
        RedPacketActivity red = next(main, RedPacketActivity.class);
        assertTrue(texts(red.getWindow().getDecorView()).contains("20"));
        red.findViewById(R.id.btn_red).performClick();
        BillingRewardsActivity billing = next(red, BillingRewardsActivity.class);
        waitFor(() -> "20".equals(text(billing, R.id.tv_red_tixian)));
        assertEquals("1", text(billing, R.id.tv_red_count));
        billing.findViewById(R.id.tv_title_right_name).performClick();
        next(billing, com.fendeza.ddyj.activity.RedPacketListActivity.class);
    }

    @Test
    public void startWorkRedPacket() {
        String uid = login("13900004201", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        main.findViewById(R.id.iv_new_year).performClick();
        ShareActivity share = next(main, ShareActivity.class);
        dialog(R.id.new_year_open_redpacket).performClick();
        waitTimed(() -> texts(share.getWindow().getDecorView()).contains("15.5"));
        assertEquals(1, rows("newYear", uid).size());
        assertTrue(texts(share.getWindow().getDecorView()).contains("还差 3 人点击"));
    }

    @Test
    public void recommendFriendsAndWithdraw() {
        String uid = login("13900004301", "");
        login("13900004302", uid);
        login("13900004303", uid);
        login("13900004301", "");
        RecommendedActivity rec = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        waitFor(() -> "20".equals(text(rec, R.id.tv_money)));
        assertEquals("2", text(rec, R.id.tv_money3));
        rec.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> true);
        View sheet = sheet(rec);
        sheet.findViewById(R.id.content_aliPay).performClick();
        pause();
        sheet.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> true);
        AliPayApplyActivity ali = next(rec, AliPayApplyActivity.class);
        waitFor(() -> texts(ali.getWindow().getDecorView()).contains("¥20"));
        type(ali, R.id.et_alipay_account, "13900004301");
        type(ali, R.id.et_withdraw_money, "20");
        click(ali, R.id.btn_commit_with);
        assertEquals("请填写支付宝账号真实姓名", toast());
        type(ali, R.id.et_real_name, "赵六");
        click(ali, R.id.btn_commit_with);
        waitFor(() -> rows("withdraw", uid).size() == 1);
        assertEquals("赵六", rows("withdraw", uid).get(0).get("applyName"));
    }

    /** The withdrawal-method sheet the screen has shown. */
    private static View sheet(FragmentActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.fendeza.ddyj.orderTransaction.dialog.DialogFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no withdrawal sheet");
    }

    /** Opens the bank-card withdrawal the way BillingRewardsActivity's withdraw button and its dialog do. */
    private static ActivityController<BankCashApplyActivity> bankWithdrawal() {
        BillingRewardsActivity billing = Robolectric.buildActivity(BillingRewardsActivity.class).setup().get();
        waitFor(() -> true);
        billing.findViewById(R.id.btn_commit_red).performClick();
        waitFor(() -> true);
        View sheet = sheet(billing);
        sheet.findViewById(R.id.content_bank).performClick();
        pause();
        sheet.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> true);
        Intent intent = shadowOf(billing).getNextStartedActivity();
        assertEquals(BankCashApplyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BankCashApplyActivity.class, intent).setup();
    }

    /**
     * Adds a card on AddBankCardActivity; the bank is the row BankNameActivity hands back (its list loads by
     * pull-to-refresh, which has no header in this build); returns the toast the commit gave.
     */
    private static String addCard(AddBankCardActivity add, String cardNo) {
        add.findViewById(R.id.tv_bank_name).performClick();
        next(add, BankNameActivity.class);
        shadowOf(add).receiveResult(new Intent(add, BankNameActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("bankName", "中国建设银行").putExtra("id", "2"));
        type(add, R.id.et_card_no, cardNo);
        type(add, R.id.et_sub_bank, "北京支行");
        click(add, R.id.btn_commit);
        return toast();
    }

    @Test
    public void withdrawToBankCard() {
        String uid = login("13900004401", "");
        PrefsHelper.getInstance().putString("IDCARDVERIFY", "2");
        PrefsHelper.getInstance().putString("REAL_NAME", "张三");
        openPacket(uid);
        openPacket(uid);
        ActivityController<BankCashApplyActivity> c = bankWithdrawal();
        BankCashApplyActivity cash = c.get();
        waitFor(() -> texts(cash.getWindow().getDecorView()).contains("¥40"));
        click(cash, R.id.btn_commit_with);
        assertEquals("请添加银行卡", toast());
        click(cash, R.id.add_content);
        addCard(next(cash, AddBankCardActivity.class), "6222020200000000006");
        waitFor(() -> rows("bankCard", uid).size() == 1);
        c.pause().resume();
        waitFor(() -> texts(cash.getWindow().getDecorView()).contains("中国建设银行"));
        type(cash, R.id.et_money, "30");
        click(cash, R.id.btn_commit_with);
        waitFor(() -> rows("withdraw", uid).size() == 1);
        next(cash, MoneyWithSuccessActivity.class);
        assertEquals("6222020200000000006", rows("withdraw", uid).get(0).get("account"));
    }

    @Test
    public void bankCardNumberCheck() {
        String uid = login("13900004402", "");
        Intent intent = new Intent(app(), AddBankCardActivity.class).putExtra("realName", "李四");
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup().get();
        assertEquals("请输入正确的银行卡号", addCard(add, "6222020200000000001"));
        assertEquals(0, rows("bankCard", uid).size());
        type(add, R.id.et_card_no, "");
        click(add, R.id.btn_commit);
        assertEquals("请输入银行卡号", toast());
        type(add, R.id.et_card_no, "6222020200000000006");
        click(add, R.id.btn_commit);
        waitFor(() -> rows("bankCard", uid).size() == 1);
    }

    @Test
    public void withdrawalMinimumAndMaximum() {
        String uid = login("13900004403", "");
        openPacket(uid);
        ActivityController<BankCashApplyActivity> c = bankWithdrawal();
        BankCashApplyActivity cash = c.get();
        call(h -> HttpParameterUtil.getInstance().requestBindBankCard(h, "王五", "1", "6222020200000000006", "上海支行"));
        c.pause().resume();
        waitFor(() -> texts(cash.getWindow().getDecorView()).contains("中国工商银行"));
        type(cash, R.id.et_money, "5");
        click(cash, R.id.btn_commit_with);
        waitFor(() -> "提现金额必须是10元的倍数".equals(toast()));
        type(cash, R.id.et_money, "30");
        click(cash, R.id.btn_commit_with);
        waitFor(() -> "可提现金额不足".equals(toast()));
        assertEquals(0, rows("withdraw", uid).size());

        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("uid", uid);
        reward.put("money", 350);
        backend.insert("shareMoney", reward);
        Activity detail = Robolectric.buildActivity(com.fendeza.ddyj.activity.NewShareDetailActivity.class).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("350"));
        detail.findViewById(R.id.content_withdraw).performClick();
        waitFor(() -> true);
        View sheet = sheet((FragmentActivity) detail);
        sheet.findViewById(R.id.content_wx).performClick();
        pause();
        sheet.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> true);
        com.fendeza.ddyj.activity.WeChatApplyActivity wx = next(detail, com.fendeza.ddyj.activity.WeChatApplyActivity.class);
        waitFor(() -> "200".equals(text(wx, R.id.et_money)));
        click(wx, R.id.btn_wechat_with_money);
        assertEquals("每笔提现到微信最多200元", toast());
    }

    @Test
    public void amountLeftAfterWithdrawal() {
        String uid = login("13900004404", "");
        openPacket(uid);
        openPacket(uid);
        call(h -> HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(h, "", "", "30", "2"));
        BillingRewardsActivity billing = Robolectric.buildActivity(BillingRewardsActivity.class).setup().get();
        waitFor(() -> "10".equals(text(billing, R.id.tv_red_tixian)));
        assertEquals("30", text(billing, R.id.tv_red_yitixian));
        assertEquals("40", text(billing, R.id.tv_money));
    }

    @Test
    public void creditScore() {
        login("13900004501", "");
        CreditActivity credit = Robolectric.buildActivity(CreditActivity.class).setup().get();
        waitFor(() -> texts(credit.getWindow().getDecorView()).contains("60"));
        String shown = texts(credit.getWindow().getDecorView());
        assertTrue(shown, shown.contains("实名认证") && shown.contains("上传证书"));
    }

    @Test
    public void messagesAndNotices() {
        String uid = login("13900004601", "");
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("活动消息"));
        ListView list = messages.findViewById(R.id.recycler_view);
        pause();
        list.performItemClick(list.getChildAt(0), 0, 0);
        SystemNoticeActivity notices = next(messages, SystemNoticeActivity.class);
        waitFor(() -> texts(notices.getWindow().getDecorView()).contains("版本更新"));
        assertTrue(texts(notices.getWindow().getDecorView()).contains("平台公告"));
        HttpParameterUtil.getInstance().requestSystemNoticeDetals(new Handler(Looper.getMainLooper()), "12");
        waitFor(() -> rows("noticeRead", uid).size() == 1);
    }

    @Test
    public void customerServiceAndFeedback() {
        String uid = login("13900004701", "");
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        waitFor(() -> texts(service.getWindow().getDecorView()).contains("提现问题"));
        assertTrue(texts(service.getWindow().getDecorView()).contains("常见问题"));
        service.findViewById(R.id.ll_feedback).performClick();
        FeedbackActivity feedback = next(service, FeedbackActivity.class);
        click(feedback, R.id.btn_feed);
        assertEquals("请填写反馈内容", toast());
        type(feedback, R.id.feedback_edit_text, "提现到账太慢");
        click(feedback, R.id.btn_feed);
        waitFor(() -> rows("feedback", uid).size() == 1);
    }
}
