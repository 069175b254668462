/*
 * Lists promotional activities fetched from the server and opens a different screen for each
 * activity type. initView shows a progress dialog and requests the list through HttpParameterUtil,
 * passing mHandler. The reply comes back to handleMsg as message code 279 with the entry, or -279
 * with an error text. On success, initRecy builds the RecyclerView with a fresh adapter and wires
 * item clicks to onActivityItemClick, which chooses the destination from the item's type string.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ActivityListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityDdyjBinding;
import com.fendeza.ddyj.model.DingDingActivityEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.analytics.MobclickAgent;

import app.util.KeyboardUtils;

import java.util.HashMap;
import java.util.List;

public class DingDingActivity extends BaseActivity {

    private ActivityDdyjBinding binding;
    /**
     * This stays null until a successful reply with non-null data arrives.
     */
    private List<DingDingActivityEntry.DataBean> activityList;

    /**
     * getType must not return null, because a switch on a null String throws. Unknown types are
     * ignored.
     */
    private void onActivityItemClick(View v, DingDingActivityEntry.DataBean dataBean) {
        switch (dataBean.getType()) {
            case "sectionRedpack":
                startActivity(new Intent(mContext, ShareActivity.class));
                break;
            case "mallRebate":
                startActivity(new Intent(mContext, InviteFriendsActivity.class));
                break;
            case "fixedRedpack":
                startActivity(new Intent(mContext, BillingRewardsActivity.class));
                break;
            case "majorOrderReward":
                // majorOrderReward and rechargeGiveAway both pass activeUrl, but they open two
                // different web activities.
                Intent intent4 = new Intent(mContext, H5WebViewActivity.class);
                intent4.putExtra("activeUrl", dataBean.getActiveUrl());
                startActivity(intent4);
                break;
            case "recommendMajor":
                Intent intent = new Intent(mContext, NewShareActivity.class);
                // Only recommendMajor passes the item's id; the other screens are opened without
                // item data.
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
                break;
            case "superRecommend":
                startActivity(new Intent(this,PersonalAgentActivity.class));
                break;
            case "recommendedPrize":
                startActivity(new Intent(mContext, RecommendedActivity.class));
                break;
            case "rechargeGiveAway":
                Intent intent2 = new Intent(mContext, WebH5Activity.class);
                intent2.putExtra("activeUrl", dataBean.getActiveUrl());
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Each call builds a new adapter around the current activityList instead of updating an
     * existing one.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ActivityListAdapter activityListAdapter = new ActivityListAdapter(mContext, activityList);
        binding.recyclerView.setAdapter(activityListAdapter);
        activityListAdapter.setOnItemClickListener(this::onActivityItemClick);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Code 279 means success, and msg.obj holds the parsed DingDingActivityEntry.
            case 279:
                cancelCustomProgressDialog();
                DingDingActivityEntry dingDingActivityEntry = (DingDingActivityEntry) msg.obj;
                // If the entry or its data is null, the dialog is still dismissed but no list is
                // built, so the RecyclerView keeps no adapter.
                if (dingDingActivityEntry != null) {
                    if (dingDingActivityEntry.getData() != null) {
                        activityList = dingDingActivityEntry.getData();
                        initRecy();
                    }
                }
                break;
            // Code -279 means failure, and msg.obj holds the error text that is shown in the
            // toast.
            case -279:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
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
        binding.toolbar.tvTitleCenterName.setText("活动");
        //请求接口
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestActivityList(mHandler);
        //友盟统计
        HashMap<String,Object> map = new HashMap<>();
        map.put("activity","活动列表页面");
        MobclickAgent.onEventObject(this, "activity", map);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Every other method dereferences binding, which stays null until this has run.
        binding = ActivityDdyjBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * Both back controls only finish the activity.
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
}
