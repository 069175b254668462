/*
 * Binds a list of video comments to item_comment_list rows, each showing an avatar, a masked
 * author name, the comment text, the date, nested replies and reply and delete buttons.
 * onBindViewHolder fills a VideoHolder from the comment at its position. It stores that comment as
 * the tag of the reply and delete buttons. Taps on those buttons and on the nested replies go to
 * the single OnRecyclerViewItemClickListener given to setOnItemClickListener. Every bind reads the
 * list passed to the constructor directly, so the caller owns it and must notify the adapter after
 * changing it.
 */
package com.fendeza.ddyj.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils2;
import app.util.PrefsHelper;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.comment.VideoCommentView;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.video.bean.VideoCommentBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频评论adapter
 */
public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.VideoHolder> {

    /**
     * Comments shown by row. The constructor keeps the caller's list itself, and getItemCount
     * reports zero rows when that list is null.
     */
    private List<VideoCommentBean.DataBean.ListBean> mVideoComment;
    /**
     * Single receiver for every click this adapter forwards; while it is null, taps are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Caches the row's child views so that binding does not repeat the findViewById lookups.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        ShapeableImageView iv_user_image;
        TextView tv_user_name, tv_content, tv_date,
                tv_delete, btn_reply;
        VideoCommentView tv_comment;
        LinearLayout content_comment;

        public VideoHolder(@NonNull View view) {
            super(view);
            iv_user_image = view.findViewById(R.id.iv_user_image);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_content = view.findViewById(R.id.tv_content);
            tv_date = view.findViewById(R.id.tv_date);
            btn_reply = view.findViewById(R.id.btn_reply);
            tv_comment = view.findViewById(R.id.tv_comment);
            content_comment = view.findViewById(R.id.content_comment);
            tv_delete = view.findViewById(R.id.tv_delete);
        }
    }

    public VideoCommentAdapter(List<VideoCommentBean.DataBean.ListBean> beanList) {
        if (mVideoComment == null) {
            mVideoComment = new ArrayList<>();
        }
        mVideoComment = beanList;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        GlideImage.getInstance().loadImage(holder.itemView.getContext(), mVideoComment.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.iv_user_image);
        holder.tv_content.setText(mVideoComment.get(position).getContent());
        // Authors without a real name are labelled by their masked mobile number; otherwise their
        // masked real name is shown.
        if (TextUtils.isEmpty(mVideoComment.get(position).getRealName())) {
            holder.tv_user_name.setText(CommonUtils2.maskPhone(mVideoComment.get(position).getMobile()));
        } else {
            holder.tv_user_name.setText(CommonUtils2.maskName(mVideoComment.get(position).getRealName()));
        }
        List<VideoCommentBean.DataBean.ListBean.ReplyListBean> replyList = mVideoComment.get(position).getReplyList();
        // Holders are recycled, so reply views left over from a previously bound comment are
        // cleared before the new replies are set.
        holder.tv_comment.removeAllViews();
        // The reply block is shown only for a non-null, non-empty reply list; a null list and an
        // empty list both hide it.
        if (replyList != null) {
            holder.content_comment.setVisibility(replyList.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.content_comment.setVisibility(View.GONE);
        }
        // setDatas receives the replies together with the parent comment's id, and the reply list
        // is also stored as this view's tag.
        holder.tv_comment.setDatas(replyList, mVideoComment.get(position).getId());
        holder.tv_comment.setTag(mVideoComment.get(position).getReplyList());
        holder.tv_date.setText(mVideoComment.get(position).getCreateTime());
        // The button's tag carries the comment, and the click handler reads it back from the view
        // rather than from the list.
        holder.btn_reply.setTag(mVideoComment.get(position));
        // The position captured here is the one from this bind, and it is passed to the listener
        // unchanged.
        holder.btn_reply.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (VideoCommentBean.DataBean.ListBean) view.getTag(), position);
            }
        });
        // Taps and long presses inside the reply view are forwarded with the reply bean and the
        // position that view reports.
        holder.tv_comment.setOnItemClickListener((list, position1) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCommentItemClick(list, position1);
            }
        });
        holder.tv_comment.setOnItemLongClickListener((list, position1) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onLongDeleteItemClick(list, position1);
            }
        });
        // The logged-in user id is read from preferences. When none is stored it is an empty
        // string, which hides the delete button.
        String userId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
        String uid = mVideoComment.get(position).getUid();
        holder.tv_delete.setTag(mVideoComment.get(position));
        // 只有当前登录用户自己的评论才显示删除按钮
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(uid) || TextUtils.isEmpty(uid)) {
            holder.tv_delete.setVisibility(View.GONE);
        } else {
            // Example: a stored id "42" and a comment uid "42" show the button, while a uid "7"
            // hides it.
            if (userId.equals(mVideoComment.get(position).getUid()) || uid.equals(userId)) {
                holder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                holder.tv_delete.setVisibility(View.GONE);
            }
        }
        // Delete taps hand back the comment from the button's tag together with this bind's
        // position.
        holder.tv_delete.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onDeleteItemClick(view, (VideoCommentBean.DataBean.ListBean) view.getTag(), position);
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list,
                parent, false);
        return new VideoHolder(view);
    }

    @Override
    public int getItemCount() {
        return mVideoComment != null ? mVideoComment.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the four interactions a comment row offers: the reply button, the delete
     * button, a tap on a nested reply and a long press on a nested reply.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VideoCommentBean.DataBean.ListBean listBean, int position);

        void onDeleteItemClick(View view, VideoCommentBean.DataBean.ListBean listBean, int position);

        void onCommentItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean listBean, int position);

        void onLongDeleteItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean listBean, int position);
    }
}
