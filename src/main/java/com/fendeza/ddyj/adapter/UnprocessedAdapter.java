/*
 * Shows unprocessed demand entries in a RecyclerView. Each row shows an avatar, a masked name or
 * mobile number, the work category, the status and the work date. Entries with needs type "4" use
 * a layout with start and end addresses, and all others use a single-address layout. The adapter
 * is the click listener for every row. onBindViewHolder stores the bound entry as the row's tag,
 * and onClick passes that tag to the registered OnItemActionListener. The see-details button
 * carries the same entry and reports through onSeeDetailsClick. Both paths ignore clicks that
 * ThirdPartyAppUtils.isRapidClick flags, and do nothing while no listener is set.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.UnprocessedEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 未处理列表适配器
 */

public class UnprocessedAdapter extends RecyclerView.Adapter<UnprocessedAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list itself, not a copy, and is never null after construction.
     */
    private List<UnprocessedEntry.DataBean.ListBean> data;//信息列表
    private Context context;
    /********************* 条目点击事件      *************************/
    private OnItemActionListener itemListener = null;     // 条目点击事件监听


    /**
     * A null list is replaced by an empty ArrayList, so getItemCount returns 0 and
     * onBindViewHolder never reads from a null list.
     */
    public UnprocessedAdapter(Context context, List<UnprocessedEntry.DataBean.ListBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.context = context;
        this.data = data;
    }

    /***
     * 创建 ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every inflated row gets this adapter as its click listener. onClick reads the entry from
        // the row's tag, so it needs no position lookup.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unprocessed, parent, false);
        //设置条目点击事件
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    /***
     * 绑定 ViewHolder
     *
     * @param holder
     * @param position
     */

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // R.mipmap.user_shape_icon is passed along with the avatar URL to GlideImage, which loads
        // the image into the row's avatar view.
        GlideImage.getInstance().loadImage(context, data.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatarImage);
        // The display name falls back in order: real name masked by CommonUtils2.maskName, then
        // the masked contact mobile, then empty text. The empty text is set explicitly so a
        // recycled row does not keep the previous entry's name.
        if (data.get(position).getRealName() != null && !TextUtils.isEmpty(data.get(position).getRealName())) {
            holder.userNameText.setText(CommonUtils2.maskName(data.get(position).getRealName()));
        } else {
            if (data.get(position).getContactMobile() != null && !TextUtils.isEmpty(data.get(position).getContactMobile())) {
                // The regex keeps the first three and last four of eleven digits, so 12345678901
                // becomes 123****8901. A string with no run of eleven digits is shown unchanged.
                holder.userNameText.setText(data.get(position).getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            } else {
                holder.userNameText.setText("");
            }
        }
        // Both branches set all four visibilities. A recycled holder may still carry the other
        // layout's state.
        if ("4".equals(data.get(position).getNeedsType())) {
            holder.content3Layout.setVisibility(View.GONE);
            holder.releaseDateText.setVisibility(View.GONE);
            holder.huoyunLayout.setVisibility(View.VISIBLE);
            holder.releaseDateText2.setVisibility(View.VISIBLE);
            holder.releaseDateText2.setText("发布时间： " + data.get(position).getPushTimeStr());
            holder.huoyunStartAddressText.setText(data.get(position).getAddress());
            holder.huoyunEndAddressText.setText(data.get(position).getReceiveAddress());
        } else {
            holder.releaseDateText2.setVisibility(View.GONE);
            holder.releaseDateText.setVisibility(View.VISIBLE);
            holder.content3Layout.setVisibility(View.VISIBLE);
            holder.huoyunLayout.setVisibility(View.GONE);
            holder.addressText.setText(data.get(position).getAddress());
            holder.releaseDateText.setText("发布时间： " + data.get(position).getPushTimeStr());
        }

        holder.dateText.setText(data.get(position).getWorkTimeStr() + "出工");
        holder.workTypeText.setText(data.get(position).getCategoryName());
        holder.statusText.setText(data.get(position).getStatusStr());
        // 在当前条目上 设置标记对象,可以是实体类、可以是 View、可以是字符串
        holder.itemView.setTag(data.get(position));
        // The button needs its own tag because its listener reads the tag from the clicked view,
        // which is the button and not the row.
        holder.seeDetailsButton.setTag(data.get(position));
        // A new listener is attached on every bind. It takes the entry from the button's tag
        // rather than from the captured position.
        holder.seeDetailsButton.setOnClickListener(v -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (itemListener != null)
                    itemListener.onSeeDetailsClick(v, (UnprocessedEntry.DataBean.ListBean) v.getTag());
            }
        });
    }


    /********************* 条目点击事件      *************************/
    @Override
    public void onClick(View v) {
        // A tap that isRapidClick reports as too quick after the previous one is dropped.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            // 将回调事件交给监听器处理,条目数据取自视图标签
            if (itemListener != null)
                itemListener.onItemClick(v, (UnprocessedEntry.DataBean.ListBean) v.getTag());
        }
    }

    /***
     * 事件监听接口
     */
    public interface OnItemActionListener {
        /**
         * Called when the row is tapped, with the entry bound to that row.
         */
        void onItemClick(View v, UnprocessedEntry.DataBean.ListBean data);

        /**
         * Called when the see-details button is tapped, with the same entry its row reports.
         */
        void onSeeDetailsClick(View view, UnprocessedEntry.DataBean.ListBean data);
    }

    /**
     * 设置条目单击事件监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        // Both click paths read this field when the click happens, so a new listener takes effect
        // on rows that are already bound.
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // The constructor already replaced a null list, so this guard only matters if data is
        // changed elsewhere.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatarImage;// 用户头像
        ImageView dateIcon;// 日期图标
        ImageView locationIcon;// 位置图标
        TextView userNameText;// 用户名称
        TextView statusText;// 状态
        TextView workTypeText;// 工种
        TextView dateText;// 日期
        TextView addressText;// 地址
        TextView releaseDateText;// 发布时间
        TextView seeDetailsButton;// 查看详情
        RelativeLayout contentLayout;// 内容
        RelativeLayout content3Layout;// 内容3
        TextView releaseDateText2;// 发布时间
        RelativeLayout huoyunLayout;// 货运内容
        TextView huoyunStartAddressText;// 货运地址1
        TextView huoyunEndAddressText;// 货运地址2

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_user_icon);
            dateIcon = itemView.findViewById(R.id.iv_riqi);
            locationIcon = itemView.findViewById(R.id.iv_weizhi);
            userNameText = itemView.findViewById(R.id.tv_user_name2);
            statusText = itemView.findViewById(R.id.tv_status);
            workTypeText = itemView.findViewById(R.id.tv_work_type);
            dateText = itemView.findViewById(R.id.tv_date);
            addressText = itemView.findViewById(R.id.tv_address);
            releaseDateText = itemView.findViewById(R.id.tv_release_date);
            seeDetailsButton = itemView.findViewById(R.id.btn_see_details);
            contentLayout = itemView.findViewById(R.id.content);
            content3Layout = itemView.findViewById(R.id.content3);
            releaseDateText2 = itemView.findViewById(R.id.tv_release_date2);
            huoyunLayout = itemView.findViewById(R.id.content_huoyun);
            huoyunStartAddressText = itemView.findViewById(R.id.tv_huoyun_start_address);
            huoyunEndAddressText = itemView.findViewById(R.id.tv_huoyun_end_address);
        }
    }
}
