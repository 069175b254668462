/*
 * Lets the user pick up to three images for a craft entry, shows them in a four-column grid, and
 * uploads them with a text description. The picker and preview are opened through
 * PictureSelectorUtils from the adapter's action listener. Picked results come back in
 * onActivityResult, are sized and logged in analyticalSelectResults, and then replace the
 * adapter's data. The selection survives recreation through the "selectorList" bundle key, which
 * onSaveInstanceState writes and initSelectImage reads. Submitting sends the paths and text
 * through HttpParameterUtil with mHandler, and handleMsg posts a UserListEvent and closes the
 * screen on success.
 */
package com.fendeza.ddyj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.fendeza.ddyj.databinding.ActivityMyCraftBinding;
import com.fendeza.ddyj.event.UserListEvent;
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
import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCraftActivity extends BaseActivity {

    private GridImageAdapter imageAdapter;
    /**
     * Upper bound on picked images. It is given to both the adapter (setMaxCount) and the picker
     * (openPicture), and analyticalSelectResults compares against the adapter's copy to size the
     * removal range.
     */
    private int maxSelectNum = 3;
    /**
     * List handed to GridImageAdapter at construction and refilled from the saved bundle when the
     * activity is recreated.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ActivityMyCraftBinding binding;

    //==============================================相册方法====================================================
    private void analyticalSelectResults(final ArrayList<LocalMedia> result) {
        // Missing dimensions are filled in only when width or height is 0: the file is read with
        // the image or video size reader, chosen by MIME type. Any other type keeps its zero size.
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
            // Per-file diagnostic dump under the CrashHandler tag; it does not change the
            // selection.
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
        // Adapter changes are posted to the UI thread because RecyclerView notifications must run
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Worked case: with a max count of 3 and 3 picks, size is 1, so the removed range
                // is the current data count plus one (e.g. 2 items gives a range of 3). With 2
                // picks, size is 0 and the range is just the data count.
                int size = result.size() == imageAdapter.getMaxCount() ? 1 : 0;
                imageAdapter.notifyItemRangeRemoved(0, size != 0 ? imageAdapter.getData().size() + 1 : imageAdapter.getData().size());
                // The adapter's list is cleared and refilled in place, so new picks replace the
                // earlier ones instead of appending. All result.size() rows are then reported as
                // inserted from position 0.
                imageAdapter.getData().clear();
                imageAdapter.getData().addAll(result);
                imageAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns, matching the span count passed to GridSpacingItemDecoration below, so both
        // must change together.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Turning off change animations stops refreshed cells from flashing. The cast relies on
        // the animator being a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // An 8dp gap is converted to pixels for the current screen density.
        int spacing = DensityUtil.dip2px(this, 8);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacing, false));
        imageAdapter = new GridImageAdapter(this, selectList);
        imageAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(imageAdapter);
        if (savedInstanceState != null) {
            // This key must match the one written in onSaveInstanceState, or the restored
            // selection is lost.
            ArrayList<LocalMedia> list = savedInstanceState.getParcelableArrayList("selectorList");
            if (list != null) {
                selectList.clear();
                selectList.addAll(list);
            }
        }
        imageAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void openPicture() {
                // Opens the picker limited to maxSelectNum and passes it the adapter that holds
                // the current picks.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, imageAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens a preview at the tapped grid position, with the RecyclerView and adapter
                // supplied to the preview helper.
                PictureSelectorUtils.getInstance(mContext).openPreview(MyCraftActivity.this, position, binding.recyclerView, imageAdapter);
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyCraftBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的手艺");
        binding.toolbar.tvTitleRightName.setText("上传说明");
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.feedButton.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled pick leaves the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // request codes of the picture selector
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // Gallery choice and camera capture share the same path into the grid.
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data));
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved for an empty grid, so the restore step finds null and leaves selectList
        // as it is.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }

    //请求状态
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // On success, the dialog shown at submit is dismissed, a UserListEvent with strSkip
            // "Successfully" goes to EventBus subscribers, and emptyActivityHook runs before the
            // screen finishes.
            case 150://请求成功
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("您已发布成功");
                UserListEvent userListEvent = new UserListEvent();
                userListEvent.setStrSkip("Successfully");
                // broadcast the publish result
                EventBus.getDefault().post(userListEvent);
                CommonUtils2.emptyActivityHook(this);
                finish();
                break;
            case -150://请求失败
                cancelCustomProgressDialog();
                // On failure, msg.obj carries a String message that is shown unchanged.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    public void onViewClicked(View view) {
        // Taps that come too quickly are dropped for every button on this screen.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_title_right_name) {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "craftUploadExplain");
            startActivity(intent);
        } else if (i == R.id.btn_feed) {
            // A submission with empty text is stopped before any upload.
            if (TextUtils.isEmpty(binding.feedbackEdit.getText().toString())) {
                ToastUtils.showThrottledToast("请填写内容");
                return;
            }
            // Text that containsNonPrintable flags is rejected with the no-emoji toast.
            boolean containsEmoji = CommonUtils2.containsNonPrintable(binding.feedbackEdit.getText().toString());
            if (containsEmoji) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "不能输入表情");
                return;
            }
            List<String> data = new ArrayList<>();
            // Paths are collected in grid order, using the compressed path when the item was
            // compressed and the original path otherwise. An empty grid sends an empty list.
            for (int i1 = 0; i1 < imageAdapter.getData().size(); i1++) {
                if (imageAdapter.getData().get(i1).isCompressed()) {
                    data.add(imageAdapter.getData().get(i1).getCompressPath());
                } else {
                    data.add(imageAdapter.getData().get(i1).getPath());
                }
            }
            // The dialog stays up until handleMsg receives 150 or -150 for this request.
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestUserCraft(mHandler, data, binding.feedbackEdit.getText().toString().trim());
            LogUtils.info("", "最后提交的图片=============" + data);
        } else if (i == R.id.content_back) {
            finish();
        }
    }
}
