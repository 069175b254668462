/*
 * Lists the user's credit score changes, one row per record, each with an icon, a name, a time and
 * a signed score. The header shows the current score passed in by the credit screen as a
 * "creditScore" string extra. initData requests the record list with mHandler, and handleMsg turns
 * a success reply into a list adapter or shows a failure toast. Tapping a row routes by its credit
 * type to the screen where that kind of credit is earned.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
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
import com.fendeza.ddyj.databinding.ActivityCreditInfoBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.CreditInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class CreditInfoActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding, which every other view access depends on.
     */
    private ActivityCreditInfoBinding binding;

    /**
     * Only the two toolbar back controls are wired, and both close the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCreditInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("信用分明细");
        // The extra is already a string, e.g. "85.5". When it is missing, string concatenation
        // prints "null" after the label.
        String creditScore = getIntent().getStringExtra("creditScore");
        binding.creditFraction.setText("当前信用分: "+creditScore);
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // One request per creation; the reply arrives in handleMsg.
        HttpParameterUtil.getInstance().requestCreditUserLogList(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {
        // A success reply carries a CreditInfoBean in msg.obj, and a failure reply carries a
        // String message.
        switch (msg.what) {
            case 462: //成功
                CreditInfoBean mCreditInfoBean = (CreditInfoBean) msg.obj;
                // Replies without a data object are ignored, leaving the list as it was.
                if (mCreditInfoBean != null && mCreditInfoBean.getData() != null) {
                    showCreditInfoList(mCreditInfoBean);
                }
                break;
            case -462://失败
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    /**
     * Sets up a vertical list with 2-unit dividers in the line colour, then attaches a new adapter
     * over the records.
     */
    private void showCreditInfoList(CreditInfoBean mCreditInfoBean) {
        List<CreditInfoBean.DataBean.ListBean> list = mCreditInfoBean.getData().getList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2,  getResources().getColor(R.color.bg_line)));

        CreditInfoListAdapter mCreditInfoListAdapter = new CreditInfoListAdapter(list);
        binding.recyclerView.setAdapter(mCreditInfoListAdapter);
    }

    /**
     * Binds one credit record per row and routes taps the same way as the task list on the credit
     * screen.
     */
    class CreditInfoListAdapter extends RecyclerView.Adapter<CreditInfoListAdapter.ViewHolder> {
        private List<CreditInfoBean.DataBean.ListBean> items;

        public CreditInfoListAdapter(List<CreditInfoBean.DataBean.ListBean> list) {
            // A null record list becomes an empty one, so the adapter shows no rows instead of
            // failing.
            items = list == null ? new ArrayList<>() : list;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            GlideImage.getInstance().loadImage(CreditInfoActivity.this, items.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.icon);
            holder.titleView.setText(items.get(position).getCreditTypeName());
            holder.dateView.setText(items.get(position).getUpdateTime());
            // Zero and gains get a "+" prefix and one colour, while losses keep the minus sign
            // from the double and get the other colour. For example, 5.0 shows "+5.0", 0.0 shows
            // "+0.0" and -3.0 shows "-3.0".
            double getScore = items.get(position).getCreditScore();
            if(getScore >= 0){
                holder.scoreView.setText("+" + getScore);
                holder.scoreView.setTextColor(Color.parseColor("#27B2CF"));
            }else{
                holder.scoreView.setText("" + getScore);
                holder.scoreView.setTextColor(Color.parseColor("#F06600"));
            }

            // Captured per bind so a recycled row routes by the record it currently shows.
            final String creditType = items.get(position).getCreditType();

            holder.itemView.setOnClickListener(v -> handleItemClick(creditType, v));
        }

        /**
         * The type string must match exactly; any type not listed does nothing. "onlineNum" only
         * shows a toast.
         */
        private void handleItemClick(String creditType, View v) {
            switch (creditType) {
                case "realName"://实名认证
                    Intent intentUser = new Intent(CreditInfoActivity.this, RealNameActivity.class);
                    startActivity(intentUser);
                    break;
                case "certificate": // 证书信息
                    Intent intentScore = new Intent(CreditInfoActivity.this, MyScoresActivity.class);
                    startActivity(intentScore);
                    break;
                case "perfectCard": // 完成名片信息
                    Intent perfectCardIntent = new Intent(CreditInfoActivity.this, NewHomePageActivity.class);
                    perfectCardIntent.putExtra("type", "perfectCard");
                    startActivity(perfectCardIntent);
                    break;
                case "recommend": // 推荐好友交易
                    Intent intentRecommend = new Intent(CreditInfoActivity.this, RecommendedActivity.class);
                    startActivity(intentRecommend);
                    break;
                case "comment" : // 评论
                    Intent intentComment = new Intent(CreditInfoActivity.this, NewHomePageActivity.class);
                    intentComment.putExtra("type", "comment");
                    startActivity(intentComment);
                    break;
                case "pledgeMoney": // 保证金
                    Intent intentMargin = new Intent(CreditInfoActivity.this, MarginActivity.class);
                    startActivity(intentMargin);
                    break;
                case "onlineNum" : //在线时长
                    ToastUtils.showThrottledToast("您已完成~");
                    break;
                case "seniorMember":
                    Intent memberIntent = new Intent(CreditInfoActivity.this, MemberUpgradeActivity.class);
                    startActivity(memberIntent);
                    break;
            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_credit_info, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The constructor already replaces null with an empty list, so this returns the record
            // count.
            return items != null ? items.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView icon;
            TextView titleView;
            TextView dateView;
            TextView scoreView;

            /**
             * Looks up the four row views once, so each bind only fills them in.
             */
            public ViewHolder(@NonNull final View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.image);
                titleView = itemView.findViewById(R.id.tv_title);
                dateView = itemView.findViewById(R.id.tv_date);
                scoreView = itemView.findViewById(R.id.tv_num);
            }

        }
    }

    /**
     * The keyboard overrides delegate to KeyboardUtils with this activity.
     */
    @Override
    public void showKeyboard(View et) {
        KeyboardUtils.showKeyboard(this, et);
    }

    @Override
    public void toggleSoftInput(View et) {
        KeyboardUtils.toggleSoftInput(this, et);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

}
