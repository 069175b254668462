/*
 * Shows one order's details. initView reads the "id" argument and requests the order details with
 * mMyHandler. handleMsg then passes a successful result (what 136) to setData, which fills the
 * bound views, or toasts the error text (what -136). setData picks one of two layouts by
 * needsType. A value of 4 shows ship and receive addresses plus, when truckFlag is set, truck data
 * and a price-detail entry that opens EstimatedChargeActivity; any other value shows a single work
 * address.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.EstimatedChargeActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentOrderInfoBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.OrderDetailsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.ToastUtils;

public class OrderInfoFragment extends BaseFragment {

    /**
     * Assigned in createViewBinding; every view update in setData goes through it.
     */
    private FragmentOrderInfoBinding binding;

    /**
     * Factory that attaches the caller's bundle as arguments; initView later reads its "id" entry.
     */
    public static OrderInfoFragment getInstance(Bundle bundle) {
        OrderInfoFragment orderInfoFragment = new OrderInfoFragment();
        orderInfoFragment.setArguments(bundle);
        return orderInfoFragment;

    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * Order id taken from the "id" argument; it stays null when no arguments were set, and is
     * still passed to the request.
     */
    private String mOrderId;

    @SuppressLint("SetTextI18n")
    private void setData(final OrderDetailsEntry orderDetailsEntry){

        binding.tvWorkTime.setText(orderDetailsEntry.getData().getWorkTimeStr());
        // The title combines the category name, optional subTags and, only when workCount is
        // positive, the formatted count followed by the unit, inside full-width brackets. For
        // example, empty subTags with count 0 leaves just the category name, while non-empty
        // subTags with count 0 shows the name with the subTags in brackets.
        double mWorkCount = orderDetailsEntry.getData().getWorkCount();
        if (!TextUtils.isEmpty(orderDetailsEntry.getData().getSubTags())) {
            if (mWorkCount > 0) {
                binding.tvCategoryName.setText(
                        orderDetailsEntry.getData().getCategoryName() + "（" + orderDetailsEntry.getData().getSubTags() + "/" + CommonUtils2.formatDecimal(mWorkCount) + orderDetailsEntry.getData().getUnit() + "）");
            } else {
                binding.tvCategoryName.setText(orderDetailsEntry.getData().getCategoryName() + "（" + orderDetailsEntry.getData().getSubTags() + "）");
            }
        } else {
            if (mWorkCount > 0) {
                binding.tvCategoryName.setText(
                        orderDetailsEntry.getData().getCategoryName() + "（" + CommonUtils2.formatDecimal(mWorkCount) + orderDetailsEntry.getData().getUnit() + "）");
            } else {
                binding.tvCategoryName.setText(orderDetailsEntry.getData().getCategoryName());
            }
        }
        // Compares the money string to "0" exactly: "0" shows a fixed label instead of an amount,
        // while "150" shows 150 followed by the currency character.
        if ("0".equals(orderDetailsEntry.getData().getMoney())) {
            binding.tvMoney.setText("价格面议");
        } else {
            binding.tvMoney.setText(orderDetailsEntry.getData().getMoney() + "元");
        }

        // Null and empty notes both fall back to the placeholder text.
        if (orderDetailsEntry.getData().getNote() != null && !orderDetailsEntry.getData().getNote().isEmpty()) {
            binding.tvNote.setText("其他备注：" + orderDetailsEntry.getData().getNote());
        } else {
            binding.tvNote.setText("其他备注: 无");
        }

        // needsType is compared through its string form. A value of 4 selects the ship/receive
        // address layout and hides the work address; every other value takes the else branch.
        if ("4".equals(String.valueOf(orderDetailsEntry.getData().getNeedsType()))) {
            binding.ivCategoryIcon.setImageResource(R.mipmap.icon_huoyun);
            binding.layoutShipAddress.setVisibility(View.VISIBLE);
            binding.viewShipAddressLine.setVisibility(View.VISIBLE);
            binding.layoutWorkAddress.setVisibility(View.GONE);
            binding.viewWorkAddressLine.setVisibility(View.GONE);
            binding.tvShipAddress.setText(orderDetailsEntry.getData().getAddress());
            binding.tvReceiveAddress.setText(orderDetailsEntry.getData().getReceiveAddress());


            // Truck details and the price-detail entry are shown only when truckFlag is true;
            // otherwise both are hidden.
            if (orderDetailsEntry.getData().isTruckFlag()) {
                binding.layoutPriceDetail.setVisibility(View.VISIBLE);
                binding.layoutTruckInfo.setVisibility(View.VISIBLE);
                GlideImage.getInstance().loadImage(mContext, orderDetailsEntry.getData().getCategoryTruck().getImageUrl(), 0, binding.ivTruck);
                binding.tvTruckLoads.setText("载重：" + orderDetailsEntry.getData().getCategoryTruck().getLoads() + "吨");
                binding.tvTruckSize.setText("长宽高: " + orderDetailsEntry.getData().getCategoryTruck().getLength() + "*"
                        + orderDetailsEntry.getData().getCategoryTruck().getWidth() + "*" + orderDetailsEntry.getData().getCategoryTruck().getHeight() + "米");
                binding.tvTruckVolume.setText("载货体积：" + orderDetailsEntry.getData().getCategoryTruck().getVolume()
                        + orderDetailsEntry.getData().getCategoryTruck().getVolumeUnit());
                // The click listener captures this entry and checks truckPrice at click time; a
                // missing one only shows a toast and does not open the screen.
                binding.layoutPriceDetail.setOnClickListener(v -> {
                    if(orderDetailsEntry.getData().getTruckPrice()==null){
                        ToastUtils.showThrottledToast("该订单未产生价格明细!");
                        return;
                    }
                    // Each numeric price field is passed as a string extra by concatenating it
                    // with "", so EstimatedChargeActivity receives text; the category name is
                    // passed as "work".
                    Intent intent = new Intent(mContext, EstimatedChargeActivity.class);
                    intent.putExtra("mDis", "" + orderDetailsEntry.getData().getTruckPrice().getTotalKm());
                    intent.putExtra("mInitPrice", "" + orderDetailsEntry.getData().getTruckPrice().getInitPrice());
                    intent.putExtra("work", orderDetailsEntry.getData().getCategoryName());
                    intent.putExtra("mInitKm", "" + orderDetailsEntry.getData().getTruckPrice().getInitKm());
                    intent.putExtra("mExceedKm", "" + orderDetailsEntry.getData().getTruckPrice().getExceedKm());
                    intent.putExtra("mExceedPrice", "" + orderDetailsEntry.getData().getTruckPrice().getExceedPrice());
                    intent.putExtra("mMoney", "" + orderDetailsEntry.getData().getTruckPrice().getMoney());
                    startActivity(intent);
                });
            } else {
                binding.layoutTruckInfo.setVisibility(View.GONE);
                binding.layoutPriceDetail.setVisibility(View.GONE);
            }
        }
        else {
            // For any needsType other than 4, the work address is shown and the ship address,
            // truck info and price-detail sections are hidden, with a different category icon.
            binding.tvWorkAddress.setText(orderDetailsEntry.getData().getAddress());
            binding.layoutShipAddress.setVisibility(View.GONE);
            binding.viewShipAddressLine.setVisibility(View.GONE);
            binding.layoutWorkAddress.setVisibility(View.VISIBLE);
            binding.viewWorkAddressLine.setVisibility(View.VISIBLE);
            binding.layoutTruckInfo.setVisibility(View.GONE);
            binding.layoutPriceDetail.setVisibility(View.GONE);

            binding.ivCategoryIcon.setImageResource(R.mipmap.shigongleibie);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // 136 carries an OrderDetailsEntry, and setData runs only when both it and its data are
        // non-null, so a null payload leaves the views unchanged. -136 carries the error message
        // as a String, shown in a throttled toast.
        switch (msg.what) {
            case 136:
                final OrderDetailsEntry orderDetailsEntry = (OrderDetailsEntry) msg.obj;
                if (null != orderDetailsEntry && orderDetailsEntry.getData()!=null) {
                    setData(orderDetailsEntry);
                }
                break;
            case -136:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments come from getInstance. The details request is sent right away, with mOrderId
        // still null when no bundle was set.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            mOrderId = mBundle.getString("id");
        }
        HttpParameterUtil.getInstance().requestOrderDetails(mMyHandler, mOrderId);
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the binding is kept in the field so setData
        // can reach the views.
        binding = FragmentOrderInfoBinding.inflate(inflater, container, false);
        return binding;
    }
}
