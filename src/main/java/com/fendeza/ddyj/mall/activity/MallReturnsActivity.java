/*
 * Screen for filing an after-sales request on one mall order item: a refund, a return with refund,
 * or an exchange. initView reads the product details and the request kind from the Intent, and
 * initData shows the product and asks the server for the reason list that fits that kind.
 * handleMsg stores that list in mData, which showTypeDialog shows as a single-choice bottom
 * dialog; picking a row fills tvType and mItemValue. Up to three pictures are picked through the
 * picture selector. setData posts everything through mHandler, and the reply codes in handleMsg
 * close the progress dialog and either finish the screen or show the error.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallReturnsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 商城 - 退款、退货退款、换货界面
 */
public class MallReturnsActivity extends BaseActivity {

    private ActivityMallReturnsBinding binding;
    private GridImageAdapter mAdapter;
    /**
     * Reason dictionary for the current request kind; it stays the empty initial list until the
     * dictionary reply arrives in handleMsg.
     */
    private List<EnterpriseTypeEntry.DataBean> mData = new ArrayList<>();
    /**
     * Latest type dialog, kept so a row click in MyAdapter can dismiss it.
     */
    private Dialog mDialog;
    private String mImage;
    private String mBrand;
    private String mName;
    private Display display;
    /**
     * Screen width in pixels, used as the type dialog's minimum width so the dialog spans the
     * screen.
     */
    private int mWidth;
    private String mSpec;
    private int mNum;
    private double mPrice;
    private String mDictType;//判断是哪种售后（退款、退货退款、换货）
    private String mOrderId;//售后的订单ID
    /**
     * Value of the chosen reason, set only by a row click in the type dialog and sent with the
     * request.
     */
    private String mItemValue;//退款换货原因ID
    /**
     * Cap passed both to the adapter and to the picture selector, so the grid and the picker agree
     * on three images.
     */
    private int maxSelectNum = 3;// 图片最大选择数量
    /**
     * Backing list handed to the image adapter and refilled from saved state on recreation.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right toolbar text doubles as a button that opens the returns explanation page in
        // onViewClicked.
        binding.toolbar.tvTitleRightName.setText("退换货说明");

        // Measure the screen once here so showTypeDialog does not need to query the display each
        // time.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        mWidth = outSize.x;

        mImage = getIntent().getStringExtra("image");
        mBrand = getIntent().getStringExtra("brand");
        mName = getIntent().getStringExtra("name");
        mSpec = getIntent().getStringExtra("spec");
        // Missing extras default to 0, which makes the refund amount computed in setData zero.
        mNum = getIntent().getIntExtra("num", 0);
        mPrice = getIntent().getDoubleExtra("price", 0);
        // One of "returnPay", "returnReason" or "replaceReason"; it picks the title, the reason
        // dictionary and the request type.
        mDictType = getIntent().getStringExtra("dictType");
        mOrderId = getIntent().getStringExtra("id");

        initSelectImage(savedInstanceState);
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four-column image grid with 8dp spacing, matching the decoration added below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Turning off change animations keeps rebinding a cell from cross-fading it.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        int spacingInPixels = DensityUtil.dip2px(this, 8);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));

        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(mAdapter);
        // Restores the selection that onSaveInstanceState stored under "selectorList", so picked
        // images survive recreation.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList("selectorList") != null) {
                selectList.clear();
                selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        mAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a picked image opens a preview at that grid position.
                PictureSelectorUtils.getInstance(mContext).openPreview(MallReturnsActivity.this,
                        position, binding.recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {
                // The add action opens the picker with the same maxSelectNum cap; the chosen files
                // come back through onActivityResult.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }
        });
    }

    /**
     * 提交售后申请
     */
    private void setData() {
        // tvType gets text only from a dialog row click, so this check also makes sure mItemValue
        // was set; the prompt reuses the reason label shown for the current kind.
        if (binding.tvType.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择" + binding.tvTypeName.getText().toString());
            return;
        }
        //获取返回的图片list
        List<String> imageList = new ArrayList<>();
        // Each picked image contributes its compressed path when compression ran, otherwise its
        // original path.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCompressed()) {//是否压缩
                imageList.add(mAdapter.getData().get(i).getCompressPath());//压缩后的图片
            } else {
                imageList.add(mAdapter.getData().get(i).getPath());
            }
        }
        // The progress dialog stays up until handleMsg gets the success or failure reply.
        showCustomProgressDialog();
        //判断是哪个字典
        int dictType = -1;
        // The string kind is mapped to an index first, and the second switch picks the request by
        // that index.
        switch (mDictType) {
            case "returnPay":
                dictType = 0;
                break;
            case "returnReason":
                dictType = 1;
                break;
            case "replaceReason":
                dictType = 2;
                break;
        }
        switch (dictType) {
            case 0://退款
                // The refund amount is unit price times quantity in BigDecimal, so no binary
                // rounding shows; for example, 19.9 × 3 gives "59.7".
                HttpParameterUtil.getInstance().requestMallOrderSale(mHandler, imageList, mOrderId, mItemValue,
                        BigDecimal.valueOf(mPrice).multiply(BigDecimal.valueOf(mNum)).toPlainString(), "returnPay", binding.etContent.getText().toString().trim());
                break;
            case 1://退货退款
                HttpParameterUtil.getInstance().requestMallOrderSale(mHandler, imageList, mOrderId, mItemValue,
                        BigDecimal.valueOf(mPrice).multiply(BigDecimal.valueOf(mNum)).toPlainString(), "returnReason", binding.etContent.getText().toString().trim());
                break;
            case 2://换货
                // An exchange moves no money, so the amount is sent as "0".
                HttpParameterUtil.getInstance().requestMallOrderSale(mHandler, imageList, mOrderId, mItemValue,
                        "0", "replaceReason", binding.etContent.getText().toString().trim());
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showTypeDialog() {
        // A fresh dialog is built on every open, and it lists whatever mData holds at that moment.
        mDialog = new android.app.Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_type, null);
        // The minimum width is the screen width measured in initView, so the sheet fills the
        // bottom edge.
        inflate.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        mDialog.setContentView(inflate);
        mDialog.show();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // The selection state lives on the shared beans, so a new adapter for a reopened dialog
        // still shows the earlier choice.
        MyAdapter adapter = new MyAdapter(mContext, mData);
        recyclerView.setAdapter(adapter);

        Window window = mDialog.getWindow();
        // The dialog is pinned bottom-left with zero offsets so it sits as a sheet along the
        // bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);
    }

    /**
     * Single-choice list over the reason beans; a click writes the choice to the beans, to tvType
     * and to mItemValue.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<EnterpriseTypeEntry.DataBean> mDataBeans;
        /**
         * Index of the checked bean, defaulting to 0 when none is marked.
         */
        private int mSelectedPos = 0;

        public MyAdapter(Context context, List<EnterpriseTypeEntry.DataBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
            // If several beans are marked, the last one wins as the starting selection.
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvTypeName.setText(mDataBeans.get(position).getItemName());
            holder.mCheckBox.setChecked(mDataBeans.get(position).isSelected());
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(v -> {
                //实现单选
                mDataBeans.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                mDataBeans.get(mSelectedPos).setSelected(true);
                notifyDataSetChanged();
                binding.tvType.setText(mDataBeans.get(mSelectedPos).getItemName());
                mItemValue = mDataBeans.get(mSelectedPos).getItemValue();
                if (mDialog != null) {
                    // The 300 ms delay lets the new check mark show before the dialog closes.
                    mHandler.postDelayed(() -> mDialog.dismiss(), 300);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_type_value, parent, false);
            return new MallReturnsActivity.MyAdapter.ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Guards against a null list even though the constructor replaces null with an empty
            // one.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTypeName;
            CheckBox mCheckBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTypeName = itemView.findViewById(R.id.tv_type_name);
                mCheckBox = itemView.findViewById(R.id.check);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Uses the fields filled in initView, so initView must already have run.
        binding.tvGoodsName.setText(mBrand + " | " + mName);
        GlideImage.getInstance().loadImage(mContext, mImage, R.mipmap.zhanweitu, binding.goodsImage);
        binding.tvGoodsSpec.setText("规格: " + mSpec);
        // The HTML colours the price orange and the quantity grey; for example, price 19.9 and num
        // 2 render as "¥19.9 ×2".
        String temp = "<font color='#F06600'>¥" + mPrice + "</font>" +
                "<font color='#888888'> ×</font>" +
                "<font color='#888888'>" + mNum + "</font>";
        binding.tvGoodsPriceAndNum.setText(Html.fromHtml(temp));

        // Each kind sets the title and reason label and requests its own dictionary; any other
        // value leaves the layout's defaults and sends no request.
        switch (mDictType) {
            case "returnPay": //退款
                binding.toolbar.tvTitleCenterName.setText("退款");
                binding.tvTypeName.setText("退款原因");
                HttpParameterUtil.getInstance().requestMallDict(mHandler, "returnPay");
                break;
            case "returnReason": //退货退款
                binding.toolbar.tvTitleCenterName.setText("退货退款");
                binding.tvTypeName.setText("退货退款原因");
                HttpParameterUtil.getInstance().requestMallDict(mHandler, "returnReason");
                break;
            case "replaceReason": //换货
                binding.toolbar.tvTitleCenterName.setText("换货");
                binding.tvTypeName.setText("换货原因");
                HttpParameterUtil.getInstance().requestMallDict(mHandler, "replaceReason");
                break;
        }
    }

    @Override
    protected void initListener() {
        // Every clickable control is routed to onViewClicked, which dispatches on the view id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.tvType.setOnClickListener(this::onViewClicked);
        binding.contentTk.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Both back controls close the screen, and both the reason row and its text open the type
        // dialog.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_tk:
            case R.id.tv_type:
                showTypeDialog();
                break;
            case R.id.btn_commit:
                setData();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "mallReturnsExplain");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 345: // 售后原因字典获取成功
                EnterpriseTypeEntry entry = (EnterpriseTypeEntry) msg.obj;
                // mData is replaced only when the reply carries a list, so a failed load leaves
                // the dialog empty.
                if (entry != null) {
                    if (entry.getData() != null) {
                        mData = entry.getData();
                    }
                }
                break;
            case 346: //换货、退货成功
                // Success closes the progress dialog shown in setData before leaving the screen.
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("申请成功，请耐心等待审核");
                finish();
                break;
            case -346: // 售后申请失败
                // On failure the screen stays open with its input, and msg.obj holds the message
                // to show.
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Some results come back without dimensions, so width and height are read from the
            // file, by image or video type.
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
            // Logs each result's paths, flags, size and duration for diagnosis.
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
        // Adapter changes must run on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isAddSameImp = false;
                int itemPosition = mAdapter.getData().size();
                // When the result fills the cap, one more position than the current data size is
                // removed; for example, with 2 items shown and 3 returned, positions 0 to 2 are
                // removed and then 3 are inserted.
                if (result.size() == mAdapter.getMaxCount()) {
                    isAddSameImp = true;
                }
                mAdapter.notifyItemRangeRemoved(0, isAddSameImp ? itemPosition + 1 : itemPosition);
                // The picker result replaces the whole list instead of being appended, since it
                // holds the full current selection.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is created here and kept in the field, which every other method reads views
        // from.
        binding = ActivityMallReturnsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        // The keyboard hooks pass this activity and the view to KeyboardUtils.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker or camera results are handled; other results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    ArrayList<LocalMedia> resultList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(resultList);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            // Stores the selection only when it is non-empty, which matches the null check in
            // initSelectImage.
            if (mAdapter.getData() != null &&
                    mAdapter.getData().size() > 0) {
                outState.putParcelableArrayList("selectorList", mAdapter.getData());
            }
        }
    }
}
