/*
 * Lists the user's favorite goods in pages and lets a long press delete one favorite. List
 * requests go through requestMallGoodsFavoriteList with the page and "0", and their replies reach
 * handleMsg as 339 (a GoodsFavoriteEntry) or -339 (an error string). A long press stores the row
 * position and its id in mPosition and mList_ids, then shows a confirm dialog whose confirm action
 * calls requestMallGoodDeleteFavoriteList; its reply arrives as 360 or -360. The inner adapter is
 * a non-static class, so it shares the fragment's mListBeans, mPosition, mList_ids, mMyHandler and
 * navigation calls. The 360 branch relies on mPosition still holding the position recorded by the
 * last long press.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentGoodsFavoriteBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.FavoriteActivity;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.mall.categories.model.GoodsFavoriteEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 商品收藏列表 Fragment
 */
public class GoodsFavoriteFragment extends BaseFragment {
    /**
     * Set in createViewBinding and used for the refresh layout, the list and the empty view.
     */
    private FragmentGoodsFavoriteBinding binding;
    private int mPage = 1;
    private GoodsFavoriteAdapter mFavoriteAdapter;
    private boolean mHasNextPage;
    // 刷新标记
    private boolean refresh = true;
    /**
     * Package-private list handed to mFavoriteAdapter; the adapter's removeItem removes from this
     * same list.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Adapter position of the favorite awaiting deletion; written by the long-press handler and
     * read when the 360 reply arrives.
     */
    private int mPosition;
    /**
     * Cleared and refilled with one id on each long press, so every delete request carries exactly
     * one id.
     */
    private List<Object> mList_ids = new ArrayList<>();
    /**
     * Set in getInstance and in onAttach. It is passed as the owner of the delete dialog.
     */
    private FavoriteActivity mActivity;

    /**
     * Stores the given activity directly; onAttach replaces it whenever the fragment is attached
     * to a FavoriteActivity host.
     */
    public static GoodsFavoriteFragment getInstance(FavoriteActivity activity) {
        GoodsFavoriteFragment fragment = new GoodsFavoriteFragment();
        fragment.mActivity = activity;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other kind of host leaves the value that getInstance set.
        if (context instanceof FavoriteActivity) {
            mActivity = (FavoriteActivity) context;
        }
    }


    /**
     * Builds a plain vertical list without a divider; the adapter is given mListBeans so both work
     * on one list.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mFavoriteAdapter);
    }

    /**
     * refresh true replaces the rows with this page and false appends them; for example, 10 rows
     * plus a next page of 10 gives 20.
     */
    private void setData(GoodsFavoriteEntry categoryEntry) {
        List<GoodsFavoriteEntry.DataBean.ListBean> list = categoryEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        }
        // This compares the total list size, not the page size, with PAGE_SIZE. So finishLoadMoreWithNoMoreData() is called
        // here only while the whole list is shorter than one page.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Decided on the whole list: rows shown when at least one is held, empty view otherwise.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // List failure: both indicators stop and a load-more page increment is undone. With no
            // break, control then falls into -360, so this error string is also shown as a toast.
            case -339:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (!refresh) mPage--;
            // Delete failure: only the error text is shown, and the list is left as it was.
            case -360:
                String result = (String) msg.obj;
                ToastUtils.showThrottledToast(result);
                break;
            // List success: indicators stop first, then the data is applied only when the entry
            // and its data are non-null.
            case 339:
                GoodsFavoriteEntry goodsFavoriteEntry = (GoodsFavoriteEntry) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (goodsFavoriteEntry != null) {
                    if (goodsFavoriteEntry.getData() != null) {
                        mHasNextPage = goodsFavoriteEntry.getData().isHasNextPage();
                        setData(goodsFavoriteEntry);
                    }
                }
                break;
            // Delete success: the row at mPosition leaves both the adapter and mListBeans. If that
            // was the last row, mMyHandler swaps to the empty view 100 ms later.
            case 360:
                ToastUtils.showThrottledToast("删除成功");
                mFavoriteAdapter.removeItem(mPosition);
                if (mListBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    },100);
                }
                break;
            default:
                break;

        }
    }


    @Override
    protected void initListener() {
        // autoRefresh() starts the refreshing state, and the onRefresh callback registered below
        // sends the first page-1 request.
        binding.smartRefresh.autoRefresh();
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only when the last response said one exists; otherwise
                // the footer is set to no-more-data.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "0");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and marks the reply as a refresh, so setData replaces the list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "0");
            }
        });
    }

    @NonNull
    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Inflated without attaching to the container; the base class receives the binding.
        binding = FragmentGoodsFavoriteBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    /**
     * Inner (non-static) adapter so its click handlers can reach fragment state and call
     * startActivity and showMessageDialog.
     */
    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {
        private Context mContext;
        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;

        /**
         * A null list is replaced with a new empty list. In that case the adapter no longer shares
         * a list with the fragment.
         */
        public GoodsFavoriteAdapter(Context context, List<GoodsFavoriteEntry.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        /**
         * Does nothing when the list is empty. Otherwise it removes the item from the shared list,
         * so mListBeans shrinks too, which the 360 branch then checks. An out-of-range position
         * throws IndexOutOfBoundsException from List.remove.
         */
        public void removeItem(int position) {
            if (null != mDataBeans && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            // Each bind sets every part of the row, since a recycled holder may still show a
            // previous item's overlay, coupon or price-drop rows.
            final GoodsFavoriteEntry.DataBean.ListBean listBean = mDataBeans.get(i);
            final String id = mDataBeans.get(i).getId();
            if (listBean != null) {
                // 商品图片
                GlideImage.getInstance().loadImage(mContext, listBean.getImageUrl(), R.mipmap.zhanweitu, viewHolder.goods_image);
                // 商品名称
                viewHolder.tv_goods_name.setText(listBean.getBrand() + " | " + listBean.getName());
                // 商品价格
                viewHolder.tv_goods_price.setText("¥" + listBean.getPrice());
                // 看相似商品
                viewHolder.btn_order_right.setText("看相似商品");
                viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);

                //下架状态
                switch (listBean.getSkuStatus()) {
                    //下架
                    case "-2":
                        viewHolder.content_shelf.setVisibility(View.VISIBLE);
                        viewHolder.tv_tips.setText("商品已下架");
                        break;
                    //失效
                    case "-3":
                        viewHolder.content_shelf.setVisibility(View.VISIBLE);
                        viewHolder.tv_tips.setText("商品已失效");
                        break;

                }
                //库存状态
                if (listBean.getInventoryNum() > 0) {
                    // Stock above zero hides the overlay, except when the status switch marked
                    // the item with status -2 or -3.
                    if (!"-2".equals(listBean.getSkuStatus()) && !"-3".equals(listBean.getSkuStatus())) {
                        viewHolder.content_shelf.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.content_shelf.setVisibility(View.VISIBLE);
                    viewHolder.tv_tips.setText("库存不足");
                }
                // The coupon row appears only when a coupon object is present, and shows its money
                // value.
                if (listBean.getMallCoupon() != null) {
                    //优惠
                    viewHolder.content_youhui.setVisibility(View.VISIBLE);
                    viewHolder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                    viewHolder.tv_youhui_name.setText("优惠");
                    viewHolder.tv_youhui_content.setText("可用现金券抵扣" + listBean.getMallCoupon().getMoney() + "元");
                } else {
                    viewHolder.content_youhui.setVisibility(View.GONE);
                }

                // The price-drop row appears only for a positive downPrice.
                if (listBean.getDownPrice() > 0) {
                    //降价
                    viewHolder.content_jiangjia.setVisibility(View.VISIBLE);
                    viewHolder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                    viewHolder.tv_jiangjia_name.setText("降价");
                    viewHolder.tv_jiangjia_content.setText("降价" + listBean.getDownPrice() + "元");
                } else {
                    viewHolder.content_jiangjia.setVisibility(View.GONE);
                }

                //看相似商品按钮
                viewHolder.btn_order_right.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, GoodsListActivity.class);
                    intent.putExtra("id", listBean.getCategoryId());
                    startActivity(intent);
                });
                //详情
                viewHolder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.getProductSkuId());
                    ActivityNavigator.startActivityByName(getLifecycleActivity(), "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", bundle);
                });
                // 长按删除收藏
                viewHolder.itemView.setOnLongClickListener(view -> {
                    mPosition = i;
                    mList_ids.clear();
                    mList_ids.add(id);
                    showMessageDialog(mActivity, "温馨提示", "确定删除此条收藏记录？",
                            "确定", "取消", view1 ->
                                    HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler, mList_ids));
                    return true;
                });
            }
        }


        /**
         * 创建 ViewHolder
         */
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_mall_goods_favorite, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * 获得要显示item的个数
         */
        @Override
        public int getItemCount() {
            // Counts zero when the list is null.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Looks up each child view once per holder so binding does not search the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_price;
            TextView btn_order_right;
            LinearLayout content_shelf;
            TextView tv_youhui_name;
            TextView tv_youhui_content;
            TextView tv_jiangjia_name;
            TextView tv_jiangjia_content;
            RelativeLayout content_youhui;
            RelativeLayout content_jiangjia;
            TextView tv_tips;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = (ShapeableImageView) itemView.findViewById(R.id.goods_image);
                tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
                tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
                btn_order_right = (TextView) itemView.findViewById(R.id.btn_order_right);
                content_shelf = (LinearLayout) itemView.findViewById(R.id.content_shelf);
                tv_youhui_name = (TextView) itemView.findViewById(R.id.tv_youhui_name);
                tv_youhui_content = (TextView) itemView.findViewById(R.id.tv_youhui_content);
                tv_jiangjia_name = (TextView) itemView.findViewById(R.id.tv_jiangjia_name);
                tv_jiangjia_content = (TextView) itemView.findViewById(R.id.tv_jiangjia_content);
                content_youhui = (RelativeLayout) itemView.findViewById(R.id.content_youhui);
                content_jiangjia = (RelativeLayout) itemView.findViewById(R.id.content_jiangjia);
                tv_tips = (TextView) itemView.findViewById(R.id.tv_tips);
            }
        }
    }
}
