/*
 * Lists ConstrEntrry work items. getView recycles rows through a WorkViewHolder tag. bindItem
 * either fills the count, size and volume lines from the item's truck data or shows just the name
 * and sub tags.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.ConstrEntrry;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择工种列表
 *
 */
public class WorkListAdapter extends BaseAdapter {

    private List<ConstrEntrry.DataBean> items;
    private Context context;

    public WorkListAdapter(Context context, List<ConstrEntrry.DataBean> items) {
        // A null list becomes empty, so getCount reports 0 instead of failing.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(ConstrEntrry.DataBean item, WorkViewHolder holder) {
        // The truck layout needs isTruckFlag() to be true and the type to be "4". For load 10,
        // length 6, width 2 and height 2, the rows read "载重：10吨" and "长宽高: 6*2*2米".
        // getCategoryTruck() must then be non-null, or these calls throw.
        if (item.isTruckFlag() && "4".equals(item.getType())) {
            holder.count.setText("载重：" + item.getCategoryTruck().getLoads() + "吨");
            holder.subtitle.setText("长宽高: " + item.getCategoryTruck().getLength() + "*"
                    + item.getCategoryTruck().getWidth() + "*" + item.getCategoryTruck().getHeight() + "米");
            // Volume and its unit are joined with no separator, so 24 appears directly followed by
            // the unit text.
            holder.title.setText("载货体积：" + item.getCategoryTruck().getVolume() + item.getCategoryTruck().getVolumeUnit());
            holder.name.setText(item.getName());
        } else {
            // Count and title are cleared here because a recycled row may still hold truck text
            // from an earlier item.
            holder.count.setText("");
            holder.title.setText("");
            holder.subtitle.setText(item.getSubTags());
            holder.name.setText(item.getName());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorkViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_list, null);
            holder = new WorkViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WorkViewHolder) convertView.getTag();
        }
        // The cast relies on items holding ConstrEntrry.DataBean, which the constructor's
        // parameter type ensures.
        bindItem((ConstrEntrry.DataBean) getItem(position), holder);
        return convertView;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class WorkViewHolder {

        TextView name;
        View divider;
        TextView subtitle;
        TextView count;
        TextView title;

        public WorkViewHolder(@NonNull View itemView) {
            name = itemView.findViewById(R.id.tv_work_name);
            subtitle = itemView.findViewById(R.id.tv_work_name2);
            divider = itemView.findViewById(R.id.view_line);
            count = itemView.findViewById(R.id.tv_count);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
