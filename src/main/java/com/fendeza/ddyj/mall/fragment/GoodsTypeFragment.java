/*
 * Shows one category's goods in a grid under a two-tab sort bar, with a right-side drawer of
 * filter groups. Replies arrive as messages in handleMsg; the first successful reply builds the
 * grid adapter, and setData then fills the shared mListBeans. The refresh and load-more listeners
 * only move mPage and the refresh flag and close the load-more indicator. The filter drawer works
 * on dictList, which is built once from fixed arrays; confirming only toasts a summary of the
 * chosen values.
 */
package com.fendeza.ddyj.mall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CommonViewHolder;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.base.BaseLazyLoadFragment;
import com.fendeza.ddyj.databinding.FragmentGoodsTypeBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsCategoryListEntry;
import com.fendeza.ddyj.mall.view.FiltrateBean;
import com.fendeza.ddyj.mall.view.FlowPopListViewAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ActivityNavigator;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import config.Constants;

public class GoodsTypeFragment extends BaseLazyLoadFragment {

    public static final String ID = "id";
    /**
     * Because this field is static, every instance shares it. Each initView overwrites it with its
     * own activity's drawer.
     */
    public static DrawerLayout mDrawerLayout;
    private  CommonAdapter<GoodsCategoryListEntry.DataBean.ListBean> mGoodsCatetoryAdapter;
    private FlowPopListViewAdapter mFlowPopListViewAdapter;

    /**
     * Tab labels; the selected index is stored in type.
     */
    private String[] mTitles = {"默认", "最新"};

    /**
     * Filter groups shown in the drawer; each child carries its own selected flag, which reset and
     * confirm read.
     */
    private List<FiltrateBean> dictList = new ArrayList<>();
    /**
     * Category id from the arguments; within this class it is only written to the log in
     * onRefresh.
     */
    private String mId;

    /**
     * Index of the selected sort tab, 0 or 1; selecting a tab changes only this field.
     */
    private int type = 0;
    private int mPage = 1;

    private boolean refresh = true;
    private List<GoodsCategoryListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Updated from each successful reply; onLoadMore advances mPage only while it is true.
     */
    private boolean mHasNextPage;

    private FragmentGoodsTypeBinding binding;

    /**
     * The id goes in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static Fragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        Fragment type_one = new GoodsTypeFragment();
        type_one.setArguments(bundle);
        return type_one;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments mId stays null.
            mId = args.getString(ID);
        }
        initTab();
        // The guard stops a second initView on the same instance from appending the three groups
        // again.
        if (dictList.isEmpty()) {
            initParam();
        }

        // The static field gets the host activity's drawer, while onPause and onViewClicked work
        // on this fragment's own binding.drawerLayout.
        mDrawerLayout = getLifecycleActivity().findViewById(R.id.drawer);

        // The adapter shares dictList, so the selection changes made in onViewClicked appear after
        // notifyDataSetChanged.
        mFlowPopListViewAdapter = new FlowPopListViewAdapter(mContext, dictList);
        binding.listView.setAdapter(mFlowPopListViewAdapter);

    }

    @Override
    protected void loadData() {

        // The refresh is started before its listener is attached on the next statement.
        binding.smartRefresh.autoRefresh();

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                if (mHasNextPage) {
                    // Marks the next reply as an append and moves to the next page; the indicator
                    // is finished at once in both branches.
                    refresh = false;
                    mPage++;

                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新

                refresh = true;
                // A reply after this replaces the whole grid, because refresh is true again.
                mPage = 1;

                LogUtils.info("","对应的商品类型id=========="+mId);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.tvShaixuan.setOnClickListener(this::onViewClicked);
        binding.tvReset.setOnClickListener(this::onViewClicked);
        binding.tvConfirm.setOnClickListener(this::onViewClicked);

        // The grid index is used directly into mListBeans, which is the list the grid adapter
        // shows, so positions match.
        binding.gridView.setOnItemClickListener((adapterView, view, i, l) -> {

            Bundle bundle = new Bundle();
            bundle.putString("id", mListBeans.get(i).getId());
            ActivityNavigator.startActivityByName(getLifecycleActivity(),
                    "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", bundle);

        });

    }

    @Override
    public void onPause() {
        super.onPause();

        // Closing the filter drawer on pause means it is closed when the user comes back.
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawers();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shaixuan:
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_reset:
                // Clears every selected child in every group, then one notify redraws the drawer.
                for (int i = 0; i < dictList.size(); i++) {
                    List<FiltrateBean.Children> children = dictList.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j).isSelected()) {
                            children.get(j).setSelected(false);
                        }
                    }
                }
                mFlowPopListViewAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                // Joins each selected value as group name, colon and value, ending in a full-width
                // semicolon; choosing 250ml under 选择规格 yields "选择规格:250ml；". With nothing selected
                // the string is empty and no toast is shown.
                StringBuilder stringBuilder = new StringBuilder();
                for (FiltrateBean itemBean : dictList) {
                    List<FiltrateBean.Children> children = itemBean.getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        FiltrateBean.Children children1 = children.get(j);
                        if (children1.isSelected()) {
                            stringBuilder.append(itemBean.getTypeName() + ":" + children1.getValue() + "；");
                        }
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    ToastUtils.showThrottledToast(stringBuilder.toString());
                }
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        binding = FragmentGoodsTypeBinding.inflate(inflater, parent, false);
        return binding;
    }

    private void initTab() {
        binding.segmentTabLayout.setTabData(mTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only records the choice; no reload starts from here.
                type = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Builds three filter groups from three fixed arrays of 6, 10 and 5 values. A value repeated
     * in an array becomes its own separate child.
     */
    private void initParam() {

        String[] strings0 = {"德高", "柘皋", "卓高", "卓高", "卓高", "柘皋"};
        String[] strings1 = {"250ml", "150ml", "100ml", "100ml", "500ml", "600ml", "700ml", "900ml", "1000ml", "1200ml"};

        String[] strings2 = {"阿里巴巴集团", "腾讯集团", "示例企业", "小米", "张三的公司"};

        FiltrateBean filtrateBean1 = new FiltrateBean();
        filtrateBean1.setTypeName("选择品牌");
        List<FiltrateBean.Children> children1 = new ArrayList<>();

        for (int i = 0; i < strings0.length; i++) {
            FiltrateBean.Children children0 = new FiltrateBean.Children();
            children0.setValue(strings0[i]);
            children1.add(children0);
        }

        filtrateBean1.setChildren(children1);

        FiltrateBean filtrateBean2 = new FiltrateBean();
        filtrateBean2.setTypeName("选择规格");
        List<FiltrateBean.Children> children2 = new ArrayList<>();

        for (int i = 0; i < strings1.length; i++) {
            FiltrateBean.Children children0 = new FiltrateBean.Children();
            children0.setValue(strings1[i]);
            children2.add(children0);
        }

        filtrateBean2.setChildren(children2);

        FiltrateBean filtrateBean3 = new FiltrateBean();
        filtrateBean3.setTypeName("企业");
        List<FiltrateBean.Children> children3 = new ArrayList<>();

        for (int i = 0; i < strings2.length; i++) {
            FiltrateBean.Children children0 = new FiltrateBean.Children();
            children0.setValue(strings2[i]);
            children3.add(children0);
        }

        filtrateBean3.setChildren(children3);

        dictList.add(filtrateBean1);
        dictList.add(filtrateBean2);
        dictList.add(filtrateBean3);
    }

    /**
     * Unlike the favorites list, the end of data is judged by this page's own size: if PAGE_SIZE
     * were 10 and a page brought 4 rows, paging stops.
     */
    private void setData(GoodsCategoryListEntry body) {
        List<GoodsCategoryListEntry.DataBean.ListBean> beanList = body.getData().getList();
        if (refresh) {
            mListBeans.clear();
            // On refresh the old pages are dropped before the new rows are added.
            mListBeans.addAll(beanList);
            mGoodsCatetoryAdapter.notifyDataSetChanged();
        }else {
            mListBeans.addAll(beanList);
            mGoodsCatetoryAdapter.notifyDataSetChanged();
        }

        if (beanList.size()<Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // An empty result hides the grid and shows contentNoData.
        if (mListBeans.size()>0){
            binding.gridView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        }else {
            binding.gridView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // goods category list loaded
            case 313:
                GoodsCategoryListEntry mGoodsCategoryListEntry = (GoodsCategoryListEntry) msg.obj;
                // Only the refresh indicator is stopped here, since onLoadMore already finished
                // its own.
                binding.smartRefresh.finishRefresh();
                if (mGoodsCategoryListEntry != null) {
                    if (mGoodsCategoryListEntry.getData() != null) {
                        mHasNextPage = mGoodsCategoryListEntry.getData().isHasNextPage();
                        // The adapter is built when the grid does not hold it yet, and it must
                        // exist before setData, because setData calls notify on mGoodsCatetoryAdapter.
                        if (mGoodsCatetoryAdapter == null || binding.gridView.getAdapter() != mGoodsCatetoryAdapter) {
                            initGoodsList();
                        }
                        setData(mGoodsCategoryListEntry);
                    }
                }

                break;
            // goods category list request failed
            case -313:
                // On failure, mPage and the list are left unchanged.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    private void initGoodsList() {
        // Built over mListBeans, so setData's changes to that list reach the grid through
        // notifyDataSetChanged.
        mGoodsCatetoryAdapter = new CommonAdapter<GoodsCategoryListEntry.DataBean.ListBean>(mContext, R.layout.item_mall_recommend_goods, mListBeans) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(CommonViewHolder viewHolder, GoodsCategoryListEntry.DataBean.ListBean listBean, int position) {

                TextView tv_price = viewHolder.findView(R.id.tv_price);
                TextView tv_name = viewHolder.findView(R.id.tv_name);
                ShapeableImageView iv_image = viewHolder.findView(R.id.iv_image);

                tv_price.setText("¥"+listBean.getPrice());
                tv_name.setText(listBean.getBrand() + " | " + listBean.getName());
                GlideImage.getInstance().loadImage(GoodsTypeFragment.this.mContext, listBean.getImageUrl(), R.mipmap.zhanweitu, iv_image);

            }
        };
        // Attaching it here satisfies the check in handleMsg, so later replies reuse this adapter.
        binding.gridView.setAdapter(mGoodsCatetoryAdapter);
    }

}
