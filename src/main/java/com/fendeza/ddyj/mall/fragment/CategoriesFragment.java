/*
 * Shows a two-pane category screen: a menu list of category names and a content list of category
 * entries, kept in step with each other. initView sends the category request through
 * HttpParameterUtil with mMyHandler, and the reply arrives in handleMsg. On success, initListView
 * creates both adapters and wires their listeners, then setData refills the lists those adapters
 * display. A menu tap jumps the content list to the matching row, and a user scroll of the content
 * list moves the menu highlight and the title to follow it. Tapping the search box opens
 * GoodsSearchActivity.
 */
package com.fendeza.ddyj.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.ActivityCategoriesBinding;
import com.fendeza.ddyj.mall.activity.GoodsSearchActivity;
import com.fendeza.ddyj.mall.adapter.HomeAdapter;
import com.fendeza.ddyj.mall.adapter.MenuAdapter;
import com.fendeza.ddyj.mall.categories.model.MallCategoryEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends BaseFragment {
    private MenuAdapter menuAdapter;
    private HomeAdapter homeAdapter;
    /**
     * menuList and homeList are created once and passed to the adapters, so setData must change
     * them in place rather than assign new lists.
     */
    private List<String> menuList = new ArrayList<>();
    private List<MallCategoryEntry.DataBeanX.DataBean> homeList = new ArrayList<>();
    /**
     * Maps each menu index to its row in the content list. setData adds i for item i, so the list
     * holds 0, 1, 2 and so on, because each category takes one content row.
     */
    private List<Integer> showTitle;
    /**
     * The menu index most recently synced from scrolling; it starts at 0.
     */
    private int currentItem;
    private ActivityCategoriesBinding binding;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // The success reply is cast to MallCategoryEntry and used only when it and its data
            // are non-null. initListView must run before setData, because setData notifies the
            // adapters that initListView creates.
            case 308:
                MallCategoryEntry entry = (MallCategoryEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    initListView();
                    setData(entry);
                }
                break;
            // For the failure code, msg.obj is treated as a message string and shown as a
            // throttled toast.
            case -308:
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;
        }
    }

    private void initListView() {
        menuAdapter = new MenuAdapter(mContext, menuList);
        binding.lvMenu.setAdapter(menuAdapter);
        homeAdapter = new HomeAdapter(mContext, homeList);
        binding.lvHome.setAdapter(homeAdapter);
        // A menu tap highlights that entry, sets the title and jumps the content list to
        // showTitle.get(position); tapping the third entry, for example, selects content row 2.
        binding.lvMenu.setOnItemClickListener((parent, view, position, id) -> {
            menuAdapter.setSelectItem(position);
            menuAdapter.notifyDataSetInvalidated();
            binding.tvTitile.setText(menuList.get(position));
            binding.lvHome.setSelection(showTitle.get(position));
        });
        binding.lvHome.setOnScrollListener(new AbsListView.OnScrollListener() {

            // The last state reported by onScrollStateChanged; its initial value is 0, which is
            // AbsListView.SCROLL_STATE_IDLE.
            private int scrollState;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Scroll callbacks that arrive while the list is idle are ignored, so the
                // setSelection jump after a menu tap does not re-sync the menu. Only touch scrolls
                // and flings update it.
                if (0 == scrollState) {
                    return;
                }
                // indexOf finds the menu index whose content row is now first visible. For
                // example, first visible row 4 gives index 4. It returns -1 when no menu index
                // matches, and the check below skips that case.
                int position = showTitle.indexOf(firstVisibleItem);
                // Comparing with currentItem avoids resetting the title and redrawing the menu on
                // every scroll frame while the same row stays at the top.
                if (currentItem != position && position >= 0) {
                    currentItem = position;
                    binding.tvTitile.setText(menuList.get(currentItem));
                    menuAdapter.setSelectItem(currentItem);
                    menuAdapter.notifyDataSetInvalidated();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }
        });
    }

    private void setData(MallCategoryEntry entry) {
        // showTitle is rebuilt on each load; no adapter holds it, so a new list is safe here.
        showTitle = new ArrayList<>();
        // Replaces the contents of the existing lists, which the adapters hold.
        menuList.clear();
        homeList.clear();
        for (int i = 0; i < entry.getData().getData().size(); i++) {
            MallCategoryEntry.DataBeanX.DataBean bean = entry.getData().getData().get(i);
            menuList.add(bean.getName());
            showTitle.add(i);
            homeList.add(bean);
        }
        // The title starts at the first category's name, matching the menu's initial selection.
        binding.tvTitile.setText(entry.getData().getData().get(0).getName());
        menuAdapter.notifyDataSetChanged();
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // All three views share onViewClicked, which acts only on the search box id; clicks on the
        // other two views fall through to the default branch.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
        binding.shopSearchEt.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("全部分类");
        binding.toolbar.btnBack.setVisibility(View.GONE);
        // The string argument is passed through with the request; the reply is delivered to
        // handleMsg through mMyHandler.
        HttpParameterUtil.getInstance().requestCategory(mMyHandler, "mallCategoryType");
    }

    /**
     * 根据id处理点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_search_et:
                //搜索
                Intent intent = new Intent(mContext, GoodsSearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static CategoriesFragment getInstance() {
        CategoriesFragment fragment = new CategoriesFragment();
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ActivityCategoriesBinding.inflate(inflater, container, false);
        return binding;
    }
}
