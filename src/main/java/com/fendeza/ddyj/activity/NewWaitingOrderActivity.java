/*
 * Shows an order that is still waiting for workers: a tabbed pager holds a worker-info fragment
 * and an order-info fragment, an indicator spins, and a sound can play. The order id, starting tab
 * and sound flag come from intent extras. When the intent carries a push notification payload that
 * parses, handleOpenClick overwrites them from it. OrderEvent posts arriving over EventBus update
 * the tip line and decide whether the toolbar's right label can start a cancel. Confirming the
 * cancel sends a request whose reply is handled in handleMsg, and onNewIntent repeats the extra
 * parsing and sound for a reused instance.
 */
package com.fendeza.ddyj.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWaitingBinding;
import com.fendeza.ddyj.event.OrderEvent;
import com.fendeza.ddyj.fragment.MasterInforFragment;
import com.fendeza.ddyj.fragment.NeedsInfoFragment;
import com.fendeza.ddyj.model.CancelSendOrderEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.AnimatorFactory;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

public class NewWaitingOrderActivity extends BaseActivity {

    private ActivityWaitingBinding binding;
    /**
     * Titles and fragments are read by the same pager position: 0 is the worker tab and 1 the
     * order tab.
     */
    private String[] titles = new String[]{"师傅信息", "订单信息"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set from extras in initView and onNewIntent and overwritten by handleOpenClick when a
     * payload parses; orderId is what the cancel request sends.
     */
    private String orderId;
    private String orderType;
    private String voiceType;
    private ObjectAnimator animator;
    private MediaPlayer mediaPlayer;

    /**
     * 获取厂商通用消息点击事件
     */
    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        // The payload is taken from the intent data URI first and from the JMessageExtra extra
        // only if that is empty; with neither present the method returns and the extras already
        // read stay in effect.
        String data = null;
        if (getIntent().getData() != null){
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null){
            data  = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG","msg content is " + data);
        if (TextUtils.isEmpty(data)){
            return;
        }
        try {
            JSONObject json = new JSONObject(data);

            String msgId = json.optString("msg_id");
            // A missing rom_type key yields 0, which getPushSDKName sends to its default name; the
            // byte is also passed on to the open report.
            byte rom_type = (byte) json.optInt("rom_type");
            String n_title = json.optString("n_title");
            String n_content = json.optString("n_content");
            String n_extras = json.optString("n_extras");
            // n_extras is itself a JSON string; if it is absent or has no id, the JSONException is
            // caught below before any field is assigned, so orderId, voiceType and orderType keep
            // their intent values.
            JSONObject jsonObject = new JSONObject(n_extras);
            orderId = jsonObject.getString("id");
            // A parsed notification switches the sound on and selects type "0", which initView
            // maps to the first tab.
            voiceType = "voice";
            orderType = "0";

            String summary = "获取厂商通道消息"+
                            "======================" +
                            "msgId:" + msgId +
                            "\ntitle:" + n_title +
                            "\ncontent:" + n_content +
                            "\nextras:" + n_extras +
                            "\nplatform:" + getPushSDKName(rom_type);
            LogUtils.info("",summary);
            // Reports the open back to the push SDK along with the raw payload string.
            JPushInterface.reportNotificationOpened(this,msgId,rom_type,data);
        } catch (JSONException e) {
            LogUtils.error("TAG","parse notification error");
        }
    }

    /**
     * Called at the start of initView so the subscriber exists before any OrderEvent arrives;
     * onDestroy unregisters it.
     */
    private void initEventBus() {
        // The isRegistered check keeps register from running a second time for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs from the prepared callback and starts the field player, which is the instance most
     * recently created by setPlayVoice.
     */
    private void startPlayer(MediaPlayer mp){
        if(mediaPlayer!=null){
            mediaPlayer.start();
        }
    }

    /**
     * Only the value "voice" plays; any other value, including null when the extra is absent, does
     * nothing. Each call releases the previous player and builds a new one from the raw voice
     * resource, so a second intent restarts the sound instead of layering a second player.
     */
    private void setPlayVoice(String type){
        if("voice".equals(type)){
            try {
                if(mediaPlayer!=null){
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                AssetFileDescriptor  assetFileDescriptor = getResources().openRawResourceFd(R.raw.voice);
                mediaPlayer.setDataSource(assetFileDescriptor .getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor .getLength());
                // Preparation is asynchronous, so playback begins in the prepared listener rather
                // than here; the descriptor can be closed once setDataSource has returned.
                mediaPlayer.prepareAsync();
                assetFileDescriptor.close();
                mediaPlayer.setOnPreparedListener(mp -> {
                    startPlayer(mp);
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void handleMsg(Message msg) {
        // Handles the reply to cancelOrderRequest: the negative code carries an error string and
        // the positive code a CancelSendOrderEntry, and both close the progress dialog.
        switch (msg.what) {
            case -173:
                cancelCustomProgressDialog();
                String erroinfo = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, erroinfo);

                break;
            case 173:
                cancelCustomProgressDialog();
                CancelSendOrderEntry cancelOrderEntry = (CancelSendOrderEntry) msg.obj;
                if (cancelOrderEntry != null) {
                    // Result code 60209 shows the server's message and keeps the screen open; any
                    // other result, including null data, shows the success toast and finishes. A
                    // null entry only closes the dialog.
                    if (cancelOrderEntry.getData() != null &&
                            "60209".equals(String.valueOf(cancelOrderEntry.getData().getResultCode()))) {
                        ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, cancelOrderEntry.getData().getResultMsg());
                    } else {
                        ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消成功");
                        finish();
                    }
                }
                break;
            default:
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The indicator repeats without end until onDestroy cancels it.
        animator = AnimatorFactory.createAnimator(binding.ivLd);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();
        binding.toolbar.tvTitleCenterName.setText("订单详情");
        binding.toolbar.tvTitleRightName.setText("停止找人");

        // Read before handleOpenClick so that a notification payload can override them.
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("type");
        voiceType = getIntent().getStringExtra("voice");
        boolean hideMobile = getIntent().getBooleanExtra("hideMobile", false);

        handleOpenClick();

        // Both fragments receive the same bundle with the order id and the hideMobile flag.
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putBoolean("hideMobile", hideMobile);

        fragments.add(MasterInforFragment.getInstance(this, bundle));
        fragments.add(NeedsInfoFragment.getInstance(bundle));

        // The adapter reads the fragments list, so both fragments are added before it is attached.
        binding.viewPager.setAdapter(new OrderFragmentPagerAdapter(getSupportFragmentManager()));
        // With two pages and a limit of 2, neither page leaves the offscreen range when tabs
        // switch.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tvTips.setText("提示: 多个师傅正在接单中…");

        // Type "0" opens the worker tab and "1" the order tab; any other value leaves the pager on
        // its first page.
        switch (orderType) {
            case "0":
                binding.viewPager.setCurrentItem(0);
                break;
            case "1":
                binding.viewPager.setCurrentItem(1);
                break;
            default:
        }

        setPlayVoice(voiceType);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (animator != null) {
            animator.cancel();
        }
        if(mediaPlayer!=null){//释放音频资源
            mediaPlayer.stop();
            mediaPlayer.pause();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEvent(OrderEvent orderEvent) {
        // Only events whose message is "countNum" are handled. With a positive count the tip
        // follows the status, e.g. count 3 and status "1" gives "提示: 已有3位师傅接单啦~". With a count of
        // zero or less, "2" and "3" read as expired and "-1" as cancelled, and other statuses
        // leave the tip as it was.
        if ("countNum".equals(orderEvent.getMessage())) {
            if (orderEvent.getCount() > 0) {
                switch (orderEvent.getStatus()) {
                    case "0":
                        binding.tvTips.setText("提示: 多个师傅正在接单中…");
                        break;
                    case "1":
                        binding.tvTips.setText("提示: 已有" + orderEvent.getCount() + "位师傅接单啦~");
                        break;
                    case "2":
                        binding.tvTips.setText("提示: 此订单已完成");
                        break;
                    case "3":
                        binding.tvTips.setText("提示: 此订单已完工");
                        break;
                    //已取消
                    case "-1":
                        binding.tvTips.setText("提示: 此订单已取消");
                        break;
                    default:
                        break;
                }
            } else {
                if ("2".equals(orderEvent.getStatus()) || "3".equals(orderEvent.getStatus()))
                    binding.tvTips.setText("提示: 此订单已过期");

                if ("-1".equals(orderEvent.getStatus()))
                    binding.tvTips.setText("提示: 此订单已取消");
            }

            // Statuses "-1" and "3" grey the stop label and make it unclickable; any other status
            // attaches the confirm listener, so the label only starts a cancel after such an event
            // has arrived.
            if ("-1".equals(orderEvent.getStatus())||"3".equals(orderEvent.getStatus())) {
                binding.toolbar.tvTitleRightName.setTextColor(Color.parseColor("#666666"));
                binding.toolbar.tvTitleRightName.setClickable(false);
            } else {
                binding.toolbar.tvTitleRightName.setClickable(true);
                binding.toolbar.tvTitleRightName.setOnClickListener(view -> showCancelConfirm(view));
            }
        }
    }

    /**
     * Replaces the stored intent so handleOpenClick reads the new one, then replays the sound; the
     * fragments and current tab are not rebuilt here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        voiceType = getIntent().getStringExtra("voice");
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("type");

        handleOpenClick();
        setPlayVoice(voiceType);
    }

    /**
     * Both back controls finish the activity; other views are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back || view.getId() == R.id.content_back)
            finish();
    }

    /**
     * Maps the rom_type byte to a channel name used only in the log summary; 7, 0 and any other
     * unlisted value fall to "jpush".
     */
    private String getPushSDKName(byte rom_type) {
        String name;
        switch (rom_type) {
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
                break;
            default:
                name = "jpush";
        }

        return name;
    }

    /**
     * The View parameter is unused; the request posts its reply to mHandler, where handleMsg reads
     * it.
     */
    private void cancelOrderRequest(View view) {
        HttpParameterUtil.getInstance().requestCancelOrder(mHandler, orderId);
    }

    /**
     * The cancel request is only sent after the user confirms this dialog.
     */
    private void showCancelConfirm(View view) {
        showMessageDialog(this, "提示", "确定停止找人？", "确定", "取消", this::cancelOrderRequest);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Assigns binding, which every other method of the activity reads.
        binding = ActivityWaitingBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Serves the two prebuilt fragments and their titles by position.
     */
    private class OrderFragmentPagerAdapter extends FragmentPagerAdapter {

        OrderFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Left empty, so the base adapter never detaches a page from the container.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    /**
     * The three keyboard methods pass this activity and the view to KeyboardUtils.
     */
    @Override
    public void hideKeyboard(@Nullable View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(@Nullable View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(@Nullable View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

}
