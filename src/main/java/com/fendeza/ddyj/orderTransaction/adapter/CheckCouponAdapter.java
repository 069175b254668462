/*
 * Lists the coupons a user can pick from and marks one of them as selected. Each row shows the
 * discount amount, the spend threshold, the name, the use scope and an expiry line. It draws a
 * selected or unselected check icon by comparing its position with the stored selection index.
 * Taps go to an optional listener together with the row's coupon and position. The caller changes
 * the selection through setPosition and must rebind the rows for the icons to change.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.orderTransaction.bean.CheckCouponBean;

import app.util.CommonUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CheckCouponAdapter extends RecyclerView.Adapter<CheckCouponAdapter.ViewHolder> {

    private Context mContext;
    private List<CheckCouponBean.DataBean> mDataBeans;
    /**
     * Index of the selected row; it starts at 0, so the first coupon shows as selected until
     * setPosition is called.
     */
    private int mPosition= 0;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CheckCouponAdapter(Context context, List<CheckCouponBean.DataBean> dataBeans) {
        mContext = context;
        mDataBeans = dataBeans;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_unit.setText("¥");
        holder.tv_money.setText(CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
        holder.tv_fullMoney_tips.setText("满" + CommonUtils2.formatDecimal(mDataBeans.get(position).getFullMoney()) + "元可用");

        holder.tv_content.setText(mDataBeans.get(position).getName());
        holder.tv_content_tips.setText(mDataBeans.get(position).getUseScope());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String nowtime = df.format(new Date(System.currentTimeMillis())); // 现在时间
        // Today is formatted as yyyy-MM-dd in the device's default time zone and compared with the
        // first ten characters of the end time. The end time must therefore begin with a date in
        // that same form and be at least ten characters long, or substring throws.
        String time = mDataBeans.get(position).getEndTime().substring(0,10); //结束时间
        // A matching day shows 今日到期 in orange; any other day, past or future, shows 有效期至 plus the
        // date in grey.
        if(time.equals(nowtime)){
            holder.tv_endTime.setText("今日到期");
            holder.tv_endTime.setTextColor(Color.parseColor("#F06600"));
        }else {
            holder.tv_endTime.setText("有效期至 " + time);
            holder.tv_endTime.setTextColor(Color.parseColor("#666666"));
        }

        String categoryId = mDataBeans.get(position).getCategoryId();
        holder.tv_unit.setTextColor(Color.parseColor("#F06600"));
        holder.tv_money.setTextColor(Color.parseColor("#F06600"));
        holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#F06600"));
        holder.tv_content.setTextColor(Color.parseColor("#333333"));
        // The scope text is grey when the category id is "0" and orange for any other value, null
        // included.
        if("0".equals(categoryId)){
            holder.tv_content_tips.setTextColor(Color.parseColor("#666666"));
        }else {
            holder.tv_content_tips.setTextColor(Color.parseColor("#F06600"));
        }
        // Only the row whose position equals mPosition gets the selected icon; the else branch
        // resets recycled rows to the unselected icon.
        if(mPosition== position){
            GlideImage.getInstance().loadImage(mContext,R.mipmap.icon_select,0,holder.check);
        }else {
            GlideImage.getInstance().loadImage(mContext,R.mipmap.icon_no_select,0,holder.check);
        }

        // The coupon rides in the row's tag and is read back in the handler; the position reported
        // is the one captured when the row was bound.
        holder.itemView.setTag(mDataBeans.get(position));
        holder.itemView.setOnClickListener((view)->{
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(view,(CheckCouponBean.DataBean) view.getTag(),position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_coupon,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_unit;
        TextView tv_money;
        TextView tv_fullMoney_tips;
        TextView tv_content;
        TextView tv_content_tips;
        TextView tv_endTime;
        ImageView check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_fullMoney_tips = itemView.findViewById(R.id.tv_fullMoney_tips);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content_tips = itemView.findViewById(R.id.tv_content_tips);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            check = itemView.findViewById(R.id.check);
        }
    }

    /**
     * 设置选中的位置
     */
    public void setPosition(int position) {
        // Only stores the index and notifies nothing, so the caller must refresh the list for the
        // check icons to move.
        mPosition = position;
    }

    /**
     * 设置监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CheckCouponBean.DataBean data, int position);
    }


}
