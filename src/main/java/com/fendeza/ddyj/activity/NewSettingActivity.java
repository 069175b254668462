/*
 * Runs the settings screen. It shows the app version, the cache size and the user's verification,
 * listening distance and login name, and every click routes through onViewClicked. Network
 * requests post their replies to mHandler, and handleMsg handles them by the type cast from
 * msg.obj. The profile is requested again on each onResume, so edits made on the sub-screens show
 * when the user returns. Logout clears the cached user data and preferences, resets HomeFragment's
 * static order widgets and posts a "loginOut" event. When the push SDK was initialised, it also
 * unbinds the push alias and signs off analytics before closing.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.config.AppConfig;
import com.fendeza.ddyj.databinding.ActivityNewSettingBinding;
import com.fendeza.ddyj.event.PersonalEvent;
import com.fendeza.ddyj.fragment.HomeFragment;
import com.fendeza.ddyj.model.CheckVersionBean;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.receiver.TagAliasOperatorHelper;
import com.umeng.analytics.MobclickAgent;

import common.UserInfoCache;

import org.greenrobot.eventbus.EventBus;

import app.util.CacheUtils;
import app.util.ThirdPartyAppUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置页面
 */
public class NewSettingActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding and read by every other method, so none of them may run before
     * the layout is inflated.
     */
    private ActivityNewSettingBinding binding;

    /**
     * 解除推送
     */
    private void unbindJpushAlias() {
        // Builds a delete-style alias request for the same alias the app registers: the stored
        // phone and user id joined together. For example, "138" and "42" give "13842".
        TagAliasOperatorHelper.TagAliasBean aliasBean = new TagAliasOperatorHelper.TagAliasBean();
        String token = PrefsHelper.getInstance().getString("KEY_APP_PHONE", "");
        String userId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
        String aliasName = token + userId;
        aliasBean.isAliasAction = true;
        aliasBean.alias = aliasName;
        // The action code is passed unchanged to TagAliasOperatorHelper, together with its shared
        // sequence counter.
        aliasBean.action = 3;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, aliasBean);
    }

    private void showCacheSize() {
        // CacheUtils computes the size as display text, so it can go into the TextView as is. This
        // is also called after clearing, to show the new size.
        String cacheSize = CacheUtils.getTotalCacheSize(NewSettingActivity.this);
        binding.tvCacheSize.setText(cacheSize);
    }

    private void handleVersionUpdate(CheckVersionBean checkVersionBean) {
        // Only a strictly higher server versionCode starts an update. For example, server 12
        // against local 11 builds a DownloadInfo, while 11 against 11 shows the "already latest"
        // toast.
        if (checkVersionBean.getData().getVersionCode() > AppConfig.getVersionCode()) {
            DownloadInfo downloadInfo = new DownloadInfo()
                    .setApkUrl(checkVersionBean.getData().getUrl())
                    .setProdVersionName(checkVersionBean.getData().getVersionName())
                    .setUpdateLog(checkVersionBean.getData().getContent())
                    .setForceUpdateFlag(checkVersionBean.getData().getIsForceUpdate())
                    .setProdVersionCode(checkVersionBean.getData().getVersionCode());
            // These settings change the shared AppUpdateUtils instance, so they are applied before
            // checkUpdate is given the DownloadInfo.
            AppUpdateUtils.getInstance().getUpdateConfig().setNeedFileMD5Check(false);
            AppUpdateUtils.getInstance().getUpdateConfig().setAutoDownloadBackground(false);
            AppUpdateUtils.getInstance().getUpdateConfig().setShowNotification(true);
            AppUpdateUtils.getInstance().checkUpdate(downloadInfo);
        } else {
            ToastUtils.showThrottledToast("已经是最新版本啦");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Dismissed for every reply, success or error. That covers the dialog opened by both the
        // version check and the logout confirmation.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 522:
                // A null bean or null data returns quietly, with no toast. The progress dialog is
                // already gone at this point.
                CheckVersionBean checkVersionBean = (CheckVersionBean) msg.obj;
                if (null == checkVersionBean || null == checkVersionBean.getData()) {
                    return;
                }
                handleVersionUpdate(checkVersionBean);
                break;
            case 106:
                // The push-SDK flag is read first. Only when the SDK was initialised does the
                // logout path below touch JPush and the analytics profile.
                boolean jpushInitStatus = PrefsHelper.getInstance().getBoolean("INITSdk", false);
                UserInfoCache.clear();
                PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
                MyApplication.isAcceptingOrders = false;
                // Writes straight to HomeFragment's static views, so it relies on that fragment
                // having created them. The order button goes back to its idle "我要接单" look and any
                // order-taking state is turned off.
                HomeFragment.icon_loading.clearAnimation();//停止动画
                HomeFragment.icon_loading.setVisibility(View.GONE);
                HomeFragment.tv_jiedan.setText("我要接单");
                HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
                HomeFragment.iv_jidan.setVisibility(View.VISIBLE);
                HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);
                HomeFragment.icon_status.setImageResource(R.mipmap.zaizhelifadan);
                // Subscribers on the default EventBus get a PersonalEvent of type "loginOut", so
                // other screens can react without a reference to this activity.
                PersonalEvent personalEvent = new PersonalEvent();
                personalEvent.setType("loginOut");
                EventBus.getDefault().post(personalEvent);
                if (jpushInitStatus) {
                    unbindJpushAlias();
                    JPushInterface.clearAllNotifications(NewSettingActivity.this);
                    MobclickAgent.onProfileSignOff();
                }
                // The activity closes only after the local state is reset. The slide-left-in /
                // slide-right-out pair sets the exit animation.
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case -134:
            case -106:

                // For these error codes, msg.obj is expected to be the message text to show.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 134:
                PersonCenterEntry personCenterEntry = (PersonCenterEntry) msg.obj;
                if (null == personCenterEntry || null == personCenterEntry.getData()) {
                    return;
                }
                // Profile values are cached in preferences so other screens can read them without
                // another request. The verification status is stored as text by string
                // concatenation.
                PrefsHelper.getInstance().putString("IDCARDVERIFY", personCenterEntry.getData().getIdcardVerify() + "");//实名认证
                PrefsHelper.getInstance().putString("REAL_NAME", personCenterEntry.getData().getRealName());//真实姓名
                PrefsHelper.getInstance().putString("IDCARRDNO", personCenterEntry.getData().getIdcardNo());//身份证号
                PrefsHelper.getInstance().putString("IS_SET_LOGIN_NAME", personCenterEntry.getData().getUserName());//登录名状态
                PrefsHelper.getInstance().putString("ACCEPT_DISTANCE", personCenterEntry.getData().getAcceptDistance());//听单距离
                PrefsHelper.getInstance().putString("KEY_APP_USER_NICK_NAME", personCenterEntry.getData().getNickName());//昵称
                // Only the verification status strings "2" and "4" count as verified. Any other
                // value, null included, shows "未实名".
                if ("2".equals(personCenterEntry.getData().getIdcardVerify()) || "4".equals(personCenterEntry.getData().getIdcardVerify())) {//判断是否实名认证
                    binding.tvUserStatus.setText("已实名");
                } else {
                    binding.tvUserStatus.setText("未实名");
                }
                // A null or empty distance leaves the label as it was, instead of showing just
                // "km".
                if (null != personCenterEntry.getData().getAcceptDistance() && !personCenterEntry.getData().getAcceptDistance().isEmpty()){
                    binding.tvDistance.setText(personCenterEntry.getData().getAcceptDistance() + "km");//听单距离
                }
                if (null == personCenterEntry.getData().getUserName() || personCenterEntry.getData().getUserName().isEmpty()){
                    binding.tvUserLoginName.setText("未设置");//登录名
                }else {
                    binding.tvUserLoginName.setText(personCenterEntry.getData().getUserName());//登录名
                }
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is kept in the field before it is returned, because the other callbacks read
        // views through it.
        binding = ActivityNewSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Prefixes the version name, so "1.2.3" shows as "V1.2.3".
        binding.tvVersionName.setText("V" + AppConfig.getVersionName());
        showCacheSize();
    }

    @Override
    protected void initListener() {
        // All clickable rows share one handler, and onViewClicked tells them apart by view id.
        binding.cacheContent.setOnClickListener(this::onViewClicked);
        binding.contentBlock.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.nameContent.setOnClickListener(this::onViewClicked);
        binding.bindCardContent.setOnClickListener(this::onViewClicked);
        binding.distanceContent.setOnClickListener(this::onViewClicked);
        binding.loginNameContent.setOnClickListener(this::onViewClicked);
        binding.blacklistContent.setOnClickListener(this::onViewClicked);
        binding.accountContent.setOnClickListener(this::onViewClicked);
        binding.aboutContent.setOnClickListener(this::onViewClicked);
        binding.versionContent.setOnClickListener(this::onViewClicked);
        binding.logoutButton.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("设置");
        Map<String, Object> map = new HashMap<>();
        map.put("setting", "设置");
        MobclickAgent.onEventObject(mContext, "setting", map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a sub-screen, so changes to real name,
        // distance or login name are shown again.
        HttpParameterUtil.getInstance().requestUserCenter(mHandler);//查询个人中心
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login_out:
                // Logout only goes ahead after the confirm button in the dialog. The progress
                // dialog opened here is closed in handleMsg when the reply comes back.
                showMessageDialog(this, "温馨提示", "是否退出登录", "退出", "取消", view1 -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestLoginOut(mHandler);
                });
                break;
            case R.id.content:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
                break;
            case R.id.content_about:
                startActivity(new Intent(mContext, AboutUsWebActivity.class));
                break;
            case R.id.content_account:
                startActivity(new Intent(mContext, NewAccountSecurityActivity.class));
                break;
            case R.id.content_bind_card:
                // isRapidClick filters repeated taps, so a double tap doesn't open two copies of
                // the screen.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent intent1 = new Intent(mContext, BankCardManageActivity.class);//银行卡页面
                    intent1.putExtra("type", "2");
                    startActivity(intent1);
                }
                break;
            case R.id.content_blacklist:
                if (!ThirdPartyAppUtils.isRapidClick()){
                    startActivity(new Intent(mContext, BlacklistActivity.class));//黑名单
                }
                break;
            case R.id.content_cache:
                showMessageDialog(this, "温馨提示", "是否清除缓存", "清除", "取消", view1 -> {
                    // After clearing, the size is recomputed so the label shows the new total.
                    CacheUtils.clearCache(mContext);
                    showCacheSize();
                    ToastUtils.showThrottledToast("清除缓存成功");
                });
                break;
            case R.id.content_distance:
                if (!ThirdPartyAppUtils.isRapidClick()){
                    startActivity(new Intent(mContext, ListeningDistanceActivity.class));
                }
                break;
            case R.id.content_login_name:
                if (!ThirdPartyAppUtils.isRapidClick()){
                    startActivity(new Intent(mContext, SettingLoginNameActivity.class));
                }
                break;
            case R.id.content_name:
                if (!ThirdPartyAppUtils.isRapidClick()){
                    startActivity(new Intent(mContext, RealNameActivity.class));
                }
                break;
            case R.id.content_version:
                // The progress dialog stays up until handleMsg receives the version reply.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestCheckVersion(mHandler);
                break;
            default:
        }
    }

}
