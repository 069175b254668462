/*
 * Shows partner companies with a logo, a name, an agent tip line and a status badge whose
 * background depends on the status code. No click handling is wired. onBindViewHolder fills every
 * view from the list kept by the constructor and picks the badge background with a switch on
 * getAgentStatus.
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
import com.fendeza.ddyj.model.BusinessListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class BusinessListAdapter extends RecyclerView.Adapter<BusinessListAdapter.ViewHolder> {

    private Context context;
    private List<BusinessListEntry.DataBean.ListBean> dataList;

    public BusinessListAdapter(Context mContext, List<BusinessListEntry.DataBean.ListBean> datalist) {
        // A null list becomes an empty one, so getItemCount returns 0 rather than binding against
        // null.
        if (datalist == null) {
            datalist = new ArrayList<>();
        }

        this.context = mContext;
        this.dataList = datalist;
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessListAdapter.ViewHolder holder, int position) {
        // The logo load passes R.mipmap.zhanweitu as the resource argument to GlideImage.
        GlideImage.getInstance().loadImage(context, dataList.get(position).getPicLogo(), R.mipmap.zhanweitu, holder.logoView);
        holder.companyNameView.setText(dataList.get(position).getCompanyName());
        // When the agent title is non-null and non-empty, the tip shows getAgent(). Otherwise it
        // shows getAgentTitle() itself, which in that branch is null or empty.
        if (dataList.get(position).getAgentTitle() != null && !TextUtils.isEmpty(dataList.get(position).getAgentTitle())) {
            holder.tipsView.setText(dataList.get(position).getAgent());
        } else {
            holder.tipsView.setText(dataList.get(position).getAgentTitle());
        }
        String agentStatus = dataList.get(position).getAgentStatus();
        // The badge text comes from getAgentStatusName(), while the code from getAgentStatus()
        // only chooses the background.
        holder.statusView.setText(dataList.get(position).getAgentStatusName());

        // "0" gets shape_oval3, "1" gets shape_oval2, and both "2" and "3" get shape_oval. Any
        // other code leaves the background unchanged, so a recycled row keeps whatever an earlier
        // item set. A String switch matches by content through equals.
        switch (agentStatus) {
            case "0":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval3);
                break;
            case "1":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval2);
                break;
            case "2":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval);
                break;
            case "3":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public BusinessListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_busi_list, parent, false);

        return new BusinessListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView logoView;   // 企业logo
        TextView companyNameView;   // 企业名称
        TextView tipsView;  // 说明。
        TextView statusView;    // 状态

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are resolved once per holder, so binding does no lookups.
            logoView = itemView.findViewById(R.id.iv_enterprise_logo);
            companyNameView = itemView.findViewById(R.id.tv_company_name);
            tipsView = itemView.findViewById(R.id.tv_tips);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
