/*
 * Runs the screen where a user writes a review for one product and submits it. The product's image
 * URL, name, brand, id and spec arrive as intent extras and are shown at the top. The user sets a
 * star rating, writes text and may attach up to three pictures. Picker results replace the
 * contents of the image grid, and the selection is stored in the instance state and restored when
 * the activity is recreated. Submitting sends the text, image paths, id and rating through
 * HttpParameterUtil with mHandler, and handleMsg handles the success or failure reply.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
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
import com.fendeza.ddyj.databinding.ActivityProductReviewBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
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

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

public class MallProductReviewActivity extends BaseActivity {

    private ActivityProductReviewBinding binding;

    /**
     * Sets both the adapter's max count and the number of items the picker may select, so three is
     * the image limit.
     */
    private int maxSelectNum = 3;
    /**
     * List given to the adapter when it is built; a restored selection is added into this same
     * list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mAdapter;

    private String mImageUrl;
    private String mName;
    private String mBrand;
    private String mId;
    private String mSpec;
    /**
     * Star rating taken from the rating bar and truncated to an int, so 3.5 stars becomes 3; it is
     * sent as a string on submit.
     */
    private int mStart;

    /**
     * 处理选择的图片结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Dimensions are read from the file only when the picker reported a width or height of
            // 0, using the image or video reader that matches the mime type; media of any other
            // type keeps its zero sizes.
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
            // Logs every path variant and size of each picked file under the "CrashHandler" tag.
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
        // The grid update runs on the UI thread, where RecyclerView change notifications are made.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the result fills the max count, the removal range is one larger than the
                // old data; for example, max 3, 2 old items and 3 new items remove 3 positions.
                boolean isMaxSize = result.size() == mAdapter.getMaxCount();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                // Clearing before adding makes the picker result the whole new selection rather
                // than an addition to it.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four-column grid with 8 dp spacing converted to pixels.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // The cast requires the default animator to be a SimpleItemAnimator; change animations are
        // turned off for item updates.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        int spacingDiving = 8;
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, spacingDiving), false));
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(mAdapter);
        // Restores the list saved under "selectorList" in onSaveInstanceState; the key is absent
        // when nothing was selected.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectList.clear();
            selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }

        mAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a thumbnail opens a preview starting at that position.
                PictureSelectorUtils.getInstance(mContext).openPreview(MallProductReviewActivity.this, position, binding.recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext)
                        .openPicture(mContext, maxSelectNum, 1, mAdapter);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // comment submitted
            case 338:
                cancelCustomProgressDialog();
                MainEvent event = new MainEvent();
                event.setStrSkip("Evaluation");
                EventBus.getDefault().post(event);
                finish();
                break;
            // comment request failed
            case -338:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        // Starts at four stars with the label "好". The listener maps 1 to 差, 2–3 to 中 and 4–5 to
        // 好; a rating of 0 sets mStart to 0 and leaves the label unchanged.
        binding.ratingBar.setRating(4);
        mStart = 4;
        binding.tvStatus.setText("好");
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            mStart = (int) rating;
            switch (mStart) {
                case 1:
                    binding.tvStatus.setText("差");
                    break;
                case 2:
                case 3:
                    binding.tvStatus.setText("中");
                    break;
                case 4:
                case 5:
                    binding.tvStatus.setText("好");
                    break;
            }
        });
    }

    @Override
    protected void initListener() {
        // Both back views and the commit button are handled by onViewClicked.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives null, and string concatenation then shows it as the text "null",
        // for example "null | name".
        mImageUrl = getIntent().getStringExtra("imageUrl");
        mName = getIntent().getStringExtra("name");
        mBrand = getIntent().getStringExtra("brand");
        mId = getIntent().getStringExtra("id");
        mSpec = getIntent().getStringExtra("spec");
        binding.toolbar.tvTitleCenterName.setText("写评价");
        GlideImage.getInstance().loadImage(mContext, mImageUrl, R.mipmap.zhanweitu, binding.goodsImage);
        binding.tvGoodsName.setText(mBrand + " | " + mName);
        binding.tvGoodsSpec.setText("规格: " + mSpec);
        // Builds the image grid and restores any saved selection.
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and gallery and camera results take the same path; the list
        // is cast to ArrayList for analyticalSelectResults.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:   //图片选择结果回调
                case PictureConfig.REQUEST_CAMERA:  //图片拍照结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults((ArrayList<LocalMedia>) selectList);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selection only when it is non-empty, so an empty grid stores no key.
        if (mAdapter != null) {
            ArrayList<LocalMedia> data = mAdapter.getData();
            if (data != null && data.size() > 0) {
                outState.putParcelableArrayList("selectorList", data);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                // The trimmed text must be non-empty; the same trimmed text is sent.
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("请填写评价内容");
                    return;
                }
                List<String> arrayImgs = new ArrayList<>();
                // For each selected item, the compressed path is used when the item was
                // compressed, and the original path otherwise.
                for (int k = 0; k < mAdapter.getData().size(); k++) {
                    if (mAdapter.getData().get(k).isCompressed()) {
                        arrayImgs.add(mAdapter.getData().get(k).getCompressPath());
                    } else {
                        arrayImgs.add(mAdapter.getData().get(k).getPath());
                    }
                }
                // The progress dialog is dismissed in handleMsg on either reply, 338 or -338.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMallOrderComment(mHandler, binding.etContent.getText().toString().trim(),
                        arrayImgs, mId, String.valueOf(mStart));
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Assigns the binding field that all the other methods read.
        binding = ActivityProductReviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        // Keyboard actions are delegated to KeyboardUtils with this activity.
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
