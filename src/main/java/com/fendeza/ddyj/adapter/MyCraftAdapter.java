/*
 * Binds a list of craft posts to rows of item_craft_list, and each row shows the author's avatar,
 * a display name, date, address, indented content and a strip of images. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its views in ViewHolder, then calls
 * onBindViewHolder to fill that row from items at the same position. Tapping an image opens
 * PhotoViewActivity on that row's image list. Tapping the more icon hands the row's entry and
 * position to the listener set through setOnItemClickListener. The constructor keeps the caller's
 * list reference, so removeItem changes that same list.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.fendeza.ddyj.model.MyCraftListEntry;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手工作品列表
 */
public class MyCraftAdapter extends RecyclerView.Adapter<MyCraftAdapter.ViewHolder> {
    private Context context;
    private List<MyCraftListEntry.DataBean.ListBean> items;
    private List<String> imageUrls = new ArrayList<>();
    private OnCraftItemClickListener itemClickListener = null;

    /**
     * A null list is replaced with a new empty list, so items is non-null from here on and
     * getItemCount returns 0. A non-null list is kept by reference, not copied, so changes the
     * caller makes to it appear after a notify call.
     */
    public MyCraftAdapter(Context context, List<MyCraftListEntry.DataBean.ListBean> items) {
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
        // The name falls back from real name, to a masked mobile number, to an empty string. The
        // empty case sets the text explicitly because a recycled row would otherwise keep the
        // previous user's name.
        if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
            holder.tvUserName.setText(items.get(position).getRealName());
        } else if (items.get(position).getMobile() != null && !TextUtils.isEmpty(items.get(position).getMobile())) {
            // The pattern masks the middle four of eleven digits, so 12345678901 becomes
            // 123****8901. A value with no run of eleven digits is shown unchanged.
            holder.tvUserName.setText(items.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            holder.tvUserName.setText("");
        }
        holder.tvDate.setText(items.get(position).getCreateTime());
        holder.tvAddress.setText(items.get(position).getAddress());
        // Two full-width spaces are prepended as a first-line indent.
        holder.tvContent.setText("　　" + items.get(position).getContent());
        List<MyCraftListEntry.DataBean.ListBean.ImageUrlArrBean> urls = items.get(position).getImageUrlArr();

        // mList is a new list on each bind, so the image click lambda below captures exactly this
        // row's URLs. imageUrls is one field shared by all rows; it is cleared and refilled on
        // every bind and holds only the last bound row's URLs.
        List<String> mList = new ArrayList<>();
        imageUrls.clear();
        if (urls != null && urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                imageUrls.add(urls.get(i).getUrl());
                mList.add(urls.get(i).getUrl());
            }
        }
        holder.imageView.setImgList(mList);
        // position1 is the index of the tapped image within mList and becomes the viewer's
        // starting image. For example, tapping the third of four images passes 2.
        holder.imageView.setOnItemClickListener((v, position1) -> {
            // 查看大图
            Bean bean = new Bean();
            bean.setPhoto(mList);
            Intent intent = new Intent(context, PhotoViewActivity.class);
            intent.putExtra("currentPosition", position1);
            intent.putExtra("photo", bean);
            context.startActivity(intent);
        });
        // The entry is stored as the view's tag and read back in the click handler, so the
        // listener gets the entry from this holder's most recent bind.
        holder.ivMore.setTag(items.get(position));
        holder.ivMore.setOnClickListener(v -> {
            // When the utility reports a rapid repeated click, the tap is ignored.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (MyCraftListEntry.DataBean.ListBean) v.getTag(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * position must lie between 0 and size minus 1. The emptiness check does not rule out an
     * out-of-range index, and such an index makes List.remove throw IndexOutOfBoundsException. The
     * final notifyDataSetChanged rebinds every row, which refreshes the positions captured by the
     * click lambdas after the later rows shift up.
     */
    public void removeItem(int position) {
        if (items != null && items.size() > 0) {
            items.remove(position);
            notifyItemRemoved(position);
            // The new item count is passed as the change payload.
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
        ImageView ivMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDate = itemView.findViewById(R.id.tv_date);
            userIcon = itemView.findViewById(R.id.user_icon);
            imageView = itemView.findViewById(R.id.image_view);
            ivMore = itemView.findViewById(R.id.iv_more);
        }
    }

    /**
     * Only one listener is held: a later call replaces it, and passing null turns off the
     * more-icon callback.
     */
    public void setOnItemClickListener(OnCraftItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnCraftItemClickListener {
        void onItemClick(View view, MyCraftListEntry.DataBean.ListBean listBean, int position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
