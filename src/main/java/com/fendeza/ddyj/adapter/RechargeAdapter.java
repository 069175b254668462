/*
 * Binds recharge records from a list supplied at construction, each row showing note, creation
 * time and amount; the adapter has no click handling and never changes the list.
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
import com.fendeza.ddyj.model.MemberRechargeEntry;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    /**
     * A null list passed to the constructor becomes an empty list, so binding and counting never
     * see null.
     */
    private List<MemberRechargeEntry.DataBean.ListBean> data;
    private Context context;

    public RechargeAdapter(Context context, List<MemberRechargeEntry.DataBean.ListBean> data) {
        if (data == null) data = new ArrayList<>();
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        viewHolder.nameText.setText(data.get(position).getNote());
        viewHolder.dateText.setText(data.get(position).getCreateTime());
        // Concatenating with an empty string turns the amount into text; if getMoney returned an
        // int, setText(int) would treat it as a string resource id instead.
        viewHolder.moneyText.setText(data.get(position).getMoney()+"");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recharge, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the three text views of item_recharge.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView dateText;
        TextView moneyText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_rec_name);
            dateText = itemView.findViewById(R.id.tv_date);
            moneyText = itemView.findViewById(R.id.tv_money);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
}
