/*
 * Lists the episodes of a video as numbered rows and highlights the one whose id matches the
 * playing id given to the constructor. Each row shows the 1-based index and the title. Below them
 * is a duration line that reads as playing in orange or as not yet studied in grey. Tapping a row
 * records its id as the playing id and reports the episode and its position to the listener. The
 * colors change only when rows are bound again, for example after the caller notifies the adapter.
 */
package com.fendeza.ddyj.video;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ThirdPartyAppUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.video.bean.VideoDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频选集adapter
 */
public class VideoDetailsContentAdapter extends RecyclerView.Adapter<VideoDetailsContentAdapter.VideoHolder> {

    private List<VideoDetailsBean.DataBean.VideoListBean> mVideoBean;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Id of the episode treated as playing. It is compared with each episode's id at bind time and
     * replaced on every row tap.
     */
    private String mVideoId;
    private int mPosition;

    public class VideoHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_number;

        public VideoHolder(@NonNull View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_number = view.findViewById(R.id.tv_number);
        }

    }

    public VideoDetailsContentAdapter(String id, List<VideoDetailsBean.DataBean.VideoListBean> beanList) {
        if (mVideoBean == null) {
            mVideoBean = new ArrayList<>();
        }
        mVideoBean = beanList;
        mVideoId = id;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Titles are numbered from 1, so position 0 with the title "Intro" shows "1.Intro".
        holder.tv_title.setText((position + 1) + "." + mVideoBean.get(position).getTitle());
        // One is subtracted from the episode duration before ThirdPartyAppUtils.formatDuration
        // turns it into text.
        String format = ThirdPartyAppUtils.formatDuration(mVideoBean.get(position).getDuration() - 1);
        // equals is called on mVideoId, so the constructor's id must be non-null.
        if (mVideoId.equals(mVideoBean.get(position).getId())) {
            holder.tv_title.setTextColor(Color.parseColor("#FA6400"));
            holder.tv_number.setTextColor(Color.parseColor("#FA6400"));
            holder.tv_number.setText("时长: " + format + " |  正在播放");
        } else {
            holder.tv_title.setTextColor(Color.parseColor("#333333"));
            holder.tv_number.setTextColor(Color.parseColor("#999999"));
            holder.tv_number.setText("时长: " + format + " | 未学习");
        }
        holder.itemView.setTag(mVideoBean.get(position));
        holder.itemView.setOnClickListener(view -> {
            // Updating mVideoId here makes the tapped episode the highlighted one at the next
            // bind.
            mVideoId = mVideoBean.get(position).getId();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (VideoDetailsBean.DataBean.VideoListBean) view.getTag(), position);
            }
        });
    }


    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content,
                parent, false);
        return new VideoHolder(view);
    }

    @Override
    public int getItemCount() {
        return mVideoBean != null ? mVideoBean.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VideoDetailsBean.DataBean.VideoListBean videoBean, int position);
    }
}
