/*
 * Binds a user's nearby works to rows of item_nearby_list. Each row shows avatar, display name,
 * date, address, indented introduction, distance, read and comment counts, a status and a
 * three-column grid of images. onBindViewHolder splits the entry's comma-separated image string
 * and stores it in the imageUrls field. It then creates an inner ImageAdapter, whose field
 * initializer takes that reference, so each row's nested grid keeps its own list. Tapping the more
 * icon passes the row's entry, without its position, to the listener set with
 * setOnItemClickListener, subject to a rapid-click check.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.NearbyMyListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的附近作品列表
 */
public class MyNearWorksAdapter extends RecyclerView.Adapter<MyNearWorksAdapter.ViewHolder> {
    private Context context;
    private List<NearbyMyListEntry.DataBean.ListBean> items;
    /**
     * Reassigned on each bind that has images and read only when an ImageAdapter is constructed.
     * Between binds it holds the list of whichever row with images was bound last.
     */
    private List<String> imageUrls;
    private OnNearWorksItemClickListener itemClickListener = null;

    /**
     * A null list is turned into an empty one so later size and get calls never see null. Any
     * other list is kept by reference.
     */
    public MyNearWorksAdapter(Context context, List<NearbyMyListEntry.DataBean.ListBean> items) {
        if (items == null) {
            // 将空指针转换为空列表
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.userIcon);
        // Real name first, then the mobile number masked in its middle four digits (12345678901
        // shows as 123****8901), otherwise empty text so a recycled row is cleared.
        if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
            holder.tvUserName.setText(items.get(position).getRealName());
        } else if (items.get(position).getMobile() != null && !TextUtils.isEmpty(items.get(position).getMobile())) {
            holder.tvUserName.setText(items.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            holder.tvUserName.setText("");
        }
        // Only the first ten characters of the publish time are shown. A value shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException.
        holder.tvDate.setText(items.get(position).getPublishTime().substring(0, 10));
        holder.tvAddress.setText(items.get(position).getAddress());
        holder.tvContent.setText("　　" + items.get(position).getIntroduc());
        // The distance is shown with a km suffix; for example, a value of 3.2 shows as 3.2km.
        holder.tvDistance.setText(items.get(position).getDistance() + "km");
        // Concatenating with an empty string turns the count into text. setText then gets a
        // CharSequence rather than a number that the int overload would look up as a string
        // resource id.
        holder.tvLiuLan.setText(items.get(position).getRead() + "");
        holder.tvPinLun.setText(items.get(position).getCommentNum() + "");
        holder.tvStatus.setText(items.get(position).getStateName());


        String imgArr = items.get(position).getImgArr();
        if (imgArr != null && !imgArr.isEmpty()) {
            // Splitting "a,b,c" gives three URLs. split drops trailing empty pieces, so "a,b,"
            // gives two, but "a,,b" keeps an empty middle entry. Arrays.asList returns a
            // fixed-size list backed by the split array.
            imageUrls = Arrays.asList(imgArr.split(","));
            // 3：表示每行3列
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            // A new grid layout is set on each bind; for example, seven images fill rows of three,
            // three and one.
            holder.imageRecycler.setLayoutManager(gridLayoutManager);
            // The nested adapter keeps the imageUrls list it was created with, not the outer field.
            ImageAdapter adapterIamge = new ImageAdapter();
            holder.imageRecycler.setAdapter(adapterIamge);
        } else {
            // Clearing the adapter is needed because holders are recycled. Otherwise a row without
            // images would show the grid of the row previously bound to this holder.
            holder.imageRecycler.setAdapter(null);
        }
        holder.itemView.setTag(items.get(position));

        // The entry is stored as the icon's tag and read back on click, so the listener gets the
        // entry from the latest bind.
        holder.ivMore.setTag(items.get(position));
        holder.ivMore.setOnClickListener(v -> {
            // A click the utility reports as rapid is dropped before the listener is consulted.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (NearbyMyListEntry.DataBean.ListBean) v.getTag());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvContent;
        TextView tvAddress;
        TextView tvDate;
        ShapeableImageView userIcon;
        RecyclerView imageRecycler;
        TextView tvDistance;
        TextView tvLiuLan;
        TextView tvPinLun;
        ImageView ivMore;
        TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDate = itemView.findViewById(R.id.tv_date);
            userIcon = itemView.findViewById(R.id.user_icon);
            imageRecycler = itemView.findViewById(R.id.recyclerView);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvLiuLan = itemView.findViewById(R.id.tv_liulan);
            tvPinLun = itemView.findViewById(R.id.tv_pinlun);
            ivMore = itemView.findViewById(R.id.iv_more);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns off the more-icon
     * callback.
     */
    public void setOnItemClickListener(OnNearWorksItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //回调接口
    public interface OnNearWorksItemClickListener {
        void onItemClick(View view, NearbyMyListEntry.DataBean.ListBean listBean);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 嵌套的RecyclerView内部的Adapter
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        /**
         * Set once when this adapter is constructed, from the current value of the outer imageUrls
         * field. Later binds reassign that field but do not change this reference.
         */
        private final List<String> urls = imageUrls;

        @NonNull
        @Override
        public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ImageAdapter.ViewHolder(view);
        }

        /**
         * position here indexes this row's URL list, not the outer list. Each cell loads one URL,
         * passing 0 as the resource argument.
         */
        @Override
        public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
            // 加载图片
            GlideImage.getInstance().loadImage(context, urls.get(position), 0, holder.imageView);
        }

        @Override
        public int getItemCount() {
            // A null urls gives an empty grid.
            return urls != null ? urls.size() : 0;
        }

        /**
         * Caches the iv_image view of one grid cell so binds avoid repeated lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView imageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_image);
            }
        }

    }
}
