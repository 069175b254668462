/*
 * Lists goods in a category using the same row layout as the mall home list, with a "brand | name"
 * line, a "¥" price and an image loaded through GlideImage. Each row's tag holds its bound entry,
 * and the adapter, acting as every row's click listener, hands that entry to
 * OnGoodsListClickListener. Taps are skipped while ThirdPartyAppUtils.isRapidClick() is true or
 * while no listener is set.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsCategoryListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsListAdapter extends RecyclerView.Adapter<MallGoodsListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<GoodsCategoryListEntry.DataBean.ListBean> goods;
    private OnGoodsListClickListener listener = null;

    /**
     * A null list is swapped for an empty one; otherwise the given list is shared, not copied.
     */
    public MallGoodsListAdapter(Context context, List<GoodsCategoryListEntry.DataBean.ListBean> goods) {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        this.context = context;
        this.goods = goods;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is reset on each bind, so a recycled row always reports the entry it currently
        // shows.
        holder.itemView.setTag(goods.get(position));
        // Brand "A" and name "B" yield "A | B"; null parts become the text "null" through
        // concatenation.
        String name = goods.get(position).getBrand() + " | " + goods.get(position).getName();
        holder.nameView.setText(name);
        // The price is appended to the yuan sign unchanged, with no rounding or formatting.
        String price = "¥" + goods.get(position).getPrice();
        holder.priceView.setText(price);
        GlideImage.getInstance().loadImage(context, goods.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.imageView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                //重用商场首页商品列表的View效果
                .inflate(R.layout.item_mall_home_goods, parent, false);
        // Set once per created view; because the entry travels in the tag, no position lookup is
        // needed at click time.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onClick(View v) {
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (this.listener != null) {
                //注意这里使用getTag方法获取数据
                listener.onItemClick(v, (GoodsCategoryListEntry.DataBean.ListBean) v.getTag());

            }
        }
    }


    public void setListener(OnGoodsListClickListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return null != goods ? goods.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView priceView;
        TextView nameView;
        ShapeableImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.tv_price);
            nameView = itemView.findViewById(R.id.tv_name);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface OnGoodsListClickListener {
        void onItemClick(View view, GoodsCategoryListEntry.DataBean.ListBean data);
    }
}
