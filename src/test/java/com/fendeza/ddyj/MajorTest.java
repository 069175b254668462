package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.WithdrawListActivity;
import com.fendeza.ddyj.event.AddressEvent;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.AliPayWithActivity;
import com.fendeza.ddyj.orderTransaction.activity.CategoryDialogActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConfirmOrderActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.activity.GrabAnOrderActivity;
import com.fendeza.ddyj.orderTransaction.activity.MyWagesActivity;
import com.fendeza.ddyj.orderTransaction.activity.NewBillingActivity;
import com.fendeza.ddyj.orderTransaction.activity.MyWorkerActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsComplaintActivity;
import com.fendeza.ddyj.activity.CanCategoryActivity;
import com.fendeza.ddyj.orderTransaction.activity.OrderReceivedActivity;
import com.fendeza.ddyj.activity.OrderEvaluationActivity;
import com.fendeza.ddyj.orderTransaction.activity.ScanCouponActivity;
import com.fendeza.ddyj.orderTransaction.bean.ConfirmOrderBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.UserInfoCache;

/** J22-J30: the 工到 side, from MainActivity's 工到 tab. */
public class MajorTest extends AppTest {
    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.add(Message.obtain(msg));
        }
    };

    /** Registers and logs in through the app's own requests, then caches the user as LoginPwdActivity does. */
    private String login(String phone) {
        HttpParameterUtil.getInstance().requestGetCode(handler, phone, "1");
        reply();
        HttpParameterUtil.getInstance().requestRegister(handler, phone, "secret123", "", backend.smsCode(phone), "");
        reply();
        HttpParameterUtil.getInstance().requestLogin(handler, "", phone, "secret123", "", "1");
        LoginPwdEntry entry = (LoginPwdEntry) reply().obj;
        UserInfoCache.saveUserInfo(entry);
        return entry.getData().getId();
    }

    private Message reply() {
        replies.clear();
        waitFor(() -> !replies.isEmpty());
        return replies.get(0);
    }

    private static Map<String, Object> row(String table, Object id) {
        return backend.first(table, "id", id);
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows this text. */
    private static void waitShown(Activity a, String text) {
        try {
            waitFor(() -> shown(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in: " + shown(a), e);
        }
    }

    private MainActivity gongdao() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(2);
        waitShown(main, "水电安装");
        return main;
    }

    @Before
    public void silentMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void j22HomeShowsCategoriesHotServicesAndNearbyNeeds() {
        MainActivity main = gongdao();
        waitShown(main, "接了一个水电安装单");
        String s = shown(main);
        assertTrue(s, s.contains("家庭维修") && s.contains("全部需求"));
        hotServices(main);
        waitShown(main, "墙面刷漆");
        waitShown(main, "水管维修");
    }

    /** Scrolls the 工到 home down to its hot services. */
    private static void hotServices(MainActivity main) {
        androidx.recyclerview.widget.RecyclerView home = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.fendeza.ddyj.orderTransaction.fragment.NewHomeFragment) {
                home = f.requireView().findViewById(R.id.recycler_view);
            }
        }
        androidx.recyclerview.widget.RecyclerView list = home;
        // The rows arrive one request at a time, so scroll again until the hot services show.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 2);
            return main.findViewById(R.id.recycler_view_hot) != null;
        });
    }

    /** J23 and the rule quantity × unit price, less the coupon; payment answers unpaid and the need stays 待支付. */
    @Test
    public void j23PublishNeedPriceLessCouponAndUnpaid() throws Exception {
        String uid = login("13800000023");
        HttpParameterUtil.getInstance().requestMajorCouponUser(handler, "51");
        Message claimed = reply();
        assertEquals(String.valueOf(claimed.obj), 509, claimed.what);
        MainActivity main = gongdao();
        hotServices(main);
        waitShown(main, "墙面刷漆");
        click(main.findViewById(R.id.recycler_view_hot), "家庭维修");
        NewBillingActivity bill = next(main, NewBillingActivity.class);
        bill.findViewById(R.id.btn_next).performClick();
        assertNull(shadowOf(bill).getNextStartedActivity());
        bill.findViewById(R.id.tv_work_name).performClick();
        Intent ask = shadowOf(bill).getNextStartedActivityForResult().intent;
        assertEquals(CategoryDialogActivity.class.getName(), ask.getComponent().getClassName());
        AddressEvent address = new AddressEvent();
        address.setAdCode("110101");
        address.setAddress("幸福路9号");
        address.setAddressName("幸福小区");
        EventBus.getDefault().post(address);
        shadowOf(bill).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("pid", "1").putExtra("categoryId", "11")
                .putExtra("rootId", "1").putExtra("beanCategoryName", "家庭维修").putExtra("childrenName", "墙面刷漆"));
        waitFor(() -> "5".contentEquals(((EditText) bill.findViewById(R.id.et_count)).getText()));
        ((EditText) bill.findViewById(R.id.et_count)).setText("10");
        waitFor(() -> "125".contentEquals(((TextView) bill.findViewById(R.id.tv_money)).getText()));

        File photo = File.createTempFile("wall", ".png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ConfirmOrderBean bean = new ConfirmOrderBean();
        Map<String, String> item = new HashMap<>();
        item.put("subCategoryId", "11");
        item.put("unitId", "31");
        item.put("workCount", "10");
        List<Map<String, String>> items = new ArrayList<>();
        items.add(item);
        bean.setMapList(items);
        bean.setMoney(125);
        bean.setCategoryId("1");
        bean.setRootId("1");
        bean.setAdCode("110101");
        bean.setAddress("幸福路9号");
        bean.setContent("客厅墙面");
        bean.setName("李先生");
        bean.setPhone("13800000023");
        List<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        bean.setImageList(photos);
        EventBus.getDefault().postSticky(bean);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();
        waitShown(confirm, "¥-15");
        confirm.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> !backend.where("needs", n -> uid.equals(String.valueOf(n.get("uid")))).isEmpty());
        Map<String, Object> need = backend.where("needs", n -> uid.equals(String.valueOf(n.get("uid")))).get(0);
        assertEquals(110.0, ((Map<?, ?>) need.get("majorNeedsMoney")).get("payMoney"));
        HttpParameterUtil.getInstance().requestNeedsAliPay(handler, "N" + need.get("id"), "110");
        assertEquals(-413, reply().what);
        assertEquals("2", need.get("status"));
    }

    /** J25 and the order state after each step: grab (4), arrive with the service code (5), photos (6), finish code (8). */
    @Test
    public void j25GrabAndRunOrderAsWorker() throws Exception {
        String uid = login("13800000025");
        List<Map<Object, Object>> picked = new ArrayList<>();
        Map<Object, Object> cat = new HashMap<>();
        cat.put("id", "21");
        picked.add(cat);
        HttpParameterUtil.getInstance().requestMajorUserCategoryBatch(handler, picked);
        reply();
        MainActivity main = gongdao();
        HttpParameterUtil.getInstance().requestMajorNeedsAccept(handler);
        String id = ((NeedsSendDetailBean) reply().obj).getData().getMajorNeeds().getId();
        GrabAnOrderActivity grab = Robolectric.buildActivity(GrabAnOrderActivity.class,
                new Intent(main, GrabAnOrderActivity.class).putExtra("id", id)).setup().get();
        waitShown(grab, "水管维修");
        grab.findViewById(R.id.btn_order).performClick();
        ConstructionActivity run = next(grab, ConstructionActivity.class);
        waitShown(run, "立即接单");
        click(run.getWindow().getDecorView(), "立即接单");
        Map<String, Object> need = row("needs", id);
        waitFor(() -> "4".equals(need.get("status")));
        assertEquals(uid, String.valueOf(need.get("acceptUid")));
        HttpParameterUtil.getInstance().requestMajorNeedsApplyScene(handler, id, "0000");
        assertEquals(-432, reply().what);
        assertEquals("4", need.get("status"));
        finish(id, need);
        assertEquals("8", need.get("status"));
    }

    private void finish(String id, Map<String, Object> need) throws Exception {
        HttpParameterUtil.getInstance().requestMajorNeedsApplyScene(handler, id, String.valueOf(need.get("confirmCode")));
        reply();
        assertEquals("5", need.get("status"));
        File photo = File.createTempFile("done", ".png");
        Files.write(photo.toPath(), new byte[] {1});
        List<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        HttpParameterUtil.getInstance().requestMajorNeedsUploadImage(handler, "完工", id, "", photos);
        reply();
        assertEquals("6", need.get("status"));
        HttpParameterUtil.getInstance().requestMajorNeedsAcceptConfirm(handler, String.valueOf(need.get("finishCode")), id);
        reply();
    }

    /** J29 and the withdrawal cap: a finished order's wage is withdrawn once; asking for it again fails. */
    @Test
    public void j29WagesAndWithdrawalCap() throws Exception {
        String uid = login("13800000029");
        List<Map<Object, Object>> picked = new ArrayList<>();
        Map<Object, Object> cat = new HashMap<>();
        cat.put("id", "21");
        picked.add(cat);
        HttpParameterUtil.getInstance().requestMajorUserCategoryBatch(handler, picked);
        reply();
        List<Map<String, Object>> open = backend.where("needs", n -> "3".equals(n.get("status")));
        Map<String, Object> need = open.get(open.size() - 1);
        String id = need.get("id").toString();
        HttpParameterUtil.getInstance().requestMajorNeedsSnatch(handler, id);
        reply();
        finish(id, need);
        MyWagesActivity wages = Robolectric.buildActivity(MyWagesActivity.class).setup().get();
        waitShown(wages, "我的工钱");
        waitFor(() -> !"".contentEquals(((TextView) wages.findViewById(R.id.tv_cashTotalMoney)).getText()));
        String able = ((TextView) wages.findViewById(R.id.tv_cashTotalMoney)).getText().toString();
        assertTrue(able, Double.parseDouble(able) > 0);
        wages.findViewById(R.id.btn_withdraw).performClick();
        WithdrawListActivity list = next(wages, WithdrawListActivity.class);
        waitShown(list, "水电安装");
        list.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> true);
        assertTrue(backend.where("cashApply", c -> uid.equals(String.valueOf(c.get("uid")))).isEmpty());
        list.findViewById(R.id.content_all).performClick();
        list.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> true);
        View sheet = ((androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().getFragments().get(0)).requireView();
        sheet.findViewById(R.id.content_aliPay).performClick();
        sheet.findViewById(R.id.btn_withdraw).performClick();
        AliPayWithActivity ali = next(list, AliPayWithActivity.class);
        waitShown(ali, able);
        ((EditText) ali.findViewById(R.id.account_edit_text)).setText("13800000029");
        ((EditText) ali.findViewById(R.id.name_edit_text)).setText("赵师傅");
        ali.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> !backend.where("cashApply", c -> uid.equals(String.valueOf(c.get("uid")))).isEmpty());
        Map<String, Object> cash = backend.where("cashApply", c -> uid.equals(String.valueOf(c.get("uid")))).get(0);
        assertEquals(Double.parseDouble(able), Double.parseDouble(String.valueOf(cash.get("money"))), 0.001);
        ali.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> true);
        assertEquals(1, backend.where("cashApply", c -> uid.equals(String.valueOf(c.get("uid")))).size());
    }

    /** J26: the customer's unpaid need offers pay and cancel; paying answers unpaid, cancelling moves it from 待支付 (2) to 已取消 (-1). */
    @Test
    public void j26CustomerCancelsUnpaidNeed() throws Exception {
        String uid = login("13800000026");
        File photo = File.createTempFile("pipe", ".png");
        Files.write(photo.toPath(), new byte[] {1});
        List<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        List<Map<String, String>> items = new ArrayList<>();
        Map<String, String> item = new HashMap<>();
        item.put("subCategoryId", "21");
        item.put("unitId", "33");
        item.put("workCount", "2");
        items.add(item);
        HttpParameterUtil.getInstance().requestMajorNeedsAdd(handler, photos, items, "幸福路9号", "幸福小区", "110101", "2", "160",
                "水管漏水", "李先生", "13800000026", "3单元", "", "08:00", "12:00");
        String id = ((com.fendeza.ddyj.orderTransaction.bean.NeedsAddBean) reply().obj).getData().getId();
        Map<String, Object> need = row("needs", id);
        assertEquals(160.0, need.get("totalMoney"));
        OrderReceivedActivity order = Robolectric.buildActivity(OrderReceivedActivity.class,
                new Intent(app(), OrderReceivedActivity.class).putExtra("id", id)).setup().get();
        waitShown(order, "立即支付");
        click(order.getWindow().getDecorView(), "取消订单");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "-1".equals(need.get("status")));
        assertEquals(uid, String.valueOf(need.get("uid")));
    }

    /** J28: rating needs a tag; with five stars and a tag the rating is stored and shown in the rating details. */
    @Test
    public void j28RateOrderAndReadIt() throws Exception {
        String uid = login("13800000028");
        OrderEvaluationActivity rate = Robolectric.buildActivity(OrderEvaluationActivity.class, new Intent(app(), OrderEvaluationActivity.class)
                .putExtra("uid", "61").putExtra("needsId", "73").putExtra("type", "2")).setup().get();
        rate.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> true);
        assertTrue(backend.where("comment", c -> "73".equals(String.valueOf(c.get("needsId")))).isEmpty());
        ((android.widget.RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        waitShown(rate, "准时上门");
        click(rate.findViewById(R.id.flowLayout), "准时上门");
        ((EditText) rate.findViewById(R.id.et_feedback)).setText("客户很爽快");
        Thread.sleep(2100);
        rate.findViewById(R.id.btn_commit).performClick();
        try {
            waitFor(() -> !backend.where("comment", c -> "73".equals(String.valueOf(c.get("needsId")))).isEmpty());
        } catch (AssertionError e) {
            throw new AssertionError(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + shown(rate), e);
        }
        assertEquals(uid, String.valueOf(backend.first("comment", "needsId", "73").get("commentUid")));
        Activity shown = Robolectric.buildActivity(com.fendeza.ddyj.activity.NeedsCommentActivity.class,
                new Intent(app(), com.fendeza.ddyj.activity.NeedsCommentActivity.class).putExtra("needsId", "73")).setup().get();
        waitShown(shown, "客户很爽快");
        assertTrue(shown(shown), shown(shown).contains("5.0分"));
    }

    /** J24: a new user taking orders is told to set his categories; his categories and deposit show, the category picker lists them (none picked: nothing stored). */
    @Test
    public void j24BecomeWorkerAndChooseCategories() {
        String uid = login("13800000024");
        HttpParameterUtil.getInstance().requestMajorNeedsAccept(handler);
        assertEquals("60021", ((NeedsSendDetailBean) reply().obj).getData().getResultCode());
        MyWorkerActivity mine = Robolectric.buildActivity(MyWorkerActivity.class).setup().get();
        waitShown(mine, "保证金¥0");
        CanCategoryActivity pick = Robolectric.buildActivity(CanCategoryActivity.class).setup().get();
        waitShown(pick, "墙面刷漆");
        pick.findViewById(R.id.btn_next).performClick();
        waitFor(() -> true);
        assertTrue(backend.where("userCategory", c -> uid.equals(String.valueOf(c.get("uid")))).isEmpty());
    }

    /** J27: a complaint needs an option and a text; with both it is stored for the order. */
    @Test
    public void j27ComplainAboutOrder() {
        String uid = login("13800000027");
        NeedsComplaintActivity complain = Robolectric.buildActivity(NeedsComplaintActivity.class, new Intent(app(), NeedsComplaintActivity.class)
                .putExtra("uid", "61").putExtra("needsId", "71").putExtra("type", "1")).setup().get();
        waitShown(complain, "服务态度差");
        assertTrue(shown(complain), shown(complain).contains("师傅未按约定时间上门"));
        complain.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> true);
        assertTrue(backend.where("complaint", c -> uid.equals(String.valueOf(c.get("uid")))).isEmpty());
        click(complain.getWindow().getDecorView(), "服务态度差");
        ((EditText) complain.findViewById(R.id.et_content)).setText("师傅说话很冲");
        complain.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> !backend.where("complaint", c -> uid.equals(String.valueOf(c.get("uid")))).isEmpty());
        Map<String, Object> c = backend.where("complaint", x -> uid.equals(String.valueOf(x.get("uid")))).get(0);
        assertEquals("服务态度差", c.get("nationName"));
        assertEquals("71", String.valueOf(c.get("needsId")));
    }

    /** J30: a banner's coupon is shown, claimed, then listed among the user's coupons. */
    @Test
    public void j30ClaimCouponAndList() {
        login("13800000030");
        ScanCouponActivity scan = Robolectric.buildActivity(ScanCouponActivity.class,
                new Intent(app(), ScanCouponActivity.class).putExtra("id", "52")).setup().get();
        waitShown(scan, "立即领取");
        assertTrue(shown(scan), shown(scan).contains("通用满100减5"));
        scan.findViewById(R.id.button_content).performClick();
        waitShown(scan, "已领取，去使用");
        scan.findViewById(R.id.button_content).performClick();
        Activity mine = next(scan, com.fendeza.ddyj.orderTransaction.activity.ScanCouponListActivity.class);
        waitShown(mine, "通用满100减5");
    }
}
