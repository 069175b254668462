/*
 * Collects written feedback with up to three attached media items and submits it. Picked media
 * arrive through onActivityResult. analyticalSelectResults fills in any missing dimensions and
 * replaces the grid adapter's contents. The submit click reads that adapter data back, takes each
 * item's compressed or original path, and passes text and paths to HttpParameterUtil along with
 * mHandler. Replies come back through handleMsg, which closes the progress dialog and either
 * finishes or shows the error text. The selection survives recreation by being saved under
 * "selectorList" and restored into selectList, the list handed to the adapter.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityFeedbackBinding;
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

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private GridImageAdapter adapter;
    //图片上传
    private int maxSelectNum = 3;
    /**
     * Backing list handed to GridImageAdapter; entries restored from a saved state are written
     * here.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 选择图片和视频的回调结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Only entries with a zero width or height are measured, by image or video probing chosen
        // from the MIME type; other types keep their zero size.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(FeedbackActivity.this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(FeedbackActivity.this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Dumps every path and size the picker reports for the item, to see which of the paths
            // was actually produced.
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
        // The adapter update is posted to the UI thread because RecyclerView notifications must
        // run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int oldSize = adapter.getData().size();
                final boolean isReachMaxSize = result.size() == adapter.getMaxCount();
                // When the new result fills the limit, one position more than the old data size is
                // removed. For example, with 2 old items, a max of 3 and a 3-item result,
                // positions 0–2 are removed and 3 are inserted; with a 2-item result, only
                // positions 0–1 are removed.
                int removeSize = isReachMaxSize ? oldSize + 1 : oldSize;
                adapter.notifyItemRangeRemoved(0, removeSize);
                // Old entries are cleared and replaced wholesale, so a new pick replaces the
                // earlier ones rather than appending to them.
                adapter.getData().clear();
                adapter.getData().addAll(result);
                adapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns laid out vertically, matching the span count given to the spacing
        // decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        adapter = new GridImageAdapter(this, selectList);
        adapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(adapter);
        // An empty selection is never saved (see onSaveInstanceState), so in that case there is
        // nothing to read back.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> parcelableArrayList = savedInstanceState.getParcelableArrayList("selectorList");
            if (parcelableArrayList != null) {
                selectList.clear();
                selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        adapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping an item opens a preview at that position; the other callback opens the
                // picker with the max count and the adapter that receives the results.
                PictureSelectorUtils.getInstance(mContext).openPreview(FeedbackActivity.this, position, binding.recyclerView, adapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, adapter);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // 120 is handled as success: the dialog closes, a thank-you toast shows and the screen
        // finishes. -120 carries an error String in msg.obj, which is shown as a toast.
        switch (msg.what) {
            case 120:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("谢谢，您已成功提交反馈意见");
                finish();
                break;
            case -120:
                ToastUtils.showThrottledToast((String) msg.obj);
                cancelCustomProgressDialog();
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnFeed.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("意见反馈");
        //图片上传
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current selection unchanged; only the picker and
        // camera request codes are acted on.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults((ArrayList<LocalMedia>) result);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when nothing is selected, so the "selectorList" key exists only for a non-empty
        // selection.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", adapter.getData());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_feed:
                // Proceeds only when isRapidClick() returns false.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    // Emptiness is tested on the raw text, while the trimmed text is what gets
                    // sent.
                    if (TextUtils.isEmpty(binding.feedbackEditText.getText().toString())) {
                        ToastUtils.showThrottledToast("请填写反馈内容");
                        return;
                    }
                    List<String> paths = new ArrayList<>();
                    // A compressed item contributes its compressed path and any other item its
                    // original path; the paths keep the grid's order.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isCompressed()) {
                            paths.add(adapter.getData().get(i).getCompressPath());
                            LogUtils.info("获取的路径", "压缩后的路径=============" + adapter.getData().get(i).getCompressPath());
                        } else {
                            paths.add(adapter.getData().get(i).getPath());
                            LogUtils.info("获取的路径", "压缩原图的路径=============" + adapter.getData().get(i).getPath());
                        }
                    }
                    // The dialog stays up until handleMsg receives 120 or -120.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestFeedBack(mHandler, binding.feedbackEditText.getText().toString().trim(), paths);
                }
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        return binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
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
