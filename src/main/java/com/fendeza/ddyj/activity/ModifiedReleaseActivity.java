/*
 * Edits an existing post: a description, up to three images, an address and coordinates, with the
 * fields prefilled from intent extras. The action sheet can refresh the post's position or delete
 * it. Submitting runs through a location-permission check and copies the adapter's image paths. On
 * a pool thread it downloads any http image with Glide into a local file, then posts the modify
 * request back to mHandler. handleMsg closes the dialog for every reply, toasts, and finishes the
 * screen after a successful modify or delete. onResume overwrites the address and coordinates with
 * values cached in prefs whenever those are non-empty.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.FutureTarget;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityModifiedBinding;
import com.fendeza.ddyj.dialog.ActionSheetDialog;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pictureSelector.PictureSelectorUtils;
import com.fendeza.ddyj.view.FullyGridLayoutManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import executor.ThreadPoolManager;

import app.location.LocationUpdater;
import util.BitmapUtils;
import app.util.CommonUtils2;
import app.util.LocationPermissionUtils;
import app.util.LogUtils;
import app.util.PermissionHelper;
import app.util.PermissionUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 发布修改
 */
public class ModifiedReleaseActivity extends BaseActivity {
    private ActivityModifiedBinding modifiedBinding;

    /**
     * Passed both to the adapter and to the picture selector, so the grid and the picker share one
     * limit.
     */
    private int maxSelectCount = 3;
    /**
     * Also the adapter's data list. It is filled from the intent's image URLs, may be replaced by
     * saved state, and is mutated in place by updateMediaList.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    private String address;
    /**
     * Comma-separated image list from the intent: "a.jpg,b.jpg" becomes two LocalMedia entries
     * with those paths.
     */
    private String imageUrls;
    private String introduction;
    private String releaseId;
    /**
     * Starts as the intent value and is replaced in loadLocationPrefs whenever prefs hold a
     * non-empty latitude; longitude below follows the same rule.
     */
    private String latitude;
    private String longitude;

    private String areaId;
    private String stateName;

    @Override
    protected void handleMsg(Message msg) {
        // Closes the dialog before the switch, so every reply code, including unlisted ones, ends
        // the progress state.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -231://修改
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 231://修改
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "修改成功");
                finish();
                break;
            case -230://刷新
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 230://刷新
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "刷新成功");
                // After a successful refresh, the address shown comes from the cached city address
                // in prefs, not from the reply.
                modifiedBinding.tvAddress.setText(PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
                modifiedBinding.tvAddressTips.setText(PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
                break;
            case -232://删除
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 232://删除
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                finish();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        modifiedBinding.toolbar.tvTitleCenterName.setText("发布");

        modifiedBinding.tvUpload.setText(Html.fromHtml("1、上传请仔细阅读</font><font color='#F06600'>《上传说明》</font>"));
        modifiedBinding.toolbar.imageTitleRight.setImageResource(R.mipmap.more2);

        address = getIntent().getStringExtra("address");
        imageUrls = getIntent().getStringExtra("imgArr");
        introduction = getIntent().getStringExtra("introduc");
        releaseId = getIntent().getStringExtra("id");
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lon");

        areaId = getIntent().getStringExtra("areaId");
        stateName = getIntent().getStringExtra("stateName");

        modifiedBinding.etContent.setText(introduction);
        modifiedBinding.tvAddress.setText(address);
        modifiedBinding.tvAddressTips.setText(address);
        modifiedBinding.tvStatus.setText(stateName);


        // Handles null or empty extras; otherwise each comma-separated entry becomes a LocalMedia,
        // whether it is a URL or a local path.
        if (!TextUtils.isEmpty(imageUrls)) {
            List<String> imagesList = Arrays.asList(imageUrls.split(","));

            if (imagesList.size() > 0) {
                for (int i = 0; i < imagesList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(imagesList.get(i));
                    selectedMedia.add(media);
                    LogUtils.info("", "图片文件selectList============"+imagesList.get(i));
                }
            }
        }


        // Four-column grid; the picker limit is set separately through setMaxCount.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        modifiedBinding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = modifiedBinding.recyclerView.getItemAnimator();
        // Change animations are turned off so that item updates are not cross-faded. The cast
        // assumes the default animator type.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        modifiedBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectedMedia);
        imageAdapter.setMaxCount(maxSelectCount);
        modifiedBinding.recyclerView.setAdapter(imageAdapter);

        // After recreation, the images saved in onSaveInstanceState replace the intent's images.
        // They are cleared and refilled in place because the adapter already holds selectedMedia.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectList != null) {
                selectedMedia.clear();
                selectedMedia.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        //点击添加图片跳转
        imageAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext)
                        .openPicture(mContext, maxSelectCount, 1, imageAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(ModifiedReleaseActivity.this, position, modifiedBinding.recyclerView, imageAdapter);
            }

        });
    }

    @Override
    protected void initData() {
        // Location is started here only if permission is already granted; commit and refresh ask
        // for it through ensureLocationPermission.
        if (PermissionHelper.hasPermissions(this, PermissionUtils.getLocationPermissions())) {
            LocationUpdater.startLocation(this);
        }
    }

    @Override
    protected void initListener() {
        // Every toolbar and body control goes through onViewClicked, which dispatches on the view
        // id.
        modifiedBinding.toolbar.contentBack.setOnClickListener(this::onViewClicked);//返回
        //提交
        modifiedBinding.btnCommit.setOnClickListener(this::onViewClicked);
        //更多
        modifiedBinding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
        //上传说明
        modifiedBinding.tvUpload.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        modifiedBinding = ActivityModifiedBinding.inflate(getLayoutInflater());
        return modifiedBinding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(ModifiedReleaseActivity.this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(ModifiedReleaseActivity.this, v);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(ModifiedReleaseActivity.this, view);
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back://返回
                finish();
                break;

            case R.id.image_title_right://更多
                showActionSheet();
                break;

            case R.id.btn_commit://提交
                // isRapidClick drops double taps. setCommit runs only through the permission
                // helper's callback, whose pending copy is cleared in onDestroy.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    LocationPermissionUtils.ensureLocationPermission(this,
                            () -> {
                                setCommit();
                            });
                }
                break;
            case R.id.tv_upload://上传说明
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent jumpHtmlIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                    jumpHtmlIntent.putExtra("type", "workerUploadExplain");
                    startActivity(jumpHtmlIntent);
                }
                break;
        }
    }

    private void setCommit() {
        // A description that is only whitespace counts as empty and stops the submit before any
        // image work.
        if (modifiedBinding.etContent.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入描述内容");
        } else {
            List<String> imagePaths = new ArrayList<>();
            // Copies paths out of the adapter on the main thread, using the compressed path when
            // the picker produced one. Later edits to the grid therefore do not affect this
            // submit.
            for (int i = 0; i < imageAdapter.getData().size(); i++) {
                //如果是未压缩，用原图。压缩过,用压缩过后的地址
                if (imageAdapter.getData().get(i).isCompressed()) {
                    imagePaths.add(imageAdapter.getData().get(i).getCompressPath());
                } else {
                    imagePaths.add(imageAdapter.getData().get(i).getPath());
                }
            }

            showCustomProgressDialog();
            // Runs on the pool because futureTarget.get blocks until Glide finishes the download.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        // Copies the loop index into a local variable because the index is used
                        // inside the try body.
                        int position = i;
                        // Only paths starting with "http", which also matches https, are
                        // downloaded; local paths are sent unchanged.
                        if (imagePaths.get(i).startsWith("http")) {
                            try {
                                // If the activity is already gone, the submit stops without
                                // sending anything.
                                if (CommonUtils2.isActivityGone(ModifiedReleaseActivity.this)) {
                                    return;
                                }

                                FutureTarget<Bitmap> futureTarget = GlideApp.with(ModifiedReleaseActivity.this).asBitmap().load(imagePaths.get(position)).submit();

                                Bitmap bitmap = futureTarget.get();
                                // The file name is the current time in milliseconds plus ".png",
                                // so two downloads in the same millisecond would get the same
                                // name.
                                File file2 = BitmapUtils.saveBitmapToFile(bitmap, System.currentTimeMillis() + ".png");
                                // Replaces the URL at the same index, so the request keeps the
                                // grid order but carries local paths only.
                                imagePaths.set(position, file2.getAbsolutePath());
                                GlideApp.with(ModifiedReleaseActivity.this).clear(futureTarget);//清除当前的请求
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(() -> {
                                    cancelCustomProgressDialog();
                                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "图片处理失败，请重试");
                                });
                                return;
                            }
                        }
                    }

                    // The request is sent only after every remote image has been replaced by a
                    // local file.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The description and address are read at send time, not when the
                            // button was pressed. Coordinates come from the fields last updated by
                            // loadLocationPrefs.
                            HttpParameterUtil.getInstance().requestUserNaerModify(mHandler,modifiedBinding.etContent.getText().toString().trim(), imagePaths,
                                    releaseId, modifiedBinding.tvAddress.getText().toString().trim(), latitude, longitude,areaId);
                            LogUtils.info("", "提交的图片文件================"+String.valueOf(imagePaths));
                        }
                    });
                }
            });
        }
    }

    //actionSheet dialog
    private void showActionSheet() {
        // Both sheet items pass the clicked index to handlers that ignore it.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true)
                //刷新状态
                .addSheetItem("刷新状态", ActionSheetDialog.SheetItemColor.Blue,
                        this::confirmRefresh)
                //删除发布
                .addSheetItem("删除发布", ActionSheetDialog.SheetItemColor.Blue,
                        this::confirmDelete);
        dialog.show();
    }

    //刷新状态
    private void confirmRefresh(int which) {
        // The position refresh is sent only through the permission helper's callback.
        LocationPermissionUtils.ensureLocationPermission(this, this::requestRefreshPosition);
    }

    private void updateMediaList(ArrayList<LocalMedia> result) {
        // When the new selection fills the limit, one more slot than the old size is removed. For
        // example, with a maximum of 3, 2 old images and 3 new ones, 3 positions are removed and 3
        // inserted; with 2 new ones, 2 are removed and 2 inserted.
        boolean isMaxSize = result.size() == imageAdapter.getMaxCount();

        // 取旧的长度判断是否替换原有图片,还是追加图片
        int oldSize = imageAdapter.getData().size();

        // 更新之前先清空原有图集
        imageAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
        imageAdapter.getData().clear();

        // 获取新的结果集
        imageAdapter.getData().addAll(result);
        imageAdapter.notifyItemRangeInserted(0, result.size());
    }

    //刷新状态
    private void requestRefreshPosition() {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserNaerRefreshPosition(mHandler, releaseId);
    }

    //删除按钮点击就代表要去删除了
    private void confirmDelete(int which) {
        // Sends the delete immediately; no extra confirmation follows the sheet click.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestDeleteNearWorker(mHandler, releaseId);
    }

    //选择展示
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in a width or height the picker left at zero by reading the image or video file,
        // then logs each field.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i("CrashHandler", "文件名: " + media.getFileName());
            Log.i("CrashHandler", "是否压缩:" + media.isCompressed());
            Log.i("CrashHandler", "压缩:" + media.getCompressPath());
            Log.i("CrashHandler", "初始路径:" + media.getPath());
            Log.i("CrashHandler", "绝对路径:" + media.getRealPath());
            Log.i("CrashHandler", "是否裁剪:" + media.isCut());
            Log.i("CrashHandler", "裁剪路径:" + media.getCutPath());
            Log.i("CrashHandler", "是否开启原图:" + media.isOriginal());
            Log.i("CrashHandler", "原图路径:" + media.getOriginalPath());
            Log.i("CrashHandler", "沙盒路径:" + media.getSandboxPath());
            Log.i("CrashHandler", "水印路径:" + media.getWatermarkPath());
            Log.i("CrashHandler", "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i("CrashHandler", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("CrashHandler", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("CrashHandler", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i("CrashHandler", "文件时长: " + media.getDuration());
        }
        // onActivityResult already runs on the main thread, so this runs the update straight away
        // there.
        runOnUiThread(() -> {
            updateMediaList(result);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the permission helper can run or drop the callback saved by
        // ensureLocationPermission.
        LocationPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the cached location on every resume, so values written while the screen was
        // hidden, such as updates from LocationUpdater, appear here.
        loadLocationPrefs();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending permission callback and stops location updates before the activity is
        // torn down.
        LocationPermissionUtils.clearPendingCallback();
        LocationUpdater.stopLocation();
        super.onDestroy();
    }

    private void loadLocationPrefs() {
        String cityAddress = PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", "");
        // An empty cached address leaves the intent's address in place; latitude and longitude are
        // handled the same way below.
        if (!TextUtils.isEmpty(cityAddress)) {
            modifiedBinding.tvAddress.setText(cityAddress);
            modifiedBinding.tvAddressTips.setText(cityAddress);
        }
        String lat = PrefsHelper.getInstance().getString("key_app_latitude", "");
        String lng = PrefsHelper.getInstance().getString("key_app_longitude", "");
        if (!TextUtils.isEmpty(lat)) {
            latitude = lat;
        }
        if (!TextUtils.isEmpty(lng)) {
            longitude = lng;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results are handled alike; cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA://相机拍摄
                case PictureConfig.CHOOSE_REQUEST://相册选择
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    //选择展示
                    analyticalSelectResults(selectList);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only a non-empty selection, so an empty grid restores the intent's images after
        // recreation.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }
}
