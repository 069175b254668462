package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewHispageBinding;
import com.fendeza.ddyj.fragment.CompletionCaseFragment2;
import com.fendeza.ddyj.fragment.CumulativeEvaluationFragment2;
import com.fendeza.ddyj.fragment.WorkerInformationFragment2;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.HomeInfoEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 他人主页
 */
public class NewHisHomePageActivity extends BaseActivity {
    /**
     * Another user's home page, with three tabs keyed by the "uid" intent extra.
     */
    private ActivityNewHispageBinding binding;
    private String uid;
    private Dialog blacklistDialog;//加入黑名单
    private String mobile;
    private boolean hideMobile;
    /**
     * Used as the blacklist dialog's minimum width, so the bottom sheet spans the screen.
     */
    private int screenWidth;
    private Display display;//获取屏幕信息

    private String[] tabTitles = {"师傅信息", "完工案例", "累计评价"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNewHispageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#08353F")
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();

        //获取屏幕宽
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        // uid is passed unchanged to the fragments and to both requests. A missing extra leaves it
        // null.
        uid = getIntent().getStringExtra("uid");
        hideMobile = getIntent().getBooleanExtra("hideMobile", false);
        binding.toolbar.tvTitleCenterName.setText("师傅主页");
        binding.toolbar.imageTitleRight.setImageResource(R.mipmap.icon_gengduo_home);
        // A single Bundle carrying uid is handed to all three fragments.
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragments.add(WorkerInformationFragment2.getInstance(bundle));
        fragments.add(CompletionCaseFragment2.getInstance(bundle));
        fragments.add(CumulativeEvaluationFragment2.getInstance(bundle));
        binding.viewPager.setAdapter(new HisPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 keeps all three pages loaded.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The reply is handled in handleMsg as 139 or -139.
        HttpParameterUtil.getInstance().requestHisHomePage(mHandler, uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("his", "师傅主页");
        MobclickAgent.onEventObject(mContext, "his", map);
    }

    @Override
    protected void initData() {
        // Depends on hideMobile having been read from the intent in initView. When the extra is
        // missing it defaults to false, so the call button is shown.
        if (hideMobile) {
            binding.contentCallPhone.setVisibility(View.GONE);
        } else {
            binding.contentCallPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
        binding.contentCallPhone.setOnClickListener(this::onViewClicked);
        binding.ivCloseTips.setOnClickListener(this::onViewClicked);
    }

    //打电话
    private void callPhone() {
        // mobile stays null until bindHomeInfo runs, so tapping call before the reply arrives does
        // nothing.
        if (TextUtils.isEmpty(mobile) || mobile == null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    //加入黑名单
    private void showDialog() {
        // Each tap builds a new dialog and overwrites the field. onPause and the dismiss listeners
        // only reach the latest one.
        blacklistDialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_blacklist_dialog, null);
        inflate.setMinimumWidth(screenWidth);
        blacklistDialog.setCanceledOnTouchOutside(true);
        LinearLayout add_blacklist_TV = (LinearLayout) inflate.findViewById(R.id.add_blacklist);//加入黑名单
        TextView cancelTV = (TextView) inflate.findViewById(R.id.cancelTV);//取消
        RelativeLayout rl_click = (RelativeLayout) inflate.findViewById(R.id.rl_click); //点击空白区将弹框消失
        blacklistDialog.setContentView(inflate);
        blacklistDialog.show();
        Window dialogWindow = blacklistDialog.getWindow();
        // Bottom-left gravity with x = y = 0 pins the sheet to the bottom edge. Combined with the
        // minimum width, it fills the screen width.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取窗口属性
        lp.x = 0; //设置x坐标
        lp.y = 0; //设置y坐标
        dialogWindow.setAttributes(lp);
        add_blacklist_TV.setOnClickListener(v -> {
            //加入黑名单
            HttpParameterUtil.getInstance().requestAddBlack(mHandler, uid, PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""));
            blacklistDialog.dismiss();
        });
        cancelTV.setOnClickListener(v -> blacklistDialog.dismiss());
        rl_click.setOnClickListener(v -> dismissDialog(v));
    }

    @SuppressLint("SetTextI18n")
    private void bindHomeInfo(HomeInfoEntry homeInfoEntry) {
        GlideImage.getInstance().loadImage(mContext, homeInfoEntry.getData().getDdUser().getAvatarUrl(), R.mipmap.user_shape_icon, binding.userImage);
        //是否身份认证
        if ("2".equals(homeInfoEntry.getData().getDdUser().getIdcardVerify()) || "4".equals(homeInfoEntry.getData().getDdUser().getIdcardVerify())) {
            binding.ivYsm.setVisibility(View.VISIBLE);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_home_ysm, 0, binding.ivYsm);
            binding.tvUserName.setText(homeInfoEntry.getData().getDdUser().getRealName());
        } else {
            binding.ivYsm.setVisibility(View.GONE);
            binding.tvUserName.setText(CommonUtils2.maskPhone(homeInfoEntry.getData().getDdUser().getMobile()));
        }
        //是否交过保证金
        if (homeInfoEntry.getData().isPledgeMoney()) {
            binding.ivBzj.setVisibility(View.VISIBLE);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_bzj2, 0, binding.ivBzj);
        } else {
            binding.ivBzj.setVisibility(View.GONE);
        }
        binding.tvUserAddress.setText(homeInfoEntry.getData().getDdUser().getLastShortAddress());
        binding.tvUserAddress.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.weizhi_lan_bg), null, null, null);
        binding.tvGoodsCollectionNum.setText(homeInfoEntry.getData().getCommentModel().getTotalNum());
        // "#.##" keeps at most two decimals and drops trailing zeros. For example, 4.567 becomes
        // "4.57", 98.50 becomes "98.5", and 100.0 becomes "100".
        NumberFormat nf = new DecimalFormat("#.##");
        binding.tvBrowseRecordNum.setText(nf.format(homeInfoEntry.getData().getCommentModel().getGoodRate()));
        // Concatenating with "" makes the score a CharSequence. An int passed to setText directly
        // would be treated as a resource id.
        binding.tvCouponNum.setText(homeInfoEntry.getData().getCreditUserModel().getCreditScore() + "");
        mobile = homeInfoEntry.getData().getDdUser().getMobile();
        // The tips row is shown whenever noPromiseNum is above 0. A later reply shows it again
        // even if the user closed it.
        if (homeInfoEntry.getData().getCommentModel().getNoPromiseNum() > 0)
            binding.contentsSy.setVisibility(View.VISIBLE);
        else
            binding.contentsSy.setVisibility(View.GONE);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 139:
                cancelCustomProgressDialog();
                HomeInfoEntry homeInfoEntry = (HomeInfoEntry) msg.obj;
                // Only getData() is checked. bindHomeInfo also requires ddUser, commentModel and
                // creditUserModel to be non-null.
                if (homeInfoEntry != null && homeInfoEntry.getData() != null)
                    bindHomeInfo(homeInfoEntry);
                break;
            case 140:
                ToastUtils.showThrottledToast("加入黑名单成功");
                break;
            case -139:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -140:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The open dialog is dismissed on pause, so it is gone when the screen comes back.
        if (blacklistDialog != null)
            blacklistDialog.dismiss();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.image_title_right:
                //加入黑名单
                showDialog();
                break;
            case R.id.content_call_phone: //给他打电话
                callPhone();
                break;
            case R.id.iv_close_tips:
                binding.contentsSy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /***
     * 点击空白区域关闭弹框
     */
    private void dismissDialog(View v) {
        // The view argument is ignored. Any tap on the blank area closes the current dialog.
        blacklistDialog.dismiss();
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    private class HisPagerAdapter extends FragmentPagerAdapter {
        HisPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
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
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by the same position as fragments, so the two lists must stay the same
            // length and order.
            return tabTitles[position];
        }
    }
}
