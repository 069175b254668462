/*
 * Binds each sub-category of a mall category to a grid cell with its image and its name.
 */
package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.adapter.CommonViewHolder;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.MallCategoryEntry;

import java.util.List;

/**
 * Grid cells of one mall category: picture and name of each sub-category.
 */
public class HomeItemAdapter extends CommonAdapter<MallCategoryEntry.DataBeanX.DataBean.DataListBean> {

    public HomeItemAdapter(Context context, List<MallCategoryEntry.DataBeanX.DataBean.DataListBean> items) {
        // Every cell uses item_home_category, and CommonAdapter calls convert for each position.
        super(context, R.layout.item_home_category, items);
    }

    @Override
    public void convert(CommonViewHolder holder, MallCategoryEntry.DataBeanX.DataBean.DataListBean item, int position) {
        ImageView image = holder.findView(R.id.iv_image);
        TextView name = holder.findView(R.id.tv_name);
        // The placeholder covers both loading and failure, so a bad url still leaves a filled
        // cell.
        GlideImage.getInstance().loadImage(mContext, item.getImageUrl(), R.mipmap.zhanweitu, image);
        name.setText(item.getName());
    }
}
