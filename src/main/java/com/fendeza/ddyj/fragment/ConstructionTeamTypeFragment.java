/*
 * Shows a segmented tab bar of work categories and, below it, the list of work types for the
 * selected category. initView requests the categories, and the 143 reply fills mMTitles through
 * setData and builds the tabs in initTab. While type is still 0, that reply also requests the
 * first category's work types. Choosing a tab requests that category's types by the id of the
 * matching entry. Each 165 reply replaces mMDataBeans and rebuilds the list adapter. mEntrry and
 * mMTitles are shared by the reply handler and the tab listener, and the tab listener is installed
 * only after a non-empty 143 reply.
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
import com.fendeza.ddyj.databinding.FragmentConstructionTypeBinding;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class ConstructionTeamTypeFragment extends BaseFragment{
    /**
     * Last category reply; its data list is indexed by tab position, in the same order as
     * mMTitles.
     */
    private ConstrEntrry mEntrry;
    private String[] mMTitles;
    /**
     * Index of the selected tab. It starts at 0, so the first category reply also loads the first
     * tab's work types.
     */
    private int type=0;

    private FragmentConstructionTypeBinding binding;
    private String mId;
    private WorkListAdapter mWorkRuleAdapter;
    private String mId1;

    /**
     * Builds a new adapter over the current mMDataBeans each time, because the 165 handler
     * reassigns the list instead of filling it, so an existing adapter would keep showing the
     * previous list.
     */
    private void initListView() {
        List<ConstrEntrry.DataBean> mDataBeans = this.mMDataBeans;
        mWorkRuleAdapter = new WorkListAdapter(mContext, mDataBeans);
        binding.listView.setAdapter(mWorkRuleAdapter);
    }

    private List<ConstrEntrry.DataBean> mMDataBeans = new ArrayList<>();
    private void initTab() {
        binding.segmentTabLayout.setTabData(mMTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes both mMTitles and mEntrry's data list, which setData
                // keeps in the same order. Every position sends a request.
                type = position;
                if ("0".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler,mEntrry.getData().get(type).getId(),"1");
                } else if ("1".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler,mEntrry.getData().get(type).getId(),"1");
                } else {
                    binding.tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler,mEntrry.getData().get(type).getId(),"1");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Copies each category name into mMTitles in list order, so title i and data entry i describe
     * the same tab. It is only reached with a non-empty list.
     */
    private void setData(ConstrEntrry entrry) {
        List<ConstrEntrry.DataBean> data = entrry.getData();
        //创建一个字符串数组, 用于保存数据
        mMTitles = new String[data.size()];

        for (int i = 0; i < data.size(); i++) {
            mMTitles[i] = data.get(i).getName();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -143:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 143:
                ConstrEntrry entrry = (ConstrEntrry) msg.obj;
                mEntrry=entrry;
                // mEntrry is stored before this check, so a null reply also clears it, while an
                // empty list leaves the existing tabs and titles in place.
                if (entrry==null||entrry.getData().isEmpty())return;
                setData(entrry);
                initTab();
                // Only the first tab's types are fetched here; for example, if type is still 2
                // from an earlier tab choice, no work-type request is made.
                if ("0".equals(String.valueOf(type))) {
                    binding.tvWorkTypeName.setText(mMTitles[0]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler,mEntrry.getData().get(0).getId(),"1");
                }
                break;
            case 165:
                ConstrEntrry constrEntrry = (ConstrEntrry) msg.obj;
                // A null reply leaves the previous list on screen.
                if (constrEntrry!=null){
                    mMDataBeans=constrEntrry.getData();
                    initListView();
                }
                break;
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Category request; its reply arrives in handleMsg as 143 or -143.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler,"0","1");
        // The tips text is rendered from HTML so the highlighted phrases keep their color.
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>在播报需求的时候会在备注里注明; 如还有不足的工种可以<font color='#F06600'>意见反馈</font>里面提交，我们会根据情况尽量完善。"));
    }

    @Override
    protected void initData() {
    }

   public static ConstructionTeamTypeFragment getInstance(){
        ConstructionTeamTypeFragment defaultFragment = new ConstructionTeamTypeFragment();
        return defaultFragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding=FragmentConstructionTypeBinding.inflate(inflater,container,false);
        return binding;
    }
}
