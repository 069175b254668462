/*
 * Hosts the order-posting screen, where a radio group swaps one of four fragments into a single
 * container (construction team, recruitment, freight and machinery rental). On start it either
 * begins location updates, if the location permissions are already held, or goes through a gated
 * permission flow. That flow requires the saved "INITSdk" consent flag and shows an explanation
 * dialog once before asking. Request code 17 ties the permission request, the result callback and
 * the granted and denied handlers together, and onDestroy clears the manual location choice and
 * stops updates.
 */
package com.fendeza.ddyj.activity;

import app.location.LocationUpdater;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewOrderBinding;
import com.fendeza.ddyj.fragment.ConstructionTeamFragment;
import com.fendeza.ddyj.fragment.FreightFragment;
import com.fendeza.ddyj.fragment.MachineryRentalFragment;
import com.fendeza.ddyj.fragment.RecruitmentFragment;
import com.fendeza.ddyj.orderTransaction.dialog.ProtocolDialogFragment;

import app.util.LocationPrefs;
import app.util.PermissionHelper;
import app.util.PermissionUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class NewOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, PermissionHelper.PermissionCallback {
    private ActivityNewOrderBinding binding;
    /**
     * The index matches the radio buttons: 0 rbSg, 1 rbZg, 2 rbHy, 3 rbJx. initFragment must fill
     * the list before showDefaultFragment reads index 0.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] locationPermissions = PermissionUtils.getLocationPermissions();
    /**
     * Limits the explanation dialog to once per activity instance, so later calls to
     * checkLocationPermission do nothing until the activity is recreated.
     */
    private boolean locationDialogShown = false;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNewOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {
        if (PermissionHelper.hasPermissions(this, locationPermissions)) {
            initLocationSdk();
        } else {
            checkLocationPermission();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我要发单");
        // The default tab is checked before the listener is attached, so no transaction runs here,
        // and showDefaultFragment puts fragment 0 in place directly.
        binding.rbSg.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(this);
        initFragment();
        showDefaultFragment();
        findViewById(R.id.content_back).setOnClickListener(this::onBackClicked);
    }

    /**
     * 显示默认fragment
     */
    private void showDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(binding.fragmentLayout.getId(), fragments.get(0));
        // Commits synchronously and without a saved-state check, so the fragment is in the
        // container before initView returns.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Replaces the field's list with new fragment instances, so calling it again discards the
        // previous pages.
        fragments = new ArrayList<>();
        fragments.add(0, new ConstructionTeamFragment());
        fragments.add(1, new RecruitmentFragment());
        fragments.add(2, new FreightFragment());
        fragments.add(3, new MachineryRentalFragment());
    }

    @Override
    protected void initListener() {

    }

    /**
     * Each branch replaces the container's content and re-marks only the chosen button. An id that
     * matches no button leaves the transaction empty, and its commit changes nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (binding.rbSg.getId() == checkedId) {
            transaction.replace(binding.fragmentLayout.getId(), fragments.get(0));
            clearTabChecked();
            binding.rbSg.setChecked(true);
        }
        if (binding.rbZg.getId() == checkedId) {
            transaction.replace(binding.fragmentLayout.getId(), fragments.get(1));
            clearTabChecked();
            binding.rbZg.setChecked(true);
        }
        if (binding.rbHy.getId() == checkedId) {
            transaction.replace(binding.fragmentLayout.getId(), fragments.get(2));
            clearTabChecked();
            binding.rbHy.setChecked(true);
        }
        if (binding.rbJx.getId() == checkedId) {
            transaction.replace(binding.fragmentLayout.getId(), fragments.get(3));
            clearTabChecked();
            binding.rbJx.setChecked(true);
        }

        transaction.commitNowAllowingStateLoss();

    }

    private void clearTabChecked() {
        binding.rbSg.setChecked(false);
        binding.rbHy.setChecked(false);
        binding.rbJx.setChecked(false);
        binding.rbZg.setChecked(false);
    }


    /**
     * The checks run in order: already granted, dialog already shown, then consent not recorded.
     * The consent case opens ProtocolDialogFragment and returns without setting
     * locationDialogShown, so a later call can still show the explanation.
     */
    private void checkLocationPermission() {
        if (PermissionHelper.hasPermissions(this, locationPermissions)) {
            return;
        }

        if (locationDialogShown) {
            return;
        }

        if (!PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            ToastUtils.showThrottledToast("您还未授权同意，权限以及推送sdk未初始化");
            ProtocolDialogFragment.getInstance().show(getSupportFragmentManager(), ProtocolDialogFragment.TAG);
            return;
        }

        locationDialogShown = true;
        showMessageDialog(this, "申请定位权限",
                "请求获取位置权限，接单或者发布订单需要获取您的位置信息，定位功能采用腾讯地图SDK，同意后地图会实时获取您的位置，相关说明请阅读《隐私政策》",
                "请求权限", "取消", this::requestLocationPermission);
    }

    private void onBackClicked(View view) {
        finish();
    }


    /**
     * Request code 17 must match the checks in onRequestPermissionsResult, onPermissionsGranted
     * and onPermissionsDenied.
     */
    private void requestLocationPermission(View v) {
        PermissionHelper.requestPermissions(this,
                "请求获取位置权限，接单或者发布订单需要获取您的位置信息",
                17, locationPermissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 17) {
            PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 17) {
            initLocationSdk();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 17) {
            // 检查是否需要显示权限说明
            if (!PermissionHelper.shouldShowRationale(this, perms)) {
                PermissionHelper.showSettingsDialog(this, "权限申请",
                        "接单或者发布订单需要获取您的位置信息，请放心授权访问位置权限");
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Clears any manual location choice and stops updates when the screen is destroyed, so
        // neither outlives this screen.
        LocationPrefs.clearManualSelection();
        LocationUpdater.stopLocation();
        super.onDestroy();
    }

    private void initLocationSdk() {
        // Guarded so that a grant arriving after updates already started does not start them a
        // second time.
        if (!LocationUpdater.isStarted()) {
            LocationUpdater.startLocation(this);
        }
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
