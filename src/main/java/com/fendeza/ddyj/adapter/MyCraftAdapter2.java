/*
 * Binds a user's craft posts to rows of item_craft_list2, showing avatar, display name, date,
 * address, indented content, a status label and an image strip. RecyclerView inflates rows through
 * onCreateViewHolder and fills them in onBindViewHolder. Tapping the whole row sends its entry and
 * position to the listener registered with setOnItemClickListener. Tapping an image goes through
 * openPhotoView to PhotoViewActivity. removeItem edits the list passed to the constructor in
 * place.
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
 * 用户手艺列表
 */
public class MyCraftAdapter2 extends RecyclerView.Adapter<MyCraftAdapter2.ViewHolder> {
    private Context context;
    private List<UserCraftListEntry.DataBean.ListBean> items;
    private OnUserCraftItemClickListener itemClickListener = null;

    /**
     * A null list becomes an empty one, so getItemCount and the bind code never see null. A
     * non-null list is kept by reference.
     */
    public MyCraftAdapter2(Context context, List<UserCraftListEntry.DataBean.ListBean> items) {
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
     * The viewer receives the full URL list under "photo" and the index to open first under
     * "currentPosition". For example, index 2 of a four-image list opens the third image.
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
        // Real name is shown first. Otherwise the mobile number is shown with its middle four
        // digits masked (12345678901 shows as 123****8901). Otherwise the text is cleared so a
        // recycled row does not keep an old name.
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
        // The row's tag holds its entry, and the listener reads it back from the clicked view, so
        // it gets the entry of this holder's latest bind.
        holder.itemView.setTag(items.get(position));
        // position is captured at bind time. The notifyDataSetChanged in removeItem rebinds the
        // rows, so these captured values follow the shifted list.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (UserCraftListEntry.DataBean.ListBean) v.getTag(), position);
            }
        });

        List<UserCraftListEntry.DataBean.ListBean.ImageUrlArrBean> urls = items.get(position).getImageUrlArr();
        // The list is built on each bind and captured by the image click lambda, so the viewer
        // receives exactly the URLs shown in this row. An entry with null or no URLs gives an
        // empty list.
        List<String> mList = new ArrayList<>();
        if (urls != null && urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                mList.add(urls.get(i).getUrl());
            }
        }
        holder.imageView.setImgList(mList);
        holder.imageView.setOnItemClickListener((v, position1) -> {
            // 查看大图
            openPhotoView(mList, v,position1);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_list2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The index must lie within the list; the size check only rules out an empty list, so an
     * out-of-range index makes List.remove throw. notifyItemRemoved animates the removal, the item
     * count goes as a payload to notifyItemChanged, and notifyDataSetChanged then rebinds all rows
     * so their captured positions match the list.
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
     * A later call replaces the held listener, and null stops row taps from being reported.
     */
    public void setOnItemClickListener(OnUserCraftItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnUserCraftItemClickListener {
        void onItemClick(View view, UserCraftListEntry.DataBean.ListBean listBean, int position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
