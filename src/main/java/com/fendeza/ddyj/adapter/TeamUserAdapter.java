/*
 * Shows UserTeamEntry.DataBean.GroupUsersBean members followed by one extra invite tile at the
 * end. getItemCount adds one slot past the members, and getItemViewType marks that last slot as
 * type 0 and every other slot as type 1. onCreateViewHolder and onBindViewHolder branch on the
 * same two types to inflate and fill ViewHolder2 or ViewHolder. Member rows show an avatar, a name
 * and a leader badge. Tapping the invite tile's icon calls TeamUserInviteListener.onInviteClick.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.UserTeamEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;

import java.util.List;

/**
 * 队伍列表适配器
 */
public class TeamUserAdapter extends RecyclerView.Adapter {

    /**
     * This is taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind
     * of that holder, so it is set by the time onBindViewHolder loads images.
     */
    private Context context;
    public List<UserTeamEntry.DataBean.GroupUsersBean> items;
    private TeamUserInviteListener listener;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 1 rows index items directly, which holds because type 1 is only returned for
        // positions below items.size().
        if (getItemViewType(position) == 1){
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, viewHolder.avatar);

            // The nickname is shown when it is non-empty; otherwise the mobile number is shown
            // after going through CommonUtils2.maskPhone.
            if (!TextUtils.isEmpty(items.get(position).getNickName()) && items.get(position).getNickName() != null) {
                viewHolder.nameText.setText(items.get(position).getNickName());
            } else {
                viewHolder.nameText.setText(CommonUtils2.maskPhone(items.get(position).getMobile()));
            }
            // Visibility is set in both branches so a reused row never keeps a badge from an
            // earlier member; only isLeader "1" shows it.
            if ("1".equals(items.get(position).getIsLeader())){
                viewHolder.leaderBadge.setVisibility(View.VISIBLE);
            }else {
                viewHolder.leaderBadge.setVisibility(View.GONE);
            }

        }else if(getItemViewType(position) == 0){
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            GlideImage.getInstance().loadImage(context, R.mipmap.yaoqing, 0, viewHolder2.inviteIcon);
            viewHolder2.inviteText.setText("邀请队员");
            // Only the icon, not the whole tile, triggers the invite callback.
            viewHolder2.inviteIcon.setOnClickListener(v -> {
                if (listener != null){
                    listener.onInviteClick();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_user_list2, parent, false);
            return new ViewHolder2(view);
        }else if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_user_list, parent, false);
            return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // With three members the count is 4: positions 0 to 2 are member rows and position 3 is
        // the invite tile. A null list gives 0, so no invite tile appears.
        return items != null ? items.size()+1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()){
            return 0;
        }
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatar;
        ImageView leaderBadge;
        TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_icon);
            nameText = itemView.findViewById(R.id.tv_user_name);
            leaderBadge = itemView.findViewById(R.id.iv_duizhang);
        }
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder{
        ImageView inviteIcon;
        TextView inviteText;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            inviteIcon = itemView.findViewById(R.id.user_icon2);
            inviteText = itemView.findViewById(R.id.tv_user_name2);
        }
    }

    public interface TeamUserInviteListener {
        void onInviteClick();
    }

}
