/*
 * Binds each needs-list entry into an item_needs_list row of a RecyclerView. ViewHolder looks up
 * the row's nine TextViews once. onBindViewHolder reads one entry and derives the title, price,
 * note, work summary, tag visibility, address and distance text from it. The entry is stored as
 * the row's tag, so the click handler can pass it, with the bound position, to the listener
 * registered through setItemClickListener. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.NeedsAcceptListBean;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class NeedsListAdapter extends RecyclerView.Adapter<NeedsListAdapter.ViewHolder> {
    private final Context context;
    private List<NeedsAcceptListBean.DataBean.ListBean> items;

    /**
     * A null list is replaced by an empty one, so binding and getItemCount work with zero rows. A
     * non-null list is kept as the same instance.
     */
    public NeedsListAdapter(Context context, List<NeedsAcceptListBean.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_needs_list,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only a scoreStatus of exactly "3" greys the title, note and work summary. Any other
        // value, including null, gets the darker colours; calling equals on the literal avoids a
        // null check.
        if ("3".equals(items.get(position).getScoreStatus())) {
            holder.categoryName.setTextColor(Color.parseColor("#888888"));
            holder.count.setTextColor(Color.parseColor("#888888"));
            holder.date.setTextColor(Color.parseColor("#888888"));
        } else {
            holder.categoryName.setTextColor(Color.parseColor("#222222"));
            holder.count.setTextColor(Color.parseColor("#333333"));
            holder.date.setTextColor(Color.parseColor("#333333"));
        }
        // The category and subtag are joined with a hyphen only when both are non-empty. Category
        // "A" with subtag "B" gives "A-B". An empty subtag gives the category alone, and an empty
        // category gives the subtag alone.
        String tagName = items.get(position).getSubTags();
        if (TextUtils.isEmpty(tagName)) {
            holder.categoryName.setText(items.get(position).getCategoryName());
        } else if (TextUtils.isEmpty(items.get(position).getCategoryName())) {
            holder.categoryName.setText(tagName);
        } else {
            holder.categoryName.setText(items.get(position).getCategoryName() + "-" + tagName);
        }
        // A positive money with a positive minMoney shows a range. For example, 100 and 200 give
        // both values, formatted by CommonUtils2.formatDecimal, joined by "-" plus the currency
        // sign. With minMoney 0 only money is shown. Money of zero or less shows the fixed
        // negotiable-price text whatever minMoney is.
        double minMoney = items.get(position).getMinMoney();
        if (items.get(position).getMoney() > 0) {
            if (minMoney > 0) {
                holder.price.setText(CommonUtils2.formatDecimal(minMoney) + "-" + CommonUtils2.formatDecimal(items.get(position).getMoney()) + "元");
            } else {
                holder.price.setText(CommonUtils2.formatDecimal(items.get(position).getMoney()) + "元");
            }
        } else {
            holder.price.setText("价格面议");
        }

        // Both branches set visibility because holders are recycled. GONE collapses the note line
        // for an empty or null note.
        if (!TextUtils.isEmpty(items.get(position).getNote())) {
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(items.get(position).getNote());
        }else {
            holder.count.setVisibility(View.GONE);
        }

        // For needsType "2" only the work time string is shown. "4" counts vehicles and uses an
        // empty string for a null unit. Any other type counts people and prints the amount only
        // when workCount is positive and the unit is non-empty. With workCount 0, both counted
        // branches fall back to the member count and time.
        double workCount = items.get(position).getWorkCount();
        String unit = items.get(position).getUnit();
        if ("2".equals(items.get(position).getNeedsType())) {
            holder.date.setText(items.get(position).getWorkTimeStr());
        } else if("4".equals(items.get(position).getNeedsType())) {
            if (workCount > 0) {
                holder.date.setText(CommonUtils2.formatDecimal(workCount)+""+(unit == null ? "" : unit) + " 需" + items.get(position).getMemberCount() + "辆车" + " | " + items.get(position).getWorkTimeStr());
            }else{
                holder.date.setText("需" + items.get(position).getMemberCount() + "辆车" + " | " + items.get(position).getWorkTimeStr());
            }
        }
        else {
            if (workCount > 0 && !TextUtils.isEmpty(unit)) {
                holder.date.setText(CommonUtils2.formatDecimal(workCount) + "" + items.get(position).getUnit() + " 需" + items.get(position).getMemberCount() + "人" + " | " + items.get(position).getWorkTimeStr());
            } else {
                holder.date.setText("需" + items.get(position).getMemberCount() + "人" + " | " + items.get(position).getWorkTimeStr());
            }
        }
        items.get(position).isPledgeMoney();
        String cardVerify = items.get(position).getIdcardVerify();
        // The deposit tag is shown only when idcardVerify is "2" or "4".
        if ("2".equals(cardVerify) || "4".equals(cardVerify)) {
            holder.depositTag.setVisibility(View.VISIBLE);
        } else {
            holder.depositTag.setVisibility(View.GONE);
        }

        boolean isNew = items.get(position).isNewX();
        if (isNew) {
            holder.newTag.setVisibility(View.VISIBLE);
        } else {
            holder.newTag.setVisibility(View.GONE);
        }
        String settleName = items.get(position).getSettleTypeName();
        if (TextUtils.isEmpty(settleName)) {
            holder.settleTag.setVisibility(View.GONE);

        } else {
            holder.settleTag.setVisibility(View.VISIBLE);
        }
         // The text is set even when the tag is hidden, so an empty name just leaves a hidden,
         // empty tag.
         holder.settleTag.setText(settleName);
         holder.address.setText(items.get(position).getAddress());
         // The distance value is concatenated as returned, inside the distance label and a "km)"
         // suffix.
         holder.distance.setText("(距您"+items.get(position).getDistance()+"km)");

        // The tag holds the entry bound most recently to this view, which is what the click
        // handler reads back.
        holder.itemView.setTag(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the value captured at bind time. If rows move without being
                    // rebound, it can differ from the row's current adapter position.
                    itemClickListener.onItemClick(v,(NeedsAcceptListBean.DataBean.ListBean)v.getTag(),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItemClickListener(NeedsListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * While this is null, clicks on rows do nothing.
     */
    private NeedsListItemClickListener itemClickListener = null;

    public interface NeedsListItemClickListener {
        void onItemClick(View v, NeedsAcceptListBean.DataBean.ListBean listBean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName,price,date,count, address, distance, newTag, depositTag, settleTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tv_category_name);
            price = itemView.findViewById(R.id.tv_price);
            date = itemView.findViewById(R.id.tv_date);
            count = itemView.findViewById(R.id.tv_count);
            address = itemView.findViewById(R.id.tv_address);
            distance = itemView.findViewById(R.id.tv_distance);
            newTag = itemView.findViewById(R.id.tv_new);
            depositTag = itemView.findViewById(R.id.tv_bzj);
            settleTag = itemView.findViewById(R.id.tv_js);
        }
    }
}
