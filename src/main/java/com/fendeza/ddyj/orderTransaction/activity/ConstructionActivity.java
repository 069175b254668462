/*
 * Shows one demand order from the order taker's side and runs the actions its status allows.
 * initView, and onNewIntent when the instance is reused, takes the order id from the launch intent
 * or from a push-notification payload and requests the detail. handleMsg then routes each reply by
 * its what code, and detail data goes to setNeedsOrder. setNeedsOrder fills the views and stores
 * the status, ids and coordinates that the click handlers read later. The bottom buttons turn the
 * stored mStatus into snatch, arrival, finish-code, wage, appeal or delete actions, and most
 * successful actions end in a fresh detail request. A NeedRefreshEvent posted on EventBus also
 * reloads the detail while the screen is registered, from initData until onDestroy.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.ChatService;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.AppealDetailsActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.adapter.DetailAdapter;
import com.fendeza.ddyj.adapter.RefundMoneyAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityConstructionBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSnatchBean;
import com.fendeza.ddyj.orderTransaction.dialog.ConfirmDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.FinishDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.UserDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.VerificationDialogFragment;
import com.fendeza.ddyj.orderTransaction.utils.MapUtils;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 需求单订单详情
 */
public class ConstructionActivity extends BaseActivity {
    /**
     * Keys read from the JSON that handleOpenClick gets from a notification; the n_extras value is
     * itself a JSON string that must hold the order "id".
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Assigned in createViewBinding and used by every other method, so no view may be touched
     * before that call.
     */
    private ActivityConstructionBinding binding;
    /**
     * Screen width in pixels from initData, used as the minimum width of the bottom map-picker
     * dialog so that it spans the display.
     */
    private int mWidth;
    /**
     * mNeedsId starts from the intent or push payload and is then replaced by the id in each
     * loaded detail; the other fields are copied from the last detail by setNeedsOrder and stay
     * null until the first detail arrives.
     */
    private String mNeedsId, mNeedsPushId, mStatus, mAppealId, mConfirmFlag, mFinishCode, mNeedsNo;
    /**
     * Both stay 0 until a detail loads, and onViewClicked reads 0 as "no location" and ignores
     * taps on the address row.
     */
    private double mLat, mLon;
    private String mAddressName;
    private Display display;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityConstructionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The plain intent extra is read first so that handleOpenClick can replace it when the
        // screen was opened from a notification carrying its own id.
        mNeedsId = getIntent().getStringExtra("id");
        handleOpenClick();
        // The progress dialog is closed at the top of handleMsg, which runs for every reply, error
        // codes included.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
    }

    @Override
    protected void initListener() {
        // Every clickable view funnels into onViewClicked, which drops rapid repeat taps before it
        // switches on the view id.
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.tvService.setOnClickListener(this::onViewClicked);
        binding.tvCallPhone.setOnClickListener(this::onViewClicked);
        binding.contentAddressDate.setOnClickListener(this::onViewClicked);
        binding.tvTitle.setOnClickListener(this::onViewClicked);
        binding.btnOrderRight.setOnClickListener(this::onViewClicked);
        binding.btnOrderLeft.setOnClickListener(this::onViewClicked);
        binding.tvTitle.setOnClickListener(this::onViewClicked);
        binding.contentAbout.setOnClickListener(this::onViewClicked);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FDE44D")
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体变色，必须指定状态栏颜色才可以自动变色，如果不指定颜色则不会自动变色
                .autoNavigationBarDarkModeEnable(true)//自动导航栏字体变色，必须指定导航栏颜色才可以自动变色，如果不指定颜色则不会自动变色
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    @Override
    protected void initData() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
        // The isRegistered guard keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe //刷新订单详情
    public void onRefreshEvent(NeedRefreshEvent needRefreshEvent) {
        // Reloads with whatever mNeedsId holds now, normally the id from the last loaded detail,
        // and opens no progress dialog, unlike the first load.
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Cancelled before the switch so that every reply, success or failure, closes the dialog
        // opened by the request that produced it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 416://单据详情
                NeedsSendDetailBean needsSendDetailBean = (NeedsSendDetailBean) msg.obj;
                // The content is made visible even when the bean or its data is null, and in that
                // case the views keep their layout defaults.
                binding.content.setVisibility(View.VISIBLE);
                if(needsSendDetailBean != null && needsSendDetailBean.getData() != null){
                    setNeedsOrder(needsSendDetailBean);
                }
                break;
            case 425://抢单
                // Reply to the snatch request; setData decides from the result code whether to
                // reload the detail or show a dialog.
                NeedsSnatchBean needsSendBean = (NeedsSnatchBean) msg.obj;
                if(needsSendBean != null && needsSendBean.getData() != null){
                    setData(needsSendBean);
                }
                break;
            case 432:
                ToastUtils.showThrottledToast("操作成功，请等待业主确认");
                // Reloads after the success toast so that the title, tips and buttons follow the
                // order's new status.
                HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
                break;
            case 434://删除订单
                ToastUtils.showThrottledToast("删除订单成功");
                // Screens that listen for NeedRefreshEvent can reload their lists; this screen
                // then closes because the order has been deleted.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            case -416:
            case -483:
                // For these error codes msg.obj carries a message string, which is shown as a
                // throttled toast.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 483://检查申诉后输入完工码
                // Uses the flags stored by the last setNeedsOrder. With confirmFlag "1" and a
                // non-empty finish code, ConfirmDialogFragment gets the code and the id; any other
                // case, such as flag "0" or an empty code, opens FinishDialogFragment with the id
                // only.
                if ("1".equals(mConfirmFlag) && !TextUtils.isEmpty(mFinishCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode", mFinishCode);
                    bundle.putString("id", mNeedsId);
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.getInstance(bundle);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mNeedsId);
                    FinishDialogFragment dialog = FinishDialogFragment.getInstance(bundle);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
                break;
            case -425://抢单失败
            case -424:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        // The rapid-click guard covers every branch, including back.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.tv_title://订单进度
                Intent progress = new Intent(mContext, OrderScheduleActivity.class);
                progress.putExtra("id", mNeedsId);
                startActivity(progress);
                break;
            case R.id.btn_order_right://底部右侧按钮
                setBtnRight();
                break;
            case R.id.btn_order_left://底部左侧按钮
                setBtnLeft();
                break;
            case R.id.tv_service://联系客服
                // Customer chat needs a logged-in user; otherwise the login screen opens and the
                // tap ends there without opening the chat.
                if (!LoginUtils.isLoggedIn(this)) {//跳转到登录页
                    Intent intent1 = new Intent(this, LoginPwdActivity.class);
                    startActivity(intent1);
                    return;
                }
                ChatService.getInstance().openChat(this);
                break;
            case R.id.content_address_date://打开地图
                // Stops navigation before a detail with coordinates and an address has loaded; an
                // order lying exactly on latitude or longitude 0 is treated as missing too.
                if (mLat == 0 || mLon == 0 || TextUtils.isEmpty(mAddressName)) {
                    return;
                }
                showMapNavigation();
                break;
            case R.id.content_about://关于工钱费用说明
                Intent intent = new Intent(this, ProtocolWebViewActivity.class);
                // The fee-explanation page is picked by this type key, which
                // ProtocolWebViewActivity reads.
                intent.putExtra("type", "acceptNeedsExplain");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 选择地图
     */
    private void showMapNavigation() {
        // Bottom-sheet style dialog with three map choices and a cancel row; each map choice
        // passes mLat, mLon and mAddressName to MapUtils and then dismisses the dialog.
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.dialog_navigation, null);
        // mWidth comes from initData, so the sheet is at least as wide as the screen.
        inflate.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        RelativeLayout content_gd = (RelativeLayout) inflate.findViewById(R.id.content_gd);
        RelativeLayout content_bd = (RelativeLayout) inflate.findViewById(R.id.content_bd);
        RelativeLayout content_tx = (RelativeLayout) inflate.findViewById(R.id.content_tx);
        RelativeLayout content_cancel = (RelativeLayout) inflate.findViewById(R.id.content_cancel);
        content_gd.setOnClickListener(v -> {
            MapUtils.goGaoDeMap(ConstructionActivity.this, mLat, mLon, mAddressName);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        content_bd.setOnClickListener(v -> {
            MapUtils.goBaiDuMap(ConstructionActivity.this, mLat, mLon, mAddressName);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        content_tx.setOnClickListener(v -> {
            MapUtils.goTenCentMap(ConstructionActivity.this, mLat, mLon, mAddressName);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        content_cancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        // Showing a dialog on a finished activity can throw BadTokenException, so show is skipped
        // then; the window below is configured either way.
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        // 获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体左下方弹出
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // The window is set up after show. Bottom-left gravity with zero x and y offsets pins the
        // sheet to the lower edge, and the minimum width stretches it across.
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
    }

    /**
     * 点击了右侧按钮
     */
    private void setBtnRight() {
        // Needs mStatus from setNeedsOrder, because a Java switch on a null string throws
        // NullPointerException. The cases follow the right-button labels: "3" snatch, "4" arrival,
        // "6" finish code, "7" to "9" wages, "-1" and "10" delete.
        switch (mStatus) {
            case "-1":
            case "10"://删除订单
                // Deletion is confirmed in a dialog first and sent by mNeedsPushId rather than
                // mNeedsId; success comes back as 434 in handleMsg.
                showMessageDialog(this, "温馨提示", "是否删除此订单", "删除", "取消", v -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mHandler, mNeedsPushId);
                });
                break;
            case "3"://立即接单
                showCustomProgressDialog();
                // The reply arrives as 425 or an error code, and 425 goes on to setData.
                HttpParameterUtil.getInstance().requestMajorNeedsSnatch(mHandler, mNeedsId);
                break;
            case "4"://到达现场
                Bundle bundle = new Bundle();
                bundle.putString("id", mNeedsId);
                // The arrival-verification dialog only receives the order id in its bundle.
                VerificationDialogFragment dialogFragment = VerificationDialogFragment.getInstance(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                break;
            case "6"://输入完工码
                // The finish-code dialog is not opened here: the 483 reply picks which dialog to
                // show, and -483 shows the message as a toast.
                HttpParameterUtil.getInstance().requestMajorCheckAppeal(mHandler, mNeedsId);
                break;
            case "7"://查看工钱
            case "8"://查看工钱
            case "9"://查看工钱
                startActivity(new Intent(mContext, MyWagesActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 点击了左侧按钮
     */
    private void setBtnLeft() {
        // Only statuses for which setNeedsOrder shows the left button are handled: "6", "7" when
        // an appeal id exists, "8" and "9".
        switch (mStatus) {
            case "6"://查看工钱
                startActivity(new Intent(mContext, MyWagesActivity.class));
                break;
            case "7"://申诉详情
                // Same target as the appeal row set up in setNeedsOrder, using the appeal id from
                // the last detail.
                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                intent.putExtra("type", "taker");
                intent.putExtra("id", mAppealId);
                startActivity(intent);
                break;
            case "8"://删除订单
            case "9"://删除订单
                showMessageDialog(this, "温馨提示", "是否删除此订单", "删除", "取消", v -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mHandler, mNeedsPushId);
                });
                break;
            default:
                break;
        }
    }

    /**
     * 抢单后获取到详情数据
     */
    private void setData(NeedsSnatchBean needsSnatchBean) {
        // An empty resultCode means the snatch went through, so the detail is reloaded by the id
        // in the reply rather than by mNeedsId, and setNeedsOrder then adopts that id.
        if (TextUtils.isEmpty(needsSnatchBean.getData().getResultCode()) || needsSnatchBean.getData().getResultCode() == null) {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, needsSnatchBean.getData().getId());
        } else {
            // A non-empty code is matched against the listed values; any other code shows nothing,
            // and the progress dialog has already been closed by handleMsg.
            switch (needsSnatchBean.getData().getResultCode()) {
                case "60022"://没有进行实名认证
                    // The confirm button leads to real-name verification; the message text is the
                    // server's resultMsg.
                    showMessageDialog(this, "温馨提示", needsSnatchBean.getData().getResultMsg(), "去实名认证", "暂时不要", view -> startActivity(new Intent(this, RealNameActivity.class)));
                    break;
                case "404":
                case "60023":
                case "60200":
                case "60918":
                case "60234":
                case "60201":
                case "60937":
                    // These codes only show the server message in a one-button alert.
                    AlertDialogUtil.showAlertDialog(this, "温馨提示", needsSnatchBean.getData().getResultMsg(), "知道了");
                    break;
                case "60916":
                case "60949":
                    showMessageDialog(this, "温馨提示", needsSnatchBean.getData().getResultMsg(), "交保证金", "取消", view -> {
                        // The code is read again at tap time to pick the deposit screen: 60916
                        // opens MarginActivity, and 60949 opens MarginGdActivity.
                        if("60916".equals(needsSnatchBean.getData().getResultCode())){
                            startActivity(new Intent(this, MarginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, MarginGdActivity.class));
                        }
                    });
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setNeedsOrder(NeedsSendDetailBean needsSendDetailBean) {
        // These fields feed the 483 branch of handleMsg and both bottom-button handlers, so every
        // detail load refreshes them.
        mConfirmFlag = needsSendDetailBean.getData().getMajorNeeds().getConfirmFlag();
        mFinishCode = needsSendDetailBean.getData().getMajorNeeds().getFinishCode();
        // "#.##" keeps at most two decimals and drops trailing zeros, so 120.0 prints as "120",
        // 120.5 as "120.5" and 99.456 as "99.46".
        DecimalFormat df = new DecimalFormat("#.##");
        mStatus = needsSendDetailBean.getData().getMajorNeeds().getStatus();
        GlideImage.getInstance().loadImage(this, needsSendDetailBean.getData().getMajorNeeds().getAvatarUrl(),
                R.mipmap.user_shape_icon, binding.userImage);
        // Without a real name, the first three characters of the mobile number plus "***" are
        // shown, so "12345678901" becomes "123***"; this needs a mobile of at least three
        // characters.
        if (needsSendDetailBean.getData().getMajorNeeds().getRealName() == null
                || TextUtils.isEmpty(needsSendDetailBean.getData().getMajorNeeds().getRealName())) {
            String substring = needsSendDetailBean.getData().getMajorNeeds().getMobile().substring(0, 3);
            binding.tvUserName.setText(substring + "***");
        } else {
            binding.tvUserName.setText(CommonUtils2.maskName(needsSendDetailBean.getData().getMajorNeeds().getRealName()));
        }

        NeedsSendDetailBean.DataBean.MajorNeedsBean.MajorNeedsRefund majorNeedsRefund = needsSendDetailBean.getData().getMajorNeeds().getMajorNeedsRefund();
        String confirmFinishTime = needsSendDetailBean.getData().getMajorNeeds().getConfirmFinishTime();
        if (confirmFinishTime != null && !TextUtils.isEmpty(confirmFinishTime)) {
            binding.contentDate.setVisibility(View.VISIBLE);
            // Cuts the last three characters, so a time ending in "hh:mm:ss" is shown as "hh:mm";
            // any non-empty value must be at least three characters long.
            binding.tvConfirmDate.setText(confirmFinishTime.substring(0, confirmFinishTime.length() - 3));
        } else {
            binding.contentDate.setVisibility(View.GONE);
        }
        // hideMobile only hides the call button; its click handler is still replaced further down.
        if (needsSendDetailBean.getData().getMajorNeeds().isHideMobile()) {
            binding.tvCallPhone.setVisibility(View.GONE);
        } else {
            binding.tvCallPhone.setVisibility(View.VISIBLE);
        }
        binding.tvUserDistance.setText(needsSendDetailBean.getData().getMajorNeeds().getDistance() + "km");
        binding.tvTitle.setText(needsSendDetailBean.getData().getMajorNeeds().getStatusStr());
        binding.tvTips.setText(needsSendDetailBean.getData().getMajorNeeds().getStatusTwoStr());
        // needsPushId is what deletion and finish upload send, the appeal id feeds the appeal row
        // and button, and the needs number is passed to the refund screen.
        mNeedsPushId = needsSendDetailBean.getData().getMajorNeeds().getNeedsPushId();
        mAppealId = needsSendDetailBean.getData().getMajorNeeds().getAppealId();
        mNeedsNo = needsSendDetailBean.getData().getMajorNeeds().getNeedsNo();
        // The appeal row and its divider appear only when the appeal id is non-empty.
        if (mAppealId == null || TextUtils.isEmpty(mAppealId)) {
            binding.contentAppeal.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.contentAppeal.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.contentAppeal.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                intent.putExtra("type", "taker");
                intent.putExtra("id", mAppealId);
                startActivity(intent);
            });
        }
        // Each status sets the visibility, text and style of the bottom buttons so that they match
        // setBtnLeft and setBtnRight; a status that is not listed, such as "-1", leaves the
        // buttons as the layout or the previous load left them.
        switch (mStatus) {
            case "4"://已接单-到达现场
                binding.btnUpgrade.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.GONE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setText("到达现场");
                binding.btnOrderRight.setTextColor(Color.parseColor("#888888"));
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_order_bg);
                binding.contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                break;
            case "5"://已到达-上传完工
                binding.btnOrderLeft.setVisibility(View.GONE);
                binding.btnOrderRight.setVisibility(View.GONE);
                // Status "5" swaps both bottom buttons for the upload button, which passes
                // mNeedsPushId to UploadFinishInfoActivity, and setBtnRight has no "5" branch.
                binding.btnUpgrade.setVisibility(View.VISIBLE);
                binding.contentUserInfo.setVisibility(View.VISIBLE);
                binding.btnUpgrade.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, UploadFinishInfoActivity.class);
                    intent.putExtra("needsPushId", mNeedsPushId);
                    startActivity(intent);
                });
                setMargins2();
                break;
            case "6"://输入完工码
                binding.btnUpgrade.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setText("输入完工码");
                binding.btnOrderRight.setTextColor(Color.parseColor("#333333"));
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                binding.btnOrderLeft.setText("查看工钱");
                binding.btnOrderLeft.setTextColor(Color.parseColor("#888888"));
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                binding.contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                break;
            case "7"://申诉详情
                binding.btnUpgrade.setVisibility(View.GONE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                // The left button shows "申诉详情" only when an appeal id exists, so setBtnLeft's "7"
                // branch is reachable only with an id.
                if (mAppealId == null || TextUtils.isEmpty(mAppealId)) {
                    binding.btnOrderLeft.setVisibility(View.GONE);
                } else {
                    binding.btnOrderLeft.setVisibility(View.VISIBLE);
                    binding.btnOrderLeft.setText("申诉详情");
                    binding.btnOrderLeft.setTextColor(Color.parseColor("#888888"));
                    binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                }
                binding.btnOrderRight.setText("查看工钱");
                binding.btnOrderRight.setTextColor(Color.parseColor("#333333"));
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                binding.contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                break;
            case "8"://删除订单
            case "9"://删除订单
                binding.btnUpgrade.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setText("查看工钱");
                binding.btnOrderRight.setTextColor(Color.parseColor("#333333"));
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                binding.btnOrderLeft.setText("删除订单");
                binding.btnOrderLeft.setTextColor(Color.parseColor("#888888"));
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                binding.contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                break;
            case "10"://删除订单
                // Status "10" offers deletion on the right button, which setBtnRight sends by
                // mNeedsPushId.
                setMargins2();
                binding.btnUpgrade.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.GONE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.contentUserInfo.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setText("删除订单");
                binding.btnOrderRight.setTextColor(Color.parseColor("#888888"));
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_order_bg);
                break;
            case "3"://立即接单
                binding.btnUpgrade.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.GONE);
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setText("立即接单");
                binding.btnOrderRight.setTextColor(Color.parseColor("#333333"));
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                // Before the order is taken the contact block is hidden, and setMargins gives the
                // address row its larger top margin.
                binding.contentUserInfo.setVisibility(View.GONE);
                setMargins();
                break;
            default:

                break;
        }
        // The refund row opens NeedsRefundDetailActivity with the refund id and mNeedsNo; the
        // lambda keeps the refund object from this load.
        if (majorNeedsRefund != null) {
            binding.contentRefund.setVisibility(View.VISIBLE);
            binding.viewLine2.setVisibility(View.VISIBLE);
            binding.contentRefund.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                intent.putExtra("id", majorNeedsRefund.getId());
                intent.putExtra("needsNo",mNeedsNo);
                startActivity(intent);
            });
        } else {
            binding.contentRefund.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.GONE);
        }
        binding.tvWorkDate.setText(needsSendDetailBean.getData().getMajorNeeds().getWorkStartTimeStr());
        binding.tvWorkAddress.setText(needsSendDetailBean.getData().getMajorNeeds().getAddress());
        binding.tvAddressName.setText(needsSendDetailBean.getData().getMajorNeeds().getAddressName());
        List<NeedsSendDetailBean.DataBean.OtherMoneyList> otherMoneyList = needsSendDetailBean.getData().getOtherMoneyList();
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> detailsArr = needsSendDetailBean.getData().getMajorNeeds().getDetailsArr();
        String contentCategoryId = needsSendDetailBean.getData().getMajorNeeds().getContentCategoryId();
        double acceptMoney = needsSendDetailBean.getData().getMajorNeeds().getAcceptMoney();

        // A null or "0" category id shows detailsArr as itemised lines, and any other id shows it
        // as priced category cards with a total and an extra-fee list; the first branch calls
        // detailsArr.size(), so detailsArr must be non-null there.
        if(contentCategoryId == null || "0".equals(contentCategoryId)){
            binding.contentPrice.setVisibility(View.GONE);
            binding.contentInfo.setVisibility(View.VISIBLE);
            if(detailsArr.size() > 0){
                for(int i = 0; i < detailsArr.size(); i ++){
                    // If any item is named 综合款项, binding.text is set INVISIBLE, so it keeps its
                    // space in the layout.
                    if("综合款项".equals(detailsArr.get(i).getSubCategoryName())){
                        binding.text.setVisibility(View.INVISIBLE);
                    }
                }
            }
            LinearLayoutManager dLayoutManager = new LinearLayoutManager(this);
            binding.recyclerViewDetail.setLayoutManager(dLayoutManager);
            DetailAdapter dAdapter = new DetailAdapter(mContext, detailsArr, "1");
            binding.recyclerViewDetail.setAdapter(dAdapter);
        } else {
            binding.contentPrice.setVisibility(View.VISIBLE);
            binding.contentInfo.setVisibility(View.GONE);
            LinearLayoutManager layoutManager0 = new LinearLayoutManager(this);
            binding.recyclerViewCategory.setLayoutManager(layoutManager0);
            CategoryAdapter adapter0 = new CategoryAdapter(detailsArr);
            binding.recyclerViewCategory.setAdapter(adapter0);
            // The category total uses the same formatted acceptMoney as tvTotalMoney2 below, so an
            // amount of 350.5 reads "¥350.5" in both.
            String html2 = "<font color='#333333'>总计金额: </font>" + "<font color='#F06600'>¥" + df.format(acceptMoney) + "</font>";
            binding.tvHjMoney.setText(Html.fromHtml(html2));
            // binding.recyclerViewOther gets the extra-fee adapter here. binding.recyclerView is
            // left to the work-image block below.
            if (otherMoneyList != null && otherMoneyList.size() > 0) {
                binding.recyclerViewOther.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerViewOther.setVisibility(View.GONE);
            }
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            binding.recyclerViewOther.setLayoutManager(layoutManager1);
            MyAdapter adapter1 = new MyAdapter(otherMoneyList);
            binding.recyclerViewOther.setAdapter(adapter1);
        }
        String html = "<font color='#333333'>总计金额: </font>" + "<font color='#F06600'>¥" + df.format(acceptMoney) + "</font>";
        // tvTotalMoney2 is filled in both price branches.
        binding.tvTotalMoney2.setText(Html.fromHtml(html));
        // A null or empty note is replaced by a fixed placeholder text.
        if (TextUtils.isEmpty(needsSendDetailBean.getData().getMajorNeeds().getNote())) {
            binding.tvNote.setText("发单人未填写具体说明");
        } else {
            binding.tvNote.setText(needsSendDetailBean.getData().getMajorNeeds().getNote());
        }
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.WorkImagesArrBean> wImages = needsSendDetailBean.getData().getMajorNeeds().getWorkImagesArr();
        List<String> imgList = new ArrayList<>();
        // Each URL goes into both lists: imgList feeds the thumbnail grid and photoSnap the
        // full-screen viewer, which opens at the tapped position, so tapping the third thumbnail
        // passes currentPosition 2.
        if (wImages != null && wImages.size() > 0) {
            binding.contentImage.setVisibility(View.VISIBLE);
            Bean photoSnap = new Bean();
            for (int i = 0; i < wImages.size(); i++) {
                imgList.add(wImages.get(i).getUrl());
                photoSnap.getPhoto().add(wImages.get(i).getUrl());
            }
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(0);
            manager.setFlexWrap(1);
            manager.setAlignItems(4);
            manager.setJustifyContent(0);
            binding.recyclerView.setLayoutManager(manager);
            ImageAdapter imageAdapter = new ImageAdapter(imgList);
            binding.recyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(ConstructionActivity.this, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("photo", photoSnap);
                startActivity(intent); // 開啟Activity
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            });
        } else {
            binding.contentImage.setVisibility(View.GONE);
        }
        binding.tvOrderNo.setText(needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
        String createTime = needsSendDetailBean.getData().getMajorNeeds().getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            // createTime is trimmed the same way as the confirm time, and when it is empty tvDate
            // keeps its previous text.
            binding.tvDate.setText(createTime.substring(0, createTime.length() - 3));
        }
        // Location used by the map dialog; mAddressName takes getAddress, not the addressName
        // shown in tvAddressName.
        mLat = needsSendDetailBean.getData().getMajorNeeds().getLat();
        mLon = needsSendDetailBean.getData().getMajorNeeds().getLon();
        mAddressName = needsSendDetailBean.getData().getMajorNeeds().getAddress();
        // From here on, reloads and actions use the id that the loaded detail returned.
        mNeedsId = needsSendDetailBean.getData().getMajorNeeds().getId();
        //复制
        binding.tvCopy.setText(Html.fromHtml("<font color='#888888'>| </font>" + "<font color='#F06600'>复制</font>"));
        // Copies the needs number from this load's bean to the clipboard and repeats it in the
        // toast.
        binding.tvCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) ConstructionActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
            cm.setPrimaryClip(mClipData);
            ToastUtils.showThrottledToast("复制成功: " + needsSendDetailBean.getData().getMajorNeeds().getNeedsNo());
        });
        // When the list is non-null, the extra-fee list gets a fresh adapter in either price
        // branch, while its visibility is set only in the category branch.
        if (otherMoneyList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerViewOther.setLayoutManager(layoutManager);
            MyAdapter adapter = new MyAdapter(otherMoneyList);
            binding.recyclerViewOther.setAdapter(adapter);
        }
        // With more than one contact the whole bean goes to UserDialogFragment; otherwise
        // ACTION_DIAL opens the dialer prefilled with the order's mobile without placing the call.
        // mUserList must be non-null when the button is tapped.
        List mUserList = needsSendDetailBean.getData().getNeedsContactArr();
        binding.tvCallPhone.setOnClickListener(v -> {
            if (mUserList.size() > 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("needsOrderBean", needsSendDetailBean);
                bundle.putString("image", needsSendDetailBean.getData().getMajorNeeds().getAvatarUrl());
                UserDialogFragment dialog = UserDialogFragment.getInstance(bundle);
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + needsSendDetailBean.getData().getMajorNeeds().getMobile());
                intent.setData(data);
                startActivity(intent);
            }
        });

        List<NeedsSendDetailBean.DataBean.RefundMoneyList> refundMoneyList = needsSendDetailBean.getData().getRefundMoneyList();
        // A null list leaves contentRefundMoney as it was, and an empty list hides it.
        if (refundMoneyList != null) {
            if (refundMoneyList.size() > 0) {
                binding.contentRefundMoney.setVisibility(View.VISIBLE);
                binding.tvRefundMoneyTips.setText("退款详情");
                LinearLayoutManager layoutManagerR = new LinearLayoutManager(this);
                binding.recyclerViewRefund.setLayoutManager(layoutManagerR);
                RefundMoneyAdapter refundMoneyAdapter = new RefundMoneyAdapter(refundMoneyList, "accept");
                binding.recyclerViewRefund.setAdapter(refundMoneyAdapter);
                refundMoneyAdapter.setListener((view, refundMoney, position) -> {
                    // Any appealId other than the string "0" opens appeal details; with "0", the
                    // refund detail opens only for a needsRefundId that is neither "0" nor empty,
                    // and otherwise the tap does nothing.
                    if (!"0".equals(refundMoney.getAppealId())) {//进入申诉详情
                        Intent i = new Intent(mContext, AppealDetailsActivity.class);
                        i.putExtra("id", refundMoney.getAppealId());
                        i.putExtra("type", "taker");
                        startActivity(i);
                    } else {
                        String needsRefundId = refundMoney.getNeedsRefundId();
                        if (!"0".equals(needsRefundId) && !TextUtils.isEmpty(needsRefundId)) {
                            Intent intent1 = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent1.putExtra("id", refundMoney.getNeedsRefundId());
                            intent1.putExtra("needsNo",refundMoney.getNeedsNo());
                            startActivity(intent1);
                        }
                    }
                });
            } else {
                binding.contentRefundMoney.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Margins are in pixels, and new LayoutParams replace the address row's current ones, so its
     * parent must be a LinearLayout. The 75 top margin is used only for status "3", where the
     * contact block is hidden; setMargins2 gives 25 for the other statuses.
     */
    private void setMargins() {
        LinearLayout.LayoutParams mLinearLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayout.setMargins(27, 75, 27, 0);//4个参数按顺序分别是左上右下
        binding.contentAddressDate.setLayoutParams(mLinearLayout);
    }

    private void setMargins2() {
        LinearLayout.LayoutParams mLinearLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayout.setMargins(27, 25, 27, 0);//4个参数按顺序分别是左上右下
        binding.contentAddressDate.setLayoutParams(mLinearLayout);
    }

    /**
     * Lists detailsArr as category cards with image, name, unit price and count; a null list is
     * treated as empty.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> mDataBeans;

        public CategoryAdapter(List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> mDataBeans) {
            if (mDataBeans == null) {
                this.mDataBeans = new ArrayList<>();
            } else {
                this.mDataBeans = mDataBeans;
            }
        }

        @NonNull
        @Override //关联自定义布局
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_category_name.setText(mDataBeans.get(position).getSubCategoryName());
            // Price and count both go through CommonUtils2.formatDecimal, and the count follows
            // "×".
            String html0 = "<font color='#666666'>工价: </font>" + "<font color='#333333'>¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_category_money.setText(Html.fromHtml(html0));
            holder.tv_category_price.setText("数量: ×" + CommonUtils2.formatDecimal(mDataBeans.get(position).getWorkCount()));
            GlideImage.getInstance().loadImage(ConstructionActivity.this, mDataBeans.get(position).getSubImageUrl(), R.mipmap.zhanweitu, holder.image);


        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;
            TextView tv_category_name;
            TextView tv_category_price;
            TextView tv_category_money;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                image = (ShapeableImageView) itemView.findViewById(R.id.image);
                tv_category_name = (TextView) itemView.findViewById(R.id.tv_category_name);
                tv_category_price = (TextView) itemView.findViewById(R.id.tv_category_price);
                tv_category_money = (TextView) itemView.findViewById(R.id.tv_category_money);
            }
        }
    }


    /**
     * Lists the extra-fee entries; each row's title, amount, colour and note depend on the entry's
     * money type.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        List<NeedsSendDetailBean.DataBean.OtherMoneyList> mDataBeans;

        public MyAdapter(List<NeedsSendDetailBean.DataBean.OtherMoneyList> mDataBeans) {
            if (mDataBeans == null) {
                this.mDataBeans = new ArrayList<>();
            } else {
                this.mDataBeans = mDataBeans;
            }
        }

        @NonNull
        @Override //关联自定义布局
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The colour captured when the holder was created is restored first, because holders
            // are recycled: a type "4" row turns the amount orange, and a later row reusing that
            // holder would stay orange without this reset.
            holder.tv_money.setTextColor(holder.moneyColor);
            // Types "2", "4" and "7" show the note line, while "3", "1" and unknown types hide it;
            // type "7" with status "3" prefixes 退款失败 to the amount.
            switch (mDataBeans.get(position).getMoneyType()) {
                case "2":
                    holder.tv_note.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    break;
                case "4":
                    holder.tv_note.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    holder.tv_money.setTextColor(Color.parseColor("#F06600"));
                    break;
                case "7":
                    holder.tv_note.setVisibility(View.VISIBLE);
                    if ("3".equals(mDataBeans.get(position).getStatus())) {
                        holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                        holder.tv_money.setText("退款失败 ¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    } else {
                        holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                        holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    }
                    break;
                case "3":
                    holder.tv_note.setVisibility(View.GONE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    break;
                case "1":
                default:
                    holder.tv_note.setVisibility(View.GONE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    break;
            }
            // The note text is set for every row, hidden or not: the remark in parentheses, so
            // "材料" becomes "(材料)", or a placeholder when it is empty.
            if (TextUtils.isEmpty(mDataBeans.get(position).getRemark())) {
                holder.tv_note.setText("(未填写备注)");
            } else {
                holder.tv_note.setText("(" + mDataBeans.get(position).getRemark() + ")");
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_note;
            TextView tv_money;
            int moneyColor;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_note = (TextView) itemView.findViewById(R.id.tv_note);
                tv_money = (TextView) itemView.findViewById(R.id.tv_money);
                // The colour the layout gives tv_money, kept so onBindViewHolder can undo the
                // orange override.
                moneyColor = tv_money.getCurrentTextColor();
            }
        }
    }


    /**
     * Thumbnail grid for the work images; clicks go to the listener that setNeedsOrder installs.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private List<String> mDataBeans;
        private OnItemClickListener mOnItemClickListener;

        public ImageAdapter(List<String> mDataBeans) {
            if (mDataBeans == null) {
                this.mDataBeans = new ArrayList<>();
            } else {
                this.mDataBeans = mDataBeans;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(ConstructionActivity.this, mDataBeans.get(position), R.mipmap.zhanweitu, holder.mImageView);
            // The listener is read at bind time, so only rows bound after setOnItemClickListener
            // get it; setNeedsOrder sets it right after setAdapter, before the rows are laid out.
            if (mOnItemClickListener != null) {
                //为ItemView设置监听器
                holder.mImageView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.mImageView, holder.getLayoutPosition()));
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView mImageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = (ShapeableImageView) itemView.findViewById(R.id.iv_image);
            }
        }

        /**
         * Must be called before rows are bound, since onBindViewHolder reads it then.
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }
    }


    /**
     * 获取推送SDK 名称
     *
     * @param pushType 推送SDK 类型
     * @return 推送SDK 名称
     */
    private String getPushSDKName(byte pushType) {
        // Turns the rom_type byte into a platform name that is used only in the log line; 0, which
        // optInt returns for a missing key, and any value not listed give "jpush".
        String name;
        switch (pushType) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
            case 6:
                name = "asus";
                break;
            default:
                name = "jpush";
        }
        return name;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so refresh events stop once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent, and so handleOpenClick, read the new intent; the rest repeats
        // the initView sequence for the new order.
        setIntent(intent);
        mNeedsId = getIntent().getStringExtra("id");
        handleOpenClick();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
    }

    /**
     * Reads the notification payload from the intent's data URI or, failing that, from the
     * "JMessageExtra" extra, and does nothing when both are empty.
     */
    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        String content = null;
        //根据Scheme获取内容
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG", "msg binding.content is " + content);
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);

                // 获取消息体中的msg_id
                String msg_id = obj.optString(KEY_MSGID);
                // 获取消息体中的rom_type
                byte plat = (byte) obj.optInt(KEY_WHICH_PUSH_SDK);

                String nTitle = obj.optString(KEY_TITLE);
                obj.optString(KEY_CONTENT);
                String nExtras = obj.optString(KEY_EXTRAS);

                // n_extras must be a JSON object string with an "id". A missing n_extras gives "",
                // which fails to parse, and a missing id makes getString throw; either way the
                // catch only logs, mNeedsId keeps the intent value and no open is reported.
                JSONObject jsonObject = new JSONObject(nExtras);
                mNeedsId = jsonObject.getString("id");
                String msg = "";
                String contents = "msgId:" + String.valueOf(msg_id) +
                        "\ntitle:" + String.valueOf(nTitle) +
                        "\nbinding.content:" + String.valueOf(binding.content) +
                        "\nextras:" + String.valueOf(nExtras)+
                        "\nplatform:" + getPushSDKName(plat);
                msg = "获取厂商通道消息======================" + contents;

                LogUtils.info("", msg);

                //上报通知点击事件
                JPushInterface.reportNotificationOpened(this, msg_id, plat, content);
            } catch (JSONException e) {
                LogUtils.error("TAG", "parse notification error");
            }
        }
    }

    @Override
    public void showKeyboard(View view) {
        // The keyboard overrides all hand the activity and view to KeyboardUtils.
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
