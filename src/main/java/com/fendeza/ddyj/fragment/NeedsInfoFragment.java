/*
 * Shows the details of one need whose id comes from the fragment arguments. initView sends the
 * request, and handleMsg receives either 202 with a PushNeedsEntry, passed to setData, or -202
 * with a text shown as a toast. setData fills the views, building two-colour labels as HTML
 * strings rendered through Html.fromHtml. It switches between a freight layout for needs type "4"
 * and a construction layout for all other types. In the freight layout it can show truck details
 * and a button that opens the price breakdown.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.activity.EstimatedChargeActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentNeedsInfoBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.PushNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.ToastUtils;

public class NeedsInfoFragment extends BaseFragment {

    private FragmentNeedsInfoBinding binding;
    /**
     * Taken from the "id" argument and used only for the detail request.
     */
    private String mOrderId;

    /**
     * The bundle is expected to carry "id"; without arguments initView sends no request.
     */
    public static NeedsInfoFragment getInstance(Bundle bundle) {
        NeedsInfoFragment needsInfoFragment = new NeedsInfoFragment();
        needsInfoFragment.setArguments(bundle);
        return needsInfoFragment;
    }

    @SuppressLint("SetTextI18n")
    private void setData(PushNeedsEntry needsBean) {
        binding.workName.setText(needsBean.getData().getParentCategoryName());
        String subTags = needsBean.getData().getSubTags();
        // Sub-tags follow the category after a hyphen: category "A" with sub-tags "b" shows "A-b";
        // empty sub-tags show the category alone.
        if (TextUtils.isEmpty(subTags)) {
            binding.workSubTags.setText(needsBean.getData().getCategoryName());
        } else {
            binding.workSubTags.setText(needsBean.getData().getCategoryName() + "-" + subTags);
        }
        binding.address.setText(needsBean.getData().getAddress());
        if (TextUtils.isEmpty(needsBean.getData().getAddressName())) {
            binding.addressName.setVisibility(View.GONE);
        } else {
            binding.addressName.setVisibility(View.VISIBLE);
            binding.addressName.setText(needsBean.getData().getAddressName());
        }
        double workCount = needsBean.getData().getWorkCount();
        String unit =  needsBean.getData().getUnit();
        String memberCount =  needsBean.getData().getMemberCount();

        // Type "2" hides the quantity line. Type "4" counts vehicles (辆车) and every other type
        // counts people (人). The work total is prefixed only when workCount > 0.
        if ("2".equals(needsBean.getData().getNeedsType())) {
            binding.workCount.setVisibility(View.GONE);
        } else {
            binding.workCount.setVisibility(View.VISIBLE);
            if ("4".equals(needsBean.getData().getNeedsType())){
                String needCountStr ;
                // In this vehicle branch a null unit is shown as an empty string.
                if (workCount > 0) {
                    needCountStr = "<font color='#666666'>施工总量：</font>" +
                            "<font color='#333333'>" + CommonUtils2.formatDecimal(workCount) + " "+(unit == null ? "" : unit)+"需"+memberCount+"辆车</font>";
                } else {
                    needCountStr = "<font color='#666666'>施工总量：</font>" +
                            "<font color='#333333'>需"+memberCount+"辆车</font>";
                }
                binding.workCount.setText(Html.fromHtml(needCountStr));
            }else {
                String needCountStr ;
                if (workCount > 0) {
                    needCountStr = "<font color='#666666'>施工总量：</font>" +
                            "<font color='#333333'>" + CommonUtils2.formatDecimal(workCount) + " "+unit+"需"+memberCount+"人</font>";
                } else {
                    needCountStr = "<font color='#666666'>施工总量：</font>" +
                            "<font color='#333333'>需"+memberCount+"人</font>";
                }
                binding.workCount.setText(Html.fromHtml(needCountStr));
            }
        }
        // Budget has three cases. If money > 0 and minMoney > 0, a range is shown, e.g. 100 and
        // 300 give "100 - 300元" after formatDecimal. If only money > 0, a single amount is shown.
        // If money <= 0, "价格面议" is shown and minMoney is ignored.
        double minMoney = needsBean.getData().getMinMoney();
        if (needsBean.getData().getMoney() > 0) {
            if (minMoney > 0) {
                String priceStr = "<font color='#666666'>预算金额：</font>" +
                        "<font color='#F06602'>" + CommonUtils2.formatDecimal(minMoney) + " - "
                        + CommonUtils2.formatDecimal(needsBean.getData().getMoney()) + "元</font>";
                binding.workMoney.setText(Html.fromHtml(priceStr));
            } else {
                String priceStr = "<font color='#666666'>预算金额：</font>" +
                        "<font color='#F06602'>" + CommonUtils2.formatDecimal(needsBean.getData().getMoney()) + "元</font>";
                binding.workMoney.setText(Html.fromHtml(priceStr));
            }
        } else {
            String priceStr = "<font color='#666666'>预算金额：</font>" +
                    "<font color='#F06602'>价格面议</font>";
            binding.workMoney.setText(Html.fromHtml(priceStr));
        }


        String timeStr = "<font color='#666666'>施工时间：</font>" +
                "<font color='#333333'>" + needsBean.getData().getWorkTimeStr() + "</font>";
        binding.workDate.setText(Html.fromHtml(timeStr));
        String note = needsBean.getData().getNote();
        if (TextUtils.isEmpty(note)) {
            binding.workNote.setVisibility(View.GONE);
        } else {
            binding.workNote.setVisibility(View.VISIBLE);
            //备注为用户输入，转义后再按 HTML 显示
            String noteStr = "<font color='#666666'>其他备注：</font>" +
                    "<font color='#333333'>" + TextUtils.htmlEncode(note) + "</font>";
            binding.workNote.setText(Html.fromHtml(noteStr));
        }

        // Type "4" shows start and end addresses in the freight layout; other types show the
        // construction layout instead.
        if ("4".equals(needsBean.getData().getNeedsType())) {
            binding.hyLayout.setVisibility(View.VISIBLE);
            binding.sgLayout.setVisibility(View.GONE);
            binding.startAddressName.setText(needsBean.getData().getAddressName());
            binding.startAddress.setText(needsBean.getData().getAddress());
            binding.endAddress.setText(needsBean.getData().getReceiveAddress());
            binding.endAddressName.setText(needsBean.getData().getReceiveAddressName());
            // The truck image, load, size and volume are read from getCategoryTruck() only when
            // truckFlag is set, so that object must be present in that case.
            if (needsBean.getData().isTruckFlag()) {
                binding.hyImageLayout.setVisibility(View.VISIBLE);
                binding.priceHuoyun.setVisibility(View.VISIBLE);
                GlideImage.getInstance().loadImage(mContext, needsBean.getData().getCategoryTruck().getImageUrl(), 0, binding.image);
                binding.weight.setText("载重：" + needsBean.getData().getCategoryTruck().getLoads() + "吨");
                binding.widthHeight.setText("长宽高: " + needsBean.getData().getCategoryTruck().getLength() + "*" +
                        needsBean.getData().getCategoryTruck().getWidth() + "*" + needsBean.getData().getCategoryTruck().getHeight() + "米");
                binding.volumeUnit.setText("载货体积：" + needsBean.getData().getCategoryTruck().getVolume() + needsBean.getData().getCategoryTruck().getVolumeUnit());
                // The listener reads the truck price at click time. If the price is null it only
                // shows a toast; otherwise each value is passed on as a string built by
                // concatenating with "".
                binding.priceHuoyun.setOnClickListener(view -> {
                    if (needsBean.getData().getTruckPrice() == null) {
                        ToastUtils.showThrottledToast("该订单未产生价格明细!");
                        return;
                    }
                    Intent intent = new Intent(mContext, EstimatedChargeActivity.class);
                    intent.putExtra("mDis", "" + needsBean.getData().getTruckPrice().getTotalKm());
                    intent.putExtra("mInitPrice", "" + needsBean.getData().getTruckPrice().getInitPrice());
                    intent.putExtra("work", needsBean.getData().getCategoryName());
                    intent.putExtra("mInitKm", "" + needsBean.getData().getTruckPrice().getInitKm());
                    intent.putExtra("mExceedKm", "" + needsBean.getData().getTruckPrice().getExceedKm());
                    intent.putExtra("mExceedPrice", "" + needsBean.getData().getTruckPrice().getExceedPrice());
                    intent.putExtra("mMoney", "" + needsBean.getData().getTruckPrice().getMoney());
                    startActivity(intent);
                });
            } else {
                // Without a truck, the image block and the price button are both hidden.
                binding.hyImageLayout.setVisibility(View.GONE);
                binding.priceHuoyun.setVisibility(View.GONE);
            }
        } else {
            binding.hyLayout.setVisibility(View.GONE);
            binding.sgLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // 202 carries the parsed detail; -202 carries a message string as msg.obj.
        switch (msg.what) {
            //需求详情数据
            case 202:
                PushNeedsEntry needsBean = (PushNeedsEntry) msg.obj;
                // An empty response is ignored, leaving the views as they were.
                if (needsBean == null || needsBean.getData() == null) {
                    return;
                }
                setData(needsBean);
                break;
            //提示信息
            case -202:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Nothing to set up: all content comes from the response handled in setData.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without arguments no request is sent and the views stay as inflated.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderId = bundle.getString("id");
            HttpParameterUtil.getInstance().requestPushNeeds(mMyHandler,mOrderId);
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stored because setData fills these views after the response arrives; the view is not
        // attached to the container here.
        binding = FragmentNeedsInfoBinding.inflate(inflater, container, false);
        return binding;
    }
}
