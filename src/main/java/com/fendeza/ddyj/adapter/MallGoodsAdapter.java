/*
 * Lists mall goods, each with a "brand | name" line, a "¥" price and an image loaded through
 * GlideImage. The adapter is the shared click listener for all rows: binding stores each entry in
 * its row's tag, and onClick passes that entry to OnGoodsClickListener. Taps are dropped while
 * ThirdPartyAppUtils.isRapidClick() is true or while no listener is set.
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
import com.fendeza.ddyj.model.MallHomeGoodsEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsAdapter extends RecyclerView.Adapter<MallGoodsAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<MallHomeGoodsEntry.DataBean.ListBean> goods;
    private OnGoodsClickListener listener = null;

    /**
     * A null list is replaced by an empty one; any other list is held by reference.
     */
    public MallGoodsAdapter(Context context, List<MallHomeGoodsEntry.DataBean.ListBean> goods) {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        this.context = context;
        this.goods = goods;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored so onClick can read the bound entry from the tapped view, even after the row is
        // recycled.
        holder.itemView.setTag(goods.get(position));
        // Brand "A" and name "B" give "A | B"; a null brand or name is written as the text "null"
        // by string concatenation.
        String name = goods.get(position).getBrand() + " | " + goods.get(position).getName();
        holder.nameView.setText(name);
        // The price value is appended after the yuan sign as-is, with no formatting or rounding.
        String price = "¥" + goods.get(position).getPrice();
        holder.priceView.setText(price);
        GlideImage.getInstance().loadImage(context, goods.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.imageView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_home_goods, parent, false);
        // One listener serves every row, since each row carries its own entry in its tag.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onClick(View v) {
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (this.listener != null) {
                //注意这里使用getTag方法获取数据
                listener.onItemClick(v, (MallHomeGoodsEntry.DataBean.ListBean) v.getTag());

            }
        }
    }


    public void setListener(OnGoodsClickListener l) {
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

    public interface OnGoodsClickListener {
        void onItemClick(View view, MallHomeGoodsEntry.DataBean.ListBean data);
    }
}
