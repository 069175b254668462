/*
 * Shows product specs as a single-selection list. mPosition holds the selected index, and
 * onBindViewHolder draws that row with white text on goods_bg and every other row with grey text
 * on shape_history. A tap passes the row's SKU (read back from the view tag) and its position to
 * the listener. The adapter never changes the selection itself: the caller calls setPosition and
 * then must notify the adapter so the highlight moves.
 */
package com.fendeza.ddyj.mall.adapter;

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
import com.fendeza.ddyj.mall.categories.model.GoodsDetailsEntry;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first spec is highlighted before any choice. An index outside the list
     * highlights no row.
     */
    private int mPosition = 0;
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> mDataBeans;

    public GoodsSpecAdapter(Context context, List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> dataBeans) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText(mDataBeans.get(position).getSpecModel());
        // The click lambda reads the SKU back from this tag, not from the list.
        holder.itemView.setTag(mDataBeans.get(position));

        if (mPosition == position) {
            holder.mTvName.setTextColor(Color.parseColor("#ffffff"));
            holder.content.setBackgroundResource(R.drawable.goods_bg);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_history);
            holder.mTvName.setTextColor(Color.parseColor("#666666"));
        }

        // Rows bound before a listener is set get no click handler until they are rebound. The
        // position passed is the one from bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(
                    v -> mOnItemClickListener.onItemClick(v, (GoodsDetailsEntry.DataBean.MallProductSkuListBean) v.getTag(), position));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_spec, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        RelativeLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_type_name);
            content = itemView.findViewById(R.id.content);
        }
    }
    /**
     * This only stores the index; no row is redrawn until the caller notifies the adapter.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, GoodsDetailsEntry.DataBean.MallProductSkuListBean data, int position);
    }

}
