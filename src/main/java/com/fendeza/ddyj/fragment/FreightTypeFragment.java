/*
 * Shows work categories as segment tabs and the work types of the selected category as a list.
 * initView asks for the categories. The 143 reply stores them in mEntrry, copies their names into
 * mMTitles and builds the tabs, then loads the first tab's types while type is still 0. Each tab
 * selection requests the types of one category, and the 165 reply replaces mMDataBeans and sets a
 * new list adapter.
 */
package com.fendeza.ddyj.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.WorkListAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentFreTypeBinding;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class FreightTypeFragment extends BaseFragment {
    private FragmentFreTypeBinding binding;
    /**
     * Index of the selected tab; it starts at 0 so that the first 143 reply loads the first
     * category.
     */
    private int type = 0;
    private ConstrEntrry mEntrry;
    private String mId;
    private String mId1;
    private String[] mMTitles;
    private List<ConstrEntrry.DataBean> mMDataBeans = new ArrayList<>();

    private void initListView() {
        WorkListAdapter adapter = new WorkListAdapter(mContext, mMDataBeans);
        binding.listView.setAdapter(adapter);

    }

    private void initTab() {
        binding.segmentTabLayout.setTabData(mMTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes both mMTitles and mEntrry's data, which setData keeps
                // in the same order. Every position sends a request.
                type = position;
                // All three branches act alike; for example, selecting tab 2 shows mMTitles[2] and
                // requests the types of mEntrry's third category.
                if ("0".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "4");
                } else if ("1".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "4");
                } else {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "4");
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Copies the category names into mMTitles in list order, so tab position i matches data index
     * i; for example, three categories give three titles.
     */
    private void setData(ConstrEntrry entry) {
        List<ConstrEntrry.DataBean> data = entry.getData();
        mMTitles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mMTitles[i] = data.get(i).getName();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // error message from the request
            case -143:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 143:
                ConstrEntrry entry = (ConstrEntrry) msg.obj;
                mEntrry = entry;
                // A null or empty reply returns before setData, leaving any earlier tabs in place
                // while mEntrry is already replaced.
                if (entry == null || entry.getData().isEmpty()) return;
                setData(entry);
                initTab();
                // If another tab was chosen before a later 143 reply, the tabs are rebuilt but no
                // type list is requested.
                if ("0".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[0]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(0).getId(), "4");
                }
                break;
            case 165:
                entry = (ConstrEntrry) msg.obj;
                if (entry != null) {
                    // The list adapter is recreated over the new data rather than updated in
                    // place.
                    mMDataBeans = entry.getData();
                    initListView();
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts the chain; its 143 reply builds the tabs.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "4");
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>在播报需求的时候会在备注里注明; 如还有不足的工种可以<font color='#F06600'>意见反馈</font>里面提交，我们会根据情况尽量完善。"));

    }

    public static FreightTypeFragment getInstance() {
        FreightTypeFragment fragment = new FreightTypeFragment();
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFreTypeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
