/*
 * Screen for uploading a certificate as a name, a description and up to maxSelectCount photos.
 * Photos are picked in a four-column grid backed by GridImageAdapter, and PictureSelectorUtils
 * opens the picker and preview. Picker results come back through onActivityResult and replace the
 * adapter's contents. The upload button checks the three inputs and sends them through
 * HttpParameterUtil, and the reply arrives in handleMsg. On success it posts a MainEvent carrying
 * "upload_success" on EventBus and closes the screen. The selected media survive recreation
 * through onSaveInstanceState, stored under "selectorList", which initSelectImage reads back.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.event.MainEvent;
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

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 上传证书
 */

public class UploadCertificateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views are looked up with findViewById in initView, because this screen supplies a layout id
     * through getLayoutId rather than a view binding.
     */
    RelativeLayout backLayout;
    TextView titleCenterText;
    TextView titleRightText;

    EditText certificateNameEdit;
    EditText contentEdit;

    Button uploadButton;

    private String certificateId;

    RecyclerView recyclerView;

    private GridImageAdapter imageAdapter;

    /**
     * Caps the selection, both in the adapter and in the picker, so at most 3 photos can be
     * attached.
     */
    private int maxSelectCount = 3;

    /**
     * Backing list handed to the adapter, and refilled from the saved state when the screen is
     * recreated.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so any reply closes the progress dialog, including unhandled
        // codes.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 208:
                ToastUtils.showThrottledToast("上传成功");
                CommonUtils2.emptyActivityHook(this);

                // Other screens subscribed to MainEvent can react to the "upload_success" tag
                // before this screen finishes.
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("upload_success");
                EventBus.getDefault().post(mainEvent);
                finish();
                break;
            case -208:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        backLayout.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.content_back);
        titleCenterText = findViewById(R.id.tv_title_center_name);
        titleRightText = findViewById(R.id.tv_title_right_name);
        certificateNameEdit = findViewById(R.id.et_certificate_name);
        contentEdit = findViewById(R.id.et_content);
        uploadButton = findViewById(R.id.btn_upload);
        recyclerView = findViewById(R.id.recyclerView);

        titleCenterText.setText("上传证书");
        titleRightText.setText("审核说明");

        certificateId = getIntent().getStringExtra("id");
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (anything but RESULT_OK) are ignored, so the current selection stays as
        // it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(selectList);
                    break;
            }
        }
    }

    /**
     * For each item whose width or height is 0, reads the real size from the file, using the image
     * helper or the video helper according to the MIME type; items that are neither keep their
     * zero size. Each item's paths and sizes are then logged. Finally, the adapter's data is
     * replaced by the new result on the UI thread.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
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
        runOnUiThread(() -> {
            // If the new selection size equals the adapter's max count, one more row than the old
            // data size is reported as removed. For example, with max 3, two old items and three
            // new ones, rows 0 to 2 are removed and then three rows are inserted.
            boolean isMaxSize = result.size() == imageAdapter.getMaxCount();
            int oldSize = imageAdapter.getData().size();
            imageAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
            // The notifications bracket the list swap: removals are reported against the old data
            // before it is cleared, and insertions against the new data after it is filled.
            imageAdapter.getData().clear();
            imageAdapter.getData().addAll(result);
            imageAdapter.notifyItemRangeInserted(0, result.size());
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // isRapidClick suppresses repeated taps, so a double tap opens the review notes
                // page only once.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                    intent.putExtra("type", "review");
                    startActivity(intent);
                }
                break;
            case R.id.btn_upload:
                // The same guard keeps a double tap from sending two upload requests.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    submitCertificate();
                }
                break;
        }
    }

    private void submitCertificate() {
        // Emptiness is checked on the trimmed text, the same text that is sent.
        if (TextUtils.isEmpty(certificateNameEdit.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入证书名称");
            return;
        }

        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入证书描述内容");
            return;
        }

        // The photo check comes after both text checks, so the user sees the first missing field
        // first.
        if (imageAdapter.getData().size() == 0) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请至少上传一张证书照片");
            return;
        }

        List<String> selectedUrls = new ArrayList<>();
        // Each photo is sent by its compressed path when the picker compressed it, and by its
        // original path otherwise.
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            if (imageAdapter.getData().get(i).isCompressed()) {
                selectedUrls.add(imageAdapter.getData().get(i).getCompressPath());
            } else {
                selectedUrls.add(imageAdapter.getData().get(i).getPath());
            }
        }

        // The dialog is closed by handleMsg, whichever reply arrives.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUploadCertificate(mHandler, certificateNameEdit.getText().toString().trim(), contentEdit.getText().toString().trim(), selectedUrls, "");
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns with 8 dp spacing, which DensityUtil converts to pixels for the current
        // screen density.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations stops rows from cross-fading when their content is redrawn
        // in place.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectedMedia);
        imageAdapter.setMaxCount(maxSelectCount);
        recyclerView.setAdapter(imageAdapter);
        // Restoring runs after the adapter is created, and only when a list was saved, which
        // onSaveInstanceState does only for a non-empty selection.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList")
                != null) {
            selectedMedia.clear();
            selectedMedia.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }

        imageAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Previews start at the tapped position and use the grid and adapter to locate the
                // matching photo.
                PictureSelectorUtils.getInstance(mContext).openPreview(UploadCertificateActivity.this, position, recyclerView, imageAdapter);
            }

            @Override
            public void openPicture() {
                // Opens the picker limited to maxSelectCount photos; the choice comes back through
                // onActivityResult.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectCount, 1, imageAdapter);
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty selection is not saved, so nothing is restored into selectedMedia in that case.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_certificate;
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
