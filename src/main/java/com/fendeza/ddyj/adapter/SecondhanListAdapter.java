/*
 * Lists SecondhandEntry.DataBean.ListBean items in R.layout.item_wdes rows with an owner avatar,
 * title, distance, price, owner name and an item image. The adapter registers itself as the click
 * listener of every row it inflates. onBindViewHolder stores the row's item in the row tag, and
 * onClick reads that tag back and hands it to the SecondhanItemClickListener. A null list given to
 * the constructor becomes an empty ArrayList, so binding never reads a null list.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.SecondhandEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondhanListAdapter extends RecyclerView.Adapter<SecondhanListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<SecondhandEntry.DataBean.ListBean> items;
    private SecondhanItemClickListener listener = null;

    public SecondhanListAdapter(Context context, List<SecondhandEntry.DataBean.ListBean> items) {
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context,items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon,holder.userIcon);
        holder.titleText.setText(items.get(position).getTitle());
        // Units are added as plain text: a distance of 2.5 shows as "2.5km", and on the next line
        // a price of 30 shows as "¥30".
        holder.distanceText.setText(items.get(position).getDistance()+ "km");
        holder.priceText.setText("¥"+items.get(position).getPrice());
        // A non-empty real name is shown; a null or empty one falls back to the mobile value,
        // which is shown as is.
        if (!TextUtils.isEmpty(items.get(position).getRealName()) && items.get(position).getRealName() != null){
            holder.userNameText.setText(items.get(position).getRealName());
        }else {
            holder.userNameText.setText(items.get(position).getMobile());
        }
        // The tag is set again on each bind, so it matches the current item when RecyclerView
        // reuses the row for another position.
        holder.itemView.setTag(items.get(position));
        GlideImage.getInstance().loadImage(context,items.get(position).getImageUrl(), R.mipmap.zhanweitu,holder.itemImage);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wdes, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // No callback is made while ThirdPartyAppUtils.isRapidClick() returns true, or before
        // setOnItemClickListener has supplied a listener.
        if (!ThirdPartyAppUtils.isRapidClick() && listener != null)
            listener.onItemClick(view, (SecondhandEntry.DataBean.ListBean) view.getTag());
    }

    public void setOnItemClickListener(SecondhanItemClickListener listener){
        this.listener =listener;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView priceText;
        TextView titleText;
        ShapeableImageView itemImage;
        ShapeableImageView userIcon;
        TextView userNameText, distanceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_price);
            titleText = itemView.findViewById(R.id.tv_goods_name);
            itemImage = itemView.findViewById(R.id.iv_image);
            userIcon = itemView.findViewById(R.id.user_icon);
            userNameText = itemView.findViewById(R.id.tv_name);
            distanceText = itemView.findViewById(R.id.tv_distance);

        }
    }

    public interface SecondhanItemClickListener{
        void onItemClick(View view, SecondhandEntry.DataBean.ListBean data);
    }
}
