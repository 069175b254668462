/*
 * Shows a full-screen list of coupons for one product and lets the user claim them. initView reads
 * the product identifiers from the Intent extras, shows a loading dialog and requests the usable
 * list. Replies arrive as Messages on MyHandler, which passes them to handleMsg. Code 364 carries
 * a CouponEntry that setData renders through CouponAdapter, and code 365 requests the list again.
 * Each row's receive button sends a claim request whose reply also goes to mHandler.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.databinding.ActivityCouponBinding;
import com.fendeza.ddyj.mall.categories.model.CouponEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog2;

/**
 * 优惠券
 */
public class DialogCouponActivity extends AppCompatActivity {

    private ActivityCouponBinding binding;

    /**
     * Created at field initialisation, so it binds to the Looper of the thread that builds the
     * activity. It is passed to every HttpParameterUtil request as the reply target.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Request parameters copied from the Intent extras in initView. Each one is null when its
     * extra is absent.
     */
    private String mId;
    private String mProductSkuId;
    private String mCategoryId;
    private String mPrice;

    private void handleMsg(Message msg) {
        switch (msg.what) {
            case 364: {
                // obj is cast without a type check, so a 364 message must carry a CouponEntry or
                // null.
                CouponEntry couponEntry = (CouponEntry) msg.obj;
                LoadingDialog2.dismiss();
                // A null entry or null data leaves the current list untouched, and the loading
                // dialog has already been dismissed.
                if (couponEntry != null && couponEntry.getData() != null) {
                    setData(couponEntry);
                }
            }
            break;
            case 365: {
                LoadingDialog2.dismiss();

                // Unlike the first request in initView, this one passes mPrice instead of an empty
                // string as the price argument.
                HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler,mId,mProductSkuId,mCategoryId,mPrice,"");

            }
            break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        // Runs after setContentView and stretches the window to fill the screen in both
        // directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        initView();
    }

    private void initView() {
        binding.image.setOnClickListener(this::onViewClicked);
        binding.footer.setOnClickListener(this::onViewClicked);

        ImmersionBar.with(this).
                statusBarDarkFont(true).
                statusBarColor(R.color.transparent)
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();

        mId = getIntent().getStringExtra("id");
        mProductSkuId = getIntent().getStringExtra("ProductSkuId");
        mCategoryId = getIntent().getStringExtra("CategoryId");
        mPrice = getIntent().getStringExtra("Price");
        LoadingDialog2.show(this, 4);
        // The price argument is empty here. The list is fetched with mPrice only after a 365
        // message arrives.
        HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler,mId,mProductSkuId,mCategoryId,"","");
    }

    private void setData(CouponEntry couponEntry) {
        List<CouponEntry.DataBean.ListBean> list = couponEntry.getData().getList();
        // An empty list hides the RecyclerView and shows container in its place. A non-empty list
        // does the reverse.
        if (list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        }
        // A new layout manager and adapter are built on every call, so each reply replaces the
        // whole list instead of appending to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        CouponAdapter couponAdapter = new CouponAdapter(this, list);
        binding.recyclerView.setAdapter(couponAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued replies so handleMsg does not touch the views of a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The close image and the footer close the screen.
        if (id == R.id.image || id == R.id.footer) {
            finish();
        }
    }

    class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
        private Context mContext;

        public List<CouponEntry.DataBean.ListBean> mDataBeans;

        public CouponAdapter(Context mContext, List<CouponEntry.DataBean.ListBean> list) {
            // A null list is replaced by an empty one, so getItemCount returns 0 and does not
            // fail.
            List<CouponEntry.DataBean.ListBean> dataBeans = list;
            if (list == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = mContext;
            this.mDataBeans = dataBeans;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tv_goods_coupon.setText(mDataBeans.get(position).getName());
            holder.tv_coupon_type.setText(mDataBeans.get(position).getUseScope());
            holder.tv_money.setText("¥" + mDataBeans.get(position).getMoney());
            holder.tv_money2.setText("满" + mDataBeans.get(position).getFullMoney() + "元可用");
            String startTime = mDataBeans.get(position).getStartTime();// starts with yyyy-MM-dd
            String endTime = mDataBeans.get(position).getEndTime();

            // For a value shaped as yyyy-MM-dd, characters 5 and 6 are the month and 8 and 9 the
            // day. A time shorter than ten characters throws StringIndexOutOfBoundsException here.
            String substring1 = startTime.substring(5, 7);
            String substring2 = startTime.substring(8, 10);

            String substring3 = endTime.substring(8, 10);
            String substring4 = endTime.substring(5, 7);

            // Prints start month and day, then end month and day. Note that substring4 holds the
            // end month and substring3 the end day.
            holder.tv_date.setText(substring1 + "月" + substring2 + "日-" + substring4 + "月" + substring3 + "日有效");

            // Only the exact string "0" shows the receive button. Any other value, null included,
            // shows iv_ylq instead.
            if("0".equals(mDataBeans.get(position).getReceiveStatus())){
                holder.btn_receive.setVisibility(View.VISIBLE);
                holder.iv_ylq.setVisibility(View.GONE);
            }else{
                holder.btn_receive.setVisibility(View.GONE);
                holder.iv_ylq.setVisibility(View.VISIBLE);
            }
            holder.btn_receive.setTag(mDataBeans.get(position));
            // position is captured at bind time, so the click claims whatever bean sits at that
            // index in mDataBeans when it is tapped.
            holder.btn_receive.setOnClickListener(view -> {
                LoadingDialog2.show(mContext, 4);
                // The loading dialog shown here is dismissed only when handleMsg receives code 364
                // or 365.
                HttpParameterUtil.getInstance().requestMallReceiveCoupon(mHandler,mDataBeans.get(position).getId());
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_yhq_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_money;
            TextView tv_money2;
            TextView tv_goods_coupon;
            TextView tv_coupon_type;
            TextView tv_date;
            Button btn_receive;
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

    private static class MyHandler extends Handler {
        /**
         * Holds the activity weakly so queued messages do not keep it from being collected. A
         * message that arrives after the activity is gone is dropped.
         */
        private WeakReference<DialogCouponActivity> mImpl;

        MyHandler(DialogCouponActivity impl) {
            mImpl = new WeakReference<>(impl);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (null != mImpl.get()) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

}
