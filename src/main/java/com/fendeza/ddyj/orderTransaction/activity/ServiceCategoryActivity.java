/*
 * Lists service categories in two panes: a left list of main categories fetched once, and a right
 * list of services for the selected category that pages in through pull-to-refresh and load-more.
 * initView reads the starting category id and asks for the left list, and the reply in handleMsg
 * builds the left pane through initLeft, which also requests the first right page. Every
 * right-list reply comes back through mHandler, and the shared fields mId, mPage and refresh tell
 * initRight whether it replaces the list or appends to it. Tapping a left item resets paging and
 * reloads the right pane for that category.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CategorySearchActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityServiceCategoryBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.interfaces.OnClickListener;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.CategoryLeftBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryRightBean;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 描述：首页服务分类
 */
public class ServiceCategoryActivity extends BaseActivity {

    private ActivityServiceCategoryBinding binding;
    /**
     * 主分类Id
     */
    private String mId;
    private String mTitle;
    /**
     * Index of the highlighted left item, shared by LeftAdapter's binding, its click guard and
     * setPosition; -1 means no row is highlighted yet.
     */
    private int mPosition = -1;
    /**
     * Page number of the right list, starting at 1; it is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * True when the next right-list reply should replace mDataBeans, false when it should be
     * appended for load-more.
     */
    private boolean refresh = true;

    /**
     * This same list object is handed to RightAdapter, so the clear and addAll calls in initRight
     * change what the adapter shows.
     */
    private List<CategoryRightBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * Set in initRight from the size of the last page and checked by onLoadMore.
     */
    private boolean mHasNextPage;
    private RightAdapter mRightAdapter;

    @SuppressLint("SetTextI18n")
    private void initLeft(CategoryLeftBean categoryLeftBean) {
        List<CategoryLeftBean.DataBean> dataBeans = categoryLeftBean.getData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewLeft.setLayoutManager(linearLayoutManager);
        LeftAdapter leftAdapter = new LeftAdapter(dataBeans);
        binding.recyclerViewLeft.setAdapter(leftAdapter);
        // Each tap on a new category starts again from page 1 in replace mode, shows the progress
        // dialog and moves the highlight to the tapped row.
        leftAdapter.setOnItemClickListener((view, dataBean, position) -> {
            mId = dataBean.getId();
            refresh = true;
            mPage = 1;
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, mId, mPage, "");
            leftAdapter.setPosition(position);
            leftAdapter.notifyDataSetChanged();
            binding.tvTitle.setText("- " + dataBean.getTitle() + " -");
        });

        //初始化第一次加载
        refresh = true;
        mPage = 1;
        // Requests page 1 for the category id that came with the intent.
        HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, mId, mPage, "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewRight.setLayoutManager(layoutManager);
        mRightAdapter = new RightAdapter(mDataBeans);
        binding.recyclerViewRight.setAdapter(mRightAdapter);
    }

    private void initRight(CategoryRightBean categoryRightBean) {
        List<CategoryRightBean.DataBean.ListBean> list = categoryRightBean.getData().getList();
        // Example: on a first page or a left tap the old rows are dropped; on a load-more reply
        // the new rows follow the existing ones.
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mRightAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mRightAdapter.notifyDataSetChanged();
        }
        // Example with a PAGE_SIZE of N: a reply of N rows allows another load-more, while N-1
        // rows clears mHasNextPage and marks the footer as having no more data.
        mHasNextPage = list.size() >= Constants.PAGE_SIZE;
        if (list.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view is chosen from the accumulated list, not the last reply, so an empty
        // later page keeps earlier rows visible.
        if (mDataBeans.size() > 0) {
            //有数据
            binding.recyclerViewRight.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
            binding.contentList.setVisibility(View.VISIBLE);
        } else {
            //无数据，显示空页面状态
            binding.recyclerViewRight.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.contentList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or failure, closes the progress dialog first.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // This case has no break: it stops both refresh and load-more, undoes the page
            // increment of a failed load-more, then falls into the next case to show the error
            // text.
            case -456:
                binding.smartRefresh.finishRefresh();
                if (!refresh) mPage--;
                binding.smartRefresh.finishLoadMore();
            case -455:
                String error = (String) msg.obj;
                ToastUtils.showThrottledToast(error);
                break;
            case 455:
                CategoryLeftBean categoryLeftBean = (CategoryLeftBean) msg.obj;
                // A reply without data leaves the left pane unbuilt, so no right-list request is
                // sent either.
                if (null != categoryLeftBean && null != categoryLeftBean.getData()) {
                    initLeft(categoryLeftBean);
                }
                break;
            case 456:
                CategoryRightBean categoryRightBean = (CategoryRightBean) msg.obj;
                // Both indicators stop whether or not the reply carries data.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (null != categoryRightBean && null != categoryRightBean.getData()) {
                    initRight(categoryRightBean);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.tvSearchEt.setOnClickListener(this::onViewClicked);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2 came back full, load-more asks for page 3 in append mode;
                // otherwise the footer is set to no more data and no request is sent.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, mId, mPage, "");
                } else {
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current category in replace mode.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, mId, mPage, "");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mId is compared with each left item's id during binding, so it picks which category
        // starts highlighted.
        mId = getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCategoryLeftList(mHandler);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_search_et:
                startActivity(new Intent(mContext, CategorySearchActivity.class));
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // binding is assigned here and used by every other method, so this has to run first.
        binding = ActivityServiceCategoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showKeyboard(View contentView) {
        KeyboardUtils.showKeyboard(this,contentView);
    }

    @Override
    public void hideKeyboard(View contentView) {
        KeyboardUtils.hideKeyboard(this,contentView);
    }

    @Override
    public void toggleSoftInput(View contentView) {
        KeyboardUtils.toggleSoftInput(this,contentView);
    }

    /**
     * Renders the main categories; the selection is kept in the activity's mPosition and mId
     * rather than in the adapter.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {

        private List<CategoryLeftBean.DataBean> mDataBeans;

        public LeftAdapter(List<CategoryLeftBean.DataBean> DataBeans) {
            // A null list is replaced by an empty one, so binding never indexes into null.
            if (DataBeans == null) {
                DataBeans = new ArrayList<>();
            }
            mDataBeans = DataBeans;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tv_name.setText(mDataBeans.get(position).getTitle());
            // The row whose id matches mId becomes the selected one and sets the heading, so after
            // a tap updates mId the highlight follows on the next bind.
            if (mId.equals(mDataBeans.get(position).getId())) {
                mPosition = position;
                binding.tvTitle.setText("- " + mDataBeans.get(position).getTitle() + " -");
            }
            if (mPosition == position) {
                holder.tv_name.setTextColor(Color.parseColor("#B07440"));
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.view.setVisibility(View.INVISIBLE);
            }
            //把当前数据存入tag，点击时取出回传
            holder.itemView.setTag(mDataBeans.get(position));
            //监听每个视图元素的点击
            holder.itemView.setOnClickListener(v -> {
                // Tapping the row that is already selected does nothing, so the same category is
                // not reloaded.
                if (mPosition == position) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // The item is taken from the tag set just above rather than from the list.
                    mOnItemClickListener.onItemClick(v, (CategoryLeftBean.DataBean) v.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_name;
            private RelativeLayout content;
            private View view;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.item_name);
                view = itemView.findViewById(R.id.view);
                content = itemView.findViewById(R.id.content);
            }
        }

        //接口回调传递视图
        private OnClickListener mOnItemClickListener = null;

        /*自定义的点击事件的接口*/
        public void setOnItemClickListener(OnClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * Writes the activity's mPosition; the caller must still call notifyDataSetChanged to
         * redraw the highlight.
         */
        public void setPosition(int position) {
            mPosition = position;
        }
    }

    /**
     * Renders the services of the selected category from the list it shares with the activity.
     */
    class RightAdapter extends RecyclerView.Adapter<RightAdapter.ViewHolder> {

        private List<CategoryRightBean.DataBean.ListBean> mDataBeans;

        public RightAdapter(List<CategoryRightBean.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mDataBeans = dataBeans;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(ServiceCategoryActivity.this, mDataBeans.get(position).getContentImageUrl(),
                    R.mipmap.zhanweitu, holder.image);
            holder.tv_category_name.setText(mDataBeans.get(position).getTitle().trim());
            // The price text is the formatted price followed by 元/ and the unit name.
            holder.tv_price.setText(CommonUtils2.formatDecimal(mDataBeans.get(position).getPrice())
                    + "元/" + mDataBeans.get(position).getUnitName());
            holder.itemView.setOnClickListener(view -> {
                // Opens SendNeedsDetailsActivity with the service's unitId and id as extras.
                Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
                intent.putExtra("unitId", mDataBeans.get(position).getUnitId());
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_right, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ShapeableImageView image;
            private TextView tv_category_name;
            private TextView tv_price;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                tv_price = itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
