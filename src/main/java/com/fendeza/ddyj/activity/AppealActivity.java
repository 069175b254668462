/*
 * Runs the screen where a user files a new appeal against an order, or edits an existing one. The
 * user picks one appeal type from a server-supplied list, writes a description, attaches up to
 * three images and submits. initView reads the order id and the mode ("appeal" or "modify") from
 * the intent and sets up the image grid. initData requests the type dictionary and the appeal
 * explanation. Every server reply comes back through mHandler into handleMsg, which builds the
 * type list, shows the explanation, or, on a successful submit, posts a refresh event and closes.
 * The inner type adapter and setCommit share the chosen type through the selectedTypeValue and
 * selectedTypeName fields.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.NeedsComplaintBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.WebViewDialogFragment;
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

import app.util.KeyboardUtils;

/**
 * 功能描述:申诉须知-----需求单申诉
 */
public class AppealActivity extends BaseActivity {

    /**
     * Item value of the chosen appeal type, written by MyAdapter and sent on submit. While it is
     * null or empty, setCommit refuses to submit, and the values "2" and "3" also require at least
     * one image.
     */
    private String selectedTypeValue;
    //选中选项的名字
    private String selectedTypeName;
    private String appealId;//需求单id
    private GridImageAdapter imageAdapter;
    /**
     * Passed both to the image adapter as its max count and to the picker, so the grid and the
     * picker use the same limit of three.
     */
    private int maxSelectCount = 3;
    //选择的照片列表
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only "appeal" and "modify" are matched in initView and setCommit; any other value sets no
     * title and sends no request on submit.
     */
    private String appealType;//首次申诉，重新修改申诉
    private NeedsComplaintBinding binding;

    /**
     * 解析选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // For each item whose width or height is 0, the real size is read from the file, using the
        // image or video probe chosen by MIME type; items of other types keep their zeros. Each
        // item's paths, flags and sizes are then logged.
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
        // runOnUiThread runs at once when already on the main thread, which is where
        // onActivityResult calls this, so the grid updates before the method returns.
        runOnUiThread(() -> refreshMediaList(result));
    }


    /**
     * Single-choice list of appeal types that writes each choice straight into the outer
     * activity's fields, so setCommit reads the selection without asking the adapter.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<EnterpriseTypeEntry.DataBean> items;//集合
        private int selectedPosition = 0;// 选中项

        /**
         * A null list becomes an empty one. The scan leaves the last item flagged as selected in
         * selectedPosition and the outer fields. If no item is flagged, selectedPosition stays 0
         * but the outer fields stay null, so submit still asks for a choice.
         */
        public MyAdapter(List<EnterpriseTypeEntry.DataBean> items) {
            if (items == null) {
                items = new ArrayList<>();
            }
            this.items = items;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    selectedPosition = i;
                    selectedTypeValue = items.get(i).getItemValue();
                    selectedTypeName = items.get(i).getItemName();
                }
            }
        }


        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            holder.nameText.setText(items.get(position).getItemName());
            holder.checkBox.setChecked(items.get(position).isSelected());
            holder.itemView.setTag(items.get(position));

            // 设置选中状态
            holder.itemView.setOnClickListener(v -> {
                // Clears the flag on the previous selection, flags the tapped row and rebinds
                // every row so only one checkbox shows as checked. It uses the position captured
                // when this row was bound.
                items.get(selectedPosition).setSelected(false);
                selectedPosition = position;
                items.get(selectedPosition).setSelected(true);
                notifyDataSetChanged();
                //上传需要的参数id
                selectedTypeValue = items.get(selectedPosition).getItemValue();
                //展示列表的name
                selectedTypeName = items.get(selectedPosition).getItemName();
                // Warns early that types "2" and "3" need evidence photos; setCommit enforces the
                // same rule at submit time.
                if ("2".equals(selectedTypeValue) || "3".equals(selectedTypeValue)) {
                    ToastUtils.showThrottledToast("此选项需要上传凭证照片");
                }
            });

        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            } else {
                return 0;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            CheckBox checkBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_type_name);
                checkBox = itemView.findViewById(R.id.check);
            }
        }
    }


    /**
     * Builds a vertical list with a divider in the bg_line colour. The new MyAdapter picks up any
     * item the server already marked as selected.
     */
    private void setupTypeList(EnterpriseTypeEntry entry) {
        List<EnterpriseTypeEntry.DataBean> types = entry.getData();
        //设置RecyclerView的布局为线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        //添加分割线
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line));
        binding.recyclerView.addItemDecoration(recycleViewDivider);
        //实例化自定义的Adapter
        MyAdapter adapter = new MyAdapter(types);
        //将Adapter和RecyclerView关联
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    private void refreshMediaList(ArrayList<LocalMedia> result) {
        // When the new result reaches the adapter's max count, one row more than the old data size
        // is announced as removed. For example, with max 3, 1 old item and 3 new items, 2 rows are
        // removed and then 3 are inserted.
        boolean isMaxSize = result.size() == imageAdapter.getMaxCount();
        int oldSize = imageAdapter.getData().size();
        imageAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
        // Empties and refills the adapter's own list in place instead of giving it a new list
        // object.
        imageAdapter.getData().clear();

        imageAdapter.getData().addAll(result);
        imageAdapter.notifyItemRangeInserted(0, result.size());

    }

    /**
     * Checks run in a fixed order: a type is chosen, the description is not empty, and evidence
     * images exist for types "2" and "3". Each failed check shows a toast and returns before any
     * request is sent.
     */
    private void setCommit() {
        if (TextUtils.isEmpty(selectedTypeValue)) {
            ToastUtils.showThrottledToast("请选择您要申诉的问题选项");
            return;
        }
        if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
            ToastUtils.showThrottledToast("请填写您要申诉的问题描述");
            return;
        }
        List<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            // Sends the compressed file when the picker produced one, otherwise the original path,
            // giving one path per grid item.
            if (imageAdapter.getData().get(i).isCompressed()) {
                imagePaths.add(imageAdapter.getData().get(i).getCompressPath());
            } else {
                imagePaths.add(imageAdapter.getData().get(i).getPath());
            }
        }
        if (("2".equals(selectedTypeValue) || "3".equals(selectedTypeValue)) && imagePaths.size() == 0) {
            ToastUtils.showThrottledToast("请上传图片凭证");
            return;
        }
        // The progress dialog stays up until the reply reaches handleMsg, which dismisses it first
        // thing.
        showCustomProgressDialog();
        // Both requests get the same arguments: the order id, the trimmed description, the type
        // value and the image paths. Only the endpoint differs by mode.
        switch (appealType) {
            case "appeal":
                LogUtils.info("", "type首次提交申诉=================" + appealType);
                HttpParameterUtil.getInstance().requestMajorNeedsAppeal(mHandler, appealId, binding.contentEdit.getText().toString().trim(),
                        selectedTypeValue, imagePaths);
                break;
            case "modify":
                LogUtils.info("", "type重新修改提交申诉=================" + appealType);
                HttpParameterUtil.getInstance()
                        .requestMajorAppealModify(mHandler, appealId, binding.contentEdit.getText().toString().trim(), selectedTypeValue, imagePaths);

                break;
        }
    }

    /**
     * The three keyboard overrides delegate to KeyboardUtils with this activity and the given
     * view.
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

    @Override
    protected void handleMsg(Message msg) {
        // Dismisses the dialog for every reply, including the two startup requests, before
        // switching on the code.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // The type dictionary reply is ignored when the payload or its data list is null, so
            // the type list stays empty.
            case 345:
                EnterpriseTypeEntry appealTypeData = (EnterpriseTypeEntry) msg.obj;
                if (appealTypeData != null && appealTypeData.getData() != null) {
                    setupTypeList(appealTypeData);
                }
                break;
            // Both success codes post NeedRefreshEvent so subscribers reload the demand list, and
            // then close this screen.
            case 472:
            case 474:
                //通知需求列表请求接口
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            // Both failure codes carry the message to show as a String in msg.obj.
            case -472:
            case -474:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            // Wraps the explanation text in a Bundle under "content" and opens it in a dialog
            // fragment. This is skipped when the activity is already gone, so no fragment is shown
            // on a finished activity.
            case 247://申诉说明
                UserUploadProEntry protocolType = (UserUploadProEntry) msg.obj;
                if (protocolType == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("content", protocolType.getData().getContent());
                if (!CommonUtils2.isActivityGone(this)) {
                    WebViewDialogFragment fragment2 = WebViewDialogFragment.getInstance(bundle);
                    fragment2.show(getSupportFragmentManager(), fragment2.getTag());
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Both startup requests are sent together, so their replies can arrive in any order. The
        // explanation reply opens its dialog without any tap.
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "majorAppealType");
        //申诉说明接口
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "appealExplain");
        // Updates the character counter after each edit.
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            private int editStart;
            private int editEnd;
            private int remainingCharacters;

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter works out to the current length: 200 - (200 - len) = len. For
                // example, 35 characters shows "35/200字以内".
                remainingCharacters = 200 - s.length();
                binding.countText.setText(200 - remainingCharacters + "/200字以内");
                // 记录光标位置
                editStart = binding.contentEdit.getSelectionStart();
                editEnd = binding.contentEdit.getSelectionEnd();
            }
        });
    }

    @Override
    protected void initListener() {
        // All four clickable views share onViewClicked, which switches on the view id.
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);//返回
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);//返回
        binding.btnCommit.setOnClickListener(this::onViewClicked);//提交申诉
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);//申诉说明

    }


    @Override
    protected void initView(Bundle savedInstanceState) {


        // In "modify" mode the description box is prefilled from the intent's "content" extra.
        appealId = getIntent().getStringExtra("id");
        appealType = getIntent().getStringExtra("type");//从哪里点击进来，新建还是修改
        binding.toolbarBinding.tvTitleRightName.setText("申诉须知");
        switch (appealType) {
            case "appeal":
                binding.toolbarBinding.tvTitleCenterName.setText("订单申诉");
                break;
            case "modify":
                binding.toolbarBinding.tvTitleCenterName.setText("修改订单申诉");
                String content = getIntent().getStringExtra("content");
                binding.contentEdit.setText(content);
                break;
        }
        // Four-column grid with 8dp spacing between tiles.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        binding.recyclerViewImage.setLayoutManager(manager);
        //解决调用 notifyItemChanged 闪烁问题,取消默认动画
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerViewImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerViewImage.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectedMedia);
        imageAdapter.setMaxCount(maxSelectCount);
        binding.recyclerViewImage.setAdapter(imageAdapter);

        // Restores images saved under "selectorList" by refilling selectedMedia in place. This is
        // the same list object handed to the adapter above.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> mediaArrayList = savedInstanceState.getParcelableArrayList("selectorList");
            if (mediaArrayList != null) {
                selectedMedia.clear();
                selectedMedia.addAll(mediaArrayList);
            }
        }
        imageAdapter.setActionListener(
                new GridImageAdapter.PictureActionListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Tapping a tile opens a preview at that position. The add action opens
                        // the picker limited to maxSelectCount.
                        PictureSelectorUtils.getInstance(mContext).openPreview(AppealActivity.this, position, binding.recyclerViewImage, imageAdapter);

                    }

                    @Override
                    public void openPicture() {

                        PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectCount, 1, imageAdapter);
                    }
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery or camera results are parsed. Other request codes, or a
        // cancelled result, leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //本地图片选择
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the images only when there is at least one, under the same key that initView reads
        // back.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                // isRapidClick drops fast repeat taps so a double tap does not send two
                // submissions.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setCommit();
                }
                break;
            case R.id.tv_title_right_name://申诉须知
                // Opens the full explanation page using the same "appealExplain" key as the
                // startup protocol request.
                Intent intent3 = new Intent(mContext, ProtocolWebViewActivity.class);
                intent3.putExtra("type", "appealExplain");
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Stores the binding in the field that every other method uses to reach views, so it must
        // be set here before any of them run.
        binding = NeedsComplaintBinding.inflate(getLayoutInflater());
        return binding;
    }
}
