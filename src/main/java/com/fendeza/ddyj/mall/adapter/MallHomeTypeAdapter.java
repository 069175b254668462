/*
 * Shows mall category entries in a RecyclerView, with each row holding an image loaded through
 * GlideImage and a name, inflated from item_mall_type. onCreateViewHolder inflates a row and
 * caches its child views in ViewHolder. onBindViewHolder fills those views from mDataBeans and
 * stores the bound entry as the row's tag. A tap reads that tag back and hands it to whatever
 * listener setOnItemClickListener last stored, so the listener can be set or replaced after rows
 * are bound.
 */
package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.MallHomeTypeEntry;

import java.util.ArrayList;
import java.util.List;

public class MallHomeTypeAdapter extends RecyclerView.Adapter<MallHomeTypeAdapter.ViewHolder> {

    /**
     * 自定义监听器  点击事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Kept only so that onBindViewHolder can pass a context to the image loader.
     */
    private Context mContext;
    /**
     * Public and held by reference, so code that changes this list from outside must notify the
     * adapter itself; it can even be set to null, which getItemCount guards against.
     */
    public List<MallHomeTypeEntry.DataBean> mDataBeans;

    public MallHomeTypeAdapter(Context context, List<MallHomeTypeEntry.DataBean> dataBeans) {
        // A null argument becomes an empty list, so the adapter starts with zero rows instead of
        // failing on the first size call.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        mContext = context;
        mDataBeans = dataBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), 0, holder.iv_image);

        holder.tv_type_name.setText(mDataBeans.get(position).getName());

        // The tag ties the row view to the entry bound last, so the click handler reports the
        // correct entry even after RecyclerView recycles the view for another position.
        holder.itemView.setTag(mDataBeans.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read at click time, so a listener set after binding still
            // receives taps; with none set, the tap does nothing.
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(v, (MallHomeTypeEntry.DataBean) v.getTag());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_type, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 通过RecyclerView.ViewHolder构建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_type_name;
        LinearLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            content = itemView.findViewById(R.id.content);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when mDataBeans is null, for example after outside code has assigned null to
        // the public field.
        int dataSize = 0;
        if (mDataBeans != null) {
            dataSize = mDataBeans.size();
        }
        return dataSize;
    }

    /**
     * 设置item的监听事件的接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * 接口中的点击每一项的实现方法
         *
         * @param view 点击的item的视图
         * @param data 点击的item的数据
         */
        void onItemClick(View view, MallHomeTypeEntry.DataBean data);
    }

    /**
     * 向外暴露的设置item点击事件的公共方法
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
