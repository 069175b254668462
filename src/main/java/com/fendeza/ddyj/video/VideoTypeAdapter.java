/*
 * Shows video categories as selectable chips, marking the one at mPosition with the
 * shape_video_type background and darker text. Taps on an unselected chip report its category and
 * position to the listener, while taps on the selected chip are ignored. The adapter never changes
 * mPosition by itself, so the caller moves the highlight through setPosition and then has the rows
 * rebound.
 */
package com.fendeza.ddyj.video;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.video.bean.VideoTypeBean;

import java.util.ArrayList;
import java.util.List;

public class VideoTypeAdapter extends RecyclerView.Adapter<VideoTypeAdapter.ViewHolder> {

    /**
     * Index of the highlighted category. Starting at 0 marks the first category until setPosition
     * sets another index.
     */
    private int mPosition = 0;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        LinearLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            content = itemView.findViewById(R.id.content);
        }
    }

    private List<VideoTypeBean.DataBean> mDataBeans;

    public VideoTypeAdapter(List<VideoTypeBean.DataBean> list) {
        // A null list is replaced with an empty one, so getItemCount returns 0 and binding never
        // reads a null list.
        if (list == null) {
            list = new ArrayList<>();
        }
        mDataBeans = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_content.setText(mDataBeans.get(position).getCategoryName());
        // Example: with mPosition 2, only row 2 gets the selected background and #333333 text, and
        // every other row gets shape_video_type_bg and #666666.
        if (mPosition == position) {
            holder.content.setBackgroundResource(R.drawable.shape_video_type);
            holder.tv_content.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_video_type_bg);
            holder.tv_content.setTextColor(Color.parseColor("#666666"));
        }
        holder.itemView.setTag(mDataBeans.get(position));
        holder.itemView.setOnClickListener(view -> {
            // mPosition is read at tap time, so tapping the highlighted category again sends
            // nothing.
            if (mPosition == position) {
                return;
            }else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, (VideoTypeBean.DataBean) view.getTag(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_type,
                parent, false);
        return new VideoTypeAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index; rows keep their old colors until they are rebound.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VideoTypeBean.DataBean dataBean, int position);
    }
}
