/*
 * Lists the detail lines of a needs record, each with its sub-category name, a count with unit and
 * an amount, and the type string given at construction picks which amount is shown. Type "1" shows
 * the accepted amount and blanks the count for the 综合款项 sub-category; type "2" shows the
 * sub-amount and always shows the count. Numbers go through CommonUtils2.formatDecimal before
 * display.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    private Context context;
    private List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> details;
    /**
     * Compared against the literals "1" and "2" on every bind; no other value sets count or amount
     * text.
     */
    private String type;

    public DetailAdapter(Context context, List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> details, String type) {
        if (details == null) {
            details = new ArrayList<>();
        }
        this.context = context;
        this.details = details;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Trimmed so a name padded with spaces still matches the 综合款项 check below and displays
        // without the padding.
        String subCategoryName = details.get(position).getSubCategoryName().trim();
        holder.workTypeView.setText(subCategoryName);
        switch (type) {
            case "1":
                if (!"综合款项".equals(subCategoryName)) {
                    // The count text is the formatted work count, a slash and the unit name; for a
                    // formatted count of 3 and unit name U the row reads 3/U.
                    holder.numUnitView.setText(CommonUtils2.formatDecimal(details.get(position).getWorkCount()) + "/" + details.get(position).getUnitName());
                } else {
                    // Set explicitly to empty so a recycled row does not keep a count from its
                    // previous item.
                    holder.numUnitView.setText("");
                }
                holder.moneyView.setText("¥" + CommonUtils2.formatDecimal(details.get(position).getAcceptMoney()));
                break;
            case "2":
                holder.moneyView.setText("¥" + CommonUtils2.formatDecimal(details.get(position).getSubMoney()));
                holder.numUnitView.setText(CommonUtils2.formatDecimal(details.get(position).getWorkCount()) + "/" + details.get(position).getUnitName());
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (details != null) {
            return details.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView workTypeView;
        TextView numUnitView;
        TextView moneyView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            workTypeView = itemView.findViewById(R.id.tv_work_type);
            numUnitView = itemView.findViewById(R.id.tv_num_unit);
            moneyView = itemView.findViewById(R.id.tv_money);
        }
    }


}
