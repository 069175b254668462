/*
 * Robolectric tests that drive the app's money screens (red packets, referrals and agent earnings,
 * bank cards and withdrawals, credit certificates, messages and customer service) against the
 * in-memory `backend`. Each test first calls `login` with a phone number of its own, which
 * registers that user and saves it in `UserInfoCache`, and only then builds screens. A test then
 * seeds rows straight into `backend` tables or through `HttpParameterUtil` requests, taps views
 * and polls with `waitFor` until a screen or a backend row shows the expected state. The private
 * helpers carry the steps that several tests repeat: opening packets, picking a method on the
 * withdrawal sheet, adding a card through the bank picker, and reaching the bank withdrawal
 * screen.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.AddBankCardActivity;
import com.fendeza.ddyj.activity.AgentInfoActivity;
import com.fendeza.ddyj.activity.AgentListActivity;
import com.fendeza.ddyj.activity.AliPayApplyActivity;
import com.fendeza.ddyj.activity.ArticleListActivity;
import com.fendeza.ddyj.activity.BankCardManageActivity;
import com.fendeza.ddyj.activity.BankCashApplyActivity;
import com.fendeza.ddyj.activity.BankNameActivity;
import com.fendeza.ddyj.activity.BillingRewardsActivity;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.CreditActivity;
import com.fendeza.ddyj.activity.CreditMoreActivity;
import com.fendeza.ddyj.activity.CustomerServiceActivity;
import com.fendeza.ddyj.activity.DescriptionActivity;
import com.fendeza.ddyj.activity.FeedbackActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.MoneyWithSuccessActivity;
import com.fendeza.ddyj.activity.MyCouponActivity;
import com.fendeza.ddyj.activity.MyMessageActivity;
import com.fendeza.ddyj.activity.MyScoresActivity;
import com.fendeza.ddyj.activity.NewShareActivity;
import com.fendeza.ddyj.activity.NewShareDetailActivity;
import com.fendeza.ddyj.activity.NewYearActivity;
import com.fendeza.ddyj.activity.NewYearRedPacketActivity;
import com.fendeza.ddyj.activity.NewYearRedPacketWithActivity;
import com.fendeza.ddyj.activity.PersonalAgentActivity;
import com.fendeza.ddyj.activity.PersonalWithdrawActivity;
import com.fendeza.ddyj.activity.RecommendedActivity;
import com.fendeza.ddyj.activity.RedPacketActivity;
import com.fendeza.ddyj.activity.RedPacketListActivity;
import com.fendeza.ddyj.activity.ShareActivity;
import com.fendeza.ddyj.activity.SystemNoticeActivity;
import com.fendeza.ddyj.activity.SystemNoticeDetailsActivity;
import com.fendeza.ddyj.activity.UploadCertificateActivity;
import com.fendeza.ddyj.activity.WeChatApplyActivity;
import com.fendeza.ddyj.activity.WebViewActivity;
import com.fendeza.ddyj.activity.WithdRecordActivity;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.fragment.NewPersonalCenterFragment;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.PrefsHelper;
import common.UserInfoCache;

/** Red packets, sharing, referrals, withdrawals and bank cards, credit, messages, customer service. */
public class MoneyTest extends AppTest {

    /** Registers a user (with a referrer's id, or "") and logs in the way LoginPwdActivity does; returns its id. */
    private static String login(String phone, String parentUid) {
        // A code is requested first because the register call reads that code back from the
        // backend by phone, so these two calls must stay in this order.
        call(h -> HttpParameterUtil.getInstance().requestGetCode(h, phone, "1"));
        // The password "abc123" must match the one the login call below sends; a `parentUid` of ""
        // registers the user with no referrer.
        call(h -> HttpParameterUtil.getInstance().requestRegister(h, phone, "abc123", parentUid, backend.smsCode(phone), ""));
        // The reply's `obj` is cast to `LoginPwdEntry`, and its id is the value that `rows` later
        // matches against each row's uid column.
        LoginPwdEntry entry = (LoginPwdEntry) call(h -> HttpParameterUtil.getInstance()
                .requestLogin(h, "", phone, "abc123", "", "1")).obj;
        // `recommendFriendsAndWithdraw` calls `login` again for the referrer's phone after its
        // friends have registered, and relies on this save to make the referrer the cached user
        // again.
        UserInfoCache.saveUserInfo(entry);
        return entry.getData().getId();
    }

    /** MainActivity on its 个人中心 tab, as the user opens it. */
    private static MainActivity mine() {
        return personalCenter();
    }

    /** A published needs with its red packet opened through the app's request. */
    private static void openPacket(String uid) {
        // The need is inserted straight into the backend, and its packet is then opened through
        // the app's request. The assert fails the test unless the reply's `what` is 274.
        Object id = publishNeeds(uid);
        assertEquals(274, call(h -> HttpParameterUtil.getInstance().requestOpenRedPacket(h, String.valueOf(id))).what);
    }

    /** A needs the user published, as the 施工 screens store it; returns its id. */
    private static Object publishNeeds(String uid) {
        // `Map.of` is immutable, so the row is copied into a `LinkedHashMap`. The id is read from
        // the row that `insert` returns.
        return backend.insert("need", new LinkedHashMap<>(Map.of("uid", uid, "categoryName", "水电安装"))).get("id");
    }

    private static List<Map<String, Object>> rows(String table, String uid) {
        // Both sides are compared as strings, so a uid column that holds a number or a string
        // still matches the id string that `login` returned.
        return backend.where(table, r -> uid.equals(String.valueOf(r.get("uid"))));
    }

    private static String text(Activity a, int id) {
        // The cast fails with `ClassCastException` if the id names a view that is not a
        // `TextView`.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A `RecyclerView` has no adapter until its screen binds data. Returning 0 then lets
        // `waitFor(() -> count(...) == n)` keep polling instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Picks a withdrawal method on the sheet the screen has shown. */
    private static void withdrawBy(FragmentActivity a, int method) {
        View sheet = null;
        // If several fragments of that dialog class exist, the last one wins. The sheet must
        // already be shown when this is called, or `sheet` stays null.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.fendeza.ddyj.orderTransaction.dialog.DialogFragment) {
                sheet = f.getView();
            }
        }
        // `method` is the id of a withdrawal option on the sheet (`content_aliPay`, `content_bank`
        // or `content_wx` in these tests), and it is tapped before the sheet's withdraw button.
        click(sheet.findViewById(method));
        click(sheet.findViewById(R.id.btn_withdraw));
    }

    /** Fills AddBankCardActivity, picking the second bank on BankNameActivity; returns the toast the commit gave. */
    private static String addCard(AddBankCardActivity add, String cardNo) {
        BankNameActivity banks = open(add, R.id.tv_bank_name, BankNameActivity.class);
        // Row index 1 is the second bank in the picker's list.
        clickRow(banks.getWindow().getDecorView(), R.id.recyclerView, 1);
        // Robolectric does not return a finished activity's result to its caller by itself, so the
        // picker's result code and intent are handed to `add` here, as `onActivityResult` would
        // receive them.
        shadowOf(add).receiveResult(new Intent(add, BankNameActivity.class), shadowOf(banks).getResultCode(),
                shadowOf(banks).getResultIntent());
        type(add, R.id.et_card_no, cardNo);
        type(add, R.id.et_sub_bank, "北京支行");
        click(add, R.id.btn_commit);
        // The caller gets the latest toast; `bankCardNumberCheck` reads the rejection of a bad
        // card number from it.
        return toast();
    }

    @Test
    public void redPacketFromMainScreen() {
        String uid = login("13900004101", "");
        // One need has its packet opened and a second need is left unopened. The main screen's
        // dialog then opens one more, and with each packet showing 20 on `RedPacketActivity` the
        // billing screen is expected to read 20 + 20 = 40 over 2 packets.
        openPacket(uid);
        publishNeeds(uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainEvent event = new MainEvent();
        // Calling `onEvent` directly with skip "RedPacket" stands in for a posted event and makes
        // `MainActivity` show the packet dialog whose `iv_open` is tapped next.
        event.setStrSkip("RedPacket");
        main.onEvent(event);
        click(dialog(R.id.iv_open));
        RedPacketActivity red = next(main, RedPacketActivity.class);
        assertTrue(shown(red).contains("20"));
        BillingRewardsActivity billing = open(red, R.id.btn_red, BillingRewardsActivity.class);
        // Values load after the screen's requests return, so the test polls instead of reading
        // them once.
        waitFor(() -> "40".equals(text(billing, R.id.tv_red_tixian)));
        assertEquals("2", text(billing, R.id.tv_red_count));
        RedPacketListActivity list = open(billing, R.id.tv_title_right_name, RedPacketListActivity.class);
        // This list is a `ListView` under the id `recyclerView`, so it is counted with `getCount`
        // rather than `count`.
        waitFor(() -> ((ListView) list.findViewById(R.id.recyclerView)).getCount() == 2);
        View poster = open(billing, R.id.share_code, com.fendeza.ddyj.activity.QrCodeActivity.class).findViewById(R.id.content);
        // The QR image in the poster is set asynchronously; a non-null drawable means it has
        // loaded.
        waitFor(() -> ((android.widget.ImageView) poster.findViewById(R.id.qrcodeSDV)).getDrawable() != null);
    }

    @Test
    public void startWorkRedPacket() {
        String uid = login("13900004201", "");
        // The newYearActivity dict row's window is widened to cover any current date, so the 开工
        // entry on the main screen is active. The test relies on `first` returning the stored row,
        // so that `putAll` changes what the screens read.
        backend.first("dict", "dictType", "newYearActivity").putAll(Map.of("startTime", "2000-01-01", "endTime", "2999-12-31"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShareActivity share = open(main, R.id.iv_new_year, ShareActivity.class);
        click(dialog(R.id.new_year_open_redpacket));
        // The total of 15.5 matches the coupon of 10 plus the packet of 5.5 that the later screens
        // show separately. Exactly one `newYear` row is expected for the user afterwards.
        waitFor(() -> shown(share).contains("15.5"));
        assertEquals(1, rows("newYear", uid).size());
        assertTrue(shown(share).contains("还差 3 人点击"));
        // A WeChat union id is bound before withdrawing, so the cash screen shows 已绑定微信. The
        // record later shows the union id's last four characters, 4201.
        call(h -> HttpParameterUtil.getInstance().requestWeChatAuthBind(h, "union-4201", "开工"));
        MyCouponActivity coupons = open(share, R.id.content_money, MyCouponActivity.class);
        waitShown(coupons, "5.5", "满100元可用", "去提现");
        NewYearRedPacketWithActivity cash = open(coupons, R.id.content_withdraw, NewYearRedPacketWithActivity.class);
        waitShown(cash, "¥5.5", "已绑定微信");
        click(cash, R.id.btn_wechat_commit_with);
        next(cash, MoneyWithSuccessActivity.class);
        // The record list is opened from `coupons`, which stays alive behind the finished
        // withdrawal screens.
        waitShown(open(coupons, R.id.tv_title_right_name, WithdRecordActivity.class), "5.5", "审核中", "提现到微信**4201");
    }

    /** The 开工红包 screens show the opened packet's amount and pass it on to the withdrawal. */
    @Test
    public void startWorkRedPacketScreensWithdrawTheAmount() {
        login("13900004203", "");
        NewYearRedPacketActivity page = Robolectric.buildActivity(NewYearRedPacketActivity.class).setup().get();
        click(dialog(R.id.new_year_open_redpacket));
        // The opened amount appears in a popup window rather than a dialog, so the test polls the
        // application shadow for the latest popup.
        waitFor(() -> shadowOf((android.app.Application) app()).getLatestPopupWindow() != null);
        View popup = shadowOf((android.app.Application) app()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).contains("5.5"));
        click(popup.findViewById(R.id.content_tx));
        waitShown(next(page, NewYearRedPacketWithActivity.class), "¥5.5");
        // Two more entry points, the user-money view on a fresh packet page and `btn_tx` on
        // `NewYearActivity`, must each hand the same 5.5 on to the withdrawal screen.
        NewYearRedPacketActivity again = Robolectric.buildActivity(NewYearRedPacketActivity.class).setup().get();
        waitShown(open(again, R.id.tv_user_money, NewYearRedPacketWithActivity.class), "¥5.5");
        NewYearActivity year = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        waitShown(open(year, R.id.btn_tx, NewYearRedPacketWithActivity.class), "¥5.5");
    }

    @Test
    public void withdrawnRedPacketOpensNoWithdraw() {
        String uid = login("13900004202", "");
        // A packet of 5.5 and a `newYear`-type withdrawal of the same 5.5 are seeded for the user,
        // so the coupon screen shows the packet as already withdrawn.
        backend.insert("newYear", new LinkedHashMap<>(Map.of("uid", uid, "coupon", 10.0, "redpack", 5.5)));
        backend.insert("withdraw", new LinkedHashMap<>(Map.of("uid", uid, "type", "newYear", "money", 5.5)));
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        waitShown(coupons, "已提现");
        click(coupons, R.id.content_withdraw);
        // With no activity started, the tap on withdraw did nothing.
        assertEquals(null, shadowOf(coupons).getNextStartedActivity());
    }

    @Test
    public void recommendFriendsAndWithdraw() {
        String uid = login("13900004301", "");
        // Both friends register with the first user's id as their referrer. Each `login` caches
        // the friend, so the next line logs the referrer back in.
        List<String> friends = List.of(login("13900004302", uid), login("13900004303", uid));
        login("13900004301", "");
        RecommendedActivity rec = open(mine(), R.id.content_share_py, RecommendedActivity.class);
        // With two referred friends the reward reads 20, and `tv_money3` holds the count of 2.
        waitFor(() -> "20".equals(text(rec, R.id.tv_money)));
        assertEquals("2", text(rec, R.id.tv_money3));
        click(rec, R.id.btn_withdraw);
        withdrawBy(rec, R.id.content_aliPay);
        AliPayApplyActivity ali = next(rec, AliPayApplyActivity.class);
        waitFor(() -> shown(ali).contains("¥20"));
        type(ali, R.id.et_account, "13900004301");
        type(ali, R.id.et_money, "20");
        click(ali, R.id.btn_commit_with);
        // With the account and amount filled but the name empty, the commit is refused with the
        // prompt for the Alipay account's real name.
        assertEquals("请填写支付宝账号真实姓名", toast());
        type(ali, R.id.et_name, "赵六");
        click(ali, R.id.btn_commit_with);
        next(ali, MoneyWithSuccessActivity.class);
        assertEquals("赵六", rows("withdraw", uid).get(0).get("applyName"));

        PersonalAgentActivity agent = open(rec, R.id.btn_personal_agent, PersonalAgentActivity.class);
        // The count of 2 matches the two friends; the pending-review view stays hidden until the
        // user applies.
        waitFor(() -> "2".equals(text(agent, R.id.tv_count)) && agent.findViewById(R.id.content_sh_tg).getVisibility() == View.GONE);
        click(agent, R.id.content_sq_tg);
        // After applying, the pending view shows. It hides again only once the backend's `agent`
        // row gets status "1", which the reopened page at `approved` checks.
        waitFor(() -> agent.findViewById(R.id.content_sh_tg).getVisibility() == View.VISIBLE);
        backend.first("agent", "uid", uid).put("status", "1");
        // One commission of 30.5 per friend gives 61. The 10 withdrawn by the request below leaves
        // the 51.0 that `PersonalWithdrawActivity` is expected to show.
        friends.forEach(f -> backend.insert("agentMoney", new LinkedHashMap<>(Map.of("uid", uid, "fromUid", f,
                "payPlanName", "高级会员", "money", 30.5))));
        AgentInfoActivity earnings = open(agent, R.id.tv_symx, AgentInfoActivity.class);
        waitFor(() -> count(earnings, R.id.recyclerView) == 2);
        // This withdrawal of 10 goes straight through the request, so with the 51 withdrawn on
        // screen the record list holds 2 entries.
        call(h -> HttpParameterUtil.getInstance().requestPersonalAgentMoney(h, "10"));
        PersonalAgentActivity approved = open(rec, R.id.btn_personal_agent, PersonalAgentActivity.class);
        waitFor(() -> approved.findViewById(R.id.content_sh_tg).getVisibility() == View.GONE);
        PersonalWithdrawActivity withdraw = open(approved, R.id.btn_withdraw, PersonalWithdrawActivity.class);
        waitFor(() -> "51.0".equals(text(withdraw, R.id.tv_money)));
        click(withdraw, R.id.btn_all);
        click(withdraw, R.id.btn_commit);
        waitFor(withdraw::isFinishing);
        // A new `PersonalWithdrawActivity` is opened because the earlier one has finished.
        AgentListActivity records = open(open(approved, R.id.btn_withdraw, PersonalWithdrawActivity.class),
                R.id.btn_withdrawals_record, AgentListActivity.class);
        waitFor(() -> count(records, R.id.recyclerView) == 2);
        assertTrue(shown(records).contains("51"));
    }

    /** A lone decimal point as the amount of an agent's withdrawal is refused as no amount. */
    @Test
    public void agentWithdrawRefusesLoneDecimalPoint() {
        login("13900004304", "");
        PersonalWithdrawActivity withdraw = Robolectric.buildActivity(PersonalWithdrawActivity.class).setup().get();
        settle();
        unguard();
        type(withdraw, R.id.et_money, ".");
        click(withdraw, R.id.btn_commit);
        // A lone "." holds no digits, so it is refused with the same prompt as an empty amount.
        assertEquals("请输入提现金额", toast());
    }

    /** Opens the bank-card withdrawal from BillingRewardsActivity's withdraw button and its sheet. */
    private static ActivityController<BankCashApplyActivity> bankWithdrawal() {
        BillingRewardsActivity billing = Robolectric.buildActivity(BillingRewardsActivity.class).setup().get();
        click(billing, R.id.btn_commit_red);
        withdrawBy(billing, R.id.content_bank);
        // Instead of going through `next`, the started intent is read and checked, and the
        // activity is built from it. The controller is returned so that callers can pause and
        // resume the screen.
        Intent intent = shadowOf(billing).getNextStartedActivity();
        assertEquals(BankCashApplyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BankCashApplyActivity.class, intent).setup();
    }

    @Test
    public void withdrawToBankCard() {
        String uid = login("13900004401", "");
        // These prefs mark the ID as verified with a real name, so tapping add card opens
        // `AddBankCardActivity` directly instead of the real-name prompt seen in
        // `addCardAfterRealName`.
        PrefsHelper.getInstance().putString("IDCARDVERIFY", "2");
        PrefsHelper.getInstance().putString("REAL_NAME", "张三");
        // Two opened packets of 20 each give the ¥40 balance that is awaited below.
        openPacket(uid);
        openPacket(uid);
        ActivityController<BankCashApplyActivity> c = bankWithdrawal();
        BankCashApplyActivity cash = c.get();
        waitFor(() -> shown(cash).contains("¥40"));
        click(cash, R.id.btn_commit_with);
        // With no card bound, the commit is refused before any amount check.
        assertEquals("请添加银行卡", toast());
        addCard(open(cash, R.id.add_content, AddBankCardActivity.class), "6222020200000000006");
        waitFor(() -> rows("bankCard", uid).size() == 1);
        // Pausing and resuming the controller makes the screen show the newly bound card ending
        // 0006.
        c.pause().resume();
        waitFor(() -> shown(cash).contains("**** 0006"));
        BankCardManageActivity manage = open(cash, R.id.bank_content, BankCardManageActivity.class);
        addCard(open(manage, R.id.btn_add, AddBankCardActivity.class), "6222020200000000014");
        waitFor(() -> count(manage, R.id.recyclerView) == 2);
        // Row 0 is the first card, ending 0006. Its result is delivered between pause and resume,
        // as the platform does when a caller returns to the foreground.
        clickRow(manage.getWindow().getDecorView(), R.id.recyclerView, 0);
        c.pause();
        shadowOf(cash).receiveResult(new Intent(cash, BankCardManageActivity.class), shadowOf(manage).getResultCode(),
                shadowOf(manage).getResultIntent());
        c.resume();
        waitFor(() -> true);
        assertTrue(shown(cash).contains("**** 0006"));
        type(cash, R.id.et_money, "30");
        click(cash, R.id.btn_commit_with);
        next(cash, MoneyWithSuccessActivity.class);
        // The 30 withdrawn was booked to the card picked from the manager list, not to the later
        // one ending 0014.
        assertEquals("6222020200000000006", rows("withdraw", uid).get(0).get("account"));
        // A new bank withdrawal screen is opened only to reach its record list.
        waitShown(open(bankWithdrawal().get(), R.id.tv_title_right_name, WithdRecordActivity.class), "30", "审核中");
    }

    /** Told to verify first, the user passes the real-name check; the next tap on add card opens the add page. */
    @Test
    public void addCardAfterRealName() {
        login("13900004407", "");
        BankCashApplyActivity cash = bankWithdrawal().get();
        click(cash, R.id.add_content);
        // Confirming the prompt sends the user to `RealNameActivity`.
        confirm();
        next(cash, com.fendeza.ddyj.activity.RealNameActivity.class);
        // With `IDCARDVERIFY` now "2", the same tap on add card opens `AddBankCardActivity`
        // instead of the prompt.
        PrefsHelper.getInstance().putString("IDCARDVERIFY", "2");
        open(cash, R.id.add_content, AddBankCardActivity.class);
    }

    @Test
    public void bankCardNumberCheck() {
        String uid = login("13900004402", "");
        // The `realName` extra gives the card's holder name, since this screen is opened without
        // going through the withdrawal flow.
        Intent intent = new Intent(app(), AddBankCardActivity.class).putExtra("realName", "李四");
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup().get();
        // The number ending 0001 is refused and the one ending 0006 is later accepted; a refused
        // number writes no row.
        assertEquals("请输入正确的银行卡号", addCard(add, "6222020200000000001"));
        type(add, R.id.et_card_no, "");
        click(add, R.id.btn_commit);
        // An empty number gets its own prompt, distinct from the one for a wrong number.
        assertEquals("请输入银行卡号", toast());
        assertEquals(0, rows("bankCard", uid).size());
        type(add, R.id.et_card_no, "6222020200000000006");
        click(add, R.id.btn_commit);
        waitFor(() -> rows("bankCard", uid).size() == 1);
    }

    @Test
    public void longPressDeletesThatCard() {
        String uid = login("13900004405", "");
        List.of("6222020200000000006", "6222020200000000014").forEach(no ->
                call(h -> HttpParameterUtil.getInstance().requestBindBankCard(h, "王五", "1", no, "上海支行")));
        BankCardManageActivity manage = Robolectric.buildActivity(BankCardManageActivity.class).setup().get();
        waitFor(() -> count(manage, R.id.recyclerView) == 2);
        RecyclerView cards = manage.findViewById(R.id.recyclerView);
        row(cards, 1);
        // Long-pressing row 0, the card ending 0006, and then confirming removes it from both the
        // backend and the list, leaving only 0014.
        row(cards, 0).performLongClick();
        confirm();
        waitFor(() -> rows("bankCard", uid).size() == 1 && count(manage, R.id.recyclerView) == 1);
        assertTrue(shown(manage).contains("**** 0014") && !shown(manage).contains("**** 0006"));
    }

    @Test
    public void withdrawalMinimumAndMaximum() {
        String uid = login("13900004403", "");
        openPacket(uid);
        call(h -> HttpParameterUtil.getInstance().requestBindBankCard(h, "王五", "1", "6222020200000000006", "上海支行"));
        BankCashApplyActivity cash = bankWithdrawal().get();
        // Bank id "1" from the bind request is shown as 中国工商银行, together with the rule that
        // amounts come in multiples of 10.
        waitShown(cash, "中国工商银行", "①提现金额必须是10元的倍数");
        type(cash, R.id.et_money, "5");
        click(cash, R.id.btn_commit_with);
        // An amount of 5 is not a multiple of 10, so it is refused.
        waitFor(() -> "提现金额必须是10元的倍数".equals(toast()));

        // The two share rewards add up to 150.25 + 96.1 = 246.35, the balance awaited on the
        // detail screen.
        List.of(150.25, 96.1).forEach(m -> backend.insert("shareMoney", new LinkedHashMap<>(Map.of("uid", uid, "money", m))));
        // A union id on the user row lets the WeChat withdrawal go ahead, and its last four
        // characters appear as **4403 in the record.
        backend.first("user", "id", uid).put("wxUnionid", "union-4403");
        NewShareDetailActivity detail = Robolectric.buildActivity(NewShareDetailActivity.class).setup().get();
        waitFor(() -> shown(detail).contains("246.35"));
        click(detail, R.id.content_withdraw);
        withdrawBy(detail, R.id.content_wx);
        WeChatApplyActivity wx = next(detail, WeChatApplyActivity.class);
        // The balance of 246.35 is above the per-withdrawal WeChat cap of 200, so the amount field
        // is prefilled with 200.
        waitFor(() -> "200".equals(text(wx, R.id.et_wechat_money)));
        assertEquals("¥246.35", text(wx, R.id.tv_wechat_with_money));
        click(wx, R.id.btn_wechat_with_money);
        // Asking for the whole balance is refused with the 200 cap.
        assertEquals("每笔提现到微信最多200元", toast());
        click(wx, R.id.btn_wechat_commit_with);
        next(wx, MoneyWithSuccessActivity.class);
        click(detail, R.id.content_withdraw);
        withdrawBy(detail, R.id.content_wx);
        WeChatApplyActivity rest = next(detail, WeChatApplyActivity.class);
        // The second withdrawal is prefilled with the remainder, 246.35 − 200 = 46.35.
        waitFor(() -> "46.35".equals(text(rest, R.id.et_wechat_money)));
        click(rest, R.id.btn_wechat_commit_with);
        next(rest, MoneyWithSuccessActivity.class);
        // The withdraw rows come back in insertion order, and their money is stored as the strings
        // "200" and "46.35".
        assertEquals(List.of("200", "46.35"), rows("withdraw", uid).stream().map(w -> w.get("money")).toList());
        waitShown(open(detail, R.id.tv_title_right_name, WithdRecordActivity.class), "提现到微信**4403");
        MainActivity main = mine();
        // Banner page 1 opens `NewShareActivity`, whose own list is expected to show both seeded
        // share rows.
        clickBanner(main, 1);
        ListView own = open(next(main, NewShareActivity.class), R.id.tv_list, NewShareDetailActivity.class).findViewById(R.id.listView);
        waitFor(() -> own.getCount() == 2);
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

    /** Taps the page at position of the 个人中心 banner (its pages are the seeded banners, in order). */
    private static void clickBanner(MainActivity main, int position) {
        ViewPager banner = (ViewPager) ((ViewGroup) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewPersonalCenterFragment).findFirst().get().getView().findViewById(R.id.banner)).getChildAt(0);
        // Banner pages are added after loading, so the test waits until the page at `position`
        // exists.
        waitFor(() -> banner.getChildCount() > position);
        click(banner.getChildAt(position));
    }

    @Test
    public void creditAndCertificates() throws Exception {
        String uid = login("13900004501", "");
        // One approved certificate is seeded, so the scores list starts with 1 entry and the
        // upload below makes 2.
        backend.insert("certificate", new LinkedHashMap<>(Map.of("uid", uid, "name", "电工证", "note", "低压电工",
                "imageUrlArr", List.of(), "statusName", "已通过")));
        MainActivity main = mine();
        clickBanner(main, 0);
        CreditActivity credit = next(main, CreditActivity.class);
        // The credit score starts at 60 and is expected to read 70 once the second certificate has
        // been uploaded.
        waitFor(() -> shown(credit).contains("60") && shown(credit).contains("上传证书"));
        clickRow(credit.getWindow().getDecorView(), R.id.recycler_view, 1);
        MyScoresActivity scores = next(credit, MyScoresActivity.class);
        waitFor(() -> count(scores, R.id.recycler_view) == 1);
        UploadCertificateActivity upload = open(scores, R.id.tv_title_right_name, UploadCertificateActivity.class);
        type(upload, R.id.et_certificate_name, "焊工证");
        click(upload, R.id.btn_upload);
        // With only the name filled, upload is refused with the prompt for a description.
        assertEquals("请输入证书描述内容", toast());
        type(upload, R.id.et_content, "熔化焊接与热切割");
        RecyclerView grid = upload.findViewById(R.id.recyclerView);
        clickRow(grid, R.id.recyclerView, 0);
        // Tapping the grid's first cell and its `fiv` view starts the picture picker for a result,
        // whose intent is captured next.
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Intent ask = shadowOf(upload).getNextStartedActivityForResult().intent;
        // A real 8×8 PNG is written to the cache dir, so that the `LocalMedia` path points at an
        // existing file.
        File picture = new File(upload.getCacheDir(), "certificate.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(8);
        media.setHeight(8);
        // The picker's result is built with `PictureSelector`'s own intent format, so the screen
        // reads it as if the user had picked the picture.
        shadowOf(upload).receiveResult(ask, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        click(upload, R.id.btn_upload);
        waitFor(upload::isFinishing);
        // The uploaded certificate is row index 1 after the seeded row at index 0, and it carries
        // exactly the one picked image.
        assertEquals(1, ((List<?>) rows("certificate", uid).get(1).get("imageUrlArr")).size());
        waitFor(() -> count(scores, R.id.recycler_view) == 2);
        assertTrue(shown(scores).contains("焊工证"));
        click(credit, R.id.tv_title_right_name);
        waitShown(credit, "70");
        waitShown(open(credit, R.id.tv_creditScoreTip, CreditMoreActivity.class), "已上传", "去认证");
    }

    @Test
    public void certificatesPageTenAtATime() {
        String uid = login("13900004502", "");
        // Twelve rows are seeded, so the first page shows 10 and a load-more brings in the other
        // 2.
        for (int i = 1; i <= 12; i++) {
            backend.insert("certificate", new LinkedHashMap<>(Map.of("uid", uid, "name", "证书" + i, "note", "",
                    "imageUrlArr", List.of(), "statusName", "已通过")));
        }
        MyScoresActivity scores = Robolectric.buildActivity(MyScoresActivity.class).setup().get();
        waitFor(() -> count(scores, R.id.recycler_view) == 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) scores.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> count(scores, R.id.recycler_view) == 12);
    }

    @Test
    public void messagesAndNotices() {
        String uid = login("13900004601", "");
        MyMessageActivity messages = open(mine(), R.id.ll_wdxx, MyMessageActivity.class);
        waitFor(() -> shown(messages).contains("活动消息"));
        ListView list = messages.findViewById(R.id.recycler_view);
        unguard();
        // Item 0 of the message list, the 活动消息 entry, opens the system notices.
        list.performItemClick(list.getChildAt(0), 0, 0);
        SystemNoticeActivity notices = next(messages, SystemNoticeActivity.class);
        waitFor(() -> shown(notices).contains("版本更新") && shown(notices).contains("平台公告"));
        clickRow(notices.getWindow().getDecorView(), R.id.recyclerView, 0);
        SystemNoticeDetailsActivity details = next(notices, SystemNoticeDetailsActivity.class);
        waitFor(() -> shown(details).contains("春节期间客服正常上班"));
        // Opening a notice's details writes a single `noticeRead` row for the user.
        assertEquals(1, rows("noticeRead", uid).size());
    }

    @Test
    public void customerServiceAndFeedback() throws Exception {
        String uid = login("13900004701", "");
        CustomerServiceActivity service = open(mine(), R.id.content_kf, CustomerServiceActivity.class);
        waitFor(() -> shown(service).contains("提现问题") && shown(service).contains("常见问题"));
        clickRow(service.getWindow().getDecorView(), R.id.recyclerview, 0);
        ArticleListActivity articles = next(service, ArticleListActivity.class);
        waitFor(() -> shown(articles).contains("如何发布需求") && shown(articles).contains("如何接单"));
        clickRow(articles.getWindow().getDecorView(), R.id.recyclerView, 0);
        DescriptionActivity topics = next(articles, DescriptionActivity.class);
        waitShown(topics, "发布需求的步骤", "需求多久有人接");
        clickRow(topics.getWindow().getDecorView(), R.id.recyclerView, 0);
        WebViewActivity page = next(topics, WebViewActivity.class);
        waitShown(page, "发布需求的步骤");
        // The help page's body is loaded as data with a base URL rather than from a URL, so its
        // text is read from the last `loadDataWithBaseURL` call.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("选择工种"));
        // The chat page, by contrast, is loaded from a URL. The test fetches that URL itself and
        // expects the returned HTML to carry the user's id and phone.
        String chat = shadowOf((WebView) open(service, R.id.ll_customer_service, ChatWebActivity.class).findViewById(R.id.webView))
                .getLastLoadedUrl();
        try (java.io.InputStream in = java.net.URI.create(chat).toURL().openStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("用户 " + uid + "，手机 13900004701"));
        }
        FeedbackActivity feedback = open(service, R.id.ll_feedback, FeedbackActivity.class);
        click(feedback, R.id.btn_feed);
        assertEquals("请填写反馈内容", toast());
        type(feedback, R.id.feedback_edit_text, "提现到账太慢");
        click(feedback, R.id.btn_feed);
        // A non-empty feedback text writes one `feedback` row for the user.
        waitFor(() -> rows("feedback", uid).size() == 1);
    }
}
