/*
 * Shows one dispatched order in a full-screen window, plays its voice prompt, and lets the user
 * accept it, close it or ask for a different one. The order id comes from the "id" extra or, when
 * the screen is opened from a push notification, from the JSON that handleOpenClick parses.
 * onCreate and onNewIntent both request the order details. The reply travels through MyHandler to
 * handleMsg, which fills the views and starts a new MediaPlayer whose volume follows a mute switch
 * stored in preferences. Accepting or closing releases the player and finishes; accepting also
 * resets NewHomeFragment's static order button and loader.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.databinding.ActivityGrabAnOrderBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;
import com.fendeza.ddyj.orderTransaction.fragment.NewHomeFragment;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import loading.LoadingDialog;

public class GrabAnOrderActivity extends Activity {

    /**
     * Order id taken from the loaded details and sent by the close, accept and change actions; it
     * is null until details arrive.
     */
    private String mNeedsId;
    /**
     * At most one player exists; each path that drops it releases it and sets the field to null.
     */
    private MediaPlayer mPlayer;

    private LoadingDialog mLoadingDailog;
    private String mId;
    /**
     * 标题
     */
    private static final String KEY_TITLE = "n_title";
    /**
     * 消息内容
     */
    private static final String KEY_CONTENT = "n_content";
    /**
     * 消息id
     */
    private static final String KEY_MSGID = "msg_id";
    /**
     * 厂商通道名称
     */
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    /**
     * 附加字段
     */
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Time of the last accepted change request, used for the 1.5-second debounce in changeNeeds.
     */
    private long oldTime = 0;

    private ActivityGrabAnOrderBinding binding;

    /**
     * Holds the activity weakly so queued replies do not keep it alive; once it is collected,
     * messages are dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<GrabAnOrderActivity> mImpl;

        MyHandler(GrabAnOrderActivity impl) {
            mImpl = new WeakReference<GrabAnOrderActivity>(impl);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

    private MyHandler mHandler = new MyHandler(this);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGrabAnOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The loading dialog must exist before any reply arrives, because handleMsg dismisses it.
        initLoadingDialog();
        initView();
    }

    private void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Both codes carry a NeedsSendDetailBean; a null bean or null data leaves the
            // previously shown order unchanged.
            case 416:
            case 424:
                NeedsSendDetailBean needsSendDetailBean = (NeedsSendDetailBean) msg.obj;
                if (needsSendDetailBean != null && needsSendDetailBean.getData() != null) {
                    setNeedsData(needsSendDetailBean.getData());
                }
                break;
            // The failure code carries the error text as a String.
            case -424:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            default:
                break;
        }
    }


    private void initView() {
        binding.ivClose.setOnClickListener(this::onViewClicked);
        binding.btnOrder.setOnClickListener(this::onViewClicked);
        binding.tvChangeOrder.setOnClickListener(this::onViewClicked);
        // Forces the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // This is a first value only: handleOpenClick overwrites it with the id inside the
        // notification extras when those parse, so the request uses the notification's id.
        mId = getIntent().getStringExtra("id");
        handleOpenClick();
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mId);
    }


    @SuppressLint("SetTextI18n")
    private void setNeedsData(NeedsSendDetailBean.DataBean data) {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 2.50 prints "2.5", 3.0
        // prints "3" and 1.234 prints "1.23".
        NumberFormat df = new DecimalFormat("#.##");
        // Distance and wage are inserted as received, without the decimal formatting used for the
        // work count.
        String d = "<font color='#333333'>距您: </font><font color='#333333'><big>" +
                data.getMajorNeeds().getDistance() + "</big>公里</font>";
        binding.tvDistance.setText(Html.fromHtml(d));

        String d1 = "<font color='#333333'>工钱: </font><font color='#333333'><big>" +
                data.getMajorNeeds().getAcceptMoney() + "</big>元</font>";
        binding.tvMoney.setText(Html.fromHtml(d1));
        String d2 = "<font color='#666666'>服务时间: </font><font color='#333333'>　" +
                data.getMajorNeeds().getWorkStartTimeStr() + "</font>";
        binding.tvWorkDate.setText(Html.fromHtml(d2));
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> list =
                data.getMajorNeeds().getDetailsArr();
        // Only the first detail entry is shown, so the list must hold at least one entry.
        String unitName1 = list.get(0).getSubCategoryName();
        double workCount = list.get(0).getWorkCount();
        String unitName = list.get(0).getUnitName();
        binding.tvWork.setText("服务内容:");
        binding.tvWorkContent.setText(data.getMajorNeeds().getCategoryName()
                + "-" + unitName1);
        String d3 = "<font color='#666666'>服务总量: </font><font color='#333333'>　"
                + df.format(workCount) +
                "/" + unitName + "</font>";
        binding.tvWorkCount.setText(Html.fromHtml(d3));
        String d4 = "<font color='#333333'>" + data.getMajorNeeds().getAddress() + "</font>";
        binding.tv.setText("服务地点:");
        binding.tvWorkAddress.setText(Html.fromHtml(d4));
        mNeedsId = data.getMajorNeeds().getId();

        try {
            // Details can load again after a change request or a new intent, so any earlier player
            // is released before a new one is built.
            if (mPlayer != null) {
                mPlayer.pause();
                mPlayer.release(); // 如果您不再播放声音，请释放掉资源
                mPlayer = null;
            }
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(data.getMajorNeeds().getVoiceUrl());
            // prepareAsync returns at once; playback starts in the prepared callback, which also
            // stops NewHomeFragment's static player so only this prompt is heard.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mediaPlayer -> {
                mPlayer.start();
                if (NewHomeFragment.mMediaPlayer != null) {
                    NewHomeFragment.mMediaPlayer.stop();
                }
            });

            // Returning false leaves the error unhandled, and playback simply does not happen.
            mPlayer.setOnErrorListener((mp, what, extra) -> false);
        } catch (IOException e) {
            // If the source cannot be set, the exception is only printed and the field keeps an
            // unprepared player.
            e.printStackTrace();
        }
        // The stored mute choice, off by default, is applied before preparation finishes, so the
        // prompt starts at the chosen volume.
        if (PrefsHelper.getInstance().getBoolean("KEY_APP_CHECK_VOICE2", false)) {
            binding.checkVice.setChecked(true);
            binding.tvVice.setText("静音接单");
            if (mPlayer != null) {
                mPlayer.setVolume(0, 0);
            }
        } else {
            binding.tvVice.setText("听音接单");
            binding.checkVice.setChecked(false);
            if (mPlayer != null) {
                mPlayer.setVolume(1, 1);
            }
        }
        // Toggling changes the current player's volume and saves the choice, so the next order
        // opens with the same setting.
        binding.checkVice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (mPlayer != null) {
                    mPlayer.setVolume(0, 0);
                }
                binding.tvVice.setText("静音接单");
                PrefsHelper.getInstance().putBoolean("KEY_APP_CHECK_VOICE2", true);
            } else {
                if (mPlayer != null) {
                    mPlayer.setVolume(1, 1);
                }
                binding.tvVice.setText("听音接单");
                PrefsHelper.getInstance().putBoolean("KEY_APP_CHECK_VOICE2", false);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop, reset and release run in that order, and the field is cleared so no later path
        // touches a released player.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.reset(); // 如果您不再播放声音，请释放掉资源
            mPlayer.release(); // 如果您不再播放声音，请释放掉资源
            mPlayer = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so only the close, accept and change controls leave this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent() in handleOpenClick reads the new notification rather
        // than the one that first launched the activity.
        setIntent(intent);
        mId = getIntent().getStringExtra("id");

        handleOpenClick();
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mId);
    }

    /**
     * 获取厂商通道名称
     */
    private String getPushSDKName(byte id) {
        // Maps the rom_type byte to a channel label that is used only in the log line; 0, 7 and
        // any unlisted value keep "jpush".
        String name = "jpush";
        switch (id) {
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
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
            default:
                break;
        }
        return name;
    }


    private void handleOpenClick() {

        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        String content = null;
        // Looks at the intent's data URI first, then falls back to the "JMessageExtra" extra.
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG", "msg content is " + content);

        // With no notification payload, the id read from the "id" extra is kept and nothing is
        // reported.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            String msg_id = jsonObject.optString(KEY_MSGID);
            // optInt returns 0 when the key is absent, and the value is narrowed to a byte for the
            // report call.
            byte rom_type = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String content1 = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);
            // The extras field is itself JSON text; if it is malformed or lacks "id", the
            // JSONException skips the rest, leaving mId unchanged and the open unreported.
            mId = new JSONObject(extras).getString("id");
            String s = "msgId:" + String.valueOf(msg_id)
                    + "\ntitle:" + String.valueOf(title)
                    + "\ncontent:" + String.valueOf(content1)
                    + "\nextras:" + String.valueOf(extras) +
                    "\nplatform:" + getPushSDKName(rom_type);
            LogUtils.info("", "获取厂商通道消息======================" + s);


            // Reports the notification open to JPush with the message id, channel byte and raw
            // payload.
            JPushInterface.reportNotificationOpened(this, msg_id, rom_type, content);
        } catch (JSONException e) {
            LogUtils.error("TAG", "parse notification error");
        }
    }

    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.iv_close:
                if (mPlayer != null) {
                    mPlayer.pause(); // 暂停播放
                    mPlayer.reset(); // 如果您不再播放声音，请释放掉资源
                    mPlayer.release(); // 如果您不再播放声音，请释放掉资源
                    mPlayer = null;
                }
                // The close request is sent and the activity finishes at once, without waiting for
                // a reply.
                HttpParameterUtil.getInstance().requestMajorNeedsAcceptClose(mHandler, mNeedsId);
                finish();
                break;
            case R.id.btn_order:
                mIntent = new Intent(this, ConstructionActivity.class);
                mIntent.putExtra("id", mNeedsId);
                startActivity(mIntent);
                // Clears the accepting flag and returns the home fragment's static widgets to the
                // idle "我要接单" state before leaving.
                MyApplication.isAcceptingMajorOrders = false;
                NewHomeFragment.iconLoading.clearAnimation();
                NewHomeFragment.iconLoading.setVisibility(View.GONE);
                NewHomeFragment.tvJiedan.setText("我要接单");
                NewHomeFragment.tvJiedan.setTextColor(Color.parseColor("#333333"));
                NewHomeFragment.ivJidan.setVisibility(View.VISIBLE);
                NewHomeFragment.btnOrder_bg.setBackgroundResource(R.drawable.shape_jiedan);
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.reset(); // 如果您不再播放声音，请释放掉资源
                    mPlayer.release(); // 如果您不再播放声音，请释放掉资源
                    mPlayer = null;
                }
                finish();
                break;
            case R.id.tv_change_order:
                changeNeeds();
                break;
            default:
                break;
        }
    }

    private void changeNeeds() {

        Date date = new Date();
        // Presses under 1500 ms apart are ignored: with a press at t, a press at t+1000 returns
        // here and one at t+1600 goes through. oldTime changes only on presses that go through.
        if (date.getTime() - oldTime < 1500) {
            return;
        }

        oldTime = new Date().getTime();
        // The current prompt is released before a new order is requested; the reply builds a fresh
        // player in setNeedsData.
        if (mPlayer != null) {
            mPlayer.pause(); // 暂停播放
            mPlayer.release(); // 如果您不再播放声音，请释放掉资源
            mPlayer = null;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsChange(mHandler, mNeedsId);
    }

    public void showCustomProgressDialog() {
        // Skipped when CommonUtils2.isActivityGone reports the activity gone, so no dialog is
        // shown on or dismissed from a finished window.
        if (!CommonUtils2.isActivityGone(this)) {
            mLoadingDailog.show();
        }
    }

    public void cancelCustomProgressDialog() {
        if (!CommonUtils2.isActivityGone(this)) {
            mLoadingDailog.dismiss();
        }
    }

    public void initLoadingDialog() {
        // Created only once, so repeated calls reuse the same dialog.
        if (mLoadingDailog == null) {
            mLoadingDailog = new LoadingDialog();
            mLoadingDailog.init(this);
        }
    }
}
