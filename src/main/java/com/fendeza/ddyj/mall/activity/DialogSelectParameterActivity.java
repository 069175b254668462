/*
 * Shows a full-screen picker where the user chooses a product spec (SKU) from a tag flow, sets a
 * quantity, and then buys at once or adds to the cart. Data arrives by a sticky
 * GoodsSpecModelEvent, which is delivered once initView registers with EventBus. onEvent picks
 * which button panel to show and calls setGoodsData, which builds the tag adapter and preselects
 * the SKU through setData. The chosen SKU's fields are cached in member fields, refreshed by
 * setAdapterData on each tag click, and published by setEventData. Buy-now hands the order line to
 * ConfirmGoodsPayActivity by a sticky event, while add-to-cart sends a request whose reply comes
 * back through MainHandler.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.databinding.ActivityDialogSelectGoodsBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.event.GoodsSpecModelEvent;
import com.fendeza.ddyj.event.GoodsSpecSelectEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsDetailsEntry;
import com.fendeza.ddyj.mall.categories.model.MallAddShoppingEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogSelectParameterActivity extends Activity {
    /**
     * Adapter over the SKU list from the incoming event; it stays null until a non-empty list
     * arrives, and the tag click handlers read SKU data from it by position.
     */
    private TagAdapter<GoodsDetailsEntry.DataBean.MallProductSkuListBean> mAdapter;
    /**
     * Id of the currently chosen SKU; seeded from the event, then replaced by setData and by each
     * tag click.
     */
    private String mFirstId;
    /**
     * One-image list handed to the photo viewer; the image click listener reads it when tapped, so
     * clearing and refilling it on each selection makes the viewer show the current SKU's image.
     */
    private List<String> mList = new ArrayList<>();
    private ActivityDialogSelectGoodsBinding binding;
    /**
     * Cart item count reported by the server after a successful add; it stays 0 until then and is
     * sent out in the selection event.
     */
    private int mNum = 0;
    private String mCategoryId;
    private String mProductId;
    private String mProductSkuId;
    private String mCouponId;
    /**
     * Coupon id carried by the incoming event and used only for buy-now, whereas mCouponId is the
     * chosen SKU's own coupon used for the cart request.
     */
    private String mCouponId1;
    private String mGoodsName;
    private String mBrand;
    private long mIsFreeLogisticsFee;
    /**
     * Stock of the chosen SKU, the upper bound for the quantity in the plus button and in both
     * submit checks.
     */
    private long mInventoryNum;
    /**
     * Chosen quantity, mirrored into tvGoodsNumbers; the buy-now and cart requests read the
     * quantity from that text view, so the two must be kept in step.
     */
    private int mGoodsNum;
    private List<String> mBanner_list;
    private int mPosition;
    private String mStatus;//状态
    private double mMoney;
    private String mGoodsImage;//图片
    private String mContent;
    private String mSpecModel;
    /**
     * Minimum purchase quantity of the chosen SKU, the lower bound for the minus button; after a
     * SKU is chosen it is at least 1.
     */
    private int mInitSaleNum;
    /**
     * Tag positions currently selected; when it is empty both submit paths stop and ask the user
     * to choose a spec.
     */
    private Set<Integer> mSelectSet = new HashSet<>();

    /**
     * Holds the activity only weakly, so a late network reply cannot keep a finished activity
     * alive; pending messages are removed in onDestroy.
     */
    private MainHandler mHandler = new MainHandler(this);
    private static class MainHandler extends Handler {
        private WeakReference<DialogSelectParameterActivity> mImpl;
        MainHandler(DialogSelectParameterActivity activity) {
            mImpl = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

    /**
     * Receives the add-to-cart reply: 315 carries a MallAddShoppingEntry, whose cart count is
     * stored before the selection event is posted and the picker closes; -315 carries an error
     * message string that is shown as a toast.
     */
    private void handleMsg(Message msg) {
        switch (msg.what) {
            case 315:
                MallAddShoppingEntry mallAddShoppingEntry = (MallAddShoppingEntry) msg.obj;
                if (mallAddShoppingEntry.getData() != null) {
                    mNum = mallAddShoppingEntry.getData().getCartNum();
                }
                setEventData();
                finish();
                ToastUtils.showThrottledToast("加入购物车成功");
                break;
            case -315:
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDialogSelectGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initEventBus() {
        // Registering the same subscriber twice makes EventBus throw, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        binding.ivJian.setOnClickListener(this::onViewClicked);
        binding.ivJia.setOnClickListener(this::onViewClicked);
        binding.llSelectParam.setOnClickListener(this::onViewClicked);
        binding.shoppingCartSubmitLl.setOnClickListener(this::onViewClicked);
        binding.getRoot().setOnClickListener(this::onViewClicked);
        binding.rlPayNow.setOnClickListener(this::onViewClicked);
        binding.rlAddShopCart.setOnClickListener(this::onViewClicked);
        binding.contentNowPay.setOnClickListener(this::onViewClicked);
        binding.ivClose.setOnClickListener(this::onViewClicked);
        initEventBus();
        // Stretches the window to the full screen width and height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sticky and run on the main thread, so an event posted before this activity started is still
     * delivered when it registers. The type picks the panel: "NowPay" shows only the buy-now
     * button, "cart" only the add-to-cart button, "spec" both. Any other type changes no panel and
     * builds no tags. mInitSaleNum starts from the incoming quantity until setData replaces it.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsSpecModelEvent event) {
        List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> goodsSpecMode = event.getGoodsSpecMode();
        mFirstId = event.getFirstId();
        mGoodsNum = event.getGoodsNum();
        mInitSaleNum = event.getGoodsNum();
        // Shows the incoming quantity; setData may raise it afterwards to the SKU's minimum.
        binding.tvGoodsNumbers.setText("" + mGoodsNum);
        mCouponId1 = event.getCouponId();
        switch (event.getType()) {
            case "NowPay":
//                立即购买
                binding.contentCartAndNow.setVisibility(View.GONE);
                binding.contentNowPay.setVisibility(View.VISIBLE);
                binding.contentShoppingCart.setVisibility(View.GONE);
                setGoodsData(goodsSpecMode, mFirstId);
                break;
            case "cart":
                binding.contentCartAndNow.setVisibility(View.GONE);
                binding.contentNowPay.setVisibility(View.GONE);
                binding.contentShoppingCart.setVisibility(View.VISIBLE);
                setGoodsData(goodsSpecMode, mFirstId);
                break;
            case "spec":
                binding.contentCartAndNow.setVisibility(View.VISIBLE);
                binding.contentNowPay.setVisibility(View.GONE);
                binding.contentShoppingCart.setVisibility(View.GONE);
                setGoodsData(goodsSpecMode, mFirstId);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setGoodsData(List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> goodsSpecMode, String firstId) {

        // With a null or empty list nothing is built and mSelectSet stays empty, so both submit
        // buttons only show the "choose a spec" prompt.
        if (goodsSpecMode != null && goodsSpecMode.size() > 0) {
            mAdapter = new TagAdapter<GoodsDetailsEntry.DataBean.MallProductSkuListBean>(goodsSpecMode) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailsEntry.DataBean.MallProductSkuListBean goodsSpecName) {
                    TextView tv = (TextView) LayoutInflater.from(DialogSelectParameterActivity.this).inflate(R.layout.tv_goods_spec, parent, false);
                    tv.setText(goodsSpecName.getSpecModel());
                    return tv;
                }
            };
            binding.flowLayout.setAdapter(mAdapter);
            // Preselects the SKU whose id equals firstId and loads its fields and header.
            setData(goodsSpecMode, firstId);

            // On a tag tap the SKU's fields are copied into this activity, the image, price, name
            // and stock are refreshed, and the new selection is posted; returning true marks the
            // click as handled.
            binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
                setAdapterData(position);
                GlideImage.getInstance().loadImage(this, mAdapter.getItem(position).getImageUrl(), R.mipmap.zhanweitu,binding.ivGoodsImage);
                binding.tvMoney.setText("¥" + mAdapter.getItem(position).getPrice());
                binding.tvGoodsName.setText("" + mAdapter.getItem(position).getBrand() + " | " + mAdapter.getItem(position).getName());
                binding.tvInventoryNum.setText("库存: " + mAdapter.getItem(position).getInventoryNum());
                setEventData();

                return true;
            });
            // Replaces mSelectSet with the set the flow layout reports, so an empty set from the
            // layout blocks both submit paths until a tag is chosen again.
            binding.flowLayout.setOnSelectListener(selectPosSet -> {
                mSelectSet = selectPosSet;
                LogUtils.info("", "点击标签时的回调===============" + mSelectSet);
                LogUtils.info("", "点击标签时的回调mEmpty===============" + mSelectSet.size());

            });
        }
    }

    /**
     * Publishes a snapshot of the cached selection as a plain, non-sticky event, so only
     * subscribers registered at that moment receive it. Stock and status are not part of the
     * snapshot.
     */
    private void setEventData() {
        GoodsSpecSelectEvent event = new GoodsSpecSelectEvent();
        event.setBanner_list(mBanner_list);
        event.setBrand(mBrand);
        event.setGoodsname(mGoodsName);
        event.setMoney(mMoney);
        event.setSpecModel(mSpecModel);
        event.setCategoryId(mCategoryId);
        event.setCouponId(mCouponId);
        event.setProductId(mProductId);
        event.setProductSkuId(mProductSkuId);
        event.setNum(mNum);
        event.setFirstId(mFirstId);
        event.setGoodsNum(mGoodsNum);
        event.setContent(mContent);
        event.setImageUrl(mGoodsImage);
        event.setIsFreeLogisticsFee(mIsFreeLogisticsFee);
        EventBus.getDefault().post(event);
    }

    /**
     * Copies the SKU at this position into the cached fields. The minimum becomes the SKU's
     * initSaleNum, or 1 when that is 0 or less. The quantity is only raised, never lowered: with
     * quantity 1 and initSaleNum 3 it becomes 3, but moving to a SKU with less stock keeps the old
     * quantity, which the submit checks then reject.
     */
    private void setAdapterData(int position) {
        mFirstId = mAdapter.getItem(position).getId();
        mStatus = mAdapter.getItem(position).getStatus();
        mGoodsImage = mAdapter.getItem(position).getImageUrl();
        mIsFreeLogisticsFee = mAdapter.getItem(position).getIsFreeLogisticsFee();
        mMoney = mAdapter.getItem(position).getPrice();
        mInventoryNum = mAdapter.getItem(position).getInventoryNum();
        if (mAdapter.getItem(position).getInitSaleNum() > 0) {
            mInitSaleNum = mAdapter.getItem(position).getInitSaleNum();
        } else {
            mInitSaleNum = 1;
        }
        if (mGoodsNum < mAdapter.getItem(position).getInitSaleNum()) {
            mGoodsNum = mAdapter.getItem(position).getInitSaleNum();
            binding.tvGoodsNumbers.setText("" + mGoodsNum);
        }

        mGoodsName = mAdapter.getItem(position).getName();
        mBrand = mAdapter.getItem(position).getBrand();
        // The image field is a comma-separated string, so "a,b" gives the list [a, b];
        // Arrays.asList returns a fixed-size list.
        mBanner_list = Arrays.asList(mAdapter.getItem(position).getImgArr().split(","));
        mSpecModel = mAdapter.getItem(position).getSpecModel();
        mCategoryId = mAdapter.getItem(position).getCategoryId();
        mCouponId = mAdapter.getItem(position).getCouponId();
        mProductId = mAdapter.getItem(position).getProductId();
        mProductSkuId = mAdapter.getItem(position).getId();
        mContent = mAdapter.getItem(position).getContent();

        mList.clear();
        mList.add(mAdapter.getItem(position).getImageUrl());
        // Replaces the previous image listener; it builds the photo bean from mList at tap time
        // and opens the viewer at the first image.
        binding.ivGoodsImage.setOnClickListener(v -> {
            Bean bean = new Bean();
            bean.setPhoto(mList);
            Intent intent = new Intent(DialogSelectParameterActivity.this, PhotoViewActivity.class);
            intent.putExtra("currentPosition", 0);
            intent.putExtra("photo", bean);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    /**
     * Scans the list for the SKU whose id equals firstId, and firstId must not be null because
     * equals is called on it. With no match nothing is selected and mSelectSet stays empty. If
     * several items share the id, each match is applied in turn, so the last one wins for the
     * cached fields and the selected tag.
     */
    @SuppressLint("SetTextI18n")
    private void setData(List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> goodsSpecMode, String firstId) {
        for (int i = 0; i < goodsSpecMode.size(); i++) {
            if (firstId.equals(goodsSpecMode.get(i).getId())) {
                mAdapter.setSelectedList(new int[]{i});
                // Records the preselection in mSelectSet as well, so the submit checks see a
                // chosen spec before the user taps any tag.
                mSelectSet.add(i);
                mInventoryNum = goodsSpecMode.get(i).getInventoryNum();
                binding.tvInventoryNum.setText("库存: " + mInventoryNum);
                mPosition = i;
                // Same minimum rule as setAdapterData: a non-positive initSaleNum is treated as 1,
                // e.g. 0 gives 1 and 4 gives 4.
                if (goodsSpecMode.get(i).getInitSaleNum() > 0) {
                    mInitSaleNum = goodsSpecMode.get(i).getInitSaleNum();
                } else {
                    mInitSaleNum = 1;
                }
                // Raises the incoming quantity to the SKU's minimum, e.g. quantity 1 and minimum 2
                // gives 2; a larger quantity is kept.
                if (mGoodsNum < goodsSpecMode.get(i).getInitSaleNum()) {
                    mGoodsNum = goodsSpecMode.get(i).getInitSaleNum();
                    binding.tvGoodsNumbers.setText("" + mGoodsNum);
                }

                mIsFreeLogisticsFee = goodsSpecMode.get(i).getIsFreeLogisticsFee();
                mFirstId = goodsSpecMode.get(i).getId();
                mGoodsImage = goodsSpecMode.get(i).getImageUrl();
                mStatus = goodsSpecMode.get(i).getStatus();
                mMoney = goodsSpecMode.get(i).getPrice();
                mGoodsName = goodsSpecMode.get(i).getName();
                mBrand = goodsSpecMode.get(i).getBrand();
                mSpecModel = goodsSpecMode.get(i).getSpecModel();
                mContent = goodsSpecMode.get(i).getContent();
                mBanner_list = Arrays.asList(goodsSpecMode.get(i).getImgArr().split(","));

                GlideImage.getInstance().loadImage(this, goodsSpecMode.get(i).getImageUrl(), R.mipmap.zhanweitu, binding.ivGoodsImage);
                binding.tvMoney.setText("¥" + goodsSpecMode.get(i).getPrice());
                binding.tvGoodsName.setText("" + goodsSpecMode.get(i).getBrand() + " | " + goodsSpecMode.get(i).getName());

                mCategoryId = goodsSpecMode.get(i).getCategoryId();
                mProductId = goodsSpecMode.get(i).getProductId();
                mCouponId = goodsSpecMode.get(i).getCouponId();
                mProductSkuId = goodsSpecMode.get(i).getId();

                mList.clear();
                mList.add(goodsSpecMode.get(i).getImageUrl());
                binding.ivGoodsImage.setOnClickListener(v -> {
                    Bean bean = new Bean();
                    bean.setPhoto(mList);
                    Intent intent = new Intent(DialogSelectParameterActivity.this, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", 0);
                    intent.putExtra("photo", bean);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                });
            }

        }
    }

    /**
     * Handles every clickable view in the picker. Both submit paths check, in order, login, a
     * chosen spec, that the status is not "-2", and that the quantity is within stock, and stop
     * with a prompt at the first failure.
     */
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_now_pay:
            case R.id.rl_pay_now:
                if (!LoginUtils.isLoggedIn(this)) {
                    startActivity(new Intent(this, LoginPwdActivity.class));
                    return;
                }

                if (mSelectSet.size() == 0) {
                    ToastUtils.showThrottledToast("请选择商品规格");
                    return;
                }
                // Status "-2" blocks the purchase with a message that the spec is off the shelf.
                if ("-2".equals(mStatus)) {
                    ToastUtils.showThrottledToast("该规格商品已下架，请选择其他商品!");
                    return;
                }

                if (mGoodsNum > mInventoryNum) {
                    ToastUtils.showThrottledToast("该商品库存不足，请减少数量或购买其他商品");
                    return;
                }

                List<Map<String, Object>> list = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                // The quantity is read from the text view, which mirrors mGoodsNum.
                map.put("num", binding.tvGoodsNumbers.getText().toString());
                map.put("productSkuId", mProductSkuId);
                // The per-line coupon is left empty; the coupon id from the incoming event goes on
                // the order event instead.
                map.put("couponId", "");
                map.put("couponPrice", "");
                list.add(map);
                Intent intent = new Intent(this, ConfirmGoodsPayActivity.class);
                ConfirmOrderEvent event = new ConfirmOrderEvent();
                event.setStrSkip("NowPay");
                event.setCouponId(mCouponId1);
                event.setList(list);
                // The order lines are handed over by sticky event. The dialog closes once the
                // confirm page is started.
                EventBus.getDefault().postSticky(event);
                startActivity(intent);
                finish();
                break;
            case R.id.rl_finish:
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_jia:

                // Plus stops at stock: with 5 in stock and quantity 5 it shows a low-stock toast
                // and does not change the quantity.
                if (mGoodsNum < mInventoryNum) {
                    mGoodsNum = mGoodsNum + 1;
                    binding.tvGoodsNumbers.setText("" + mGoodsNum);
                    setEventData();
                } else {
                    ToastUtils.showThrottledToast("该商品库存不足");
                }
                break;
            case R.id.iv_jian:

                // Minus stops at the minimum: with a minimum of 2 and quantity 2 it refuses and
                // shows a toast.
                if (mGoodsNum > mInitSaleNum) {
                    mGoodsNum = mGoodsNum - 1;
                    binding.tvGoodsNumbers.setText(String.valueOf(mGoodsNum));
                    setEventData();
                } else {
                    ToastUtils.showThrottledToast("不能再减少了~");
                }
                break;
            case R.id.shopping_cart_submit_ll:
            case R.id.rl_add_shop_cart:
                if (!LoginUtils.isLoggedIn(this)) {
                    startActivity(new Intent(this, LoginPwdActivity.class));
                    return;
                }
                // A rapid repeat tap is dropped here, so a double tap does not send two
                // add-to-cart requests.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                if (mSelectSet.size() == 0) {
                    ToastUtils.showThrottledToast("请选择商品规格");
                    return;
                }
                if ("-2".equals(mStatus)) {
                    ToastUtils.showThrottledToast("该规格商品已下架，请选择其他商品!");
                    return;
                }


                if (mGoodsNum > mInventoryNum) {
                    ToastUtils.showThrottledToast("该商品库存不足，请减少数量或购买其他商品");
                    return;
                }
                // Sends the request asynchronously; the picker stays open until handleMsg gets the
                // 315 reply.
                HttpParameterUtil.getInstance().requestMallAddOrderShoppingCart(mHandler, mCategoryId, mProductId, mProductSkuId, mCouponId, binding.tvGoodsNumbers.getText().toString());
                break;
        }
    }
}
