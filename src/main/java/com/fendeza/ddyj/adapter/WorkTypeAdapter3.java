/*
 * BaseQuickAdapter over ConstEntry2.DataBean that inflates R.layout.item_work2. In convert it
 * writes the name and styles the row from the item's own isSelected() flag: shape_btn2 with
 * #000000 text when selected, shape_btn5 with #666666 otherwise.
 */
package com.fendeza.ddyj.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.ConstEntry2;

import java.util.List;

/**
 * 选择分类、工种列表
 *
 */
public class WorkTypeAdapter3 extends BaseQuickAdapter<ConstEntry2.DataBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ConstEntry2.DataBean item) {
        holder.setText(R.id.tv_type_name, item.getName());
        View container = holder.getView(R.id.content);
        if (item.isSelected()) {
            container.setBackgroundResource(R.drawable.shape_btn2);
        } else {
            container.setBackgroundResource(R.drawable.shape_btn5);
        }

        // Selection lives on the item, so the style changes only after the item's flag is updated
        // and the row is rebound.
        holder.setTextColor(R.id.tv_type_name, Color.parseColor(item.isSelected() ? "#000000" : "#666666"));

    }

    public WorkTypeAdapter3(@Nullable List<ConstEntry2.DataBean> data) {
        super(R.layout.item_work2, data);
    }

}
