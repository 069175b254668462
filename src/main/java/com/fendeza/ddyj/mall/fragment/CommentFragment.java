/*
 * Shows a paged list of purchased goods with their comment state, using a SmartRefreshLayout for
 * pull-to-refresh and load-more. initView builds the RecyclerView and triggers a refresh. The
 * listener that initData registers requests page 1 or the next page through HttpParameterUtil, and
 * handleMsg receives the reply on mMyHandler. The shared refresh flag tells setData whether to
 * replace mListBeans or append to it; mListBeans is the list the inner GoodsEvAdapter renders.
 * Tapping a row opens GoodsDetailActivity, and the right-hand button on an item that has no
 * comment yet opens MallProductReviewActivity.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.MallFragmentCommentBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.GoodsDetailActivity;
import com.fendeza.ddyj.mall.activity.MallProductReviewActivity;
import com.fendeza.ddyj.mall.categories.model.MallCommentEntry;
import com.fendeza.ddyj.mall.interfaces.OnCommentClickLinstener;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

public class CommentFragment extends BaseFragment {

    private MallFragmentCommentBinding binding;
    /**
     * Current page number, starting at 1. A refresh resets it, a load-more increments it, and a
     * failed load-more rolls it back.
     */
    private int mPage = 1;
    private GoodsEvAdapter mGoodsEvAdapter;
    /**
     * True for page-1 loads and false for appends. It is set just before each request and read
     * when the reply arrives.
     */
    private boolean refresh = true;
    /**
     * Taken from the last successful reply. It starts false, so a load-more before any reply only
     * ends with the no-more-data state.
     */
    private boolean mHasNextPage;
    /**
     * This same list instance is given to the adapter, so it is only cleared and appended to,
     * never replaced.
     */
    private List<MallCommentEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Both finish calls run whichever action started the request, so any running indicator
            // stops; the list state changes only when the reply carries data.
            case 385:
                MallCommentEntry entry = (MallCommentEntry) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (entry != null && entry.getData() != null) {
                    mHasNextPage = entry.getData().isHasNextPage();
                    setData(entry);
                }
                break;
            case -385:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A failed load-more undoes the earlier mPage++, so the next attempt asks for the
                // same page again. For example, if page 3 fails, mPage goes back to 2 and the next
                // load-more requests 3. A failed refresh leaves mPage at 1.
                if (!refresh) mPage--;
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;
        }
    }

    private void initRec() {
        // 自动刷新，触发首次加载
        binding.smartRefresh.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        mGoodsEvAdapter = new GoodsEvAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mGoodsEvAdapter);
        mGoodsEvAdapter.setOnItemClickListener(new OnCommentClickLinstener() {
            @Override
            public void onItemClick(View view, MallCommentEntry.DataBean.ListBean listBean, int position) {
                Bundle bundle = new Bundle();
                // A row tap passes the item's SKU id to the detail screen under the key "id".
                bundle.putString("id", listBean.getProductSkuId());
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemBtnRightClick(View view, MallCommentEntry.DataBean.ListBean listBean, int position) {
                // The review screen gets the item's image, name, brand and spec. Its "id" extra is
                // getId(), not the SKU id that the row tap passes.
                Intent intent = new Intent(mContext, MallProductReviewActivity.class);
                intent.putExtra("imageUrl", listBean.getImageUrl());
                intent.putExtra("name", listBean.getName());
                intent.putExtra("brand", listBean.getBrand());
                intent.putExtra("id", listBean.getId());
                intent.putExtra("spec", listBean.getSpecModel());
                startActivity(intent);
            }
        });
    }

    private void setData(MallCommentEntry entry) {
        List<MallCommentEntry.DataBean.ListBean> mListBeanList = entry.getData().getList();
        // A refresh replaces all shown items with this page; a load-more appends this page after
        // the items already shown.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(mListBeanList);
            mGoodsEvAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(mListBeanList);
            mGoodsEvAdapter.notifyDataSetChanged();
        }

        // This compares the total number of items shown, not the size of this page, with
        // Constants.PAGE_SIZE. When the first page alone returns fewer items than PAGE_SIZE,
        // load-more switches to its no-more-data state.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }

        // The empty-state view appears in place of the list only when no items are shown at all.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A new page is requested only when the last reply reported a next page; otherwise
                // load-more ends at once without a request.
                if (mHasNextPage) {
                    // The flag is cleared before the request so that setData appends the reply
                    // rather than replacing the list.
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallCommendsNOList(mMyHandler, mPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // A refresh always restarts from page 1 and sets the flag so that setData replaces
                // the list.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallCommendsNOList(mMyHandler, mPage);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static CommentFragment getInstance() {
        CommentFragment fragment = new CommentFragment();
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = MallFragmentCommentBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * 适配器
     */
    class GoodsEvAdapter extends RecyclerView.Adapter<GoodsEvAdapter.ViewHolder> {
        /**
         * 自定义监听器  点击事件
         */
        private OnCommentClickLinstener mOnItemClickListener;
        {
            // The listener starts as null; both click handlers check for null, so taps are ignored
            // until setOnItemClickListener is called.
            mOnItemClickListener = null;
        }
        private Context mContext;
        /**
         * Holds the fragment's mListBeans by reference, so changes made in setData show up after a
         * notify call.
         */
        private List<MallCommentEntry.DataBean.ListBean> mDataBeans;

        public GoodsEvAdapter(Context context, List<MallCommentEntry.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull GoodsEvAdapter.ViewHolder holder, int position) {
            MallCommentEntry.DataBean.ListBean listBean = mDataBeans.get(position);
            GlideImage.getInstance().loadImage(mContext, listBean.getImageUrl(),
                    R.mipmap.zhanweitu, holder.goods_image);
            // Brand and name are joined with " | "; a null field is printed as the text "null" by
            // Java string concatenation.
            holder.tv_goods_name.setText(listBean.getBrand() + " | " + listBean.getName());
            // Builds the price and quantity as HTML: the price with a ¥ prefix in one color, then
            // " ×" and the count in gray. For example, price 12.5 and num 2 display as "¥12.5 ×2".
            String html = "<font color='#F06600'>¥" + listBean.getPrice() + "</font>"+ "<font color='#888888'> ×</font>" + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price.setText(Html.fromHtml(html));
            holder.tv_goods_spec.setText("规格: " + listBean.getSpecModel());

            // Both the row and the button are tagged with the current item, so their click
            // handlers read the item bound last.
            holder.btn_order_right.setTag(mDataBeans.get(position));
            holder.itemView.setTag(mDataBeans.get(position));

            holder.itemView.setOnClickListener(v -> {
                if (null != mOnItemClickListener) {
                    // The position passed to the listener is the one captured when this row was
                    // bound.
                    mOnItemClickListener.onItemClick(v, (MallCommentEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
            // A non-null, non-empty commentId marks the item as already commented: the button
            // shows the done label in a muted style and loses its click listener. Otherwise it
            // shows the review label and forwards taps to onItemBtnRightClick.
            if (mDataBeans.get(position).getCommentId() != null && !mDataBeans.get(position).getCommentId().isEmpty()) {
                holder.btn_order_right.setText("已评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setTextColor(Color.parseColor("#666666"));
                // Both branches set the text, background, color and listener, so a recycled holder
                // keeps nothing from its previous item.
                holder.btn_order_right.setOnClickListener(null);
            } else {
                holder.btn_order_right.setText("去评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                holder.btn_order_right.setTextColor(Color.parseColor("#FF5A00"));
                holder.btn_order_right.setOnClickListener(v -> {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemBtnRightClick(v, (MallCommentEntry.DataBean.ListBean) v.getTag(), position);
                    }
                });
            }
        }

        @NonNull
        @Override
        public GoodsEvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mall_order_eva, parent, false);
            return new GoodsEvAdapter.ViewHolder(view);
        }

        /**
         * 通过RecyclerView.ViewHolder构建ViewHolder
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price;
            TextView btn_order_right;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = itemView.findViewById(R.id.goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null, so the RecyclerView shows no rows.
            int dataSize = 0;
            if (mDataBeans != null) {
                dataSize = mDataBeans.size();
            }
            return dataSize;
        }

        /**
         * 向外暴露的设置item点击事件的公共方法
         */
        public void setOnItemClickListener(OnCommentClickLinstener listener) {
            // Replaces any earlier listener; bound rows read the field at click time, so they use
            // the new one without rebinding.
            this.mOnItemClickListener = listener;
        }
    }
}
