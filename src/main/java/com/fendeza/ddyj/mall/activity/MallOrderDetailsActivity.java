/*
 * Shows one mall order and lets the user act on it according to its status. initView reads the
 * "id" extra and requests the order details through HttpParameterUtil with mHandler. The reply
 * reaches handleMsg as code 331, and setData then fills the views and stores the order fields
 * (status, number, money, address id, line list) that later clicks read. onViewClicked switches on
 * that stored status to cancel, delete, pay, change the address, view logistics, review or buy
 * again. Paying opens a bottom dialog, requests WeChat or Alipay parameters, and passes the reply
 * to startPay. Two nested adapters list the product groups and their lines, and the inner one also
 * reads the stored status.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallOrderDetailsBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.MallOrderDeatilsEntry;
import com.fendeza.ddyj.mall.interfaces.OnMallListClickLinstener;
import com.fendeza.ddyj.mall.view.MyRecyclerView;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ActivityNavigator;
import app.util.ChatService;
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
 * 商城订单详情
 */
public class MallOrderDetailsActivity extends BaseActivity {
   /**
    * Assigned in createViewBinding; every view read or update in this class goes through it.
    */
   private ActivityMallOrderDetailsBinding binding;
   /**
    * Payment dialog built anew by each showPayPop call; the pay button dismisses it once a payment
    * request has been sent.
    */
   private Dialog mDialog;
   /**
    * mOrderStatus starts as "", so the status switches in onViewClicked match no case until
    * setData has stored a real status. mOrderid is the id the server returns, and mCategoryId is
    * written by the line adapter's bind.
    */
   private String mAddressId, mOrderStatus = "", mCategoryId, mOrderid;
   /**
    * Screen width read in initView, used as the minimum width of the payment dialog layout.
    */
   private int mWidth;
   /**
    * The "id" intent extra; used for the detail, cancel and delete requests and passed to the
    * address and logistics screens.
    */
   private String mOrderId;
   /**
    * Either "alipay" or "wechat" once a payment row is tapped; setPaymentType chooses the checkbox
    * images from it.
    */
   private String mPayType;
   private Display display;
   /**
    * mOrderNo and mMoney come from the last setData; they feed the payment dialog and requests,
    * the copy button and the success screen.
    */
   private String mOrderNo;
   private double mMoney;
   /**
    * Kept as fields because setPaymentType, called from the dialog's row listeners, has to reach
    * them; they point at the views of the most recent dialog.
    */
   private ImageView mMCheckbox_alipay_normal, mMCheckbox_weixin_normal;
   /**
    * -1 means no method chosen yet; initView and each showPayPop reset it, so a new dialog always
    * starts with nothing selected.
    */
   private int PayType; //1 微信 2 支付宝
   /**
    * Replaced by setData with the server's list of product groups, each holding its own order
    * lines.
    */
   private List<MallOrderDeatilsEntry.DataBean.DetailsBean> mDetails = new ArrayList<>();
   /**
    * When setData finds this non-empty, it shows shipment text instead of running the status
    * switch, and content_schedule opens the logistics screen.
    */
   private List<MallOrderDeatilsEntry.DataBean.OrderLogisticsListBean> mOrderLogisticsList = new ArrayList<>();
   /**
    * Only one countdown runs at a time; setDate cancels the old one before starting a new one, and
    * onDestroy cancels it.
    */
   private CountDownTimer mTimer;
   /**
    * Flattened num/productSkuId pairs for every order line, rebuilt on each load and posted in a
    * ConfirmOrderEvent when the user buys again.
    */
   public List<Map<Object, Object>> mapList = new ArrayList<>();


   /**
    * Builds a fresh adapter over the current mDetails on each call, so a reload replaces the whole
    * list. setData calls it only when there is at least one group.
    */
   private void initRecy() {
      LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
      binding.r.setLayoutManager(layoutManager);
      MallOrderDeatilsAdapter myAdapter = new MallOrderDeatilsAdapter(mContext, mDetails);
      binding.r.setAdapter(myAdapter);
   }

   /**
    * Applies one detail reply: flattens the lines into mapList, stores the order fields, fills the
    * price, contact and time views, and chooses status text and button labels. The fields set here
    * are the state read later by onViewClicked, showPayPop and the line adapter.
    */
   @SuppressLint("SetTextI18n")
   private void setData(MallOrderDeatilsEntry orderDetailsEntry) {
      mDetails = orderDetailsEntry.getData().getDetails();

      // Cleared first because a MainEvent reload runs setData again, and the lines would otherwise
      // pile up. Example: groups holding 2 and 1 lines give 3 maps.
      mapList.clear();
      if (mDetails.size() > 0) {
         for (int i = 0; i < mDetails.size(); i++) {
            for (int j = 0; j < mDetails.get(i).getOrderDetailList().size(); j++) {
               Map<Object, Object> map = new HashMap<>();
               map.put("num", mDetails.get(i).getOrderDetailList().get(j).getNum()); // 数量
               map.put("productSkuId", mDetails.get(i).getOrderDetailList().get(j).getProductSkuId()); // sku
               mapList.add(map);
            }
         }
      }

      // These assignments must run before any click handler uses the stored status, order number,
      // money or address id.
      MallOrderDeatilsEntry.DataBean.MallOrderBean mMallOrderBean = orderDetailsEntry.getData().getMallOrder();
      mOrderid = mMallOrderBean.getId();
      mOrderStatus = mMallOrderBean.getStatus();
      mOrderNo = mMallOrderBean.getOrderNo();
      mMoney = mMallOrderBean.getMoney();
      mAddressId = mMallOrderBean.getAddressId();

      binding.v.setText("复制");
      // The coupon and discount amounts are shown only when above zero; otherwise their visibility
      // is left as the layout sets it.
      if (!TextUtils.isEmpty("" + mMallOrderBean.getCouponMoney()) && mMallOrderBean.getCouponMoney() > 0) {
         binding.h.setVisibility(View.VISIBLE);
         binding.w.setText("优惠券抵扣");
         binding.x.setText("¥" + mMallOrderBean.getCouponMoney());
      }
      if (mMallOrderBean.getDiscountMoney() > 0) {
         binding.j.setVisibility(View.VISIBLE);
         binding.z.setText("平台优惠");
         binding.y.setText("¥" + mMallOrderBean.getDiscountMoney());
      }
      // 下划线
      binding.v.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //下划线

      // The listener reads mOrderNo when it is clicked, so after a reload it copies the newest
      // order number.
      binding.v.setOnClickListener(v -> {
         ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
         ClipData mClipData = ClipData.newPlainText(null, mOrderNo);
         cm.setPrimaryClip(mClipData);
         ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "订单号,复制成功: " + mOrderNo);
      });

      // Shipment text replaces the status switch. Example: one shipment gives
      // "<name>为您派送，快递单号:<code>", and three give "您的商品被拆分成3个快递为您派送，请注意查收".
      mOrderLogisticsList = orderDetailsEntry.getData().getOrderLogisticsList();
      if (mOrderLogisticsList != null && !mOrderLogisticsList.isEmpty()) {
         if (mOrderLogisticsList.size() == 1) {
            binding.K.setText(mOrderLogisticsList.get(0).getName() + "为您派送，快递单号:" + mOrderLogisticsList.get(0).getCode());
            binding.L.setText(mMallOrderBean.getCreateTime());
         } else {
            binding.K.setText("您的商品被拆分成" + mOrderLogisticsList.size() + "个快递为您派送，请注意查收");
            binding.L.setText(mMallOrderBean.getCreateTime());
         }
      } else {
         // Runs only when there are no shipments. Status "1" shows a live countdown instead of
         // fixed text, and "2" and "3" relabel only J. An unlisted status changes neither text.
         switch (mOrderStatus) {
            /**
             * 1：待付款，2：待发货，3：待收货，4：待评价，5：已评价，-1：已取消。
             */
            case "-1":
               binding.K.setText("已取消");
               binding.L.setText(mMallOrderBean.getCreateTime());
               binding.I.setText("删除订单");
               binding.I.setBackgroundResource(R.drawable.shape_mall_order);
               binding.J.setText("重新购买");
               binding.J.setBackgroundResource(R.drawable.shape_mall_order2);
               break;
            case "1":
               setDate(mMallOrderBean.getDownSeconds());
               binding.L.setText(mMallOrderBean.getCreateTime());
               binding.I.setText("取消订单");
               binding.I.setBackgroundResource(R.drawable.shape_mall_order);
               binding.J.setText("去付款");
               binding.J.setBackgroundResource(R.drawable.shape_mall_order2);
               break;
            case "2":
               binding.K.setText("待发货");
               binding.L.setText(mMallOrderBean.getCreateTime());
               binding.J.setText("修改地址");
               binding.J.setBackgroundResource(R.drawable.shape_mall_order2);
               break;
            case "3":
               binding.K.setText("待收货");
               binding.L.setText(mMallOrderBean.getCreateTime());
               binding.J.setText("查看物流");
               binding.J.setBackgroundResource(R.drawable.shape_mall_order2);
               break;
            case "4":
               binding.K.setText("待评价");
               binding.L.setText(mMallOrderBean.getCreateTime());
               binding.I.setText("删除订单");
               binding.I.setBackgroundResource(R.drawable.shape_mall_order);
               binding.J.setText("去评价");
               binding.J.setBackgroundResource(R.drawable.shape_mall_order2);
               break;
            case "5":
               binding.K.setText("已评价");
               binding.L.setText(mMallOrderBean.getCreateTime());
               binding.I.setText("删除订单");
               binding.I.setBackgroundResource(R.drawable.shape_mall_order);
               binding.J.setText("重新购买");
               binding.J.setBackgroundResource(R.drawable.shape_mall_order2);
               break;

         }
      }
      // Contact address, name and mobile come straight from the order.
      binding.N.setText(mMallOrderBean.getContactAddress());
      binding.P.setText(mMallOrderBean.getContactName());
      binding.Q.setText(mMallOrderBean.getContactMobile());

      GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_address_iv, 0, binding.p);
      // With an empty group list no adapter is set, and the list keeps whatever adapter it already
      // had.
      if (mDetails.size() > 0) {
         initRecy();
      }
      binding.u.setText("运费");
      binding.s.setText("订单备注");
      binding.G.setText("联系客服");
      binding.q.setImageResource(R.mipmap.icon_goods_schedule);
      binding.G.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_mall_kf), null, null, null);

      binding.D.setText("¥" + mMallOrderBean.getLogisticsFee());
      // Disabled so the remark is display-only; a null or empty remark shows a placeholder
      // instead.
      binding.o.setEnabled(false);
      if (mMallOrderBean.getRemark() != null && !TextUtils.isEmpty(mMallOrderBean.getRemark())) {
         binding.o.setText(mMallOrderBean.getRemark()); // 备注
      } else {
         binding.o.setText("未填写备注"); // 备注
      }
      binding.t.setText("订单信息");

      // Three colour spans in one line. Example: totalNum 3 and money 59.9 give "共计3件商品 合计:¥59.9".
      String string = "<font color='#888888'>共计" + mMallOrderBean.getTotalNum() + "件商品 </font>"
              + "<font color='#333333'>合计:</font>"
              + "<font color='#FF5A00'>¥" + mMallOrderBean.getMoney() + "</font>";
      binding.H.setText(Html.fromHtml(string));
      binding.E.setText("订单编号：" + mMallOrderBean.getOrderNo());
      binding.A.setText("创建时间：" + mMallOrderBean.getCreateTime());

      // Each optional time is shown only when present and hidden otherwise, so a reload also hides
      // a time that the new data lacks.
      if (mMallOrderBean.getDeliveryTime() != null) {
         binding.B.setVisibility(View.VISIBLE);
         binding.B.setText("发货时间：" + mMallOrderBean.getDeliveryTime());
      } else {
         binding.B.setVisibility(View.GONE);
      }
      if (mMallOrderBean.getPayTime() != null) {
         binding.C.setVisibility(View.VISIBLE);
         binding.C.setText("付款时间：" + mMallOrderBean.getPayTime());
      } else {
         binding.C.setVisibility(View.GONE);
      }
      if (mMallOrderBean.getFinshTime() != null) {
         binding.F.setVisibility(View.VISIBLE);
         binding.F.setText("结束时间：" + mMallOrderBean.getFinshTime());
      } else {
         binding.F.setVisibility(View.GONE);
      }

   }

   /**
    * Counts down downTime seconds in one-second ticks and writes the remaining time into K.
    * Example: 125 s gives sec 125, so the first tick shows 2分5秒. Minutes are taken modulo 60, so
    * 3700 s shows 1分40秒 and the hours are not shown. When the countdown ends, the screen closes.
    */
   private void setDate(long downTime) {
      if (mTimer != null) {
         mTimer.cancel();
      }
      mTimer = new CountDownTimer(downTime * 1000, 1000) {
         @SuppressLint("SetTextI18n")
         @Override
         public void onTick(long millisUntilFinished) {
            // Skips view updates once the activity is finishing.
            if (!isFinishing()) {
               long sec = millisUntilFinished / 1000;
               long minite = sec / 60 % 60;
               long second = sec % 60;
               binding.K.setText("待付款: 剩余" + minite + "分" + second + "秒后自动过期");
            }
         }

         @Override
         public void onFinish() {
            finish();
         }
      }.start();
   }

   /**
    * Marks the chosen method's checkbox as checked and the other as unchecked. With any other
    * mPayType, both images stay as they are.
    */
   private void setPaymentType() {
      if (TextUtils.equals(mPayType, "alipay")) {
         GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_alipay_normal);
         GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_weixin_normal);
      } else if (TextUtils.equals(mPayType, "wechat")) {
         GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_weixin_normal);
         GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_alipay_normal);
      }
   }

   /**
    * 显示底部的弹出的支付类型的Dialog
    */
   private void showPayPop(final String mOrderNo, double mMoney) {
      mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
      LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_pay, null);
      PayType = -1;
      linearLayout.setMinimumWidth(mWidth);
      mDialog.setCanceledOnTouchOutside(true);
      //包括内容的主框架
      LinearLayout content = (LinearLayout) linearLayout.findViewById(R.id.content);
      //支付宝
      RelativeLayout alipayRL = (RelativeLayout) linearLayout.findViewById(R.id.alipayRL);
      mMCheckbox_alipay_normal = (ImageView) linearLayout.findViewById(R.id.checkbox_alipay_normal);
      //微信
      mMCheckbox_weixin_normal = (ImageView) linearLayout.findViewById(R.id.checkbox_weixin_normal);
      RelativeLayout weixinPay = (RelativeLayout) linearLayout.findViewById(R.id.weixinPay);
      TextView tv_money = (TextView) linearLayout.findViewById(R.id.tv_money);
      Button btn_pay = (Button) linearLayout.findViewById(R.id.btn_pay);
      // Tapping the dialog's content area dismisses the dialog.
      content.setOnClickListener(v -> mDialog.dismiss());

      mDialog.setContentView(linearLayout);
      mDialog.show();

      // Anchors the window at the bottom-left with zero offsets, so the minimum-width layout fills
      // the bottom edge.
      Window dialogWindow = mDialog.getWindow();
      dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
      dialogWindow.setWindowAnimations(R.style.dialogstyle);
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      lp.x = 0; // 新位置X坐标
      lp.y = 0; // 新位置Y坐标
      dialogWindow.setAttributes(lp);

      tv_money.setText("¥" + mMoney);

      // Alipay sets PayType 2 and WeChat sets 1; the two assignments must stay in step with the
      // cases in the pay button's switch.
      alipayRL.setOnClickListener(v -> {
         PayType = 2;
         mPayType = "alipay";
         setPaymentType();
      });
      weixinPay.setOnClickListener(v -> {
         PayType = 1;
         mPayType = "wechat";
         setPaymentType();
      });

      // Ignored when isRapidClick reports a rapid click. WeChat also needs the app installed. The
      // progress dialog shown here is closed in handleMsg cases 361 and 362. The amount is sent as
      // the double's string form, so 100.0 is sent as "100.0".
      btn_pay.setOnClickListener(v -> {
         if (!ThirdPartyAppUtils.isRapidClick()) {
            switch (PayType) {
               case -1:
                  ToastUtils.showThrottledToast("请选择支付方式");
                  break;
               case 1:
                  if (ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                     showCustomProgressDialog();
                     HttpParameterUtil.getInstance().requestMallWeiXinPay2(mHandler, mOrderNo, mMoney + "");
                     if (null != mDialog) {
                        mDialog.dismiss();
                     }
                  } else {
                     ToastUtils.showThrottledToast("您还未安装微信");
                  }
                  break;
               case 2:
                  showCustomProgressDialog();
                  HttpParameterUtil.getInstance().requestMallAliPay2(mHandler, mOrderNo, mMoney + "");
                  if (null != mDialog) {
                     mDialog.dismiss();
                  }
                  break;
            }

         }
      });

   }


   /**
    * Negative codes carry a String in obj, which is shown as a toast. 331 carries the detail
    * entry, and 361 and 362 carry the WeChat and Alipay payment replies. 334 and 335 close the
    * screen.
    */
   @Override
   protected void handleMsg(Message msg) {
      switch (msg.what) {
         case -361:
         case -334:
         case -331:
            ToastUtils.showThrottledToast((String) msg.obj);
            break;
         case 331: // 订单详情
            MallOrderDeatilsEntry orderDetailsEntry = (MallOrderDeatilsEntry) msg.obj;
            // setData runs only when both the entry and its data are present, so a reply without
            // data leaves the screen as it is.
            if (null != orderDetailsEntry && null != orderDetailsEntry.getData()) {
               setData(orderDetailsEntry);
            }
            break;
         case 361: { // 微信支付
            cancelCustomProgressDialog();

            WXPayModelEntry wxPayModel = (WXPayModelEntry) msg.obj;
            if (null != wxPayModel) {
               // Copies each field of the server's WeChat reply into a WXPayInfo for startPay.
               WeChatPayStrategy wxPay = WeChatPayStrategy.getInstance();
               WXPayInfo wxPayInfo = new WXPayInfo();
               wxPayInfo.setTimestamp(wxPayModel.getData().getTimestamp());
               wxPayInfo.setSign(wxPayModel.getData().getSign());
               wxPayInfo.setPrepayId(wxPayModel.getData().getPrepayid());
               wxPayInfo.setPartnerId(wxPayModel.getData().getPartnerid());
               wxPayInfo.setAppId(wxPayModel.getData().getAppid());
               wxPayInfo.setNonceStr(wxPayModel.getData().getNoncestr());
               wxPayInfo.setPackageValue(wxPayModel.getData().getPackageX());
               startPay(wxPay, wxPayInfo);
            }
         }
         break;
         case 362: { // 支付宝支付
            cancelCustomProgressDialog();
            AliPayEntry aliPayModel = (AliPayEntry) msg.obj;
            // The sign string is passed on as the Alipay order info; when it is null, the method
            // returns and no payment starts.
            String orderInfo = aliPayModel.getData().getSign();
            if (null == orderInfo) {
               return;
            }
            AliPay aliPay = new AliPay();
            AliPayInfo mALiPayInfo = new AliPayInfo();
            mALiPayInfo.setOrderInfo(orderInfo);
            startPay(aliPay, mALiPayInfo);
         }
         break;
         case 334:
         case 335:
            finish();
            break;
      }
   }

   @Override
   protected ViewBinding createViewBinding() {
      // Stored in the field before it is returned, so the other methods can reach the views
      // through it.
      binding = ActivityMallOrderDetailsBinding.inflate(getLayoutInflater());
      return binding;
   }

   /**
    * The three keyboard overrides pass this activity and the view on to KeyboardUtils.
    */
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

   /**
    * Records the screen width for the payment dialog and resets PayType before sending the first
    * detail request. The isRegistered check avoids registering twice, which EventBus rejects.
    */
   @Override
   protected void initView(Bundle savedInstanceState) {
      WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
      display = wm.getDefaultDisplay(); // 为获取屏幕宽、高
      Point size = new Point();
      display.getSize(size);
      mWidth = size.x;


      binding.M.setText("订单详情");
      PayType = -1;
      mOrderId = getIntent().getStringExtra("id");
      // The reply comes back asynchronously through mHandler as code 331, so fields filled by
      // setData are empty until then.
      HttpParameterUtil.getInstance().requestMallOrderDetails(mHandler, mOrderId);
      if (!EventBus.getDefault().isRegistered(this))
         EventBus.getDefault().register(this); //注册eventbus
   }

   @Override
   protected void initData() {

   }

   /**
    * Sends all six clickable views to onViewClicked, which tells them apart by view id.
    */
   @Override
   protected void initListener() {
      binding.e.setOnClickListener(this::onViewClicked);
      binding.g.setOnClickListener(this::onViewClicked);
      binding.n.setOnClickListener(this::onViewClicked);
      binding.G.setOnClickListener(this::onViewClicked);
      binding.J.setOnClickListener(this::onViewClicked);
      binding.I.setOnClickListener(this::onViewClicked);
   }


   /**
    * 收到刷新通知时重新请求订单详情
    */
   @Subscribe
   public void onEvent(MainEvent event) {
      // Reloads with the same mOrderId and handler, so the reply goes through case 331 and setData
      // again.
      if ("notifyItemChanged".equals(event.getStrSkip())) {
         HttpParameterUtil.getInstance().requestMallOrderDetails(mHandler, mOrderId);
      }
   }

   @Override
   protected void onDestroy() {
      // Unregistering stops further events, and cancelling the timer stops ticks and the timed
      // finish from reaching a destroyed screen.
      super.onDestroy();

      EventBus.getDefault().unregister(this);
      if (mTimer != null) {
         mTimer.cancel();
         mTimer = null;
      }
   }

   /**
    * Back views close the screen. content_schedule opens logistics with the server's order id, and
    * does nothing when there are no shipments.
    */
   @SuppressLint("NonConstantResourceId")
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.btn_back:
         case R.id.content_back:
            finish();
            break;
         case R.id.content_schedule: {
            if (mOrderLogisticsList == null || mOrderLogisticsList.isEmpty()) {
               return;
            }
            Intent intentLogistics = new Intent(mContext, MallOrderLogisticsActivity.class);
            intentLogistics.putExtra("orderId", mOrderid);
            startActivity(intentLogistics);
            break;
         }
         // 联系客服
         case R.id.tv_kf:
            ChatService.getInstance().openChat(MallOrderDetailsActivity.this);
            break;

         // The left action is confirmed first: the cancel or delete request is sent only from the
         // dialog's confirm button. Statuses 2 and 3 have no left action here.
         case R.id.tv_order_left:
            switch (mOrderStatus) {
               case "1": //待付款 取消订单
                  showMessageDialog(this, "温馨提示", "确定要取消此订单？", "确定", "取消", v -> HttpParameterUtil.getInstance().requestMallOrderCancel(mHandler, mOrderId));

                  break;
               case "4": //待评价：删除订单
               case "5": //已评价：删除订单
               case "-1": //已取消：删除订单
                  showMessageDialog(this, "温馨提示", "确定要删除该订单？", "确定", "取消", v -> HttpParameterUtil.getInstance().requestMallOrderDelete(mHandler, mOrderId));

                  break;
            }
            break;
         case R.id.tv_order_right:
            // The right button acts on the last loaded status: pay, change address, view
            // logistics, review the first line, or buy again.
            switch (mOrderStatus) {
               case "1": //待付款
                  showPayPop(mOrderNo, mMoney);
                  break;
               case "2": //待发货
                  Intent intentAddress = new Intent(mContext, MallOrderAddressActivity.class);
                  intentAddress.putExtra("addressId", mAddressId);
                  intentAddress.putExtra("orderId", mOrderId);
                  startActivity(intentAddress);
                  break;
               case "3": //待收货
                  Intent intentLogistics = new Intent(mContext, MallOrderLogisticsActivity.class);
                  intentLogistics.putExtra("orderId", mOrderId);
                  startActivity(intentLogistics);
                  break;
               case "4": //待评价
                  // Only the first line of the first group goes to the review screen, so this case
                  // needs both lists to be non-empty.
                  MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean line = mDetails.get(0).getOrderDetailList().get(0);
                  Intent intentReview = new Intent(mContext, MallProductReviewActivity.class);
                  intentReview.putExtra("imageUrl", line.getImageUrl());
                  intentReview.putExtra("name", line.getName());
                  intentReview.putExtra("brand", line.getBrand());
                  intentReview.putExtra("id", line.getId());
                  intentReview.putExtra("spec", line.getSpecModel());
                  startActivity(intentReview);
                  break;
               case "5": //已评价
               case "-1": //已取消
                  // For buying again, the item list is posted sticky with "NowPay" before the
                  // confirm screen is started.
                  Intent intent3 = new Intent(mContext, ConfirmGoodsPayActivity.class);
                  // Because the event is sticky, the confirm screen still receives mapList if it
                  // registers after startActivity returns.
                  ConfirmOrderEvent event = new ConfirmOrderEvent();
                  event.setList(mapList);
                  event.setStrSkip("NowPay");
                  EventBus.getDefault().postSticky(event);
                  startActivity(intent3);
                  break;
            }
            break;
      }
   }

   /**
    * Sticky, so a ConfirmOrderEvent posted before this activity registered is delivered at
    * registration in initView. Only the "Notice" value starts a notice detail request; other
    * values, including "NowPay", are ignored here.
    */
   @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
   public void onEvent(ConfirmOrderEvent event) {
      if ("Notice".equals(event.getStrSkip())) {
         HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler, event.getId());
         LogUtils.info("", "详情id===========" + event.getId());
      }
   }

   /**
    * Hands the strategy, this activity and the payment info to PayUtils.post. The outcome arrives
    * only through the callback. Success opens the pay-success screen with the order number, type
    * "2" and mCategoryId, then finishes; cancel and error show toasts. The return value is null,
    * and the callers ignore it.
    */
   private <T extends IPayInfo> T startPay(IPayStrategy<T> payStrategy, T mPayInfo) {
      PayUtils.post(payStrategy, MallOrderDetailsActivity.this, mPayInfo, new IPayCallback() {
         @Override
         public void onSuccess() {
            Intent intent = new Intent(mContext, MallOrderPaySuccessActivity.class);
            intent.putExtra("OrderNo", mOrderNo); //订单号
            intent.putExtra("type", "2");
            intent.putExtra("id", mCategoryId); //分类id
            startActivity(intent);
            finish();
         }

         @Override
         public void onCancel() {
            ToastUtils.showThrottledToast("已取消支付");
         }

         @Override
         public void onError(int code, String errorInfo) {
            ToastUtils.showThrottledToast("支付失败");
         }
      });
      return null;
   }

   /**
    * One row per product group: the product name plus a nested list of that group's order lines.
    */
   class MallOrderDeatilsAdapter extends RecyclerView.Adapter<MallOrderDeatilsAdapter.ViewHolder> {
      private Context mContext;
      private List<MallOrderDeatilsEntry.DataBean.DetailsBean> mDataBeans;

      public class ViewHolder extends RecyclerView.ViewHolder {
         TextView tv_goods_name;
         MyRecyclerView recyclerView;

         public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            recyclerView = itemView.findViewById(R.id.recyclerView);
         }
      }

      /**
       * A null list becomes an empty one, so getItemCount and binding can rely on a list being
       * there.
       */
      public MallOrderDeatilsAdapter(Context context, List<MallOrderDeatilsEntry.DataBean.DetailsBean> orderDetails2) {
         if (orderDetails2 == null) {
            orderDetails2 = new ArrayList<>();
         }
         this.mContext = context;
         this.mDataBeans = orderDetails2;
      }

      @NonNull
      @Override
      public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_details, parent, false);
         ViewHolder viewHolder = new ViewHolder(layoutView);
         return viewHolder;
      }

      @Override
      public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         // Each bind builds a new inner adapter and attaches a listener. Item clicks open the
         // goods page by class name, with the line's productSkuId as "id". The right button opens
         // the after-sale application with the line's fields and the current mOrderStatus. The
         // second right-button action opens the after-sale details for the line's saleId.
         MallOrderDeatilsEntry.DataBean.DetailsBean.MallProductBean mMallProduct = mDataBeans.get(position).getMallProduct();
         List<MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean> mOrderDetailList = mDataBeans.get(position).getOrderDetailList();

         if (mMallProduct != null) {
            holder.tv_goods_name.setText(mMallProduct.getName());
         }

         if (mOrderDetailList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(layoutManager);
            MallOrderDeatilItemsAdapter myAdapter = new MallOrderDeatilItemsAdapter(mContext, mOrderDetailList);
            holder.recyclerView.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new OnMallListClickLinstener() {
               @Override
               public void onItemClick(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position) {
                  Bundle mBundle = new Bundle();
                  // 商品详情
                  mBundle.putString("id", data.getProductSkuId());
                  ActivityNavigator.startActivityByName(MallOrderDetailsActivity.this, "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", mBundle);
               }

               @Override
               public void onItemBtnRightClick(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position) {
                  Intent intent3 = new Intent(mContext, MallAfterSaleActivity.class);
                  intent3.putExtra("image", data.getImageUrl());
                  intent3.putExtra("id", data.getId()); // 详情表的商品id
                  intent3.putExtra("status", mOrderStatus);
                  intent3.putExtra("brand", data.getBrand());
                  intent3.putExtra("name", data.getName());
                  intent3.putExtra("spec", data.getSpecModel());
                  intent3.putExtra("price", data.getPrice());
                  intent3.putExtra("num", data.getNum());
                  startActivity(intent3);
               }

               @Override
               public void onItemBtnRightClick2(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position) {
                  // 售后详情
                  Intent intent3 = new Intent(mContext, SaleDetailsActivity.class);
                  intent3.putExtra("id", data.getSaleId());
                  startActivity(intent3);
               }

            });

         }
      }

      @Override
      public int getItemCount() {
         return mDataBeans != null ? mDataBeans.size() : 0;
      }

   }

   /**
    * One row per order line: image, brand and name, spec, price and quantity, plus an optional
    * after-sale button.
    */
   class MallOrderDeatilItemsAdapter extends RecyclerView.Adapter<MallOrderDeatilItemsAdapter.ViewHolder> {
      private Context mContext;
      private List<MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean> mDataBeans;
      private OnMallListClickLinstener mOnItemClickListener = null;

      public class ViewHolder extends RecyclerView.ViewHolder {
         ShapeableImageView goods_image;
         TextView tv_goods_name, tv_order_right, tv_goods_spec, tv_goods_price_and_num;

         public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.goods_image);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
            tv_goods_price_and_num = itemView.findViewById(R.id.tv_goods_price_and_num);
            tv_order_right = itemView.findViewById(R.id.tv_order_right);
         }
      }

      /**
       * As in the outer adapter, a null list is replaced by an empty one.
       */
      public MallOrderDeatilItemsAdapter(Context context, List<MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean> odditionaldata) {
         if (odditionaldata == null) {
            odditionaldata = new ArrayList<>();
         }
         this.mContext = context;
         this.mDataBeans = odditionaldata;
      }

      @NonNull
      @Override
      public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_details_item, parent, false);
         ViewHolder viewHolder = new ViewHolder(layoutView);
         return viewHolder;
      }

      @SuppressLint("SetTextI18n")
      @Override
      public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean mOrderDetailListBean = mDataBeans.get(position);
         // Written on every bind, so mCategoryId holds the category of the line bound most
         // recently; startPay's success intent sends that value.
         mCategoryId = mOrderDetailListBean.getCategoryId(); // 分类id
         GlideImage.getInstance().loadImage(mContext, mOrderDetailListBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
         holder.tv_goods_name.setText(mOrderDetailListBean.getBrand() + " | " + mOrderDetailListBean.getName());
         holder.tv_goods_spec.setText("规格: " + mOrderDetailListBean.getSpecModel());

         // Example: price 29.9 and num 2 render as "¥29.9 ×2", with the price in orange and the
         // rest in grey.
         String string = "<font color='#F06600'>¥" + mOrderDetailListBean.getPrice() + "</font>"
                 + "<font color='#888888'> ×</font>"
                 + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
         holder.tv_goods_price_and_num.setText(Html.fromHtml(string));

         // The line is stored as the tag on both views, and the click lambdas read it back with
         // v.getTag().
         holder.tv_order_right.setTag(mDataBeans.get(position));
         holder.itemView.setTag(mDataBeans.get(position));
         // For statuses 2 to 5, a non-empty saleId shows the after-sale details button; otherwise
         // allowSale shows the application button, and failing that the button is hidden. Every
         // other status hides it. Each branch sets the visibility, so a recycled row never keeps a
         // button from its earlier line.
         switch (mOrderStatus) {
            /**
             * 1：待付款，2：待发货，3：待收货，4：待评价，5：已评价，-1：已取消。
             */
            case "2": //待发货
            case "3": //待收货
            case "4": //待评价
            case "5": //已评价
               if (mOrderDetailListBean.getSaleId() != null && !TextUtils.isEmpty(mOrderDetailListBean.getSaleId())) {
                  holder.tv_order_right.setVisibility(View.VISIBLE);
                  holder.tv_order_right.setText("售后详情");
                  holder.tv_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                  holder.tv_order_right.setOnClickListener(v -> {
                     if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemBtnRightClick2(v, (MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean) v.getTag(), position);
                     }
                  });
               } else {
                  if (mOrderDetailListBean.isAllowSale()) {
                     holder.tv_order_right.setVisibility(View.VISIBLE);
                     holder.tv_order_right.setText("申请售后");
                     holder.tv_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                     holder.tv_order_right.setOnClickListener(v -> {
                        if (null != mOnItemClickListener) {
                           mOnItemClickListener.onItemBtnRightClick(v, (MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean) v.getTag(), position);
                        }
                     });
                  } else {
                     holder.tv_order_right.setVisibility(View.GONE);
                  }
               }
               break;
            default:
               holder.tv_order_right.setVisibility(View.GONE);
               break;
         }

         // The listener field is read at click time, so it does not matter that
         // setOnItemClickListener runs after setAdapter.
         holder.itemView.setOnClickListener((v -> {
            if (null != mOnItemClickListener) {
               mOnItemClickListener.onItemClick(v, (MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean) v.getTag(), position);
            }
         }));

      }

      @Override
      public int getItemCount() {
         return mDataBeans != null ? mDataBeans.size() : 0;
      }

      /**
       * The outer adapter calls this right after creating each inner adapter; until then, clicks
       * are ignored by the null checks.
       */
      public void setOnItemClickListener(OnMallListClickLinstener paramAnonymousOnItemClickListener) {
         this.mOnItemClickListener = paramAnonymousOnItemClickListener;
      }

   }

}
