/*
 * Shows the user's favorited goods as a paged, pull-to-refresh list and lets them delete one entry
 * by long press. Requests go out through HttpParameterUtil with mMyHandler, and replies come back
 * through handleMsg. A refresh resets to page 1 and replaces the list, while load-more advances
 * mPage and appends; a failed load-more rolls the page back. The fragment and its inner adapter
 * share mListBeans, plus the mPosition and mList_ids fields that carry a long-pressed row from the
 * dialog to the delete reply.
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
import androidx.annotation.Nullable;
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

import app.util.ActivityNavigator;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 收藏的商品
 */
public class GoodsFavoriteFragment4 extends BaseFragment {

    private FragmentGoodsFavoriteBinding binding;

    private FavoriteActivity mActivity;

    /**
     * Next page to request; starts at 1 and only onRefresh resets it.
     */
    private int mPage = 1;
    /**
     * True while the in-flight request is a refresh, so setData replaces the list; false for
     * load-more, so it appends, and a failed request undoes the page increment.
     */
    private boolean refresh = true;
    /**
     * The adapter receives this same list instance, so changes made here appear after the adapter
     * is notified.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private GoodsFavoriteAdapter mFavoriteAdapter;
    /**
     * Taken from the latest successful reply; onLoadMore checks it before sending a request.
     */
    private boolean mHasNextPage;

    /**
     * Holds exactly one favorite id at a time, filled on long press and sent as the delete request
     * body.
     */
    private List<Object> mList_ids = new ArrayList<>();
    /**
     * Adapter position of the long-pressed row, read when the delete succeeds to remove that row.
     */
    private int mPosition;


    /**
     * The hosting activity is kept in a field, not in arguments. This factory and onAttach set
     * mActivity, and the long-press delete dialog uses it as its owner.
     */
    public static GoodsFavoriteFragment4 getInstance(FavoriteActivity activity) {
        GoodsFavoriteFragment4 type_four = new GoodsFavoriteFragment4();
        type_four.mActivity = activity;
        return type_four;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When attached to another kind of host, mActivity keeps the value given to getInstance.
        if (context instanceof FavoriteActivity) {
            mActivity = (FavoriteActivity) context;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    @Override
    protected void initListener() {
        // initData is empty, so the first page comes from the refresh started here reaching
        // onRefresh below.
        binding.smartRefresh.autoRefresh();

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                if (mHasNextPage) {
                    // Marks this as an append, so setData adds to the list and a failure
                    // decrements mPage.
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "3");
                } else {
                    // No request is sent when the last reply said there is no next page; the
                    // footer switches to its no-more-data state instead.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                refresh = true;
                // Going back to page 1 lets setData's replace path drop every previously loaded
                // page.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "3");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        binding = FragmentGoodsFavoriteBinding.inflate(inflater, parent, false);
        return binding;
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);

        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mFavoriteAdapter);

    }


    /**
     * Merges one page into mListBeans, marks the end of data, and switches between the list and
     * the empty view. The caller has already checked getData() for null.
     */
    private void setData(GoodsFavoriteEntry body) {
        List<GoodsFavoriteEntry.DataBean.ListBean> beanList = body.getData().getList();

        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(beanList);
            mFavoriteAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(beanList);
            mFavoriteAdapter.notifyDataSetChanged();
        }

        // Compares the accumulated total, not this page: if PAGE_SIZE were 10 and the first page
        // brought 7 rows, 7 < 10 ends paging; after two full pages the total is 20, so this never
        // trips and paging ends through mHasNextPage in onLoadMore.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }

        // Runs on every reply, so a refresh that returns zero rows hides the list and shows
        // contentNoData.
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

            // favorite list loaded
            case 339:

                GoodsFavoriteEntry mGoodsFavoriteEntry = (GoodsFavoriteEntry) msg.obj;
                // Both indicators are stopped because the same message answers a refresh and a
                // load-more.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (mGoodsFavoriteEntry != null) {
                    if (mGoodsFavoriteEntry.getData() != null) {
                        // Set before setData so the next onLoadMore sees the new value.
                        mHasNextPage = mGoodsFavoriteEntry.getData().isHasNextPage();
                        setData(mGoodsFavoriteEntry);
                    }
                }

                break;
            // favorite list request failed
            case -339:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Only a load-more advanced mPage; for example, a failed request for page 3 drops
                // it back to 2, so the next pull asks for 3 again.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // favorite deleted
            case 360:
                ToastUtils.showThrottledToast("删除成功");
                // mListBeans is the adapter's list, so this removal also shrinks it, and the size
                // check below sees the new count.
                mFavoriteAdapter.removeItem(mPosition);

                if (mListBeans.size() == 0) {
                    // The switch to the empty view runs on mMyHandler 100 ms later instead of at
                    // once.
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            // favorite delete failed
            case -360:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Binds each favorite to item_mall_goods_favorite and wires the row's click, long-press and
     * find-similar actions back into the fragment's fields and handler.
     */
    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {

        private Context mContext;
        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;

        public GoodsFavoriteAdapter(Context context, List<GoodsFavoriteEntry.DataBean.ListBean> dataBeans) {
            // A null list becomes an empty one; otherwise the caller's list is kept by reference,
            // not copied.
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
            this.mContext = context;
        }

        /**
         * Deletes the row at position and refreshes the view; position must be within the current
         * list.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                int itemCount = getItemCount();
                notifyItemChanged(position, itemCount);
                // The full rebind is needed because each row's long-press lambda captured its
                // bind-time position, and every later row shifts down by one after a removal.
                notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GoodsFavoriteEntry.DataBean.ListBean bean = mDataBeans.get(position);
            // This favorite id is what the delete request sends; navigation uses other ids from
            // the bean.
            final String id = mDataBeans.get(position).getId();

            GlideImage.getInstance().loadImage(mContext, bean.getImageUrl(),
                    R.mipmap.zhanweitu, holder.goods_image);

            holder.tv_goods_name.setText(bean.getBrand() + " | " + bean.getName());
            holder.tv_goods_price.setText("¥" + bean.getPrice());
            holder.btn_order_right.setText("看相似商品");
            holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);

            //商品是否下架 根据商品状态: -2=已下架, -3=已失效 来判断
            String skuStatus = bean.getSkuStatus();
            // A Java String switch throws NullPointerException on a null skuStatus, so every bean
            // must carry a status.
            switch (skuStatus) {
                case "-2":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已下架");
                    break;
                case "-3":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已失效");
                    break;
                default:
                    // Holders are recycled, so the overlay must be hidden explicitly or a delisted
                    // row's overlay would show on a reused row.
                    holder.content_shelf.setVisibility(View.GONE);
                    break;
            }

            //优惠信息 mallCoupon, 抵扣金额 mallCoupon.money
            if (bean.getMallCoupon() != null) {
                holder.content_youhui.setVisibility(View.VISIBLE);
                holder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_youhui_name.setText("优惠");
                holder.tv_youhui_content.setText("可用现金券抵扣" + bean.getMallCoupon().getMoney() + "元");
            } else {
                // Hidden explicitly for the same recycling reason as the status overlay.
                holder.content_youhui.setVisibility(View.GONE);
            }

            //商品是否降价 downPrice 商品降价金额
            if (bean.getDownPrice() > 0) {
                holder.content_jiangjia.setVisibility(View.VISIBLE);
                holder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_jiangjia_name.setText("降价");
                holder.tv_jiangjia_content.setText("降价" + bean.getDownPrice() + "元");
            } else {
                // A downPrice of zero or less hides the price-drop row, which also clears it on
                // recycled holders.
                holder.content_jiangjia.setVisibility(View.GONE);
            }

            holder.btn_order_right.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                // The similar-goods list is opened by the item's category id.
                intent.putExtra("id", bean.getCategoryId());
                startActivity(intent);
            });

            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Details are opened by product SKU id, not by the favorite id used for deletion.
                bundle.putString("id", bean.getProductSkuId());
                ActivityNavigator.startActivityByName(getLifecycleActivity(),
                        "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", bundle);
            });

            holder.itemView.setOnLongClickListener(v -> {
                //长按删除
                mPosition = position;
                // Clearing first means the delete request always carries just this one id, even
                // after earlier long presses.
                mList_ids.clear();
                mList_ids.add(id);
                // The request is only sent when the dialog's confirm button is pressed; its
                // outcome returns to handleMsg, which then uses mPosition.
                showMessageDialog(mActivity, "温馨提示", "确定删除此条收藏记录？",
                        "确定", "取消", v1 -> {
                            //删除操作
                            HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler, mList_ids);

                        });

                // Returning true consumes the long press, so the row's click listener does not
                // also open the detail page.
                return true;
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_favorite, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView goods_image;
            TextView tv_goods_name, tv_goods_price, btn_order_right, tv_youhui_name, tv_youhui_content, tv_jiangjia_name, tv_jiangjia_content, tv_tips;
            LinearLayout content_shelf;
            RelativeLayout content_youhui, content_jiangjia;

            public ViewHolder(@NonNull View view) {
                super(view);

                goods_image = view.findViewById(R.id.goods_image);
                tv_goods_name = view.findViewById(R.id.tv_goods_name);
                tv_goods_price = view.findViewById(R.id.tv_goods_price);
                btn_order_right = view.findViewById(R.id.btn_order_right);
                content_shelf = view.findViewById(R.id.content_shelf);
                tv_youhui_name = view.findViewById(R.id.tv_youhui_name);
                tv_youhui_content = view.findViewById(R.id.tv_youhui_content);
                tv_jiangjia_name = view.findViewById(R.id.tv_jiangjia_name);
                tv_jiangjia_content = view.findViewById(R.id.tv_jiangjia_content);

                content_youhui = view.findViewById(R.id.content_youhui);
                content_jiangjia = view.findViewById(R.id.content_jiangjia);
                tv_tips = view.findViewById(R.id.tv_tips);
            }
        }

    }

}
