/*
 * Lists entries with a first image, name, note and status, and reports long presses to an
 * OnScoreLongClickListener together with the bean from the row's tag and the bound position.
 * removeItem deletes by position from the shared list and then notifies the view. It ends with a
 * full data-set refresh, so every row is rebound and its captured position is current again.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.ScoresEntry;

import java.util.ArrayList;
import java.util.List;

public class ScoresAdapter extends RecyclerView.Adapter<ScoresAdapter.ViewHolder> {

    /**
     * Public and shared by reference with the constructor's caller; a null list is swapped for an
     * empty one.
     */
    public List<ScoresEntry.DataBean.ListBean> items;
    private Context context;
    private OnScoreLongClickListener listener = null;
    public ScoresAdapter(Context context, List<ScoresEntry.DataBean.ListBean> items) {
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        List<ScoresEntry.DataBean.ListBean.ImageUrlArrBean> imgUrls = items.get(position).getImageUrlArr();

        // getImageUrlArr() must be non-null. Only the first image is loaded, and an empty list
        // skips loading and shows the placeholder.
        if (imgUrls.size() > 0){
            GlideImage.getInstance().loadImage(context,imgUrls.get(0).getUrl(),
                    R.mipmap.zhanweitu, viewHolder.imageView);
        } else {
            viewHolder.imageView.setImageResource(R.mipmap.zhanweitu);
        }

        viewHolder.titleText.setText(items.get(position).getName());
        viewHolder.contentText.setText(items.get(position).getNote());

        viewHolder.statusText.setText(items.get(position).getStatusName());
        // The status colour is the same for every row, whatever the status.
        viewHolder.statusText.setTextColor(Color.parseColor("#27B2CF"));

        viewHolder.itemView.setTag(items.get(position));
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                // The position is the one captured when the row was bound; after removals it is
                // updated only when the row is rebound.
                listener.onItemLongClick(v,(ScoresEntry.DataBean.ListBean)v.getTag(),position);
            }
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scores, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 删除列表中指定item
     */
    public void removeItem(int position){
        // An empty list is skipped; a position outside 0 to size-1 still makes List.remove throw.
        if (items != null && items.size() > 0){
            items.remove(position);
            //删除动画
            notifyItemRemoved(position);
            //删除后所有的item会上移一位，所以更新position后的itemCount.
            //刷新被删除数据，以及其后面的数据
            notifyItemChanged(position,getItemCount());
            // Rebinds all rows, which also refreshes the position each long-click lambda captured.
            notifyDataSetChanged();
        }

    }

    /**
     * 对外方法
     */
    public void setListener(OnScoreLongClickListener listener) {
        this.listener = listener;
    }

    /**
     * 长按接口
     */
    public interface OnScoreLongClickListener {
        /**
         * 长按
         */
        void onItemLongClick(View view, ScoresEntry.DataBean.ListBean scoresEntry, int position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Holds the image, title, note and status views of item_scores.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleText;
        TextView contentText;
        TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }


}
