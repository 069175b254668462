/*
 * Shows the user's own goods reviews in a paged list with pull-to-refresh and load-more, and lets
 * each review be deleted after a confirm dialog. Requests go out through HttpParameterUtil with
 * mMyHandler, and replies come back to handleMsg by message code, which closes the refresh
 * indicators and hands list replies to setData. mListBeans is the same list object the adapter
 * holds, so appending in setData or removing in removeItem changes what the RecyclerView shows.
 * The refresh flag and mPage, set by the refresh listener, decide whether a reply replaces or
 * appends and which page to step back. mPendingDeletes matches delete replies to rows in the order
 * deletes were confirmed.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.MallFragmentComment2Binding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.EvaluationCenterActivity;
import com.fendeza.ddyj.mall.categories.model.GoodsEvaListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.Constants;

/**
 * 评价中心
 * @see EvaluationCenterActivity
 */
public class ReviewedFragment extends BaseFragment {

    /**
     * Set in createViewBinding; every view access in this class goes through it.
     */
    private MallFragmentComment2Binding binding;
    private EvaluationCenterActivity mActivity;
    /**
     * Starts at 1, reset to 1 by a refresh, raised by each load-more and lowered again by a -343
     * reply during load-more.
     */
    private int mPage = 1;
    /**
     * Stays false until the first list reply, so a load-more before then only closes the footer.
     */
    private boolean mHasNextPage;
    private MyListAdapter mListAdapter;
    /**
     * True makes the next list reply replace the rows, false makes it append them.
     */
    private boolean refresh = true;
    List<GoodsEvaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * First-in-first-out: confirm A then B, and the first 386 reply removes A, the second removes
     * B.
     */
    private final List<GoodsEvaListEntry.DataBean.ListBean> mPendingDeletes = new ArrayList<>();

    /**
     * Keeps the activity in a field for the delete dialog; a fragment built any other way gets it
     * in initView.
     */
    public static ReviewedFragment getInstance(EvaluationCenterActivity mActivity) {
        ReviewedFragment mFragment = new ReviewedFragment();
        mFragment.mActivity = mActivity;
        return mFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Covers a fragment made without the factory, such as by the framework's no-argument
        // constructor, where mActivity would still be null.
        if (mActivity == null && getActivity() instanceof EvaluationCenterActivity) {
            mActivity = (EvaluationCenterActivity) getActivity();
        }
        initRecy();
    }

    /**
     * Matches by id with Objects.equals, so two null ids count as equal; returns -1 for a null
     * item or when no row has that id, for example after a refresh replaced the list.
     */
    private int indexOfReview(GoodsEvaListEntry.DataBean.ListBean item) {
        for (int i = 0; item != null && i < mListBeans.size(); i++) {
            if (Objects.equals(mListBeans.get(i).getId(), item.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void initRecy(){
        // Starts a refresh as soon as the view is ready, which loads page 1 through onRefresh.
        binding.smartRefresh.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given mListBeans itself, not a copy, so later changes to either are seen
        // by both.
        mListAdapter = new MyListAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mListAdapter);
    }

    private void setData(GoodsEvaListEntry goodsEvaListEntry){
        List<GoodsEvaListEntry.DataBean.ListBean> list = goodsEvaListEntry.getData().getList();
        // A refresh replaces all rows with page 1; a load-more keeps the shown rows and adds the
        // new page after them.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();
        }else {
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();
        }
        // The count tested is the whole accumulated list, not only the rows of this reply; below
        // PAGE_SIZE the footer is shut with no more data.
        if (mListBeans.size() < Constants.PAGE_SIZE ) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }

        // Swaps between the list and the empty-state view after every list reply.
        if (mListBeans.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage comes from the last response; the page number is raised before the
                // request, and the footer is closed when the reply arrives.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    // The user id is read from preferences with an empty default.
                    HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mMyHandler,"","",mPage,PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
                } else { // 没有更多
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // Resetting to page 1 together with refresh = true makes the reply replace the
                // current rows.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mMyHandler,"","",mPage,PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        binding = MallFragmentComment2Binding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 343: { // 获取商品评价列表
                GoodsEvaListEntry goodsEvaListEntry = (GoodsEvaListEntry) msg.obj;
                // Both indicators are closed whatever started the request, since one message code
                // serves refresh and load-more.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (goodsEvaListEntry != null){
                    // Taken before setData so the next load-more sees this page's answer; a null
                    // reply leaves the previous value and rows as they were.
                    mHasNextPage = goodsEvaListEntry.getData().isHasNextPage();
                    setData(goodsEvaListEntry);
                }
            }
            break;

            case 386: { //删除商品评价
                ToastUtils.showThrottledToast("删除成功");
                // The item was queued when the user confirmed the delete; removing through the
                // adapter also shrinks mListBeans.
                GoodsEvaListEntry.DataBean.ListBean deleted = mPendingDeletes.isEmpty() ? null : mPendingDeletes.remove(0);
                // An empty queue gives null and so -1, and nothing is removed.
                int index = indexOfReview(deleted);
                if (index >= 0) {
                    mListAdapter.removeItem(index);
                }
                // When the last row was removed, the empty-state view replaces the list after 100
                // ms on the handler.
                if (mListBeans.size() == 0){
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
            }
            break;

            case -343:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Only a load-more raised mPage, so only then is it stepped back, letting the next
                // load-more ask for the same page again.
                if (!refresh) mPage--;
                break;

            case -386:
                // Drops the oldest queued delete so later 386 replies still line up with the right
                // rows; msg.obj is shown as the toast text.
                if (!mPendingDeletes.isEmpty()) {
                    mPendingDeletes.remove(0);
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

        private List<GoodsEvaListEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;

        /**
         * A null list is swapped for a fresh empty one so getItemCount and binding never see null.
         */
        public MyListAdapter(Context context, List<GoodsEvaListEntry.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        /**
         * 需要创建新视图
         * 这个新视图被布局管理器使用
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView iv_goods_image;
            RatingBar ratingBar;
            TextView tv_goods_name;
            TextView tv_content;
            MyLinearLayout mLinearLayout;
            TextView tv_tips2;
            TextView tv_tips;
            ImageView iv_more;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
                ratingBar = itemView.findViewById(R.id.ratingBar);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                mLinearLayout = itemView.findViewById(R.id.image_view);
                tv_tips2 = itemView.findViewById(R.id.tv_tips2);
                tv_tips = itemView.findViewById(R.id.tv_tips);
                iv_more = itemView.findViewById(R.id.iv_more);

            }
        }

        // 创建新视图
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 创建一个新的视图
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_eva_list2, parent, false);

            ViewHolder vh = new ViewHolder(itemView);
            return vh;
        }

        // 替换视图的内容
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.ratingBar.setRating(mDataBeans.get(position).getStar());
            // Shows brand and name joined by " | " from the order detail of the review.
            holder.tv_goods_name.setText(mDataBeans.get(position).getOrderDetail().getBrand() + " | " + mDataBeans.get(position).getOrderDetail().getName());
            holder.tv_content.setText(mDataBeans.get(position).getContent());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getOrderDetail().getImageUrl(), R.mipmap.zhanweitu, holder.iv_goods_image);
            holder.tv_tips2.setText("感谢您的支持!");
            holder.tv_tips.setText("评分: ");

            List<String> strings = new ArrayList<>();

            List<GoodsEvaListEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArr = mDataBeans.get(position).getImageUrlArr();

            // Collects every image URL of the review; a null or empty array leaves the list empty.
            if (imageUrlArr != null && imageUrlArr.size() > 0) {
                for (int j = 0; j < imageUrlArr.size(); j++) {
                    strings.add(imageUrlArr.get(j).getUrl());
                }
            }
            // With no images the strip is hidden, so a recycled row does not keep another review's
            // pictures.
            if (strings.size() > 0){
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mLinearLayout.setImgList(strings);
                // Opens the photo viewer with all of this review's URLs and the tapped image's
                // index.
                holder.mLinearLayout.setOnItemClickListener((view, postion2) -> {
                    Bean bean = new Bean();
                    bean.setPhoto(strings);
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", postion2);//点击的是第几张图片
                    intent.putExtra("photo", bean);
                    mContext.startActivity(intent);
                });
            }else {
                holder.mLinearLayout.setVisibility(View.GONE);
            }


            holder.iv_more.setTag(mDataBeans.get(position));
            holder.iv_more.setOnClickListener(v -> {
                showMessageDialog(mActivity, "温馨提示", "确定删除此条评价信息?", "删除", "取消", v1 -> {
                    // The item is queued only once the user confirms, and the 386 reply uses
                    // it to pick the row to remove.
                    mPendingDeletes.add(mDataBeans.get(position));
                    // The id of the confirmed row is sent; the row only leaves the list when the
                    // 386 reply arrives.
                    HttpParameterUtil.getInstance().requestMallCommendsDelete(mMyHandler,mDataBeans.get(position).getId());

                });

            });

        }

        /**
         * 从移除的项目当前集合
         * @param position 要删除的位置
         */
        public void removeItem(int position) {
            // An empty list is left alone; position must be a valid index, as indexOfReview gives.
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so it follows both setData and removeItem.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }
    }

}
