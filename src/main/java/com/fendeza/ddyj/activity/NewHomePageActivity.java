/*
 * Shows the signed-in worker's business card: a header filled from the home-info request and three
 * swipeable tabs (my information, completed cases, cumulative evaluations), plus a bottom sheet
 * for sharing the card to WeChat, WeChat Moments or QQ. The share card is requested once in
 * initData, and the home info is requested on every onResume. Both requests are passed mHandler,
 * and handleMsg sorts the replies by message code. A successful share-card reply stores a UMWeb in
 * shareWebMedia, which showShareDialog needs before it will build the sheet. The ViewPager, the
 * TabLayout and the fragments list share one index order, and that order decides when the release
 * button is visible.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewHomePageBinding;
import com.fendeza.ddyj.fragment.CompletionCaseFragment;
import com.fendeza.ddyj.fragment.CumulativeEvaluationFragment;
import com.fendeza.ddyj.fragment.WorkerInformationFragment;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.HomeInfoEntry;
import com.fendeza.ddyj.model.ShareEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.KeyboardUtils;

public class NewHomePageActivity extends BaseActivity {
    private Display display;

    /**
     * Pages in tab order: index 0 information, 1 completed cases, 2 evaluations. The adapter, the
     * "comment" jump and the release-button switches all depend on this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private ActivityNewHomePageBinding binding;

    /**
     * Index-aligned with fragments; getPageTitle reads it by position, so both arrays must keep
     * the same length and order.
     */
    private String[] tabTitles = {"我的信息", "完工案例", "累计评价"};
    /**
     * Stays null until a share-card reply with data arrives, and each later success replaces it.
     * While it is null, showShareDialog asks for the card again instead of opening.
     */
    private UMWeb shareWebMedia = null;
    /**
     * Rebuilt on every showShareDialog call and set to null in onPause, so it is only non-null
     * while a sheet may be on screen.
     */
    private Dialog shareDialog;
    /**
     * Width of the default display in pixels, read in initView and used as the sheet's minimum
     * width so it spans the screen.
     */
    private int screenWidth;
    /**
     * All four callbacks are empty, so a share that succeeds, fails or is cancelled gives no
     * feedback from this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNewHomePageBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Negative codes carry an error String in obj and positive codes carry the parsed entry. Only
     * the two home-info codes close the progress dialog.
     */
    @Override
    protected void handleMsg(Message message) {
        switch (message.what) {
            case -131: //用户主页请求失败
                cancelCustomProgressDialog();
                String errorMsg = (String) message.obj;
                ToastUtils.showThrottledToast(errorMsg);
                break;
            case 131: //用户主页请求成功
                cancelCustomProgressDialog();
                HomeInfoEntry homeInfoEntry = (HomeInfoEntry) message.obj;
                // setData calls getData() and its nested models without null checks, so a reply
                // with no data is dropped here rather than passed on.
                if (homeInfoEntry != null && homeInfoEntry.getData() != null) {
                    setData(homeInfoEntry);
                }
                break;
            case -382: //分享名片请求失败
                String errorMsg2 = (String) message.obj;
                ToastUtils.showThrottledToast(errorMsg2);
                break;
            case 382: //分享名片请求成功
                ShareEntry shareEntry = (ShareEntry) message.obj;
                if (shareEntry != null && shareEntry.getData() != null) {

                    String description = shareEntry.getData().getDescription();
                    String imgLogo = shareEntry.getData().getImgLogo();
                    String title = shareEntry.getData().getTitle();
                    String url = shareEntry.getData().getUrl();

                    // The card's url, title, thumbnail logo and description go into one web-link
                    // media object, which all three share targets send unchanged.
                    shareWebMedia = new UMWeb(url);
                    shareWebMedia.setTitle(title);
                    shareWebMedia.setThumb(new UMImage(mContext, imgLogo));  //缩略图
                    shareWebMedia.setDescription(description);
                }
                break;
        }

    }

    @Override
    protected void initData() {
        // Fetched up front so the share sheet is usually ready by the time the user taps it. The
        // home info is requested in onResume instead.
        HttpParameterUtil.getInstance().requestUserShareCard(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的名片");
        binding.toolbar.tvTitleRightName.setText("分享名片");
        // When the caller passes "comment" as the type extra, the screen opens on the evaluations
        // tab rather than the first one.
        String type = getIntent().getStringExtra("type");

        fragments.add(WorkerInformationFragment.getInstance());
        fragments.add(CompletionCaseFragment.getInstance());
        fragments.add(CumulativeEvaluationFragment.getInstance());

        binding.viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        // A limit of 3 on three pages keeps every page attached. Together with the no-op
        // destroyItem, no tab is ever torn down while switching.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tablayout.setupWithViewPager(binding.viewpager);

        if ("comment".equals(type)) {  //跳转至评论界面
            // Index 2 is the cumulative evaluation page in the fragments order above.
            binding.viewpager.setCurrentItem(2);
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        //友盟统计
        HashMap<String, Object> maps = new HashMap<>();
        // Sends analytics event "wdmp" with a single attribute each time this screen's view is set
        // up.
        maps.put("wdmp", "我的名片");
        MobclickAgent.onEventObject(mContext, "wdmp", maps);

        //设置沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#08353F")
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    @Override
    public void showKeyboard(View view) {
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

    /**
     * Serves the prebuilt fragments list rather than creating pages, so getItem returns the same
     * instance for a position every time.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {

        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty so the pager never removes a page's fragment, which keeps each tab's view and
         * state alive.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //不销毁页面
        }
    }


    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnRelease.setOnClickListener(this::onViewClicked);
        binding.btn.setOnClickListener(this::onViewClicked);
        binding.contentsSy.setOnClickListener(this::onViewClicked);

        // A swipe reports the new page here. Only the completed-cases page (index 1) shows the
        // release button, and any other position hides it.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        binding.btnRelease.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.btnRelease.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.btnRelease.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // A tab tap reports the same positions here and applies the same visibility rule, so the
        // button matches the page whether the user swipes or taps.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        binding.btnRelease.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.btnRelease.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.btnRelease.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * One handler for every view wired in initListener, dispatched by view id. btn and btn_release
     * both open MyCraftActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn:
            case R.id.btn_release:
                startActivity(new Intent(mContext, MyCraftActivity.class));
                break;
            case R.id.tv_title_right_name:
                showShareDialog();
                break;
            case R.id.contents_sy:
                Intent intent = new Intent(this, DescriptionActivity.class);
                // Opens DescriptionActivity with a fixed id and the title "接单规则". The entry point
                // is only visible when setData finds unkept promises.
                intent.putExtra("id", "193405464401682432");
                intent.putExtra("name", "接单规则");
                startActivity(intent);
                break;
        }

    }

    /**
     * The sheet closes only after a share is started. If WeChat is missing, the toast appears and
     * the sheet stays open so another target can be chosen.
     */
    private void shareToWeChat(View view) {
        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showThrottledToast("您还未安装微信");
        } else {
            new ShareAction(NewHomePageActivity.this)
                    .withMedia(shareWebMedia)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
            shareDialog.dismiss();
        }

    }

    /**
     * Same flow as shareToWeChat, but it targets WEIXIN_CIRCLE and checks for the same WeChat
     * install.
     */
    private void shareToWeChatMoments(View view) {
        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showThrottledToast("您还未安装微信");
        } else {
            new ShareAction(NewHomePageActivity.this)
                    .withMedia(shareWebMedia)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener).share();
            shareDialog.dismiss();
        }
    }

    /**
     * Same flow, but it checks for a QQ install and targets SHARE_MEDIA.QQ.
     */
    private void shareToQq(View view) {
        if (!ThirdPartyAppUtils.isQqInstalled(mContext)) {
            ToastUtils.showThrottledToast("您手机上还未安装QQ");
        } else {
            new ShareAction(NewHomePageActivity.this)
                    .withMedia(shareWebMedia)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
            shareDialog.dismiss();

        }

    }

    /**
     * Builds a fresh dialog on every call once the share card has loaded, anchored to the bottom
     * as a full-width sheet. Until then it requests the share card again and shows no dialog.
     */
    private void showShareDialog() {
        if (shareWebMedia == null) {
            ToastUtils.showThrottledToast("分享内容加载中，请稍后重试");
            HttpParameterUtil.getInstance().requestUserShareCard(mHandler);
            return;
        }
        shareDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout llShare = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.share_image_dialog2, null);
        // A minimum width equal to the screen width, combined with the bottom-left gravity and
        // zero offsets set below, makes the sheet run edge to edge along the bottom.
        llShare.setMinimumWidth(screenWidth);

        shareDialog.setCanceledOnTouchOutside(true);
        LinearLayout share_wx = (LinearLayout) llShare.findViewById(R.id.share_wx);
        LinearLayout share_pyq = (LinearLayout) llShare.findViewById(R.id.share_pyq);
        LinearLayout share_qq = (LinearLayout) llShare.findViewById(R.id.share_qq);
        TextView cancelTV = (TextView) llShare.findViewById(R.id.cancelTV);
        RelativeLayout rlClick = (RelativeLayout) llShare.findViewById(R.id.rl_click);

        shareDialog.setContentView(llShare);
        shareDialog.show();

        // Gravity, animation and offsets are set on the dialog's window after show(), from the
        // attributes the window already holds.
        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);//设置对话框位置
        dialogWindow.setWindowAnimations(R.style.dialogstyle); //设置窗口弹出动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;//设置横坐标
        lp.y = 0; //设置纵坐标
        dialogWindow.setAttributes(lp);
        share_wx.setOnClickListener(this::shareToWeChat);
        share_pyq.setOnClickListener(this::shareToWeChatMoments);
        share_qq.setOnClickListener(this::shareToQq);
        cancelTV.setOnClickListener(this::cancelShare);
        // Both the cancel text and the rl_click area only dismiss the sheet, with no share
        // started.
        rlClick.setOnClickListener(this::closeShareDialog);
    }

    private void cancelShare(View view) {
        shareDialog.dismiss();
    }

    private void closeShareDialog(View view) {
        shareDialog.dismiss();
    }


    @SuppressLint("SetTextI18n")
    private void setData(HomeInfoEntry homeInfoEntry) {
        GlideImage.getInstance().loadImage(mContext, homeInfoEntry.getData().getDdUser().getAvatarUrl(), R.mipmap.user_shape_icon,
                binding.userImage);
        // When idcardVerify is "2" or "4", the badge is shown and the real name displayed. Any
        // other value, including null, hides the badge and shows the mobile number through
        // CommonUtils2.maskPhone.
        if ("2".equals(homeInfoEntry.getData().getDdUser().getIdcardVerify()) || "4".equals(homeInfoEntry.getData().getDdUser().getIdcardVerify())) {
            binding.ivYsm.setVisibility(View.VISIBLE);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_home_ysm, 0, binding.ivYsm);
            binding.tvUserName.setText(homeInfoEntry.getData().getDdUser().getRealName());
        } else {
            binding.tvUserName.setText(CommonUtils2.maskPhone(homeInfoEntry.getData().getDdUser().getMobile()));
            binding.ivYsm.setVisibility(View.GONE);
        }
        // The deposit badge follows isPledgeMoney and is hidden when it is false.
        if (homeInfoEntry.getData().isPledgeMoney()) {
            //是否缴纳保证金
            binding.ivBzj.setVisibility(View.VISIBLE);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_bzj2, 0, binding.ivBzj);
        } else {
            binding.ivBzj.setVisibility(View.GONE);
        }
        // The address comes from the locally saved preference, not from the reply, and falls back
        // to an empty string.
        binding.tvUserAddress.setText(PrefsHelper.getInstance().getString("KEY_APP_MY_ADDRESS", ""));
        Drawable ct = getResources().getDrawable(R.mipmap.weizhi_lan_bg);
        binding.tvUserAddress.setCompoundDrawablesWithIntrinsicBounds(ct, null, null, null);
        binding.tvGoodsCollectionNum.setText(homeInfoEntry.getData().getCommentModel().getTotalNum());

        // The pattern "#.##" keeps at most two decimals and drops trailing zeros. For example,
        // 97.456 shows as "97.46" and 100.0 shows as "100".
        NumberFormat numberFormat = new DecimalFormat("#.##");
        binding.tvBrowseRecordNum.setText(numberFormat.format(homeInfoEntry.getData().getCommentModel().getGoodRate()));
        // Appending "" turns the credit score into a String so it is set as text.
        binding.tvCouponNum.setText(homeInfoEntry.getData().getCreditUserModel().getCreditScore() + "");
        // The rules entry (contents_sy) appears only when at least one promise was not kept. A
        // count of zero hides it.
        if (homeInfoEntry.getData().getCommentModel().getNoPromiseNum() > 0) {
            binding.contentsSy.setVisibility(View.VISIBLE);
        } else {
            binding.contentsSy.setVisibility(View.GONE);
        }
        // Reassigned on every reply. Tapping the avatar opens ModifyBusinessCardActivity, and
        // onResume then requests the info again when the user comes back.
        binding.userImage.setOnClickListener(view -> {

            startActivity(new Intent(mContext, ModifyBusinessCardActivity.class));
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so it can finish shares that returned
        // from the WeChat or QQ app.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing and dropping the sheet when the screen leaves the foreground means a later
        // tap builds a new one through showShareDialog.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求用户主页的数据
        HttpParameterUtil.getInstance().requestUserHomeInfo(mHandler);
    }

}
