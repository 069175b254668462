package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.adapter.CommonViewHolder;

import java.util.List;

/**
 * Left menu of the mall categories. The row at the selected position gets the accent colour and
 * its indicator; the caller notifies the adapter after setSelectItem.
 */
public class MenuAdapter extends CommonAdapter<String> {
    private int selectItem = 0;

    public MenuAdapter(Context context, List<String> items) {
        super(context, R.layout.item_menu, items);
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        TextView name = holder.findView(R.id.item_name);
        View indicator = holder.findView(R.id.view);
        if (position == selectItem) {
            name.setTextColor(Color.parseColor("#B07440"));
            indicator.setVisibility(View.VISIBLE);
        } else {
            name.setTextColor(Color.parseColor("#333333"));
            indicator.setVisibility(View.INVISIBLE);
        }
        name.setText(item);
    }
}
