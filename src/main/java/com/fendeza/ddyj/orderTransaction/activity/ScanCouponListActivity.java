/*
 * Shows the user's coupons in three tabs (usable, used and expired), each backed by a prebuilt
 * fragment in a ViewPager, and starts a QR scan from the title bar. The scan path runs from
 * onViewClicked, which demands a login, to scanCode, which checks the camera permission, to
 * openScan, whose result callback lands in handlerResult. When permission has to be asked for
 * first, onPermissionsGranted calls openScan instead. The activity registers on the default
 * EventBus in initData and unregisters in onDestroy, and while registered each NoticeCountEvent
 * sets or clears the badge on the first tab.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import app.util.LoginUtils;
import app.util.PermissionHelper;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCouponListBinding;
import com.fendeza.ddyj.orderTransaction.ScanQrCodeResult;
import com.fendeza.ddyj.orderTransaction.event.NoticeCountEvent;
import com.fendeza.ddyj.orderTransaction.fragment.CanCouponFragment;
import com.fendeza.ddyj.orderTransaction.fragment.ExpiredCouponFragment;
import com.fendeza.ddyj.orderTransaction.fragment.UsedCouponFragment;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：扫描优惠券列表.
 */
public class ScanCouponListActivity extends BaseActivity implements PermissionHelper.PermissionCallback {

    private ActivityCouponListBinding binding;
    /**
     * Tab titles are read by position in getPageTitle, so their order must match the fragments
     * added in initView; index 0 is the usable-coupon tab that onEvent badges.
     */
    private String[] mTitles = {"可使用", "已使用", "已过期"};
    /**
     * Filled once in initView and served by MyPagerAdapter; its size is the page count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tags the camera request so the permission callbacks can tell it apart; every other request
     * code falls into empty default branches.
     */
    private static final int REQUEST_CODE_CAMERA = 3;
    private String[] mPermission = new String[]{Manifest.permission.CAMERA};

    //-----自定义扫码界面UI颜色
    String colorText = "#22CE6B";
    String colorLine = "#22CE6B";
    String colorBackground = "#22FF0000";
    String colorStatusBar = "#00000000";
    String colorResultPoint = "#CC22CE6B";
    String colorResultPointStroke = "#FFFFFFFF";

    /**
     * 根据二维码跳转页面之后的处理
     */
    private void handlerResult(int resultCode, Intent data) {
        // Only result codes 0 and 1 are acted on; any other code from the scanner is ignored.
        if (resultCode == 0) {//二维码与网页地址均有可能
            //扫描成功,解析跳转
            ArrayList<String> resultCodeList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
            // The whole list of decoded strings goes to ScanQrCodeResult, which decides where to
            // go next; data is read without a null check, so it must be present for this code.
            ScanQrCodeResult.getScanResult(mContext, resultCodeList);
        } else if (resultCode == 1) {//网页地址不存在
            Intent intent = new Intent(mContext, ScanFailActivity.class);
            // ScanFailActivity reads this "message" extra into its content text, so the key must
            // match there.
            intent.putExtra("message", "很抱歉，访问的页面不存在");
            startActivity(intent);
        }
    }

    /**
     * 开启扫描
     */
    private void openScan() {
        //自定义一些UI

        MNScanConfig mnScanConfig = new MNScanConfig.Builder()
                //设置扫描完成之后是否震动
                .isShowVibrate(true)
                //设置扫描完成之后是否播放音效
                .isShowBeep(false)
                //设置是否显示相册按钮
                .isShowPhotoAlbum(true)
                //设置是否显示手电筒按钮
                .isShowLightController(true)
                //设置扫码界面打开的动画
                .setActivityOpenAnime(R.anim.activity_anmie_in)
                //设置扫码界面退出的动画
                .setActivityExitAnime(R.anim.activity_anmie_out)
                //设置扫描界面提示文字的颜色
                .setScanHintTextColor(colorText)
                //设置扫描界面提示文字的大小
                .setScanHintTextSize(14)
                //设置扫码界面提示文字
                .setScanHintText("")
                //设置扫描线的颜色
                .setScanColor(colorLine)
                //设置支持拉远预览
                .setSupportZoom(true)
                //设置扫描线样式
                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                //设置背景的颜色
                .setBgColor(colorBackground)
                //获取网格扫码样式需要打开的长边列数（仅网格样式生效）
                .setGridScanLineColumn(30)
                //设置扫码框大小是否是全屏
                .setFullScreenScan(true)
                //设置二维码识别结果点的样式
                .setResultPointConfigs(36, 12, 3, colorResultPointStroke, colorResultPoint)
                //设置顶部状态栏
                .setStatusBarConfigs(colorStatusBar, true)
                .setCustomShadeViewLayoutID(R.layout.layout_custom_view, view -> {
                    // The scanner may hand back no view, and in that case none of the custom
                    // buttons are wired.
                    if (view == null) {
                        return;
                    }
                    ImageView ivBack = view.findViewById(R.id.iv_back);
                    LinearLayout btnPhoto = view.findViewById(R.id.btn_photo);
                    LinearLayout btnScanLight = view.findViewById(R.id.btn_scan_light);
                    ImageView ivScanLight = view.findViewById(R.id.iv_scan_light);
                    TextView tvScanLight = view.findViewById(R.id.tv_scan_light);
                    ivBack.setOnClickListener(v1 -> {
                        MNScanManager.closeScanPage();
                    });
                    btnScanLight.setOnClickListener(v -> {
                        // The icon and label follow the light's state as read before the toggle:
                        // if it was on, it is closed and the label offers to turn it on again, and
                        // the reverse.
                        if (MNScanManager.isLightOn()) {
                            MNScanManager.closeScanLight();
                            ivScanLight.setImageResource(R.drawable.icon_custom_light_close);
                            tvScanLight.setText("开启手电筒");
                        } else {
                            MNScanManager.openScanLight();
                            ivScanLight.setImageResource(R.drawable.icon_custom_light_open);
                            tvScanLight.setText("关闭手电筒");
                        }
                    });
                    btnPhoto.setOnClickListener(v -> {
                        MNScanManager.openAlbumPage();
                    });
                }).builder();

        //设置下扫描配置
        MNScanManager.startScan(this, mnScanConfig, (resultCode, data) -> handlerResult(resultCode, data));
    }

    /**
     * 扫描二维码
     */
    private void scanCode() {
        // Without the camera permission, the request is made and scanning stops here; it resumes
        // from onPermissionsGranted once REQUEST_CODE_CAMERA is granted.
        if (!PermissionHelper.hasPermissions(this, mPermission)) {
            PermissionHelper.requestPermissions(this, "扫描二维码功能需要访问您的相机权限才能正常使用，避免扫描出现黑屏", REQUEST_CODE_CAMERA, mPermission);
            return;
        }
        openScan();
    }

    @Override
    protected void initData() {
        // The guard stops a repeated initData from registering twice, which EventBus rejects;
        // onDestroy unregisters without such a check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.tvScan.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvTitleCenterName.setText("我的优惠券");
        // The order in which fragments are added fixes the page order and must stay in step with
        // mTitles.
        mFragments.add(CanCouponFragment.getInstance());
        mFragments.add(UsedCouponFragment.getInstance());
        mFragments.add(ExpiredCouponFragment.getInstance());
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 4 keeps every page alive at once, so no tab is rebuilt when
        // the user swipes away from it.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(NoticeCountEvent event) {
        int count = event.getCount();
        // Example: a count of 3 shows 3 on the first tab, while 0 or a negative count removes the
        // badge.
        if (count > 0) {
            binding.tabLayout.showMsg(0, count);
        } else {
            binding.tabLayout.hideMsg(0);
        }
    }

    /**
     * Serves the prebuilt fragments from mFragments by position instead of creating new ones.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Left empty so the base adapter never detaches a fragment that leaves the offscreen
         * range; together with the page limit, all three fragments stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position indexes mTitles directly, which has three entries, one for each
            // fragment.
            return mTitles[position];
        }
    }

    /**
     * 动态权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // Only the camera request is forwarded, with this activity as the
                // PermissionCallback that the helper reports to.
                PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
            default:
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_scan:
                // Scanning needs a signed-in user; otherwise the password login page opens and no
                // scan starts.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                scanCode();
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected ViewBinding createViewBinding() {
        // binding is assigned here and read by initView, initListener and onEvent, so this must
        // run before them.
        binding = ActivityCouponListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // Completes the scan that scanCode deferred while the permission was missing.
                openScan();
                break;
            default:
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // A plain denial does nothing; only when the permission is permanently denied does
                // a dialog point the user to the settings.
                if (PermissionHelper.isPermanentlyDenied(this, perms)) {
                    PermissionHelper.showSettingsDialog(this, "权限申请", "扫描二维码需要访问相机权限，请放心授权访问相机权限");
                }
                break;
            default:
        }
    }

    @Override
    public void showKeyboard(View contentView) {
        // The three keyboard methods only delegate to KeyboardUtils, passing this activity.
        KeyboardUtils.showKeyboard(this,contentView);
    }

    @Override
    public void hideKeyboard(View contentView) {
        KeyboardUtils.hideKeyboard(this,contentView);
    }

    @Override
    public void toggleSoftInput(View contentView) {
        KeyboardUtils.toggleSoftInput(this,contentView);
    }
}
