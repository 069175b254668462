/*
 * Shows the user's certification entries in a pull-to-refresh list and opens the upload screen for
 * a tapped entry. The only request is sent from the refresh listener set in initData, so the
 * autoRefresh started in initView loads its data through that listener. The reply arrives in
 * handleMsg: code 211 carries the entries and -211 carries an error text. Each successful reply
 * builds a new layout manager and adapter in initRec instead of updating an existing adapter.
 */
package com.fendeza.ddyj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.activity.UploadCertificateActivity;
import com.fendeza.ddyj.adapter.MyCertificationAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMarketCertificationBinding;
import com.fendeza.ddyj.model.MyCertificationEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketCertificationFragment extends BaseFragment {
    private FragmentMarketCertificationBinding binding;
    private List<MyCertificationEntry.DataBean> mDataBeans = new ArrayList<>();

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 211:
                MyCertificationEntry obj = (MyCertificationEntry) msg.obj;
                // The refresh animation is ended even when the reply object is null.
                binding.refreshLayout.finishRefresh();
                if (obj != null) {
                    // Null data becomes an empty list, so the size check and the adapter never see
                    // null.
                    mDataBeans = obj.getData() != null ? obj.getData() : new ArrayList<>();
                    // The adapter is rebuilt on every reply, so the list always shows exactly the
                    // latest entries.
                    initRec();

                    if (mDataBeans.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.contentNoData.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case -211:
                // A failure ends the animation and shows the message; the list keeps its previous
                // contents.
                binding.refreshLayout.finishRefresh();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        MyCertificationAdapter adapter = new MyCertificationAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(adapter);
        // Tapping an entry opens UploadCertificateActivity with that entry's id passed as the "id"
        // extra.
        adapter.setListener((v, dataBean) -> {
            Intent intent = new Intent(mContext, UploadCertificateActivity.class);
            intent.putExtra("id", dataBean.getId());
            startActivity(intent);
        });
    }

    public static MarketCertificationFragment getInstance() {
        return new MarketCertificationFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMarketCertificationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        // Each pull, including the one started by autoRefresh, requests the whole list again; this
        // fragment does no paging.
        binding.refreshLayout.setOnRefreshListener(refreshLayout ->
                HttpParameterUtil.getInstance().requestCreditTypeList3(mMyHandler, "market"));
    }
}
