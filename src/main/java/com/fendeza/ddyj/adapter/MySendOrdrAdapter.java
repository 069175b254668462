/*
 * Binds a list of sent-order records to rows of the item_my_sendorder layout and passes taps to a
 * single SendOrderActionListener. Binding stores each row's record as a view tag on the row and on
 * its name, confirm, details and delete views, so click handlers read the record back from the
 * tapped view instead of capturing it. Rows whose needs type is "4" show a start/end address block
 * with a second release-date label, and all other rows show a single address block. Every tap
 * first goes through ThirdPartyAppUtils.isRapidClick and is ignored while no listener has been set
 * with setListener.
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
import com.fendeza.ddyj.model.MySendOrderEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class MySendOrdrAdapter extends RecyclerView.Adapter<MySendOrdrAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * The list passed to the constructor is held by reference, so removeItem also shrinks the
     * caller's list.
     */
    private List<MySendOrderEntry.DataBean.ListBean> data;
    /**
     * Stays null until setListener is called, and every click path checks it before calling out.
     */
    private SendOrderActionListener listener = null;

    public MySendOrdrAdapter(Context context, List<MySendOrderEntry.DataBean.ListBean> data) {
        // A null list is swapped for an empty one, so getItemCount and binding never meet null. In
        // that case the adapter's list is not shared with the caller.
        if (data == null) data = new ArrayList<>();
        this.context = context;
        this.data = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MySendOrdrAdapter.ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context,data.get(position).getAvatarUrl(),R.mipmap.user_shape_icon,holder.avatarView);
        // Both button labels are written on every bind, not only when the holder is created.
        holder.seeDetailsButton.setText("查看详情");
        holder.confirmButton.setText("确认完工");
        // Shows the real name, or else the masked mobile. If both are empty the text is cleared.
        if (data.get(position).getRealName()!=null &&!TextUtils.isEmpty(data.get(position).getRealName())){
            holder.nameView.setText(data.get(position).getRealName());
        }else if(data.get(position).getContactMobile()!=null &&!TextUtils.isEmpty(data.get(position).getContactMobile())){
            // The regex masks the first run of eleven digits, keeping three at the front and four
            // at the end. For example, "12345678901" becomes "123****8901". A value without eleven
            // consecutive digits is shown unchanged.
            holder.nameView.setText(data.get(position).getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        }else {
            holder.nameView.setText("");
        }
        // The constant comes first in equals, so a null type falls to the else branch. Each branch
        // sets the visibility of all four views because holders are recycled. Otherwise a row
        // reused from a type "4" record would keep the wrong block.
        if ("4".equals(data.get(position).getNeedsType())){
            holder.huoyunLayout.setVisibility(View.VISIBLE);
            holder.releaseDate2View.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.releaseDateView.setVisibility(View.GONE);
            holder.startAddressView.setText(data.get(position).getAddress());
            holder.endAddressView.setText(data.get(position).getReceiveAddress());
            holder.releaseDate2View.setText("发布时间： "+data.get(position).getPushTimeStr());
        }else {
            holder.addressView.setText(data.get(position).getAddress());
            holder.huoyunLayout.setVisibility(View.GONE);
            holder.releaseDate2View.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.releaseDateView.setVisibility(View.VISIBLE);
            holder.releaseDateView.setText("发布时间： "+data.get(position).getPushTimeStr());
        }
        holder.workTypeView.setText(data.get(position).getCategoryName());
        // A comment flag of "2" adds the "已评价 | " prefix before the status text. Any other value,
        // null included, shows the status text alone.
        if("2".equals(data.get(position).getCommentFlag())){
            holder.statusView.setText("已评价 | "+data.get(position).getStatusStr());
        }else{
            holder.statusView.setText(data.get(position).getStatusStr());
        }
        holder.dateView.setText(data.get(position).getWorkTimeStr()+"出工");
        holder.countView.setText(data.get(position).getJoinCount()+"人已查看");
        holder.itemView.setTag(data.get(position));
        // String.valueOf compares the text form of the status with "2". Only that status shows the
        // confirm button, and every other status hides it, which resets recycled rows.
        if("2".equals(String.valueOf(data.get(position).getStatus()))){
            holder.confirmButton.setVisibility(View.VISIBLE);
        }else {
            holder.confirmButton.setVisibility(View.GONE);

        }
        holder.nameView.setTag(data.get(position));
        // Listeners are set again on each bind, and each reads its record from the tag set just
        // before. A recycled holder therefore always reports the record it currently shows.
        holder.nameView.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()){
                if (listener!=null){
                    listener.onHomePageClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag());
                }
            }
        });
        holder.confirmButton.setTag(data.get(position));
        holder.confirmButton.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()){
                if (listener!=null){
                    listener.onConfirmClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag());
                }
            }
        });
        holder.seeDetailsButton.setTag(data.get(position));
        holder.seeDetailsButton.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()){
                if (listener!=null){
                    listener.onSeeDetailsClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag());
                }
            }
        });
        holder.deleteButton.setTag(data.get(position));
        holder.deleteButton.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()){
                if (listener!=null){
                    // The position is the one given to this bind, and the listener is expected to
                    // pass it back to removeItem.
                    listener.onDeleteNeedClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag(),position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MySendOrdrAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_sendorder,parent,false);
        // The adapter is the row's click listener. onClick gets its record from the tag set on
        // itemView during binding.
        view.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!ThirdPartyAppUtils.isRapidClick()){
            if (listener!=null){
                listener.onItemClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag());
            }
        }
    }

    /**
     * The position must lie within the list, or List.remove throws. After the removal,
     * notifyDataSetChanged rebinds every visible row, so the positions captured by delete handlers
     * match the shorter list.
     */
    public void removeItem(int position){
        if (data!= null && data.size() > 0) {
            data.remove(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    public void  setListener(SendOrderActionListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // After the constructor data is never null, so this returns the list size.
        return data!=null?data.size():0;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ShapeableImageView avatarView;
        TextView nameView,statusView,workTypeView,dateView,addressView,releaseDateView,seeDetailsButton,confirmButton,countView,deleteButton,releaseDate2View,startAddressView,endAddressView;
        RelativeLayout contentLayout,huoyunLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView  = itemView.findViewById(R.id.iv_user_icon);
            nameView    = itemView.findViewById(R.id.tv_user_name);
            statusView  = itemView.findViewById(R.id.tv_status);
            workTypeView= itemView.findViewById(R.id.tv_work_type);
            dateView = itemView.findViewById(R.id.tv_date);
            addressView = itemView.findViewById(R.id.tv_address);
            releaseDateView = itemView.findViewById(R.id.tv_release_date);
            seeDetailsButton = itemView.findViewById(R.id.btn_see_details);
            confirmButton = itemView.findViewById(R.id.btn_confirm);
            countView = itemView.findViewById(R.id.tv_count);
            deleteButton = itemView.findViewById(R.id.btn_delete_need);
            releaseDate2View = itemView.findViewById(R.id.tv_release_date2);
            startAddressView = itemView.findViewById(R.id.tv_huoyun_start_address);
            endAddressView = itemView.findViewById(R.id.tv_huoyun_end_address);
            huoyunLayout = itemView.findViewById(R.id.content_huoyun);
            contentLayout=itemView.findViewById(R.id.content5);
        }
    }

    /**
     * There is one callback for each tappable part of a row. Only the delete callback also gets
     * the bound position.
     */
    public interface SendOrderActionListener{
        void onConfirmClick(View view, MySendOrderEntry.DataBean.ListBean item);
        void onHomePageClick(View view, MySendOrderEntry.DataBean.ListBean item);
        void onItemClick(View view, MySendOrderEntry.DataBean.ListBean item);
        void onSeeDetailsClick(View view, MySendOrderEntry.DataBean.ListBean item);
        void onDeleteNeedClick(View view, MySendOrderEntry.DataBean.ListBean item,int position);
    }
}
