/*
 * Shows order entries as a one-row notice bar that steps through them on a timer. setData inflates
 * one child row per entry and, when there are at least two, clamps the view to one row's height
 * and starts the cycle. Every 3000 ms the handler reschedules itself, starts a 1500 ms Scroller
 * animation down one row, and rotates the list so rows 0 and 1 are rebound to the new front
 * entries. computeScroll applies the animation frame by frame, and attach and detach restart or
 * cancel the timer.
 */
package com.fendeza.ddyj.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.HomeNeedsNoticeEntry;
import com.fendeza.ddyj.orderTransaction.bean.NeedsNearListBean;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页公告栏
 *
 */
public class VerticalAutoScrollView3 extends LinearLayout {
    /**
     * 滚动的时间间隔
     */
    private final int scrollIntervalMs = 3000;
    /**
     * 单项文字的高度
     */
    private float itemHeight = 35;
    private Context context;
    private OnItemClickListener2<HomeNeedsNoticeEntry> clickListener;
    /**
     * Replaced by the caller's own list in setData, so the rotation below reorders that same list
     * object.
     */
    private List<NeedsNearListBean.DataBean> dataList = new ArrayList<>();

    private Scroller scroller;

    public VerticalAutoScrollView3(Context context) {
        super(context);
        this.context = context;
        initScroller();
    }

    @SuppressLint("SetTextI18n")
    private void updateItemView(int pos) {
        try {
            ItemHolder holder;
            // 如果是首次加载，则没有重用View，需要手动创建
            if (pos >= getChildCount()) {
                holder = new ItemHolder();
                View itemView = View.inflate(getContext(), R.layout.item_views, null);
                holder.titleView = itemView.findViewById(R.id.id_text_title);
                itemView.setTag(holder);
                // Each row is one itemHeight tall, the same distance one scroll step moves.
                addView(itemView, LayoutParams.MATCH_PARENT, CommonUtils2.dpToPx(context, (int) itemHeight));
            } else {  // 已有的子View会被重用，所以可以拿来刷新
                holder = (ItemHolder) getChildAt(pos).getTag();
            }
            // With an empty list the row keeps whatever text it had before.
            if (dataList != null && dataList.size() > 0) {
                NeedsNearListBean.DataBean data = dataList.get(pos);
                holder.titleView.setTextColor(Color.parseColor("#666666"));
                // A masked name plus the category fills the row; with no name the row shows a
                // placeholder text.
                if (!TextUtils.isEmpty(data.getRealName()) && data.getRealName()!=null){
                    holder.titleView.setText(CommonUtils2.maskName(data.getRealName()) + "接了一个" + data.getCategoryName() + "单");
                }else {
                    holder.titleView.setText("暂无工友接单");
                }
                holder.titleView.setOnClickListener(v->{
                    // The listener gets the bound entry; handleItemClick passes null in place of
                    // the clicked view.
                    handleItemClick(data,v);
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 处理条目点击事件
     */
    private void handleItemClick(NeedsNearListBean.DataBean data, View v) {
        if (clickListener != null){
            clickListener.onItemClick(null,data);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing pending messages before rescheduling keeps a single tick queued, even if a
            // tick was already queued when this one arrived.
            scrollHandler.removeMessages(0);
            scrollHandler.sendEmptyMessageDelayed(0, scrollIntervalMs);
            startScrollBy(0, CommonUtils2.dpToPx(context, (int) itemHeight));
            if (dataList != null && dataList.size() > 0) {
                // Rotation happens as the scroll starts, so the rows are rebound before the
                // animation moves them.
                scrollToNextItem();
            }
        }
    };

    // 把第一条移到末尾，并刷新前两行
    private void scrollToNextItem() {
        try {
            // For example [A, B, C] becomes [B, C, A], and rows 0 and 1 are rebound to B and C.
            NeedsNearListBean.DataBean data = dataList.get(0);
            dataList.remove(0);
            dataList.add(data);
            // Only the first two rows are rebound, because only those fall inside the one-row
            // viewport during a step.
            for (int j = 0; j < 2; j++) {
                updateItemView(j);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs, and each frame asks for another redraw until it
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void startScrollBy(int x, int y) {
        // Every step starts at y 0 and moves one row down, so the offset never builds up across
        // ticks.
        scroller.startScroll(scroller.getFinalX(), 0, x, y, 1500);
        invalidate();
    }

    /**
     * 设置数据
     */
    public void setData(List<NeedsNearListBean.DataBean> list) {
        try {
            dataList = list;
            if (list != null && list.size() > 0) {
                // Children are rebuilt from scratch, so updateItemView inflates one new row for
                // each entry.
                removeAllViews();

                for (int i = 0, size = list.size(); i < size; i++) {
                    updateItemView(i);
                }

                stopAutoScroll();
                if (list.size() > 1) {
                    // Assumes layout params are already set, which is the case once the view sits
                    // inside a parent.
                    getLayoutParams().height = CommonUtils2.dpToPx(context, (int) itemHeight);
                    scrollHandler.sendEmptyMessageDelayed(0, scrollIntervalMs);
                    startScrollBy(0, CommonUtils2.dpToPx(context, (int) itemHeight));
                } else {
                    // A single entry has nothing to cycle through, so any running animation is
                    // cancelled and the offset reset.
                    scroller.abortAnimation();
                    scrollTo(0, 0);
                }
            }
        } catch (Exception ignored) {

        }
    }

    public VerticalAutoScrollView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initScroller();
    }

    private void initScroller() {
        scroller = new Scroller(getContext());
    }

    public void stopAutoScroll() {
        scrollHandler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-entering the window restarts the timer only when there is more than one entry,
        // matching setData.
        if (dataList != null && dataList.size() > 1) {
            stopAutoScroll();
            scrollHandler.sendEmptyMessageDelayed(0, scrollIntervalMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    private class ItemHolder {
        TextView titleView;
    }

    public void setClickListener(OnItemClickListener2<HomeNeedsNoticeEntry> listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(View v, NeedsNearListBean.DataBean data);
    }
}
