/*
 * Lists refund money entries, each with a coloured title, an amount, and an icon marking entries
 * that have a refund id. The type string fixed at construction chooses which amount is shown:
 * "pay" shows the pay amount and "accept" shows the accept amount. Row taps go to an
 * OnRefundItemClickListener set through setListener, together with the entry read from the row's
 * tag and the position at bind time.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;

import app.util.CommonUtils2;

import java.util.List;

public class RefundMoneyAdapter extends RecyclerView.Adapter<RefundMoneyAdapter.ViewHolder> {

    private List<NeedsSendDetailBean.DataBean.RefundMoneyList> data;
    private OnRefundItemClickListener listener = null;
    /**
     * Only "pay" and "accept" set the amount; any other value leaves the money text as it was.
     */
    private String type;

    public RefundMoneyAdapter(List<NeedsSendDetailBean.DataBean.RefundMoneyList> data,String type) {
        this.data = data;
        this.type = type;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        String remark = data.get(position).getRemark();

        String s;
        // The title is built as HTML: the money type in dark grey, followed, when a remark exists,
        // by the remark in lighter grey inside parentheses. For example, type A with remark B
        // renders as "A(B)".
        if (TextUtils.isEmpty(remark)) {
            s = "<font color='#333333'>" + data.get(position).getMoneyTypeStr() + "</font>";
        }else {
            s = "<font color='#333333'>" + data.get(position).getMoneyTypeStr() + "</font>" + "<font color='#999999'>" + "(" + remark +")"+ "</font>";
        }

        viewHolder.titleText.setText(Html.fromHtml(s));
        switch (type){
            case "pay":
                viewHolder.moneyText.setText("¥" + CommonUtils2.formatDecimal(data.get(position).getPayMoney()));
                break;
            case "accept":
                viewHolder.moneyText.setText("¥" + CommonUtils2.formatDecimal(data.get(position).getAcceptMoney()));
                break;
        }

        String needsRefundId = data.get(position).getNeedsRefundId();
        if ("0".equals(needsRefundId) || TextUtils.isEmpty(needsRefundId)){  //没有需求退款id就不显示按钮
            viewHolder.iconView.setVisibility(View.GONE);
        } else {
            viewHolder.iconView.setVisibility(View.VISIBLE);
        }

        //子项的点击事件
        viewHolder.itemView.setTag(data.get(position));
        // The listener receives the position captured at bind time; it matches the adapter
        // position only until the list changes without a rebind.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, (NeedsSendDetailBean.DataBean.RefundMoneyList) v.getTag(),position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_refun_money, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Holds the title, money and refund icon views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView moneyText;
        ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            moneyText = itemView.findViewById(R.id.tv_money);
            iconView = itemView.findViewById(R.id.iv);
        }
    }

    /**
     * 子项的点击事件接口
     */
    public interface OnRefundItemClickListener {
        void onItemClick(View view, NeedsSendDetailBean.DataBean.RefundMoneyList item, int position);
    }

    /**
     * 对外方法
     */
    public void setListener(OnRefundItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the list as given, even null; this check then yields zero rows.
        return data != null ? data.size() : 0;
    }
}
