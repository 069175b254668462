/*
 * Shows a personal poster and shares a snapshot of it. initView reads the QR image address and
 * user icon from the intent, opens a progress dialog and requests data through HttpParameterUtil.
 * A 247 reply triggers showQrCode, which loads the background image and then, on success or
 * failure, the QR code and icon. A long press on the poster or the title-bar share button captures
 * the content view as a bitmap and opens a bottom dialog with three share targets. The share
 * listener drives the progress dialog, onActivityResult forwards results to UMShareAPI, and
 * onDestroy releases it.
 */
package com.fendeza.ddyj.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCodeBinding;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.util.CommonUtils2;
import util.BitmapUtils;
import app.util.BitmapLoader;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;

import app.util.KeyboardUtils;

import com.tencent.tauth.Tencent;

/**
 * 专属海报
 *
 */
public class QrCodeActivity extends BaseActivity {
    private ActivityCodeBinding binding;
    /**
     * Width in pixels of the default display, read in initView and used as the share dialog's
     * minimum width.
     */
    private int screenWidth;
    private Display display;
    private String userIcon;
    /**
     * QR image address from the "url" intent extra, loaded once the background load settles.
     */
    private String url;
    /**
     * Latest snapshot of the poster view, replaced on every share request.
     */
    private Bitmap qrBitmap;
    /**
     * Shared by all three share targets: the progress dialog opens when sharing starts and closes
     * on result, error or cancel.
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

    @Override
    protected void handleMsg(Message msg) {
        // 247 with a non-null body builds the poster; -247 closes the progress dialog and shows
        // the text in msg.obj.
        switch (msg.what) {
            case 247:
                if (msg.obj != null) {
                    showQrCode((UserUploadProEntry) msg.obj);
                }
                break;
            case -247:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("专属海报");
        binding.toolbar.tvTitleRightName.setText("分享");
        url = getIntent().getStringExtra("url");
        userIcon = getIntent().getStringExtra("userIcon");
        // The dialog stays open until the background image loads or fails, or a -247 reply arrives.
        showCustomProgressDialog();
        // The reply to this request comes back to handleMsg through mHandler.
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "AppActivity");
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Stored for showShareDialog, which stretches the dialog layout to this width.
        screenWidth = size.x;
    }

    private void showQrCode(UserUploadProEntry data) {
        // Glide rejects loads tied to a destroyed activity, so the load is skipped once the
        // activity is gone; the long-press listener below is set either way.
        if (!CommonUtils2.isActivityGone(QrCodeActivity.this)) {
            // The background comes from the reply's data URL and goes into newActivityImage.
            GlideApp.with(QrCodeActivity.this).asBitmap().load(data.getData().getUrl())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            // On failure the dialog is still closed and the QR code and icon still
                            // load, so the poster shows without its background; returning false
                            // leaves Glide's own error handling in place.
                            cancelCustomProgressDialog();
                            BitmapLoader.loadBitmapInto(mContext, url, binding.qrcode);
                            GlideImage.getInstance().loadImage(mContext, userIcon, R.mipmap.user_shape_icon, binding.logo);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The QR code and icon are loaded once the background load finishes,
                            // so they appear with it. The progress dialog from initView is closed
                            // here.
                            cancelCustomProgressDialog();
                            BitmapLoader.loadBitmapInto(mContext, url, binding.qrcode);
                            GlideImage.getInstance().loadImage(mContext, userIcon, R.mipmap.user_shape_icon, binding.logo);
                            // Returning false lets Glide set the bitmap into newActivityImage as
                            // usual.
                            return false;
                        }
                    }).into(binding.newActivityImage);
        }

        // The snapshot is taken at press time, so it holds whatever images have loaded by then;
        // returning false leaves the long press unconsumed.
        binding.content.setOnLongClickListener(v -> {

            /**
             * 分享图片
             */
            qrBitmap = BitmapUtils.getBitmapFromView(binding.content);
            showShareDialog(qrBitmap);

            return false;
        });
    }

    private void showShareDialog(Bitmap qrBitmap) {
/***************************************** 友盟分享图片 ****************************************/
        final UMImage image = new UMImage(mContext, qrBitmap);//图片
        UMImage thumb = new UMImage(mContext, qrBitmap);
        image.setThumb(thumb);
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.share_image_dialog2, null);
        // The full-width layout, together with bottom-left gravity and zero offsets below, places
        // the dialog across the bottom edge.
        view.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true); //外部点击取消
        LinearLayout share_wx = (LinearLayout) view.findViewById(R.id.share_wx);
        LinearLayout share_pyq = (LinearLayout) view.findViewById(R.id.share_pyq);
        LinearLayout share_qq = (LinearLayout) view.findViewById(R.id.share_qq);
        TextView cannelTv = view.findViewById(R.id.cancelTV);
        RelativeLayout rlClick = view.findViewById(R.id.rl_click);
        //将布局设置给Dialog
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体左下方弹出
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;  //设置x坐标
        lp.y = 0; //设置Y坐标

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // Each share target closes the dialog after starting its share; the cancel text and the
        // rl_click area close it without sharing.
        share_wx.setOnClickListener(v -> shareToWeChat(image, dialog, v));
        share_pyq.setOnClickListener(v -> shareToWeChatCircle(image, dialog, v));
        share_qq.setOnClickListener(v -> shareToQq(image, dialog, v));
        cannelTv.setOnClickListener(v -> dialog.dismiss());
        rlClick.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });
    }

    private void shareToWeChat(UMImage image, Dialog dialog, View v) {
        // Without WeChat installed only a toast appears and the dialog stays open.
        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showThrottledToast("您还未安装微信");
            return;
        }
        new ShareAction(QrCodeActivity.this).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
        dialog.dismiss();
    }

    /**
     * Same flow as shareToWeChat, aimed at WeChat Moments instead of a chat.
     */
    private void shareToWeChatCircle(UMImage image, Dialog dialog, View v) {
        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showThrottledToast("您还未安装微信");
            return;
        }
        new ShareAction(QrCodeActivity.this).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
        dialog.dismiss();
    }

    private void shareToQq(UMImage image, Dialog dialog, View v) {
        if (!ThirdPartyAppUtils.isQqInstalled(mContext)) {
            ToastUtils.showThrottledToast("您手机上还未安装QQ");
            return;
        }
        // Sets the QQ SDK's permission-granted flag before the share call.
        Tencent.setIsPermissionGranted(true);
        new ShareAction(QrCodeActivity.this).withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .share();
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so shares that returned from another app can be
        // completed and reported to shareListener.
        UMShareAPI.get(QrCodeActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API after the base teardown.
        UMShareAPI.get(mContext).release();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Same capture-and-share path as the long press on the poster.
                qrBitmap = BitmapUtils.getBitmapFromView(binding.content);
                showShareDialog(qrBitmap);
                break;

            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Assigns the binding field that initView and initListener use for every view.
        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
