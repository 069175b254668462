/*
 * Binds the shipping-address list. The adapter is itself the click and long-click listener for
 * each row; it reads the row's address bean from the view tag that the bind sets. The modify area
 * gets its own listener at each bind. The three listener callbacks work as follows: a plain tap is
 * throttled by isRapidClick, a long press reports the index found with indexOf, and a modify tap
 * reports the position from bind time. removeItem deletes from the backing list and then refreshes
 * the rows.
 */
package com.fendeza.ddyj.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.MallAddressListEntry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class MallAddressAdapter extends RecyclerView.Adapter<MallAddressAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<MallAddressListEntry.DataBean.ListBean> mDataBeans;
    /**
     * Overwritten on every bind, so it holds the last position bound, not a selection.
     */
    private int mPosition;

    public MallAddressAdapter(Context context, List<MallAddressListEntry.DataBean.ListBean> dataBeans) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    @Override
    public void onClick(View v) {
        // Taps that the utility reports as rapid are dropped, and a tap is also ignored when no
        // listener is set.
        if (!ThirdPartyAppUtils.isRapidClick() && mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MallAddressListEntry.DataBean.ListBean) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            // indexOf finds the first equal bean, or returns -1 if the bean is no longer in the
            // list.
            mOnItemClickListener.onLongItemClick(v, (MallAddressListEntry.DataBean.ListBean) v.getTag(), mDataBeans.indexOf(v.getTag()));
        }
        // Returning true consumes the long press, so the row's plain click does not fire after it.
        return true;
    }

    /**
     * The guard checks only that the list is non-empty; an out-of-range position throws
     * IndexOutOfBoundsException. The final notifyDataSetChanged rebinds every row, which refreshes
     * the positions captured by the modify listeners.
     */
    public void removeItem(int position) {
        if (mDataBeans != null && mDataBeans.size() > 0) {
            mDataBeans.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        mPosition = position;
        holder.tv_user_name.setText(mDataBeans.get(position).getName());
        holder.tv_user_phone.setText(mDataBeans.get(position).getMobile());
        // The parts are joined with no separators, giving for example province + city + area +
        // street as one string.
        holder.tv_user_address.setText(mDataBeans.get(position).getProvince() +
                mDataBeans.get(position).getCity() + mDataBeans.get(position).getArea() + mDataBeans.get(position).getAddress());

        // Only "1" shows the default badge; any other value, or null, hides it.
        if ("1".equals(mDataBeans.get(position).getIsDefault())) {
            holder.tv_isCheck.setVisibility(View.VISIBLE);
            holder.tv_isCheck.setText("默认");
            holder.tv_isCheck.setBackgroundResource(R.drawable.goods_bg2);
        } else {
            holder.tv_isCheck.setVisibility(View.GONE);
        }
        holder.tv_modify.setText("修改");
        GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_modify, 0, holder.iv);

        holder.itemView.setTag(mDataBeans.get(position));
        holder.content_modify.setTag(mDataBeans.get(position));
        // The position is fixed at bind time and goes stale after an insert or removal until the
        // row is bound again.
        holder.content_modify.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onModifyItemClick(v, (MallAddressListEntry.DataBean.ListBean) v.getTag(), position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_address, parent, false);
        // A single adapter instance handles clicks for every row, so the handlers must find the
        // row through the view's tag.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public void setOnItemClickListener(MallAddressAdapter.OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_user_phone;
        TextView tv_user_name;
        Button tv_isCheck;
        TextView tv_user_address;
        RelativeLayout content_modify;
        TextView tv_modify;
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_user_phone = itemView.findViewById(R.id.tv_user_phone);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_isCheck = itemView.findViewById(R.id.tv_isCheck);
            tv_user_address = itemView.findViewById(R.id.tv_user_address);
            content_modify = itemView.findViewById(R.id.content_modify);
            tv_modify = itemView.findViewById(R.id.tv_modify);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MallAddressListEntry.DataBean.ListBean data);

        void onLongItemClick(View view, MallAddressListEntry.DataBean.ListBean data, int position);

        void onModifyItemClick(View view, MallAddressListEntry.DataBean.ListBean data, int position);
    }

}
