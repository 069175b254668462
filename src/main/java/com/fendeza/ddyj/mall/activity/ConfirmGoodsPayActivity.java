/*
 * Runs the order confirmation and payment screen of the mall. A sticky ConfirmOrderEvent supplies
 * the order type and item list, which are sent for server pricing. Each priced reply redraws the
 * address, totals and a two-level list of product groups and their order lines. Quantity and
 * coupon changes edit the line objects in place, rebuild the shared request list mList and ask for
 * pricing again. Committing creates the order, and its reply opens a bottom pay sheet. The pay
 * reply then starts the Alipay or WeChat strategy, which ends on the success screen or on the
 * order details screen. mType is set only by the event, so every request branch depends on that
 * event having arrived first.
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
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityConfirmPayBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.event.CouponEntry;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsConfirmEntry;
import com.fendeza.ddyj.mall.categories.model.MallOrderPayEntry;
import com.fendeza.ddyj.mall.interfaces.OnMallConfirmClickLinstener;
import com.fendeza.ddyj.mall.view.MyRecyclerView;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

/**
 * Fills in the BaseActivity hooks. Requests made through HttpParameterUtil pass mHandler, and
 * handleMsg reads their results by message code.
 */
public class ConfirmGoodsPayActivity extends BaseActivity{
    /**
     * Set in createViewBinding, and every view on the page is reached through it.
     */
    private ActivityConfirmPayBinding binding;

    private Display display;
    /**
     * Screen width in pixels, read in initView. It is used as the pay sheet's minimum width so the
     * sheet spans the screen.
     */
    private int mWidth;
    /**
     * Default address from the latest pricing reply. While it is null, the set-address block is
     * shown and commit is refused.
     */
    private GoodsConfirmEntry.DataBean.MallAddressBean mMallAddress;
    /**
     * Product groups from the latest reply, each holding its order lines. The coupon result
     * indexes into it with mPos and mPosition.
     */
    private List<GoodsConfirmEntry.DataBean.DetailsBeanX> mDetails = new ArrayList<>();
    /**
     * Order total from the reply. It is shown on the page and in the pay sheet, and sent as the
     * amount string of both pay requests.
     */
    private double mMoney;

    /**
     * Check icons inside the pay sheet, assigned each time showPayPop builds it. setPaymentType
     * swaps their images.
     */
    private ImageView mMCheckbox_alipay_normal, mMCheckbox_weixin_normal;
    /**
     * Order number from the order-creation reply. It is sent to the pay requests and passed to the
     * success screen.
     */
    private String mOrderNo;
    /**
     * Order id from the same reply. It opens the order details screen when payment fails, is
     * cancelled or is abandoned.
     */
    private String mOrderId;
    /**
     * Overwritten on every bind of an order line in GoodsListAdapter, so it holds the category of
     * the last line bound. It is passed as "id" to the success screen.
     */
    private String mCategoryId;

    /**
     * The pay sheet. Kept so onDestroy can dismiss it.
     */
    private Dialog mDialog;
    /**
     * Address id sent with order creation. It comes from the pricing reply, or from the picked
     * address in the 10011 result.
     */
    private String mAddressId;
    /**
     * Chosen payment method read by the pay button: -1 from initView means none chosen yet, 1 is
     * WeChat and 2 is Alipay.
     */
    private int PayType;
    /**
     * String form of the chosen method, read only by setPaymentType to decide which icon shows as
     * checked.
     */
    private String mPayType;
    /**
     * One map per order line with num, productSkuId, couponId and couponPrice. It is sent with
     * every pricing and order request. The event replaces it, and it is rebuilt from the line
     * objects after each quantity or coupon change.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    private void setData(GoodsConfirmEntry goodsConfirmEntry) {
        mDetails = goodsConfirmEntry.getData().getDetails();
        // 提交 and the set-address request send the lines as priced here, with the coupons chosen.
        mList = new ArrayList<>();
        for (GoodsConfirmEntry.DataBean.DetailsBeanX group : mDetails) {
            for (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean line : group.getOrderDetailList()) {
                Map<Object, Object> map = new HashMap<>();
                map.put("num", line.getNum());
                map.put("productSkuId", line.getProductSkuId());
                map.put("couponId", line.getCouponId());
                map.put("couponPrice", line.getCouponPrice());
                mList.add(map);
            }
        }
        mMallAddress = goodsConfirmEntry.getData().getMallAddress();
        // A null address shows the set-address block instead. Tapping that block starts the 10012
        // flow, whose result asks for pricing again and comes back here.
        if (mMallAddress != null) {
            mAddressId = mMallAddress.getId();
            binding.contentHaveAddress.setVisibility(View.VISIBLE);
            binding.contentSetAddress.setVisibility(View.GONE);
            binding.tvUserName.setText(mMallAddress.getName());
            // The parts are joined with no separators, so province, city, area and street appear
            // as one run of text.
            binding.tvUserAddress.setText(mMallAddress.getProvince()+mMallAddress.getCity()+mMallAddress.getArea()+mMallAddress.getAddress());
            binding.tvUserPhone.setText(mMallAddress.getMobile());
            binding.ivImage.setImageResource(R.mipmap.icon_address_iv);
            binding.ivBack.setImageResource(R.mipmap.arrow);
        } else {
            binding.contentSetAddress.setVisibility(View.VISIBLE);
            binding.contentHaveAddress.setVisibility(View.GONE);
        }

        binding.tvOne.setText("运费");
        binding.tips.setText("订单备注(选填)");
        binding.tvTips.setText("总计:");
        binding.etNote.setHint("请先和卖家协商一致");

        GoodsConfirmEntry.DataBean.MallOrderBean mallOrder = goodsConfirmEntry.getData().getMallOrder();
        // Without a mallOrder, mMoney and mCouponMoney keep their previous values, which are 0.0
        // before the first reply.
        if (mallOrder != null) {
            mMoney = mallOrder.getMoney();
            mCouponMoney = mallOrder.getCouponMoney();
            binding.tvCouponMoney.setText("-¥"+ mallOrder.getCouponMoney() );
            binding.tvCoupon.setText("优惠券抵扣");
            // The double is concatenated directly, so a total of 120 shows as a small ¥ followed
            // by "120.0".
            String priceHtml = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>"+ mMoney +"</font>";
            binding.tvGoodsPrice.setText(Html.fromHtml(priceHtml));
            binding.tvFreight.setText("¥"+mallOrder.getLogisticsFee());
            // Builds the summary line. For example, a reply with 3 items and a total of 120 shows
            // "共计3件合计:¥120.0" in three colours.
            String moneyAndNumStr = "<font color='#888888'>共计"+mallOrder.getTotalNum()+"件</font><font color='#333333'>合计:</font>"
                    +"<font color='#FF5A00'>¥"+mMoney+"</font>";
            binding.tvMoneyAndNum.setText(Html.fromHtml(moneyAndNumStr));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        GoodsAdapter goodsAdapter = new GoodsAdapter(mContext, mDetails);
        binding.recyclerView.setAdapter(goodsAdapter);
    }

    /**
     * A reply can arrive after the screen has finished, so the pay sheet is shown only while
     * CommonUtils2 reports the activity as not gone.
     */
    private void setGenerateOrders(MallOrderPayEntry mallOrderPayEntry) {
        if (!CommonUtils2.isActivityGone(this)) {
            showPayPop(mallOrderPayEntry);
        }
    }


    /**
     * Checks the icon of the chosen method and unchecks the other through GlideImage. Any other
     * mPayType value leaves both icons unchanged.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_alipay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_weixin_normal);
        }else if(TextUtils.equals(mPayType, "wechat")){
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_weixin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_alipay_normal);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPayPop(MallOrderPayEntry mallOrderPayEntry) {
        mOrderNo = mallOrderPayEntry.getData().getOrderNo();
        mOrderId = mallOrderPayEntry.getData().getId();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_pay2, null);
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        // A minimum width equal to the screen width, together with the gravity below, makes the
        // sheet span the bottom edge.
        inflate.setMinimumWidth(mWidth);

        RelativeLayout relativeLayout = inflate.findViewById(R.id.content);
        RelativeLayout mMAlipayRL = inflate.findViewById(R.id.alipayRL);
        mMCheckbox_alipay_normal = inflate.findViewById(R.id.checkbox_alipay_normal);
        ImageView imagePayDissmiss = inflate.findViewById(R.id.iv_close);
        mMCheckbox_weixin_normal = inflate.findViewById(R.id.checkbox_weixin_normal);
        RelativeLayout mMweixinPay = inflate.findViewById(R.id.weixinPay);
        TextView tv_couponMoney = inflate.findViewById(R.id.tv_dikou_tips);
        // The coupon text is replaced only for a positive amount. At 0, the layout's own text
        // stays.
        if (mCouponMoney > 0) {
            tv_couponMoney.setText("优惠券抵扣 ¥"+mCouponMoney );
        }
        TextView moneyTv = inflate.findViewById(R.id.tv_money);
        Button button = inflate.findViewById(R.id.btn_pay);
        mDialog.setContentView(inflate);
        mDialog.show();
        Window window = mDialog.getWindow();
        // Left plus bottom gravity, with x and y at 0, pins the sheet to the bottom-left corner of
        // the screen.
        window.setGravity(Gravity.LEFT|Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;

        window.setAttributes(lp);

        String format = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>"+ mMoney +"</font>";
        moneyTv.setText(Html.fromHtml(format));

        // Each option sets both the numeric PayType used by the pay button and the string used for
        // the icons.
        mMAlipayRL.setOnClickListener(view -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        mMweixinPay.setOnClickListener(view -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });

        button.setOnClickListener(v -> {

            // Repeated fast taps are dropped so that one order does not trigger several pay
            // requests.
            if(ThirdPartyAppUtils.isRapidClick()){
                return;
            }
            switch (PayType) {
                // With no method chosen, only a toast is shown and the sheet stays open.
                case -1:
                    ToastUtils.showThrottledToast("请选择支付方式");
                    break;
                case 1:
                    // WeChat payment needs the app installed. The early return keeps the sheet
                    // open so another method can be picked.
                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showThrottledToast("您还未安装微信");
                        return;
                    }
                    // The amount is sent as "" + mMoney, for example "120.0". The sheet is
                    // dismissed at once, and reply 327 starts the WeChat strategy.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMallWeiXinPay(mHandler, mOrderNo, "" + mMoney);
                    mDialog.dismiss();
                    break;
                case 2:

                    // Same as WeChat, but reply 328 carries the signed Alipay order string.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMallAliPay(mHandler, mOrderNo, "" + mMoney);
                    mDialog.dismiss();
                    break;
            }
        });



        // The order already exists at this point. Confirming the abandon dialog therefore opens
        // that order's details and finishes this screen instead of just closing the sheet.
        relativeLayout.setOnClickListener(v -> {
            showMessageDialog(this, "温馨提示", "订单已生成，是否放弃支付？", "放弃支付", "取消", v1 -> {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mallOrderPayEntry.getData().getId());
                startActivity(intent);
                finish();
            });
        });



        // The close icon offers the same abandon choice with the same outcome.
        imagePayDissmiss.setOnClickListener(view -> {
                    showMessageDialog(this, "温馨提示", "订单已生成，是否放弃支付？", "放弃支付", "取消", v -> {
                        Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                        intent.putExtra("id", mallOrderPayEntry.getData().getId());
                        startActivity(intent);
                        finish();
                    });
                }
        );
    }

    @Override
    protected void handleMsg(Message msg) {
        WeChatPayStrategy authStrategy;
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 325:
                GoodsConfirmEntry goodsConfirmEntry = (GoodsConfirmEntry) msg.obj;
                // A null pricing reply is ignored, and the page keeps its current content.
                if(goodsConfirmEntry != null) {
                    setData(goodsConfirmEntry);
                }
                break;
            case 326:
                MallOrderPayEntry mallOrderPayEntry = (MallOrderPayEntry) msg.obj;
                // The reply's data is also required, because showPayPop reads the order number and
                // id from it.
                if(mallOrderPayEntry!=null && mallOrderPayEntry.getData() != null){
                    setGenerateOrders(mallOrderPayEntry);
                }
                break;
            case 327:
                WXPayModelEntry messageEntry2 = (WXPayModelEntry) msg.obj;
                if (messageEntry2 != null) {
                    authStrategy = WeChatPayStrategy.getInstance();
                    // Each field of the reply is copied into WXPayInfo one to one, with prepayid
                    // going to prepayId and packageX going to packageValue.
                    WXPayInfo wxPayInfo = new WXPayInfo();
                    wxPayInfo.setTimestamp(messageEntry2.getData().getTimestamp());
                    wxPayInfo.setSign(messageEntry2.getData().getSign());
                    wxPayInfo.setPrepayId(messageEntry2.getData().getPrepayid());
                    wxPayInfo.setPartnerId(messageEntry2.getData().getPartnerid());
                    wxPayInfo.setAppId(messageEntry2.getData().getAppid());
                    wxPayInfo.setNonceStr(messageEntry2.getData().getNoncestr());
                    wxPayInfo.setPackageValue(messageEntry2.getData().getPackageX());
                    startPay(authStrategy,wxPayInfo);

                }
                break;
            case 328:
                AliPayEntry payModelEntity = (AliPayEntry) msg.obj;
                // The sign string is the whole order info handed to AliPay. A null sign stops the
                // payment here.
                String data2 = payModelEntity.getData().getSign();
                if (data2 == null) {
                    return;
                }

                AliPay strategy = new AliPay();
                AliPayInfo info = new AliPayInfo();
                info.setOrderInfo(data2);
                startPay(strategy,info);
                break;
            // Both error codes show the text carried in the message as a toast.
            case -325:
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast( message);
                break;
            case -326:
                String message2 = (String) msg.obj;
                ToastUtils.showThrottledToast( message2);
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityConfirmPayBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        // Every page button goes through onViewClicked, which switches on the view id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentSetAddress.setOnClickListener(this::onViewClicked);
        binding.contentHaveAddress.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("确认订单");
        PayType = -1;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);
        mWidth = pointSize.x;
    }

    /**
     * Order type from the event: "cart" or "NowPay" choose the type argument ("cart" or "") of
     * every pricing and order request, and "confirm" closes the screen.
     */
    private String mType;
    /**
     * Coupon id from the event, passed unchanged with every pricing request.
     */
    private String mCouponId;
    /**
     * Scratch quantity used by the add and subtract callbacks.
     */
    int count = 0;
    /**
     * Coupon ids held by the other order lines, handed to the coupon chooser through CouponEntry.
     */
    private List<Object> couponUserIds = new ArrayList<>();
    /**
     * mPosition is the line index inside its group and mPos is the group index. Both are recorded
     * when the coupon chooser opens and read by the 10015 result.
     */
    private int mPosition = 0;
    private int mPos = 0;
    /**
     * Coupon deduction from the latest reply, shown in the pay sheet only when positive.
     */
    private double mCouponMoney;

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    @SuppressLint("SetTextI18n")
    public void onEvent(ConfirmOrderEvent event){
        mType = event.getStrSkip();
        // The event's list replaces mList, so it holds the caller's items until the first reply
        // rebuilds it in setData.
        mList = event.getList();
        mCouponId = event.getCouponId();
        switch (mType){
            case "cart":
                // The first pricing request passes true in the fourth argument, while every later
                // re-request passes false.
                HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"cart",mList,true,mCouponId);
                LogUtils.info( "", "购物车接收到的list===============" + mList);
                break;
            case "NowPay":
                HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"",mList,true,mCouponId);
                LogUtils.info( "", "立即购买接收到的list===============" + mList);
                break;
            case "confirm":
                // The "confirm" event shows its message and closes the screen with a fade.
                ToastUtils.showThrottledToast( event.getMessage());
                finish();
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            default:break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the change-address flow started with 10011. The picked address's id is kept
        // for ordering, and the shown name, phone and address text are replaced.
        if (requestCode == 10011 && data != null) {
            mAddressId = data.getStringExtra("id");
            binding.tvUserName.setText(data.getStringExtra("name"));
            binding.tvUserPhone.setText(data.getStringExtra("phone"));
            binding.tvUserAddress.setText(data.getStringExtra("address"));
        }
        // Result of the set-address flow started with 10012. It re-requests the confirmation
        // for the current order type, so the reply in case 325 fills the address block through setData.
        if (requestCode == 10012 && data != null) {
            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,TextUtils.equals(mType, "NowPay") ? "" : "cart",mList,false,mCouponId);
        }
        if (requestCode == 10015 && data != null) {
            // mList is rebuilt from every line rather than patched, so each map carries the line's
            // current coupon.
            mList.clear();
            String couponId = data.getStringExtra("couponId");
            double money = data.getDoubleExtra("money", 0);
            mDetails.get(mPos).getOrderDetailList().get(mPosition).setCouponId(couponId);
            mDetails.get(mPos).getOrderDetailList().get(mPosition).setCouponPrice(money);
            for (int i = 0; i < mDetails.size(); i++) {
                for (int j = 0; j < mDetails.get(i).getOrderDetailList().size(); j++) {
                    Map<Object,Object> map = new HashMap<>();
                    map.put("num", mDetails.get(i).getOrderDetailList().get(j).getNum());
                    map.put("productSkuId", mDetails.get(i).getOrderDetailList().get(j).getProductSkuId());
                    map.put("couponId", mDetails.get(i).getOrderDetailList().get(j).getCouponId());
                    map.put("couponPrice", mDetails.get(i).getOrderDetailList().get(j).getCouponPrice());
                    mList.add(map);
                }
            }
            // Only the cart and buy-now types ask for pricing again, and any other mType sends
            // nothing.
            switch (mType){
                case "cart":
                    HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"cart",mList,false,mCouponId);
                    break;
                case "NowPay":
                    HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"",mList,false,mCouponId);
                    break;
                default:break;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                // Commit checks the address from the reply, while the order itself carries
                // mAddressId, which a 10011 result may have changed.
                if (mMallAddress == null) {
                    ToastUtils.showThrottledToast( "请设置收货地址");
                    return;
                }
                // A fast second tap is dropped so the same order is not created twice.
                if(ThirdPartyAppUtils.isRapidClick()){
                    return;
                }
                switch (mType){
                    case "cart":
                        showCustomProgressDialog();
                        // Sends the trimmed note, the type argument, mList and the address id.
                        // Reply 326 then opens the pay sheet.
                        HttpParameterUtil.getInstance().requestMallOrder(mHandler,binding.etNote.getText().toString().trim(),"cart",mList,mAddressId);
                        LogUtils.info( "", "购物车进来生成订单list，生成订单=====================" + mList);
                        break;
                    case "NowPay":
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestMallOrder(mHandler,binding.etNote.getText().toString().trim(),"",mList,mAddressId);
                        LogUtils.info( "", "立即购买接收到的list,生成订单===============" + mList);
                        break;
                    default:break;
                }
                break;
            case R.id.content_set_address:
                // Starts the set-address flow, whose result is handled by the 10012 branch of
                // onActivityResult.
                Intent intent = new Intent(mContext, MyAddressListActivity.class);
                intent.putExtra("name2", "name2");
                intent.putExtra("type", "confirm2");
                intent.putExtra("phone2", "phone2");
                intent.putExtra("address2", "address2");
                startActivityForResult(intent, 10012);
                break;
            case R.id.content_have_address:
                // Starts the change-address flow, whose result replaces the shown address and
                // mAddressId in the 10011 branch.
                Intent intent2 = new Intent(mContext, MyAddressListActivity.class);
                intent2.putExtra("name", "name");
                intent2.putExtra("type", "confirm");
                intent2.putExtra("phone", "phone");
                intent2.putExtra("address", "address");
                startActivityForResult(intent2, 10011);
                break;
            default:break;
        }
    }

    /**
     * Shows one row per product group, with the product name and a nested list of its order lines.
     * The listener it attaches edits the shared line objects and mList directly.
     */
    class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
        private Context mContext;
        private List<GoodsConfirmEntry.DataBean.DetailsBeanX> mDataBeans;

        public GoodsAdapter(Context mContext, List<GoodsConfirmEntry.DataBean.DetailsBeanX> beanList) {
            // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
            if (beanList == null) {
                beanList = new ArrayList<>();
            }
            this.mContext = mContext;
            mDataBeans = beanList;
        }





        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            @SuppressLint("InflateParams")
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GoodsConfirmEntry.DataBean.DetailsBeanX.MallProductBean mallProduct = mDataBeans.get(position).getMallProduct();

            holder.tv_spec.setText(mallProduct.getName());

            List<GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean> orderDetailList = mDataBeans.get(position).getOrderDetailList();
            // Each bind creates a new layout manager and a new GoodsListAdapter for the group's
            // lines.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView_confirm.setLayoutManager(linearLayoutManager);
            GoodsListAdapter goodsListAdapter = new GoodsListAdapter(mContext, orderDetailList);
            holder.recyclerView_confirm.setAdapter(goodsListAdapter);

            goodsListAdapter.setOnItemClickListener(new OnMallConfirmClickLinstener() {
                @Override
                public void onItemAddClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailListBean, int position) {
                    // Raises the line's quantity in place, for example from 2 to 3, then rebuilds
                    // mList from every line and asks for pricing. The reply redraws the page
                    // through setData. No upper limit is applied here.
                    count = orderDetailListBean.getNum();
                    count++;
                    orderDetailListBean.setNum(count);
                    mList.clear();
                    for (int i = 0; i < mDataBeans.size(); i++) {
                        for (int j = 0; j < mDataBeans.get(i).getOrderDetailList().size(); j++) {
                            Map<Object,Object> map = new HashMap<>();
                            map.put("num", mDataBeans.get(i).getOrderDetailList().get(j).getNum());
                            map.put("productSkuId", mDataBeans.get(i).getOrderDetailList().get(j).getProductSkuId());
                            map.put("couponId", mDataBeans.get(i).getOrderDetailList().get(j).getCouponId());
                            map.put("couponPrice", mDataBeans.get(i).getOrderDetailList().get(j).getCouponPrice());
                            mList.add(map);
                        }
                    }
                    showCustomProgressDialog();
                    switch (mType){
                        case "cart":
                            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"cart",mList,false,mCouponId);
                            break;
                        case "NowPay":
                            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"",mList,false,mCouponId);
                            break;
                        default:break;
                    }
                }

                @Override
                public void onItemClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailListBean, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderDetailListBean.getProductSkuId());
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemCouponCheckClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailListBean, int itemPosition) {
                    mPosition = itemPosition;
                    mPos = position;
                    couponUserIds.clear();
                    // 收集其他商品已选的优惠券
                    for (int i = 0; i < mDataBeans.size(); i++) {
                        for (int j = 0; j < mDataBeans.get(i).getOrderDetailList().size(); j++) {
                            // Lines whose coupon id equals this line's, this line included, are
                            // left out. With lines holding A, B and A, tapping the first A
                            // collects only B.
                            if (!orderDetailListBean.getCouponId().equals(mDataBeans.get(i).getOrderDetailList().get(j).getCouponId())) {
                                couponUserIds.add(mDataBeans.get(i).getOrderDetailList().get(j).getCouponId());
                            }
                        }
                    }
                    Intent intent = new Intent(mContext, MallAvailableCouponActivity.class);
                    CouponEntry couponEntry = new CouponEntry();
                    couponEntry.setCouponid(orderDetailListBean.getCouponId());
                    couponEntry.setProductSkuId(orderDetailListBean.getProductSkuId());
                    couponEntry.setProductId(orderDetailListBean.getProductId());
                    couponEntry.setCategoryId(orderDetailListBean.getCategoryId());
                    // The amount offered for the coupon is the line's price times its quantity,
                    // for example 12.5 × 3 = 37.5.
                    couponEntry.setMoney(orderDetailListBean.getPrice() * orderDetailListBean.getNum());
                    couponEntry.setCouponUserIds(couponUserIds);
                    // Posted as sticky so the chooser can read it after it starts. The choice
                    // comes back through the 10015 result.
                    EventBus.getDefault().postSticky(couponEntry);
                    intent.putExtra("couponId", "couponId");
                    intent.putExtra("money", "money");
                    startActivityForResult(intent, 10015);
                }

                @Override
                public void onItemSubtractClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailListBean, int itemPosition) {
                    count = orderDetailListBean.getNum();
                    mList.clear();
                    int min = 1;
                    if (orderDetailListBean.getInitSaleNum() > 0) {
                        min = orderDetailListBean.getInitSaleNum();
                    }
                    if (count > min) {
                        count--;
                        orderDetailListBean.setNum(count);
                        for (int i = 0; i < mDataBeans.size(); i++) {
                            for (int j = 0; j < mDataBeans.get(i).getOrderDetailList().size(); j++) {
                                Map<Object,Object> map = new HashMap<>();
                                map.put("num", mDataBeans.get(i).getOrderDetailList().get(j).getNum());
                                map.put("productSkuId", mDataBeans.get(i).getOrderDetailList().get(j).getProductSkuId());
                                map.put("couponId", mDataBeans.get(i).getOrderDetailList().get(j).getCouponId());
                                map.put("couponPrice", mDataBeans.get(i).getOrderDetailList().get(j).getCouponPrice());
                                mList.add(map);
                            }
                        }
                        showCustomProgressDialog();
                        switch (mType){
                            case "cart":
                                HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"cart",mList,false,mCouponId);
                                break;
                            case "NowPay":
                                HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler,"",mList,false,mCouponId);
                                break;
                            default:break;
                        }
                    } else {
                        ToastUtils.showThrottledToast( "不能再减少了哦~");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as 0 rows.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Holds the group name and the nested list view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_spec;
            MyRecyclerView recyclerView_confirm;

            public ViewHolder(@NonNull View view) {
                super(view);
                tv_spec = view.findViewById(R.id.tv_spec);
                recyclerView_confirm = view.findViewById(R.id.recyclerView_confirm);
            }
        }
    }


    /**
     * Shows one row per order line. Each clickable view carries its line object as a tag, and its
     * click passes that object and the row position to the listener.
     */
    class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
        private Context mContext;
        private List<GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean> mDataBeans;
        private OnMallConfirmClickLinstener mOnItemClickListener = null;

        public GoodsListAdapter(Context mContext, List<GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean> beanList) {
            if (beanList == null) {
                beanList = new ArrayList<>();
            }
            this.mContext = mContext;
            mDataBeans = beanList;
        }

        @NonNull
        @Override
        public GoodsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            @SuppressLint("InflateParams")
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_list, parent, false);
            return new ViewHolder(inflate);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull GoodsListAdapter.ViewHolder holder, int position) {
            // Each bind overwrites the activity's mCategoryId, the id later sent to the success
            // screen.
            mCategoryId = mDataBeans.get(position).getCategoryId();
            // zhanweitu is shown while the image loads or if it fails.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.iv_goods_image);
            holder.tv_spec.setText("规格: " + mDataBeans.get(position).getSpecModel());
            holder.tv_goods_name.setText(mDataBeans.get(position).getBrand() + " | " + mDataBeans.get(position).getSpecModel());
            holder.tv_price.setText("¥"+mDataBeans.get(position).getPrice());
            holder.tv_goods_numbers.setText(mDataBeans.get(position).getNum() + "");
            // The coupon row is shown with its amount when the line has a positive coupon price,
            // for example "-¥5.0" for 5.0.
            if (mDataBeans.get(position).getCouponPrice() > 0) {
                holder.content_yh.setVisibility(View.VISIBLE);
                holder.tvCouponMoney.setText("优惠券抵扣");
                holder.tv_yhq_money.setText("-¥"+mDataBeans.get(position).getCouponPrice());
            }
            holder.tips.setText("数量: ");
            // The tags let each listener receive the line model from the clicked view without
            // looking it up by position.
            holder.iv_jia.setTag(mDataBeans.get(position));
            holder.iv_jian.setTag(mDataBeans.get(position));
            holder.content_yh.setTag(mDataBeans.get(position));
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) view.getTag(), position);
                }
            });
            holder.iv_jian.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemSubtractClick(v, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) v.getTag(), position);
                }
            });
            holder.iv_jia.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemAddClick(v, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) v.getTag(), position);
                }
            });
            holder.content_yh.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCouponCheckClick(v, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) v.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * GoodsAdapter sets this once per bind, and every click in the rows goes through it.
         */
        public void setOnItemClickListener(OnMallConfirmClickLinstener PuOnItemClickListener) {
            this.mOnItemClickListener = PuOnItemClickListener;
        }

        /**
         * Holds the line row's views, among them the quantity buttons iv_jian and iv_jia and the
         * coupon row content_yh.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_spec;
            TextView tv_goods_name;
            TextView tv_price;
            TextView tv_goods_numbers;
            ShapeableImageView iv_goods_image;
            ImageView iv_jian;
            ImageView iv_jia;
            RelativeLayout content_click;
            TextView tvCouponMoney;
            TextView tv_yhq_money;
            TextView tips;
            RelativeLayout content_yh;

            public ViewHolder(@NonNull View view) {
                super(view);
                tv_spec = view.findViewById(R.id.tv_spec);
                tv_goods_name = view.findViewById(R.id.tv_goods_name);
                tv_price = view.findViewById(R.id.tv_price);
                tv_goods_numbers = view.findViewById(R.id.tv_goods_numbers);
                iv_goods_image = view.findViewById(R.id.iv_goods_image);
                iv_jian = view.findViewById(R.id.iv_jian);
                iv_jia = view.findViewById(R.id.iv_jia);
                content_click = view.findViewById(R.id.content_click);
                tvCouponMoney = view.findViewById(R.id.tv_coupon_money);
                tv_yhq_money = view.findViewById(R.id.tv_yhq_money);
                tips = view.findViewById(R.id.tips);
                content_yh = view.findViewById(R.id.content_yh);
            }
        }
    }
    /**
     * Hands the strategy and its info to PayUtils.post. Success opens the success screen with the
     * order number, type "2" and mCategoryId. An error or a cancel opens the order details for
     * mOrderId. Each outcome finishes this screen, and callers ignore the return value.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> payStrategy, T iPayInfo) {
        PayUtils.post(payStrategy, this,iPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(mContext, MallOrderPaySuccessActivity.class);
                intent.putExtra("OrderNo", mOrderNo);
                intent.putExtra("type", "2");
                intent.putExtra("id", mCategoryId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }
        });
        return null;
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
