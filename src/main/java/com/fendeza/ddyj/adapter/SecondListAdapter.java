/*
 * RecyclerView adapter for the user's second-hand posts, showing title, price, picture and a
 * delete link. A tap on delete is passed to the registered OnDeleteClickListener with the item and
 * its current position. The caller usually then calls removeItem. The list is kept by reference,
 * so the adapter and the caller always see the same entries.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.MySecondListEntry;

import java.util.List;

/**
 * 我的二手: the user's own second-hand posts, each with a delete button. The list is the
 * caller's, so removeItem also removes the entry from it.
 */
public class SecondListAdapter extends RecyclerView.Adapter<SecondListAdapter.ViewHolder> {

    private final Context context;
    private final List<MySecondListEntry.DataBean.ListBean> items;
    private OnDeleteClickListener onDeleteClickListener;

    public SecondListAdapter(Context context, List<MySecondListEntry.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    /**
     * The position must be a valid index of the list. Example: with 5 items and position 1, the
     * list drops to 4, row 1 is animated out, and rows 1 to 3 (count 4 - 1 = 3) are rebound so
     * each sees its new index.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MySecondListEntry.DataBean.ListBean item = items.get(position);
        holder.titleText.setText(item.getTitle());
        holder.priceText.setText("¥" + item.getPrice());
        GlideImage.getInstance().loadImage(context, item.getImageUrl(), R.mipmap.zhanweitu, holder.itemImage);
        // The listener is set again on every bind, so a recycled row never keeps the click handler
        // of an earlier item.
        holder.deleteText.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                // The position is read at click time from the holder, so it reflects earlier
                // removals; with no listener set, the tap does nothing.
                onDeleteClickListener.onDeleteClick(v, item, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView priceText;
        ImageView itemImage;
        TextView deleteText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            itemImage = itemView.findViewById(R.id.iv_image);
            deleteText = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, MySecondListEntry.DataBean.ListBean item, int position);
    }
}
