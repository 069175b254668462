/*
 * Shows the mall's claimable coupons in a list and lets the user claim or use each one. initData
 * asks HttpParameterUtil for the usable-coupon list through the mHandler inherited from
 * BaseActivity. handleMsg receives the reply as a CouponEntry under what 364 and hands it to
 * setData, which switches between the list and the empty view and installs a fresh CouponAdapter.
 * A claim tap in the adapter shows the loading dialog and sends a receive request through the same
 * handler. Under what 365, handleMsg dismisses that dialog and requests the whole list again.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallCouponBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.CouponEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import dialog.LoadingDialog2;

/**
 * 商城领取优惠券
 */
public class MallCouponListActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding and read by every other method here, so that method has to run
     * before any of them.
     */
    private ActivityMallCouponBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMallCouponBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initListener() {
        // Both back views and the right-hand title share onViewClicked, which tells them apart by
        // view id.
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("领券中心");
        binding.toolbarBinding.tvTitleRightName.setText("我的优惠券"); //右侧的 view 的文字内容
    }

    @Override
    protected void initData() {
        // The four empty arguments and the "mallHome" tag are passed as they are, and the reply
        // comes back to handleMsg through mHandler.
        HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler, "", "", "", "", "mallHome");
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Closes the dialog opened by a claim tap, then reloads the list so each row is
            // rebuilt from a fresh reply.
            case 365:
                LoadingDialog2.dismiss();
                HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler, "", "", "", "", "mallHome");
                break;
            case 364:
                CouponEntry jdCouponListEntry = (CouponEntry) msg.obj;
                LoadingDialog2.dismiss();
                // A null entry or null data only closes the dialog and leaves the current list as
                // it was.
                if (jdCouponListEntry != null && jdCouponListEntry.getData() != null) {
                    setData(jdCouponListEntry);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks between the list and the empty view by list size, then installs a new layout manager
     * and a new adapter on every call, so a reload replaces the whole list instead of updating
     * rows in place; getList() must not be null here, since size() runs before the adapter's null
     * guard.
     */
    private void setData(CouponEntry jdCouponListEntry) {
        List<CouponEntry.DataBean.ListBean> dataBeans = jdCouponListEntry.getData().getList();
        if (dataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        //适配器
        CouponAdapter adapter = new CouponAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(adapter);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, CouponNumListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    /**
     * Binds each coupon to item_mall_yhq_list2 and sets up its button from the coupon's receive
     * status; it keeps the list it was built with and never changes it.
     */
    class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

        private Context mContext;
        public List<CouponEntry.DataBean.ListBean> mDataBeans;

        public CouponAdapter(Context context, List<CouponEntry.DataBean.ListBean> dataBeans) {
            // A null list is swapped for an empty one so binding never indexes into null.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_yhq_list2, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_goods_coupon.setText(mDataBeans.get(position).getName());
            holder.tv_coupon_type.setText(mDataBeans.get(position).getUseScope());
            // Amounts are shown exactly as returned: a money of 10 gives "¥10", and a full money
            // of 100 gives "满100元可用".
            holder.tv_money.setText("¥" + mDataBeans.get(position).getMoney());
            holder.tv_money2.setText("满" + mDataBeans.get(position).getFullMoney() + "元可用");
            // Dates are cut at fixed indexes, so both strings must be at least ten characters in a
            // yyyy-MM-dd shape; characters 5–6 give the month and 8–9 the day, which yields a
            // label like "MM月dd日-MM月dd日有效", and a shorter string makes substring throw.
            String startDate = mDataBeans.get(position).getStartTime();
            String endDate = mDataBeans.get(position).getEndTime();
            String startMonth = startDate.substring(5, 7);
            String startDay = startDate.substring(8, 10);
            String endDay = endDate.substring(8, 10);
            String endMonth = endDate.substring(5, 7);
            holder.tv_date.setText(startMonth + "月" + startDay + "日" + "-" + endMonth + "月" + endDay + "日有效");

            // The coupon is kept as the button's tag, but the click handlers below read the list
            // by position, not this tag.
            holder.btn_receive.setTag(mDataBeans.get(position));
            switch (mDataBeans.get(position).getReceiveStatus()) {
                // Status "0" hides the stamp and shows a white 点击领取 button; tapping it shows the
                // loading dialog and sends a receive request for this coupon's id.
                case "0":
                    holder.btn_receive.setVisibility(View.VISIBLE);
                    holder.iv_ylq.setVisibility(View.GONE);

                    holder.btn_receive.setBackgroundResource(R.drawable.mall_coupon_bg);
                    holder.btn_receive.setText("点击领取");
                    holder.btn_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.btn_receive.setOnClickListener(v -> {
                        LoadingDialog2.show(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallReceiveCoupon(mHandler, mDataBeans.get(position).getId());
                    });
                    break;
                // Status "1" loads the yuq_ylq stamp into iv_ylq and turns the button into a
                // red-text 立即使用, which opens GoodsListActivity with the coupon id under
                // "couponId".
                case "1":
                    holder.btn_receive.setVisibility(View.VISIBLE);
                    holder.iv_ylq.setVisibility(View.VISIBLE);
                    GlideImage.getInstance().loadImage(MallCouponListActivity.this, R.mipmap.yuq_ylq, 0, holder.iv_ylq);
                    holder.btn_receive.setBackgroundResource(R.drawable.mall_coupon_bg2);
                    holder.btn_receive.setText("立即使用");
                    holder.btn_receive.setTextColor(Color.parseColor("#FF5555"));
                    holder.btn_receive.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, GoodsListActivity.class);
                        intent.putExtra("couponId", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;
                case "2":
                    // The click listener is cleared for the used state.
                    holder.btn_receive.setOnClickListener(null);
                    holder.btn_receive.setVisibility(View.VISIBLE);
                    holder.iv_ylq.setVisibility(View.GONE);
                    holder.btn_receive.setBackgroundResource(R.drawable.shape_mall);
                    holder.btn_receive.setText("已使用");
                    holder.btn_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        /**
         * Looks up every child view once per inflated row, so onBindViewHolder can reuse the same
         * references.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_money, tv_money2, tv_goods_coupon, tv_coupon_type, tv_date, btn_receive;
            ImageView iv_ylq;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_money2 = itemView.findViewById(R.id.tv_money2);
                tv_goods_coupon = itemView.findViewById(R.id.tv_goods_coupon);
                tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
                tv_date = itemView.findViewById(R.id.tv_date);
                btn_receive = itemView.findViewById(R.id.btn_receive);
                iv_ylq = itemView.findViewById(R.id.iv_ylq);
            }
        }
    }
}
