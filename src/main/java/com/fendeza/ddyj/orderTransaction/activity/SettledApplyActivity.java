/*
 * Drives the application screen for joining as a professional supervisor: it shows any earlier
 * application, collects the applicant's data and submits it. Requests made through
 * HttpParameterUtil come back as messages on mHandler, and handleMsg routes them by their what
 * code. Message 514 feeds setData, which fills the form and sets status; status then decides what
 * the commit button does. Year and education choices come back through onOptionPicked. The ID-card
 * photo is uploaded as soon as it is picked, while certificate images wait in selectList until
 * commit sends them.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.FutureTarget;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySettledBinding;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.model.ImageFileEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.SupervisorDetailBean;
import com.fendeza.ddyj.orderTransaction.bean.TimePickerBean;
import com.fendeza.ddyj.orderTransaction.dialog.OptionPickerDialogFragment;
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

import executor.ThreadPoolManager;

import app.util.CommonUtils2;
import util.BitmapUtils;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import app.util.KeyboardUtils;

import dialog.AlertDialogUtil;

/**
 * The activity listens for option picks itself, so the year picker and the education picker both
 * report to the same onOptionPicked and are told apart by the type of the picked item.
 */
public class SettledApplyActivity extends BaseActivity implements OnOptionPickedListener {
    private ActivitySettledBinding binding;
    private GridImageAdapter mAdapter;
    /**
     * Backing list for the certificate grid. The adapter is built on this same list, so setData
     * and state restore fill it in place before the grid is rebuilt.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();
    private String mUserCardImage;
    /**
     * Education choices from the dictionary reply (message 345). It stays empty until that reply
     * arrives, so an early tap on the education field opens a picker with no options.
     */
    private List<EnterpriseTypeEntry.DataBean> mEducationData = new ArrayList<>();
    private List<String> fromYear = new ArrayList<>();
    private Bundle mSavedInstanceState;
    private String note;
    private SupervisorDetailBean supervisorDetailBean;
    /**
     * Inclusive bounds for the practice-year picker. With 1949 and 2100, initYearData produces 152
     * entries, "1949" at index 0 through "2100" at index 151.
     */
    private int startYear = 1949;
    private int endYear = 2100;
    private String mIdCardPicture;
    /**
     * "1" means the applicant declares certificates and the certificate grid is shown, "0" means
     * none. Both the radio group and setData write it, and commit checks it.
     */
    private String mExistCertificate = "1";
    /**
     * Index of the current year in the year list, recomputed each time showTimePicker runs. It is
     * not updated by picking a year.
     */
    private int mPosition = 0;
    /**
     * Initial selection for the education picker. onOptionPicked replaces it with the last picked
     * index, so the picker reopens on that choice.
     */
    private int mDefaultPosition = 2;
    /**
     * "-1" means no application status has been loaded yet. In that state the commit button falls
     * into the submit branch.
     */
    private String status = "-1";
    /**
     * Dictionary value of the chosen education, sent with the application. Only onOptionPicked
     * sets it; setData fills the education text but not this value.
     */
    private String itemValue;
    /**
     * Cap on certificate images, used both by the adapter and by the picture selector call.
     */
    private int maxSelectNum = 3;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept so that setData can run initSelectImage again later with the same saved bundle.
        mSavedInstanceState = savedInstanceState;
        initSelectImage(savedInstanceState);
        // Asks for the existing application. The reply arrives as message 514 and fills the form
        // through setData.
        HttpParameterUtil.getInstance().requestMajorSupervisorDetail(mHandler);
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns, matching the span count given to the spacing decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Turning off change animations keeps grid cells from flickering when single items are
        // refreshed.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The 8 dp gap is converted to pixels for this screen's density before the decoration uses
        // it.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, selectList);
        //最多3张图片
        mAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(mAdapter);
        // A saved image list replaces whatever selectList held. Because setData calls this method
        // again, a saved list also overrides certificates just loaded from the server.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList("selectorList") != null) {
                selectList.clear();
                selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }

        mAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void openPicture() {
                // Opens the picker for up to maxSelectNum images. The result returns through the
                // adapter given here or through onActivityResult.
                PictureSelectorUtils.getInstance(mContext)
                        .openPicture(mContext, maxSelectNum, 1, mAdapter);
            }

            @Override
            public void onItemClick(View view, int position) {
                // Previews the tapped image at its grid position, using the grid view and the
                // adapter.
                PictureSelectorUtils.getInstance(mContext).openPreview(SettledApplyActivity.this, position, binding.recyclerView, mAdapter);
            }
        });
    }


    /**
     * Rebuilds fromYear from scratch on each call, so repeated picker opens never duplicate
     * entries.
     */
    private void initYearData() {
        fromYear.clear();
        // If the bounds are equal the list holds one year; otherwise it runs inclusively in
        // whichever direction leads from startYear to endYear.
        if (startYear == endYear) {
            fromYear.add(String.valueOf(startYear));
        } else if (startYear < endYear) {
            for (int year = startYear; year <= endYear; year++) {
                fromYear.add(String.valueOf(year));
            }
        } else {
            // Descending case: with start 2000 and end 1998 the list would be "2000", "1999",
            // "1998".
            for (int year = startYear; year >= endYear; year--) {
                fromYear.add(String.valueOf(year));
            }
        }
    }

    /**
     * 回显数据
     *
     * @param supervisorDetailBean
     */
    private void setData(SupervisorDetailBean supervisorDetailBean) {
        // With no application on record the form stays empty apart from the button label, and
        // status keeps "-1" so the button still submits.
        if (supervisorDetailBean == null || supervisorDetailBean.getData() == null) {
            binding.btnCommit.setText("提交资料");
            return;
        }

        // status is stored for onViewClicked, where it chooses between submit, a waiting notice, a
        // resubmit prompt or the next step.
        status = supervisorDetailBean.getData().getStatus();
        note = supervisorDetailBean.getData().getNote();
        // "0" hides the tip bar and shows a waiting label. "1" shows the rejection note, and
        // tapping it opens the full note. "2" links the tip to MarginGdActivity. Any other value
        // falls back to the plain submit label.
        switch (status) {
            case "0":
                binding.contentTips.setVisibility(View.GONE);
                binding.btnCommit.setText("审核中，请耐心等待");
                break;
            case "1":
                binding.btnCommit.setText("审核未通过");
                binding.contentTips.setVisibility(View.VISIBLE);
                binding.tvStatusTips.setText(supervisorDetailBean.getData().getNote());
                binding.tvStatusTips.setOnClickListener(v -> AlertDialogUtil.showAlertDialog(SettledApplyActivity.this, "温馨提示", supervisorDetailBean.getData().getNote(), "知道了"));
                break;
            case "2":
                binding.contentTips.setVisibility(View.VISIBLE);
                binding.btnCommit.setText("入驻审核成功，下一步");
                binding.tvStatusTips.setText("您提交的资料已审核成功");
                binding.tvStatusTips.setOnClickListener(v -> startActivity(new Intent(mContext, MarginGdActivity.class)));
                break;
            default:
                binding.contentTips.setVisibility(View.GONE);
                binding.btnCommit.setText("提交资料");
                break;
        }
        // Empty server values become empty text. The click handler and commit treat an empty name
        // or ID number as not yet verified and offer the real-name screen.
        String realName = supervisorDetailBean.getData().getRealName();
        binding.tvUserName.setText(TextUtils.isEmpty(realName) ? "" : realName);
        String idcardNo = supervisorDetailBean.getData().getIdcardNo();
        binding.tvUserIdCard.setText(TextUtils.isEmpty(idcardNo) ? "" : idcardNo);
        String mobile = supervisorDetailBean.getData().getMobile();
        binding.etUserCall.setText(mobile);
        String idcardPicture = supervisorDetailBean.getData().getIdcardPicture();
        //要赋值 身份考图片正面
        mIdCardPicture = idcardPicture;
        GlideImage.getInstance().loadImage(this
                , TextUtils.isEmpty(idcardPicture) ? R.mipmap.icon_add_user_image : idcardPicture
                , binding.userCardImage);
        String fromYear = supervisorDetailBean.getData().getFromYear();
        binding.tvUserYear.setText(TextUtils.isEmpty(fromYear) ? "" : fromYear);

        String highestEducationName = supervisorDetailBean.getData().getHighestEducationName();
        binding.tvUserEducation.setText(TextUtils.isEmpty(highestEducationName) ? "" : highestEducationName);

        String existCertificate = supervisorDetailBean.getData().getExistCertificate();
        mExistCertificate = existCertificate;
        // Mirrors the server's certificate flag in the radio buttons and in the certificate
        // section's visibility.
        switch (existCertificate) {
            case "0":
                binding.contentCertificate.setVisibility(View.GONE);
                binding.rbNo.setChecked(true);
                binding.rbYes.setChecked(false);
                break;
            case "1":
                binding.contentCertificate.setVisibility(View.VISIBLE);
                binding.rbYes.setChecked(true);
                binding.rbNo.setChecked(false);
                List<SupervisorDetailBean.DataBean.CertUrlsArrBean> certUrlsArr = supervisorDetailBean.getData().getCertUrlsArr();
                //编辑时候的证书
                if (certUrlsArr != null && certUrlsArr.size() > 0) {
                    selectList.clear();
                    for (SupervisorDetailBean.DataBean.CertUrlsArrBean dataBean : certUrlsArr) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(dataBean.getUrl());
                        selectList.add(media);
                    }
                }
                break;
            default:
                break;
        }
        // Rebuilds the grid so the adapter shows the certificate list just loaded. A saved bundle,
        // if present, replaces that list again, as noted in initSelectImage.
        initSelectImage(mSavedInstanceState);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySettledBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // Loads the "education" dictionary. The reply comes back as message 345 and fills
        // mEducationData.
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "education");
    }

    /**
     * 处理请求结果
     *
     * @param msg message
     */
    @Override
    protected void handleMsg(android.os.Message msg) {
        // Each reply closes the progress dialog first, so a spinner from the upload or the submit
        // is dismissed whatever the result.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Upload reply for the ID-card photo. The returned URL becomes mIdCardPicture, which
            // commit requires and sends, and it is shown in the image view. A reply without data
            // leaves the previous picture in place.
            case 113:
                ImageFileEntry fileEntry = (ImageFileEntry) msg.obj;
                if (fileEntry != null && fileEntry.getData() != null) {
                    mIdCardPicture = fileEntry.getData().getUrl();
                    GlideImage.getInstance().loadImage(mContext, mIdCardPicture, binding.userCardImage);
                }
                break;
            // Submit succeeded: the detail is requested again so that message 514 refreshes status
            // and the button before the user taps again.
            case 513:
                HttpParameterUtil.getInstance().requestMajorSupervisorDetail(mHandler);
                AlertDialogUtil.showAlertDialog(SettledApplyActivity.this, "温馨提示", "资料提交成功，请耐心等待审核", "知道了");
                break;
            // The bean is kept in a field because onResume checks it to avoid overwriting server
            // data with locally stored values.
            case 514:
                this.supervisorDetailBean = (SupervisorDetailBean) msg.obj;
                setData(this.supervisorDetailBean);
                break;
            // A reply without data leaves the previous education list, initially empty, in place.
            case 345:
                EnterpriseTypeEntry categoryEntry = (EnterpriseTypeEntry) msg.obj;
                if (categoryEntry != null && categoryEntry.getData() != null) {
                    mEducationData = categoryEntry.getData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivCloseTips.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.tvSettled.setOnClickListener(this::onViewClicked);
        binding.tvUserName.setOnClickListener(this::onViewClicked);
        binding.tvUserIdCard.setOnClickListener(this::onViewClicked);
        binding.userCardImage.setOnClickListener(this::onViewClicked);
        binding.tvUserYear.setOnClickListener(this::onViewClicked);
        binding.tvUserEducation.setOnClickListener(this::onViewClicked);
        // The radio group keeps mExistCertificate and the grid's visibility in step. commit reads
        // the flag to decide whether images are required and which list to send.
        binding.radGroupCheck.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_yes:
                    mExistCertificate = "1";
                    binding.contentCertificate.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_no:
                    mExistCertificate = "0";
                    binding.contentCertificate.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    public void onViewClicked(View v) {
        // One handler for all clickable views, dispatched by view id.
        switch (v.getId()) {
            case R.id.iv_close_tips:
                binding.contentTips.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_settled:
                //专业监理入驻说明
                Intent explainIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                explainIntent.putExtra("type", "supervisorInExplain");
                startActivity(explainIntent);
                break;
            case R.id.tv_user_name:
            case R.id.tv_user_idCard:
                // Name and ID number come only from real-name verification, so tapping them while
                // either is empty offers the verification screen instead of editing.
                if (TextUtils.isEmpty(binding.tvUserName.getText().toString().trim()) || TextUtils.isEmpty(binding.tvUserIdCard.getText().toString())) {
                    showMessageDialog(this, "温馨提示", "您还未实名认证", "去实名", "取消", v2 -> startActivity(new Intent(mContext, RealNameActivity.class)));
                }
                break;
            case R.id.user_card_image:
                onSelectCard();
                break;
            case R.id.tv_user_year:
                //选择从业年份
                showTimePicker();
                break;
            case R.id.tv_user_education:
                //选择最高学历
                showEducation();
                break;
            case R.id.btn_commit:
                // "-1" and any unknown status submit directly, "0" only informs, "1" asks for
                // confirmation before resubmitting, and "2" moves on to the next step.
                switch (status) {
                    case "-1":
                    default:
                        commit();
                        break;
                    case "0":
                        AlertDialogUtil.showAlertDialog(SettledApplyActivity.this, "温馨提示", "正在审核中，请耐心等待审核", "知道了");
                        break;
                    case "1":
                        showMessageDialog(this, "温馨提示", "审核未通过，请按照提示修改后重新提交审核", "重新提交", "取消", v1 -> commit());
                        break;
                    case "2":
                        //下一步跳转
                        startActivity(new Intent(mContext, MarginGdActivity.class));
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void onSelectCard() {
        // Single-image picker. The callback uploads the photo at once, so mIdCardPicture is only
        // set when the upload reply arrives.
        PictureSelectorUtils.getInstance(mContext).openPictureSelect(mContext, 1, 1, result -> {
            // The loop keeps the compressed path of the last item; with a limit of one that is the
            // single chosen image.
            for (LocalMedia media : result) {
                mUserCardImage = media.getCompressPath();
            }
            showCustomProgressDialog();
            // The progress dialog shown just before is closed by handleMsg when the upload reply
            // arrives.
            HttpParameterUtil.getInstance().requestImageUpload(mHandler, mUserCardImage, "2", "");
        });
    }

    /**
     * 选择学历
     */
    private void showEducation() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择学历");
        OptionPickerDialogFragment optionPickerDialogFragment = OptionPickerDialogFragment.getInstance(bundle);
        // The fragment receives the current education list, which is empty if the dictionary reply
        // has not arrived yet.
        optionPickerDialogFragment.setData(mEducationData);
        // Starts on the last picked education, or on index 2 before any pick.
        optionPickerDialogFragment.setDefaultPosition(mDefaultPosition);
        // 设置监听
        optionPickerDialogFragment.setOnOptionPickedListener(SettledApplyActivity.this);

        optionPickerDialogFragment.show(getSupportFragmentManager(), optionPickerDialogFragment.getTag());
    }

    /**
     * 选择年份
     */
    private void showTimePicker() {
        // With a year letter count other than two, SimpleDateFormat prints the full year, so the
        // result compares directly with the plain year strings in fromYear.
        String chineseYear = "yyy";
        SimpleDateFormat timeFormat = new SimpleDateFormat(chineseYear);
        Date curryear = new Date(System.currentTimeMillis());
        String chinaYearNumber = timeFormat.format(curryear);//当前年份

        initYearData();
        List<TimePickerBean> dataList = new ArrayList<>();
        for (int i = 0; i < fromYear.size(); i++) {
            String year = fromYear.get(i);
            // Finds the current year's index so the picker opens there. With start 1949, year 1949
            // + k sits at index k.
            if (chinaYearNumber.equals(year)) {
                mPosition = i;
            }
            dataList.add(new TimePickerBean(year));
        }

        Bundle bundle = new Bundle();
        bundle.putString("title", "选择年份");
        OptionPickerDialogFragment optionPickerDialogFragment = OptionPickerDialogFragment.getInstance(bundle);
        // Year items are wrapped in TimePickerBean so onOptionPicked can tell them from education
        // items.
        optionPickerDialogFragment.setData(dataList);
        // 设置默认选中的位置，默认是0 --> 可选
        optionPickerDialogFragment.setDefaultPosition(mPosition);
        // 设置监听
        optionPickerDialogFragment.setOnOptionPickedListener(this);
        optionPickerDialogFragment.show(getSupportFragmentManager(), optionPickerDialogFragment.getTag());
    }

    /**
     * 处理activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker or camera results are handled. A cancel or failure leaves the
        // grid unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // 图片、视频、音频选择结果回调
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(selectList);
            }
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Items reporting zero width or height are measured from the file, using the image or
            // video branch according to the MIME type.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(SettledApplyActivity.this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(SettledApplyActivity.this, media.getPath());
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
            boolean isMaxSize = result.size() == mAdapter.getMaxCount();
            int oldSize = mAdapter.getData().size();
            // The removed range is one longer when the new result reaches the adapter's maximum.
            // For example, with max 3, one old item and three new ones, two items are removed, the
            // list is cleared, and three are inserted.
            mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
            mAdapter.getData().clear();

            mAdapter.getData().addAll(result);
            // The whole selection replaces the old list, so picking again never appends to earlier
            // choices.
            mAdapter.notifyItemRangeInserted(0, result.size());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until a server record has been loaded, stored name, ID number and phone fill the form.
        // Returning from the real-name screen therefore shows newly saved values, and empty stored
        // values leave the fields untouched.
        if (supervisorDetailBean == null || supervisorDetailBean.getData() == null) {
            String realName = PrefsHelper.getInstance().getString("REAL_NAME", "");
            String idCardNo = PrefsHelper.getInstance().getString("IDCARRDNO", "");
            String phone = PrefsHelper.getInstance().getString("KEY_APP_PHONE", "");
            if (!TextUtils.isEmpty(realName)) {
                binding.tvUserName.setText(realName);
            }

            if (!TextUtils.isEmpty(idCardNo)) {
                binding.tvUserIdCard.setText(idCardNo);
            }
            if (!TextUtils.isEmpty(phone)) {
                binding.etUserCall.setText(phone);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 缓存图片列表
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter.getData());
        }

    }

    private void commit() {
        // The checks run in order and stop at the first failure: login, real-name data, phone,
        // ID-card photo, year, education, then certificates.
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        if (TextUtils.isEmpty(binding.tvUserName.getText().toString().trim())
                || TextUtils.isEmpty(binding.tvUserIdCard.getText().toString())) {
            showMessageDialog(this, "温馨提示", "您还未实名认证", "去实名", "取消", v -> startActivity(new Intent(mContext, RealNameActivity.class)));
            return;
        }
        if (TextUtils.isEmpty(binding.etUserCall.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写联系手机号码");
            return;
        }

        // mIdCardPicture is filled either by the upload reply or by setData from the server
        // record, so a previously saved photo also passes.
        if (TextUtils.isEmpty(mIdCardPicture)) {
            ToastUtils.showThrottledToast("请上传身份证，正面照");
            return;
        }

        if (TextUtils.isEmpty(binding.tvUserYear.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请选择从业年份");
            return;
        }
        if (TextUtils.isEmpty(binding.tvUserEducation.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请选择最高学历");
            return;
        }

        String phone = binding.etUserCall.getText().toString().trim();
        String userName = binding.tvUserName.getText().toString().trim();
        String idCardNo = binding.tvUserIdCard.getText().toString().trim();
        String year = binding.tvUserYear.getText().toString().trim();
        List<String> picture = new ArrayList<>();
        List<String> picture2 = new ArrayList<>();
        // Compressed images send their compressed path and all others their original path. Server
        // certificates were created with only a path, so their URLs land here unchanged.
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            if (mAdapter.getData().get(index).isCompressed()) {
                picture.add(mAdapter.getData().get(index).getCompressPath());
            } else {
                picture.add(mAdapter.getData().get(index).getPath());
            }
        }
        LogUtils.info("", "图片数量==========" + picture.size());

        // Images are required only when certificates are declared; with "0" an empty grid is
        // accepted.
        if ("1".equals(mExistCertificate) && picture.size() == 0) {
            ToastUtils.showThrottledToast("请上传证书");
            return;
        }
        showCustomProgressDialog();
        // Entries that start with "http" came from the server's certificate list in setData. They
        // are fetched one after another on the thread pool and written back into the same list
        // slot; the request is sent only after all of them have been replaced. When certificates
        // are off, the always-empty picture2 is sent instead.
        ThreadPoolManager.getInstance().execute(() -> {
            // The flag is checked on every pass, so switching to "no certificate" stops further
            // downloads.
            for (int index = 0; "1".equals(mExistCertificate) && index < picture.size(); index++) {
                if (picture.get(index).startsWith("http")) {
                    // 网络图片先下载为本地文件
                    try {
                        // Stops once the activity is gone, because Glide is bound to this activity.
                        if (CommonUtils2.isActivityGone(this)) {
                            return;
                        }
                        FutureTarget<Bitmap> future = GlideApp.with(this).asBitmap()
                                .load(picture.get(index)).submit();
                        // The file name comes from the current time in milliseconds plus ".png".
                        File file = BitmapUtils.saveBitmapToFile(future.get(), System.currentTimeMillis() + ".png");
                        // The slot now holds a local path, so the list sent below contains only
                        // local files.
                        picture.set(index, file.getAbsolutePath());
                        GlideApp.with(this).clear(future);
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            cancelCustomProgressDialog();
                            ToastUtils.showThrottledToast("图片处理失败，请重试");
                        });
                        return;
                    }
                }
            }
            // The request is posted back through mHandler instead of being sent from the pool
            // thread. Its reply arrives as message 513 and closes the progress dialog in
            // handleMsg.
            mHandler.post(() -> HttpParameterUtil.getInstance().requestMajorSupervisor(mHandler, "1".equals(mExistCertificate) ? picture : picture2, phone, userName, idCardNo, mIdCardPicture, year, itemValue, mExistCertificate));
        });
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // Education picks store the dictionary value, for commit, and the position, as the
        // picker's next default.
        if (item instanceof EnterpriseTypeEntry.DataBean) {
            EnterpriseTypeEntry.DataBean data = (EnterpriseTypeEntry.DataBean) item;
            binding.tvUserEducation.setText(data.getItemName());
            itemValue = data.getItemValue();
            mDefaultPosition = position;
            LogUtils.info("", "选择的值============" + itemValue);
        } else if (item instanceof TimePickerBean) {
            TimePickerBean timePickerBean = (TimePickerBean) item;
            // A year pick only sets the text; mPosition is recomputed from the current year on the
            // next open.
            this.binding.tvUserYear.setText(timePickerBean.getYear());
        }
    }

    @Override
    public void hideKeyboard(View view) {
        // The keyboard methods forward to KeyboardUtils with this activity and the given view.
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
