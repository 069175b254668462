/*
 * RecyclerView adapter for activity cards. Each row shows a name, an image loaded through
 * GlideImage with a placeholder, and a status overlay. The adapter itself is the click listener
 * for every inflated row. onBindViewHolder stores the bound DataBean as the row's tag, and onClick
 * reads that tag back and forwards it to the OnItemClickListener2 after dropping rapid repeat
 * taps. A null list passed in is replaced by an empty one.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.DingDingActivityEntry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;

    private OnItemClickListener2 listener = null;

    private List<DingDingActivityEntry.DataBean> dataList;

    public ActivityListAdapter(Context context,
                               List<DingDingActivityEntry.DataBean> recordList) {
        this.dataList = recordList == null ? new ArrayList<>() : recordList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is how onClick learns which item was tapped, since the shared listener receives
        // only the view.
        holder.itemView.setTag(dataList.get(position));
        holder.titleView.setText(dataList.get(position).getName());
        GlideImage.getInstance().loadImage(context, dataList.get(position).getImageUrl(),
                R.mipmap.zhanweitu, holder.imageView);
        // Any actStatus other than "4", including null, shows the status text over a dark overlay
        // (#8C000000, black with alpha 0x8C); "4" clears the text and makes the overlay
        // transparent. Both branches set the text and the colour because a recycled row keeps
        // whatever the previous item left.
        if (!"4".equals(dataList.get(position).getActStatus())) {
            holder.statusView.setText(dataList.get(position).getActStatusStr());
            holder.contentLayout.setBackgroundColor(Color.parseColor("#8C000000"));
        } else {
            holder.statusView.setText("");
            holder.contentLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return null != dataList ? dataList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);
        // One listener instance serves every row, so the click gives no position; the item comes
        // from the tag set during binding.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;
        TextView statusView;
        RelativeLayout contentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title_content);
            imageView = itemView.findViewById(R.id.image);
            statusView = itemView.findViewById(R.id.tv_status);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ThirdPartyAppUtils counts as too close together are dropped before the
        // listener is consulted.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        // Until setOnItemClickListener is called, clicks do nothing.
        if (listener != null) {
            listener.onItemClick(v, (DingDingActivityEntry.DataBean) v.getTag());
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, DingDingActivityEntry.DataBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener2) {
        this.listener = listener2;
    }
}
