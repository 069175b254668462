/*
 * Lets the user choose job categories, grouped under root categories shown as tabs, with one
 * CanCategoryFragment per root. On start it sends two requests. The info response sets the
 * root-category limit and shows an explanation dialog. The list response builds the tabs and
 * pages. Selection changes arrive as CategorySelectBean events over EventBus and update two id
 * lists: selectedRootIds is counted against the limit, and selectedIds is sent on commit. A
 * successful commit opens CategoryMoneyActivity. initListener reads selectedRootIds, so it relies
 * on initData having created that list first.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCancategoryBinding;
import com.fendeza.ddyj.fragment.CanCategoryFragment;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.model.CanCategoryListBean;
import com.fendeza.ddyj.model.CategorySelectBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.CategoryDialog2Fragment;
import com.google.android.material.tabs.TabLayout;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

/**
 * 类描述：可承接工种
 **/
public class CanCategoryActivity extends BaseActivity {
    private ActivityCancategoryBinding binding;
    /**
     * Holds one fragment per entry of rootIds, in the same order as rootNames and the tabs.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> rootNames = new ArrayList<>();
    private List<String> rootIds = new ArrayList<>();
    /**
     * Child category ids currently selected; commit sends exactly these, one map per id.
     */
    private List<String> selectedIds;
    /**
     * Root-category limit from the info response. Before that response it is 0, which turns off
     * both limit checks.
     */
    private long maxCategoryNum;

    private void commit() {
        // At least one child category must be chosen.
        if (selectedIds.size() == 0) {
            ToastUtils.showThrottledToast("请选择会干的工种");
            return;
        }

        // The limit counts root categories, not children. For example, with a limit of 2 and three
        // roots touched, commit is refused whatever the child count.
        if (maxCategoryNum > 0 && selectedRootIds.size() > maxCategoryNum) {
            ToastUtils.showThrottledToast("最多可以选择" + maxCategoryNum + "个大类工种");
            return;
        }
        showCustomProgressDialog();
        List idList = new ArrayList<>();
        // Builds the request body as a list of maps. For example, ids a and b become [{id=a},
        // {id=b}].
        for (int i = 0; i < selectedIds.size(); i++) {
            HashMap<String, String> idMap = new HashMap<>();
            idMap.put("id", selectedIds.get(i));
            idList.add(idMap);
        }
        HttpParameterUtil.getInstance().requestMajorUserCategoryBatch(mHandler, idList);
    }

    private void initFragment() {
        // Replaces the list and adds one bare tab per root; later steps give each tab its custom
        // view.
        fragments = new ArrayList<>();
        for (String id : rootIds) {
            fragments.add(CanCategoryFragment.getInstance(id));
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dismissed before the switch, so even the early returns below leave no dialog up.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // List result: rebuilds the tabs and pages. A missing data payload leaves the screen
            // unchanged.
            case 484:
                CanCategoryListBean categoryListBean = (CanCategoryListBean) msg.obj;
                if (categoryListBean == null || categoryListBean.getData() == null) {
                    return;
                }
                handleCategoryList(categoryListBean);
                break;
            // Info result: sets the limit and shows the explanatory dialog.
            case 486:
                CanCategoryInfoBean infoBean = (CanCategoryInfoBean) msg.obj;
                if (infoBean == null || infoBean.getData() == null) {
                    return;
                }
                showCategoryInfo(infoBean);
                break;
            // The batch save succeeded, so the next step screen is opened.
            case 487:
                Intent intent = new Intent(CanCategoryActivity.this, CategoryMoneyActivity.class);
                startActivity(intent);
                break;
            // Failures of the list or save request carry a message string for a throttled toast.
            case -484:
            case -487:
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;
        }
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy. The selection lists are created here
        // because onEvent and commit depend on them.
        EventBus.getDefault().register(this);
        selectedIds = new ArrayList<>();
        selectedRootIds = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
        // Shows the initial root count, which is 0 because the list is still empty.
        binding.tvCount.setText("" + selectedRootIds.size());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("选择您会的工种");
        // Both requests run at once; their replies may arrive in either order, and each has its
        // own case in handleMsg.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
        HttpParameterUtil.getInstance().requestMajorUserCategoryList(mHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(CanCategoryActivity.this);
    }

    /**
     * Root category ids with at least one selection. Its size is shown in tvCount and compared
     * with maxCategoryNum.
     */
    List<String> selectedRootIds;

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(CategorySelectBean event) {
        List<CategorySelectBean.DataBean> dataBeans = event.getData();
        // For each root, an unchecked entry is removed, and a non-zero selected count adds it
        // once. The contains check keeps duplicates out. For example, a root with check true and
        // selected 1 is added once, and a later event with check false and selected 0 removes it.
        for (int i = 0; i < dataBeans.size(); i++) {
            boolean isChecked = dataBeans.get(i).isCheck();
            if (!isChecked) {
                selectedRootIds.remove(dataBeans.get(i).getCategoryId());
            }
            if (dataBeans.get(i).getSelected() != 0 && !selectedRootIds.contains(dataBeans.get(i).getCategoryId())) {
                selectedRootIds.add(dataBeans.get(i).getCategoryId());
            }
            List<CategorySelectBean.DataBean.ChildrenBean> childrenBeans = dataBeans.get(i).getChildren();
            // Children follow the same remove-then-add rule against selectedIds.
            for (int j = 0; j < childrenBeans.size(); j++) {
                boolean isChildChecked = childrenBeans.get(j).isCheck();
                if (!isChildChecked) {
                    selectedIds.remove(childrenBeans.get(j).getCategoryId());
                }
                if (childrenBeans.get(j).getSelected() != 0 && !selectedIds.contains(childrenBeans.get(j).getCategoryId())) {
                    selectedIds.add(childrenBeans.get(j).getCategoryId());
                }
            }
        }
        int size = selectedRootIds.size();

        // The size is captured first, and the view update is posted through mHandler rather than
        // done here. This matters because EventBus's default delivery runs on the posting thread.
        mHandler.post(() -> updateSelectedCount(size));
    }

    /**
     * Serves the pages from fragments, titled from rootNames by the same index. The empty
     * destroyItem stops the base class detaching pages that scroll away.
     */
    class CategoryPagerAdapter extends FragmentPagerAdapter {

        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {
            // Returns 0 before the list response has built any fragments.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return rootNames.get(position);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_next:
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                commit();
                break;
        }
    }

    private void setupViewPager(final List<CanCategoryListBean.DataBean> infoBeans) {
        // The order matters: the adapter is attached, then tabs are linked to the pager, then
        // custom views are set, then the tabs are painted once. An offscreen limit equal to the
        // root count keeps every page alive.
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        //去水波纹
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        binding.viewpager.setOffscreenPageLimit(infoBeans.size());
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        setTabCustomViews(infoBeans);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Repaints every tab on each selection so only the chosen one takes the highlight
                // colour.
                updateTabs(infoBeans);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        updateTabs(infoBeans);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCancategoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetTextI18n")
    private void updateSelectedCount(int count) {
        binding.tvCount.setText(String.valueOf(count));
        // This only warns; commit is what actually blocks an over-limit save.
        if (maxCategoryNum > 0 && count > maxCategoryNum) {
            ToastUtils.showThrottledToast("最多可以选择" + maxCategoryNum + "个大类工种");
        }
        LogUtils.info("", "选择的个数获取TextView值===========" + binding.tvCount.getText().toString());
        LogUtils.info("", "选择的个数===========" + count);
    }

    private void showCategoryDialog(Bundle args, View view) {
        // Each tap on the tips text shows a fresh dialog built from the same arguments.
        CategoryDialog2Fragment fragment = CategoryDialog2Fragment.getInstance(args);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    private void showCategoryInfo(CanCategoryInfoBean infoBean) {
        maxCategoryNum = infoBean.getData().getSelectCategoryNum();
        double eachPledgeMoney = infoBean.getData().getEachPledgeMoney();
        long modifyCategoryDay = infoBean.getData().getModifyCategoryDay();

        Bundle args = new Bundle();
        // Values are passed as strings under the keys the dialog reads. For example, a limit of 3
        // is stored as "3".
        args.putString("seleted", "" + maxCategoryNum);
        args.putString("eachPledgeMoney", "" + eachPledgeMoney);
        args.putString("modifyCategoryDay", "" + modifyCategoryDay);

        CategoryDialog2Fragment fragment = CategoryDialog2Fragment.getInstance(args);
        fragment.show(getSupportFragmentManager(), fragment.getTag());

        // The bundle is reused so the tips text can reopen the same explanation later.
        binding.tvTips.setOnClickListener(view -> showCategoryDialog(args, view));
    }

    private void handleCategoryList(CanCategoryListBean categoryListBean) {
        // Names and ids are rebuilt in response order, and that order fixes the order of fragments
        // and tabs.
        rootNames.clear();
        rootIds.clear();
        List<CanCategoryListBean.DataBean> canCategoryListBeans = categoryListBean.getData();
        for (CanCategoryListBean.DataBean category : canCategoryListBeans) {
            rootNames.add(category.getRootCategoryName());
            rootIds.add(category.getRootCategoryId());
        }
        initFragment();
        setupViewPager(canCategoryListBeans);
    }

    @SuppressLint("SetTextI18n")
    private void updateTabs(final List<CanCategoryListBean.DataBean> infoBeans) {
        // Assumes each tab already has its custom view from setTabCustomViews. A root with
        // selected 3 shows "(3)", and one with 0 hides the count.
        for (int i = 0; i < infoBeans.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            TextView tab_textview = (TextView) tab.getCustomView().findViewById(R.id.textview);
            TextView tab_textview_value = (TextView) tab.getCustomView().findViewById(R.id.textview_value);
            tab_textview.setText(infoBeans.get(i).getRootCategoryName());
            if (infoBeans.get(i).getSelected() > 0) {
                tab_textview_value.setVisibility(View.VISIBLE);
                tab_textview_value.setText("(" + infoBeans.get(i).getSelected() + ")");
            } else {
                tab_textview_value.setVisibility(View.GONE);
            }

            // The selected tab takes bg_text, and every other tab takes text_color_dark.
            if (i != binding.tabLayout.getSelectedTabPosition()) {
                tab_textview.setTextColor(getResources().getColor(R.color.text_color_dark));
                tab_textview_value.setTextColor(getResources().getColor(R.color.text_color_dark));
            } else {
                tab_textview.setTextColor(getResources().getColor(R.color.bg_text));
                tab_textview_value.setTextColor(getResources().getColor(R.color.bg_text));
            }
        }
    }

    private void setTabCustomViews(final List<CanCategoryListBean.DataBean> infoBeans) {
        // Must run after setupWithViewPager has created the tabs, because getTabAt depends on
        // those tabs existing.
        for (int i = 0; i < infoBeans.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_text_value);
        }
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
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
