/*
 * Binds craft posts to rows of item_craft_list3 with avatar, display name, date, address, indented
 * content and status. Unlike a plain image strip, it hides the image area when an entry has no
 * images. onCreateViewHolder inflates a row and caches its views. onBindViewHolder fills those
 * views, sends a row tap to the registered listener, and sends an image tap to openPhotoView,
 * which starts PhotoViewActivity at the tapped image. removeItem changes the constructor's list in
 * place and notifies RecyclerView.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.UserCraftListEntry;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手艺列表，无图片时隐藏图片区域
 */
public class MyCraftAdapter3 extends RecyclerView.Adapter<MyCraftAdapter3.ViewHolder> {
    private Context context;
    private List<UserCraftListEntry.DataBean.ListBean> items;
    private OnUserCraft3ItemClickListener itemClickListener = null;

    /**
     * A null list is swapped for an empty one, so items is never null afterwards. A non-null list
     * is shared with the caller, not copied.
     */
    public MyCraftAdapter3(Context context, List<UserCraftListEntry.DataBean.ListBean> items) {
        if (items == null) {
            // 将空指针转换为空列表
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Packs the row's URLs into a Bean under "photo" and the tapped index under "currentPosition".
     * For example, tapping the first image opens the viewer at index 0.
     */
    private void openPhotoView(List<String> mList, View view, int position) {
        Bean bean = new Bean();
        bean.setPhoto(mList);
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("photo", bean);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.userIcon);
        // The fallback order is real name, then the mobile number with digits four to seven masked
        // (12345678901 becomes 123****8901), then empty text that overwrites whatever a recycled
        // row showed.
        if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
            holder.tvUserName.setText(items.get(position).getRealName());
        } else if (items.get(position).getMobile() != null && !TextUtils.isEmpty(items.get(position).getMobile())) {
            holder.tvUserName.setText(items.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            holder.tvUserName.setText("");
        }
        holder.tvDate.setText(items.get(position).getCreateTime());
        holder.tvAddress.setText(items.get(position).getAddress());
        holder.tvContent.setText("　　" + items.get(position).getContent());
        holder.tvStatus.setText(items.get(position).getStatusName());
        // The entry travels as the row's tag, so the listener receives the entry from the latest
        // bind rather than one captured earlier.
        holder.itemView.setTag(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (UserCraftListEntry.DataBean.ListBean) v.getTag(), position);
            }
        });

        List<UserCraftListEntry.DataBean.ListBean.ImageUrlArrBean> urls = items.get(position).getImageUrlArr();
        // URLs are collected fresh per bind, so the image click lambda opens only this row's
        // images. Null or empty input leaves the list empty.
        List<String> mList = new ArrayList<>();
        if (urls != null && urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                mList.add(urls.get(i).getUrl());
            }
        }
        // Visibility is set in both branches because holders are recycled. Without setting VISIBLE
        // here, a row with images bound into a holder that last showed an imageless entry would
        // stay hidden. With zero URLs the strip is set to GONE, so it takes no space in the row.
        if(mList.size() > 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImgList(mList);
            holder.imageView.setOnItemClickListener((v, position1) -> {
                // 查看大图
                openPhotoView(mList, v, position1);
            });
        }else{
            holder.imageView.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_list3, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Callers must pass an index from 0 to size minus 1, or List.remove throws. The last
     * notifyDataSetChanged rebinds every row, refreshing the positions captured by the row click
     * lambdas.
     */
    public void removeItem(int position) {
        if (items != null && items.size() > 0) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvContent;
        TextView tvAddress;
        TextView tvDate;
        ShapeableImageView userIcon;
        MyLinearLayout imageView;
        TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDate = itemView.findViewById(R.id.tv_date);
            userIcon = itemView.findViewById(R.id.user_icon);
            imageView = itemView.findViewById(R.id.image_view);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Holds a single listener; a new call replaces the old one.
     */
    public void setOnItemClickListener(OnUserCraft3ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnUserCraft3ItemClickListener {
        void onItemClick(View view, UserCraftListEntry.DataBean.ListBean listBean, int position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
