/*
 * Builds a service-order form in which the user picks a subcategory, a unit and a quantity, with
 * an optional second subcategory line, plus a date, an address, a description and up to five
 * images, and sees a live price estimate. Picker selections, text edits and activity results fire
 * network requests through HttpParameterUtil with mHandler, and the replies come back into
 * handleMsg keyed by msg.what. They fill the parallel unit and category lists or recompute
 * mCategoryPrice, mMoreMoney and their sum mTotalMoney. A price request is sent only once mAdCode
 * and the line's subcategory and unit ids are all non-empty, so choosing the subcategory (result
 * 30) must come before units (406) and price (407). commitData validates the form, posts a sticky
 * ConfirmOrderBean on EventBus and opens ConfirmOrderActivity.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewBillingBinding;
import com.fendeza.ddyj.event.AddressEvent;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.CategoryListBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryPriceBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryUnitBean;
import com.fendeza.ddyj.orderTransaction.bean.ConfirmOrderBean;
import com.fendeza.ddyj.orderTransaction.dialog.DateSelectDialogFragment;
import com.fendeza.ddyj.orderTransaction.event.DateSelectEvent;
import com.fendeza.ddyj.pictureSelector.PictureSelectorUtils;
import com.fendeza.ddyj.view.FullyGridLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import picker.PickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

/**
 * Implements the BaseActivity hooks createViewBinding, initView, initData, initListener and
 * handleMsg. mHandler and mContext, used in every network call and intent, come from that base
 * class and are not declared here.
 */
public class NewBillingActivity extends BaseActivity {
    /**
     * mOnePickerDialog picks the main line's unit, mPickerDialog picks the second line's
     * subcategory, and mDialog picks the second line's unit; initData builds all three, and
     * onViewClicked shows them.
     */
    private PickerDialog mOnePickerDialog, mPickerDialog, mDialog;
    /**
     * mAdCode is the region code sent with every price request. mCateID and mUnitId identify the
     * main line and mMoreCateId and mMoreUnitId the second line. mStartTime and mEndTime come from
     * the date event, and the contact fields come from AddressEvent.
     */
    private String mAdCode, mCategoryId, mCategoryName, mBeanCategoryName, mChildrenName, mPid, mCateID, mRootId, mUserPhone,
            mUserName, mAddressDetail, mUnitId, mStartTime, mEndTime, mMoreUnitId, mMoreCateId;
    /**
     * mPrice is the main unit price and mCategoryPrice is that price times countNum. mEndPrice is
     * the second line's unit price. minQtyMore is the minimum quantity of the second line's
     * current unit.
     */
    private double mCategoryPrice, mPrice, mEndPrice, minQtyMore;
    /**
     * Minimum quantity of the selected main unit, enforced by the unit picker and again in
     * commitData.
     */
    private double minQty;
    /**
     * Second line subtotal, mCount times mEndPrice, set only in setMorePrice; it is added to
     * mCategoryPrice to form mTotalMoney.
     */
    private double mMoreMoney;
    //预估价钱
    private double mTotalMoney;

    /**
     * Assigned in createViewBinding; every view access in this class goes through it.
     */
    private ActivityNewBillingBinding binding;

    /**
     * Cap on selected images, passed both to the adapter and to the picture selector.
     */
    private int maxSelectNum = 5;
    /**
     * Grid of chosen images, backed by selectList; its data is what commitData turns into image
     * paths and what onSaveInstanceState saves.
     */
    private GridImageAdapter mAdapter;
    //选择图片
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Main unit names, kept index-aligned with mUnitIdList and minQtyList so the picker position
     * selects the matching id and minimum.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private ArrayList<String> mUnitIdList = new ArrayList<>();
    //单位最小值List
    private ArrayList<Double> minQtyList = new ArrayList<>();

    //施工量单位名称List
    private ArrayList<String> mList2 = new ArrayList<>();
    /**
     * Second-line unit ids and minimums, aligned by index with mList2 and filled together in
     * setUnitData.
     */
    private ArrayList<String> mUnitIdList2 = new ArrayList<>();
    private ArrayList<Double> minQtyList2 = new ArrayList<>();
    /**
     * Names and ids of the subcategories offered for the second line, aligned by index and filled
     * from the 408 reply in setData(CategoryListBean).
     */
    private ArrayList<String> mCategoryList = new ArrayList<>();
    private ArrayList<String> mCategoryIdList = new ArrayList<>();
    //输入的总量
    private double countNum = 0.00, mCount = 0.00;
    private double mMoney = 0.00;

    /**
     * Completes and shows a picture-selector result. Items whose width or height is 0 are measured
     * from the file, with images and videos probed separately and other types left as they are.
     * Each item's paths and sizes are logged, and then the adapter contents are replaced.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Measurement runs only when one of the dimensions is missing, so items that already
            // have a size are not reread from disk.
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
            // The detail lines are written under the "CrashHandler" log tag, one per field, for
            // every selected item.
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
        // The adapter updates are posted to the UI thread because RecyclerView notifications must
        // run there, whatever thread delivered the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the result reaches the adapter's maximum, the removed range is one larger
                // than the old data. For example, with max 5, 3 old items and a 5-item result,
                // positions 0 to 3 (four items) are removed; a 4-item result removes three.
                boolean isMaxSize = result.size() == mAdapter.getMaxCount();
                int oldViewSize = mAdapter.getData().size();
                int newViewSize = isMaxSize ? oldViewSize + 1 : oldViewSize;
                // Removal is announced before the backing list is cleared, and insertion after it
                // is refilled, so the notifications match the list's state on each side.
                mAdapter.notifyItemRangeRemoved(0, newViewSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * Routes network replies by msg.what. 408 carries the subcategory list, 406 and 407 carry the
     * main line's units and price, 409 and 410 carry the second line's units and price, and 345
     * carries the tag dictionary. The negative codes carry an error String that is shown as a
     * toast.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 408:
                // A null bean or null data is dropped silently, so the screen keeps its previous
                // lists and prices.
                CategoryListBean categoryListBean = (CategoryListBean) msg.obj;
                if (categoryListBean != null) {
                    if (categoryListBean.getData() != null) {
                        //  设置数据到view上
                        setData(categoryListBean);
                    }
                }

                break;

            case 406:
                CategoryUnitBean categoryUnitBean = (CategoryUnitBean) msg.obj;
                if (categoryUnitBean != null) {
                    if (categoryUnitBean.getData() != null) {
                        //  设置数据到view上
                        setData(categoryUnitBean);
                    }
                }
                break;

            case 407:
                CategoryPriceBean categoryPriceBean = (CategoryPriceBean) msg.obj;
                if (categoryPriceBean != null) {
                    if (categoryPriceBean.getData() != null) {
                        //  设置数据到view上
                        setCategoryPrice(categoryPriceBean);
                    }
                }

                break;

            case 409:
                CategoryUnitBean categoryUnitBean2 = (CategoryUnitBean) msg.obj;
                if (categoryUnitBean2 != null) {
                    if (categoryUnitBean2.getData() != null) {
                        //  设置数据到view上
                        setUnitData(categoryUnitBean2);
                    }
                }
                break;

            case 410:
                CategoryPriceBean categoryPriceBean2 = (CategoryPriceBean) msg.obj;
                if (categoryPriceBean2 != null) {
                    if (categoryPriceBean2.getData() != null) {
                        //  设置数据到view上
                        setMorePrice(categoryPriceBean2);
                    }
                }

                break;

            case -406:
            case -408:
            case -407:
            case -345:
                // On these error codes the payload is cast to String, unlike the bean casts used
                // by the success codes.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 345:
                EnterpriseTypeEntry enterpriseTypeEntry = (EnterpriseTypeEntry) msg.obj;
                if (enterpriseTypeEntry != null && enterpriseTypeEntry.getData() != null) {
                    //  设置数据到view上
                    setInfoData(enterpriseTypeEntry);
                }
                break;
        }
    }

    /**
     * Recomputes the main subtotal from the reply's unit price and the current countNum, and adds
     * the second-line subtotal. For example, price 12.5 with countNum 4 gives 50; with mMoreMoney
     * 20 the total shown is 70. When countNum is 0 or less, the price panel is hidden and all
     * stored amounts stay unchanged.
     */
    private void setCategoryPrice(CategoryPriceBean categoryPriceBean) {
        if (countNum > 0) {
            binding.content.setVisibility(View.VISIBLE);
            mCategoryPrice = categoryPriceBean.getData().getPrice() * countNum;
            mPrice = categoryPriceBean.getData().getPrice();
            mTotalMoney = mCategoryPrice + mMoreMoney;
            binding.tvMoney.setText(CommonUtils2.formatDecimal(mTotalMoney));
        } else {
            binding.content.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the same line-item maps and ConfirmOrderBean as commitData but runs no validation,
     * and opens CategoryPriceDetailsActivity instead. It is reached from the price-tips click.
     */
    private void setCategoryPriceInfo() {
        List<Map<String, String>> mapList = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        map1.put("price", mPrice + "");
        map1.put("subCategoryId", mCateID);
        map1.put("subMoney", mCategoryPrice + "");
        map1.put("unitId", mUnitId);
        map1.put("unitName", binding.tvUnit.getText().toString());
        map1.put("workCount", binding.etCount.getText().toString());
        // The second line's map is included only when its quantity field has text. It is added
        // before map1, so the list order is second line first, then main line.
        if (!TextUtils.isEmpty(binding.etCountMore.getText().toString().trim())) {
            map2.put("price", mEndPrice + "");
            map2.put("subCategoryId", mMoreCateId);
            map2.put("subMoney", mMoreMoney + "");
            map2.put("unitId", mMoreUnitId);
            map2.put("unitName", binding.tvUnitMore.getText().toString());
            map2.put("workCount", binding.etCountMore.getText().toString());
            mapList.add(map2);
        }
        mapList.add(map1);
        Intent intent = new Intent(mContext, CategoryPriceDetailsActivity.class);
        ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
        confirmOrderBean.setCategoryName(mBeanCategoryName);
        confirmOrderBean.setChildrenName(mChildrenName);
        confirmOrderBean.setStartPrice(mCategoryPrice);
        confirmOrderBean.setContent(binding.etContent.getText().toString());
        confirmOrderBean.setEndPrice(mMoreMoney);
        confirmOrderBean.setMoney(mTotalMoney);
        confirmOrderBean.setCount(binding.etCount.getText().toString().trim());
        confirmOrderBean.setUnit(binding.tvUnit.getText().toString());
        confirmOrderBean.setChildrenMoreName(binding.tvWorkNameMore.getText().toString());
        confirmOrderBean.setCountMore(binding.etCountMore.getText().toString());
        confirmOrderBean.setUnitMore(binding.tvUnitMore.getText().toString());
        confirmOrderBean.setDate(binding.tvDate.getText().toString());
        confirmOrderBean.setWorkStartTime(mStartTime);
        confirmOrderBean.setWorkEndTime(mEndTime);
        confirmOrderBean.setAddressName(binding.tvAddress.getText().toString());
        confirmOrderBean.setCategoryId(mPid);
        confirmOrderBean.setAdCode(mAdCode);
        confirmOrderBean.setMapList(mapList);
        // The bean is posted sticky so the activity started next can still receive it after it
        // subscribes, because EventBus keeps the last sticky event of each type.
        EventBus.getDefault().postSticky(confirmOrderBean);
        startActivity(intent);
    }

    /**
     * Unlike setCategoryPrice, this has no positive-count guard: with mCount 0 the second subtotal
     * becomes 0. For example, unit price 8 with mCount 2.5 gives mMoreMoney 20, and the total
     * becomes mCategoryPrice + 20.
     */
    private void setMorePrice(CategoryPriceBean categoryPriceBean) {
        mEndPrice = categoryPriceBean.getData().getPrice();
        mMoreMoney = mCount * mEndPrice;
        mTotalMoney = mCategoryPrice + mMoreMoney;
        binding.tvMoney.setText(CommonUtils2.formatDecimal(mTotalMoney));

    }

    /**
     * Rebuilds the second line's unit lists from a 409 reply and selects the first unit as the
     * default. The lists are cleared first, so an empty reply leaves them empty and the unit
     * picker then refuses to open.
     */
    private void setUnitData(CategoryUnitBean categoryUnitBean) {
        mList2.clear();
        mUnitIdList2.clear();
        minQtyList2.clear();
        List<CategoryUnitBean.DataBean> unitDataList = categoryUnitBean.getData();
        if (unitDataList != null && unitDataList.size() > 0) {
            binding.tvUnitMore.setText(unitDataList.get(0).getUnitName().trim());
            for (int i = 0; i < unitDataList.size(); i++) {
                mList2.add(unitDataList.get(i).getUnitName());
                mUnitIdList2.add(unitDataList.get(i).getId());
                minQtyList2.add(unitDataList.get(i).getMinQty());
            }
            mMoreUnitId = mUnitIdList2.get(0);
            minQtyMore = minQtyList2.get(0);
            // Writing the minimum into etCountMore runs its TextWatcher, which sets mCount and,
            // when the ids and region are present, already requests the second price before the
            // explicit request below.
            binding.etCountMore.setText(CommonUtils2.formatDecimal(minQtyMore));
            if (TextUtils.isEmpty(mAdCode) || TextUtils.isEmpty(mMoreUnitId) || TextUtils.isEmpty(mMoreCateId)) {
                return;
            }
            HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
        }
    }

    /**
     * Handles the main line's unit list (406). The first unit becomes the selection and its
     * minimum becomes the quantity. The price is then requested, and the lists the unit picker
     * reads are refilled.
     */
    private void setData(CategoryUnitBean categoryUnitBean) {
        mList.clear();
        mUnitIdList.clear();
        minQtyList.clear();
        List<CategoryUnitBean.DataBean> unitDataList = categoryUnitBean.getData();
        if (unitDataList != null && unitDataList.size() > 0) {
            binding.tvUnit.setText(unitDataList.get(0).getUnitName().trim());
            mUnitId = unitDataList.get(0).getId();
            minQty = unitDataList.get(0).getMinQty();
            // Setting etCount text runs the etCount TextWatcher, so countNum is updated to the
            // minimum before any price reply arrives and setCategoryPrice multiplies by it.
            binding.etCount.setText(CommonUtils2.formatDecimal(minQty));
            if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
                HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
            }

            for (int i = 0; i < unitDataList.size(); i++) {
                mList.add(unitDataList.get(i).getUnitName());
                mUnitIdList.add(unitDataList.get(i).getId());
                minQtyList.add(unitDataList.get(i).getMinQty());
            }
        }
    }

    /**
     * Fills the second line's subcategory choices from a 408 reply. The lists are cleared first,
     * so an empty reply empties the picker, and onViewClicked then asks the user to choose the
     * parent type first.
     */
    private void setData(CategoryListBean categoryListBean) {
        mCategoryList.clear();
        mCategoryIdList.clear();
        List<CategoryListBean.DataBean> categoryDataList = categoryListBean.getData();
        if (categoryDataList != null && categoryDataList.size() > 0) {
            for (int i = 0; i < categoryDataList.size(); i++) {
                mCategoryList.add(categoryDataList.get(i).getCategoryName());
                mCategoryIdList.add(categoryDataList.get(i).getId());
            }
        }
    }

    /**
     * Shows the dictionary items as tappable labels in the flow layout. Tapping one appends its
     * name to the description, using a full-width comma after existing text. For example, content
     * "A" plus a tap on "B" gives "A，B". Returning true marks the click as handled.
     */
    private void setInfoData(EnterpriseTypeEntry entry) {
        final List<EnterpriseTypeEntry.DataBean> list = entry.getData();

        TagAdapter<EnterpriseTypeEntry.DataBean> tagAdapter = new TagAdapter<EnterpriseTypeEntry.DataBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean itemBean) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label3, parent, false);
                textView.setText(itemBean.getItemName());
                return textView;
            }
        };

        binding.flowLayout.setAdapter(tagAdapter);
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
            EnterpriseTypeEntry.DataBean dataBean = tagAdapter.getItem(position);
            String beforeEtInt = binding.etContent.getText().toString().trim();
            String afterEtInt;
            if (TextUtils.isEmpty(beforeEtInt)) {
                afterEtInt = dataBean.getItemName();
            } else {
                afterEtInt = beforeEtInt + "，" + dataBean.getItemName();
            }
            binding.etContent.setText(afterEtInt);
            return true;
        });
    }


    /**
     * Registers for EventBus once (the check avoids a duplicate registration) so that onEvent
     * receives AddressEvent, and requests the "majorNoteTipType" dictionary. It then reads the
     * parent category id and name from the launching intent.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "majorNoteTipType");
        mCategoryId = getIntent().getStringExtra("id");
        mCategoryName = getIntent().getStringExtra("categoryName");
        binding.tvTitleRightName.setText("定价说明");
        binding.tvTitleRightName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.icon_why_bg), null);
        binding.tvTitleCenterName.setText(mCategoryName);
        binding.tvWorkTitle.setText(mCategoryName + "类型");
        binding.tvWork.setText(mCategoryName + "类型2");
        //首先从本地获取定位的地址编码
        mAdCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        onSelectDateEvent();
        initSelectImage(savedInstanceState);
    }

    //设置选择图片
    private void initSelectImage(Bundle savedInstanceState) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(NewBillingActivity.this, selectList);
        mAdapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(mAdapter);
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectorList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectorList != null) {
                selectList.clear();
                selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        // A tap on an image opens a preview at that position; the add action opens the selector
        // limited to maxSelectNum, and its result returns through onActivityResult.
        mAdapter.setActionListener(new GridImageAdapter.PictureActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(NewBillingActivity.this, position, binding.recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext)
                        .openPicture(mContext, maxSelectNum, 1, mAdapter);

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        mOnePickerDialog = new PickerDialog(NewBillingActivity.this);
        // When the chosen unit's minimum exceeds the current quantity, the quantity is raised to
        // it with a toast. For example, countNum 2 and minQty 5 sets the field and countNum to 5.
        // The price is then requested again for the new unit.
        mOnePickerDialog.setOnItemSelectedListener((position, content) -> {
            binding.tvUnit.setText(content);
            mUnitId = mUnitIdList.get(position);
            minQty = minQtyList.get(position);
            if (countNum < minQty) {
                binding.etCount.setText("" + CommonUtils2.formatDecimal(minQty));
                countNum = minQty;
                ToastUtils.showThrottledToast("总量不能少于" + CommonUtils2.formatDecimal(minQty));
            }

            // All three values are needed for a price request; with any of them empty the
            // selection is kept but the shown price is left unchanged.
            if (TextUtils.isEmpty(mAdCode) || TextUtils.isEmpty(mUnitId) || TextUtils.isEmpty(mCateID)) {
                return;
            }
            HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
        });


        mPickerDialog = new PickerDialog(NewBillingActivity.this);
        // Choosing a second subcategory stores its id and requests that subcategory's units, whose
        // 409 reply reaches setUnitData.
        mPickerDialog.setOnItemSelectedListener((position, content) -> {
            binding.tvWorkNameMore.setText(content);
            mMoreCateId = mCategoryIdList.get(position);
            HttpParameterUtil.getInstance().requestSelectCategoryUnit2(mHandler, mCategoryIdList.get(position));
        });

        mDialog = new PickerDialog(NewBillingActivity.this);
        // Mirrors the main unit picker for the second line, raising mCount to minQtyMore when it
        // is lower and requesting the second price.
        mDialog.setOnItemSelectedListener((position, content) -> {
            binding.tvUnitMore.setText(content);
            mMoreUnitId = mUnitIdList2.get(position);
            minQtyMore = minQtyList2.get(position);
            if (mCount < minQtyMore) {
                binding.etCountMore.setText("" + CommonUtils2.formatDecimal(minQtyMore));
                mCount = minQtyMore;
                ToastUtils.showThrottledToast("总量不能少于" + CommonUtils2.formatDecimal(minQtyMore));
            }
            if (TextUtils.isEmpty(mAdCode) || TextUtils.isEmpty(mMoreUnitId) || TextUtils.isEmpty(mMoreCateId)) {
                return;
            }
            HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);

        });
        // Each edit of the main quantity updates countNum and requests the price again;
        // setCategoryPrice multiplies by whatever countNum holds when the reply arrives.
        binding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparseable text counts as zero. Other text is handed to
                // Double.parseDouble as typed.
                if (!s.toString().isEmpty()){
                    try {
                        countNum = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        countNum = 0;
                    }
                }else {
                    countNum = 0;
                }
                if (TextUtils.isEmpty(mAdCode) || TextUtils.isEmpty(mUnitId) || TextUtils.isEmpty(mCateID)) {
                    return;
                }
                HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
            }
        });
        // Same parsing for the second quantity. Empty or unparseable text gives mCount 0, and each
        // edit requests the second price when the region and both second-line ids are set.
        binding.etCountMore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()){
                    try {
                        mCount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        mCount = 0;
                    }
                }else {
                    mCount = 0;
                }
                if (TextUtils.isEmpty(mAdCode) || TextUtils.isEmpty(mMoreUnitId) || TextUtils.isEmpty(mMoreCateId)) {
                    return;
                }
                HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);

            }
        });
        // Shows the description length as a count out of 200. enteredWords is 200 minus the
        // length, and the label shows 200 minus that, which is the length itself; for example, 35
        // characters shows "35".
        binding.etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int selectionStart, selectionEnd;
            private int enteredWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enteredWords = 200 - s.length();
                binding.tvCount.setText(200 - enteredWords + "/" + "200字以内");
                selectionStart = binding.etContent.getSelectionStart();
                selectionEnd = binding.etContent.getSelectionEnd();
            }
        });
        // The title-bar action opens the price-explanation page by passing the "majorPriceExplain"
        // type to ProtocolWebViewActivity.
        binding.tvTitleRightName.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type","majorPriceExplain");
            startActivity(intent);
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data));
                    break;

                case 30:
                    // The subcategory picker returns names and ids. The second line's texts are
                    // then blanked, and clearing etCountMore also resets mCount to 0 through its
                    // watcher.
                    mBeanCategoryName = data.getStringExtra("beanCategoryName");
                    mChildrenName = data.getStringExtra("childrenName");
                    mPid = data.getStringExtra("pid");
                    mCateID = data.getStringExtra("categoryId");
                    mRootId = data.getStringExtra("rootId");
                    binding.tvWorkName.setText(mBeanCategoryName + "-" + mChildrenName);
                    binding.tvWorkNameMore.setText("");
                    binding.tvUnitMore.setText("");
                    binding.etCountMore.setText("");
                    // Requests the units of the new subcategory (handled as 406) and the sibling
                    // subcategories under mPid for the second line (handled as 408).
                    HttpParameterUtil.getInstance().requestSelectCategoryUnit(mHandler, mCateID);
                    HttpParameterUtil.getInstance().requestSelectCategoryList(mHandler, mPid);
                    break;

                case 40:
                    data.getStringExtra("address");
                    // A new region changes prices, so each line whose ids are already known is
                    // priced again.
                    mAdCode = data.getStringExtra("adCode");
                    if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
                        HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
                    }
                    if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mMoreUnitId) && !TextUtils.isEmpty(mMoreCateId)) {
                        HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(AddressEvent addressEvent) {
        binding.tvNoData.setVisibility(View.GONE);
        binding.contents.setVisibility(View.VISIBLE);
        mAddressDetail = addressEvent.getAddressDetail();
        mUserPhone = addressEvent.getUserPhone();
        mUserName = addressEvent.getUserName();
        mAdCode = addressEvent.getAdCode();
        if (!TextUtils.isEmpty(mAddressDetail)) {
            binding.tvAddressName.setText(addressEvent.getAddress() + "(" + mAddressDetail + ")");
        } else {
            binding.tvAddressName.setText(addressEvent.getAddress());
        }
        binding.tvAddress.setText(addressEvent.getAddressName());
        if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mUserPhone)) {
            binding.tvUserPhone.setVisibility(View.VISIBLE);
            binding.tvUserPhone.setText(mUserName + " " + mUserPhone);
        } else {
            binding.tvUserPhone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
            HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
        }
        if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mMoreUnitId) && !TextUtils.isEmpty(mMoreCateId)) {
            HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
        }
        LogUtils.info("选择的地址","binding.tvAddress============" + addressEvent.getAddressName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter.getData());
        }
    }

    /**
     * Central click handler registered for most views in initListener; each case either opens
     * another screen or a picker, or validates and submits.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            case R.id.content_search:
            case R.id.tv_address:
                // Opens the map address screen with the current detail and contact.
                Intent intent1 = new Intent(mContext, AddressMapViewActivity.class);
                intent1.putExtra("address", mAddressDetail);
                intent1.putExtra("userName", mUserName);
                intent1.putExtra("userPhone", mUserPhone);
                startActivity(intent1);
                break;

            case R.id.content_work_name:
            case R.id.tv_work_name:
                // Opens the subcategory chooser for request code 30, passing the parent id and
                // name; the other extras are passed as their literal key names.
                Intent intent = new Intent(mContext, CategoryDialogActivity.class);
                intent.putExtra("id", mCategoryId);
                intent.putExtra("categoryName", mCategoryName);
                intent.putExtra("beanCategoryName", "beanCategoryName");
                intent.putExtra("childrenName", "childrenName");
                intent.putExtra("categoryId", "categoryId");
                intent.putExtra("pid", "pid");
                intent.putExtra("rootId", "rootId");
                startActivityForResult(intent, 30);
                break;

            case R.id.btn_next:
                commitData();
                break;

            case R.id.iv_unit:
            case R.id.tv_unit:
            case R.id.content_unit:
                // The unit picker needs a chosen main subcategory and a non-empty unit list from
                // the 406 reply; otherwise a toast is shown and no picker opens.
                if (TextUtils.isEmpty(binding.tvWorkName.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("请选择" + mCategoryName + "类型");
                    return;
                }
                if (mList.size() == 0) {
                    ToastUtils.showThrottledToast("此工种类型没有可以选择的单位");
                    break;
                }
                mOnePickerDialog.builder().setTitle("选择单位").setItems(mList).setSelection(0).show();

                break;

            case R.id.tv_date:
            case R.id.content_date:
                //日期选择
                DateSelectDialogFragment dialogFragment = DateSelectDialogFragment.getInstance();
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                break;

            case R.id.tv_work_name_more:
            case R.id.content_more:
                // The second subcategory picker can open only after the 408 reply has filled
                // mCategoryList, which follows choosing the main subcategory.
                if (mCategoryList.size() == 0) {
                    ToastUtils.showThrottledToast("请先选择上一级" + mCategoryName + "类型");

                    break;
                }
                mPickerDialog.builder().setTitle("选择单位").setItems(mCategoryList).setSelection(0).show();
                break;

            case R.id.tv_unit_more:
            case R.id.iv_unit_more:
                // The second unit picker requires a second subcategory and a non-empty mList2 from
                // the 409 reply.
                if (TextUtils.isEmpty(binding.tvWorkNameMore.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("请选择" + mCategoryName + "类型");
                    return;
                }
                if (mList2.size() == 0) {
                    ToastUtils.showThrottledToast("此工种类型没有可以选择的单位");
                    return;
                }
                mDialog.builder().setTitle("选择单位").setItems(mList2).setSelection(0).show();
                break;

                // Opens the price-breakdown screen with the current values and no form validation.
                case R.id.tv_price_tips:
                setCategoryPriceInfo();
                break;

        }
    }

    /**
     * 日期选择回调
     */
    private void onSelectDateEvent() {
        // The date dialog reports its choice through LiveEventBus. Observing with this activity as
        // lifecycle owner ties the subscription to this screen, and the display text, start time
        // and end time are stored for the order.
        LiveEventBus
                .get(DateSelectEvent.class)
                .observe(this, dateSelectEvent -> {
                    binding.tvDate.setText(dateSelectEvent.getDateName());
                    mEndTime = dateSelectEvent.getEndTime();
                    mStartTime = dateSelectEvent.getStartTime();
                });
    }

    /**
     * Submits the form. A logged-out user is sent to login first. Image paths prefer the
     * compressed file. The checks then run in order, and the first failure shows a toast and
     * stops. If all pass, the line maps and bean are built, the bean is posted sticky and
     * ConfirmOrderActivity is opened.
     */
    private void commitData() {
        if (!LoginUtils.isLoggedIn(NewBillingActivity.this)){
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCompressed()) {
                imageList.add(mAdapter.getData().get(i).getCompressPath());
            } else {
                imageList.add(mAdapter.getData().get(i).getPath());
            }
        }
        if (TextUtils.isEmpty(binding.tvWorkName.getText().toString())) {
            ToastUtils.showThrottledToast("请选择" + mCategoryName + "类型");
            return;
        }
        if (TextUtils.isEmpty(binding.etCount.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写施工总量");
            return;
        }
        // The quantity checks run from strictest to loosest: countNum 0 is rejected first, then
        // anything under 0.1 such as 0.05, then anything below the unit minimum, such as 3 when
        // minQty is 5.
        if (countNum == 0) {
            ToastUtils.showThrottledToast("总量不能为零");
            return;
        }
        if (countNum < 0.1) {
            ToastUtils.showThrottledToast("总量不能小于0.1");
            return;
        }
        if (countNum < minQty) {
            ToastUtils.showThrottledToast("总量不能少于" + CommonUtils2.formatDecimal(minQty));
            return;
        }
        if (TextUtils.isEmpty(binding.tvUnit.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请选择单位");
            return;
        }

        if (TextUtils.isEmpty(binding.tvDate.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请选择服务时间");
            return;
        }
        if (TextUtils.isEmpty(binding.tvAddressName.getText().toString())) {
            ToastUtils.showThrottledToast("请选择服务地址");
            return;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            ToastUtils.showThrottledToast("请填写具体说明");
            return;
        }
        // A zero total means no price reply has set the subtotals yet, or the price is zero, so
        // the order is refused.
        if (mTotalMoney == 0) {
            ToastUtils.showThrottledToast("预估价钱不能是零");
            return;
        }
        List<Map<String, String>> mapList = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        map1.put("price", mPrice + "");
        map1.put("subCategoryId", mCateID);
        map1.put("subMoney", mCategoryPrice + "");
        map1.put("unitId", mUnitId);
        map1.put("unitName", binding.tvUnit.getText().toString());
        map1.put("workCount", binding.etCount.getText().toString());
        // The second line is checked and included only when its quantity field has text; its
        // minimum check comes before its 0.1 check.
        if (!TextUtils.isEmpty(binding.etCountMore.getText().toString().trim())) {
            if (mCount < minQtyMore) {
                ToastUtils.showThrottledToast("总量不能少于" + minQtyMore);
                return;
            }
            if (mCount < 0.1) {
                ToastUtils.showThrottledToast("输入的总量不能小于0.1");
                return;
            }
            if (TextUtils.isEmpty(binding.tvUnitMore.getText().toString().trim())) {
                ToastUtils.showThrottledToast("请选择施工单位");
                return;
            }
            map2.put("price", mEndPrice + "");
            map2.put("subCategoryId", mMoreCateId);
            map2.put("subMoney", mMoreMoney + "");
            map2.put("unitId", mMoreUnitId);
            map2.put("unitName", binding.tvUnitMore.getText().toString());
            map2.put("workCount", binding.etCountMore.getText().toString());
            mapList.add(map2);
        }
        mapList.add(map1);

        // The image requirement is checked after the line maps are built, so a missing image still
        // stops submission before the bean is posted.
        if (imageList.size() == 0) {
            ToastUtils.showThrottledToast("请上传相关图片");
            return;
        }
        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
        ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
        confirmOrderBean.setCategoryName(mBeanCategoryName);
        confirmOrderBean.setChildrenName(mChildrenName);
        confirmOrderBean.setStartPrice(mCategoryPrice);
        confirmOrderBean.setContent(binding.etContent.getText().toString());
        confirmOrderBean.setEndPrice(mMoreMoney);
        confirmOrderBean.setMoney(mTotalMoney);
        confirmOrderBean.setCount(binding.etCount.getText().toString().trim());
        confirmOrderBean.setUnit(binding.tvUnit.getText().toString());
        confirmOrderBean.setChildrenMoreName(binding.tvWorkNameMore.getText().toString());
        confirmOrderBean.setCountMore(binding.etCountMore.getText().toString());
        confirmOrderBean.setUnitMore(binding.tvUnitMore.getText().toString());
        confirmOrderBean.setAddress(binding.tvAddressName.getText().toString());
        confirmOrderBean.setAddressName(binding.tvAddress.getText().toString());
        confirmOrderBean.setAddressDetail(mAddressDetail);
        confirmOrderBean.setDate(binding.tvDate.getText().toString());
        confirmOrderBean.setWorkStartTime(mStartTime);
        confirmOrderBean.setWorkEndTime(mEndTime);
        confirmOrderBean.setImageList(imageList);
        confirmOrderBean.setCategoryId(mPid);
        confirmOrderBean.setName(mUserName);
        confirmOrderBean.setPhone(mUserPhone);
        confirmOrderBean.setRootId(mRootId);
        confirmOrderBean.setAdCode(mAdCode);
        confirmOrderBean.setMapList(mapList);
        // Posted sticky so ConfirmOrderActivity can read the order after it registers with
        // EventBus.
        EventBus.getDefault().postSticky(confirmOrderBean);
        startActivity(intent);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Stores the inflated binding in the field and also returns it to the base class.
        return binding = ActivityNewBillingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        binding.contentSearch.setOnClickListener(this::onViewClicked);
        binding.contentUnit.setOnClickListener(this::onViewClicked);
        binding.tvPriceTips.setOnClickListener(this::onViewClicked);
        binding.tvWorkName.setOnClickListener(this::onViewClicked);
        binding.contentMore.setOnClickListener(this::onViewClicked);
        binding.ivUnitMore.setOnClickListener(this::onViewClicked);
        binding.tvUnitMore.setOnClickListener(this::onViewClicked);
        binding.tvWorkNameMore.setOnClickListener(this::onViewClicked);
        binding.contentWorkName.setOnClickListener(this::onViewClicked);
        binding.contentDate.setOnClickListener(this::onViewClicked);
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvUnit.setOnClickListener(this::onViewClicked);
        binding.ivUnit.setOnClickListener(this::onViewClicked);
        binding.tvAddress.setOnClickListener(this::onViewClicked);
        binding.tvDate.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
        // Adding reveals the second-line panel and swaps the add button for the remove button.
        binding.btnAddType.setOnClickListener(view -> {
            binding.contentXtType.setVisibility(View.VISIBLE);
            binding.btnAddType.setVisibility(View.GONE);
            binding.btnDeleteType.setVisibility(View.VISIBLE);
        });
        // Removal hides the panel and clears the second line's count and texts. It happens at once
        // when no second subcategory is chosen and after a confirmation dialog otherwise; clearing
        // etCountMore also resets mCount through its watcher.
        binding.btnDeleteType.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.tvWorkNameMore.getText().toString().trim())) {
                binding.contentXtType.setVisibility(View.GONE);
                binding.btnAddType.setVisibility(View.VISIBLE);
                mCount = 0;
                binding.etCountMore.setText("");
                binding.tvWorkNameMore.setText("");
                binding.tvUnitMore.setText("");
                binding.btnDeleteType.setVisibility(View.GONE);
            } else {
                showMessageDialog(this, "温馨提示", "是否移除?"
                        , "移除", "取消", v -> {
                            binding.contentXtType.setVisibility(View.GONE);
                            binding.btnAddType.setVisibility(View.VISIBLE);
                            mCount = 0;
                            binding.etCountMore.setText("");
                            binding.tvWorkNameMore.setText("");
                            binding.tvUnitMore.setText("");
                            binding.btnDeleteType.setVisibility(View.GONE);
                        });

            }
        });
    }

    @Override
    public void hideKeyboard(View view) {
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
