/*
 * Hosts the four-tab mall screen, where a tab strip drives a view pager of four fragments and an
 * optional "type" extra picks the first page. initView reads any push-notification payload and
 * builds the pages, then setTabTitle and setTab wire them up. initData asks the server whether a
 * coupon popup is available, passing mHandler, and the reply comes back through handleMsg, which
 * may show the coupon dialog. The back key asks for confirmation before closing and posting a
 * finish event. onNewIntent lets a reused instance jump to another tab.
 */
package com.fendeza.ddyj.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.MallFindCouponEntry;
import com.fendeza.ddyj.mall.fragment.CategoriesFragment;
import com.fendeza.ddyj.mall.fragment.MallAccountFragment;
import com.fendeza.ddyj.mall.fragment.MallHomeFragment;
import com.fendeza.ddyj.mall.fragment.MallShoppingFragment;
import com.fendeza.ddyj.mall.view.MallPagerAdapter;
import com.fendeza.ddyj.mall.view.TabEntity;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * ClassName: MallActivity <br/>
 * Function: 商城主页 <br/>
 */
public class MallActivity extends BaseActivity {

    /**
     * Set by createViewBinding; every view access in this class goes through it.
     */
    private ActivityMallBinding binding;
    /**
     * Value of the "type" intent extra, or "" when there are no extras; only "0" and "2" select a
     * tab.
     */
    private String mType;

    /**
     * Pager pages in tab order; the index of each must match mTitles and both icon arrays.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"首页", "分类", "购物车", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private int[] mIconUnselectIds = {
            // 待选中显示图标
            R.mipmap.mall_home_un,
            R.mipmap.mall_home_ca_un,
            R.mipmap.mall_home_shopping_un,
            R.mipmap.mall_home_account_un};
    private int[] mIconSelectIds = {
            // 选中-显示图标
            R.mipmap.home_select,
            R.mipmap.mall_home_ca_select,
            R.mipmap.shopping_select,
            R.mipmap.account_select};

    /**
     * Kept only to measure the screen width in initView.
     */
    private Display display;
    /**
     * Screen width in pixels, used as the coupon dialog's minimum width.
     */
    private int mWidth;
    /**
     * The coupon dialog currently on screen, if any; onDestroy dismisses it.
     */
    private Dialog mDialog;

    @Override
    protected void initListener() {

    }

    @Override
    protected ViewBinding createViewBinding() {
        return binding = ActivityMallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // The negative code carries a String message from the request, shown as a throttled
            // toast.
            case -387:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Carries the parsed coupon lookup; the dialog opens only when usablePopup is "1" and
            // the activity is still alive.
            case 387: //获取用户是否能领取优惠券
                MallFindCouponEntry mallFindCouponEntry = (MallFindCouponEntry) msg.obj;
                if (mallFindCouponEntry != null && mallFindCouponEntry.getData() != null) {
                    if ("1".equals(mallFindCouponEntry.getData().getUsablePopup()) && !CommonUtils2.isActivityGone(this)) {
                        showDialog(mallFindCouponEntry);
                        // Tells subscribers that the popup has been shown.
                        MainEvent event = new MainEvent();
                        event.setStrSkip("usablePopup");
                        EventBus.getDefault().post(event);
                    }
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Transparent status bar with dark icons and a white navigation bar, applied before the
        // pages are built.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed; the screen closes only through the dialog's confirm action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showMessageDialog(this, "温馨提示", "确定要退出叮叮商城页面?", "确定退出", "取消", view -> {
                // Subscribers learn that the mall was closed before the activity finishes.
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("MallFinish");
                EventBus.getDefault().post(mainEvent);
                finish();
            });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
        // The reply arrives later in handleMsg with code 387 or -387.
        HttpParameterUtil.getInstance().requestMallFindUsable(mHandler);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent lets handleOpenClick and the extras read below see the new
        // intent instead of the launch one.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        handleOpenClick();
        mType = bundle != null ? bundle.getString("type", "") : "";
        // Any other type, such as "1", leaves the current tab unchanged.
        switch (mType) {
            case "0":
                binding.viewPager.setCurrentItem(0);
                binding.tabMall.setCurrentTab(0);
                break;
            case "2":
                binding.viewPager.setCurrentItem(2);
                binding.tabMall.setCurrentTab(2);
                break;
            default:
                break;
        }
    }

    /**
     * 页面切换
     *
     * @param position
     */
    public void switchTab(int position) {
        // Guarded because fragments may call this before or after the binding exists.
        if (binding != null) {
            binding.viewPager.setCurrentItem(position);
            binding.tabMall.setCurrentTab(position);
        }
    }

    private void initView() {
        // mType must be set before setTabTitle, because setTab reads it to pick the first page.
        Bundle bundle = getIntent().getExtras();
        handleOpenClick();
        mType = bundle != null ? bundle.getString("type", "") : "";
        // Adding order fixes page positions: 0 home, 1 categories, 2 shopping cart, 3 account.
        mFragments.add(MallHomeFragment.getInstance());
        mFragments.add(CategoriesFragment.getInstance());
        mFragments.add(MallShoppingFragment.getInstance());
        mFragments.add(MallAccountFragment.getInstance());

        setTabTitle();
        // The width is measured after the tabs are built; showDialog uses it only once the coupon
        // reply arrives.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;
    }

    /**
     * 获取厂商通道点击的通知
     */
    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");

        // The payload comes from the intent's data URI first and falls back to the "JMessageExtra"
        // extra; with neither, the method returns without reporting.
        String data = null;
        Uri uri = getIntent().getData();
        if (null != uri) {
            data = uri.toString();
        }
        if (TextUtils.isEmpty(data)) {
            if (getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }

        LogUtils.info("TAG", "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt yields 0 when the key is missing, which getPushSDKName maps to "jpush".
            byte rom_type = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);
            // The extras value must itself parse as a JSON object; otherwise the JSONException
            // skips the report below.
            JSONObject jsonObjectExtras = new JSONObject(extras);

            String printMsgId = String.valueOf(msgId);
            String printTitle = String.valueOf(title);
            String printContent = String.valueOf(content);
            String printExtras = String.valueOf(extras);
            String printPlatform = getPushSDKName(rom_type);


            String printSb2 = "获取厂商通道消息" + "======================" +
                    "msgId:" + printMsgId + "\n"
                    + "title:" + printTitle + "\n"
                    + "content:" + printContent + "\n"
                    + "extras:" + printExtras + "\n"
                    + "platform:" + printPlatform;

            LogUtils.info("", printSb2);

            // Reports the open to JPush with the raw payload and the channel code parsed above.
            JPushInterface.reportNotificationOpened(this, msgId, rom_type, data);
        } catch (JSONException e) {
            LogUtils.error("TAG", "parse notification error");
        }
    }

    /**
     * JSON keys of the notification payload read by handleOpenClick.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Maps a channel code to the name used only in the log line; code 8 gives "fcm", and unmapped
     * codes such as 7 fall back to "jpush".
     */
    private String getPushSDKName(byte rom_type) {
        String name;
        switch (rom_type) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
        }
        return name;
    }

    private void setTabTitle() {
        // Entity i pairs title i with its selected and unselected icons, so all three arrays must
        // keep the same length and order.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        MallPagerAdapter mallPagerAdapter = new MallPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewPager.setAdapter(mallPagerAdapter);
        // A limit of 4 keeps all four pages alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(4);

        // Tab data must be set after the adapter so both views share the same positions.
        setTab();
    }

    private void setTab() {
        // Only tab-to-pager sync is wired here; a tab tap moves the pager and highlights itself.
        binding.tabMall.setTabData(mTabEntities);
        binding.tabMall.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
                binding.tabMall.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Same page choice as onNewIntent, applied once at startup.
        switch (mType) {
            case "0":
                binding.viewPager.setCurrentItem(0);
                binding.tabMall.setCurrentTab(0);
                break;
            case "2":
                binding.viewPager.setCurrentItem(2);
                binding.tabMall.setCurrentTab(2);
                break;
        }
    }

    private void showDialog(MallFindCouponEntry entry){
        // Each call builds a new dialog and replaces the reference held in mDialog.
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout content = (RelativeLayout) inflater.inflate(R.layout.share_coupon, null);
        // Makes the popup at least as wide as the screen measured in initView.
        content.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);

        ImageView image = content.findViewById(R.id.image);
        ImageView close = content.findViewById(R.id.iv_close_ad);
        // The image URL comes from the coupon reply; 0 is passed as the placeholder resource.
        GlideImage.getInstance().loadImage(this, entry.getData().getImageUrl(), 0, image);

        mDialog.setContentView(content);
        // The window is adjusted after show() so gravity, animation and offsets apply to the
        // displayed dialog.
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        image.setOnClickListener(view -> {
            // A logged-out user is sent to login and the dialog stays open; a logged-in user gets
            // the coupon list and the dialog closes.
            if (!LoginUtils.isLoggedIn(mContext)) {
                Intent loginIntent = new Intent(mContext, LoginPwdActivity.class);
                startActivity(loginIntent);
                return;
            }
            startActivity(new Intent(this, MallCouponListActivity.class));
            mDialog.dismiss();
        });
        close.setOnClickListener(view -> mDialog.dismiss());
    }

    @Override
    public void showKeyboard(View editText) {
        KeyboardUtils.showKeyboard(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        KeyboardUtils.hideKeyboard(this, editText);
    }

    @Override
    public void toggleSoftInput(View editText) {
        KeyboardUtils.toggleSoftInput(this, editText);
    }
}
