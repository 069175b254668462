/*
 * Shows nearby work posts as rows of the item_nearby_list layout. Each row has an avatar, name,
 * date, address, intro text, distance, view and comment counts, an optional pledge icon and a grid
 * of images. Tapping an image opens PhotoViewActivity on the full image list at the tapped index.
 * Tapping the row passes its tagged record to a NearWorksItemListener once setListener has been
 * called, with rapid repeats filtered by ThirdPartyAppUtils.isRapidClick.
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
import com.fendeza.ddyj.model.NearWorksEntry;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class NearWorksAdapter extends RecyclerView.Adapter<NearWorksAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * Held by reference. The adapter only reads it and never changes it.
     */
    private List<NearWorksEntry.DataBean.ListBean> data;
    private NearWorksItemListener listener = null;

    public NearWorksAdapter(Context context, List<NearWorksEntry.DataBean.ListBean> data) {
        // A null list is swapped for an empty one, so getItemCount returns 0.
        if (data == null) data = new ArrayList<>();
        this.context = context;
        this.data =  data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull NearWorksAdapter.ViewHolder holder, int position) {
        String avatarUrl = data.get(position).getAvatarUrl();
        // With an empty or null URL, the user_shape_icon resource id is passed as an Integer, so
        // loadImage gets that image instead of a URL. Otherwise it gets the URL, with the same id
        // as the third argument.
        GlideImage.getInstance().loadImage(context,TextUtils.isEmpty(avatarUrl)? Integer.valueOf(R.mipmap.user_shape_icon):avatarUrl,R.mipmap.user_shape_icon,holder.avatarView);
        // TextUtils.isEmpty treats null as empty, so a null or empty name falls back to
        // getMobile(). The mobile is shown unmasked here.
        if (!TextUtils.isEmpty(data.get(position).getRealName()) &&data.get(position).getRealName()!=null){
            holder.nameView.setText(data.get(position).getRealName());
        }else {
            holder.nameView.setText(data.get(position).getMobile());
        }
        if(!TextUtils.isEmpty(data.get(position).getUpdateTime())){
            // Keeps the first ten characters of the update time. The value must be at least that
            // long or substring throws. If it is empty, the date text is cleared.
            holder.dateView.setText(data.get(position).getUpdateTime().substring(0,10));
        }else {
            holder.dateView.setText("");
        }
        holder.addressView.setText(data.get(position).getAddress());
        // The intro has its whitespace removed by CommonUtils2.removeWhitespace and is then
        // indented with two full-width spaces.
        holder.contentView.setText("　　"+ CommonUtils2.removeWhitespace(data.get(position).getIntroduc()));
        // The distance is shown as its value with "km" appended.
        holder.distanceView.setText(data.get(position).getDistance()+"km");
        // Concatenating with "" turns the count into a String, so setText shows the value rather
        // than treating a number as a resource id.
        holder.viewCountView.setText(data.get(position).getRead()+"");
        holder.commentCountView.setText(data.get(position).getCommentNum()+"");
        // Visibility is set in both cases so a recycled row does not keep the icon from an earlier
        // record.
        if (data.get(position).isPledgeMoney()){
            holder.pledgeIcon.setVisibility(View.VISIBLE);
        }else {
            holder.pledgeIcon.setVisibility(View.GONE);
        }
        List<NearWorksEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArr = data.get(position).getImageUrlArr();
        List<String> strings = new ArrayList<>();

        // A null or empty image list leaves strings empty, which hides the image grid below.
        if (imageUrlArr!=null && imageUrlArr.size()>0){
            for (int i = 0; i < imageUrlArr.size(); i++) {
                strings.add(imageUrlArr.get(i).getUrl());
            }
        }

        // Each bind builds a new strings list, and the click lambda captures it, so a recycled row
        // opens the images of the record it now shows.
        if (strings.size()>0){
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.imageLayout.setImgList(strings);
            holder.imageLayout.setOnItemClickListener((view, position1) -> {
                //查看大图的方法
                Bean b = new Bean();
                b.setPhoto(strings);
                Intent intent = new Intent(context, PhotoViewActivity.class);
                // position1 is the index of the tapped image within strings, and it opens the
                // viewer on that image.
                intent.putExtra("currentPosition",position1);
                intent.putExtra("photo",b);
                context.startActivity(intent);
            });
        }else {
            holder.imageLayout.setVisibility(View.GONE);
        }

        // onClick reads this tag to pass the row's record to the listener.
        holder.itemView.setTag(data.get(position));
    }

    @NonNull
    @Override
    public NearWorksAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context instead of the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_nearby_list,parent,false);
        // Hides iv_more once when the row is created. Binding never touches it, so it stays hidden
        // on recycled rows.
        view.findViewById(R.id.iv_more).setVisibility(View.GONE);
        view.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!ThirdPartyAppUtils.isRapidClick()){
            if (listener!=null){
                listener.onItemClick(view, (NearWorksEntry.DataBean.ListBean) view.getTag());
            }
        }
    }

    public void  setListener(NearWorksItemListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data!=null?data.size():0;
    }

    /**
     * Declared static, so it keeps no reference to the adapter. It caches the row's child views
     * found once at creation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ShapeableImageView avatarView;
        TextView nameView,addressView,dateView,contentView,distanceView,viewCountView,commentCountView;
        ImageView pledgeIcon;
        MyLinearLayout imageLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_user_name);
            contentView = itemView.findViewById(R.id.tv_content);
            addressView = itemView.findViewById(R.id.tv_address);
            dateView = itemView.findViewById(R.id.tv_date);
            avatarView = itemView.findViewById(R.id.user_icon);
            imageLayout = itemView.findViewById(R.id.image_view);
            distanceView = itemView.findViewById(R.id.tv_distance);
            viewCountView = itemView.findViewById(R.id.tv_liulan);
            commentCountView = itemView.findViewById(R.id.tv_pinlun);
            pledgeIcon = itemView.findViewById(R.id.iv_bzj);
        }
    }

    public interface NearWorksItemListener{
        void onItemClick(View view, NearWorksEntry.DataBean.ListBean item);
    }
}
