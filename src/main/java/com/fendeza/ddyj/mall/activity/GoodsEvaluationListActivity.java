/*
 * Lists the goods of one order that can be reviewed, each with a button that either opens the
 * review form or shows that the item is already reviewed. initView registers with EventBus, shows
 * a progress dialog and requests the goods by the id extra; the reply (340) or failure (-340)
 * comes back through handleMsg on mHandler. Each successful reply replaces mData and builds a
 * fresh adapter in initRec. A MainEvent whose strSkip is "Evaluation" asks for the list again, and
 * the registration ends in onDestroy.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityGoodsEvaluationListBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsEvListEntry;
import com.fendeza.ddyj.mall.interfaces.OnMallEvaClickLinstener;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

public class GoodsEvaluationListActivity extends BaseActivity {

    private ActivityGoodsEvaluationListBinding binding;

    /**
     * Order id from the id extra, reused for every reload.
     */
    private String mId;

    /**
     * Replaced, not edited, by each reply; initRec hands the new list to a new adapter.
     */
    private List<GoodsEvListEntry.DataBean> mData = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityGoodsEvaluationListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The check stops a second register call for this subscriber, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.toolbar.tvTitleCenterName.setText("待评价");
        mId = getIntent().getStringExtra("id");
        // Both reply branches in handleMsg close this dialog.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallOrderEvaluation(mHandler, mId);
    }

    /**
     * Builds a new layout manager and a new adapter on each call, so each reply redraws the whole
     * list from the first row.
     */
    private void initRec() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        GoodsEvAdapter mAdapter = new GoodsEvAdapter(mContext, mData);
        binding.recyclerView.setAdapter(mAdapter);
        // Only the right button does anything; a tap on the row itself is ignored.
        mAdapter.setOnItemClickListener(new OnMallEvaClickLinstener() {
            @Override
            public void onItemClick(View view, GoodsEvListEntry.DataBean data, int position) {
            }

            @Override
            public void onItemBtnRightClick(View view, GoodsEvListEntry.DataBean data, int position) {
                // Passes the item's picture, name, brand, id and spec to the review form.
                Intent intent = new Intent(mContext, MallProductReviewActivity.class);
                intent.putExtra("imageUrl", data.getImageUrl());
                intent.putExtra("name", data.getName());
                intent.putExtra("brand", data.getBrand());
                intent.putExtra("id", data.getId());
                intent.putExtra("spec", data.getSpecModel());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Failure: the message carries a text, which is shown as a toast.
            case -340:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 340:
                GoodsEvListEntry entry = (GoodsEvListEntry) msg.obj;
                cancelCustomProgressDialog();
                // A reply without data leaves the current list and adapter in place.
                if (entry != null && entry.getData() != null) {
                    mData = entry.getData();
                    initRec();
                }
                break;
        }
    }


    /**
     * Binds one order item per row, and routes clicks on the right button to the listener set
     * through setOnItemClickListener.
     */
    class GoodsEvAdapter extends RecyclerView.Adapter<GoodsEvAdapter.ViewHolder> {

        private OnMallEvaClickLinstener mOnItemClickListener = null;

        private List<GoodsEvListEntry.DataBean> mDataBeans;
        private Context mContext;

        public GoodsEvAdapter(Context context, List<GoodsEvListEntry.DataBean> mBeans) {
            if (mBeans == null) mBeans = new ArrayList<>();
            this.mContext = context;
            this.mDataBeans = mBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_eva, parent, false);
            return new ViewHolder(rootView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GoodsEvListEntry.DataBean bean = mDataBeans.get(position);
            GlideImage.getInstance().loadImage(mContext, bean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(bean.getBrand() + " | " + bean.getName());
            // Builds the price line as HTML: with price 12.5 and num 2 it reads ¥12.5 in orange,
            // then × 2 in grey.
            String price = "<font color='#F06600'>¥" + bean.getPrice() + "</font>"
                    + "<font color='#888888'> ×</font>" + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price.setText(Html.fromHtml(price));
            holder.tv_goods_spec.setText("规格: " + bean.getSpecModel());
            // The bean is stored on the button so that the click handler reads the item back from
            // the view.
            holder.btn_order_right.setTag(mDataBeans.get(position));
            // A non-empty commentId means the item is already reviewed, so the button turns grey
            // and takes no clicks; otherwise it shows the orange call to review.
            if (mDataBeans.get(position).getCommentId() != null && !mDataBeans.get(position).getCommentId().isEmpty()) {
                holder.btn_order_right.setText("已评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setTextColor(Color.parseColor("#666666"));
                // a recycled holder may still carry the listener of an unevaluated item
                holder.btn_order_right.setOnClickListener(null);
            } else {
                holder.btn_order_right.setText("去评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                holder.btn_order_right.setTextColor(Color.parseColor("#FF5A00"));
                holder.btn_order_right.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        // position is the one captured at bind time, and the bean comes from the
                        // tag set above.
                        mOnItemClickListener.onItemBtnRightClick(view, (GoodsEvListEntry.DataBean) view.getTag(), position);
                    }
                });
            }

        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Can be set after setAdapter, because the listener is read only when a click happens.
         */
        public void setOnItemClickListener(OnMallEvaClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price;
            TextView btn_order_right;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                goods_image = itemView.findViewById(R.id.goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
            }
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so that the destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the list on the matching event; no progress dialog is shown for this request, but
     * its reply still calls the dialog close.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        if (event.getStrSkip() != null && "Evaluation".equals(event.getStrSkip())) {
            HttpParameterUtil.getInstance().requestMallOrderEvaluation(mHandler, mId);
        }
    }

    /**
     * The three keyboard hooks pass this activity and the given view to KeyboardUtils.
     */
    @Override
    public void showKeyboard(View focusView) {
        KeyboardUtils.showKeyboard(this, focusView);
    }

    @Override
    public void hideKeyboard(View focusView) {
        KeyboardUtils.hideKeyboard(this, focusView);
    }

    @Override
    public void toggleSoftInput(View focusView) {
        KeyboardUtils.toggleSoftInput(this, focusView);
    }
}
