/*
 * Shows the user's favorite goods as a paged list with pull-to-refresh and load-more, and lets a
 * long press delete one entry. The refresh and load-more callbacks call HttpParameterUtil with the
 * fragment's mMyHandler, and the replies come back to handleMsg keyed by msg.what. The fragment
 * and its inner adapter share one list object, mListBeans, so setData and removeItem change the
 * same data the rows are drawn from. A long press records the row position and id in fields first,
 * and those fields are read again when the delete reply arrives.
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

import app.util.ActivityNavigator;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

public class GoodsFavoriteFragment3 extends BaseFragment {

    private FragmentGoodsFavoriteBinding binding;

    /**
     * Owner passed to the delete confirmation dialog. It is set by getInstance and replaced in
     * onAttach when the host is a FavoriteActivity.
     */
    private FavoriteActivity mActivity;
    /**
     * 1-based page sent with each list request. Refresh resets it to 1, load-more raises it before
     * requesting, and a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * True means the next successful list reply replaces the list, and false means it is appended.
     * It also decides whether a failure rolls back mPage.
     */
    private boolean refresh = true;
    /**
     * Taken from the latest successful reply. It is false until then, so a load-more before the
     * first reply only reports that there is no more data.
     */
    private boolean mHasNextPage;
    /**
     * The adapter holds this same list instance, so clearing or adding here only needs a notify
     * call to update the rows.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private GoodsFavoriteAdapter mFavoriteAdapter;
    /**
     * Adapter position captured at the last long press and removed from the list when the delete
     * succeeds.
     */
    private int mPosition;
    /**
     * Id list sent with the delete request. It is cleared before each long press, so it holds one
     * id per request.
     */
    private List<Object> mList_ids = new ArrayList<>();

    /**
     * The activity is set here and again in onAttach, so a fragment the system recreates has it
     * too. It is the owner passed to the long-press confirmation dialog.
     */
    public static GoodsFavoriteFragment3 getInstance(FavoriteActivity favoriteActivity) {
        GoodsFavoriteFragment3 fragment = new GoodsFavoriteFragment3();
        fragment.mActivity = favoriteActivity;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves the activity given to getInstance in place.
        if (context instanceof FavoriteActivity) {
            mActivity = (FavoriteActivity) context;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps mListBeans itself, so setData never has to create a new adapter.
        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mFavoriteAdapter);
    }

    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {

        private Context mContext;
        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;

        public GoodsFavoriteAdapter(Context context, List<GoodsFavoriteEntry.DataBean.ListBean> data) {

            // A null argument becomes a fresh empty list. Otherwise the caller's list is stored
            // as-is, with no copy.
            List list = (data != null) ? data : new ArrayList();
            this.mContext = context;
            this.mDataBeans = list;
        }

        public void removeItem(int index) {
            // On an empty list nothing happens. An index at or past the size makes List.remove
            // throw IndexOutOfBoundsException.
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(index);
                notifyItemRemoved(index);
                notifyItemChanged(index, getItemCount());
                // Rebinding every row refreshes the positions captured by each row's long-press
                // listener, so they match the shortened list.
                notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            GoodsFavoriteEntry.DataBean.ListBean bean = mDataBeans.get(position);
            // The delete request sends getId(), while the row click below opens details with
            // getProductSkuId().
            String productSkuId = mDataBeans.get(position).getId();
            GlideImage.getInstance().loadImage(mContext, bean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(bean.getBrand() + " | " + bean.getName());
            holder.tv_goods_price.setText("¥" + bean.getPrice());

            holder.btn_order_right.setText("看相似商品");
            holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);

            String status = bean.getSkuStatus();
            // "-2" shows the off-shelf banner and "-3" the expired banner, and any other value
            // hides it. A null status makes the String switch throw NullPointerException.
            switch (status) {
                case "-2":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已下架");
                    break;
                case "-3":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已失效");
                    break;
                default:
                    holder.content_shelf.setVisibility(View.GONE);
                    break;
            }

            // Each branch sets visibility explicitly because holders are reused. A row recycled
            // from an item with a coupon would otherwise keep showing the coupon badge.
            if (bean.getMallCoupon() != null) {

                holder.content_youhui.setVisibility(View.VISIBLE);
                holder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_youhui_name.setText("优惠");
                holder.tv_youhui_content.setText("可用现金券抵扣" + bean.getMallCoupon().getMoney() + "元");
            } else {
                holder.content_youhui.setVisibility(View.GONE);
            }

            // Only a positive drop shows the badge, for example 5 gives "降价5元". Zero or a negative
            // value hides it.
            if (bean.getDownPrice() > 0) {

                holder.content_jiangjia.setVisibility(View.VISIBLE);
                holder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_jiangjia_name.setText("降价");
                holder.tv_jiangjia_content.setText("降价" + bean.getDownPrice() + "元");
            } else {
                holder.content_jiangjia.setVisibility(View.GONE);
            }

            // Opens the goods list for this item's category, passed under the "id" extra.
            holder.btn_order_right.setOnClickListener(v -> {
                Intent intent_send = new Intent(mContext, GoodsListActivity.class);
                intent_send.putExtra("id", bean.getCategoryId());
                startActivity(intent_send);
            });


            // Opens the detail screen by class name, with the SKU id under "id".
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getProductSkuId());
                ActivityNavigator.startActivityByName(getLifecycleActivity(), "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", bundle);
            });

            // 长按删除
            holder.itemView.setOnLongClickListener(v -> {
                // Position and id are captured when the row is bound. The confirm button sends the
                // delete request, and its reply arrives in handleMsg as 360 or -360.
                mPosition = position;
                mList_ids.clear();
                mList_ids.add(productSkuId);
                showMessageDialog(mActivity, "温馨提示", "确定删除此条收藏记录？", "确定", "取消", v1 -> {
                    HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler, mList_ids);
                });
                // Returning true consumes the long press, so the row's normal click does not also
                // fire.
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

        /**
         * Looks up each child view once per inflated row, so binding does no further findViewById
         * calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_price;
            TextView btn_order_right;
            LinearLayout content_shelf;
            TextView tv_youhui_name, tv_youhui_content;
            TextView tv_jiangjia_name, tv_jiangjia_content;
            RelativeLayout content_youhui, content_jiangjia;
            TextView tv_tips;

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


    @Override
    protected void initData() {
    }

    @Override
    protected void handleMsg(Message msg) {
        // 339 and -339 answer a list request, and 360 and -360 answer a delete request.
        switch (msg.what) {
            case 339:

                GoodsFavoriteEntry dataObj = (GoodsFavoriteEntry) msg.obj;
                // Both indicators are stopped because the same reply answers either a refresh or a
                // load-more.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A reply with no body or no data leaves the list and mHasNextPage unchanged.
                if (dataObj != null && dataObj.getData() != null) {
                    mHasNextPage = dataObj.getData().isHasNextPage();
                    setData(dataObj);
                }
                break;
            case -339:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // For example, if the load-more for page 3 fails, mPage goes back to 2 and the
                // next load-more asks for 3 again. A failed refresh keeps mPage at 1.
                if (!refresh) mPage--;
                String returnErr = (String) msg.obj;
                ToastUtils.showThrottledToast(returnErr);
                break;
            case 360:
                ToastUtils.showThrottledToast("删除成功");
                //删除成功
                mFavoriteAdapter.removeItem(mPosition);
                // When the last entry is deleted, the empty view replaces the list after a 100 ms
                // delay.
                if (mListBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case -360:
                String msgStr = (String) msg.obj;
                ToastUtils.showThrottledToast(msgStr);
                break;
        }
    }

    private void setData(GoodsFavoriteEntry dataObj) {

        // A null list here would make addAll throw NullPointerException.
        List<GoodsFavoriteEntry.DataBean.ListBean> data = dataObj.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(data);
            mFavoriteAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(data);
            mFavoriteAdapter.notifyDataSetChanged();
        }

        // This compares the accumulated total, not the size of the page just received. A first
        // page smaller than Constants.PAGE_SIZE triggers finishLoadMoreWithNoMoreData(). After two full pages the total is at
        // least twice PAGE_SIZE, and a short third page no longer does.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }

        // Switches between the list and the empty-state view based on the accumulated total.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {

        binding.smartRefresh.autoRefresh();
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The library calls this on scroll-to-bottom. A request is sent only when the
                // previous reply reported more pages.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    // Same arguments as refresh apart from the page number.
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "2");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "2");

            }
        });


    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field so every other method can reach the views. The parent is
        // not attached here because the fragment attaches the returned view itself.
        binding = FragmentGoodsFavoriteBinding.inflate(inflater, container, false);
        return binding;
    }
}
