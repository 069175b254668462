/*
 * Shows the worker's wage summary and withdrawal application list, and sends taps to the detail,
 * description, withdrawal and customer-service screens. initView sets up the header views, shows a
 * progress dialog and sends two requests through HttpParameterUtil with mHandler. The replies
 * arrive in handleMsg, which passes a MyWagesBean to setData and a NeedsListBean to initRec2.
 * setData stores the withdrawable amount and the apply date in fields that the withdraw button
 * reads at tap time, so a tap before the reply sends the defaults. createViewBinding must set
 * binding before initHeadView and initListener read binding.toolbar.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CustomerServiceActivity;
import com.fendeza.ddyj.activity.WithdrawListActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyWagesBinding;
import com.fendeza.ddyj.model.NeedsListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.MyWagesAdapter;
import com.fendeza.ddyj.orderTransaction.bean.MyWagesBean;
import com.google.android.material.button.MaterialButton;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 我的工钱
 */
public class MyWagesActivity extends BaseActivity {

    /**
     * Tip banner that holds mTv_creditScoreTip; setData shows it only when the apply date is
     * non-empty, and the close icon hides it again.
     */
    private RelativeLayout mContents_sy;
    private ImageView mIv_close_tips;
    private TextView mTv_creditScoreTip;
    private TextView mTv_total_money;
    private TextView mTv_cashing_money;
    private TextView mTv_waiting_money;
    private TextView mTv_cashTotalMoney;
    private List<NeedsListBean.DataBean.ListBean> mAccount = new ArrayList<>();
    /**
     * Withdrawable amount from the latest MyWagesBean; it stays 0.0 until setData runs, so an
     * early tap on the withdraw button passes "0.0".
     */
    private double mAbleCashMoney;
    /**
     * Apply date text from the latest MyWagesBean, also passed to WithdrawListActivity; it is null
     * until setData runs.
     */
    private String mCashApplyDate;
    private ActivityMyWagesBinding binding;
    /**
     * Empty-state view toggled by initRec2; initHeadView looks it up, so initHeadView must run
     * before any list reply is handled.
     */
    RelativeLayout content_noData;

    /**
     * Finds the header views by id and attaches their click handlers; the money TextViews go into
     * fields because setData fills them after the network reply.
     */
    private void initHeadView() {
        TextView tv_tips = findViewById(R.id.tv_tips);
        TextView tv_wages_tips = findViewById(R.id.tv_wages_tips);
        mTv_total_money = findViewById(R.id.tv_total_money);
        mTv_cashing_money = findViewById(R.id.tv_cashing_money);
        mTv_waiting_money = findViewById(R.id.tv_waiting_money);
        mTv_cashTotalMoney = findViewById(R.id.tv_cashTotalMoney);
        LinearLayout content_cashing = findViewById(R.id.content_cashing);
        LinearLayout content_waiting = findViewById(R.id.content_waiting);
        content_noData = findViewById(R.id.content_noData);
        TextView tv_drz = findViewById(R.id.tv_drz);
        TextView tv_jl = findViewById(R.id.tv_jl);
        mContents_sy = findViewById(R.id.contents_sy);
        mTv_creditScoreTip = findViewById(R.id.tv_creditScoreTip);
        mIv_close_tips = findViewById(R.id.iv_close_tips);
        MaterialButton btnWithdraw=findViewById(R.id.btn_withdraw);
        tv_wages_tips.setOnClickListener(view -> {
            Intent intent = new Intent(MyWagesActivity.this, WagesDescriptionActivity.class);
            startActivity(intent);
        });
        content_waiting.setOnClickListener(view -> {
            Intent intent = new Intent(MyWagesActivity.this, WaitAccountActivity.class);
            startActivity(intent);
        });
        // content_cashing and tv_jl open the same NeedsAccountActivity and differ only in the
        // "type" extra ("1" here, "2" below).
        content_cashing.setOnClickListener(view -> {
            Intent intent = new Intent(MyWagesActivity.this, NeedsAccountActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        btnWithdraw.setOnClickListener(view -> {
            Intent intent = new Intent(MyWagesActivity.this, WithdrawListActivity.class);
            // The amount is sent as a String, so 12.5 becomes "12.5"; it is read at tap time and
            // reflects the latest setData.
            intent.putExtra("ableCashMoney",  mAbleCashMoney + "");
            intent.putExtra("cashApplyDate",  mCashApplyDate);
            startActivity(intent);
        });
        tv_jl.setOnClickListener(view -> {
            Intent intent = new Intent(MyWagesActivity.this, NeedsAccountActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        // Hides the tip banner for now only; a later setData call with a non-empty date shows it
        // again.
        mIv_close_tips.setOnClickListener(view -> mContents_sy.setVisibility(View.GONE));
        binding.toolbar.tvTitleRightName.setOnClickListener(view -> {
            Intent intent = new Intent(MyWagesActivity.this, CustomerServiceActivity.class);
            startActivity(intent);
        });
    }

    /*
    提现申请列表
     */
    private void initRec2(NeedsListBean needsListBean) {
        // Relies on handleMsg having checked getData() for null; an empty list shows
        // content_noData but still installs an empty adapter.
        List<NeedsListBean.DataBean.ListBean> list = needsListBean.getData().getList();
        if (list.size() == 0) {
            content_noData.setVisibility(View.VISIBLE);
        } else {
            content_noData.setVisibility(View.GONE);
        }
        // Each call sets a new layout manager and adapter, replacing any list shown before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.accountRecyclerView.setLayoutManager(layoutManager);
        MyWagesAdapter myWagesAdapter = new MyWagesAdapter(list);
        binding.accountRecyclerView.setAdapter(myWagesAdapter);
        // The lambda's second parameter, named position, is the clicked list entry; its fields are
        // copied into extras, with money turned into a String.
        myWagesAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(MyWagesActivity.this, NeedsDetailActivity.class);
            intent.putExtra("cashApplyId", position.getId());
            intent.putExtra("applySn", position.getApplySn());
            intent.putExtra("accountName", position.getAccountTypeName());
            intent.putExtra("account", position.getAccount());
            intent.putExtra("applyTime", position.getApplyTime());
            intent.putExtra("statusStr", position.getStatusStr());
            intent.putExtra("money", position.getMoney() + "");
            intent.putExtra("accountTime", position.getAccountTime());
            startActivity(intent);
        });
    }

    @SuppressLint("SetTextI18n")
    private void setData(MyWagesBean bean) {
        // Both values are cached before the text views are filled, so the withdraw button forwards
        // the same figures the screen shows.
        mAbleCashMoney = bean.getData().getAbleCashMoney();
        mCashApplyDate = bean.getData().getCashApplyDate();
        mTv_total_money.setText("" + CommonUtils2.formatDecimal(bean.getData().getTotalMoney()));
        // mTv_cashTotalMoney shows the able-to-cash amount, while mTv_cashing_money below shows
        // getCashTotalMoney.
        mTv_cashTotalMoney.setText("" + CommonUtils2.formatDecimal(bean.getData().getAbleCashMoney()));
        mTv_waiting_money.setText("" + CommonUtils2.formatDecimal(bean.getData().getWaitingAbleCashMoney()));
        mTv_cashing_money.setText("" + CommonUtils2.formatDecimal(bean.getData().getCashTotalMoney()));
        // A null or "" date hides the banner; any other text is shown as it is in
        // mTv_creditScoreTip.
        if ( bean.getData().getCashApplyDate()==null || TextUtils.isEmpty(bean.getData().getCashApplyDate())) {
            mContents_sy.setVisibility(View.GONE);
        } else {
            mContents_sy.setVisibility(View.VISIBLE);
            mTv_creditScoreTip.setText(bean.getData().getCashApplyDate());
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each message carries its payload in msg.obj, cast by msg.what; only 444 and -444 dismiss
        // the progress dialog opened in initView.
        switch (msg.what) {
            case 444:
                MyWagesBean myWagesBean = (MyWagesBean) msg.obj;
                cancelCustomProgressDialog();
                if (myWagesBean != null && myWagesBean.getData() != null) {
                    setData(myWagesBean);
                }
                break;
            case 467:
                NeedsListBean accountBean = (NeedsListBean) msg.obj;
                if (accountBean != null && accountBean.getData() != null) {
                    initRec2(accountBean);
                }
                break;
            // No break here: -444 dismisses the dialog and then falls through to show the String
            // in msg.obj as a throttled toast, which -465 does without touching the dialog.
            case -444:
                cancelCustomProgressDialog();
            case -465:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views must be bound before the requests below, because the replies write into the fields
        // that initHeadView sets.
        initHeadView();
        binding.toolbar.tvTitleCenterName.setText("我的工钱");
        binding.toolbar.tvTitleRightName.setText("我的客服");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsMoneySalary(mHandler);
        // The two replies are handled independently, and each fills only its own views.
        HttpParameterUtil.getInstance().requestMajorCashApplyList2(mHandler, 1);
    }


    /**
     * The back button and the back container both close the screen; any other id is ignored.
     */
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


    @Override
    protected ViewBinding createViewBinding() {
        // The binding is kept in a field because initHeadView, initRec2 and initListener reach
        // views through it.
        binding = ActivityMyWagesBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard helpers pass this activity and the view to KeyboardUtils.
     */
    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    /**
     * Loading starts in initView, so this lifecycle hook has nothing to do.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
