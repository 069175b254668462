/*
 * Shows the logistics entries of one mall order, fetched with the order id passed as the "orderId"
 * extra. initView sends the first request with mHandler, and the replies come back through
 * handleMsg. Code 332 builds the list through setData, and code 333, sent after a receipt
 * confirmation, requests the whole list again. Each row has two buttons. The confirm-receipt
 * button asks the user first and then posts a confirm request. The progress button opens a web
 * view with that entry's query URL.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ExpressWebViewActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallOrderLogisticsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.MallOrderLogisticsEntry;
import com.fendeza.ddyj.mall.interfaces.OnMallLogisticeClickLinstener;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 *@desc:商城订单物流信息界面
 */
public class MallOrderLogisticsActivity extends BaseActivity {

    /**
     * Set in createViewBinding; every other use of binding in this class assumes that has already
     * run.
     */
    private ActivityMallOrderLogisticsBinding binding;
    /**
     * Kept from the intent so that the reload after a confirmed receipt asks for the same order.
     */
    private String mOrderId;


    /**
     * Builds a new layout manager and adapter on each call, so a reload replaces the whole list
     * rather than merging into it. The caller has already checked that entry and its data are
     * non-null.
     */
    private void setData(MallOrderLogisticsEntry entry) {
        List<MallOrderLogisticsEntry.DataBean> data = entry.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        MallOrderLogisticsAdapter mallOrderLogisticsAdapter = new MallOrderLogisticsAdapter(mContext,data);
        binding.recyclerView.setAdapter(mallOrderLogisticsAdapter);
        mallOrderLogisticsAdapter.setOnItemClickListener(new OnMallLogisticeClickLinstener() {
            @Override
            public void onItemClick(View v, MallOrderLogisticsEntry.DataBean mDataBean, int position) {
                // The row's id, order id and product id are sent to the confirm request in the
                // order: order id, product id, row id.
                String orderItemId = mDataBean.getMallOrderLogistics().getId();
                String id = mDataBean.getMallOrderLogistics().getOrderId();
                String productId = mDataBean.getMallOrderLogistics().getProductId();
                // The request is sent only from the dialog callback, so nothing goes over the
                // network until the user answers. The reply comes back through handleMsg, which
                // reloads the list.
                showMessageDialog(MallOrderLogisticsActivity.this,"温馨提示","确定已收到商品?","确定","取消",  view -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMallOrderLogisticsConfirm(mHandler,id,productId,orderItemId);
                });
            }

            @Override
            public void onItemCopyClick(View v, MallOrderLogisticsEntry.DataBean mDataBean, int position) {
                // Opens the tracking page for this entry, passing the entry's query URL under the
                // "qureyUrl" key.
                Intent mIntent = new Intent(mContext, ExpressWebViewActivity.class);
                mIntent.putExtra("qureyUrl",mDataBean.getMallOrderLogistics().getQureyUrl());
                startActivity(mIntent);
            }
        });

    }

    /**
     * Inner adapter that binds one DataBean per row and passes button clicks to the listener set
     * by setData.
     */
    class MallOrderLogisticsAdapter extends RecyclerView.Adapter<MallOrderLogisticsAdapter.ViewHolder> {

        private Context mContext;
        private List<MallOrderLogisticsEntry.DataBean> mDataBeans;
        public MallOrderLogisticsAdapter(Context mContext, List<MallOrderLogisticsEntry.DataBean> mDataBeans) {
            // Swaps a null list for an empty one, so getItemCount and get(i) always have a list to
            // work on.
            if (mDataBeans == null) {
                mDataBeans =  new ArrayList<>();
            }
            this.mContext = mContext;
            this.mDataBeans = mDataBeans;
        }

        /**
         * Null until setOnItemClickListener runs; until then, button taps are ignored.
         */
        private OnMallLogisticeClickLinstener mOnItemClickListener = null;

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
            // Each row needs both its SKU bean and its logistics bean to be non-null, because both
            // are dereferenced right away.
            MallOrderLogisticsEntry.DataBean.MallProductSkuBean redDeleteEntryList = mDataBeans.get(i).getMallProductSku();
            MallOrderLogisticsEntry.DataBean.MallOrderLogisticsBean mallOrderLogistics = mDataBeans.get(i).getMallOrderLogistics();
            GlideImage.getInstance().loadImage(mContext,redDeleteEntryList.getImageUrl(),R.mipmap.zhanweitu,holder.good_image);
            String statusValue = null;
            // Rows are recycled, so every branch must set the button's visibility itself. Without
            // that, a reused row would keep an earlier row's button. Status "1" shows the confirm
            // button, status "5" hides it, and any other status hides it and leaves the status
            // text empty. INVISIBLE keeps the button's space, so the row layout does not shift.
            switch (mallOrderLogistics.getStatus()) {
                case "1":
                    statusValue = "已发货";
                    holder.tv_order_right.setVisibility(View.VISIBLE);
                    holder.tv_order_right.setText("确认收货");
                    holder.tv_order_right.setBackgroundResource(R.drawable.shape_mall_order2);

                    break;
                case "5":
                    statusValue = "已收货";
                    holder.tv_order_right.setVisibility(View.INVISIBLE);
                    break;
                default:
                    statusValue = "";
                    holder.tv_order_right.setVisibility(View.INVISIBLE);
                    break;
            }
            // For status "1", this renders a grey "物流状态: " label followed by "已发货" in blue.
            String mStatus = "<font color='#333333'>物流状态: </font>" + "<font color='#2039A5'>" + statusValue + "</font>";
            holder.tv_logistics_status.setText(Html.fromHtml(mStatus));
            holder.tv_logistics_enterprise.setText("物流公司: "+mallOrderLogistics.getName());
            holder.tv_logistics_code.setText("物流单号: "+mallOrderLogistics.getCode());
            holder.tv_copy.setBackgroundResource(R.drawable.shape_mall_order2);
            holder.tv_copy.setText("物流进度");
            // The row's bean is stored as the view tag and read back on click, so the listener
            // gets the bean bound to this view. The lambda also captures i, which is the position
            // at bind time.
            holder.tv_order_right.setTag(mDataBeans.get(i));
            holder.tv_order_right.setOnClickListener(v -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(v,(MallOrderLogisticsEntry.DataBean) v.getTag(),i);
                }
            });
            holder.tv_copy.setTag(mDataBeans.get(i));
            holder.tv_copy.setOnClickListener( v -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemCopyClick(v,(MallOrderLogisticsEntry.DataBean) v.getTag(),i);
                }
            });
        }

        @Override
        public MallOrderLogisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_order_logistics,viewGroup, false);
            return new MallOrderLogisticsAdapter.ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder  {
            ShapeableImageView good_image;
            TextView tv_logistics_status;
            TextView tv_logistics_enterprise;
            TextView tv_logistics_code;
            TextView tv_copy;
            TextView tv_order_right;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                good_image = itemView.findViewById(R.id.good_image);
                tv_logistics_status = itemView.findViewById(R.id.tv_logistics_status);
                tv_logistics_enterprise = itemView.findViewById(R.id.tv_logistics_enterprise);
                tv_logistics_code = itemView.findViewById(R.id.tv_logistics_code);
                tv_order_right = itemView.findViewById(R.id.tv_order_right);
                tv_copy = itemView.findViewById(R.id.tv_copy);
            }
        }
        public void setOnItemClickListener(OnMallLogisticeClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }
    }


    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMallOrderLogisticsBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this,v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this,v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this,v);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // logistics list loaded
            case 332:
                cancelCustomProgressDialog();
                MallOrderLogisticsEntry object = (MallOrderLogisticsEntry) msg.obj;
                // If the reply or its data is null, only the dialog is closed and the current list
                // stays as it is.
                if (object != null && object.getData() != null) {
                    setData(object);
                }
                break;
            // receipt confirmed, reload the list
            case 333:
                cancelCustomProgressDialog();
                // Reloads with the stored order id. That reply arrives as 332 and rebuilds the
                // adapter, so confirmed rows show the received status.
                HttpParameterUtil.getInstance().requestMallOrderLogistics(mHandler,mOrderId);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Both back controls lead to finish() through onViewClicked.
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("物流信息");
        // getStringExtra returns null when the extra is absent, and that value goes to the request
        // unchanged.
        mOrderId = getIntent().getStringExtra("orderId");
        // The dialog shown here is closed in handleMsg when the reply arrives.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallOrderLogistics(mHandler,mOrderId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

}
