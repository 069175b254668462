package com.fendeza.ddyj.mall.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.adapter.CommonViewHolder;

import java.util.List;

/**
 * Filter groups of the goods drawer: each row shows a group name and its values as tags. Tapping
 * a tag toggles that value's selected flag in the bean, which is where the screen reads it.
 */
public class FlowPopListViewAdapter extends CommonAdapter<FiltrateBean> {

    public FlowPopListViewAdapter(Context context, List<FiltrateBean> items) {
        super(context, R.layout.item_listview_property, items);
    }

    @Override
    public void convert(CommonViewHolder holder, FiltrateBean item, int position) {
        TextView typeName = holder.findView(R.id.tv_type_name);
        ViewGroup flowLayout = holder.findView(R.id.flow_layout);
        typeName.setText(item.getTypeName());
        flowLayout.removeAllViews();
        for (FiltrateBean.Children child : item.getChildren()) {
            CheckBox tag = (CheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout_bill, flowLayout, false);
            tag.setText(child.getValue());
            tag.setChecked(child.isSelected());
            tag.setOnCheckedChangeListener((buttonView, isChecked) -> child.setSelected(isChecked));
            flowLayout.addView(tag);
        }
    }
}
