/*
 * Draws a fixed column of 20 category tabs and highlights the one at selectedPosition. Each bind
 * sets the same title and styles the row as selected or not. It also sets a click lambda that
 * reports a newly chosen position to the listener, moves the selection, and rebinds every row with
 * notifyDataSetChanged.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    /**
     * An int field starts at 0, so row 0 is highlighted before any tap.
     */
    private int selectedPosition;
    private OnCategoryClickListener itemClickListener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CategoriesAdapter.ViewHolder holder, int position) {
        holder.titleView.setText("商品分类");

        // Both branches set background, divider visibility and text colour, so a recycled row
        // never keeps the styling of its previous position.
        if (selectedPosition == position) {
            holder.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(Color.parseColor("#DEA16E"));
        } else {
            holder.contentLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
            holder.dividerView.setVisibility(View.GONE);
            holder.titleView.setTextColor(Color.parseColor("#333333"));
        }

        holder.itemView.setOnClickListener(view -> {
            if (null != itemClickListener) {
                // Tapping the row that is already selected does nothing. With no listener set,
                // taps do not move the selection either.
                if (selectedPosition == position) {
                    return;
                }
                itemClickListener.onItemClick(view, position);
                selectedPosition = position;
                // A full rebind is needed because both the old and the new row change look. For
                // example, moving from 0 to 3 turns row 0 grey and row 3 white.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public CategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, parent, false);

        return new CategoriesAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(OnCategoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnCategoryClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View dividerView;   // 灰色凹陷效果
        TextView titleView; // 商品名称
        RelativeLayout contentLayout;   // 分类选择内容view

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.view_line);
            titleView = itemView.findViewById(R.id.tv_goods_name);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 20 and the adapter holds no data list, so every row shows the same
        // "商品分类" title.
        return 20;
    }
}
