/*
 * Shows evaluations in item_evaluation2 rows: avatar, masked reviewer name, optional text, star
 * score and rating, date, and an optional reply line after a fixed label. Binding only sets text,
 * images and visibility; no click handlers are attached to the rows.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.OtherEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class OtherAdapter2 extends RecyclerView.Adapter<OtherAdapter2.ViewHolder> {
    private OtherAdapter2ItemClickListener itemClickListener = null;
    private Context context;
    private List<OtherEntry.DataBean.ListBean> items;

    /**
     * A null list is replaced by an empty one, so binding and getItemCount work with zero rows.
     */
    public OtherAdapter2(Context context,List<OtherEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation2,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideImage.getInstance().loadImage(context,items.get(position).getAvatarUrl(),R.mipmap.user_def, holder.avatar);
        // Prefers the real name masked by CommonUtils2.maskName. Otherwise the mobile regex keeps
        // the first three and last four of eleven consecutive digits, so "12345678901" becomes
        // "123****8901". With neither value, the name is blank.
        if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
            holder.userName.setText(CommonUtils2.maskName(items.get(position).getRealName()));
        } else if (items.get(position).getCommentMobile() != null && !TextUtils.isEmpty(items.get(position).getCommentMobile())) {
            String phone = items.get(position).getCommentMobile();
            holder.userName.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            holder.userName.setText("");
        }
        // TextUtils.isEmpty is already true for null, so a null or empty text collapses the
        // content line. Both branches set visibility because holders are reused.
        if (!TextUtils.isEmpty(items.get(position).getContent()) && items.get(position).getContent() != null) {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(items.get(position).getContent());
        } else {
            holder.content.setVisibility(View.GONE);
        }
        holder.star.setText(items.get(position).getStar() + "分");
        // createTime must be non-null and at least ten characters long, or substring throws. Only
        // its first ten characters are shown.
        holder.date.setText(items.get(position).getCreateTime().substring(0,10));
        holder.ratingBar.setRating(items.get(position).getStar());

        // The reply block is shown or hidden on every bind so recycled rows never keep a previous
        // reply. String concatenation prints a null reply content as "null".
        if (items.get(position).getReplyComment() != null) {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.message.setText("工友回复: " + items.get(position).getReplyComment().getContent());
        } else {
            holder.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatar;
        TextView content, date, userName, message, star;
        RatingBar ratingBar;
        RelativeLayout contentLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv);
            content = itemView.findViewById(R.id.tv_content);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            date = itemView.findViewById(R.id.tv_date);
            userName = itemView.findViewById(R.id.tv_user_name);
            message = itemView.findViewById(R.id.tv_message);
            contentLayout = itemView.findViewById(R.id.content2);
            star = itemView.findViewById(R.id.tv_start);
        }
    }





    public interface OtherAdapter2ItemClickListener{
    }







}
