/*
 * Hosts the app's main screen: a four-page ViewPager tied to a sliding tab bar, plus the pop-ups
 * and background checks that run over it. Requests go out through HttpParameterUtil with mHandler
 * as the reply target. Each reply comes back as a Message, and handleMsg switches on its what code
 * to update the unread badge, show a dialog or start an update. MainEvent posts received through
 * EventBus switch pages, trigger a red packet check or send the user to login. Whether the
 * "INITSdk" preference is set decides whether startup work runs or the protocol dialog is shown
 * instead.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import dialog.CustomDialog;
import dialog.RedPacketDialogListener;
import dialog.RedPacketPopup;

import cn.jpush.android.api.JPushInterface;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.config.AppConfig;
import com.fendeza.ddyj.databinding.ActivityMainBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.fragment.HomeFragment;
import com.fendeza.ddyj.fragment.NewPersonalCenterFragment;
import com.fendeza.ddyj.model.AndroidConfigBean;
import com.fendeza.ddyj.model.CheckVersionBean;
import com.fendeza.ddyj.model.HomeAdEntry;
import com.fendeza.ddyj.model.NeedsNoEntry;
import com.fendeza.ddyj.model.NoticeReadEntry;
import com.fendeza.ddyj.model.RedPacketEntry;
import com.fendeza.ddyj.model.UserOpenRedPacketEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.EvaluationDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.HomeAdDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.ProtocolDialogFragment;
import com.fendeza.ddyj.orderTransaction.fragment.NewHomeFragment;
import com.fendeza.ddyj.receiver.TagAliasOperatorHelper;
import com.fendeza.ddyj.widget.NotificationUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import app.util.ActivityNavigator;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    /**
     * getPageTitle reads these by position, so their order must match the order initTabsAndPager
     * adds fragments. Index 3 is the tab that carries the unread badge.
     */
    private String[] tabTitles = new String[]{"施工", "青禾商城", "工到", "个人中心"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * A value of 1 means the next back press only warns, and 2 means it moves the task to the
     * back. A helper thread sets it back to 1 five seconds after a warning.
     */
    private int backPressCount = 1;
    /**
     * The dialog, its view and its helper are created together on the first call to
     * showRedPacketDialog and reused after that, so they stay null until a red packet reply has
     * arrived.
     */
    private CustomDialog redPacketDialog;
    private View redPacketView;
    private RedPacketPopup redPacketHelper;
    /**
     * Read once from the launching intent's "jumpType" extra; the value "3" opens on the personal
     * center page.
     */
    private String jumpType;
    private String configValue;

    private void initEventBus() {
        // The guard stops a second register call for the same instance; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void clearPushAlias() {
        /**
         * 登出极光推送
         */
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            JPushInterface.clearAllNotifications(this);
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            String alias = PrefsHelper.getInstance().getString("KEY_APP_PHONE", "") + PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
            tagAliasBean.isAliasAction = true;
            tagAliasBean.alias = alias;
            tagAliasBean.action = 3;
            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        }
    }

    /**
     * Runs two seconds after an open-packet reply. It passes the amount to RedPacketActivity as a
     * string extra, then closes the dialog and resets the helper so the next dialog starts fresh.
     * Both objects must already exist, which holds because only the dialog's onOpen sends the open
     * request.
     */
    private void showOpenedRedPacket(UserOpenRedPacketEntry userOpenRedPacketEntry) {
        Intent intent = new Intent(MainActivity.this, RedPacketActivity.class);
        intent.putExtra("money", "" + userOpenRedPacketEntry.getData().getMoney());
        startActivity(intent);
        redPacketDialog.dismiss();
        redPacketHelper.reset();
    }

    /**
     * Posted to the main thread from onEvent. Clears the push alias before opening the password
     * login screen, then shows a throttled toast.
     */
    private void handleLoginExpired() {
        clearPushAlias();

        Intent intent = new Intent(MainActivity.this, LoginPwdActivity.class);
        startActivity(intent);

        ToastUtils.showThrottledToast("登录状态已失效");
    }

    /**
     * Runs on the thread started by onKeyDown. After five seconds it resets the counter so a later
     * back press warns again; if the thread is interrupted, the counter stays at 2.
     */
    private void resetBackPressCount() {
        try {
            Thread.sleep(5000);
            backPressCount = 1;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * When logged in, asks the server for the unread count and lets case 125 of handleMsg set the
     * badge. Otherwise hides the badge on tab 3 directly.
     */
    private void refreshNoticeBadge() {
        if (LoginUtils.isLoggedIn(MainActivity.this)) {
            HttpParameterUtil.getInstance().requestNoticeNoRead(mHandler);
        } else {
            binding.slidingTabLayout.hideMsg(3);
        }
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色
                .statusBarColor(R.color.colorPrimary)  //状态栏颜色
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .autoNavigationBarDarkModeEnable(true)
                .init();
    }

    private void initTabsAndPager() {
        fragments.add(HomeFragment.getInstance());
        fragments.add(HomeFragment.getInstance());
        fragments.add(NewHomeFragment.getInstance());
        fragments.add(NewPersonalCenterFragment.getInstance());

        // An offscreen limit of 4, together with the empty destroyItem in the adapter, keeps every
        // page alive once it has been created.
        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.setOffscreenPageLimit(4);
        binding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting tab 1 also launches the mall activity by class name with type "0". A
                // later "MallFinish" event moves the pager back to page 0.
                if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    ActivityNavigator.startActivityByName(MainActivity.this, "com.fendeza.ddyj.mall.activity.MallActivity", bundle);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Starts on page 0 with the tab bar matching, then moves to page 3 when the launch asked
        // for it.
        binding.viewPager.setCurrentItem(0);
        binding.slidingTabLayout.setCurrentTab(0);
        if ("3".equals(jumpType)) {
            binding.viewPager.setCurrentItem(3);
        }
    }

    /**
     * Shows the dialog only while the SDK flag is unset. The tag lookup prevents a second copy
     * when onResume and initData both call this.
     */
    private void showProtocolDialog() {
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(ProtocolDialogFragment.TAG) != null) {
            return;
        }
        ProtocolDialogFragment.getInstance().show(getSupportFragmentManager(), ProtocolDialogFragment.TAG);
    }

    /**
     * Does nothing while the activity is finishing or gone. An update is offered only when the
     * server's version code is strictly greater than the installed one: server 12 against local 11
     * triggers it, 11 against 11 does not.
     */
    private void startAppUpdate(CheckVersionBean checkVersionBean) {

        if (!CommonUtils2.isActivityGone(this)) {
            if (checkVersionBean.getData().getVersionCode() > AppConfig.getVersionCode()) {
                DownloadInfo info = (new DownloadInfo()).setApkUrl(checkVersionBean.getData().getUrl())
                        .setProdVersionName(checkVersionBean.getData().getVersionName())
                        .setUpdateLog(checkVersionBean.getData().getContent())
                        .setForceUpdateFlag(checkVersionBean.getData().getIsForceUpdate())
                        .setProdVersionCode(checkVersionBean.getData().getVersionCode());
                // Before checkUpdate runs, the update config is set to skip the MD5 check, to not
                // download automatically in the background, and to show a notification.
                AppUpdateUtils.getInstance().getUpdateConfig().setNeedFileMD5Check(false);
                AppUpdateUtils.getInstance().getUpdateConfig().setAutoDownloadBackground(false);
                AppUpdateUtils.getInstance().getUpdateConfig().setShowNotification(true);
                AppUpdateUtils.getInstance().checkUpdate(info);
            }
        }
    }

    /**
     * Handles replies to requests that were given mHandler. The negative codes listed carry a
     * String message, which is shown as a toast. Each positive code carries a parsed entry that
     * its case casts to the matching type.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -274:
            case -273:
            case -270:
            case -269:
            case -224:
            case -125:
                //请求失败，提示返回的信息
                ToastUtils.showThrottledToast(((String)msg.obj));
                break;
            case 125:
                //消息
                NoticeReadEntry noticeReadEntry = (NoticeReadEntry) msg.obj;
                // Badge rules: 0 hides it, 1 to 99 shows the exact count, and anything above 99 is
                // capped, so 150 shows 99. A negative count leaves the badge as it was.
                if (noticeReadEntry != null && noticeReadEntry.getData() != null) {
                    int noReadNum = noticeReadEntry.getData().getNoReadNum();
                    if (noReadNum == 0) {
                        binding.slidingTabLayout.hideMsg(3);
                    }
                    if (noReadNum > 0 && noReadNum < 100) {
                        binding.slidingTabLayout.showMsg(3, noReadNum);
                    }
                    if (noReadNum > 99) {
                        binding.slidingTabLayout.showMsg(3, 99);
                    }
                }
                break;
            case 540:
                //获取安卓配置
                AndroidConfigBean androidConfigBean = (AndroidConfigBean) msg.obj;
                saveConfigValue(androidConfigBean);
                break;
            case 522:
                // 版本检测
                CheckVersionBean checkVersionBean = (CheckVersionBean) msg.obj;
                // A null reply or null data returns from handleMsg entirely rather than just
                // leaving the switch.
                if (checkVersionBean == null || checkVersionBean.getData() == null) {
                    return;
                }
                startAppUpdate(checkVersionBean);
                break;
            case 274:
                //用户开红包
                UserOpenRedPacketEntry userOpenRedPacketEntry = (UserOpenRedPacketEntry) msg.obj;
                if (userOpenRedPacketEntry != null && userOpenRedPacketEntry.getData() != null) {
                    // The lambda captures this reply's entry and runs it on mHandler after two
                    // seconds.
                    mHandler.postDelayed(() -> showOpenedRedPacket(userOpenRedPacketEntry), 2000);
                }
                break;
            case 273:
                //查询用户是否有可开的红包
                RedPacketEntry redPacketEntry = (RedPacketEntry) msg.obj;
                if (redPacketEntry == null || redPacketEntry.getData() == null) {
                    return;
                }
                // The dialog is shown only while the activity is still alive.
                if (!CommonUtils2.isActivityGone(MainActivity.this)) {
                    showRedPacketDialog(redPacketEntry);
                }
                break;
            case 224:
                //首页广告
                HomeAdEntry homeAdEntry = (HomeAdEntry) msg.obj;
                // The ad dialog needs a non-null entry with data and a live activity. The entry
                // goes to the dialog fragment as a Serializable under "homeAdEntry".
                if (homeAdEntry != null && homeAdEntry.getData() != null && !CommonUtils2.isActivityGone(MainActivity.this)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("homeAdEntry" ,homeAdEntry);
                    HomeAdDialogFragment homeAdDialogFragment = HomeAdDialogFragment.getInstance(bundle);
                    homeAdDialogFragment.show(getSupportFragmentManager(), homeAdDialogFragment.getTag());
                }
                break;
            case 269:
                //当前用户未评论
                NeedsNoEntry needsNoEntry = (NeedsNoEntry) msg.obj;
                // The two pop-ups are chained. A pending evaluation shows the evaluation dialog;
                // when there is none, the home ad popup is requested, and its reply arrives as
                // case 224. So the ad is only requested when there is nothing to evaluate.
                if (needsNoEntry != null && needsNoEntry.getData() != null) {
                    if (!CommonUtils2.isActivityGone(MainActivity.this)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("needsNoEntry" ,needsNoEntry);
                        EvaluationDialogFragment evaluationDialogFragment = EvaluationDialogFragment.getInstance(bundle);
                        evaluationDialogFragment.show(getSupportFragmentManager(), evaluationDialogFragment.getTag());
                    }
                }else {
                    HttpParameterUtil.getInstance().requestHomeAdPopup(mHandler);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Startup work runs only once the SDK flag is set. It logs an analytics event and checks the
     * version. When logged in, it also registers the push alias and asks whether an evaluation is
     * pending, which leads on to the home ad. Without the flag, only the protocol dialog is
     * offered.
     */
    @Override
    protected void initData() {
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            HashMap<String,Object> map=new HashMap<>();
            map.put("home","首页");
            MobclickAgent.onEventObject(MainActivity.this,"shouye",map);
            //检查版本
            checkVersion();

            if (LoginUtils.isLoggedIn(mContext)) {
                String userId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
                String alias = PrefsHelper.getInstance().getString("KEY_APP_PHONE", "") + userId;
                HttpParameterUtil.getInstance().requestSetJPushAlias(mHandler,alias, PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));

                HttpParameterUtil.getInstance().requestNeedsNoComment(mHandler);
            }
        } else {
            showProtocolDialog();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The Android config request goes out before the views are built, and its reply is only
        // stored, in case 540. The call below goes to the private no-argument initView, which
        // reads jumpType before building the tabs.
        HttpParameterUtil.getInstance().requestAndroidConfig(mHandler);
        initView();

        initEventBus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each skip value is tested on its own. "MainDialog" and "Account" both lead to the
     * login-expired flow. "RedPacket" starts a check whose reply, case 273, shows the dialog.
     * "order", "majorNeedsHome" and "category" all select page 2, and only "majorNeedsHome" also
     * sets the tab bar.
     */
    @Subscribe
    public void onEvent(MainEvent mEvent) {

        if (mEvent != null && !TextUtils.isEmpty(mEvent.getStrSkip())) {
            if ("MainDialog".equals(mEvent.getStrSkip()) || "Account".equals(mEvent.getStrSkip())) {
                mHandler.post(this::handleLoginExpired);
            }
            if ("RedPacket".equals(mEvent.getStrSkip())) {
                //检查用户是否有可开的红包
                HttpParameterUtil.getInstance().requestCheckUserRedPacket(mHandler);
            }
            if ("MallFinish".equals(mEvent.getStrSkip())) {
                binding.viewPager.setCurrentItem(0);
            }
            if ("order".equals(mEvent.getStrSkip())) {
                binding.viewPager.setCurrentItem(2);
            }
            if ("majorNeedsHome".equals(mEvent.getStrSkip())) {
                binding.viewPager.setCurrentItem(2);
                binding.slidingTabLayout.setCurrentTab(2);
                LogUtils.info("","通过工到=====================");
            }
        }
        // Read from getVersion rather than getStrSkip, so it can arrive in the same event as a
        // skip value. It repeats the startup version check and alias registration.
        if ("UpdateVersion".equals(mEvent.getVersion())) {
            checkVersion();
            if (LoginUtils.isLoggedIn(mContext)) {
                String userId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
                String alias = PrefsHelper.getInstance().getString("KEY_APP_PHONE", "") + userId;
                HttpParameterUtil.getInstance().requestSetJPushAlias(mHandler,alias, PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));
            }
        }
        if ("category".equals(mEvent.getStrSkip())) {
            binding.viewPager.setCurrentItem(2);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressCount < 2) {
                ToastUtils.showThrottledToast("再按一次退出青禾筑家");
                backPressCount++;
                new Thread(this::resetBackPressCount).start();
                return true;
            } else {
                moveTaskToBack(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see its extras. jumpType is read only in
        // initView, so a new intent does not change the page by itself.
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 授权用户消息推送
         */
        if (requestCode == NotificationUtils.REQUEST_CODE_NOTIFICATION) {
            NotificationUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the protocol dialog comes back while the flag stays unset. The
        // badge refresh is scheduled right after it.
        showProtocolDialog();
        // The badge refresh runs 2000 ms after each resume. When logged out, tab 3 gets hideMsg(3)
        // instead of a request.
        mHandler.postDelayed(this::refreshNoticeBadge, 2000L);
    }

    /**
     * The listener is replaced on every call, so onOpen always sends the needs id of the latest
     * entry. Because the dialog cannot be cancelled, it closes only through onClose or through
     * showOpenedRedPacket after a successful open reply.
     */
    public void showRedPacketDialog(RedPacketEntry redPacketEntry) {
        if (redPacketView == null) {
            redPacketView = View.inflate(MainActivity.this, R.layout.dialog_red_packet, null);
            redPacketHelper = new RedPacketPopup(MainActivity.this, redPacketView);

            redPacketDialog = new CustomDialog(MainActivity.this, redPacketView, R.style.custom_dialog);
            redPacketDialog.setCancelable(false);
        }
        redPacketHelper.setListener(new RedPacketDialogListener() {
            @Override
            public void onClose() {
                redPacketDialog.dismiss();
            }

            @Override
            public void onOpen() {
                HttpParameterUtil.getInstance().requestOpenRedPacket(mHandler  ,redPacketEntry.getData().getNeedsId());
            }
        });

        redPacketDialog.show();
    }

    private void initView() {
        jumpType = getIntent().getStringExtra("jumpType");
        //设置状态栏
        initStatusBar();
        //设置tab
        initTabsAndPager();
    }


    /**
     * Pages come from the activity's fragments list and titles from tabTitles, both by position.
     * destroyItem is left empty, so fragments are kept when they go off screen.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁页面，保留各 Fragment
        }
    }

    private void saveConfigValue(AndroidConfigBean androidConfigBean) {
        // The reply and its data must be non-null, because getData is dereferenced without a
        // check.
        configValue = androidConfigBean.getData().getValue();
    }

    private void checkVersion() {
        HttpParameterUtil.getInstance().requestCheckVersion(mHandler);
    }

    /**
     * The base class calls this to create the view binding. The binding field must be set here,
     * since initView and handleMsg use it afterwards.
     */
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard overrides each pass this activity and the given view to the matching
     * KeyboardUtils method.
     */
    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }
}
