/*
 * Lists the services a coupon can be used on, each row with an image, a trimmed title, price per
 * unit and an order button. The coupon status given at construction sets one button label for
 * every row: 优惠下单 for status "1" or "2", 预约下单 otherwise. Only the button reacts to taps. It
 * carries the row's item in its tag and passes that item to the optional listener.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.orderTransaction.bean.CategoryRightBean;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;

import java.util.List;

/**
 * @describe：订单服务
 */
public class CouponCategoryAdapter extends RecyclerView.Adapter<CouponCategoryAdapter.ViewHolder> {

    private Context mContext;
    private List<CategoryRightBean.DataBean.ListBean> mDataBeans;
    /**
     * Fixed for the adapter's life; a switch on a null String throws NullPointerException, so the
     * status must not be null.
     */
    private String mCouponStatus;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CouponCategoryAdapter(Context context, List<CategoryRightBean.DataBean.ListBean> dataBeans, String couponStatus) {
        mContext = context;
        mDataBeans = dataBeans;
        mCouponStatus = couponStatus;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getContentImageUrl(),R.mipmap.zhanweitu, holder.image);
        holder.tv_category_name.setText(mDataBeans.get(position).getTitle().trim());
        // Shows the formatted price followed by 元/ and the unit name, with no currency sign.
        holder.tv_price.setText(CommonUtils2.formatDecimal(mDataBeans.get(position).getPrice())+"元/"+mDataBeans.get(position).getUnitName());

        // Any status other than "1" or "2", such as "0" or "3", falls through to the default
        // label.
        switch (mCouponStatus) {
            case "1":
            case "2":
                holder.btn_click.setText("优惠下单");
                break;
            default:
                holder.btn_click.setText("预约下单");
                break;
        }

        // Tagging the button with the item lets the listener receive the item bound to this row,
        // even after the holder has been reused.
        holder.btn_click.setTag(mDataBeans.get(position));
        holder.btn_click.setOnClickListener((view)->{
            // With no listener set, taps are ignored.
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(view,(CategoryRightBean.DataBean.ListBean) view.getTag());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_category,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ShapeableImageView image;
        private TextView tv_category_name;
        private TextView tv_price;
        private MaterialButton btn_click;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tv_category_name = itemView.findViewById(R.id.tv_category_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            btn_click = itemView.findViewById(R.id.btn_click);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * 设置监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CategoryRightBean.DataBean.ListBean data);
    }

}
