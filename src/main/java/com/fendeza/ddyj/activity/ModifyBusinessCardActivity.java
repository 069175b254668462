/*
 * Shows and edits the user's card. On each resume it requests the home info, and handleMsg fills
 * the avatar, address, introduction, categories and verification status from the reply. Tapping
 * the avatar opens the picture picker, and onActivityResult uploads the chosen file. A successful
 * upload passes the returned file id and URL on through a further request. The save button posts
 * the trimmed introduction, and the screen closes on code 132. Every request is given the shared
 * mHandler, and handleMsg tells replies apart by what code, positive for success and negative for
 * failure.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityModifyBusinessCardBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.HomeInfoEntry;
import com.fendeza.ddyj.model.ImageFileEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pictureSelector.PictureSelectorUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import dialog.LoadingDialog2;

import java.util.HashMap;
import java.util.List;

/**
 * 修改名片
 */
public class ModifyBusinessCardActivity extends BaseActivity {
    /**
     * Inflated once in createViewBinding; the views are only reachable through it after that call.
     */
    private ActivityModifyBusinessCardBinding binding;
    /**
     * Path of the last picked image, set in onActivityResult and passed to the upload request.
     */
    private String imagePath;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityModifyBusinessCardBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 113:    //图片上传成功
                LoadingDialog2.dismiss();
                // The reply carries the uploaded file's id and URL. Without both the entry and its
                // data nothing is forwarded, and the avatar stays as it was.
                ImageFileEntry responseImageData = (ImageFileEntry) msg.obj;
                if (responseImageData != null && responseImageData.getData() != null) {
                    HttpParameterUtil.getInstance().requestUserUploadImage(mHandler, responseImageData.getData().getFileId(), responseImageData.getData().getUrl());//通知后台更换头像
                }
                break;
            case -113:    //上传失败
                LoadingDialog2.dismiss();
                // On failure codes msg.obj holds the error text, so it is cast to String for the
                // toast.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 131:
                //用户主页信息请求成功
                cancelCustomProgressDialog();
                HomeInfoEntry info = (HomeInfoEntry) msg.obj;
                if (info != null && info.getData() != null) {
                    // Both the entry and its data must be present, because fillUserInfo reads
                    // getData() without further checks.
                    fillUserInfo(info);
                }
                break;
            case -131:
                //用户主页信息请求失败
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 132:
                //提交个人介绍成功
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("保存成功");
                // The screen closes only after the server accepts the text. On -132 it stays open,
                // so the user can try again.
                finish();
                break;
            case -132:
                //提交个人介绍失败
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // -133 only shows the message and, unlike the other failure cases, dismisses no
            // dialog.
            case -133:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 133:
                //重新请求用户主页信息
                showCustomProgressDialog();
                // Reloads the whole profile, whose success case is handled under 131.
                HttpParameterUtil.getInstance().requestUserHomeInfo(mHandler);
                break;

        }
    }

    /**
     * 刷新界面信息
     *
     * @param info 信息类
     */
    private void fillUserInfo(HomeInfoEntry info) {
        // The avatar falls back to the default shape icon. The address comes from local
        // preferences, not from the reply.
        GlideImage.getInstance()
                .loadImage(mContext, info.getData().getDdUser().getAvatarUrl(), R.mipmap.user_shape_icon, binding.userIcon);
        binding.tvUserLocAddress.setText(PrefsHelper.getInstance().getString("KEY_APP_MY_ADDRESS", ""));
        binding.etContent.setText(info.getData().getDdUser().getIntroduction());


        // An absent category info, a null good-at text or an empty one all show the placeholder
        // prompt.
        if (info.getData().getUserCategoryInfo() == null
                || info.getData().getUserCategoryInfo().getGoodAtCategory() == null
                || info.getData().getUserCategoryInfo().getGoodAtCategory().isEmpty()) {
            binding.tvWorkGood.setText("请选择");
        } else {
            binding.tvWorkGood.setText(info.getData().getUserCategoryInfo().getGoodAtCategory());
        }
        HomeInfoEntry.DataBean.UserCategoryInfoBean userCategoryInfo = info.getData().getUserCategoryInfo();
        // If the category info is null, tvWork keeps whatever it showed before, unlike tvWorkGood
        // above.
        if (userCategoryInfo != null) {
            String canCategory = userCategoryInfo.getCanCategory();
            if (canCategory != null && !canCategory.isEmpty()) {
                // Rejoins the comma list with slashes: "a,b,c" builds "a/b/c/", and the trailing
                // slash is then cut to give "a/b/c".
                String[] ss = canCategory.split(",");
                String s = "";
                for (int i = 0; i < ss.length; i++) {
                    s += ss[i] + "/";
                }
                // The guard matters when split yields no parts, as for the input ",". In that case
                // s stays empty and substring(0, -1) would throw.
                if (s.length() > 0) {
                    s = s.substring(0, s.length() - 1);
                }
                binding.tvWork.setText(s);
            } else {
                binding.tvWork.setText("请选择");
            }
        }
        // Maps the verification codes "0" to "3" onto their labels. Any other code leaves the
        // previous text in place.
        switch (info.getData().getDdUser().getIdcardVerify()) {
            case "0":
                binding.tvUserStatus.setText("未认证");
                break;
            case "1":
                binding.tvUserStatus.setText("审核中");
                break;
            case "2":
                binding.tvUserStatus.setText("已认证");
                break;
            case "3":
                binding.tvUserStatus.setText("认证失败");
                break;

        }

    }

    /**
     * 提交个人介绍
     */
    private void submitIntroduction() {
        // Blank or whitespace-only input is refused with a prompt, and no request is sent.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写自我描述");
            return;
        }
        showCustomProgressDialog();
        // The same trimmed text that passed the check is sent, and the reply is handled as 132 or
        // -132.
        HttpParameterUtil.getInstance().requestEditInfo(mHandler, binding.etContent.getText().toString().trim());
    }

    @Override
    protected void initListener() {
        // Every clickable row and both back controls share onViewClicked, which tells them apart
        // by view id.
        binding.contentIdcardVerify.setOnClickListener(this::onViewClicked);
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentWork.setOnClickListener(this::onViewClicked);
        binding.contentGoodWork.setOnClickListener(this::onViewClicked);
        binding.contentCommitted.setOnClickListener(this::onViewClicked);
        binding.contentSetting.setOnClickListener(this::onViewClicked);
        binding.btnSave.setOnClickListener(this::onViewClicked);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart, selectionEnd;
            private int remainCount;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against 200. With 37 characters,
                // remainCount is 163 and the label reads 37/200字以内.
                remainCount = 200 - editable.length();
                binding.tvCount.setText((200 - remainCount) + "" + "" + "/" + "200" + "字以内");
                selectionStart = binding.etContent.getSelectionStart();
                selectionEnd = binding.etContent.getSelectionEnd();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("编辑名片");
        // Records a Umeng analytics event under the key bjmp when the screen is set up.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bjmp", "编辑名片");
        MobclickAgent.onEventObject(mContext, "bjmp", map);
        // Shows the default shape icon until fillUserInfo loads the real avatar.
        GlideImage.getInstance().loadImage(this, R.mipmap.user_shape_icon, 0, binding.userIcon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only the gallery and camera request codes lead to an
        // upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // 压缩过的以取压缩路径为准，否则取原图路径
                    for (LocalMedia media : selectList) {
                        // With several selections the loop keeps the last one, so imagePath ends
                        // as the final item's path.
                        if (media.isCompressed()) {
                            imagePath = media.getCompressPath();
                            LogUtils.info("", "选择图片压缩后的路径===================" + imagePath);
                        } else {
                            imagePath = media.getPath();
                            LogUtils.info("", "选择图片未压缩的路径===================" + imagePath);
                        }
                    }

                    // Uploads the chosen path, and the reply is handled as 113 or -113.
                    HttpParameterUtil.getInstance().requestImageUpload(mHandler, imagePath, "2", "");

                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the card after the user comes back from the work,
        // category, verification or settings screens.
        HttpParameterUtil.getInstance().requestUserHomeInfo(mHandler);
    }

    @Override
    protected void initData() {
        // 点击头像选择图片
        View.OnClickListener listener = v -> {
            // isRapidClick filters repeated taps so the picker is not opened twice.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, 1, 1, null);
            }
        };
        binding.userIcon.setOnClickListener(listener);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_idcardVerify:   //实名认证
                Intent intent = new Intent(mContext, RealNameActivity.class);
                startActivity(intent);
                break;
            case R.id.content_back:  //返回
            case R.id.btn_back:
                finish();
                break;
            case R.id.content_work:   //工作
                Intent intent1 = new Intent(mContext, MyWorkActivity.class);
                intent1.putExtra("id", "");
                startActivity(intent1);
                break;
            case R.id.content_good_work:     //擅长
                Intent intent2 = new Intent(mContext, CategorySelectWorkActivity.class);
                startActivity(intent2);
                break;
            case R.id.content_committed:     //服务承诺
                Intent intent3 = new Intent(mContext, ServicePromiseActivity.class);
                startActivity(intent3);
                break;
            case R.id.content_setting:      //设置
                Intent intent4 = new Intent(mContext, NewAccountSecurityActivity.class);
                startActivity(intent4);
                break;
            case R.id.btn_save:
                submitIntroduction();   //个人介绍提交
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        // The keyboard hooks only forward to KeyboardUtils with this activity.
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
