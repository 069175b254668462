/*
 * Publishes a second-hand item: the user enters a name, price and reason, picks up to three images
 * or videos, and the result is posted with HttpParameterUtil.requestAddSecond. initView fills the
 * toolbar and address, then initSelectImage builds a four-column picker grid over selectList and
 * restores any saved selection. Picker results come back through onActivityResult into
 * analyticalSelectResults, which fills in missing sizes and replaces the adapter's data. submit
 * validates the inputs in a fixed order and collects file paths from the adapter, and the server
 * reply arrives in handleMsg through mHandler.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMySecondBinding;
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
import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class MySeconndActivity extends BaseActivity {
    private ActivityMySecondBinding binding;

    /**
     * Cap on picked media: it is given to the adapter as its max count and to the picker as its
     * selection limit.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter imageAdapter;
    /**
     * Backing list handed to GridImageAdapter when it is created; initSelectImage refills it from
     * saved state.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void initListener() {
        // binding is assigned only in createViewBinding, so that must have run before listeners
        // are attached here or views are set in initView.
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.sendButton.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("发布");
        binding.toolbar.tvTitleRightName.setText("上传说明");
        // Location text comes from the stored city address and is empty when nothing has been
        // saved.
        binding.addressText.setText(PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.weizhi_lan);
        // Pin icon goes on the left of the address text at its own size, with no drawable on the
        // other sides.
        binding.addressText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,
                null, null, null);
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            // Gallery and camera picks both deliver their list the same way, so both request codes
            // share one path.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // This local list shadows the field, and it is what gets passed on and ends up in
                // the adapter.
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(selectList);
            }
        }
    }

    /**
     * 处理选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A zero width or height is measured from the file: images via getImageSize, videos
            // via getVideoSize. Any other type, such as audio, keeps its zero values.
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
            // Every property of each picked item is logged under the "CrashHandler" tag, one line
            // per field.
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
        // The adapter update is posted to the UI thread, because RecyclerView notifications must
        // run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new result fills the adapter's max count, one position more than the
                // old data size is reported removed. For example, with max 3, 2 old items and 3
                // new ones, 3 positions are removed and 3 are inserted.
                boolean isMaxSize = result.size() == imageAdapter.getMaxCount();
                int oldSize = imageAdapter.getData().size();
                imageAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                // The old items are cleared and the new ones added between the two notify calls,
                // so the removed and inserted counts match the data before and after.
                imageAdapter.getData().clear();
                imageAdapter.getData().addAll(result);
                imageAdapter.notifyItemRangeInserted(0, result.size());
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A selection is saved only when it is non-empty, under the "selectorList" key that
        // initSelectImage reads back.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            ArrayList<LocalMedia> list = imageAdapter.getData();
            outState.putParcelableArrayList("selectorList", list);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // The upload-help page opens only when isRapidClick returns false; the
                // "secondUploadExplain" type tells ProtocolWebViewActivity which page to show.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                    intent.putExtra("type", "secondUploadExplain");
                    startActivity(intent);
                }
                break;
            case R.id.btn_send:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    submit();
                }
                break;
        }
    }

    /**
     * Callback for the upgrade dialog; the view argument is ignored.
     */
    private void goUpgrade(View view) {
        startActivity(new Intent(mContext, MemberUpgradeActivity.class));
    }
    /**
     * Each check stops at its first failure with a toast, in this order: membership, name, price
     * presence, price length, reason. Pictures are optional.
     */
    private void submit() {
        // Only a stored IS_VIP of exactly "0" blocks the submit. A missing key yields "", which is
        // not "0", so the checks go on.
        if ("0".equals(PrefsHelper.getInstance().getString("IS_VIP",""))){
            showMessageDialog( this,"提示", "您还未升级高级会员，请先升级", "去升级", "取消", view->goUpgrade(view) );
            return;
        }
        if (binding.nameInput.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入物品名称");
            return;
        }
        if (binding.priceInput.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"请输入价格");
            return;
        }
        // The untrimmed price text may be at most 7 characters, so "1234567" passes and "12345678"
        // is rejected.
        if (binding.priceInput.getText().toString().length()>7){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"输入的金额过大，请重新输入");
            return;
        }
        if (binding.feedbackInput.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"请输入转手原因");
            return;
        }
            // Each picked item contributes its compressed path if it was compressed and its
            // original path otherwise. An empty grid sends an empty list.
            List<String> picList = new ArrayList<>();
            for (int i = 0; i < imageAdapter.getData().size(); i++) {
                if (imageAdapter.getData().get(i).isCompressed()){
                    picList.add(imageAdapter.getData().get(i).getCompressPath());
                }else {
                    picList.add(imageAdapter.getData().get(i).getPath());
                }
            }
            // Inputs are trimmed only here, after validation, so a field of spaces passes the
            // empty checks but is sent as "". The reply comes back to handleMsg.
            HttpParameterUtil.getInstance().requestAddSecond(mHandler, binding.nameInput.getText().toString().trim(), binding.priceInput.getText().toString().trim(), binding.feedbackInput.getText().toString().trim(), picList);
    }

    @Override
    protected void handleMsg(Message msg) {
        // 189 is the success reply and -189 the failure, whose obj carries the error text shown in
        // the toast.
        switch (msg.what) {
            case 189:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "发布成功");
                // On success the list screen is opened and this screen is finished, so going back
                // does not return to the filled form.
                startActivity(new Intent(mContext, SecondListActivity.class));
                CommonUtils2.emptyActivityHook(this);
                finish();
                break;
            case -189:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Change animations are turned off so an updated cell is redrawn in place without a
        // cross-fade. The cast assumes the default animator, which is a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8 dp gaps between the four columns, converted to pixels, with no spacing on the outer
        // edges.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this,
                8), false));
        imageAdapter = new GridImageAdapter(this, selectList);
        imageAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(imageAdapter);
        // A null bundle means a fresh start, so the grid stays empty.
        if (savedInstanceState != null) {
            // 恢复被回收时保存的选择列表
            ArrayList<LocalMedia> list = savedInstanceState.getParcelableArrayList("selectorList");
            if (list != null) {
                selectList.clear();
                selectList.addAll(list);
            }
        }
        imageAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void openPicture() {
                // The picker is limited to maxSelectNum and writes its results to the same adapter
                // shown in the grid.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, imageAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                //预览图片、视频、音频
                PictureSelectorUtils.getInstance(mContext).openPreview(MySeconndActivity.this, position,binding.recyclerView,imageAdapter);
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The inflated binding is both stored in the field that every other method uses and
        // returned to the base class.
        binding=ActivityMySecondBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        // The keyboard overrides only delegate to KeyboardUtils with this activity.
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
