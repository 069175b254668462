/*
 * Shows the user's favorited mall goods in a paged, pull-to-refresh list and lets a long press
 * delete one entry. Refresh, load-more and delete requests go through HttpParameterUtil with
 * mMyHandler as the callback. Their replies come back to handleMsg, which passes list results to
 * setData and delete results to the adapter. The fragment and its inner adapter share one list,
 * mListBeans, so what setData adds and what removeItem takes out are seen by both. The refresh
 * flag and mPage, set in the refresh listener, decide whether a reply replaces or extends the list
 * and whether a failure rolls the page back.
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

import app.util.ActivityNavigator;
import app.util.ToastUtils;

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

import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class GoodsFavoriteFragment2 extends BaseFragment {

    private FragmentGoodsFavoriteBinding binding;
    private FavoriteActivity mActivity;
    private GoodsFavoriteAdapter mFavoriteAdapter;
    /**
     * Next page to request; reset to 1 on refresh, raised by one per load-more and lowered again
     * if that load-more fails.
     */
    private int mPage = 1;
    /**
     * Copied from the last list reply; while false, load-more stops the footer instead of sending
     * a request.
     */
    private boolean mHasNextPage;
    /**
     * True for a pull-to-refresh and false for load-more; setData replaces the list when true and
     * appends when false, and a failed reply only rolls back mPage when false.
     */
    private boolean refresh = true;
    /**
     * Adapter position of the item last long-pressed; handleMsg removes this position once the
     * delete reply arrives.
     */
    private int mPosition;
    /**
     * This same instance is handed to the adapter, so changes made here are what the RecyclerView
     * shows.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Holds the id of the item chosen for deletion; cleared before each long press so only one id
     * is sent.
     */
    private List<Object> mList_ids = new ArrayList<>();

    /**
     * The activity is kept in this field, set here and in onAttach, and hosts the delete
     * confirmation dialog.
     */
    public static GoodsFavoriteFragment2 getInstance(FavoriteActivity activity) {
        GoodsFavoriteFragment2 fragment = new GoodsFavoriteFragment2();
        fragment.mActivity = activity;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the system recreates the fragment without going through getInstance, this restores
        // mActivity from the host.
        if (context instanceof FavoriteActivity) {
            mActivity = (FavoriteActivity) context;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mFavoriteAdapter);
    }

    /**
     * 数据适配
     */
    private void setData(GoodsFavoriteEntry entry) {
        List<GoodsFavoriteEntry.DataBean.ListBean> list = entry.getData().getList();
        // Replacing on refresh keeps page 1 from being appended after stale rows; load-more
        // appends instead.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        }
        // Compares the accumulated count, not the page's own count: a refresh returning fewer than
        // PAGE_SIZE items ends paging at once, but after full pages this check no longer fires,
        // and onLoadMore's mHasNextPage test stops further loads.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The view is toggled both ways on every reply, so a refresh that empties the list brings
        // back the placeholder.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGoodsFavoriteBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 360:
                ToastUtils.showThrottledToast("删除成功");
                // removeItem also shrinks mListBeans, since the adapter holds the same list, so
                // the empty check below sees the new size.
                mFavoriteAdapter.removeItem(mPosition);
                if (mListBeans.size() == 0) {
                    // The swap to the empty view is posted on the handler and runs 100 ms later
                    // rather than at once.
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 339:
                GoodsFavoriteEntry entry = (GoodsFavoriteEntry) msg.obj;
                // Both finish calls run whichever request was in flight, so the header or footer
                // stops spinning.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A reply with no entry or no data leaves the list and mHasNextPage unchanged.
                if (null != entry && null != entry.getData()) {
                    mHasNextPage = entry.getData().isHasNextPage();
                    setData(entry);
                }
                break;
            case -339:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Undoes the increment from onLoadMore: if page 3 fails, mPage goes back to 2, so
                // the next load-more asks for page 3 again. No break follows, so control falls
                // into the -360 case and shows msg.obj as a toast.
                if (!refresh) mPage--;
            case -360:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Starts a refresh in the layout; the listener registered below handles it by requesting
        // page 1.
        binding.smartRefresh.autoRefresh();
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    // Set before the request so the reply is appended in setData and a failure
                    // rolls this page back.
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "1");
                } else {
                    // Nothing is requested; the footer switches to its no-more-data state.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 with refresh set to true makes setData clear the list before
                // adding the reply.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "1");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 已收藏商品的Adapter
     */
    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {

        private Context mContext;
        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;

        /**
         * A null list is swapped for an empty one so later get and size calls never see null; a
         * non-null list is kept by reference, which is how it stays shared with the fragment.
         */
        public GoodsFavoriteAdapter(Context context, List<GoodsFavoriteEntry.DataBean.ListBean> dataBeans) {
            if (null == dataBeans) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        public void removeItem(int position) {
            // An empty list is left alone; position must still lie inside the list, or List.remove
            // throws.
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            GoodsFavoriteEntry.DataBean.ListBean bean = mDataBeans.get(position);
            final String id = mDataBeans.get(position).getId();
            //商品图片
            GlideImage.getInstance().loadImage(mContext, bean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            //品牌
            holder.tv_goods_name.setText(bean.getBrand() + " | " + bean.getName());
            //商品价格
            holder.tv_goods_price.setText("¥" + bean.getPrice());
            // Button text and background are set on every bind because holders are reused across
            // items.
            holder.btn_order_right.setText("看相似商品");
            holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
            String skuStatus = bean.getSkuStatus();
            // Status -2 and -3 show the overlay, each with its own tip; any other value hides it,
            // which also clears an overlay left from an earlier bind of this holder.
            switch (skuStatus) {
                // 下架
                case "-2":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已下架");
                    break;
                // 已失效
                case "-3":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已失效");
                    break;
                default:
                    holder.content_shelf.setVisibility(View.GONE);
                    break;
            }
            // 优惠劵
            if (null != bean.getMallCoupon()) {
                holder.content_youhui.setVisibility(View.VISIBLE);
                holder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_youhui_name.setText("优惠");
                holder.tv_youhui_content.setText("可用现金券抵扣" + bean.getMallCoupon().getMoney() + "元");
            } else {
                holder.content_youhui.setVisibility(View.GONE);
            }
            // 降价商品
            if (bean.getDownPrice() > 0) {
                holder.content_jiangjia.setVisibility(View.VISIBLE);
                holder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_jiangjia_name.setText("降价");
                holder.tv_jiangjia_content.setText("降价" + bean.getDownPrice() + "元");
            } else {
                holder.content_jiangjia.setVisibility(View.GONE);
            }
            // 右边按钮：看相似商品
            holder.btn_order_right.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("id", bean.getCategoryId());
                startActivity(intent);
            });
            // Opens the detail screen by class name, passing the product SKU id, not the favorite
            // record id, under the key id.
            holder.itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getProductSkuId());
                ActivityNavigator.startActivityByName(getLifecycleActivity(), "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", bundle);
            });
            // The position and id are stored at long-press time, but the delete request is sent
            // only when the dialog's confirm button is pressed, and its reply comes back to
            // handleMsg. Returning true consumes the long press so the item click does not also
            // fire.
            holder.itemView.setOnLongClickListener(view -> {
                mPosition = position;
                mList_ids.clear();
                mList_ids.add(id);
                showMessageDialog(mActivity, "温馨提示", "确定删除此条收藏记录？", "确定", "取消", view1 -> {
                    HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler, mList_ids);
                });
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
            return null != mDataBeans ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_goods_name, tv_goods_price;
            TextView btn_order_right;
            ShapeableImageView goods_image;
            LinearLayout content_shelf;
            TextView tv_youhui_name, tv_youhui_content;
            TextView tv_jiangjia_name, tv_jiangjia_content;
            RelativeLayout content_youhui, content_jiangjia;
            TextView tv_tips;

            /**
             * Each child is looked up once here, so onBindViewHolder can set them without repeated
             * findViewById calls.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = itemView.findViewById(R.id.goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                content_shelf = itemView.findViewById(R.id.content_shelf);
                tv_youhui_name = itemView.findViewById(R.id.tv_youhui_name);
                tv_youhui_content = itemView.findViewById(R.id.tv_youhui_content);
                tv_jiangjia_name = itemView.findViewById(R.id.tv_jiangjia_name);
                tv_jiangjia_content = itemView.findViewById(R.id.tv_jiangjia_content);
                content_youhui = itemView.findViewById(R.id.content_youhui);
                content_jiangjia = itemView.findViewById(R.id.content_jiangjia);
                tv_tips = itemView.findViewById(R.id.tv_tips);
            }
        }
    }
}
