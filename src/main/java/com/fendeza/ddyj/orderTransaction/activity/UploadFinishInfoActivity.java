/*
 * Collects up to three completion photos and a short note for the item whose id arrives in the
 * "needsPushId" extra, then submits them. PictureSelectorUtils opens the picker and the preview.
 * Picker results come back through onActivityResult and replace the contents of the list shown by
 * GridImageAdapter. That selection is saved under "selectorList" when the activity saves its state
 * and is restored in initSelectImage. Committing gathers one path per image, shows a progress
 * dialog and calls requestMajorNeedsUploadImage with mHandler. handleMsg then closes the dialog
 * and either posts NeedRefreshEvent and finishes on 433, or shows the returned text on -433.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityUploadFinishInfoBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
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

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadFinishInfoActivity extends BaseActivity {
    private ActivityUploadFinishInfoBinding binding;
    private String mNeedsPushId;
    /**
     * Selection cap, given both to the adapter and to the picker.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter mAdapter;
    /**
     * Handed to GridImageAdapter, so restoring saved state fills it in place rather than swapping
     * in a new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Sync flag sent with the upload; stays "1" until the check box reports a change, then follows
     * its checked state as "1" or "0".
     */
    private String synCraft = "1";

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // Closes the dialog opened in setCommitData for every message, success or failure.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 433:
                ToastUtils.showThrottledToast("上传成功");
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            case -433:
                // On failure the message object is expected to be the text shown to the user.
                String s = (String) msg.obj;
                ToastUtils.showThrottledToast(s);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.commitButton.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            private int enteredWords;
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords holds the remaining room, so 200 minus it is the current length: 35
                // characters give 165 and the label "35/200字以内". Nothing here stops input past
                // 200.
                enteredWords = 200 - s.length();
                binding.countText.setText((200 - enteredWords) + "/200字以内");
                selectionStart = binding.contentEdit.getSelectionStart();
                selectionEnd = binding.contentEdit.getSelectionEnd();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("上传完工图片");
        binding.toolbarBinding.tvTitleRightName.setText("上传说明");
        binding.tips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>"
                + "<font color='#BBBBBB'>请上传清晰的完工图片</font>"));
        mNeedsPushId = getIntent().getStringExtra("needsPushId");
        binding.syncCraftCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                synCraft = "1";
            } else {
                synCraft = "0";
            }
        });

        initSelectImage(savedInstanceState);
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four-column grid; the spacing decoration below uses the same column count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Turning off change animations keeps rows from cross-fading when an item is updated in
        // place.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8dp is converted to pixels for the current screen density before it is used as the grid
        // gap.
        int spacingInPixels = DensityUtil.dip2px(this, 8);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(mAdapter);

        // The saved list is only present when it held at least one item, because
        // onSaveInstanceState skips empty selections.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectList.clear();
            selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }

        mAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(UploadFinishInfoActivity.this, position, binding.recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        return binding = ActivityUploadFinishInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery or camera results are handled; cancelled or other requests leave
        // the selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(selectList);
                    break;
            }
        }
    }

    /**
     * Fills in missing dimensions for each picked file and logs its paths and attributes under the
     * "CrashHandler" tag, then shows the result as the whole new selection.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A width or height of 0 is measured from the file at its path; files that are neither
            // image nor video keep their zero size.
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new result holds exactly the maximum count, one row more than the old
                // data size is reported removed: with max 3, two old items and three new ones,
                // rows 0 to 2 are removed and then three are inserted.
                boolean isMaxSize = result.size() == mAdapter.getMaxCount();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                // The picker result is the full selection, so the old items are cleared rather
                // than appended to.
                mAdapter.getData().clear();

                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            // Empty selections are not saved, so the restore path also sees no list when nothing
            // was picked.
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                outState.putParcelableArrayList("selectorList", mAdapter.getData());
            }
        }
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_back || i == R.id.content_back) {
            finish();
        } else if (i == R.id.tv_title_right_name) {
            // The "type" extra tells the web page which explanation to open.
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "finishWorkExplain");
            startActivity(intent);
        } else if (i == R.id.btn_commit) {
            setCommitData();
        }
    }

    private void setCommitData() {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Each image sends its compressed path when compression ran, and its original path
            // otherwise.
            if (mAdapter.getData().get(i).isCompressed()) {
                images.add(mAdapter.getData().get(i).getCompressPath());
            } else {
                images.add(mAdapter.getData().get(i).getPath());
            }
        }
        // At least one image is required; the note may be empty and is trimmed before sending.
        if (images.size() == 0) {
            ToastUtils.showThrottledToast("请上传完工照片");
            return;
        }
        // The dialog stays up until handleMsg receives the upload's reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsUploadImage(mHandler,
                binding.contentEdit.getText().toString().trim(), mNeedsPushId, synCraft, images);
    }

    /**
     * Keyboard handling is passed straight to KeyboardUtils with this activity.
     */
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
