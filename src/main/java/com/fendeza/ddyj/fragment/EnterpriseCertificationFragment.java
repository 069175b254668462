/*
 * Lists enterprise certifications in a pull-to-refresh view and opens the upload screen for a
 * tapped entry. initView starts a refresh, and the refresh listener set in initData requests the
 * enterprise credit list. The 210 reply replaces mDataBeans and rebuilds the list, while -210 only
 * stops the refresh and shows a toast.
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

import com.fendeza.ddyj.activity.MyCertificatioActivity;
import com.fendeza.ddyj.activity.UploadCertificateActivity;
import com.fendeza.ddyj.adapter.MyCertificationAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentEnterpriseCertificationBinding;
import com.fendeza.ddyj.model.MyCertificationEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseCertificationFragment extends BaseFragment{
    private FragmentEnterpriseCertificationBinding binding;
    private MyCertificatioActivity activity;

    /**
     * Reassigned on each reply instead of being filled, which is why initRec makes a new adapter
     * every time.
     */
    private List<MyCertificationEntry.DataBean> mDataBeans = new ArrayList<>();

    private void initRec() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        MyCertificationAdapter adapter = new MyCertificationAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(adapter);
        //跳转到上传证书页面并传递id
        adapter.setListener((view, bean) -> {
            Intent intent = new Intent(mContext, UploadCertificateActivity.class);
            intent.putExtra("id",bean.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 210:
                MyCertificationEntry entry2 = (MyCertificationEntry) msg.obj;
                // The refresh indicator is stopped before the null check, so a null reply still
                // ends it.
                binding.refreshLayout.finishRefresh();
                if (entry2 == null) return;
                // A reply without data becomes an empty list, which then shows the no-data view.
                mDataBeans = entry2.getData() != null ? entry2.getData() : new ArrayList<>();
                initRec();
                if (mDataBeans.size()>0){
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataContent.setVisibility(View.GONE);
                }else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noDataContent.setVisibility(View.VISIBLE);
                }
                break;
            case -210:
                binding.refreshLayout.finishRefresh();
                ToastUtils.showToastWithDuration(mContext,Toast.LENGTH_SHORT,(String) msg.obj);
                break;
        }
    }

    public static EnterpriseCertificationFragment getInstance() {
        EnterpriseCertificationFragment defaultFragment = new EnterpriseCertificationFragment();
        return defaultFragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentEnterpriseCertificationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        // Each pull, including the one started by autoRefresh in initView, sends the request with
        // the type enterprise; replies come back as 210 or -210.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> HttpParameterUtil.getInstance().requestCreditTypeList2(mMyHandler, "enterprise"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.refreshLayout.autoRefresh();
    }


}
