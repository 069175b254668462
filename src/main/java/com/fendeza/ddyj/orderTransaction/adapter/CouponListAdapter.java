/*
 * Shows the user's own coupons, with a look chosen by each coupon's tag status. Status "1" is a
 * usable coupon: orange amount, a visible action button, and an expiry line that reads 今日到期 when
 * the end date is today. Statuses "2" and "3" grey out all text, hide the button and show one of
 * two images, with a plain 有效期至 line. Only the button is tappable, and it hands the row's coupon
 * to an optional listener.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.MyCouponBean;
import com.google.android.material.button.MaterialButton;

import app.util.CommonUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @describe：优惠券
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied; changes to the caller's list show only after the
     * caller notifies the adapter.
     */
    private List<MyCouponBean.DataBean.ListBean> mDataBeans;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CouponListAdapter(List<MyCouponBean.DataBean.ListBean> dataBeans) {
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
        // This uses the same day comparison as elsewhere: today as yyyy-MM-dd in the default time
        // zone against the first ten characters of the end time. The end time must be at least ten
        // characters long, or substring throws.
        String time = mDataBeans.get(position).getEndTime().substring(0,10); //结束时间
        // The tag status drives the switch below; a null value makes that switch throw
        // NullPointerException.
        String withStatus = mDataBeans.get(position).getTagStatus();
        String categoryId = mDataBeans.get(position).getCategoryId();
        // Each case sets the visibility and colour of the views it uses, because holders are
        // recycled and a row may last have shown a coupon of another status.
        switch (withStatus) {
            case "1":
                // Usable coupon: both images hidden and the action button shown.
                holder.iv_ygq.setVisibility(View.GONE);
                holder.iv_ysy.setVisibility(View.GONE);
                holder.btn_click.setVisibility(View.VISIBLE);

                holder.tv_unit.setTextColor(Color.parseColor("#F06600"));
                holder.tv_money.setTextColor(Color.parseColor("#F06600"));
                holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#F06600"));
                holder.tv_content.setTextColor(Color.parseColor("#333333"));

                // Only usable coupons get the today check: a match gives orange 今日到期, and any
                // other date gives grey 有效期至 plus the date.
                if(time.equals(nowtime)){
                    holder.tv_endTime.setText("今日到期");
                    holder.tv_endTime.setTextColor(Color.parseColor("#F06600"));
                }else {
                    holder.tv_endTime.setText("有效期至 " + time);
                    holder.tv_endTime.setTextColor(Color.parseColor("#666666"));
                }

                // A category id of "0" gives grey scope text; any other value, null included,
                // gives orange.
                if("0".equals(categoryId)){
                    holder.tv_content_tips.setTextColor(Color.parseColor("#666666"));
                }else {
                    holder.tv_content_tips.setTextColor(Color.parseColor("#F06600"));
                }

                break;
            case "2":
                // Status "2": shows iv_ysy, hides the button and greys every text view.
                holder.iv_ygq.setVisibility(View.GONE);
                holder.iv_ysy.setVisibility(View.VISIBLE);
                holder.btn_click.setVisibility(View.GONE);

                holder.tv_unit.setTextColor(Color.parseColor("#989898"));
                holder.tv_money.setTextColor(Color.parseColor("#989898"));
                holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#989898"));
                holder.tv_content.setTextColor(Color.parseColor("#989898"));
                holder.tv_endTime.setTextColor(Color.parseColor("#989898"));
                holder.tv_content_tips.setTextColor(Color.parseColor("#989898"));
                // No today check here; the end date is shown as it is.
                holder.tv_endTime.setText("有效期至 " + time);
                break;
            case "3":
                // Status "3": the same grey styling as "2", but iv_ygq is shown instead of iv_ysy.
                holder.iv_ygq.setVisibility(View.VISIBLE);
                holder.iv_ysy.setVisibility(View.GONE);
                holder.btn_click.setVisibility(View.GONE);

                holder.tv_unit.setTextColor(Color.parseColor("#989898"));
                holder.tv_money.setTextColor(Color.parseColor("#989898"));
                holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#989898"));
                holder.tv_content.setTextColor(Color.parseColor("#989898"));
                holder.tv_endTime.setTextColor(Color.parseColor("#989898"));
                holder.tv_content_tips.setTextColor(Color.parseColor("#989898"));
                holder.tv_endTime.setText("有效期至 " + time);
                break;
        }

        // The button carries the bound coupon, so a tap reports this row's coupon; for statuses
        // "2" and "3" the button is hidden, so no tap arrives.
        holder.btn_click.setTag(mDataBeans.get(position));
        holder.btn_click.setOnClickListener((view)->{
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(view,(MyCouponBean.DataBean.ListBean) view.getTag());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon_list,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_unit;
        TextView tv_money;
        TextView tv_fullMoney_tips;
        TextView tv_content;
        TextView tv_content_tips;
        TextView tv_endTime;
        View line;
        MaterialButton btn_click;
        ImageView iv_ysy;
        ImageView iv_ygq;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_fullMoney_tips = itemView.findViewById(R.id.tv_fullMoney_tips);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content_tips = itemView.findViewById(R.id.tv_content_tips);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            line = itemView.findViewById(R.id.line);
            btn_click = itemView.findViewById(R.id.btn_click);
            iv_ysy = itemView.findViewById(R.id.iv_ysy);
            iv_ygq = itemView.findViewById(R.id.iv_ygq);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * 设置监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyCouponBean.DataBean.ListBean data);
    }

}
