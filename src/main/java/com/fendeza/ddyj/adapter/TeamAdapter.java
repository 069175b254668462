/*
 * Shows a list of strings as R.layout.item_team rows. The row at selectedPosition gets the
 * shape_btn3 background and every other row gets shape_team. Each bind sets a click listener that
 * gives the TeamItemClickListener the whole list together with the bound position.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

    /**
     * Each bound position is compared with this value, and only an exact match gets the selected
     * background. A value outside 0 to size-1 leaves every row unselected.
     */
    private int selectedPosition;
    private List<String> items;
    private TeamItemClickListener listener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置内容
        holder.typeNameText.setText(items.get(position));
        //选中的item使用特殊背景
        if (selectedPosition == position) {
            //设置选中item的背景
            holder.contentLayout.setBackgroundResource(R.drawable.shape_btn3);
        } else {
            //设置未选中item的背景
            holder.contentLayout.setBackgroundResource(R.drawable.shape_team);
        }

        // The listener receives the position captured at this bind, not one looked up when the tap
        // happens.
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onItemClick(v, items, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout contentLayout;
        TextView typeNameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content);
            typeNameText = itemView.findViewById(R.id.tv_type_name);
        }
    }

    public interface TeamItemClickListener {
        void onItemClick(View view, List<String> data, int position);
    }
}
