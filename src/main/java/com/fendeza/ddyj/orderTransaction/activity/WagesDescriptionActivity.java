/*
 * Shows a list of work-fee questions and answers in an expandable list. initData shows a progress
 * dialog and requests the answers, and handleMsg dismisses that dialog. On code 451, handleMsg
 * passes the WebContentBean to setData, which builds MyExpandableAdapter over its data list. Each
 * entry becomes one group, numbered Q1, Q2 and so on, showing its title, with a single child that
 * holds its description.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWagesDesBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.ViewHolder;
import com.fendeza.ddyj.orderTransaction.bean.WebContentBean;

import app.util.KeyboardUtils;

import java.util.List;

/**
 * Description:工钱介绍 class WagesDescriptionActivity
 */
public class WagesDescriptionActivity extends BaseActivity {

    private ActivityWagesDesBinding binding;

    /**
     * The adapter keeps the list it is given. Each successful reply installs a new adapter in
     * place of the previous one.
     */
    private void setData(WebContentBean webContentBean) {
        List<WebContentBean.DataBean> expandableModeList = webContentBean.getData();
        MyExpandableAdapter expandableAdapter = new MyExpandableAdapter(expandableModeList);
        binding.expandableListView.setAdapter(expandableAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply dismisses the progress dialog first. Code -451 carries an error String that
        // is shown as a toast.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -451:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 451:
                WebContentBean webContentBean = (WebContentBean) msg.obj;
                // A reply without a data list leaves the current list unchanged.
                if (webContentBean.getData() == null) {
                    return;
                }
                setData(webContentBean);
                break;
        }
    }

    @Override
    protected void initData() {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestWorkFeeAnswer(mHandler);
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        // Issues the same fee-answer request as initData, but without a progress dialog. Each
        // reply that arrives as 451 rebuilds the adapter.
        HttpParameterUtil.getInstance().requestWorkFeeAnswer(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("工钱答疑");
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWagesDesBinding.inflate(getLayoutInflater());
        return binding;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    /**
     * Each group maps to one DataBean and has exactly one child. getChild and getGroup therefore
     * both return the bean at the group position, and the child view shows that bean's
     * description.
     */
    class MyExpandableAdapter extends BaseExpandableListAdapter {
        List<WebContentBean.DataBean> mExpandableModeList;

        private ViewHolder mViewHolder;

        public MyExpandableAdapter(List<WebContentBean.DataBean> expandableModeList) {
            mExpandableModeList = expandableModeList;
            mViewHolder = ViewHolder.getInstance();
        }

        @Override
        public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is passed in, and the text is rewritten
            // on every call.
            if (convertView == null){//加载布局
                convertView = LayoutInflater.from(WagesDescriptionActivity.this).inflate(R.layout.item_child,null);
            }
            WebContentBean.DataBean groupModel = mExpandableModeList.get(groupPos);
            mViewHolder.setText(convertView,R.id.tv_content,groupModel.getDescription());
            return convertView;
        }

        @Override
        public View getGroupView(int groupPos, boolean isExpand, View convertView, ViewGroup parent) {
            if (convertView == null){//加载布局
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group,null);
            }
            WebContentBean.DataBean groupModel =mExpandableModeList.get(groupPos);
            // Numbering is one-based, so group 0 shows "Q1".
            mViewHolder.setText(convertView,R.id.tv,"Q"+(groupPos+1));
            mViewHolder.setText(convertView,R.id.item_group_name_tv,groupModel.getTitle());
            return convertView;
        }

        @Override
        public Object getChild(int groupPostion, int childPosition) {
            return mExpandableModeList == null ? null:mExpandableModeList.get(groupPostion);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are always 0, and hasStableIds returns false, so the list view does not treat
            // these ids as identifying rows.
            return 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return  mExpandableModeList == null ? null:mExpandableModeList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return mExpandableModeList == null ? 0:mExpandableModeList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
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
