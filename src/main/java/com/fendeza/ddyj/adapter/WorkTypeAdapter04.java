/*
 * RecyclerView adapter for choosing a work type. Each bind writes the name, tags the row with its
 * DataBean and highlights one row, chosen by selectedId when one is set and otherwise by
 * selectedPosition. Clicks go to the OnItemClickListener2 with the tagged item and the bound
 * position. Neither setSelectedId nor setPosition refreshes rows, so the rows show a change only
 * after they are rebound.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.ConstrEntrry;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类、工种列表
 *
 */
public class WorkTypeAdapter04 extends RecyclerView.Adapter<WorkTypeAdapter04.ViewHolder>  {

    private List<ConstrEntrry.DataBean> items;
    private Context context;
    /**
     * Defaults to 0, so with no selectedId the first row is highlighted.
     */
    private int selectedPosition = 0;
    /**
     * When non-empty, this id decides the highlight instead of selectedPosition. Binding the
     * matching row writes that row's index back into selectedPosition.
     */
    private String selectedId;

    private OnItemClickListener2 listener = null;


    public interface OnItemClickListener2 {
        void onItemClick(View view, ConstrEntrry.DataBean item, int adapterPosition);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public WorkTypeAdapter04(Context context, List<ConstrEntrry.DataBean> items, String selectedId) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
        holder.itemView.setTag(items.get(position));

        String cid = items.get(position).getId();

        // Example: with selectedId "b" and ids "a", "b", "c", binding row 1 highlights it and sets
        // selectedPosition to 1; rows 0 and 2 get shape_btn5 and #666666.
        if (selectedId == null || selectedId.isEmpty()) {
            if (position == selectedPosition) {
                holder.title.setTextColor(Color.parseColor("#000000"));
                holder.container.setBackgroundResource(R.drawable.shape_btn2);
            } else {
                holder.container.setBackgroundResource(R.drawable.shape_btn5);
                holder.title.setTextColor(Color.parseColor("#666666"));
            }
        } else {
            // selectedPosition changes only when the matching row is bound, so getSelectedPosition
            // reflects the match only after that row has been displayed.
            if (selectedId.equals(cid)) {
                selectedPosition = position;
                holder.title.setTextColor(Color.parseColor("#000000"));
                holder.container.setBackgroundResource(R.drawable.shape_btn2);
            } else {
                holder.container.setBackgroundResource(R.drawable.shape_btn5);
                holder.title.setTextColor(Color.parseColor("#666666"));
            }
        }

        // 设置点击监听器
        if(listener!=null){
            // The click handler is attached only if a listener was set before this bind. The
            // position is captured at bind time, so an insert or removal without rebinding passes
            // the old index.
            holder.itemView.setOnClickListener(v-> {
                listener.onItemClick(v, (ConstrEntrry.DataBean) v.getTag(), position);
            });
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        RelativeLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_type_name);
            container = itemView.findViewById(R.id.content);
        }
    }

    public List<ConstrEntrry.DataBean> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public void setPosition(int position) {
        this.selectedPosition = position;
    }

}
