/*
 * A ListView adapter that always reports five rows using the address layout, and it puts no data
 * into the row text. Only the modify area is wired up: it reports the row's position through the
 * listener. getItem returns the position itself, since there is no backing list.
 */
package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;

public class MallAddressAdapter2 extends BaseAdapter {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MallAddressAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The count is fixed at five and does not depend on any data.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the view twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position is also stored as the view's tag.
        holder.content_modify.setTag(position);
        // A new listener replaces the one on a reused view, so a tap reports this row's current
        // position. A listener that is null at tap time means the tap is ignored.
        holder.content_modify.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemModifyClick(position);
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(MallAddressAdapter2.OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Caches the view lookups so reused rows skip findViewById.
     */
    public class ViewHolder {

        TextView tv_user_phone;
        TextView tv_user_name;
        Button tv_isCheck;
        TextView tv_user_address;
        RelativeLayout content_modify;
        TextView tv_modify;
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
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
        void onItemModifyClick(int position);
    }

}
