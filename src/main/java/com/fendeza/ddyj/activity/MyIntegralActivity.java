/*
 * Shows the user's score balance and its tips, links to the recharge and score-detail screens, and
 * shares a mini-program card to WeChat through the Umeng share SDK. Score data is fetched on every
 * onResume and arrives as 527. The share-card config is requested in initData, arrives as 496, and
 * is built into shareMini by setupShareMini. handleMsg dismisses the progress dialog before
 * handling any message. The share SDK receives forwarded activity results and is released in
 * onDestroy.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityIntegralBinding;
import com.fendeza.ddyj.model.MyScoreInfoBean;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

/**
 * 我的积分
 **/
public class MyIntegralActivity extends BaseActivity {

    /**
     * Null until the share config response (496) arrives. A share started before then is not sent;
     * the config is requested again instead.
     */
    private UMMin shareMini = null;
    private ActivityIntegralBinding binding;

    /**
     * Shows the progress dialog while a share runs and dismisses it on result, error or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showCustomProgressDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }
    };


    private void showScoreInfo(MyScoreInfoBean bean) {
        // The score is formatted through formatDecimal before it is displayed.
        double userScore = bean.getData().getUserScore();
        binding.tvCount.setText(CommonUtils2.formatDecimal(userScore));
        binding.tvShareContent.setText(bean.getData().getShareScoreTip());
        binding.tvRechargeContent.setText(bean.getData().getRechangeScoreTip());
        // The share tip text fills two views, tvShareContent and tvShareScoreTip.
        binding.tvShareScoreTip.setText(bean.getData().getShareScoreTip());
        binding.tvFreeSeeNumTip.setText(bean.getData().getFreeSeeNumTip());

        // The header is hidden when the free-see tip is null or empty, since TextUtils.isEmpty
        // treats both as empty.
        String hotMsg = bean.getData().getFreeSeeNumTip();
        findViewById(R.id.tv_head).setVisibility(TextUtils.isEmpty(hotMsg) ? View.GONE : View.VISIBLE);
    }

    private void setupShareMini(ShareNeedsEntry entry) {
        String appUrl = "https://sj.qq.com/myapp/detail.htm?apkName=com.fendeza.ddyj";
        // The fixed web address passed to the constructor is the card's link page; all other
        // fields come from the response entry.
        shareMini = new UMMin(appUrl);
        shareMini.setThumb(new UMImage(mContext, entry.getData().getImgLogo()));
        shareMini.setTitle(entry.getData().getDescription()); // 小程序标题
        shareMini.setDescription(entry.getData().getDescription()); // 小程序描述;
        shareMini.setPath(entry.getData().getUrl()); //小程序路径，
        shareMini.setUserName(entry.getData().getMiniOriginalId()); // 小程序原始id
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityIntegralBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentRecording.setOnClickListener(this::onViewClicked);
        binding.tvRechargeInfo.setOnClickListener(this::onViewClicked);
        binding.tvRecharge.setOnClickListener(this::onViewClicked);
        binding.contentShare.setOnClickListener(this::onViewClicked);
        binding.contentRecharge.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // The "accountScore" type selects the share config, and its reply is handled under 496.
        HttpParameterUtil.getInstance().requestShareMini(mHandler, "accountScore");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity result is forwarded so the share SDK receives its callback after returning
        // from the share target.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is dismissed when the screen is left, so it is not still showing on return
        // from the share app.
        cancelCustomProgressDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The score is fetched again on every resume, so returning from recharge shows the current
        // balance.
        HttpParameterUtil.getInstance().requestUserAccountScore(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is dismissed for every message, including codes the switch does not handle.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 527://请求成功
                MyScoreInfoBean bean = (MyScoreInfoBean) msg.obj;
                // A reply without data is ignored, and the previous values stay on screen.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                showScoreInfo(bean);
                break;
            case -527:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 496: {
                ShareNeedsEntry entry = (ShareNeedsEntry) msg.obj;
                if (entry == null || entry.getData() == null) {
                    return;
                } else {
                    setupShareMini(entry);
                }
                break;
            }
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Both back controls simply close the screen.
        if (id == R.id.content_back || id == R.id.btn_back) {
            finish();
        } else if (id == R.id.content_recording || id == R.id.content_recharge) {
            startActivity(new Intent(mContext, IntegralRechargeActivity.class));
        } else if (id == R.id.tv_recharge_info) {
            Intent intent = new Intent(mContext, IntegralInfoActivity.class);
            // IntegralInfoActivity is opened with type "get" here and with "use" from tv_recharge.
            intent.putExtra("type", "get");
            startActivity(intent);
        } else if (id == R.id.tv_recharge) {
            Intent intent = new Intent(mContext, IntegralInfoActivity.class);
            intent.putExtra("type", "use");
            startActivity(intent);
        } else if (id == R.id.content_share) {
            // Sharing requires WeChat to be installed; otherwise a toast is shown and nothing is
            // sent.
            if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                ToastUtils.showThrottledToast("您还未安装微信");
                return;
            }
            // If the card config has not arrived, it is requested again and this tap ends, so the
            // user must tap share once more.
            if (shareMini == null) {
                ToastUtils.showThrottledToast("分享信息获取中，请稍后再试");
                HttpParameterUtil.getInstance().requestShareMini(mHandler, "accountScore");
                return;
            }
            new ShareAction(this).withMedia(shareMini)
                    .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }
}
