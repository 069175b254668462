/*
 * RecyclerView adapter for picking one work type, tracking the choice in selectedFlags with one
 * Boolean per item. Binding writes the name, tags the row with its DataBean and styles it from its
 * flag. A click clears every flag, sets the clicked one, refreshes all rows and then reports the
 * tagged item to the listener.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.ConstrEntrry;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类、工种列表
 *
 */
public class WorkTypeAdapter4 extends RecyclerView.Adapter<WorkTypeAdapter4.ViewHolder> implements View.OnClickListener {

    private List<ConstrEntrry.DataBean> items;
    private Context context;
    /**
     * Built once in the constructor with one false entry per item, so the item list must not grow
     * after construction or get(position) runs past the end.
     */
    public List<Boolean> selectedFlags;

    private OnItemClickListener2 listener = null;


    public interface OnItemClickListener2 {
        void onItemClick(View view, ConstrEntrry.DataBean item);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public WorkTypeAdapter4(Context context, List<ConstrEntrry.DataBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        selectedFlags = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            selectedFlags.add(false);
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
        holder.itemView.setTag(items.get(position));
        if (selectedFlags.get(position)) {
            holder.title.setTextColor(Color.parseColor("#000000"));
            holder.container.setBackgroundResource(R.drawable.shape_btn2);
        } else {
            holder.container.setBackgroundResource(R.drawable.shape_btn5);
            holder.title.setTextColor(Color.parseColor("#666666"));
        }

        // 设置点击监听器
        if(listener!=null){
            // This handler replaces the adapter-level onClick set in onCreateViewHolder. With
            // three items, clicking row 1 turns [false,false,false] into [false,true,false].
            holder.itemView.setOnClickListener(v-> {
                for (int i = 0; i < selectedFlags.size(); i++) {
                    selectedFlags.set(i, false);
                }
                selectedFlags.set(position, true);
                // The flags are updated and all rows rebound before the callback runs, so the new
                // highlight is already requested when the listener sees the item.
                notifyDataSetChanged();
                listener.onItemClick(v, (ConstrEntrry.DataBean) v.getTag());
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work2, parent, false);
        // Every new row first gets the adapter's onClick, which forwards the tag without touching
        // selectedFlags. It stays in effect only when onBindViewHolder had no listener to install.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onClick(View v) {
        if(listener != null)
            listener.onItemClick(v,(ConstrEntrry.DataBean) v.getTag());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_type_name);
            container = itemView.findViewById(R.id.content);
        }
    }

    @Override public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }
}
