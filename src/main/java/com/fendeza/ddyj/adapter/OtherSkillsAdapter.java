/*
 * Lists skill posts in item_craft_list rows with avatar, name, time, address, indented text and an
 * optional image strip. Binding copies each post's image URLs into a list of strings and hands it
 * to the MyLinearLayout strip. A tap on an image starts PhotoViewActivity with that list wrapped
 * in a Bean and the tapped index as the starting position.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.OtherSkillsEntry;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherSkillsAdapter extends RecyclerView.Adapter<OtherSkillsAdapter.ViewHolder> {

    private Context context;
    private List<OtherSkillsEntry.DataBean.ListBean> items;

    public OtherSkillsAdapter(Context context, List<OtherSkillsEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loads the avatar through GlideImage, with user_shape_icon as the placeholder image.
        GlideImage.getInstance().loadImage(context,items.get(position).getAvatarUrl(),R.mipmap.user_shape_icon, holder.avatar);
        holder.userName.setText(items.get(position).getRealName());
        holder.date.setText(items.get(position).getCreateTime());
        holder.address.setText(items.get(position).getAddress());
        // Two ideographic spaces indent the first line of the text. A null content shows as "null"
        // after them.
        holder.content.setText("　　" + items.get(position).getContent());
        // The more icon is hidden on every bind, whatever the post holds.
        holder.moreIcon.setVisibility(View.GONE);
        List<OtherSkillsEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArrBeanList = items.get(position).getImageUrlArr();
        // A fresh list is built on each bind. A null or empty image array leaves it empty, which
        // hides the strip below.
        List<String> dataList = new ArrayList();
        if (imageUrlArrBeanList != null && imageUrlArrBeanList.size() > 0) {
            for (int i = 0; i < imageUrlArrBeanList.size(); i++) {
                dataList.add(imageUrlArrBeanList.get(i).getUrl());
            }
        }
        if (dataList.size() > 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImgList(dataList);
            holder.imageView.setOnItemClickListener(new MyLinearLayout.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    Bean photoData = new Bean();
                    // The Bean carries the post's whole URL list, so the viewer can page through
                    // all of its images, starting at the tapped one.
                    photoData.setPhoto(dataList);
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("currentPosition",position);
                    intent.putExtra("photo",photoData);
                    context.startActivity(intent);
                }
            });
        } else {
            // Hiding the strip keeps a recycled row from showing images left over from an earlier
            // post.
            holder.imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address, content, date, userName;
        ImageView moreIcon;
        ShapeableImageView avatar;
        MyLinearLayout imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.tv_user_name);
            content = itemView.findViewById(R.id.tv_content);
            address = itemView.findViewById(R.id.tv_address);
            date = itemView.findViewById(R.id.tv_date);
            avatar = itemView.findViewById(R.id.user_icon);
            imageView = itemView.findViewById(R.id.image_view);
            moreIcon = itemView.findViewById(R.id.iv_more);
        }
    }
}
