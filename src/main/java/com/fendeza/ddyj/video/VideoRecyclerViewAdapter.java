/*
 * Binds a list of videos to item_video rows. Each row holds a player container, a PrepareView with
 * a thumbnail, a title, an optional description and a view count. Each VideoHolder remembers the
 * bean and position from its latest bind. Its single onClick tells taps on the player container
 * apart from taps on the rest of the row and sends them to the child-click listener or the
 * item-click listener. Holders wire their click handlers in the constructor, so both listeners
 * must be set before the RecyclerView creates any holder. The holder also stores itself in its
 * itemView's tag, so code holding the view can reach its fields.
 */
package com.fendeza.ddyj.video;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.video.bean.VideoListBean;
import com.fendeza.ddyj.video.listener.OnItemChildClickListener;
import com.fendeza.ddyj.video.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * 视频列表adapter
 */
public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoHolder> {

    /**
     * Videos shown by row. The constructor keeps the caller's list, and a null list yields zero
     * rows.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Public fields expose the row's views, position and bean to code that gets the holder, for
     * example through the itemView tag.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FrameLayout mPlayerContainer;
        public TextView mTitle, mContent, mNumber;
        public ImageView mThumb;
        public PrepareView mPrepareView;
        /**
         * Set at each bind, so clicks report the row's latest position and bean without asking the
         * adapter.
         */
        public int mPosition;
        public VideoListBean.DataBean.ListBean bean;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mTitle = itemView.findViewById(R.id.tv_title);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The thumbnail is looked up inside the PrepareView, not directly in the row layout.
            mThumb = mPrepareView.findViewById(R.id.thumb);
            mContent = itemView.findViewById(R.id.tv_content);
            mNumber = itemView.findViewById(R.id.tv_number);

            // A listener set after this point has no effect on this holder, because no click
            // handler is attached later.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Taps are told apart by view id. The player container goes to the child listener, and
            // any other source, which is the row itself, goes to the item listener.
            if (id == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(v, bean, mPosition);
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, mPosition);
                }
            }
        }
    }

    public VideoRecyclerViewAdapter(List<VideoListBean.DataBean.ListBean> beanList) {
        if (mVideoBean == null) {
            mVideoBean = new ArrayList<>();
        }
        mVideoBean = beanList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.mPosition = position;
        // The platform darker_gray color resource is passed to GlideImage along with the image
        // URL.
        GlideImage.getInstance().loadImage(holder.mThumb.getContext(), mVideoBean.get(position).getImageUrl(), android.R.color.darker_gray, holder.mThumb);
        holder.mTitle.setText(mVideoBean.get(position).getTitle());
        if (mVideoBean.get(position).getDescription() != null) {
            // Every space is removed first, so "a b" becomes "ab", and a description made only of
            // spaces hides the text view.
            String desc = mVideoBean.get(position).getDescription().replaceAll(" ", "");
            if (TextUtils.isEmpty(desc)) {
                holder.mContent.setVisibility(View.GONE);
            } else {
                holder.mContent.setVisibility(View.VISIBLE);
            }
            holder.mContent.setText(desc);
        } else {
            // A null description also hides the text view.
            holder.mContent.setVisibility(View.GONE);
        }
        // The view count is followed by a label meaning "people have studied", so 12 gives
        // "12人已学习".
        holder.mNumber.setText(mVideoBean.get(position).getViewNums() + "人已学习");
        // The bean is stored so that the click handlers report the item bound here.
        holder.bean = mVideoBean.get(position);
    }


    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video,
                parent, false);
        VideoHolder holder = new VideoHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mVideoBean != null ? mVideoBean.size() : 0;
    }


    /**
     * Item视图的子View点击监听
     *
     * @param listener 监听对象
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * Item点击监听
     *
     * @param listener 监听对象
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
