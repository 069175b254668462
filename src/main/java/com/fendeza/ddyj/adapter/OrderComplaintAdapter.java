/*
 * Shows complaint reasons as a single-choice list of item_comp_list rows. A parallel list of
 * Boolean flags, one per reason, records which row is chosen. Binding sets each row's colour and
 * background from its flag. A click clears every flag, sets the clicked one, refreshes all rows
 * and reports the reason to the registered listener.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.OrderComplaintEntry;

import java.util.ArrayList;
import java.util.List;

public class OrderComplaintAdapter extends RecyclerView.Adapter<OrderComplaintAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<OrderComplaintEntry.DataBean> selected;
    public List<Boolean> selected2;
    public OrderComplaintAdapter(Context context, List<OrderComplaintEntry.DataBean> selected) {
        if (selected == null) {
            selected = new ArrayList<>();
        }
          // selected2 is filled once, with one false per reason, so nothing starts selected.
          // Binding reads it at every position, so it must stay at least as long as the reason
          // list.
          selected2 = new ArrayList<>();
          for (int i = 0;i < selected.size(); i ++) {
              selected2.add(false);
          }
        this.context = context;
        this.selected = selected;

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comp_list,parent,false);
        // The adapter itself is the first click handler. onBindViewHolder replaces it with the
        // selecting handler whenever a listener is already registered, so this path applies only
        // to rows bound while no listener was set.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.content.setText(selected.get(position).getContent());
        holder.itemView.setTag(selected.get(position));
        int isSelected = position;
        // The chosen row gets orange text on the checked background; every other row gets grey
        // text on the unchecked one.
        if(selected2.get(isSelected)){
            holder.content.setTextColor(Color.parseColor("#F06600"));
            holder.itemView.setBackgroundResource(R.drawable.shape_tv_check);
        }else {
            holder.itemView.setBackgroundResource(R.drawable.shape_tv_no_check);
            holder.content.setTextColor(Color.parseColor("#666666"));
        }
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing every flag first keeps exactly one row selected.
                    // notifyDataSetChanged then rebinds all rows, so the previously chosen row
                    // loses its highlight.
                    for (int i = 0; i< selected2.size();i++){
                        selected2.set(i,false);
                    }
                    selected2.set(isSelected,true);
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(v,(OrderComplaintEntry.DataBean)v.getTag());

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return selected != null ? selected.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView  content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_item);
        }
    }

    public void setItemClickListener(OrderComplaintItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private OrderComplaintItemClickListener itemClickListener = null;

    public interface OrderComplaintItemClickListener {
        void onItemClick(View v, OrderComplaintEntry.DataBean listBean);
    }
    /**
     * This reports the tagged reason without changing which row is selected.
     */
    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            OrderComplaintEntry.DataBean listBean = (OrderComplaintEntry.DataBean) v.getTag();
            itemClickListener.onItemClick(v, listBean);
        }
    }


}
