/*
 * Lists companies with a logo, a name, an address and a fixed "已入驻" status label, and passes the
 * tapped company to one OnCoworkerClickListener. Rows get this adapter as their click listener
 * when inflated. Binding fills the views and stores the entry in the row tag, which onClick reads
 * back.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CompanyEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.List;

/**
 * 同事列表适配器
 */
public class CoworkersListAdapter extends RecyclerView.Adapter<CoworkersListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<CompanyEntry.DataBean.ListBean> dataList;
    private OnCoworkerClickListener itemClickListener = null;

    /**
     * The no-argument constructor leaves context and dataList null. getItemCount then returns 0,
     * so no row is ever bound against the null list.
     */
    public CoworkersListAdapter() {
    }

    public CoworkersListAdapter(Context context, List<CompanyEntry.DataBean.ListBean> dataList) {
        this.context = context;
        // A null list is stored as it is rather than replaced, and a non-null list is held by
        // reference, not copied.
        this.dataList = dataList;
    }

    public void setOnCoworkerClickListener(OnCoworkerClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CoworkersListAdapter.ViewHolder holder, int position) {
        // The logo is loaded with the context from the constructor, passing R.mipmap.zhanweitu as
        // the resource argument.
        GlideImage.getInstance().loadImage(this.context, dataList.get(position).getPicLogo(), R.mipmap.zhanweitu, holder.logoView);
        holder.nameView.setText(dataList.get(position).getName());
        holder.addressView.setText(dataList.get(position).getAddress());
        holder.itemView.setTag(dataList.get(position));
        // Every row gets the same status text, whatever the entry holds.
        holder.statusView.setText("已入驻");
    }

    @NonNull
    @Override
    public CoworkersListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coworker, parent, false);

        view.setOnClickListener(this);

        return new CoworkersListAdapter.ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // Taps flagged by ThirdPartyAppUtils.isRapidClick() are ignored, as are taps made while no
        // listener is set.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (this.itemClickListener != null) {
                itemClickListener.onItemClick(v, (CompanyEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnCoworkerClickListener {
        void onItemClick(View view, CompanyEntry.DataBean.ListBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView logoView;   // logo图片
        TextView nameView;  // 名称
        TextView addressView;   // 地址
        TextView statusView;    // 状态

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_enterprise_logo);
            nameView = itemView.findViewById(R.id.tv_company_name);
            addressView = itemView.findViewById(R.id.tv_company_address);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }


}
