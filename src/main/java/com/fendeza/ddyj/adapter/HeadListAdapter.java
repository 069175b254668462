/*
 * Lists headline entries, each showing a date, title, count text and an image. The adapter itself
 * is the single click listener for every row: binding stores the entry in the row's tag, and
 * onClick reads it back and hands it to OnHeadlineClickListener. Recycled rows therefore always
 * report the entry they last showed.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.HeadlineEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadListAdapter extends RecyclerView.Adapter<HeadListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<HeadlineEntry.DataBean.ListBean> items;
    private OnHeadlineClickListener listener = null;

    /**
     * A null list becomes an empty one; a non-null list is kept by reference, so the caller's
     * later changes appear once RecyclerView is notified.
     */
    public HeadListAdapter(Context context, List<HeadlineEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Takes the first ten characters of createTime, which throws if the string is shorter or
        // null.
        holder.dateView.setText(items.get(position).getCreateTime().substring(0, 10));
        holder.titleView.setText(items.get(position).getTitle());
        holder.commentCount.setText(items.get(position).getViewNums());
        GlideImage.getInstance().loadImage(context, items.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.imageView);
        // The tag is refreshed on every bind, so onClick gets the current entry without a position
        // lookup.
        holder.itemView.setTag(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_head_list2, parent, false);
        // Set once when the view is created; recycling keeps it, because the tag is what changes.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped when ThirdPartyAppUtils.isRapidClick() returns true, and also when no
        // listener is set.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (this.listener != null) {
                //注意这里使用getTag方法获取数据
                listener.onItemClick(v, (HeadlineEntry.DataBean.ListBean) v.getTag());

            }
        }
    }


    public void setListener(OnHeadlineClickListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView commentCount;
        TextView titleView;
        TextView dateView;
        ShapeableImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commentCount = itemView.findViewById(R.id.tv_pinglun);
            titleView = itemView.findViewById(R.id.tv_title);
            dateView = itemView.findViewById(R.id.tv_date);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public interface OnHeadlineClickListener {
        void onItemClick(View view, HeadlineEntry.DataBean.ListBean data);
    }
}
