/*
 * Runs the invite-and-share screen. initData asks once for the share content, and each onResume
 * reloads the invite count and withdrawable amount. handleMsg stores the share fields and the
 * money bean that the click handlers then depend on. Sharing and the invite-record/withdraw
 * entries need a logged-in user. The record/withdraw entries also wait until money info has
 * arrived, then open the detail screen with the share id. The share button plays an SVGA animation
 * loaded from assets, which onDestroy stops.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityShareBinding;
import com.fendeza.ddyj.model.MoneyCashBean;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.widget.Platform;
import com.fendeza.ddyj.widget.UmengShare;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.ToastUtils;

import java.util.List;

import share.ShareBuilder;

import com.tencent.tauth.Tencent;

/**
 * 分享页面
 */
public class NewShareActivity extends BaseActivity {

    private ActivityShareBinding binding;
    /**
     * Holds the last money reply, including one whose data is null. It stays null until the first
     * reply, and while null the record and withdraw clicks do nothing.
     */
    private MoneyCashBean moneyCash;
    /**
     * url, title, description and imgLogo are filled from the share-content reply; until then url
     * is empty and sharing is refused. shareId comes from the launching intent's "id" extra and is
     * passed on to the detail screen.
     */
    private String url, description, imgLogo, title, shareId;
    private UMWeb webShare = null;


    @SuppressLint("SetTextI18n")
    private void showMoneyCashInfo(MoneyCashBean moneyCashBean) {
        // Shows the success count inside the label text, for example 3 gives "当前已邀请：3人". The
        // withdrawable amount is formatted through CommonUtils2.formatDecimal.
        binding.tvCount.setText("当前已邀请：" + moneyCashBean.getData().getSuccessCount() + "人");
        binding.tvMoney.setText(CommonUtils2.formatDecimal(moneyCashBean.getData().getAbleCashMoney()));
    }

    private void share() {
        // An empty url means the share content hasn't loaded yet, so the user is asked to check
        // the network instead of sharing an empty link.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showThrottledToast("请检查网络，重启软件再分享");
            return;
        }
        // The Tencent SDK's permission flag is set before the share panel is built.
        Tencent.setIsPermissionGranted(true);
        new ShareBuilder(mContext)
                .title(title)
                .description(description)
                .imgLogo(imgLogo)
                .url(url)
                .setListener(new UmengShare.OnShareListener() {
                    @Override
                    public void onError(Platform platform, Throwable throwable) {
                        ToastUtils.showThrottledToast(throwable.getMessage());
                        cancelCustomProgressDialog();
                    }

                    @Override
                    public void onCancel(Platform platform) {
                        cancelCustomProgressDialog();
                    }

                    @Override
                    public void onStart(Platform platform) {
                        // The progress dialog opens when a platform share starts. Every outcome,
                        // error, cancel or success, closes it.
                        showCustomProgressDialog();
                    }

                    @Override
                    public void onSucceed(Platform platform) {
                        cancelCustomProgressDialog();
                    }
                })
                .show();
    }

    @Override
    protected void handleMsg(Message msg) {
        // Closed for every reply, because a share may have left the progress dialog showing.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 493:
                // The field is assigned before the null checks, so a reply with null data still
                // counts as loaded for the click guard.
                moneyCash = (MoneyCashBean) msg.obj;
                if (null == moneyCash || null == moneyCash.getData()) {
                    return;
                }
                showMoneyCashInfo(moneyCash);
                break;
            case 285:
                ShareNeedsEntry share = (ShareNeedsEntry) msg.obj;
                if (share == null || share.getData() == null) {
                    return;
                }
                description = share.getData().getDescription();
                imgLogo = share.getData().getImgLogo();
                title = share.getData().getTitle();
                url = share.getData().getUrl();
                // Builds a UMWeb from the same share fields, with the logo loaded as a thumbnail
                // image.
                webShare = new UMWeb(url);
                webShare.setTitle(title);//标题
                webShare.setThumb(new UMImage(mContext, imgLogo));  //缩略图
                webShare.setDescription(description);//描述
                break;
        }
    }

    private static void onSvgaListReady(List entity) {
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "majorShare", "gongdao");
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.tvList.setOnClickListener(this::onViewClicked);
        binding.btnWithdraw.setOnClickListener(this::onViewClicked);
        binding.btnShare.setOnClickListener(this::onViewClicked);
        binding.tvGuize.setOnClickListener(this::onViewClicked);

        SVGAParser parser = new SVGAParser(this);
        // Decoding finishes asynchronously, so the view is checked before use. On success it jumps
        // to frame 0 and plays. A decode error leaves the button without animation.
        parser.decodeFromAssets("btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (binding.btnShare != null) {
                    binding.btnShare.setVideoItem(videoItem);
                    binding.btnShare.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {

            }
        }, entity -> {
            onSvgaListReady(entity);
        });
        binding.btnShare.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double p) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("限时推荐福利");
        binding.toolbar.tvTitleRightName.setText("邀请记录");
        shareId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the Umeng share SDK, so results from the platform apps reach
        // it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != binding.btnShare) {
            // Stops the button animation and clears it when the screen is destroyed.
            binding.btnShare.stopAnimation(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The invite count and withdrawable amount are fetched again each time the screen returns
        // to the front.
        HttpParameterUtil.getInstance().requestMoneyCashInfo(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                // A logged-out user is sent to the password login screen instead of the share
                // panel.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                share();
                break;
            case R.id.tv_title_right_name:
            case R.id.btn_withdraw:
            case R.id.tv_list:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                // Before the money info arrives, the tap is ignored, with no message.
                if (null == moneyCash) {
                    return;
                }
                Intent intent2 = new Intent(mContext, NewShareDetailActivity.class);
                intent2.putExtra("id", shareId);
                startActivity(intent2);
                break;
            case R.id.tv_guize:
                Intent intent1 = new Intent(mContext, ProtocolWebViewActivity.class);
                intent1.putExtra("type", "recomMajorExplain");
                startActivity(intent1);
                break;
            default:
        }
    }
}
