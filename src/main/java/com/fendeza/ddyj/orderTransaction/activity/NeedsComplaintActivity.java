/*
 * Collects and submits an order complaint. It loads a list of complaint reasons, lets the user
 * pick exactly one, takes free text, and accepts up to three attached images or videos. On start
 * it requests the reason list (replies 178 / -178). Submitting sends the chosen reason id, the
 * text, the needs id, the uid and the local file paths (replies 179 / -179). The "type" extra, "1"
 * or "2", is passed through to both requests. The chosen reason lives in the fields mSelectId and
 * mContent, which MyAdapter updates from inside the list.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.Toast;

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
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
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

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 订单投诉
 */
public class NeedsComplaintActivity extends BaseActivity {
    /**
     * The complaint reason id stays null until a row is tapped or the server marks a row as
     * selected; setCommit refuses to submit without it.
     */
    private NeedsComplaintBinding binding;
    private String mSelectId;
    private String mUid;
    private String mNeedsId;
    /**
     * Attachment cap, given both to GridImageAdapter and to the picker launched from openPicture.
     */
    private int maxSelectNum = 3;
    /**
     * Passed to GridImageAdapter as its list and refilled from saved state after recreation.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Either "1" or "2"; it becomes the last argument of the reason-list request and the fourth
     * argument of the submit request.
     */
    private String mType;
    /**
     * Text of the currently selected reason, kept in step with mSelectId by MyAdapter.
     */
    private String mContent;

    @Override
    protected ViewBinding createViewBinding() {
        return binding = NeedsComplaintBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs before every reply, so the dialog opened in setCommit is dismissed whether the
        // submit succeeds or fails.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Failures of the reason-list load and of the submit share one path that shows the
            // message string carried in msg.obj.
            case -179:
            case -178:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 178:
                OrderComplaintEntry entry = (OrderComplaintEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    initRec(entry);
                }
                break;
            case 179:
                // On success the user is told, CommonUtils2.emptyActivityHook is called with this
                // activity, and the screen closes.
                ToastUtils.showThrottledToast("提交成功");
                CommonUtils2.emptyActivityHook(this);
                finish();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("订单投诉");
        mUid = getIntent().getStringExtra("uid");
        mNeedsId = getIntent().getStringExtra("needsId");
        mType = getIntent().getStringExtra("type");
        // Any type other than "1" or "2" sends no request, so the reason list stays empty and
        // setCommit cannot pass its first check.
        switch (mType) {
            case "1":
                HttpParameterUtil.getInstance().requestOrderComplaintList(mHandler, "5", "1");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestOrderComplaintList(mHandler, "5", "2");
                break;
        }
        // The attachment grid is set up whatever the type, and restores earlier picks from
        // savedInstanceState.
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void initData() {
        // 监听输入框变化
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            private int enteredWords;
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 输入文本之后调用此方法
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is 200 minus the length, so 200 - enteredWords is just the length
                // typed. With 35 characters the counter reads "35/200字以内".
                enteredWords = 200 - s.length();
                binding.countText.setText(200 - enteredWords + "/200字以内");
                selectionStart = binding.contentEdit.getSelectionStart();
                selectionEnd = binding.contentEdit.getSelectionEnd();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Called each time a 178 reply arrives. It sets a vertical layout, adds a divider in the
     * bg_line color, and attaches a new MyAdapter over the server's list.
     */
    private void initRec(OrderComplaintEntry entry) {
        List<OrderComplaintEntry.DataBean> data = entry.getData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        MyAdapter myAdapter = new MyAdapter(data);
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * Inner class, so selecting a row writes straight into the activity's mSelectId and mContent.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context mContext;
        private List<OrderComplaintEntry.DataBean> mDataBeans;

        /**
         * Defaults to 0, so the first tap clears row 0's flag even when the server marked nothing
         * as selected.
         */
        private int mSelectedPos = 0;

        public MyAdapter(List<OrderComplaintEntry.DataBean> dataBeans) {
            // A null list becomes empty, so getItemCount and the loop below see zero rows.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }

            mDataBeans = dataBeans;

            // If several rows are flagged as selected, the last one wins. mSelectedPos, mSelectId
            // and mContent all follow that row.
            for (int i = 0; i < mDataBeans.size(); i++) {
                OrderComplaintEntry.DataBean mDataBean = mDataBeans.get(i);
                if (mDataBean.isSelected()) {
                    mSelectedPos = i;
                    mContent = mDataBean.getContent();
                    mSelectId = mDataBean.getId();
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            // The checkbox only mirrors the row's selected flag; taps on the whole row change the
            // selection.
            holder.tv_type_name.setText(mDataBeans.get(position).getContent());
            holder.mCheckBox.setChecked(mDataBeans.get(position).isSelected());
            holder.itemView.setTag(mDataBeans.get(position));
            // A tap moves mSelectId and mContent to the tapped row.
            holder.itemView.setOnClickListener(v -> {
                // The selection moves in three steps: clear the old row's flag, set the tapped
                // row's flag, then rebind every row. For example, if row 2 is selected and row 4
                // is tapped, row 2 unchecks, row 4 checks, and mSelectId becomes row 4's id.
                mDataBeans.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                mDataBeans.get(mSelectedPos).setSelected(true);
                notifyDataSetChanged();
                mContent = mDataBeans.get(mSelectedPos).getContent();
                mSelectId = mDataBeans.get(mSelectedPos).getId();
            });
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public int getItemCount() {
            // Guards against a null list, although the constructor already replaces null with an
            // empty list.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_type_name;
            CheckBox mCheckBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = (TextView) itemView.findViewById(R.id.tv_type_name);
                mCheckBox = (CheckBox) itemView.findViewById(R.id.check);
            }

        }
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four-column grid of picked media with 8dp spacing. Change animations are switched off,
        // so rebinding a cell does not play a change animation.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        binding.recyclerViewImage.setLayoutManager(manager);
        // 取消条目变更动画
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerViewImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerViewImage.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, selectList);
        // 最大图片选择数量
        mAdapter.setMaxCount(maxSelectNum);
        binding.recyclerViewImage.setAdapter(mAdapter);

        // Restores the list saved under "selectorList" by onSaveInstanceState. The list is cleared
        // first so items are not duplicated.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> parcelableArrayList = savedInstanceState.getParcelableArrayList("selectorList");
            if (parcelableArrayList != null) {
                selectList.clear();
                selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }

        // The add tile opens the picker with the cap and the adapter. Tapping a picked item opens
        // a preview at its position inside recyclerViewImage.
        mAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext,maxSelectNum,1,mAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(NeedsComplaintActivity.this,position,binding.recyclerViewImage,mAdapter);
            }
        });
    }

    /**
     * 图片选择结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera or gallery results are handled; a cancelled picker leaves the
        // grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(selectList);
                    break;
            }
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Fills in missing dimensions by reading the file as an image or a video according to
            // its MIME type. Any other type keeps width or height at 0.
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
            // Logs each picked item's paths, flags, sizes and duration under the tag CrashHandler.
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
        // Replaces the whole grid with the new picks instead of merging with them. When the pick
        // count equals the cap, one extra position is reported as removed. With a cap of 3, 2 old
        // items and 3 new ones, positions 0 to 2 are removed and 0 to 2 are inserted. With 1 new
        // item, 2 are removed and 1 is inserted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isMaxSize = result.size() == mAdapter.getMaxCount();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only when at least one item is picked, so an empty grid leaves no
        // "selectorList" key to restore.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter.getData());
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(v -> onViewClicked(v));
        binding.toolbarBinding.contentBack.setOnClickListener(v -> onViewClicked(v));
        binding.toolbarBinding.imageTitleRight.setOnClickListener(v -> onViewClicked(v));
        binding.btnCommit.setOnClickListener(v -> onViewClicked(v));
    }

    public void onViewClicked(View view) {
        // Only the back controls and the commit button have cases here.
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                setCommit();
                break;
        }
    }

    private void setCommit() {
        // A reason must be chosen first. After that, only completely empty text is refused, so
        // text made of spaces still passes.
        if (TextUtils.isEmpty(mSelectId)) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择您要投诉的内容选项");
            return;
        }
        if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写您要投诉的内容");
            return;
        }
        List<String> selectPathList = new ArrayList<>();
        // For each picked item, the compressed file is uploaded if one exists; otherwise the
        // original path is used.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            LocalMedia media = mAdapter.getData().get(i);
            if (media.isCompressed()) {
                selectPathList.add(media.getCompressPath());
            } else {
                selectPathList.add(media.getPath());
            }
        }

        // The dialog stays up until handleMsg receives 179 or -179.
        showCustomProgressDialog();
        // The two branches differ only in the fourth argument; the last argument is "2" in both.
        switch (mType) {
            case "1":
                HttpParameterUtil.getInstance().requestUserOrderComplaint(mHandler,
                        mSelectId, binding.contentEdit.getText().toString(), mNeedsId, "1", mUid, selectPathList, "2");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestUserOrderComplaint(mHandler,
                        mSelectId, binding.contentEdit.getText().toString(), mNeedsId, "2", mUid, selectPathList, "2");
                break;
        }
    }
}
