/*
 * Lists bank cards with bank name, masked card number and logo, and forwards taps and long presses
 * to one OnBankCardClickListener. Rows are inflated once in onCreateViewHolder with this adapter
 * as both click and long-click listener. onBindViewHolder fills the views and stores the card in
 * the row tag, which both handlers read back. removeItem deletes from the same list the adapter
 * displays and then notifies the RecyclerView.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.BankCardListEntry;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    private Context context;
    /**
     * Holds the position from the most recent onBindViewHolder call.
     */
    private int lastPosition;
    private List<BankCardListEntry.DataBean.ListBean> dataList;
    private BankCardListAdapter.OnBankCardClickListener itemClickListener = null;

    public BankCardListAdapter(Context mContext, List<BankCardListEntry.DataBean.ListBean> datalist) {
        // A null list becomes an empty one. Otherwise the caller's list is held rather than
        // copied, so removeItem also removes the entry from that list.
        if (datalist == null) {
            datalist = new ArrayList<>();
        }

        this.context = mContext;
        this.dataList = datalist;
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardListAdapter.ViewHolder holder, int position) {
        // Concatenating with an empty string turns a null bank name into the text "null" instead
        // of throwing.
        holder.bankNameView.setText("" + dataList.get(position).getBankName());
        // The card number goes through CommonUtils2.maskBankCard before it is shown, so this
        // adapter never puts the raw number into the TextView.
        holder.cardNumberView.setText(CommonUtils2.maskBankCard(dataList.get(position).getCardNo()));
        GlideImage.getInstance().loadImage(context, dataList.get(position).getImageUrl(), 0, holder.logoView);
        holder.itemView.setTag(dataList.get(position));
        lastPosition = position;
    }

    @NonNull
    @Override
    public BankCardListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false);

        view.setOnClickListener(this);
        view.setOnLongClickListener(this);

        return new BankCardListAdapter.ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // Taps flagged by ThirdPartyAppUtils.isRapidClick() are ignored, as are taps made while no
        // listener is set.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (BankCardListEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemClickListener != null) {
            // The position is asked of the parent RecyclerView at press time, so it is the row's
            // current adapter position. The cast requires the row's direct parent to be that
            // RecyclerView.
            itemClickListener.onItemLongClick(v, (BankCardListEntry.DataBean.ListBean) v.getTag(),
                    ((RecyclerView) v.getParent()).getChildAdapterPosition(v));
        }
        // Returning true consumes the press, so onClick does not also fire for the same gesture.
        return true;
    }

    /**
     * 删除子项
     */
    public void removeItem(int position) {
        // The size check only guards the empty case. A position outside 0..size-1 still makes
        // List.remove throw IndexOutOfBoundsException. For example, with 3 cards, removeItem(1)
        // drops the second card and getItemCount becomes 2.
        if (dataList != null && dataList.size() > 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(BankCardListAdapter.OnBankCardClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 子类itemView的点击事件回调接口
     */
    public interface OnBankCardClickListener {
        /**
         * item点击
         */
        void onItemClick(View view, BankCardListEntry.DataBean.ListBean item);

        /**
         * item长按
         */
        void onItemLongClick(View view, BankCardListEntry.DataBean.ListBean item, int lastPosition);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView bankNameView; // 银行名称
        TextView cardNumberView;    // 银行卡号
        ImageView logoView; // 银行logo

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardNumberView = itemView.findViewById(R.id.tv_bank_number);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
            logoView = itemView.findViewById(R.id.iv_bank_logo);
        }
    }
}
