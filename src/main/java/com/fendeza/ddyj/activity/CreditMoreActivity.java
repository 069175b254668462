/*
 * Shows every credit-score task group in a list that has a second, nested list inside each row.
 * initData sends the list request with mHandler. handleMsg gets the result back as message code
 * 461 on success or -461 on failure. On success, showCreditList hands the groups to
 * CreditTitleAdapter. Each group row then builds its own CreditAdapter for that group's task
 * entries. CreditAdapter picks the text, colour, background and click target of each entry's
 * status button from the entry's credit type and whether the user has already earned its credit.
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
import com.fendeza.ddyj.databinding.ActivityCreditMoreBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CreditMoreListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.view.MaxRecyclerView;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * Screen for the full task list. The binding is created in createViewBinding, and everything else
 * reads its views through that binding.
 */
public class CreditMoreActivity extends BaseActivity {
    /**
     * Assigned only in createViewBinding, so any code that touches views must run after that
     * method.
     */
    private ActivityCreditMoreBinding binding;

    /**
     * Builds a new layout manager and a new adapter on each call, so a repeated success message
     * replaces the whole list rather than appending to it.
     */
    private void showCreditList(CreditMoreListBean bean) {
        List<CreditMoreListBean.DataBean> list = bean.getData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        CreditTitleAdapter adapter = new CreditTitleAdapter(list);
        binding.recyclerView.setAdapter(adapter);
    }

    //给信用积分列表加适配器
    class CreditTitleAdapter extends RecyclerView.Adapter<CreditTitleAdapter.ViewHolder> {
        /**
         * Never null after the constructor, so binding and counting can index the list without a
         * null check.
         */
        private List<CreditMoreListBean.DataBean> items;

        public CreditTitleAdapter(List<CreditMoreListBean.DataBean> items) {
            // A null group list becomes an empty list, so the RecyclerView shows zero rows instead
            // of failing.
            this.items = items == null ? new ArrayList<>() : items;
        }

        /**
         * Binds one task group. It shows the group title and a "finished/total" counter, then
         * fills the row's nested list with that group's credit entries.
         */
        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //信用积分的任务类型名称
            holder.titleView.setText(items.get(position).getCreditTitle());
            //已完成数量/总数量
            holder.numView.setText("已完成" + items.get(position).getFinishNum() + "/" + items.get(position).getTotalNum());
            //取出信用积分列表
            List<CreditMoreListBean.DataBean.CreditSetListBean> list = items.get(position).getCreditSetList();

            //给信用积分列表设置线性布局
            LinearLayoutManager manager = new LinearLayoutManager(CreditMoreActivity.this);
            // The holder may be recycled from another group, so each bind gives it a fresh layout
            // manager and a fresh adapter built from this group's own entry list.
            holder.recyclerView.setLayoutManager(manager);
            //给信用积分添加适配器
            CreditAdapter adapter = new CreditAdapter(list);
            holder.recyclerView.setAdapter(adapter);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is passed only so the layout params of the row XML are applied.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_more_title, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return (items != null) ? items.size() : 0;
        }

        /**
         * Caches the row's title, counter and nested list views, so findViewById runs once per
         * inflated row and not on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleView, numView;
            MaxRecyclerView recyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title_name);
                numView = itemView.findViewById(R.id.tv_num);
                // This nested list lives inside an item of the outer RecyclerView.
                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }

    //给每个信用积分类型加适配器
    class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.ViewHolder> {
        /**
         * Entries of one task group; never null after the constructor.
         */
        private List<CreditMoreListBean.DataBean.CreditSetListBean> items;

        public CreditAdapter(List<CreditMoreListBean.DataBean.CreditSetListBean> items) {
            this.items = items == null ? new ArrayList<>() : items;
        }

        /**
         * Binds one credit entry. The image is loaded with the zhanweitu placeholder, and the
         * status button is styled by credit type.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //信用积分类型说明的图片
            GlideImage.getInstance().loadImage(CreditMoreActivity.this,
                    items.get(position).getImageUrl(),
                    R.mipmap.zhanweitu,
                    holder.imageView);
            //信用积分类型名称
            holder.nameView.setText(items.get(position).getCreditTypeName());
            //信用积分类型说明的内容
            holder.contentView.setText(items.get(position).getContent());

            //根据信用积分类型进行判断，然后根据信用积分判断按钮的状态和点击跳转
            holder.statusView.setOnClickListener(null);
            // The click listener is cleared just above because holders are reused between entries.
            // Without that, an "onlineNum" or "task" entry could keep a click target left over
            // from an earlier bind. A type that matches no case keeps only that cleared listener.
            switch (items.get(position).getCreditType()) {
                // Online-count entries always show as finished and have no click target.
                case "onlineNum":
                    holder.statusView.setText("已完成");
                    holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.statusView.setBackgroundResource(R.drawable.shape_credit_select_no);
                    break;
                case "task":
                    //task任务
                    holder.statusView.setText("敬请期待");
                    holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.statusView.setBackgroundResource(R.drawable.shape_credit_select_no);
                    break;
                // Finished means the user's credit score equals the entry's credit. For example,
                // "5" against "5" shows "已认证" in white on the select_no shape. Any other value
                // shows "去认证" in dark text on the select shape.
                case "realName":
                    //realName实名认证
                    if (items.get(position).getUserCreditScore().equals(items.get(position).getCredit())) {
                        holder.statusView.setText("已认证");
                        holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select_no);
                    } else {
                        holder.statusView.setText("去认证");
                        holder.statusView.setTextColor(Color.parseColor("#2F3540"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select);
                    }
                    // The listener is attached in both states, so even a finished entry still
                    // opens the real-name page.
                    holder.statusView.setOnClickListener(holder::openRealNamePage);
                    break;
                // This uses the same score-equals-credit test as realName; a tap opens the margin
                // page.
                case "pledgeMoney":
                    //pledgeMoney保证金
                    if (items.get(position).getUserCreditScore().equals(items.get(position).getCredit())) {
                        holder.statusView.setText("已交纳");
                        holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select_no);
                    } else {
                        holder.statusView.setText("去交纳");
                        holder.statusView.setTextColor(Color.parseColor("#2F3540"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select);
                    }
                    holder.statusView.setOnClickListener(holder::openMarginPage);
                    break;
                // This uses the same finished test; a tap opens MyScoresActivity to upload the
                // certificate.
                case "certificate":
                    //certificate资质证明
                    if (items.get(position).getUserCreditScore().equals(items.get(position).getCredit())) {
                        holder.statusView.setText("已上传");
                        holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select_no);
                    } else {
                        holder.statusView.setText("去上传");
                        holder.statusView.setTextColor(Color.parseColor("#2F3540"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select);
                    }
                    holder.statusView.setOnClickListener(holder::openMyScoresPage);
                    break;
                // This uses the same finished test; a tap opens the member upgrade page.
                case "seniorMember":
                    //seniorMember高会
                    if (items.get(position).getUserCreditScore().equals(items.get(position).getCredit())) {
                        holder.statusView.setText("已升级");
                        holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select_no);
                    } else {
                        holder.statusView.setText("去升级");
                        holder.statusView.setTextColor(Color.parseColor("#2F3540"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select);
                    }
                    holder.statusView.setOnClickListener(holder::openMemberUpgradePage);
                    break;
                // Recommend entries have no finished state, so they always show as actionable and
                // always open the recommend page.
                case "recommend":
                    //recommend推荐
                    holder.statusView.setText("去推荐");
                    holder.statusView.setTextColor(Color.parseColor("#2F3540"));
                    holder.statusView.setBackgroundResource(R.drawable.shape_credit_select);
                    holder.statusView.setOnClickListener(holder::openRecommendedPage);
                    break;
                case "perfectCard":
                    //perfectCard完善名片
                    if (items.get(position).getUserCreditScore().equals(items.get(position).getCredit())) {
                        holder.statusView.setText("已完善");
                        holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select_no);
                    } else {
                        holder.statusView.setText("去完善");
                        holder.statusView.setTextColor(Color.parseColor("#2F3540"));
                        holder.statusView.setBackgroundResource(R.drawable.shape_credit_select);
                    }
                    holder.statusView.setOnClickListener(holder::openPerfectCardPage);
                    break;
                // Comment entries are likewise always actionable; openCommentPage opens
                // NewHomePageActivity with type "comment".
                case "comment":
                    //comment评价，点击跳转到首页的评论
                    holder.statusView.setText("查看评价");
                    holder.statusView.setTextColor(Color.parseColor("#2F3540"));
                    holder.statusView.setBackgroundResource(R.drawable.shape_credit_select);
                    holder.statusView.setOnClickListener(holder::openCommentPage);
                    break;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_more, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return (items != null) ? items.size() : 0;
        }

        /**
         * The click handlers are methods of the holder that take a View, so they can be passed to
         * setOnClickListener as method references. They use the outer activity as the Intent
         * context.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView nameView, contentView, statusView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                nameView = itemView.findViewById(R.id.tv_name);
                contentView = itemView.findViewById(R.id.tv_content);
                statusView = itemView.findViewById(R.id.tv_status);
            }

            //查看评价
            private void openCommentPage(View view) {
                // openPerfectCardPage below uses the same NewHomePageActivity target; only the
                // "type" extra ("comment" or "perfectCard") tells the two apart.
                Intent intent = new Intent(CreditMoreActivity.this, NewHomePageActivity.class);
                intent.putExtra("type", "comment");
                startActivity(intent);
            }

            //完善名片
            private void openPerfectCardPage(View view) {
                Intent intent = new Intent(CreditMoreActivity.this, NewHomePageActivity.class);
                intent.putExtra("type", "perfectCard");
                startActivity(intent);
            }

            //推荐好友
            private void openRecommendedPage(View view) {
                Intent intent = new Intent(CreditMoreActivity.this, RecommendedActivity.class);
                startActivity(intent);
            }

            //直接升级为高会员
            private void openMemberUpgradePage(View view) {
                Intent intent = new Intent(CreditMoreActivity.this, MemberUpgradeActivity.class);
                startActivity(intent);
            }

            //提交证书
            private void openMyScoresPage(View view) {
                Intent intent = new Intent(CreditMoreActivity.this, MyScoresActivity.class);
                startActivity(intent);
            }

            //交纳保证金
            private void openMarginPage(View view) {
                Intent intent = new Intent(CreditMoreActivity.this, MarginActivity.class);
                startActivity(intent);
            }

            //实名认证
            private void openRealNamePage(View view) {
                Intent intent = new Intent(CreditMoreActivity.this, RealNameActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed for every message, whatever the result code, before the
        // code is checked.
        cancelCustomProgressDialog();
        //461：列表请求成功，-461：请求失败，obj为提示信息
        switch (msg.what) {
            case -461: {
                String obj = (String) msg.obj;
                // On failure, msg.obj holds the message text, shown through the throttled toast.
                ToastUtils.showThrottledToast(obj);
                return;
            }
            case 461: {
                CreditMoreListBean obj = (CreditMoreListBean) msg.obj;
                // A missing body or missing data list leaves the screen as it is instead of
                // building an empty adapter.
                if (obj == null || obj.getData() == null) return;
                showCreditList(obj);
                return;
            }
            default:
        }
    }

    @Override
    protected void initListener() {
        // The back button and the back content area share one handler, and both close the screen.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCreditMoreBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initData() {
        // The result comes back through mHandler as message 461 or -461, which handleMsg reads.
        HttpParameterUtil.getInstance().requestCreditMoreList(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This sets the title only; the list is filled later, when handleMsg gets the request
        // result.
        binding.toolbar.tvTitleCenterName.setText("全部任务");
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
