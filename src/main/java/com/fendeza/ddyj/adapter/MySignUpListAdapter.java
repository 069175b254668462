/*
 * Shows sign-up records as rows of the item_sign_up layout, each with a company logo, name,
 * address and status label. The status text comes from getTechStatusName, while the label's
 * background shape is chosen from the tech status code. The adapter sets no click handlers.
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
import com.fendeza.ddyj.model.MySignUpListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class MySignUpListAdapter extends RecyclerView.Adapter<MySignUpListAdapter.ViewHolder> {

    private Context context;
    private List<MySignUpListEntry.DataBean.ListBean> data;
    public MySignUpListAdapter(Context context, List<MySignUpListEntry.DataBean.ListBean> data) {
        // A null list is replaced with an empty one, so getItemCount returns 0 rather than
        // failing.
        if (data == null) data = new ArrayList<>();
        this.context = context;
        this.data =  data;
    }

    @Override
    public void onBindViewHolder(@NonNull MySignUpListAdapter.ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context,data.get(position).getPicLogo(),R.mipmap.zhanweitu,holder.logoView);
        holder.companyNameView.setText(data.get(position).getCompanyName());
        holder.companyAddressView.setText(data.get(position).getAddress());
        holder.statusView.setText(data.get(position).getTechStatusName());
        // A switch on a String throws NullPointerException if the status is null. Codes "2" and
        // "3" share shape_oval, "0" uses shape_oval3 and "1" uses shape_oval2. Any other code
        // leaves the background unchanged.
        switch (data.get(position).getTechStatus()){
            case "2":
            case "3":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval);
                break;
            case "0":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval3);
                break;
            case "1":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval2);
                break;
        }
    }

    @NonNull
    @Override
    public MySignUpListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_up,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return data!=null?data.size():0;
    }

    /**
     * Caches the logo, name, address and status views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ShapeableImageView logoView;
        TextView companyNameView,companyAddressView,statusView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_enterprise_logo);
            companyNameView = itemView.findViewById(R.id.tv_company_name);
            companyAddressView = itemView.findViewById(R.id.tv_company_address);
            statusView =itemView.findViewById(R.id.tv_status);
        }
    }
}
