/*
 * Shows the user's red-packet balances and a scrolling list of received money, offers buttons to
 * share a web link, and lets a logged-in user open a red packet in a dialog. Every network call
 * goes through HttpParameterUtil with mHandler, and each reply comes back to handleMsg as a
 * Message: the what code picks the branch, and obj holds either the parsed entry or an error
 * String. The share link is requested in initData, and isShareReady requests it again until
 * shareWeb exists. The balance request runs on every onResume; for a logged-in user its reply
 * triggers the red-packet check, which shows the dialog, whose open button sends the request whose
 * reply leads to RedPacketActivity.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dialog.CustomDialog;
import dialog.RedPacketDialogListener;
import dialog.RedPacketPopup;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityRewardsBinding;
import com.fendeza.ddyj.model.RedPacketEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.model.UserOpenRedPacketEntry;
import com.fendeza.ddyj.model.UserRedInfoEntry;
import com.fendeza.ddyj.model.UserRedMoneyInfoEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.DialogFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import java.util.HashMap;
import java.util.List;

public class BillingRewardsActivity extends BaseActivity {

    /**
     * Stays null until a share-content reply with data arrives. isShareReady relies on that null
     * both to refetch and to block sharing.
     */
    private UMWeb shareWeb = null;
    private long ableCashMoney;
    private ShareNeedsEntry shareNeeds;
    private String shareDescription;
    private String shareImgLogo;
    private String shareTitle;
    private String shareUrl;
    /**
     * Inflated on the first red-packet dialog and then reused, so the popup and dialog built
     * around it are also created only once.
     */
    private View dialogView;
    private RedPacketPopup redPacketPopup;
    private CustomDialog customDialog;
    private ActivityRewardsBinding binding;

    /**
     * All three share buttons use this listener. It shows the progress dialog when a share starts
     * and hides it on result, error or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showCustomProgressDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }
    };

    /**
     * Runs 2000 ms after a successful open reply (the 274 case). It dismisses the dialog and
     * resets the reused popup so the next packet starts clean. It needs customDialog and
     * redPacketPopup, which only showRedPacketDialog creates.
     */
    private void onOpenRedPacketResult(UserOpenRedPacketEntry dataBeans) {
        Intent intent = new Intent(mContext, RedPacketActivity.class);
        // Concatenating with an empty string turns whatever getMoney returns into the String
        // extra, so 1.5 becomes "1.5".
        intent.putExtra("money", "" + dataBeans.getData().getMoney());
        startActivity(intent);
        customDialog.dismiss();
        redPacketPopup.reset();
    }

    /**
     * Copies the reply's description, logo, title and url into fields and builds the share object
     * from them. shareUrl is also what the QR-code button passes on.
     */
    private void setShareContent(ShareNeedsEntry shareNeedsEntry) {
        shareDescription = shareNeedsEntry.getData().getDescription();
        shareImgLogo = shareNeedsEntry.getData().getImgLogo();
        shareTitle = shareNeedsEntry.getData().getTitle();
        shareUrl = shareNeedsEntry.getData().getUrl();
        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(shareTitle);
        shareWeb.setThumb(new UMImage(mContext, shareImgLogo));
        shareWeb.setDescription(shareDescription);
    }

    /**
     * When shareWeb is missing, this sends another share-content request and returns false, so the
     * current tap does nothing. A later tap can share once the 285 reply has built shareWeb.
     */
    private boolean isShareReady() {
        if (shareWeb == null) {
            HttpParameterUtil.getInstance().requestShareContent2(mHandler, "billprize", "");
        }
        return shareWeb != null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message mMessage) {
        // Negative codes are the failures of the matching positive code and carry a message
        // String. Positive codes carry an entry that may be null or have null data, hence the
        // checks in each branch.
        switch (mMessage.what) {
            case -280:
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            case 281:
                // initData shows the progress dialog together with the money-list request, so both
                // this success and the -281 failure close it.
                cancelCustomProgressDialog();
                UserRedMoneyInfoEntry redMoneyInfoEntry = (UserRedMoneyInfoEntry) mMessage.obj;
                // The card shows only for a non-empty list; a null entry, null data or an empty
                // list hide it.
                if (redMoneyInfoEntry != null && redMoneyInfoEntry.getData() != null && redMoneyInfoEntry.getData().size() > 0) {
                    binding.cardView.setVisibility(View.VISIBLE);
                    List<UserRedMoneyInfoEntry.DataBean> list = redMoneyInfoEntry.getData();
                    binding.scrollView2.setData(list);
                } else {
                    binding.cardView.setVisibility(View.GONE);
                }
                break;
            case 285:
                shareNeeds = (ShareNeedsEntry) mMessage.obj;
                if (shareNeeds != null && shareNeeds.getData() != null) {
                    setShareContent(shareNeeds);
                }
                break;
            case -285:
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            case 273:
                RedPacketEntry redPacketEntry = (RedPacketEntry) mMessage.obj;
                if (redPacketEntry != null && redPacketEntry.getData() != null) {
                    showRedPacketDialog(redPacketEntry);
                }
                break;
            case -273:
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            case 274:
                UserOpenRedPacketEntry dataBeans = (UserOpenRedPacketEntry) mMessage.obj;
                if (dataBeans != null && dataBeans.getData() != null) {
                    // The 2000 ms delay keeps the dialog on screen before the result screen opens.
                    mHandler.postDelayed(() -> onOpenRedPacketResult(dataBeans), 2000);
                }
                break;
            case -274:
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            case 280:
                UserRedInfoEntry redInfoEntry = (UserRedInfoEntry) mMessage.obj;
                if (redInfoEntry != null && redInfoEntry.getData() != null) {
                    // The balance reply fills the three amounts and their unit labels. The
                    // red-packet check is sent only for a logged-in user, and only its reply (273)
                    // shows the dialog, so a logged-out user never sees it.
                    ableCashMoney = redInfoEntry.getData().getAbleCashMoney();
                    binding.tvRedTixian.setText("" + redInfoEntry.getData().getAbleCashMoney());
                    binding.tv1.setText("元");
                    binding.tvRedYitixian.setText(redInfoEntry.getData().getFinishMoney() + "");
                    binding.tv2.setText("元");
                    binding.tvRedCount.setText("" + redInfoEntry.getData().getRedpackNum());
                    binding.tv3.setText("个");
                    binding.tvMoney.setText("" + redInfoEntry.getData().getRedpackMoney());

                    if (LoginUtils.isLoggedIn(mContext)) {
                        HttpParameterUtil.getInstance().requestCheckUserRedPacket(mHandler);
                    }
                }
                break;
            case -281:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        // This progress dialog is closed by the money-list reply, 281 or -281. The share content
        // is requested here so that shareWeb is usually built before the first share tap.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserAcceptRedMoney(mHandler);
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "billprize", "");
    }


    @Override
    protected void initListener() {
        // All clickable views go to onViewClicked, which switches on the view id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.tvGuize.setOnClickListener(this::onViewClicked);
        binding.btnCommitRed.setOnClickListener(this::onViewClicked);
        binding.shareWx.setOnClickListener(this::onViewClicked);
        binding.sharePyq.setOnClickListener(this::onViewClicked);
        binding.shareQq.setOnClickListener(this::onViewClicked);
        binding.shareCode.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("发单有奖");
        binding.toolbar.tvTitleRightName.setText("红包记录");
        // 友盟统计点击事件
        HashMap<String, Object> data = new HashMap<>();
        data.put("billing_reward_activity", "发单有奖");
        MobclickAgent.onEventObject(this, "billing_reward_activity ", data);

    }

    /**
     * Only the first call creates the view, popup and dialog. Later calls reuse them and just
     * replace the listener, so onOpen always sends the needsId of the latest entry.
     */
    public void showRedPacketDialog(RedPacketEntry redPacketEntry) {
        if (dialogView == null) {
            dialogView = View.inflate(this, R.layout.dialog_red_packet
                    , null);
            redPacketPopup = new RedPacketPopup(this, dialogView);
            // 构建自定义Dialog
            customDialog = new CustomDialog(this, dialogView, R.style.custom_dialog);
            // Back press and outside taps cannot dismiss it; only onClose or the open result's
            // handler does.
            customDialog.setCancelable(false);
        }
        redPacketPopup.setListener(new RedPacketDialogListener() {
            @Override
            public void onClose() {
                customDialog.dismiss();
            }

            @Override
            public void onOpen() {
                // 开启红包
                HttpParameterUtil.getInstance().requestOpenRedPacket(mHandler, redPacketEntry.getData().getNeedsId());
            }
        });
        customDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to the share SDK lets it finish the share and call back into
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return the new intent instead of the one that started the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes balances each time the screen returns to the foreground, which also reruns the
        // red-packet check chain in the 280 case.
        HttpParameterUtil.getInstance().requestUserRedpacketInfo(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_guize:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // The type extra tells ProtocolWebViewActivity which rules page to load.
                intent.putExtra("type", "fixedRedpackRule");
                startActivity(intent);
                break;
            case R.id.btn_commit_red:
                // Logged-in users get a DialogFragment with type redpacket; everyone else is sent
                // to the password login screen.
                if (LoginUtils.isLoggedIn(mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "redpacket");
                    DialogFragment dialog = DialogFragment.getInstance(bundle);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                } else {
                    Intent intent1 = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.share_wx:
                // With no share content loaded, this tap only triggers the refetch, and the user
                // must tap again.
                if (!isShareReady()) {
                    break;
                }
                if (ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    new ShareAction(BillingRewardsActivity.this).withMedia(shareWeb).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtils.showThrottledToast("您还未安装微信");
                }
                break;
            case R.id.share_pyq:
                if (!isShareReady()) {
                    break;
                }
                if (ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    new ShareAction(BillingRewardsActivity.this).withMedia(shareWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtils.showThrottledToast("您还未安装微信");
                }
                break;
            case R.id.share_qq:
                if (!isShareReady()) {
                    break;
                }
                if (ThirdPartyAppUtils.isQqInstalled(mContext)) {
                    // Sets the Tencent SDK's permission-granted flag before the QQ share starts.
                    com.tencent.tauth.Tencent.setIsPermissionGranted(true);
                    new ShareAction(BillingRewardsActivity.this).withMedia(shareWeb).setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtils.showThrottledToast("您手机上还未安装QQ");
                }
                break;
            case R.id.share_code:
                // Unlike the share buttons, this one skips isShareReady, so shareUrl is null here
                // if no share reply has arrived yet.
                Intent intent2 = new Intent(mContext, QrCodeActivity.class);
                intent2.putExtra("url", shareUrl);
                // The user's icon comes from preferences, with an empty string when none is
                // stored.
                intent2.putExtra("userIcon", PrefsHelper.getInstance().getString("KEY_APP_USER_ICON", ""));
                startActivity(intent2);
                break;
            case R.id.tv_title_right_name:
                // The red-packet record list needs a login; otherwise the login screen opens.
                if (LoginUtils.isLoggedIn(mContext)) {
                    Intent intent3 = new Intent(mContext, RedPacketListActivity.class);
                    startActivity(intent3);
                } else {
                    Intent intent3 = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent3);
                }
                break;
            default:
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Every binding access in this class relies on this assignment having run first.
        binding = ActivityRewardsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        // The three keyboard methods delegate to KeyboardUtils with this activity.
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
