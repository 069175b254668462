/*
 * Lists recharge records. Each row shows a possibly masked name with the mobile, the amount with a
 * leading "+", the plan name followed by 充值成功, and the pay time. A null list passed in becomes an
 * empty list at construction.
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
import com.fendeza.ddyj.model.AgentInfoEntry;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class AgentInfoAdapter extends RecyclerView.Adapter<AgentInfoAdapter.ViewHolder> {

    private Context context;

    private List<AgentInfoEntry.DataBean.ListBean> list;

    public AgentInfoAdapter(Context context, List<AgentInfoEntry.DataBean.ListBean> list) {
        this.list = null == list ? new ArrayList<>() : list;
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AgentInfoAdapter.ViewHolder holder, int position) {
        // A non-empty realName goes through CommonUtils2.maskName, and the mobile is appended
        // directly with no separator; an empty or null name leaves only the mobile.
        if(!TextUtils.isEmpty(list.get(position).getRealName()) && list.get(position).getRealName() != null){
            holder.bankNameView.setText(CommonUtils2.maskName(list.get(position).getRealName()) + list.get(position).getMobile());
        }else {
            holder.bankNameView.setText(list.get(position).getMobile());
        }
        // String concatenation uses the value's own string form, so no rounding or currency sign
        // is added beyond the "+".
        holder.moneyView.setText("+" + list.get(position).getZklMoney());
        // For example, a plan name P shows as "P充值成功".
        holder.statusView.setText(list.get(position).getPayPlanName() + "充值成功");
        holder.dateView.setText(list.get(position).getPayTime());
    }

    @NonNull
    @Override
    public AgentInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agent_info_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up the four text views of item_agent_info_list once for each inflated row, so binding
     * does not search the view tree again.
     */
    @SuppressLint("NonConstantResourceId")
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView bankNameView;
        TextView moneyView;
        TextView dateView;
        TextView statusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
            moneyView = itemView.findViewById(R.id.tv_money);
            dateView = itemView.findViewById(R.id.tv_date);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
