/*
 * Runs the screen where a user files a complaint about an order. initView reads the order extras
 * from the Intent and asks HttpParameterUtil for the complaint options. Replies come back on
 * mHandler into handleMsg. Tapping an option stores its id in selectedId. Images picked through
 * PictureSelectorUtils return in onActivityResult and replace the GridImageAdapter data. The
 * commit button checks that an option is chosen and text is entered, then sends the id, text and
 * image paths. A 179 message opens a full-screen popup whose close button finishes the activity.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.adapter.OrderComplaintAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderComplainBinding;
import com.fendeza.ddyj.model.OrderComplaintEntry;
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

import app.util.KeyboardUtils;
import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderComplaintActivity extends BaseActivity {

    private ActivityOrderComplainBinding binding;
    /**
     * Not the grid's column count (the grid uses 4): this value 3 is both the adapter's max count
     * and the limit passed to openPicture, so at most three images can be picked.
     */
    private int spanCount = 3;
    private GridImageAdapter imageAdapter;
    /**
     * Passed to GridImageAdapter when it is built; the saved-state restore in initSelectImage
     * refills this same list object.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Stays null until a 178 message delivers the option list; initRec hands whatever is here to
     * the new adapter.
     */
    private List<OrderComplaintEntry.DataBean> dataBeans;

    /**
     * selectedId is reset to "" in initView, and submitComplaint refuses to send while it is
     * empty.
     */
    private String needsId, uid, needsType, selectedId;

    /**
     * Fills in missing dimensions for each picked file, logs its paths and sizes, then swaps the
     * grid's contents on the UI thread.
     */
    private void analyticalSelectResults(final ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Measures the file only when the picker reported a zero width or height; the MIME
            // type decides between the image and video probe, and other types keep their zeros.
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
                // When the new selection reaches the max count, one position beyond the stored
                // items is also notified as removed. For example, with max 3, three results and
                // two old items, positions 0 to 2 are removed, then three are inserted.
                boolean isMaxSize = result.size() == imageAdapter.getMaxCount();
                int oldSize = imageAdapter.getData().size();
                imageAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                imageAdapter.getData().clear();
                imageAdapter.getData().addAll(result);
                imageAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void initRec() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is built on every 178 message, so a second reply replaces the list
        // instead of appending to it.
        OrderComplaintAdapter orderComplaintAdapter = new OrderComplaintAdapter(mContext, dataBeans);
        binding.recyclerView.setAdapter(orderComplaintAdapter);

        // A click only records the option's id; nothing is sent until commit.
        orderComplaintAdapter.setItemClickListener((view, classSelectEntity) -> selectComplaintItem(view, classSelectEntity));
    }


    private void initSelectImage(Bundle savedInstanceState) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView2.setLayoutManager(manager);
        // Turning off change animations stops grid cells from cross-fading when their data is
        // updated.
        if (binding.recyclerView2.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // This local variable hides the spanCount field; it must match the 4 columns given to the
        // layout manager so the spacing decoration lines up.
        int spanCount = 4; // number of columns
        int spacing = DensityUtil.dip2px(this, 8);
        boolean includeEdge = false;
        binding.recyclerView2.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        imageAdapter = new GridImageAdapter(this, selectedMedia);
        imageAdapter.setMaxCount(this.spanCount);
        binding.recyclerView2.setAdapter(imageAdapter);
        // Restores images saved by onSaveInstanceState into the list the adapter was given, so a
        // recreated screen keeps its picks.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectedMedia.clear();
            selectedMedia.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        imageAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void openPicture() {
                // Opening the picker passes the field limit (3) and the adapter, not the local
                // column count.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, OrderComplaintActivity.this.spanCount, 1, imageAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(OrderComplaintActivity.this,position,binding.recyclerView2,imageAdapter);
            }
        });
    }

    /**
     * 投诉
     */
    private void submitComplaint() {
        // The option is checked before the text, so when both are missing only the option toast
        // appears.
        if (TextUtils.isEmpty(selectedId)) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择您要投诉的内容选项");
            return;
        }
        if (TextUtils.isEmpty(binding.etFeedback.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写您要投诉的内容");
            return;
        }
        // Uses the compressed path when the picker compressed the file, otherwise the original
        // path; with no images an empty list is sent.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            if (imageAdapter.getData().get(i).isCompressed()) {
                imgList.add(imageAdapter.getData().get(i).getCompressPath());
            } else {
                imgList.add(imageAdapter.getData().get(i).getPath());
            }
        }
        // The reply arrives later through mHandler in handleMsg; this method does not wait for it.
        HttpParameterUtil.getInstance().requestUserOrderComplaint(mHandler, selectedId, binding.etFeedback.getText().toString(), needsId, "2", uid, imgList, "1");
    }


    private void dismissAndFinish(PopupWindow popupWindow, View v) {
        finish();
        popupWindow.dismiss();
    }


    private void showComplaintPopup() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.order_comp_pop, null);
        // A MATCH_PARENT, focusable popup covers the whole screen and, with clipping disabled, can
        // extend past the screen edges.
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);//无视屏幕边界
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        // The close button is the only exit this code wires; it ends the activity as well as the
        // popup.
        Button btnClose = popupView.findViewById(R.id.btn_failure_close);
        //点击事件
        btnClose.setOnClickListener(v -> dismissAndFinish(popupWindow, v));

    }

    @Override
    protected void handleMsg(Message msg) {
        // Negative codes carry a String in msg.obj, which is shown as a toast.
        switch (msg.what) {
            case -179:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 178:
                // A null entry is ignored, leaving any earlier option list on screen.
                OrderComplaintEntry entry = (OrderComplaintEntry) msg.obj;
                if (entry != null) {
                    dataBeans = entry.getData();
                    initRec();
                }
                break;
            case -178:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 179:
                showComplaintPopup();
                CommonUtils2.emptyActivityHook(OrderComplaintActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("订单投诉");
        needsType = getIntent().getStringExtra("needsType");
        needsId = getIntent().getStringExtra("needsId");
        uid = getIntent().getStringExtra("uid");
        // Only targetType "1" or "2" sends the option request, and the value is forwarded as its
        // last argument; any other value leaves the list empty.
        switch (getIntent().getStringExtra("targetType")) {
            case "1":
                HttpParameterUtil.getInstance().requestOrderComplaintList(mHandler, needsType, "1");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestOrderComplaintList(mHandler, needsType, "2");
                break;
            default:
                break;
        }
        selectedId = "";
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker's choose or camera request codes update the
        // grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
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
        // Saves only a non-empty selection, so an empty grid stores no "selectorList" key and the
        // restore is skipped.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // binding is assigned here; initView and initListener use it without a null check.
        binding = ActivityOrderComplainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showKeyboard(View editText) {
        KeyboardUtils.showKeyboard(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        KeyboardUtils.hideKeyboard(this, editText);
    }

    @Override
    public void toggleSoftInput(View editText) {
        KeyboardUtils.toggleSoftInput(this, editText);
    }

    public void onViewClicked(View view) {
        // Both the back and commit buttons pass through this guard, so a double tap cannot send
        // the complaint twice.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                submitComplaint();
                break;
            default:
                break;
        }
    }

    private void selectComplaintItem(View view, OrderComplaintEntry.DataBean classSelectEntity) {
        // Each click overwrites the previous choice; only the last option tapped is submitted.
        selectedId = classSelectEntity.getId();
    }

}
