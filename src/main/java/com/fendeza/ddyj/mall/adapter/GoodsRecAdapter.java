/*
 * Binds each recommended goods item to a cell: the price with a yuan sign, "brand | name", and its
 * image loaded with a placeholder.
 */
package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.adapter.CommonViewHolder;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.RecommendGoodsEntry;

import java.util.List;

/**
 * Grid of recommended goods on the search screen: picture, brand | name and price.
 */
public class GoodsRecAdapter extends CommonAdapter<RecommendGoodsEntry.DataBean.ListBean> {

    public GoodsRecAdapter(Context context, List<RecommendGoodsEntry.DataBean.ListBean> items) {
        super(context, R.layout.item_mall_recommend_goods, items);
    }

    @Override
    public void convert(CommonViewHolder holder, RecommendGoodsEntry.DataBean.ListBean item, int position) {
        TextView price = holder.findView(R.id.tv_price);
        TextView name = holder.findView(R.id.tv_name);
        ImageView image = holder.findView(R.id.iv_image);
        // The price string is shown as given, with only the sign added: "99.00" becomes "¥99.00".
        price.setText("¥" + item.getPrice());
        // Brand "A" with name "B" shows "A | B"; a null field appears as the text "null".
        name.setText(item.getBrand() + " | " + item.getName());
        // The placeholder shows while loading and again if the load fails.
        GlideImage.getInstance().loadImage(mContext, item.getImageUrl(), R.mipmap.zhanweitu, image);
    }
}
