/*
 * Fetches an image address from the server, shows the image, and lets the user save it to the
 * device's pictures and then open another app. initView shows a progress dialog and sends a
 * request through mHandler. handleMsg closes the dialog and, on code 247, stores the returned URL
 * in imageUrl and loads it into the image view. Tapping the right title text or the image opens a
 * confirm dialog whose positive action passes imageUrl to saveImage. saveImage downloads the file
 * through Glide and writes it either through MediaStore or by a file copy, depending on the
 * Android version, and posts openWeChat one second after a successful save.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityImageBinding;
import com.fendeza.ddyj.glide.FileTarget;
import com.fendeza.ddyj.glide.FileUtil;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.glide.ImageUtil;
import com.fendeza.ddyj.glide.SingleMediaScanner;
import com.fendeza.ddyj.glide.ToastUtil;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.util.KeyboardUtils;

import com.bumptech.glide.request.transition.Transition;

/**
 * 图片
 */
public class ImageCodeActivity extends BaseActivity {
    private ActivityImageBinding binding;
    /**
     * Set only when the server reply arrives, and null until then; the save dialog reads it at the
     * moment its positive button is pressed.
     */
    private String imageUrl;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityImageBinding.inflate(getLayoutInflater());

        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The back arrow and its surrounding area both close the screen, while the right title
        // text and the image both lead to the save dialog, so all four share onViewClicked.
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.contentImage.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("欢迎加入工友群");
        binding.toolbarBinding.tvTitleRightName.setText("保存图片");

        showCustomProgressDialog();
        // The reply is delivered through mHandler to handleMsg, where code 247 carries the result.
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "joinWorkerGroup");
    }

    @Override
    protected void handleMsg(Message msg) {
        // Closed before the switch so the dialog goes away for every message code, not only the
        // one handled below.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 247:
                UserUploadProEntry protocolEntry = (UserUploadProEntry) msg.obj;
                // A null payload ends handling, leaving imageUrl unset and the image empty.
                if (protocolEntry == null) {
                    return;
                }
                // Kept in a field because the save dialog needs the same address later.
                imageUrl = protocolEntry.getData().getUrl();
                loadImage2(imageUrl);

                break;

            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
            case R.id.content_image:
                String content = "保存图片到相册,微信扫描此图片加入工友群";
                String negative = "取消";
                String positive = "保存";
                // The lambda runs only when the positive button is pressed, so it saves whatever
                // URL the latest reply stored.
                showMessageDialog(this, "加入工友群", content, positive, negative, (v) -> {
                    // 保存图片
                    saveImage(mContext, imageUrl);
                });
                break;

            default:
                break;
        }
    }

    /**
     * 加载图片
     *
     * @param url 图片地址
     */
    private void loadImage2(String url) {
        // Display only; saving uses its own downloadOnly request in saveImage, not this view's
        // image.
        GlideImage.getInstance().loadImage(mContext, url, binding.image);
    }

    /**
     * 保存图片至本地
     *
     * @param context 上下文
     * @param url     网络图片地址
     */
    public static void saveImage(Context context, String url) {
        // The context is cast to Activity, so callers pass an Activity; if CommonUtils2 reports it
        // gone, no download is started.
        if (CommonUtils2.isActivityGone((Activity) context)) {
            return;
        }
        // downloadOnly hands the downloaded original file to FileTarget as a File rather than a
        // decoded image, so its bytes can be copied unchanged.
        GlideApp.with(context).downloadOnly().load(url).into(new FileTarget() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                ToastUtil.getInstance().longs(context, "开始下载...");
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                // The current time in milliseconds becomes the file name, for example
                // 1234567890123, so saves made in different milliseconds get different names.
                String name = System.currentTimeMillis() + "";//保存的图片文件名
                // The type returned by ImageUtil for the downloaded file gives both the extension
                // and the MIME type. For example, png yields 1234567890123.png and image/png.
                String imageType = ImageUtil.getImageTypeWithMime(resource.getAbsolutePath());
                String imageName = name + "." + imageType;
                // From Android 10 (API 29) the image goes through MediaStore into shared storage;
                // older versions write to a path under external storage instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                    values.put(MediaStore.Images.Media.DESCRIPTION, imageName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + imageType);
                    // The entry is placed in a DDYJ folder under the Pictures directory of shared
                    // storage.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/DDYJ/");
                    // insert can return null; then no stream is opened and the IOException below
                    // reports the failure.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    BufferedInputStream bis = null;
                    OutputStream os = null;
                    try {
                        String path = resource.getAbsolutePath();
                        bis = new BufferedInputStream(new FileInputStream(path));
                        if (uri != null) {
                            os = contentResolver.openOutputStream(uri);
                        }
                        if (os == null) {
                            throw new IOException("Unable to open output stream");
                        }
                        if (os != null) {
                            // Copies in 4096-byte chunks until read returns -1 at the end of the
                            // downloaded file.
                            byte[] buffer = new byte[4096];
                            int len;
                            while ((len = bis.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                            }
                            os.flush();
                        }
                        ToastUtil.getInstance().longs(context, "成功保存到 " + Environment.DIRECTORY_PICTURES + "/DDYJ");
                        // new Handler() binds to the looper of the calling thread, so openWeChat
                        // runs on that thread one second after the success toast.
                        new Handler().postDelayed(() -> {
                            openWeChat(context);
                        }, 1000);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().longs(context, "保存失败");
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (bis != null) {
                            try {
                                bis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Before Android 10 the image is copied into a DDYJ folder directly under the
                    // external storage root.
                    String path = Environment.getExternalStorageDirectory() + "/DDYJ/";
                    FileUtil.createFileByDeleteOldFile(path + imageName);
                    boolean copy = FileUtil.copyFile(resource, path, imageName);
                    if (copy) {
                        ToastUtil.getInstance().longs(context, "成功保存到 " + path);
                        new Handler().postDelayed(() -> {
                            openWeChat(context);
                        }, 1000);
                        new SingleMediaScanner(context, path + imageName, () -> {

                        });
                    } else {
                        ToastUtil.getInstance().longs(context, "保存失败");
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Glide could not fetch the URL, so nothing is written.
                ToastUtil.getInstance().longs(context, "保存失败");
            }
        });
    }

    /**
     * 打开微信
     *
     * @param context 上下文
     */
    @SuppressLint("WrongConstant")
    public static void openWeChat(Context context) {
        // Any failure to start the activity, for example when the named package is not installed,
        // is silently ignored.
        try {
            Intent intent = new Intent();
            // The explicit component sends the intent to that package's launcher activity only.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(cmp);
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP clears whatever sits
            // above that activity in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * The three keyboard overrides forward to KeyboardUtils with this activity as host.
     */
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
