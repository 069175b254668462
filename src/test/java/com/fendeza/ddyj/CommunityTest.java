package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.activity.BusinessAgentActivity;
import com.fendeza.ddyj.activity.EnterpriseActivity;
import com.fendeza.ddyj.activity.EntrepreneurshipActivity;
import com.fendeza.ddyj.activity.EntrepreneurshipDetailsActivity;
import com.fendeza.ddyj.activity.HeadlineActivity;
import com.fendeza.ddyj.activity.HeadlineDetailsActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.ModifiedReleaseActivity;
import com.fendeza.ddyj.activity.MySeconndActivity;
import com.fendeza.ddyj.activity.NearbyWorksActivity;
import com.fendeza.ddyj.activity.NearbyWorksDetailsActivity;
import com.fendeza.ddyj.activity.NewCoWorkActivity;
import com.fendeza.ddyj.activity.ProjectRegistrationActivity;
import com.fendeza.ddyj.activity.PublishedNearbyActivity;
import com.fendeza.ddyj.activity.SecondListActivity;
import com.fendeza.ddyj.activity.SecondhandActivity;
import com.fendeza.ddyj.activity.SecondhandDetailsActivity;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.activity.VideoCommentActivity;
import com.fendeza.ddyj.video.activity.VideoDetailsActivity;
import com.fendeza.ddyj.video.activity.VideoHomeActivity;
import com.fendeza.ddyj.video.activity.VideoSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.util.PrefsHelper;
import common.UserInfoCache;

/** J31-J35: co-workers hub, second-hand market, headlines, entrepreneurship, video academy. */
public class CommunityTest extends AppTest {
    private static NewCoWorkActivity hub() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.btn_gong) != null);
        main.findViewById(R.id.btn_gong).performClick();
        return next(main, NewCoWorkActivity.class);
    }

    private static Map<String, Object> user(String phone, String name) {
        return backend.insert("user", new HashMap<>(Map.of("mobile", phone, "password", "pw1234", "nickName", phone,
                "realName", name, "idcardNo", "110101199001011234", "idcardVerify", "2")));
    }

    /** Logs in through the app's own login request, keeping the reply as LoginPwdActivity does. */
    private static Map<String, Object> login(String phone, String name) {
        Map<String, Object> u = user(phone, name);
        Message m = call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", phone, "pw1234", "", "1"));
        UserInfoCache.saveUserInfo((LoginPwdEntry) m.obj);
        return u;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks after the app's 1 s guard against rapid taps. */
    private static void click(View v) {
        pause(1100);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void waitShown(Activity a, String... parts) {
        try {
            settle(() -> Arrays.stream(parts).allMatch(shown(a)::contains));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + shown(a) + " toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Waits as waitFor does, letting the app's delayed work (list refresh animations) run meanwhile. */
    private static void settle(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void toast(String text) {
        try {
            waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())) || ShadowToast.getLatestToast() != null
                    && ShadowToast.getLatestToast().getView() != null && texts(ShadowToast.getLatestToast().getView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast() + " dialog: "
                    + (ShadowDialog.getLatestDialog() == null ? null : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())), e);
        }
    }

    /** The texts of all rows of the screen's list, laid out tall enough to hold them all. */
    private static String rows(Activity a, int list, int count) {
        return rows((RecyclerView) a.findViewById(list), count);
    }

    private static String rows(RecyclerView rv, int count) {
        settle(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return texts(rv);
    }

    /** Taps a row of the screen's list and opens what it asked for. */
    private static <T extends Activity> T tapRow(Activity a, int list, int row, Class<T> type) {
        RecyclerView rv = a.findViewById(list);
        rows(a, list, row + 1);
        click(rv.findViewHolderForAdapterPosition(row).itemView);
        return next(a, type);
    }

    @Test
    public void coWorkersPublishListAndComment() {
        Map<String, Object> other = user("13911110002", "李师傅");
        backend.insert("near", new HashMap<>(Map.of("uid", other.get("id"), "introduc", "专业水电维修", "imgArr", "",
                "lat", "39.9", "lon", "116.4", "address", "北京", "read", 0, "updateTime", "2026-12-01 08:00:00")));
        user("13911110001", "张工");
        NewCoWorkActivity hub = hub();
        hub.findViewById(R.id.floating).performClick();
        LoginPwdActivity login = next(hub, LoginPwdActivity.class);
        type(login, R.id.et_phone_login, "13911110001");
        type(login, R.id.et_pwd_login, "pw1234");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_pwd_login);
        waitFor(login::isFinishing);

        hub.findViewById(R.id.floating).performClick();
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        PublishedNearbyActivity publish = next(hub, PublishedNearbyActivity.class);
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        waitFor(() -> "2".equals(PrefsHelper.getInstance().getString("IDCARDVERIFY", "")));
        click(publish, R.id.btn_commit);
        toast("请输入描述内容");
        type(publish, R.id.et_content, "承接家电清洗");
        click(publish, R.id.btn_commit);
        waitFor(publish::isFinishing);
        assertEquals("承接家电清洗", backend.where("near", n -> "承接家电清洗".equals(n.get("introduc"))).get(0).get("introduc"));

        NearbyWorksActivity nearby = open(hub, R.id.ll_fjgy, NearbyWorksActivity.class);
        String list = rows(nearby, R.id.recycler_view, 2);
        assertTrue(list, list.matches(".*张工 \\| 　　承接家电清洗 \\| .*李师傅 \\| 　　专业水电维修 \\| .*"));

        NearbyWorksDetailsActivity details = tapRow(nearby, R.id.recycler_view, 1, NearbyWorksDetailsActivity.class);
        waitShown(details, "专业水电维修");
        click(details, R.id.iv_fasong);
        toast("请输入留言");
        type(details, R.id.et_message, "明天能来吗");
        click(details, R.id.iv_fasong);
        waitShown(details, "明天能来吗", "张工");

        Map<String, Object> post = backend.first("near", "introduc", "承接家电清洗");
        Intent edit = new Intent(hub, ModifiedReleaseActivity.class);
        for (String k : new String[] {"address", "imgArr", "introduc", "lat", "lon", "areaId", "id", "stateName"}) {
            edit.putExtra(k, String.valueOf(post.get(k)));
        }
        ModifiedReleaseActivity modify = Robolectric.buildActivity(ModifiedReleaseActivity.class, edit).setup().get();
        type(modify, R.id.content_edit_text, "承接家电清洗和维修");
        click(modify, R.id.commit_button);
        settle(() -> "承接家电清洗和维修".equals(post.get("introduc")));
    }

    @Test
    public void secondHandBrowseCommentPublish() {
        Map<String, Object> seller = user("13922220002", "王卖家");
        backend.insert("second", new HashMap<>(Map.of("uid", seller.get("id"), "title", "二手电钻", "price", "80",
                "content", "换新了", "imageUrl", "", "imgArr", "", "lat", "39.9", "lon", "116.4")));
        backend.insert("second", new HashMap<>(Map.of("uid", seller.get("id"), "title", "铝合金梯子", "price", "120",
                "content", "用不上", "imageUrl", "", "imgArr", "", "lat", "39.9", "lon", "116.4")));
        login("13922220001", "赵买家");
        SecondhandActivity market = open(hub(), R.id.ll_sc, SecondhandActivity.class);
        String list = rows(market, R.id.recyclerView, 2);
        assertTrue(list, list.indexOf("铝合金梯子") < list.indexOf("二手电钻"));

        SecondhandDetailsActivity details = tapRow(market, R.id.recyclerView, 1, SecondhandDetailsActivity.class);
        waitShown(details, "二手电钻", "换新了");
        click(details, R.id.send_icon);
        toast("请输入评论内容");
        type(details, R.id.message_input, "还能便宜吗");
        click(details, R.id.send_icon);
        waitShown(details, "还能便宜吗", "赵买家");

        market.findViewById(R.id.toolbar_binding).findViewById(R.id.tv_title_right_name).performClick();
        SecondListActivity mine = next(market, SecondListActivity.class);
        MySeconndActivity add = open(mine, R.id.add_button_layout, MySeconndActivity.class);
        type(add, R.id.name_input, "旧水平仪");
        type(add, R.id.price_input, "123456789");
        type(add, R.id.feedback_input, "闲置");
        click(add, R.id.btn_send);
        toast("输入的金额过大，请重新输入");
        type(add, R.id.price_input, "35");
        click(add, R.id.btn_send);
        waitFor(add::isFinishing);
        SecondListActivity after = next(add, SecondListActivity.class);
        waitShown(after, "旧水平仪", "35");
        assertFalse(shown(after).contains("二手电钻"));
        click(after.findViewById(R.id.tv_delete));
        toast("删除成功");
        assertTrue(backend.where("second", r -> "旧水平仪".equals(r.get("title"))).isEmpty());
    }

    @Test
    public void headlinesAndArticle() {
        HeadlineActivity list = open(hub(), R.id.ll_ddtt, HeadlineActivity.class);
        String rows = rows(list, R.id.recycler_view, 3);
        assertTrue(rows, rows.contains("装修旺季到来") && rows.contains("平台上线工友之家") && rows.contains("冬季施工安全须知"));
        HeadlineDetailsActivity article = tapRow(list, R.id.recycler_view, 2, HeadlineDetailsActivity.class);
        waitShown(article, "装修旺季到来，工友接单量上涨");
        assertEquals("13", backend.first("headline", "id", 301L).get("viewNums"));
    }

    @Test
    public void entrepreneurshipSignUp() {
        login("13933330001", "陈创业");
        EntrepreneurshipActivity list = open(hub(), R.id.ll_ddcy, EntrepreneurshipActivity.class);
        String rows = rows(list, R.id.recyclerView, 2);
        assertTrue(rows, rows.contains("家电清洗加盟") && rows.contains("管道疏通连锁"));
        assertFalse(rows.contains("安居装饰公司"));
        EntrepreneurshipDetailsActivity details = tapRow(list, R.id.recyclerView, 1, EntrepreneurshipDetailsActivity.class);
        waitShown(details, "家电清洗加盟", "138****5678");
        click(details, R.id.btn_add);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还未实名认证"));
        ShadowDialog.getLatestDialog().dismiss();
        PersonCenterEntry center = (PersonCenterEntry) call(h -> HttpParameterUtil.getInstance().requestUserCenter(h)).obj;
        PrefsHelper.getInstance().putString("IDCARDVERIFY", "" + center.getData().getIdcardVerify());
        PrefsHelper.getInstance().putString("REAL_NAME", center.getData().getRealName());
        PrefsHelper.getInstance().putString("IDCARRDNO", center.getData().getIdcardNo());
        click(details, R.id.btn_add);
        ProjectRegistrationActivity form = next(details, ProjectRegistrationActivity.class);
        click(form, R.id.commit_button);
        waitFor(form::isFinishing);
        BusinessAgentActivity mine = next(form, BusinessAgentActivity.class);
        waitShown(mine, "家电清洗加盟", "审核中");

        EnterpriseActivity hiring = open(hub(), R.id.ll_qyzg, EnterpriseActivity.class);
        String firms = rows(hiring, R.id.recyclerView, 2);
        assertTrue(firms, firms.contains("安居装饰公司") && firms.contains("快修家政公司") && !firms.contains("家电清洗加盟"));
    }

    @Test
    public void videoAcademyListsSearchAndComment() {
        login("13944440001", "周学员");
        VideoHomeActivity home = open(hub(), R.id.content_video, VideoHomeActivity.class);
        waitShown(home, "空调清洗步骤", "开关插座接线");
        VideoSearchActivity search = open(home, R.id.image_title_right, VideoSearchActivity.class);
        click(search, R.id.search_or_cancel_tv);
        toast("请输入搜索内容");
        type(search, R.id.et_video_search, "安装");
        click(search, R.id.search_or_cancel_tv);
        waitShown(search, "水管安装入门");
        assertFalse(shown(search).contains("空调清洗步骤"));

        VideoDetailsActivity details = tapRow(search, R.id.recyclerView, 0, VideoDetailsActivity.class);
        waitShown(details, "共1课时");
        VideoCommentActivity comment = open(details, R.id.release_button, VideoCommentActivity.class);
        pause(1000);
        click(comment, R.id.next_button);
        toast("请输入评论内容");
        type(comment, R.id.content_edit, "讲得清楚");
        click(comment, R.id.next_button);
        waitFor(comment::isFinishing);
        assertEquals(1, backend.where("videoComment", c -> "讲得清楚".equals(c.get("content"))).size());
        VideoDetailsActivity again = Robolectric.buildActivity(VideoDetailsActivity.class, details.getIntent()).setup().get();
        waitShown(again, "共1课时", "评论(1)");
    }

    @Test
    public void nearListPagesTenAtATime() {
        Map<String, Object> u = user("13955550001", "翻页工");
        backend.table("near").clear();
        for (int i = 1; i <= 12; i++) {
            backend.insert("near", new HashMap<>(Map.of("uid", u.get("id"), "introduc", "第" + i + "条", "imgArr", "")));
        }
        NearbyWorksActivity nearby = open(hub(), R.id.ll_fjgy, NearbyWorksActivity.class);
        RecyclerView rv = nearby.findViewById(R.id.recycler_view);
        settle(() -> rv.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = nearby.findViewById(R.id.refresh_layout);
        settle(() -> refresh.autoLoadMore() && false || rv.getAdapter().getItemCount() == 12);
    }
}
