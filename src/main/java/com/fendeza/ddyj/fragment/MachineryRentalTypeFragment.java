/*
 * Shows work types as segment tabs and lists the items that belong to the selected type. initView
 * requests the top-level types, and their reply builds the tab titles, installs the tab listener
 * and loads the first tab's list. Each later tab pick loads that tab's list. Every list reply
 * replaces the rows entirely, and no progress dialog is used, so replies only update views or show
 * an error toast.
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
import com.fendeza.ddyj.databinding.FragmentMachineryTypeBinding;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class MachineryRentalTypeFragment extends BaseFragment {
    private FragmentMachineryTypeBinding binding;
    /**
     * Index of the selected tab, 0 until the user picks one; it is read when the type reply
     * arrives.
     */
    private int type = 0;
    private ConstrEntrry mEntrry;
    private List<ConstrEntrry.DataBean> mMDataBeans = new ArrayList<>();
    private String[] mMTitles;
    private String mId;
    private String mId1;

    /**
     * Builds a new adapter over the latest reply's list, so earlier rows are dropped rather than
     * merged.
     */
    private void initListView() {
        WorkListAdapter workAdapter = new WorkListAdapter(mContext, mMDataBeans);
        binding.listView.setAdapter(workAdapter);
    }

    private void initTab() {
        binding.segmentTabLayout.setTabData(mMTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                type = position;
                // The tab position is both an index into mMTitles and into mEntrry's data, which
                // setData keeps parallel. Every position triggers a request.
                if ("0".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "3");
                } else if ("1".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "3");
                } else {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "3");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Titles keep the order of the data, so tab i maps to data entry i: data [A, B] gives titles
     * {A, B}, and picking tab 1 sends B's id.
     */
    private void setData(ConstrEntrry entrry) {
        List<ConstrEntrry.DataBean> data = entrry.getData();
        mMTitles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mMTitles[i] = data.get(i).getName();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 143:
                ConstrEntrry entry = (ConstrEntrry) msg.obj;
                // An empty reply returns before mEntrry is touched, so no tabs are built. A null
                // reply passes this check, sets mEntrry to null and stops at the next check.
                if (entry != null && entry.getData().isEmpty()) return;
                mEntrry = entry;
                if (mEntrry == null) return;
                setData(mEntrry);
                initTab();
                // Type stays 0 unless a tab was picked before this reply arrived; in that case the
                // first tab is not loaded here. Every non-empty 143 reply sets the tab data and
                // listener again.
                if ("0".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[0]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(0).getId(), "3");
                }
                break;
            case 165:
                ConstrEntrry entry2 = (ConstrEntrry) msg.obj;
                if (entry2 != null) {
                    // The field is replaced rather than filled, and initListView hands the new
                    // list to a new adapter.
                    mMDataBeans = entry2.getData();
                    initListView();
                }
                break;
            case -143:
                // Only the failure of the type request is toasted here; list requests have no
                // failure case in this switch.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "3");
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>在播报需求的时候会在备注里注明; 如还有不足的工种可以<font color='#F06600'>意见反馈</font>里面提交，我们会根据情况尽量完善。"));
    }

    /**
     * Returns a new instance on each call, with no arguments bundle.
     */
    public static MachineryRentalTypeFragment getInstance() {
        return new MachineryRentalTypeFragment();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the binding for the other methods and returns it to the base class.
        return binding = FragmentMachineryTypeBinding.inflate(inflater, container, false);
    }
}
