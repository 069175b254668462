/*
 * Shows notice types in a list. getView inflates or recycles a row and keeps a NoticeViewHolder in
 * its tag, and bindItem fills the icon, name, content, time and unread marker from the DataBean at
 * that position.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.NoticeTypeEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知类型
 *
 */
public class NoticeTypeAdapter extends BaseAdapter {

    private List<NoticeTypeEntry.DataBean> items;
    private Context context;

    public NoticeTypeAdapter(Context context, List<NoticeTypeEntry.DataBean> items) {
        // A null list becomes an empty one, so getCount and getItem can rely on items being set.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    private void bindItem(NoticeTypeEntry.DataBean item, NoticeViewHolder holder) {
        // The icon image goes through the GlideImage singleton, which is passed R.mipmap.tz2 along
        // with the item's image URL.
        GlideImage.getInstance().loadImage(context, item.getImageUrl(), R.mipmap.tz2, holder.icon);
        holder.typeName.setText(item.getName());
        holder.content.setText(item.getContent());
        holder.date.setText(item.getTime());
        // Both branches set visibility because rows are recycled. INVISIBLE rather than GONE keeps
        // the dot's space, so read and unread rows keep the same layout.
        if (item.isNoRead()) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            holder.redDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_type, null);
            holder = new NoticeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }
        // getItem returns the raw list element, so this cast matches the list's element type.
        bindItem((NoticeTypeEntry.DataBean) getItem(position), holder);
        return convertView;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class NoticeViewHolder {

        ImageView icon;
        ImageView redDot;
        TextView typeName;
        TextView content;
        TextView date;

        public NoticeViewHolder(@NonNull View itemView) {
            icon = itemView.findViewById(R.id.iv_icon);
            typeName = itemView.findViewById(R.id.tv_notice_type);
            content = itemView.findViewById(R.id.tv_content);
            date = itemView.findViewById(R.id.tv_date);
            redDot = itemView.findViewById(R.id.iv_red);
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
}
