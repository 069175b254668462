/*
 * Lets the user pick work categories from a two-pane picker, then either submits them or hands
 * them back to the screen that opened it. initData fires two requests through HttpParameterUtil
 * with mHandler, and the replies arrive in handleMsg by message code: one carries the selection
 * limit and a remark shown in a dialog, the other the category tree that fills both lists. The
 * left list holds top-level category names, and the right list shows one section per top-level
 * category, each with a grid of checkable children. The checked flag lives on each ChildrenBean,
 * so the grid adapters write it and setCommit reads it from the same objects in mCategoryList.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityModifyWorkerBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.view.GridViewForScrollView;
import com.fendeza.ddyj.model.CategoryConfigBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean;
import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean.DataBean;
import com.fendeza.ddyj.orderTransaction.dialog.CategoryDialogFragment;
import com.fendeza.ddyj.orderTransaction.event.CategoryEvent;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 选择会干的活
 */
public class ModifyWorkerActivity extends BaseActivity {

    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Top-level names for the left list; LeftAdapter holds this same list object, so rows appended
     * here appear after notifyDataSetChanged.
     */
    private List<String> menuList = new ArrayList<>();
    /**
     * Top-level categories for the right list; RightAdapter keeps this same reference, and
     * setCommit scans it for checked children.
     */
    private List<DataBean> mCategoryList = new ArrayList<>();
    private LeftAdapter menuAdapter;
    private RightAdapter homeAdapter;
    /**
     * Maps a left-list index to the right-list row where that category starts; with one right row
     * per category, index i maps to row i.
     */
    private List<Integer> showTitle = new ArrayList<>();
    /**
     * Left index last synced from scrolling the right list; starts at 0, matching LeftAdapter's
     * initial highlight.
     */
    private int currentItem;
    private String mType;
    private ActivityModifyWorkerBinding binding;
    /**
     * 最多可以选择多少个工种
     */
    private long mValue;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityModifyWorkerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "type" extra sets the title, the visibility of content and the button text here, and
        // later picks the setCommit branch; any other value leaves the inflated layout unchanged.
        mType = getIntent().getStringExtra("type");
        switch (mType) {
            case "modify":
                binding.toolbar.tvTitleCenterName.setText("修改我会干的活");
                binding.content.setVisibility(View.VISIBLE);
                binding.btnCommit.setText("提交申请");
                break;
            case "selectWorker":
                binding.toolbar.tvTitleCenterName.setText("选择我会干的活");
                binding.content.setVisibility(View.GONE);
                binding.btnCommit.setText("提交会做的工种");
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        // One progress dialog covers both requests, but handleMsg cancels it on the first reply of
        // any kind.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorConfig(mHandler,"MAJOR_NEEDS_OPEN_CATEGORY_PLEDGE");
        HttpParameterUtil.getInstance().requestAllCategory(mHandler);
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so every message, including unhandled codes, dismisses the
        // dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // The config reply: its value becomes the selection limit and its remark is shown in
            // CategoryDialogFragment.
            case 476:
                CategoryConfigBean configBean = (CategoryConfigBean) msg.obj;
                if (configBean != null && configBean.getData() != null) {
                    setData(configBean);
                }
                break;
            // The category tree; the lists are filled only when the bean and its data are present.
            case 404:
                AllCateGoryBean bean = (AllCateGoryBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    initListView(bean);
                }
                break;
            // Submit success: a toast is shown and the screen closes.
            case 452:
                ToastUtils.showThrottledToast("提交成功，请等待审核");
                finish();
                break;
            // Both failure codes carry a String in obj, which is shown as the toast text.
            case -452:
            case -404:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                setCommit();
                break;
        }
    }

    /**
     * Creates the adapters over the shared lists, links left-click to right-scroll and
     * right-scroll to left-highlight, then copies the reply into menuList, showTitle and
     * mCategoryList and refreshes both adapters.
     */
    private void initListView(AllCateGoryBean bean) {
        menuAdapter = new LeftAdapter(mContext, menuList);
        binding.lvLeft.setAdapter(menuAdapter);
        homeAdapter = new RightAdapter(mContext, mCategoryList);
        binding.lvRight.setAdapter(homeAdapter);

        // A left tap moves the highlight, copies the name into tvTitile and jumps the right list
        // to that category's row via showTitle.
        binding.lvLeft.setOnItemClickListener((parent, view, position, id) -> {
            menuAdapter.setSelectItem(position);
            menuAdapter.notifyDataSetInvalidated();
            binding.tvTitile.setText(menuList.get(position));
            binding.lvRight.setSelection(showTitle.get(position));
        });
        // Keeps the left highlight in step with the right list while the user scrolls it.
        binding.lvRight.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // State 0 is the idle state, so onScroll calls that arrive while the list is not
                // being scrolled are ignored.
                if (scrollState == 0) {
                    return;
                } else {
                    // indexOf returns -1 when the first visible row starts no category; the
                    // position >= 0 check then skips it, and equal positions skip a redundant
                    // refresh.
                    int position = showTitle.indexOf(firstVisibleItem);
                    if (currentItem != position && position >= 0) {
                        currentItem = position;
                        binding.tvTitile.setText(menuList.get(currentItem));
                        menuAdapter.setSelectItem(currentItem);
                        menuAdapter.notifyDataSetInvalidated();
                    }
                }
            }
        });
        // Replaces the list the click listener reads; the lambdas read the field, so they see the
        // new list.
        showTitle = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            DataBean titlesDTO = bean.getData().get(i);
            menuList.add(titlesDTO.getCategoryName());
            showTitle.add(i);
            mCategoryList.add(titlesDTO);
        }
        binding.tvTitile.setText(bean.getData().get(0).getCategoryName());
        menuAdapter.notifyDataSetChanged();
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a "parent-child" list from every checked child, enforces the limit, then submits or
     * returns it according to mType.
     */
    private void setCommit() {
        List<String> selectBigType = new ArrayList<>();
        // Without a loaded tree there is nothing to scan, so the user is told to check the
        // network.
        if (mCategoryList == null || mCategoryList.size() == 0) {
            ToastUtils.showThrottledToast("没有数据，请检查网络是否正常");
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0;i<mCategoryList.size();i++) {
            List<DataBean.ChildrenBean> children = mCategoryList.get(i).getChildren();
            for (int j = 0; j < children.size(); j++) {
                if (children.get(j).isChecked()) {
                    // The parent name is added once per checked child, so selectBigType.size()
                    // equals the number of checked children; two children of one parent count as
                    // 2.
                    selectBigType.add(mCategoryList.get(i).getCategoryName());
                    buffer.append(mCategoryList.get(i).getCategoryName() + "-" + children.get(j).getCategoryName() + ",");
                }
            }
        }
        // A limit of 0 or less means no limit; with mValue 3, a fourth checked child is refused.
        if (mValue > 0 && selectBigType.size() > mValue) {
            ToastUtils.showThrottledToast("最多选择" + mValue + "个工种");
            return;
        }
        if (buffer.length() > 0) {
            // Drops the trailing comma: checking x and y under A gives "A-x,A-y," and then
            // "A-x,A-y".
            String categoryName = buffer.substring(0, buffer.length() - 1);

            // In "modify" mode the string is sent to the server and the reply comes back as 452 or
            // -452; in "selectWorker" mode it is posted as a CategoryEvent and the screen closes
            // without a request.
            switch (mType) {
                case "modify":
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMajorUserApplyAgain(mHandler, categoryName);
                    LogUtils.info("", "选择修改的工种============" + categoryName);
                    break;
                case "selectWorker":
                    CategoryEvent event = new CategoryEvent();
                    event.setCategoryName(categoryName);
                    event.setType("selectWorker");
                    EventBus.getDefault().post(event);
                    finish();
                    LogUtils.info("", "选择会做的工种============" + categoryName);
                    break;
                default:
                    break;
            }


        } else {

            ToastUtils.showThrottledToast("请选择会干的活");
        }
    }

    /**
     * Stores the limit that setCommit checks, then shows the remark in a dialog.
     */
    private void setData(CategoryConfigBean configBean) {
        mValue = configBean.getData().getValue();
        Bundle mBundle = new Bundle();
        mBundle.putString("remark", configBean.getData().getRemark());
        CategoryDialogFragment mCategoryDialogFragment = CategoryDialogFragment.getInstance(mBundle);
        mCategoryDialogFragment.show(getSupportFragmentManager(), mCategoryDialogFragment.getTag());
    }

    /**
     * These three overrides pass the view to KeyboardUtils with this activity.
     */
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

    /**
     * 左边类目
     */
    class LeftAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;
        /**
         * Index of the highlighted row; callers set it and then invalidate the list so getView
         * repaints every row.
         */
        private int selectItem = 0;

        public LeftAdapter(Context context, List<String> list) {
            // A non-null list is kept by reference, not copied, which is why later additions to
            // menuList show up in this adapter.
            this.list = list == null ? new ArrayList<>() : list;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when no recycled view is given; otherwise it reuses the holder
            // stored in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every row sets both the colour and the indicator, so a recycled row never keeps a
            // stale highlight; INVISIBLE keeps the indicator's space so text does not shift.
            if (position == selectItem) {
                holder.tv_name.setTextColor(Color.parseColor("#B07440"));
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#333333"));

                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.tv_name.setText(list.get(position));
            return convertView;
        }


        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public int getSelectItem() {
            return selectItem;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        class ViewHolder {
            private TextView tv_name;
            private View view;
            private RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                tv_name = itemView.findViewById(R.id.item_name);
                view = itemView.findViewById(R.id.view);
                content = itemView.findViewById(R.id.content);
            }
        }
    }


    /**
     * One row per top-level category: a "- name -" title above a grid of its children.
     */
    class RightAdapter extends BaseAdapter {
        private Context context;
        private List<DataBean> foodDatas;

        public RightAdapter(Context context, List<DataBean> foodDatas) {

            // Holds mCategoryList by reference, so rows added by initListView appear after
            // notifyDataSetChanged.
            this.foodDatas = foodDatas == null ? new ArrayList<>() : foodDatas;
            this.context = context;
        }

        private class ViewHold {
            private TextView tv_title;
            private GridViewForScrollView gridView;

            public ViewHold(@NonNull View itemView) {
                gridView = itemView.findViewById(R.id.gridView);
                tv_title = itemView.findViewById(R.id.tv_title);
            }

        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final DataBean dataBean = foodDatas.get(position);
            List<DataBean.ChildrenBean> children = dataBean.getChildren();
            ViewHold holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_right2, null);
                holder = new ViewHold(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHold) convertView.getTag();
            }
            // A new grid adapter is built on each call, even for a recycled row, so the grid
            // always shows this position's children.
            WorkItemAdapter itemAdapter = new WorkItemAdapter(children);
            // A transparent selector removes the grid's press highlight; selection is shown only
            // by each CheckBox.
            holder.gridView.setSelector(new ColorDrawable(0));
            holder.tv_title.setText("- " + dataBean.getCategoryName() + " -");
            holder.gridView.setAdapter(itemAdapter);
            return convertView;
        }

        @Override
        public int getCount() {
            return foodDatas == null ? 0 : foodDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return foodDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Fills one category's grid with its children, each a name, an image and a CheckBox tied to
     * the child's checked flag.
     */
    class WorkItemAdapter extends BaseAdapter {
        private List<DataBean.ChildrenBean> foodDatas;


        public WorkItemAdapter(List<DataBean.ChildrenBean> foodDatas) {

            // A null child list becomes an empty grid rather than a crash in getCount.
            this.foodDatas = foodDatas == null ? new ArrayList<>() : foodDatas;

        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHold holder;
            final DataBean.ChildrenBean dataBean = foodDatas.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(ModifyWorkerActivity.this).inflate(R.layout.item_work_category2, null);
                holder = new ViewHold(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHold) convertView.getTag();
            }
            holder.tv_name.setText(dataBean.getCategoryName());
            // Loads the child's image URL into the icon, passing R.mipmap.zhanweitu as the
            // resource argument.
            GlideImage.getInstance().loadImage(ModifyWorkerActivity.this, dataBean.getImageUrl(), R.mipmap.zhanweitu, holder.iv_icon);
            // The listener is replaced before setChecked; a recycled CheckBox still holds the
            // previous child's listener, and setting the state first would write this child's
            // state into that other child.
            holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> dataBean.setChecked(isChecked));
            holder.mCheckBox.setChecked(dataBean.isChecked());
            return convertView;
        }

        @Override
        public int getCount() {
            return foodDatas == null ? 0 : foodDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return foodDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Caches the three views of one grid cell so recycled cells skip findViewById.
         */
        class ViewHold {
            private TextView tv_name;
            private ImageView iv_icon;
            CheckBox mCheckBox;

            public ViewHold(@NonNull View itemView) {
                tv_name = itemView.findViewById(R.id.item_home_name);
                iv_icon = itemView.findViewById(R.id.item_album);
                mCheckBox = itemView.findViewById(R.id.check);
            }

        }
    }
}
