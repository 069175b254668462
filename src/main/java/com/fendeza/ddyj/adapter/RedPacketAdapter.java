/*
 * Shows red packet records. getView inflates or recycles a row with a RedPacketViewHolder in its
 * tag, and bindItem writes the category name, date, status text and money. Status "0" gets a
 * different color, sign and tips-icon state than every other status.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.RedPacketListEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包记录
 *
 */
public class RedPacketAdapter extends BaseAdapter {

    private List<RedPacketListEntry.DataBean.ListBean> items;
    private Context context;

    public RedPacketAdapter(Context context, List<RedPacketListEntry.DataBean.ListBean> items) {
        if (items == null) {
            // A null list is replaced by an empty one, so the items field is never null.
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(RedPacketListEntry.DataBean.ListBean item, RedPacketViewHolder holder) {
        holder.workName.setText(item.getCategoryName());
        // Keeps only the first ten characters of the creation time. A string shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        holder.dateText.setText(item.getCreateTime().substring(0, 10));

        String status = item.getStatus();
        // Putting the literal first makes a null status fall into the else branch instead of
        // throwing.
        if ("0".equals(status)) {
            holder.statusText.setText(item.getStatusStr());
            holder.statusText.setTextColor(Color.parseColor("#11BB2A"));
            // Status "0" adds a leading plus, so a money value of 5 shows as "+5"; other statuses
            // show the value as returned.
            holder.moneyText.setText("+" + item.getMoney());
            holder.tipsIcon.setVisibility(View.GONE);
        } else {
            holder.statusText.setText(item.getStatusStr());
            holder.statusText.setTextColor(Color.parseColor("#F24F1C"));
            // Joining with an empty string turns the money value into text, so setText always
            // receives a CharSequence.
            holder.moneyText.setText("" + item.getMoney());
            // The tips icon is set in both branches, so a recycled row never keeps the previous
            // record's visibility.
            holder.tipsIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedPacketViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_redpacket, null);
            holder = new RedPacketViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RedPacketViewHolder) convertView.getTag();
        }
        bindItem((RedPacketListEntry.DataBean.ListBean) getItem(position), holder);
        return convertView;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class RedPacketViewHolder {

        TextView workName;
        TextView statusText;
        TextView moneyText;
        TextView dateText;
        ImageView tipsIcon;

        public RedPacketViewHolder(@NonNull View itemView) {
            workName = itemView.findViewById(R.id.tv_work);
            statusText = itemView.findViewById(R.id.tv_status);
            moneyText = itemView.findViewById(R.id.tv_money);
            dateText = itemView.findViewById(R.id.tv_date);
            tipsIcon = itemView.findViewById(R.id.iv_tips);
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
