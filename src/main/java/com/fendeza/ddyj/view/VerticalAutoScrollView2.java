/*
 * Runs the same kind of vertical ticker for cash-reward entries, with the tick logic in an
 * anonymous Handler built by each constructor. setData binds one row per entry, clips the height
 * to one row and schedules a tick every three seconds. Each tick reschedules itself, slides one
 * row up over 1500 ms and rotates the list so that rows 0 and 1 show the next pair. Attaching to a
 * window restarts the tick and detaching cancels it, and tapping a row's title passes its entry to
 * the registered click listener. Several methods wrap their work in try blocks with empty catches,
 * so an exception ends that call without any report.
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
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.HomeNeedsNoticeEntry;
import com.fendeza.ddyj.model.UserRedMoneyInfoEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  自动轮询滚动
 */
public class VerticalAutoScrollView2 extends LinearLayout {

    private final int scrollInterval = 3000;//两个item切换时间差
    private Context context;//上下文中的对象
    private Scroller scroller;//控制文本的上移
    @SuppressLint("HandlerLeak")
    Handler handler;//通过handler不断的将数据添加到数组，然后进行数据的切换
    private List<UserRedMoneyInfoEntry.DataBean> data = new ArrayList<>();//存储显示的数据内容
    private float itemHeight = 35f;
    /**
     * Typed with HomeNeedsNoticeEntry, but the callback always receives a
     * UserRedMoneyInfoEntry.DataBean, because the interface method fixes that parameter type.
     */
    private OnItemClickListener2<HomeNeedsNoticeEntry> clickListener;

    public VerticalAutoScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors build an identical handler, so any change to the tick has to be made
        // in both.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, scrollInterval);
                startScrollAnimation(0, CommonUtils2.dpToPx(context, (int) itemHeight));
                if (data != null && data.size() > 0) {
                    rotateData();// 直接轮换数据
                }
            }
        };
        this.context = context;
        initScroller();
    }

    public VerticalAutoScrollView2(Context context) {
        super(context);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, scrollInterval);
                startScrollAnimation(0, CommonUtils2.dpToPx(context, (int) itemHeight));
                if (data != null && data.size() > 0) {
                    rotateData();// 直接轮换数据
                }
            }
        };
        this.context = context;
        initScroller();
    }

    private void initScroller() {
        scroller = new Scroller(getContext());
    }

    /**
     * 绑定数据条目
     */
    @SuppressLint("SetTextI18n")
    private void bindItem(int i) {
        try {
            View view;
            ItemHolder h;
            // Rows must be bound in ascending order: an index at or past the child count inflates
            // and appends a row, while any lower index reuses that row and its holder.
            if (i >= getChildCount()) {// getChildCount(),View的子类数量
                h = new ItemHolder();
                view = View.inflate(getContext(), R.layout.item_view2, null);
                h.titleView = view.findViewById(R.id.id_text_title);
                h.timeView = view.findViewById(R.id.id_text_time);
                h.avatarView = view.findViewById(R.id.imageView);
                view.setTag(h);
                addView(view, LayoutParams.MATCH_PARENT, CommonUtils2.dpToPx(context, (int) itemHeight));
            } else {
                view = getChildAt(i);
                h = (ItemHolder) view.getTag();
            }
            // 直接控制数据显示
            if (data != null && data.size() > 0) {
                UserRedMoneyInfoEntry.DataBean item = data.get(i);
                h.titleView.setTextColor(Color.parseColor("#FFFFFF"));
                String sub_title = "";
                // Uses the masked real name when one is present, otherwise the mobile number's
                // last four characters behind "****"; for an 11-character number, characters 7 to
                // 10 are kept. A number shorter than four characters makes substring throw, and
                // the catch below absorbs it, possibly after a new row has already been added.
                if (!(TextUtils.isEmpty(item.getRealName()) || item.getRealName() == null)) {
                    sub_title = CommonUtils2.maskName(item.getRealName()) + "刚刚获得了" + item.getMoney() + "元现金";
                } else {
                    // 获取字符串长度
                    int length = item.getMobile().length();
                    // 截取最后4位字符
                    String lastFour = item.getMobile().substring(length - 4, length);
                    String mobile = "****" + lastFour;
                    sub_title = mobile + "刚刚获得了" + item.getMoney() + "元现金";
                }
                h.titleView.setText(sub_title);
                // The avatar URL is passed to the loader even when it is empty, with user_def as
                // the placeholder.
                GlideImage.getInstance().loadImage(context, item.getAvatarUrl(), R.mipmap.user_def, h.avatarView);
                // The listener is set again on every bind, so after a rotation each title reports
                // the entry it now shows.
                h.titleView.setOnClickListener(view7 -> onItemClick(item, view7));

            }
        } catch (Exception e) {

        }
    }

    /**
     * The item view argument is always null, so callers get only the entry; with no listener
     * registered, a tap does nothing.
     */
    private void onItemClick(UserRedMoneyInfoEntry.DataBean itemEntry, View v) {
        if (clickListener != null)
            clickListener.onItemClick(null, itemEntry);
    }

    // 直接轮换数据的方法
    private void rotateData() {
        try {
            // Called only from ticks, which setData schedules for two or more entries. It moves
            // the head to the tail of the caller's list and rebinds rows 0 and 1, so with [A, B,
            // C] the rows show B and C and the slide goes from B to C.
            UserRedMoneyInfoEntry.DataBean first = data.get(0);
            data.remove(0);
            data.add(first);
            // 更新显示
            for (int i = 0; i < 2; i++) {
                bindItem(i);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            this.scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void startScrollAnimation(int newY, int time) {
        scroller.startScroll(scroller.getFinalX(), 0, newY, time, 1500);// 两个 item 切换的动画时长，单位是毫秒
        invalidate();
    }

    public void setData(List<UserRedMoneyInfoEntry.DataBean> data) {
        try {
            this.data = data;
            // 初始化第一页数据
            if (data != null && data.size() > 0) {
                removeAllViews(); // 清除旧视图
                // 显示所有数据（实际只会显示前两条，但滚动时会切换）
                int count = data.size();
                for (int i = 0; i < count; i++) { // 直接显示所有数据
                    bindItem(i);
                }
                // This runs for any non-empty list before the size check, so shrinking to one
                // entry stops the ticker; the else branch then ends any slide and returns to y 0
                // so the single row is visible.
                stopAutoScroll();
                // 启动自动滚动（如果数据超过1条）
                if (data.size() > 1) {
                    // Clipping to one row's height needs the view to already have layout params;
                    // the first slide starts at once and the first tick follows 3000 ms later.
                    this.getLayoutParams().height = CommonUtils2.dpToPx(context, (int) itemHeight);
                    handler.sendEmptyMessageDelayed(0, scrollInterval);
                    // 触发首次滚动动画
                    startScrollAnimation(0, CommonUtils2.dpToPx(context, (int) itemHeight));
                } else {
                    scroller.abortAnimation();
                    scrollTo(0, 0);
                }
            }
        } catch (Exception e) {
        }
    }

    public void stopAutoScroll() {
        handler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching restarts the ticker only for two or more entries, after clearing any tick
        // still queued, so only one stays pending.
        if (data != null && data.size() > 1) {
            stopAutoScroll();
            handler.sendEmptyMessageDelayed(0, scrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops new ticks while the view is off the window; a slide already
        // under way is not aborted here.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    private class ItemHolder {
        TextView titleView;
        TextView timeView;
        ShapeableImageView avatarView;
    }

    /**
     * 点击回调
     */
    public void setClickListener(final OnItemClickListener2<HomeNeedsNoticeEntry> listener) {
        clickListener = listener;
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener2<T> {
        void onItemClick(View itemView, UserRedMoneyInfoEntry.DataBean itemEntry);
    }

}
