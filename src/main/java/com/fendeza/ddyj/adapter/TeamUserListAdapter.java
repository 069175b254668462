/*
 * Lists TeamUserListEntry.DataBean.ListBean members in R.layout.item_team_list rows with an
 * avatar, nickname, online state and a delete button. onBindViewHolder fills the row and decides
 * whether the delete button shows, using two values stored through PrefsHelper and the item's
 * leader flag. It also tags both the row and the button with the item. Each bind sets lambdas that
 * read the tag back; a button tap goes to onDeleteClick and a row tap goes to onItemClick of the
 * TeamUserListItemListener, when one is set.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.TeamUserListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.PrefsHelper;

import java.util.List;

public class TeamUserListAdapter extends RecyclerView.Adapter<TeamUserListAdapter.ViewHolder> {

    private Context context;
    private List<TeamUserListEntry.DataBean.ListBean> items;
    private TeamUserListItemListener listener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatar);

        holder.nicknameText.setText(items.get(position).getNickName());

        // isOnline "1" gets the date_line icon, the "在线" text and #27B2CF. Any other value, null
        // included, gets date_line_no, "不在线" and #999999.
        if ("1".equals(items.get(position).getIsOnline())){
            holder.statusIcon.setImageResource(R.mipmap.date_line);
            holder.statusText.setText("在线");
            holder.statusText.setTextColor(Color.parseColor("#27B2CF"));

        } else {
            holder.statusIcon.setImageResource(R.mipmap.date_line_no);
            holder.statusText.setText("不在线");
            holder.statusText.setTextColor(Color.parseColor("#999999"));
        }
        // The button can show only when the stored KEY_APP_TEAM_ID string equals the stored
        // KEY_APP_USER_ID string. Even then it is hidden on the row whose isLeader is "1". Every
        // path sets visibility, so reused rows never keep an earlier state.
        if (PrefsHelper.getInstance().getString("KEY_APP_TEAM_ID","").equals(PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""))){
            if ("1".equals(items.get(position).getIsLeader())){
                holder.deleteButton.setVisibility(View.GONE);
            }else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        }else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        // Both views carry the item so the click lambdas report the item bound now, not one from
        // the holder's earlier position.
        holder.itemView.setTag(items.get(position));
        holder.deleteButton.setTag(items.get(position));
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null){
                listener.onDeleteClick(v, (TeamUserListEntry.DataBean.ListBean) v.getTag());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null){
                listener.onItemClick(v, (TeamUserListEntry.DataBean.ListBean) v.getTag());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView avatar;
        ImageView statusIcon;
        TextView nicknameText;
        TextView statusText;
        Button deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_image);
            statusIcon = itemView.findViewById(R.id.iv);
            nicknameText = itemView.findViewById(R.id.user_name2);
            statusText = itemView.findViewById(R.id.tv_date_line);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }

    public interface TeamUserListItemListener {
        void onDeleteClick(View view, TeamUserListEntry.DataBean.ListBean data);
        void onItemClick(View view, TeamUserListEntry.DataBean.ListBean data);
    }
}
