/*
 * Binds posted orders as rows showing category, address, start time, publish time, and the
 * poster's avatar and masked name. Each bind stores the current bean as the tag on the row, on the
 * tv_ts text and on the call button. Their click lambdas read the tag back and pass it to the
 * OnScoreItemListener set by setListener: the row goes to onItemClick, tv_ts to
 * onItemComplaintsClick and the call button to onItemCallClick. None of these taps are throttled.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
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
import com.fendeza.ddyj.model.MySendOrderEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;

import java.util.List;

public class ScoreListAdapter extends RecyclerView.Adapter<ScoreListAdapter.ViewHolder> {

    /**
     * Public and kept as passed, so callers may change it directly; they must then notify the
     * adapter. A null list shows no rows.
     */
    public List<MySendOrderEntry.DataBean.ListBean> items;
    private Context context;
    private OnScoreItemListener listener = null;

    public ScoreListAdapter(Context context, List<MySendOrderEntry.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String subTags = items.get(position).getSubTags();
        String categoryName = items.get(position).getCategoryName();

        // The category text takes the form "name-tags", "name", or the tags alone when there is no
        // name; e.g. name A and tags B gives "A-B".
        if (!TextUtils.isEmpty(categoryName)) {
            if (!TextUtils.isEmpty(subTags)) {
                holder.categoryText.setText(categoryName + "-" + subTags);
            } else {
                holder.categoryText.setText(categoryName);
            }
        } else {
            holder.categoryText.setText(subTags);
        }

        holder.addressText.setText(items.get(position).getAddress());
        // Appends the word for starting work to the work time, and prefixes the creation time with
        // a publish-time label.
        holder.dateText.setText(items.get(position).getWorkTimeStr() + "开工");
        holder.createDateText.setText("发布时间：" + items.get(position).getCreateTime());

        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(),
                R.mipmap.user_shape_icon, holder.userImage);

        String realName = items.get(position).getRealName();
        String phone = items.get(position).getContactMobile();

        // Without a real name the contact mobile is shown instead; both pass through CommonUtils2
        // masking first.
        if (TextUtils.isEmpty(realName)) {
            holder.userNameText.setText(CommonUtils2.maskPhone(phone));
        } else {
            holder.userNameText.setText(CommonUtils2.maskName(realName));
        }

        // The tags let each lambda report the bean last bound to this recycled row.
        holder.itemView.setTag(items.get(position));

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, (MySendOrderEntry.DataBean.ListBean) v.getTag());
            }
        });

        holder.timeText.setTag(items.get(position));
        holder.timeText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemComplaintsClick(v, (MySendOrderEntry.DataBean.ListBean) v.getTag());
            }
        });

        holder.callButton.setTag(items.get(position));
        holder.callButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemCallClick(v, (MySendOrderEntry.DataBean.ListBean) v.getTag());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_score_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setListener(OnScoreItemListener listener) {
        this.listener = listener;
    }

    public interface OnScoreItemListener {
        void onItemClick(View view, MySendOrderEntry.DataBean.ListBean needsSetBean);
        void onItemComplaintsClick(View view, MySendOrderEntry.DataBean.ListBean needsSetBean);
        void onItemCallClick(View view, MySendOrderEntry.DataBean.ListBean needsSetBean);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Static, so holders keep no reference to the adapter; all views are looked up once per
     * inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView categoryText;
        TextView dateText;
        TextView addressText;
        TextView userNameText;
        TextView createDateText;
        TextView timeText;
        TextView callButton;
        ShapeableImageView userImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.tv_category_name);
            dateText = itemView.findViewById(R.id.tv_date);
            addressText = itemView.findViewById(R.id.tv_address);
            userNameText = itemView.findViewById(R.id.tv_user_name);
            createDateText = itemView.findViewById(R.id.tv_create_date);
            timeText = itemView.findViewById(R.id.tv_ts);
            callButton = itemView.findViewById(R.id.tv_call_phone);
            userImage = itemView.findViewById(R.id.user_image);
        }
    }
}
