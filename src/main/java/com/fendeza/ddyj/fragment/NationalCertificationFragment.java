/*
 * Lists the user's national certifications. When the view is set up, a pull-to-refresh starts,
 * which calls requestCreditTypeList with "country"; the reply arrives in handleMsg as message 209
 * or -209. A 209 reply replaces the list, builds a new adapter and swaps between the list and the
 * empty-state view. Tapping an item opens UploadCertificateActivity with that item's id.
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

import com.fendeza.ddyj.activity.UploadCertificateActivity;
import com.fendeza.ddyj.adapter.MyCertificationAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentNationalCertificationBinding;
import com.fendeza.ddyj.model.MyCertificationEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家认证
 */
public class NationalCertificationFragment extends BaseFragment {
    private FragmentNationalCertificationBinding binding;
    public static NationalCertificationFragment getInstance() {
        NationalCertificationFragment fragment = new NationalCertificationFragment();
        return fragment;
    }

    /**
     * Replaced by each 209 reply, so initRec has to build a new adapter for it.
     */
    private List<MyCertificationEntry.DataBean> mDataBeans = new ArrayList<>();

    /**
     * Rebuilt on every successful reply, and the item click listener is attached to each new
     * adapter.
     */
    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        MyCertificationAdapter adapter = new MyCertificationAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((v, bean)->{
            Intent intent = new Intent(mContext, UploadCertificateActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 209: //我的认证成功
                MyCertificationEntry entry = (MyCertificationEntry) msg.obj;
                binding.refreshLayout.finishRefresh();
                if (entry != null) {
                    // A reply with null data counts as an empty list, so the empty-state view is
                    // shown.
                    mDataBeans = entry.getData() != null ? entry.getData() : new ArrayList<>();
                    initRec();
                    if (mDataBeans.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.noDataLayout.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case -209: //我的认证失败
                // On failure the refresh header is closed, the old list is kept and the error is
                // shown as a short toast.
                binding.refreshLayout.finishRefresh();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentNationalCertificationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // "country" picks the national certification type. The answer arrives as message 209
            // or -209.
            HttpParameterUtil.getInstance().requestCreditTypeList(mMyHandler, "country");
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts the first load through the refresh listener set in initData.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {

    }
}
