/*
 * Shows a bottom dialog that loads selectable days and time slots, lets the user pick one day on
 * the left and one slot on the right, and publishes the choice. initView shows the loading card
 * and asks HttpParameterUtil for the list, which replies through MyHandler. handleMsg hides the
 * card and, on a usable reply, calls setSelectTime. setSelectTime fills the left list and hands
 * the first day's children to setRightData. Left taps rebuild the right list and right taps record
 * a slot, all in the four shared name and time fields. The next button reads those fields, posts a
 * DateSelectEvent on LiveEventBus and dismisses.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.DateSelectAdapter;
import com.fendeza.ddyj.base.BaseBottomDialogFragment;
import com.fendeza.ddyj.databinding.DialogSelectDateBinding;
import com.fendeza.ddyj.mall.adapter.DateSelectSection;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.DateLeftAdapter;
import com.fendeza.ddyj.orderTransaction.bean.DateSelectListBean;
import com.fendeza.ddyj.orderTransaction.event.DateSelectEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DateSelectDialogFragment extends BaseBottomDialogFragment {

    private DialogSelectDateBinding binding;
    /**
     * Holds the left position tapped last, not a measured visible position. toPosition compares
     * each new tap with it to pick a scroll direction. It starts at 0 to match the first scroll to
     * the top.
     */
    private int mFirstVisiblePosition = 0;
    private String mLeftDateName, mRightDateName, mStartTime, mEndTime;//左右分别的日期名称，开始到结束时间

    /**
     * Replies to the request arrive here and are handed to handleMsg. The handler holds the
     * fragment only weakly.
     */
    private MyHandler mHandler = new MyHandler(this);

    public static DateSelectDialogFragment getInstance() {
        DateSelectDialogFragment instance = new DateSelectDialogFragment();
        return instance;
    }

    /**
     * The loading card is hidden for every message, before the code is checked. A 512 message
     * carries a DateSelectListBean and a -512 message carries a String shown as a toast. A null
     * bean or null data leaves both lists empty.
     */
    private void handleMsg(Message msg) {
        binding.cardView.setVisibility(View.GONE);
        switch (msg.what) {
            case 512:
                DateSelectListBean dateSelectListBean = (DateSelectListBean) msg.obj;
                if (dateSelectListBean == null) {
                    return;
                }
                if (dateSelectListBean.getData() == null) {
                    return;
                }
                setSelectTime(dateSelectListBean);
                break;
            case -512:
                String error = (String) msg.obj;
                ToastUtils.showThrottledToast(error);
                break;
            default:
                break;
        }
    }

    /**
     * 右边的数据展示
     */
    private void setRightData(List<DateSelectListBean.DataBean.ChildrenBeanX> mChildren) {
        // Flattens the groups into one list: each group adds a header with its name, then one
        // entry per child. For example, two groups with 2 and 1 children give header, slot, slot,
        // header, slot, five rows in all.
        List<DateSelectSection> data = new ArrayList<>();
        // An empty group list builds no adapter, so the right side keeps what it showed before.
        // After a left tap that is nothing, because the adapter was removed.
        if (mChildren.size() > 0) {
            for (int i = 0; i < mChildren.size(); i++) {
                data.add(new DateSelectSection(true, mChildren.get(i).getDateName()));
                List<DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean> children = mChildren.get(i).getChildren();
                for (int j = 0; j < children.size(); j++) {
                    DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean rightBean = children.get(j);
                    data.add(new DateSelectSection(false, rightBean));
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.rightRecyclerView.setLayoutManager(layoutManager);
            DateSelectAdapter dateSelectAdapter = new DateSelectAdapter(R.layout.item_date, R.layout.item_one, data);
            binding.rightRecyclerView.setAdapter(dateSelectAdapter);
            dateSelectAdapter.setList(data);
            // Index 1 is the first slot under the first header, so a right-side value is selected
            // without a click. If it is a header instead, no slot is selected until one is tapped.
            DateSelectSection item1 = data.get(data.size() > 1 ? 1 : 0);
            if (!item1.isHeader()) {
                DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean rightBean = (DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean) item1.getObject();
                mRightDateName = rightBean.getDateName();
                mStartTime = rightBean.getStartTime();
                mEndTime = rightBean.getEndTime();
            }
            // Every tap moves the adapter's highlight, header or not, and redraws all rows. Only a
            // slot tap replaces the selected name and times, so tapping a header keeps the
            // previous slot.
            dateSelectAdapter.setOnItemClickListener((adapter1, view, position) -> {
                dateSelectAdapter.setPosition(position);
                dateSelectAdapter.notifyDataSetChanged();
                DateSelectSection o = data.get(position);
                if (!o.isHeader()) {
                    DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean rightBean1 = (DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean) o.getObject();
                    mRightDateName = rightBean1.getDateName();
                    mStartTime = rightBean1.getStartTime();
                    mEndTime = rightBean1.getEndTime();
                    LogUtils.info("setOnItemClickListener", "点击获取的mRightDateName"+ mRightDateName);
                    LogUtils.info("setOnItemClickListener", "点击获取的mStartTime"+ mStartTime);
                    LogUtils.info("setOnItemClickListener", "点击获取的mEndTime"+ mEndTime);
                }
        });
        }
    }

    /**
     * 时间选择
     */
    private void setSelectTime(DateSelectListBean data) {
        List<DateSelectListBean.DataBean> dataList = data.getData();
        if (dataList == null) {
            return;
        }
        // An empty day list leaves both lists blank and mLeftDateName unset, so the next button
        // only shows the prompt toast.
        if (dataList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.leftRecyclerView.setLayoutManager(layoutManager);
            DateLeftAdapter dateLeftAdapter = new DateLeftAdapter(dataList);
            binding.leftRecyclerView.setAdapter(dateLeftAdapter);
            binding.leftRecyclerView.scrollToPosition(0);
            // The first day counts as chosen without a tap: its children fill the right list and
            // its name becomes mLeftDateName.
            if (dataList.get(0).getChildren() != null) {
                setRightData(dataList.get(0).getChildren());
            }
            mLeftDateName = dataList.get(0).getDateName();

            // A left item clears the right list and selection first, so a day without children
            // keeps no slot of the day picked before.
            dateLeftAdapter.setOnItemClickListener((view, date, position) -> {
                dateLeftAdapter.setPosition(position);
                dateLeftAdapter.notifyDataSetChanged();
                // Scrolls one row past the tapped one, in the direction of travel, so a
                // neighbouring day stays in view.
                toPosition(position, dataList.size());
                List<DateSelectListBean.DataBean.ChildrenBeanX> mChildren = date.getChildren();
                mLeftDateName = date.getDateName();
                mRightDateName = mStartTime = mEndTime = null;
                binding.rightRecyclerView.setAdapter(null);
                if (mChildren == null) {
                    return;
                }
                setRightData(mChildren);
            });


        }
    }

    /**
     * 去到当前位置
     */
    private void toPosition(int position, int size) {
        // Example with five days, starting from 0: a tap on 3 gives offset 3 and scrolls to 4. A
        // tap on 1 next gives offset -2 and scrolls to 0. A tap on 4 would give 5, clamped to 4.
        // Tapping the same row again (offset 0) scrolls one row up.
        int mIndex;
        int offset = position - mFirstVisiblePosition;
        if (offset > 0) {
            mIndex = position + 1;
            if (mIndex >= size) {
                mIndex = size - 1;
            }
        } else {
            mIndex = position - 1;
            if (mIndex < 0) {
                mIndex = 0;
            }
        }
        binding.leftRecyclerView.scrollToPosition(mIndex);
        mFirstVisiblePosition = position;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.nextButton.setOnClickListener(this::onViewClicked);
        // The card stays visible until handleMsg hides it when the reply arrives.
        binding.cardView.setVisibility(View.VISIBLE);
        HttpParameterUtil.getInstance().requestMajorSelectTime(mHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops replies still queued, so handleMsg does not touch the views after the fragment is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked(View view) {
        // Both names must be non-empty. mRightDateName is null after a left tap until setRightData
        // preselects a slot or the user taps one.
        if (TextUtils.isEmpty(mLeftDateName) || TextUtils.isEmpty(mRightDateName)) {
            ToastUtils.showThrottledToast("请选择日期时间");
            return;
        }
        DateSelectEvent dateSelectEvent = new DateSelectEvent();
        // Joins both trimmed names with one space: " Today " and "9:00-10:00 " give "Today
        // 9:00-10:00". The start and end times are sent as stored.
        dateSelectEvent.setDateName(mLeftDateName.trim() + " " + mRightDateName.trim());
        dateSelectEvent.setEndTime(mEndTime);
        dateSelectEvent.setStartTime(mStartTime);
        LiveEventBus.get(DateSelectEvent.class).post(dateSelectEvent);
        dismiss();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // initView and the handlers read this field, so it must be set before initView runs.
        binding = DialogSelectDateBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void getArgument() {

    }

    @Override
    protected int getViewResourceId() {
        return R.layout.dialog_select_date;
    }

    private static class MyHandler extends Handler {
        /**
         * The weak reference lets the fragment be collected while a request is pending. A message
         * arriving after that is dropped.
         */
        private WeakReference<DateSelectDialogFragment> mImpl;

        MyHandler(DateSelectDialogFragment impl) {
            mImpl = new WeakReference<>(impl);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Closes the dialog before returning false.
        dismiss();
        return false;
    }
}
