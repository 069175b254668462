package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWechatBankcardBinding;
import com.fendeza.ddyj.fragment.BankCardWithdrawalFragment;
import com.fendeza.ddyj.fragment.WeChatWithdrawalFragment;
import com.umeng.socialize.UMShareAPI;

import app.util.PrefsHelper;

import java.util.ArrayList;

import app.util.KeyboardUtils;

/**
 * Hosts the WeChat and bank-card withdrawal pages as two tabs. The "type" extra is copied into the
 * shared "TYPE" preference, which WeChatApplyActivity reads to choose its source.
 */
public class WeChatOrBankCardWithActivity extends BaseActivity {

    private ActivityWechatBankcardBinding binding;
    private String[] tabTitles = new String[]{
            "提现到微信", "提现到银行卡"
    };
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String type;


    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWechatBankcardBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initListener() {
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("申请提现");
        binding.titleBar.tvTitleRightName.setText("提现记录");
        /**提现类型：redpacket、recommend、gongdao、Rebate*/
        type = getIntent().getStringExtra("type");
        // The order must match tabTitles: index 0 is WeChat, index 1 is bank card.
        fragments.add(WeChatWithdrawalFragment.getInstance());
        fragments.add(BankCardWithdrawalFragment.getInstance());
        binding.viewPager.setAdapter(new WithdrawalPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both pages in memory, so switching tabs does not recreate either one.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
        // The preference outlives this screen, so the last opened type stays in effect until
        // another launch overwrites it.
        PrefsHelper.getInstance().putString("TYPE", type);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to Umeng so a WeChat authorisation started while this screen
        // is on top can deliver its callback.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, WithdRecordActivity.class);
                switch (type) {
                    case "redpacket":
                        intent.putExtra("type", "redpacket");
                        break;
                    case "recommend":
                        intent.putExtra("type", "recommend");
                        break;
                    case "Rebate":
                        intent.putExtra("type", "Rebate");
                        break;
                }
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    private class WithdrawalPagerAdapter extends FragmentPagerAdapter {

        public WithdrawalPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
            // Indexes tabTitles by the same position as fragments, so the two must stay the same
            // length and order.
            return tabTitles[position];
        }
    }

}
