/*
 * Fills each row of the search result list from one goods item, using the layout shared with the
 * recommended-goods rows. The price gets a "¥" prefix, and the name line joins brand and name with
 * " | ". A placeholder image is passed with each picture load.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsSearchListEntry;

import java.util.List;

/**
 * Goods found by a search: picture, brand | name and price.
 */
public class GoodsSearchAdapter extends CommonAdapter<GoodsSearchListEntry.DataBean.ListBean> {

    public GoodsSearchAdapter(Context context, List<GoodsSearchListEntry.DataBean.ListBean> items) {
        super(context, R.layout.item_mall_recommend_goods, items);
    }

    @Override
    public void convert(CommonViewHolder holder, GoodsSearchListEntry.DataBean.ListBean item, int position) {
        TextView price = holder.findView(R.id.tv_price);
        TextView name = holder.findView(R.id.tv_name);
        ImageView image = holder.findView(R.id.iv_image);
        // The price is joined as text, so a price of 12.5 shows as "¥12.5" with no extra
        // formatting.
        price.setText("¥" + item.getPrice());
        name.setText(item.getBrand() + " | " + item.getName());
        GlideImage.getInstance().loadImage(mContext, item.getImageUrl(), R.mipmap.zhanweitu, image);
    }
}
