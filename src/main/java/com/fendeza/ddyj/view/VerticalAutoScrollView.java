/*
 * Runs a vertical ticker that shows one notice row at a time and slides to the next every three
 * seconds. setData inflates one child row per entry, clips the view to one row's height and
 * schedules the first tick. Each tick reschedules itself, restarts a 1500 ms Scroller slide of one
 * row height, and rotates the list so that rows 0 and 1 show the next pair. computeScroll applies
 * the Scroller offset frame by frame while a slide runs.
 */
package com.fendeza.ddyj.view;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VerticalAutoScrollView extends LinearLayout {

    private final int scrollInterval = 3000;//两个item切换时间差
    private Context context;//上下文中的对象
    private Scroller scroller;//控制文本的上移
    /**
     * The handler holds the view only weakly, so queued tick messages by themselves do not keep
     * the view reachable.
     */
    private ScrollHandler handler;//通过handler不断的将数据添加到数组，然后进行数据的切换
    private List<HomeNeedsNoticeEntry.DataBean> data = new ArrayList<>();//存储显示的数据内容
    /**
     * Row height passed through CommonUtils2.dpToPx wherever a pixel size is needed; rows, view
     * height and slide distance all use it, so one slide moves exactly one row.
     */
    private float itemHeight = 35f;

    public VerticalAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new ScrollHandler(this);
        this.context = context;
        initScroller();
    }

    public VerticalAutoScrollView(Context context) {
        super(context);
        handler = new ScrollHandler(this);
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
        View view;
        ItemHolder h;
        // Rows must be bound in ascending order: an index at or past the child count inflates and
        // appends a new row, while any lower index reuses that row and its cached holder.
        if (i >= getChildCount()) {// getChildCount(),View的子类数量
            h = new ItemHolder();
            view = View.inflate(context, R.layout.item_view, null);
            h.titleView = view.findViewById(R.id.id_text_title);
            h.timeView = view.findViewById(R.id.id_text_time);
            h.avatarView = view.findViewById(R.id.imageView);
            view.setTag(h);
            // 确保高度一致
            addView(view, LayoutParams.MATCH_PARENT, CommonUtils2.dpToPx(context, (int) itemHeight));
        } else {
            view = getChildAt(i);
            h = (ItemHolder) view.getTag();
        }
        // 直接控制数据显示
        if (data != null && data.size() > 0) {
            HomeNeedsNoticeEntry.DataBean item = data.get(i);
            String sub_title = "";
            // Prefers the real name and falls back to the mobile number, each passed through
            // CommonUtils2 before display; an empty avatar URL loads the placeholder image
            // instead.
            if (!TextUtils.isEmpty(item.getRealName())) {
                sub_title = CommonUtils2.maskName(item.getRealName()) + "刚刚接了一个" + item.getCategoryName() + "单";
            } else {
                sub_title = CommonUtils2.maskPhone(item.getMobile()) + "刚刚接了一个" + item.getCategoryName() + "单";
            }
            h.titleView.setText(sub_title);
            if (TextUtils.isEmpty(item.getAvatarUrl())) {
                GlideImage.getInstance().loadImage(context, R.mipmap.user_shape_icon, R.mipmap.user_shape_icon, h.avatarView);
            } else {
                GlideImage.getInstance().loadImage(context, item.getAvatarUrl(), R.mipmap.user_shape_icon, h.avatarView);
            }
        }
    }

    /**
     * 定时滚动的时候，处理对应的操作
     */
    private void onTick() {
        // Clearing pending messages before posting keeps a single tick queued, one every 3000 ms,
        // which outlasts the 1500 ms slide.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, scrollInterval);
        startScrollAnimation(0, CommonUtils2.dpToPx(context, (int) itemHeight));
        if (data != null && data.size() > 0) {
            rotateData();// 直接轮换数据
        }
    }

    // 直接轮换数据的方法
    private void rotateData() {
        if (data.size() > 0) {
            // Moving the head to the tail and rebinding rows 0 and 1 pairs with a slide that
            // restarts at y 0: with [A, B, C] the tick yields [B, C, A], row 0 shows B, row 1
            // shows C, and the slide goes from B up to C; the next tick starts at C and slides to
            // A. The caller's own list is reordered, because setData keeps its reference.
            HomeNeedsNoticeEntry.DataBean first = data.get(0);
            data.remove(0);
            data.add(first);
            // 更新显示
            for (int i = 0; i < 2; i++) {
                bindItem(i);
            }
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the slide runs; posting another invalidate keeps
        // frames coming until it ends.
        if (this.scroller.computeScrollOffset()) {
            this.scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void startScrollAnimation(int newY, int time) {
        // The parameters reach Scroller.startScroll as dx and dy, so a call with (0, rowHeight)
        // always slides from y 0 down by one row, starting from the last final x.
        scroller.startScroll(scroller.getFinalX(), 0, newY, time, 1500);// 两个 item 切换的动画时长，单位是毫秒
        invalidate();
    }

    /**
     * A null or empty list is stored but leaves the old rows and any queued tick in place; later
     * ticks then only replay the slide without rotating.
     */
    public void setData(List<HomeNeedsNoticeEntry.DataBean> data) {
        this.data = data;
        // 初始化第一页数据
        if (data != null && data.size() > 0) {
            removeAllViews(); // 清除旧视图
            // 显示所有数据（实际只会显示前两条，但滚动时会切换）
            int count = data.size();
            for (int i = 0; i < count; i++) { // 直接显示所有数据
                bindItem(i);
            }
            // 启动自动滚动（如果数据超过1条）
            if (data.size() > 1) {
                // Setting the height to one row clips the view to a single visible row and needs
                // the view to already have layout params. Ticks are scheduled only for two or more
                // entries, which keeps rotateData's bind of index 1 inside the list.
                this.getLayoutParams().height = CommonUtils2.dpToPx(context, (int) itemHeight);
                stopAutoScroll();
                handler.sendEmptyMessageDelayed(0, scrollInterval);
                // 触发首次滚动动画
                startScrollAnimation(0, CommonUtils2.dpToPx(context, (int) itemHeight));
            }
        }
    }

    public void stopAutoScroll() {
        handler.removeMessages(0);
    }

    /**
     * 在一定的时间间隔之后，进行一个View的向上滚动的操作
     */
    private static class ScrollHandler extends android.os.Handler {
        private WeakReference<VerticalAutoScrollView> viewRef;

        ScrollHandler(VerticalAutoScrollView view) {
            super();
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewRef.get() != null) {
                viewRef.get().onTick();
            }
        }
    }

    private static class ItemHolder {
        TextView titleView;
        TextView timeView;
        ShapeableImageView avatarView;
    }

}
