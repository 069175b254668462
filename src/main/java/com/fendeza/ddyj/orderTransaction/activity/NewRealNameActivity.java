/*
 * Collects the worker's real name, ID number, contact phone and ID-card portrait photo, then
 * submits them as a join application. initView requests the saved profile through mHandler, and
 * handleMsg routes every server reply. A profile reply fills the form via setInfoData, a finished
 * upload stores its URL in mImageUrl, and an accepted submit opens CanCategoryActivity. Tapping
 * the ID-card view opens the picture selector; its result arrives in onActivityResult, which
 * starts the upload. The "applyStep" extra picks the mask, hint and button texts, and an EventBus
 * "upload" event requests the profile again.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CanCategoryActivity;
import com.fendeza.ddyj.activity.MyScoresActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewRealNameBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.ImageFileEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.VerifiedInfoBean;
import com.fendeza.ddyj.orderTransaction.event.CategoryEvent;
import com.fendeza.ddyj.pictureSelector.PictureSelectorUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

public class NewRealNameActivity extends BaseActivity {

    private ActivityNewRealNameBinding binding;
    /**
     * Copied from the "applyStep" extra in initView and read only there, to pick the layout state.
     */
    private String mApplyStep;
    /**
     * setInfoData adds one LocalMedia per tech image URL in the profile. The list is never
     * cleared, so each profile reply appends to it again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * ID-card image URL sent on submit. A successful upload sets it, and so does a profile whose
     * idcardImages starts with "http".
     */
    private String mImageUrl = "";

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNewRealNameBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: a missing name or ID number
     * offers a jump to the real-name screen, then an empty phone is rejected, then a missing photo
     * URL. Only when all pass does it show the progress dialog and post the application; the reply
     * comes back to handleMsg.
     */
    private void setCommit() {
        if (TextUtils.isEmpty(binding.tvUserName.getText().toString().trim())
                || TextUtils.isEmpty(binding.tvUserIdCard.getText().toString())) {
            showMessageDialog(NewRealNameActivity.this, "温馨提示", "您还未实名认证", "去实名", "取消", v -> startActivity(new Intent(NewRealNameActivity.this, RealNameActivity.class)));
            return;
        }
        if (TextUtils.isEmpty(binding.userCallEdit.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写联系手机号码");
            return;
        }
        // mImageUrl starts as "", so submitting is blocked until a photo upload has succeeded or
        // the server supplied an http URL.
        if (TextUtils.isEmpty(mImageUrl)) {
            ToastUtils.showThrottledToast("请上传身份证，正面照");
            return;
        }
        // Always sent empty from here, so no tech image URLs go with the application.
        List<String> imageUrlList = new ArrayList<>();

        showCustomProgressDialog();
        HttpParameterUtil.getInstance()
                .requestMajorUserApply(mHandler,
                        binding.tvUserName.getText().toString(),
                        binding.userCallEdit.getText().toString(),
                        binding.tvUserIdCard.getText().toString(),
                        mImageUrl,
                        "",
                        imageUrlList, "1");
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 435:
                VerifiedInfoBean bean = (VerifiedInfoBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    setInfoData(bean);
                }
                break;
            case 113:
                ImageFileEntry imageFileEntry = (ImageFileEntry) msg.obj;
                if (imageFileEntry != null && imageFileEntry.getData() != null) {
                    // mImageUrl takes the uploaded URL, so a later submit sends the server
                    // address.
                    mImageUrl = imageFileEntry.getData().getUrl();
                    GlideImage.getInstance().loadImage(this, mImageUrl, 0, binding.ivUserCard);
                }
                break;
            case 436:
                // The submission was accepted: open category selection and finish this screen, so
                // back does not return to the form.
                startActivity(new Intent(this, CanCategoryActivity.class));
                finish();
                break;
            case -436:
            case -435:
            case -113:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    // 设置数据
    private void setInfoData(VerifiedInfoBean bean) {
        if (!TextUtils.isEmpty(bean.getData().getRealName())) {
            binding.tvUserName.setText(bean.getData().getRealName());
        }

        if (!TextUtils.isEmpty(bean.getData().getIdcardNo())) {
            binding.tvUserIdCard.setText(bean.getData().getIdcardNo());
        }

        binding.userCallEdit.setText(bean.getData().getMobile());
        if (!TextUtils.isEmpty(bean.getData().getIdcardImages()) &&
                bean.getData().getIdcardImages().startsWith("http")) {
            mImageUrl = bean.getData().getIdcardImages();
            GlideImage.getInstance().loadImage(this, mImageUrl, 0, binding.ivUserCard);
        }
        List<VerifiedInfoBean.DataBean.TechImagesArrBean> imgList = bean.getData().getTechImagesArr();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgList.get(i).getUrl());
                selectList.add(localMedia);
            }
        }
        String id = bean.getData().getId();
        // Replaces the listener set in initListener, under which the commit button falls into the
        // default branch of onViewClicked. Submitting therefore works only after a profile reply
        // with data has arrived.
        binding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCommit();
            }
        });
    }

    @Override
    protected void initData() {
        // 初始化eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Tapping the name row prompts only while no name has been filled in; with a name it does
        // nothing.
        binding.nameContent.setOnClickListener(v -> {
            String name = binding.tvUserName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showMessageDialog(NewRealNameActivity.this, "温馨提示", "您还未实名认证", "去实名", "取消", v1 -> startActivity(new Intent(NewRealNameActivity.this, RealNameActivity.class)));
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.commitButton.setOnClickListener(this::onViewClicked);
        binding.bookContent.setOnClickListener(this::onViewClicked);
        // 必填项
        String s1 = "<font color='#F06600'>*</font><font color='#999999'>身份信息(必填)</font>";
        // Html.fromHtml renders the asterisk in orange and the label text in grey; tvLabel1 below
        // uses the same pattern.
        binding.tvLabel.setText(Html.fromHtml(s1));
        // 必填项
        String s2 = "<font color='#F06600'>*</font><font color='#999999'>身份证照片(必填)</font>";
        binding.tvLabel1.setText(Html.fromHtml(s2));
        binding.ivUserCard.setOnClickListener(v -> {
            // 打开图片
            PictureSelectorUtils.getInstance(mContext).openPicture(this, 1, 1, null);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("加入工到");
        binding.toolbarBinding.tvTitleRightName.setText("报名须知");
        // 获取万能工实名信息
        HttpParameterUtil.getInstance().requestMajorUserApplyUid(mHandler);
        HashMap<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("majorSingUp", "加入工到");
        MobclickAgent.onEventObject(mContext, "majorSingUp", eventValues);
        mApplyStep = getIntent().getStringExtra("applyStep");
        // The extra must be present, because switching on a null String throws. Values other than
        // the four listed leave the layout as inflated.
        switch (mApplyStep) {
            case "noApply":
                binding.viewIdCardMask.setVisibility(View.GONE);
                binding.tvTipsUpload.setText("点击上传「人像面」");
                binding.commitButton.setText("下一步");
                break;
            case "apply_pass":
            case "apply_auditing":
                binding.viewIdCardMask.setVisibility(View.GONE);
                binding.tvTipsUpload.setText("已上传「人像面」");
                break;
            case "apply_no_pass":
                // A rejected application gets a translucent dark overlay on the ID photo and a
                // resubmit button. Picking a new photo hides the overlay again in
                // onActivityResult.
                binding.viewIdCardMask.setVisibility(View.VISIBLE);
                binding.viewIdCardMask.setBackgroundColor(Color.parseColor("#8C000000"));
                binding.tvTipsUpload.setText("点击上传「人像面」");
                binding.commitButton.setText("重新提交");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results are handled the same way. If several items come back, the
        // loop keeps only the last one's path, and it prefers the compressed file when compression
        // ran. The overlay is then hidden and the upload starts under the progress dialog; case
        // 113 in handleMsg stores the returned URL.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择
                    String path = "";
                    for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
                        if (media.isCompressed()) { // 压缩标志
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    binding.viewIdCardMask.setVisibility(View.GONE);
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestImageUpload(mHandler,
                            path, "2", "major");
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CategoryEvent event) {
        String type = event.getType();
        switch (type) {
            case "selectWorker":
                String categoryName = event.getCategoryName();
                break;
            case "upload":
                HttpParameterUtil.getInstance().requestMajorUserApplyUid(mHandler);
                break;
            default:
                break;
        }
    }

    /**
     * Back controls close the screen, the book row opens MyScoresActivity and the right title
     * opens the sign-up notice page. The commit button has no case here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_book:
                startActivity(new Intent(mContext, MyScoresActivity.class));
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "majorSignUpNotice");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideKeyboard(View focusView) {
        KeyboardUtils.hideKeyboard(this, focusView);
    }

    @Override
    public void showKeyboard(View focusView) {
        KeyboardUtils.showKeyboard(this, focusView);
    }

    @Override
    public void toggleSoftInput(View focusView) {
        KeyboardUtils.toggleSoftInput(this, focusView);
    }
}
