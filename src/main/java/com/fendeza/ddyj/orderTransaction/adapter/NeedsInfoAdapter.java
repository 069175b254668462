/*
 * Lists the standards of a needs detail, each as a titled card that holds a nested list of its
 * detail entries drawn by DetailListAdapter. In the explain mode chosen at construction, each card
 * shows at most the first three entries of its list; otherwise every entry is shown. The first
 * card gets a different background drawable from the rest.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.NeedsDetailsBean;
import com.fendeza.ddyj.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NeedsInfoAdapter extends RecyclerView.Adapter<NeedsInfoAdapter.ViewHolder> {
    private List<NeedsDetailsBean.DataBean.StandardListBean> mDataBeans;
    /**
     * When true, each card's nested list is cut to at most the first three entries.
     */
    private boolean isExplain;
    private Context mContext;

    public NeedsInfoAdapter(Context context, List<NeedsDetailsBean.DataBean.StandardListBean> dataBeans, boolean isExplain) {
        this.isExplain = isExplain;
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_needs_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(mDataBeans.get(position).getTitle());
        List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> detailList = mDataBeans.get(position).getDetailList();
        // A fresh list is built on each bind, so cutting it down never changes the bean's own
        // detail list.
        List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> list=new ArrayList<>(); 
        if (isExplain) {
            // Copies min(size, 3) entries. Sizes 1 and 2 copy everything, and size 3 or more
            // copies indices 0 to 2; for example, five entries show only the first three.
            if (detailList.size() > 0) {
                if (detailList.size() == 1) {
                    list.add(detailList.get(0));
                }

                if (detailList.size() == 2) {
                    list.add(detailList.get(0));
                    list.add(detailList.get(1));
                }

                if (detailList.size() >=3) {
                    list.add(detailList.get(0));
                    list.add(detailList.get(1));
                    list.add(detailList.get(2));
                }

            } else {
                // The list is empty here, so this adds nothing and the nested list shows no rows.
                list.addAll(detailList);
            }

            // A new layout manager and adapter are built on every bind, replacing whatever a
            // recycled holder showed before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.recycler_view.setLayoutManager(layoutManager);
            DetailListAdapter adapter = new DetailListAdapter(list);
            holder.recycler_view.setAdapter(adapter);

        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.recycler_view.setLayoutManager(layoutManager);
            // Outside explain mode, the bean's list is passed in directly with no copy.
            DetailListAdapter adapter = new DetailListAdapter(detailList);
            holder.recycler_view.setAdapter(adapter);
        }

        // Every row sets a background, so a recycled first-row view does not carry the first-row
        // drawable to another position.
        if (position==0){
            holder.content.setBackgroundResource(R.drawable.shape_info);
        }else {
            holder.content.setBackgroundResource(R.drawable.shape_info2);
        }

    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        MaxRecyclerView recycler_view;
        RelativeLayout content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            recycler_view = itemView.findViewById(R.id.recycler_view);
            content = itemView.findViewById(R.id.content);
        }
    }
}
