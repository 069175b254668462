/*
 * Binds a list of received-order records to rows of the item_myuporder layout and routes row,
 * complaint and delete taps to an UpOrderActionListener. Binding tags each row and its complaint
 * and delete buttons with the row's record, and the handlers read it back from the tapped view.
 * Records of needs type "4" show start and end addresses with a second release-date label, and
 * other records show one address. Names are shown through CommonUtils2.maskName, and mobiles are
 * masked with a regex. Taps pass through ThirdPartyAppUtils.isRapidClick and are ignored until
 * setListener is called.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.MyUpOrderEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyUpOrdrAdapter extends RecyclerView.Adapter<MyUpOrdrAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * Held by reference, so removeItem also changes the caller's list.
     */
    private List<MyUpOrderEntry.DataBean.ListBean> data;
    private UpOrderActionListener listener = null;

    public MyUpOrdrAdapter(Context context, List<MyUpOrderEntry.DataBean.ListBean> data) {
        // A null list becomes an empty one, so binding and getItemCount never see null.
        if (data == null) data = new ArrayList<>();
        this.context = context;
        this.data = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyUpOrdrAdapter.ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context,data.get(position).getAvatarUrl(),R.mipmap.user_shape_icon,holder.avatarView);
        // The complaint label is written on every bind.
        holder.feedButton.setText("投诉");
        // The real name passes through CommonUtils2.maskName before it is shown. If both name and
        // mobile are empty, the name text is cleared.
        if (data.get(position).getRealName()!=null && !TextUtils.isEmpty(data.get(position).getRealName())){
            holder.nameView.setText(CommonUtils2.maskName(data.get(position).getRealName()));
        }else if(data.get(position).getContactMobile()!=null && !TextUtils.isEmpty(data.get(position).getContactMobile())){
            // Masks the first eleven-digit run. For example, "12345678901" is shown as
            // "123****8901", and shorter digit runs are left as they are.
            holder.nameView.setText(data.get(position).getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        }else {
            holder.nameView.setText("");
        }
        // Each branch sets all four visibilities, because a recycled holder may come from a record
        // of the other type.
        if ("4".equals(data.get(position).getNeedsType())){
            holder.contentLayout.setVisibility(View.GONE);
            holder.releaseDateView.setVisibility(View.GONE);
            holder.huoyunLayout.setVisibility(View.VISIBLE);
            holder.releaseDate2View.setVisibility(View.VISIBLE);
            holder.releaseDate2View.setText("发布时间： "+data.get(position).getPushTimeStr());
            holder.startAddressView.setText(data.get(position).getAddress());
            holder.endAddressView.setText(data.get(position).getReceiveAddress());
        }else {
            holder.releaseDate2View.setVisibility(View.GONE);
            holder.releaseDateView.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.huoyunLayout.setVisibility(View.GONE);
            holder.addressView.setText(data.get(position).getAddress());
            holder.releaseDateView.setText("发布时间： "+data.get(position).getPushTimeStr());
        }
        holder.workTypeView.setText(data.get(position).getCategoryName());
        holder.statusView.setText(data.get(position).getStatusStr());
        holder.dateView.setText(data.get(position).getWorkTimeStr()+"出工");
        // Writes the same release-date text into releaseDateView for every record, including type
        // "4" records where that view is hidden.
        holder.releaseDateView.setText("发布时间： "+data.get(position).getPushTimeStr());
        // onClick reads this tag to find which record the tapped row shows.
        holder.itemView.setTag(data.get(position));
        holder.feedButton.setTag(data.get(position));
        // Set again on every bind, reading the record from the tag rather than a captured value,
        // so recycled holders report their current record.
        holder.feedButton.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()){
                if (listener!=null){
                    listener.onFeedbackClick(view, (MyUpOrderEntry.DataBean.ListBean) view.getTag());
                }
            }
        });
        holder.deleteButton.setTag(data.get(position));
        holder.deleteButton.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()){
                if (listener!=null){
                    // Passes the position given to this bind, which removeItem takes as the index
                    // to delete.
                    listener.onDeleteClick(view, (MyUpOrderEntry.DataBean.ListBean) view.getTag(),position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyUpOrdrAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myuporder,parent,false);
        // The adapter handles taps on the whole row through onClick.
        view.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!ThirdPartyAppUtils.isRapidClick()){
            if (listener!=null){
                listener.onItemClick(view, (MyUpOrderEntry.DataBean.ListBean) view.getTag());
            }
        }
    }

    /**
     * Does nothing on an empty list. An out-of-range position makes List.remove throw. The last
     * call, notifyDataSetChanged, rebinds all visible rows, so the positions captured by the
     * delete handlers follow the shorter list.
     */
    public void removeItem(int position){
        if (data != null&&data.size() > 0) {
            data.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    public void setListener(UpOrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // data is never null after construction, so this is the list size.
        return data!=null?data.size():0;
    }

    /**
     * Finds each child view once per inflated row, so later binds only set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ShapeableImageView avatarView;
        TextView nameView,statusView,workTypeView,dateView,addressView,releaseDateView,feedButton,deleteButton,startAddressView,endAddressView,releaseDate2View;
        RelativeLayout huoyunLayout,contentLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_user_icon);
            nameView = itemView.findViewById(R.id.tv_user_name);
            statusView = itemView.findViewById(R.id.tv_status);
            workTypeView = itemView.findViewById(R.id.tv_work_type);
            dateView = itemView.findViewById(R.id.tv_date);
            addressView = itemView.findViewById(R.id.tv_address);
            releaseDateView = itemView.findViewById(R.id.tv_release_date);
            feedButton = itemView.findViewById(R.id.btn_feed);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            huoyunLayout = itemView.findViewById(R.id.content_huoyun);
            startAddressView = itemView.findViewById(R.id.tv_huoyun_start_address);
            endAddressView = itemView.findViewById(R.id.tv_huoyun_end_address);
            releaseDate2View = itemView.findViewById(R.id.tv_release_date2);
            contentLayout=itemView.findViewById(R.id.content5);
        }
    }

    /**
     * Only onDeleteClick gets the bound position, for use with removeItem.
     */
    public interface UpOrderActionListener{
        void onDeleteClick(View view, MyUpOrderEntry.DataBean.ListBean item,int position);
        void onFeedbackClick(View view, MyUpOrderEntry.DataBean.ListBean item);
        void onItemClick(View view, MyUpOrderEntry.DataBean.ListBean item);
    }
}
