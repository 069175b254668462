/*
 * Lists evaluations in item_evaluation rows: avatar, masked reviewer name, star score, date, text
 * and, when present, the reply. The masked name feeds both the name line and the coloured HTML
 * reply line. Each row's reply button carries its entry as a tag. It reports clicks to an
 * OtherItemClickListener only while that entry has no reply.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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

public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.ViewHolder> {

    private Context context;
    public List<OtherEntry.DataBean.ListBean> comments;

    public OtherAdapter(Context context, List<OtherEntry.DataBean.ListBean> comments) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Loads the avatar through GlideImage, with user_def as the placeholder image.
        GlideImage.getInstance().loadImage(context,comments.get(position).getAvatarUrl(),R.mipmap.user_def, holder.avatar);
        String realName = "";
        // A non-empty real name is masked by CommonUtils2.maskName. Otherwise the mobile number is
        // masked by the regex for display, so "12345678901" shows as "123****8901", and text
        // without eleven consecutive digits is shown unchanged. In that case realName for the
        // reply line comes from maskPhone instead. With neither value, the name is blank and
        // realName stays empty.
        if (comments.get(position).getRealName() != null && !TextUtils.isEmpty(comments.get(position).getRealName())) {
            holder.userName.setText(CommonUtils2.maskName(comments.get(position).getRealName()));
            realName = CommonUtils2.maskName(comments.get(position).getRealName());
        } else if (comments.get(position).getCommentMobile() != null && !TextUtils.isEmpty(comments.get(position).getCommentMobile())) {
            String phone = comments.get(position).getCommentMobile();
            holder.userName.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            realName = CommonUtils2.maskPhone(comments.get(position).getCommentMobile());
        } else {
            holder.userName.setText("");
        }
        holder.star.setText(comments.get(position).getStar()+"分");

        if (comments.get(position).getReplyComment() != null) {
            holder.contentLayout.setVisibility(View.VISIBLE);


            // The reply line is built as font-coloured HTML. The name and reply content pass
            // through htmlEncode, so characters such as < and & show as text instead of being
            // parsed. String.valueOf turns a null content into the text "null".
            String message = "<font color='#F06600'>我</font>" +
            "<font color='#666666'>回复</font>"+
                "<font color='#F06600'>" +TextUtils.htmlEncode(realName)+ "</font>"+
             "<font color='#666666'>: "+TextUtils.htmlEncode(String.valueOf(comments.get(position).getReplyComment().getContent()))+"</font>";
            holder.message.setText(Html.fromHtml(message));
            holder.replyButton.setText("已回复");
        } else {
            holder.contentLayout.setVisibility(View.GONE);
            // Restores the label read from the layout when the holder was created, because a
            // recycled holder may still show the replied text.
            holder.replyButton.setText(holder.replyLabel);
        }
        // createTime must be non-null and at least ten characters long, or substring throws. Only
        // its first ten characters are shown.
        holder.date.setText(comments.get(position).getCreateTime().substring(0,10));
        holder.content.setText(comments.get(position).getContent());
        holder.ratingBar.setRating(comments.get(position).getStar());
        holder.replyButton.setTag(comments.get(position));
        holder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries that already have a reply swallow the click. position is the value
                // captured when this row was bound.
                if (comments.get(position).getReplyComment() != null) {
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v,(OtherEntry.DataBean.ListBean)v.getTag(),position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatar;
        TextView content, date, userName, message, replyButton, star;
        /**
         * Holds the button's initial layout text, so rows without a reply can be reset to it after
         * reuse.
         */
        CharSequence replyLabel;
        RatingBar ratingBar;
        RelativeLayout contentLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv);
            content = itemView.findViewById(R.id.tv_content);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            date = itemView.findViewById(R.id.tv_date);
            userName = itemView.findViewById(R.id.tv_user_name);
            replyButton = itemView.findViewById(R.id.tv_hf);
            replyLabel = replyButton.getText();
            message = itemView.findViewById(R.id.tv_message);
            contentLayout = itemView.findViewById(R.id.content2);
            star = itemView.findViewById(R.id.tv_start);
        }
    }

    public interface OtherItemClickListener{
        void onItemClick(View v, OtherEntry.DataBean.ListBean listBean,int position);
    }

    public void setItemClickListener(OtherItemClickListener listener) {
        this.itemClickListener = listener;
    }
    private OtherItemClickListener itemClickListener = null;



}
