/*
 * Binds each team entry to a row showing its name, description, member count with level name, need
 * type, an optional address and a status button. Each bind sets two click listeners. A tap on the
 * whole row calls onItemLongClick, and a tap on the status view calls onItemClick after a
 * rapid-click check. Both pass the ListBean stored in the tapped view's tag and the position
 * captured at bind time. If no listener has been set, taps do nothing.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.AddGroupEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.List;

/**
 * Team list with apply or join status. getItemCount treats a null list as zero rows.
 */
@SuppressLint("NonConstantResourceId")
public class AddGroupAdapter extends RecyclerView.Adapter<AddGroupAdapter.ViewHolder> {

    private List<AddGroupEntry.DataBean.ListBean> list;

    public AddGroupAdapter(List<AddGroupEntry.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameView.setText(list.get(position).getName());
        holder.contentView.setText(list.get(position).getContent());
        // The count and level name are joined by "人"; for example, a count of 5 gives "5人"
        // followed by the level name.
        holder.countView.setText(list.get(position).getCount() + "人" + list.get(position).getLevelName());
        holder.typeView.setText(list.get(position).getNeedTypeName());
        // Visibility is set in both branches so that a recycled row from an entry with an address
        // does not keep showing it.
        if (!TextUtils.isEmpty(list.get(position).getAddress())) {
            holder.addressView.setVisibility(View.VISIBLE);
            holder.addressView.setText(list.get(position).getAddress());
        } else {
            holder.addressView.setVisibility(View.GONE);
        }
        // isInvite "0" shows 已申请 and "1" shows 已加入 on shape_btn_team_no, while "-1" and "-2" show
        // 加入 on shape_btn_team. Any other value reaches default and changes nothing, so a recycled
        // row keeps its previous status look.
        switch (list.get(position).getIsInvite()) {
            case "0":
                holder.statusView.setBackgroundResource(R.drawable.shape_btn_team_no);
                holder.statusView.setText("已申请");
                holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "1":
                holder.statusView.setBackgroundResource(R.drawable.shape_btn_team_no);
                holder.statusView.setText("已加入");
                holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "-1":
            case "-2":
                holder.statusView.setBackgroundResource(R.drawable.shape_btn_team);
                holder.statusView.setText("加入");
                holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            default:
                break;
        }
        holder.itemView.setTag(list.get(position));
        // A plain tap on the row is sent to onItemLongClick; no long-press listener is set here.
        holder.itemView.setOnClickListener(v -> {
            if (null != listener) {
                // position is the index captured when this row was bound; it is not read again at
                // click time.
                listener.onItemLongClick(v, (AddGroupEntry.DataBean.ListBean) v.getTag(), position);
            }
        });
        holder.statusView.setTag(list.get(position));
        holder.statusView.setOnClickListener(v -> {
            // Only the status button is guarded against rapid repeat taps; the row tap is not.
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            if (null != listener) {
                listener.onItemClick(v, (AddGroupEntry.DataBean.ListBean) v.getTag(), position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return null != list ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView teamImage;
        TextView nameView;
        TextView contentView;
        TextView statusView;
        TextView addressView;
        TextView typeView;
        TextView countView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            teamImage = itemView.findViewById(R.id.team_image);
            nameView = itemView.findViewById(R.id.tv_team_name);
            contentView = itemView.findViewById(R.id.tv_content);
            statusView = itemView.findViewById(R.id.tv_status);
            addressView = itemView.findViewById(R.id.tv_team_address);
            typeView = itemView.findViewById(R.id.tv_team_type);
            countView = itemView.findViewById(R.id.tv_team_count);
        }
    }

    public interface OnTeamItemListener {
        void onItemClick(View view, AddGroupEntry.DataBean.ListBean listBean, int position);
        void onItemLongClick(View view, AddGroupEntry.DataBean.ListBean listBean, int position);
    }

    /**
     * Null until setOnItemClickListener is called; both click paths check for null before using
     * it.
     */
    private OnTeamItemListener listener;

    public void setOnItemClickListener(OnTeamItemListener listener) {
        this.listener = listener;
    }
}
