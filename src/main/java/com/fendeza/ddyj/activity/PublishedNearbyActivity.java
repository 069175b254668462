/*
 * Publishes a text post with up to three pictures. Pictures are picked through a grid adapter and
 * come back through onActivityResult. They then replace the adapter's data once missing sizes are
 * filled in, and the list survives recreation under the "selectorList" bundle key. Submitting
 * passes a rapid-click guard and a location-permission check, then commit reads the stored
 * IDCARDVERIFY value, which the user-center request sent on every onResume refreshes via
 * handleMsg. Network replies arrive as Message codes on mHandler, and location updates start in
 * initData only when permission is already held and stop in onDestroy.
 */
package com.fendeza.ddyj.activity;

import app.location.LocationUpdater;

import android.app.Activity;
import android.content.Intent;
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

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityPubNearBinding;
import com.fendeza.ddyj.model.PersonCenterEntry;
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

import app.util.PermissionHelper;
import app.util.PermissionUtils;
import app.util.PrefsHelper;
import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;
import app.util.LocationPermissionUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class PublishedNearbyActivity extends BaseActivity {
    private ActivityPubNearBinding binding;
    /**
     * Cap on selected pictures, given to the adapter as its max count and to the picker when the
     * add cell opens it.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; a saved-state restore refills it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Fills in missing dimensions, logs each item's details, then swaps the adapter contents for
     * the whole result.
     */
    private void analyticalSelectResults(final ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Only items with a zero width or height are probed; images and videos use different
            // measuring helpers, and other MIME types keep their zero values.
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
        // Adapter changes and their notifications are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With max count 3, two old items and three new results, isMaxSize is true and
                // three positions (0 to 2) are reported removed before three are inserted; with
                // two new results only the two old positions are reported.
                boolean isMaxSize = result.size() == adapter.getMaxCount();
                int oldSize = adapter.getData().size();
                adapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                // The old items are cleared rather than merged, so the picker result replaces the
                // selection completely.
                adapter.getData().clear();

                adapter.getData().addAll(result);
                adapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void commit() {
        // Only the stored values "2" and "4" let the post go out; any other value, including a
        // missing one, shows the prompt whose confirm button opens RealNameActivity.
        String idCardVerify = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
        if ("2".equals(idCardVerify) || "4".equals(idCardVerify)) {
            // Blank or whitespace-only text stops here with a toast, before any path is collected
            // or the progress dialog opens.
            boolean isEmpty = TextUtils.isEmpty(binding.etContent.getText().toString().trim());
            if (isEmpty) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入描述内容");
                return;
            }
            List<String> paths = new ArrayList<>();
            // Each selected item contributes its compressed file when compression happened,
            // otherwise its original path, in adapter order.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isCompressed()) {
                    paths.add(adapter.getData().get(i).getCompressPath());
                } else {
                    paths.add(adapter.getData().get(i).getPath());
                }
            }
            // The progress dialog is closed in handleMsg when either 196 or -196 arrives.
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestNearAddContent(mHandler, binding.etContent.getText().toString().trim(), paths);
        } else {
            showMessageDialog(this, "提示", "您还未进行实名认证，先提交实名信息", "去实名", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RealNameActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four-column grid, with 8dp spacing set by the decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Change animations are turned off on the default animator; the cast assumes it is a
        // SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        adapter = new GridImageAdapter(this, selectedMedia);
        adapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(adapter);
        // After recreation the list saved under "selectorList" is restored into selectedMedia once
        // the adapter is attached; when the key is absent, as it is whenever the list was empty at
        // save time, nothing is restored.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> imagesList = savedInstanceState.getParcelableArrayList("selectorList");
            if (imagesList != null) {
                selectedMedia.clear();
                selectedMedia.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        // The add cell opens the picker limited to maxSelectNum; tapping a picture opens a preview
        // at that position inside the grid.
        adapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, adapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(PublishedNearbyActivity.this, position, binding.recyclerView, adapter);
            }

        });
    }

    /**
     * Unlike initView, an empty stored address leaves the current text untouched; running on each
     * resume shows a value stored while the screen was away.
     */
    private void showCityAddress() {
        String currentCityAddress = PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", "");
        if (!TextUtils.isEmpty(currentCityAddress)) {
            binding.tvAddress.setText(currentCityAddress);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // 196 closes the progress dialog, confirms with a toast and finishes the screen; -196
        // closes the dialog and shows the text carried in msg.obj; 134 carries the user-center
        // reply.
        switch (msg.what) {
            case 196:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "发布成功，审核中");
                CommonUtils2.emptyActivityHook(PublishedNearbyActivity.this);
                this.finish();
                break;
            case -196:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 134:
                PersonCenterEntry entry = (PersonCenterEntry) msg.obj;
                if (entry != null) {
                    if (entry.getData() != null) {
                        // Saves profile fields, including the verification status that commit
                        // checks; a null entry or null data leaves the stored values as they were.
                        PrefsHelper.getInstance().putString("IDCARDVERIFY", "" + entry.getData().getIdcardVerify());
                        PrefsHelper.getInstance().putString("REAL_NAME", entry.getData().getRealName());
                        PrefsHelper.getInstance().putString("IDCARRDNO", entry.getData().getIdcardNo());
                        PrefsHelper.getInstance().putString("IS_SET_LOGIN_NAME", entry.getData().getUserName());
                        PrefsHelper.getInstance().putString("ACCEPT_DISTANCE", entry.getData().getAcceptDistance());
                        PrefsHelper.getInstance().putString("KEY_APP_USER_NICK_NAME", entry.getData().getNickName());
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Location starts here only when permission is already granted; no permission request is
        // made from this method.
        if (PermissionHelper.hasPermissions(this, PermissionUtils.getLocationPermissions())) {
            LocationUpdater.startLocation(this);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.tvUpload.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("发布");
        binding.tvAddress.setText(PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
        binding.tvUpload.setText(Html.fromHtml("1、上传请仔细阅读</font><font color='#F06600'>《发布说明》</font>"));
        binding.tvDate.setText(Html.fromHtml("2、</font><font color='#F06600'>实名后</font>才可以发布工友之家"));
        binding.tvStatus.setText(Html.fromHtml("3、当前状态：</font><font color='#F06600'>未发布</font>"));
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(selectList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending permission callback and stops location updates before the base
        // teardown.
        LocationPermissionUtils.clearPendingCallback();
        LocationUpdater.stopLocation();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the location-permission helper used by the submit button.
        LocationPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCityAddress();
        // Refetches the profile on each resume, so the verification status is requested again
        // after returning from RealNameActivity.
        HttpParameterUtil.getInstance().requestUserCenter(mHandler);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != adapter) {
            // Saves only a non-empty list; with no pictures the key is left out and
            // initSelectImage restores nothing.
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                outState.putParcelableArrayList("selectorList", adapter.getData());
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Repeated taps are dropped, and commit is reached only through the
                // location-permission check below.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                LocationPermissionUtils.ensureLocationPermission(this, () -> commit());
                break;
            case R.id.content_back:
                this.finish();
                break;
            case R.id.tv_upload:
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "workerUploadExplain");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Sets the binding field that every other method reads, so it must run before any of them
        // touch the views.
        binding = ActivityPubNearBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        // The keyboard hooks here and below delegate to KeyboardUtils with this activity.
        KeyboardUtils.hideKeyboard(this,view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this,view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this,view);
    }
}
