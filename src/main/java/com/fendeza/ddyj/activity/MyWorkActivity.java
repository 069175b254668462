/*
 * Hosts four job-category pages (施工, 招工, 机械出租, 货运) in a tabbed ViewPager and reacts to WorkEvent
 * broadcasts about selection limits. initView builds the fragment list once, hands it to an inner
 * adapter that serves those same instances, and links the tab strip to the pager. An "id" extra
 * goes only to the second fragment and also opens that page. The activity registers with EventBus
 * in initView and unregisters in onDestroy, and onEvent picks an upgrade dialog or a toast from
 * the stored IS_VIP flag.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyWorkBinding;
import com.fendeza.ddyj.event.WorkEvent;
import com.fendeza.ddyj.fragment.ConstructionFragment;
import com.fendeza.ddyj.fragment.ConstructionFragment2;
import com.fendeza.ddyj.fragment.FreighFragment;
import com.fendeza.ddyj.fragment.MachineryFragment;
import com.umeng.analytics.MobclickAgent;

import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

/**
 * 我能干的活
 */
public class MyWorkActivity extends BaseActivity {



    private ActivityMyWorkBinding binding;
    /**
     * Titles are matched to fragments by index, so this array and the order of adds in initView
     * must keep the same length and order.
     */
    private String[] tabTitles = new String[]{"施工", "招工", "机械出租", "货运"};
    private ArrayList<Fragment> fragments = new ArrayList<>();


    // 初始化EventBus
    private void initEventBus() {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();
        // May be null; the bundle then carries a null id and the pager stays on its first page.
        String id = getIntent().getStringExtra("id");
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        binding.titleBar.tvTitleCenterName.setText("我能干的活");
        binding.titleBar.tvTitleRightName.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitleRightName.setText("工种规则");
        // The order of these adds sets pager positions 0 to 3, and position 1 is the page the id
        // check below selects.
        fragments.add(ConstructionFragment.getInstance());
        fragments.add(ConstructionFragment2.getInstance(bundle));
        fragments.add(MachineryFragment.getInstance());
        fragments.add(FreighFragment.getInstance());
        binding.viewPager.setAdapter(new WorkPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 on each side of the current page keeps all four pages created while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewPager);

        HashMap<String, Object> feiMap = new HashMap<>();
        feiMap.put("whgdh", "我能干的活");
        MobclickAgent.onEventObject(mContext, "whgdh", feiMap);

        // Example: launched with id "abc", the bundle goes to ConstructionFragment2 and the pager
        // opens on its 招工 page; with no id or an empty one it opens on 施工.
        if (!TextUtils.isEmpty(id)) {
            binding.viewPager.setCurrentItem(1);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initEventBus; without it the bus would keep a reference to the finished
        // activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    // 会员选择限制事件：非会员提示升级，会员提示事件消息
    @Subscribe
    public void onEvent(WorkEvent event) {
        // Only events whose strSkip is "isVip" are handled. An IS_VIP of "0" gives the upgrade
        // dialog, and any other stored value, including the empty default, shows the event's own
        // message. Both are posted to mHandler rather than run inside the subscriber call.
        if ("isVip".equals(event.getStrSkip()) && "0".equals(PrefsHelper.getInstance().getString("IS_VIP", ""))) {
            mHandler.post(() -> showUpgradeDialog());
        } else if ("isVip".equals(event.getStrSkip()) && !"0".equals(PrefsHelper.getInstance().getString("IS_VIP", ""))) {
            mHandler.post(() -> showEventMessage(event));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Taps that isRapidClick reports as too close together are ignored, so a double
                // tap opens one rules screen.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, WorkTypeRulesActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The View parameter is unused; the signature lets this method be passed as the dialog's
     * confirm callback.
     */
    private void openMemberUpgrade(View view) {
        Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
        startActivity(intent);
    }

    private void showUpgradeDialog() {
        // The confirm button (还要选) runs openMemberUpgrade.
        showMessageDialog(this, "会员升级提示", "选择超出限制，如需继续选择请升级高级会员", "还要选", "不选了", this::openMemberUpgrade);
    }

    private static void showEventMessage(WorkEvent event) {
        ToastUtils.showThrottledToast(event.getMessage());
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // binding is null until this runs, and every other method reads it.
        binding = ActivityMyWorkBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * getItem returns the prebuilt instances from fragments instead of creating new ones.
     */
    private class WorkPagerAdapter extends FragmentPagerAdapter {

        public WorkPagerAdapter(FragmentManager fm) {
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
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
