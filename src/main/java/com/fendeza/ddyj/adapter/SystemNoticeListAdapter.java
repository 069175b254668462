/*
 * Renders SystemNoticeEnry.DataBean.ListBean notices in R.layout.item_system_notice rows with a
 * title, content, creation time and a fixed "查看详情 >" hint, coloured by the item's status. Each
 * inflated row uses the adapter as its click listener. onBindViewHolder puts the item in the row
 * tag, and onClick passes that item to the SystemNoticeItemClickListener. The call is skipped when
 * no listener is set or ThirdPartyAppUtils.isRapidClick() returns true.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.SystemNoticeEnry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeListAdapter extends RecyclerView.Adapter<SystemNoticeListAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    private List<SystemNoticeEnry.DataBean.ListBean> items;
    private SystemNoticeItemClickListener listener = null;


    public SystemNoticeListAdapter(Context context, List<SystemNoticeEnry.DataBean.ListBean> items) {
        // A null list is swapped for an empty ArrayList so onBindViewHolder never reads a null
        // list.
        if(items == null)items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());
        holder.contentText.setText(items.get(position).getContent());
        holder.dateText.setText(items.get(position).getCreateTime());
        holder.tipsText.setText("查看详情 >");
        // The tag is refreshed on each bind so onClick reports the item now shown, even in a
        // reused row.
        holder.itemView.setTag(items.get(position));
        // All four texts are recoloured in both branches, so a reused row never keeps the colours
        // of another status. Status "0" gives #333333; any other value, null included, gives
        // #bbbbbb.
        if ("0".equals(items.get(position).getStatus())){
            holder.titleText.setTextColor(Color.parseColor("#333333"));
            holder.contentText.setTextColor(Color.parseColor("#333333"));
            holder.dateText.setTextColor(Color.parseColor("#333333"));
            holder.tipsText.setTextColor(Color.parseColor("#333333"));
        }else {
            holder.titleText.setTextColor(Color.parseColor("#bbbbbb"));
            holder.contentText.setTextColor(Color.parseColor("#bbbbbb"));
            holder.dateText.setTextColor(Color.parseColor("#bbbbbb"));
            holder.tipsText.setTextColor(Color.parseColor("#bbbbbb"));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_notice, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        if (!ThirdPartyAppUtils.isRapidClick() && listener != null)
            listener.onItemClick(view, (SystemNoticeEnry.DataBean.ListBean) view.getTag());
    }

    public void setOnItemClickListener(SystemNoticeItemClickListener listener){
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText, contentText, dateText,tipsText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            dateText = itemView.findViewById(R.id.tv_date);
            tipsText = itemView.findViewById(R.id.tv_tips);
        }
    }

    public interface SystemNoticeItemClickListener {
        void onItemClick(View view, SystemNoticeEnry.DataBean.ListBean data);
    }
}
