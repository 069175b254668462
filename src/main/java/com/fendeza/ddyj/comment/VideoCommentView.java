/*
 * Lays out the replies to one video comment as vertical text rows and folds the rows past
 * collapsedCount behind a tappable footer. setDatas keeps the list and the parent id and rebuilds
 * every row. The first measure pass after a rebuild appends the footer and hides the extra rows.
 * The footer's click calls toggle, which shows or hides those rows, swaps the tip text, turns the
 * arrow and notifies the state listener. A row's text forwards taps and long presses, with the
 * tagged reply record, to the reply listeners.
 */
package com.fendeza.ddyj.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.video.bean.VideoCommentBean;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.animation.ObjectAnimator;

/**
 * 评论子评论的View
 *
 */
public class VideoCommentView extends LinearLayout implements View.OnClickListener{
    private static final String TAG = VideoCommentView.class.getSimpleName();

    private int linkColor;
    private int transparentColor;

    /**
     * Read by toggle and animateArrow before it flips, so both act on the state being left.
     */
    private boolean expanded = false;
    /**
     * Marks that footerView is attached as the last child. populateItems clears it so the footer
     * is re-appended after a rebuild.
     */
    private boolean footerAdded;
    private int collapsedCount;
    private String collapseText;
    private String expandText;
    private boolean hasFooter;//是否有显示更多脚标，即多于collapsedCount个item时，需要隐藏

    private int tipTextColor;
    private float tipTextSize;
    private TextView tipView;
    private int arrowResId;
    private ImageView arrowView;
    private View footerView;
    private LayoutInflater inflater;

    /**
     * Starts as an empty list, so getDatas never returns null, even before setDatas.
     */
    private List<VideoCommentBean.DataBean.ListBean.ReplyListBean> datas = new ArrayList<>();
    private VideoReplyClickListener itemClickListener;
    private VideoReplyLongClickListener itemLongClickListener;
    private VideoStateChangeListener stateChangeListener;
    private String parentId;

    /**
     * Leaves collapsedCount at 0 and hasFooter false, because initAttributes is not called. Such a
     * view never adds a footer.
     */
    public VideoCommentView(Context context) {
        super(context);
    }

    public VideoCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public VideoCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Defaults: 4 collapsed rows, 12dp tip text, footer enabled, xiala arrow. The closing
     * setOrientation call passes the vertical-only override.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout);
        linkColor = typedArray.getColor(R.styleable.ExpandableLinearLayout_ell_linkColor, getResources().getColor(R.color.gray));
        transparentColor = typedArray.getColor(R.styleable.ExpandableLinearLayout_ell_maskColor, getResources().getColor(R.color.transparent));
        collapsedCount = typedArray.getInt(R.styleable.ExpandableLinearLayout_ell_collapsedCount, 4);
        collapseText = typedArray.getString(R.styleable.ExpandableLinearLayout_ell_collapsedText);

        expandText = typedArray.getString(R.styleable.ExpandableLinearLayout_ell_expandText);
        tipTextSize = typedArray.getDimension(R.styleable.ExpandableLinearLayout_ell_tipTextSize, CommonUtils2.dpToPx(context, 12));
        tipTextColor = typedArray.getColor(R.styleable.ExpandableLinearLayout_ell_tipTextColor, Color.parseColor("#999999"));
        arrowResId = typedArray.getResourceId(R.styleable.ExpandableLinearLayout_ell_arrowImg, R.mipmap.xiala);
        hasFooter = typedArray.getBoolean(R.styleable.ExpandableLinearLayout_ell_withFooter, true);
        typedArray.recycle();
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Removing all views also removes the footer, so footerAdded must return to false here.
     */
    public void populateItems() {
        removeAllViews();
        footerAdded = false;
        if(datas == null || datas.size() == 0){
            return;
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for(int i = 0 ; i < datas.size(); i++){
            View view = createItemView(i);
            Objects.requireNonNull(view, "listview item layout is null, please check getView()...");
            addView(view, i, params);
        }
    }

    /**
     * 简化getView方法中convertView/ViewHolder/LayoutInflater三件套, 用法类似BaseAdapter
     */
    private View createItemView(int position){
        if(inflater == null){
            inflater = LayoutInflater.from(this.getContext());
        }
        // No parent at inflation; addView in populateItems provides MATCH_PARENT width and
        // WRAP_CONTENT height.
        View view = inflater.inflate(R.layout.item_comment, null, false);
        TextView commentText = view.findViewById(R.id.commentTv);

        TouchLinkMovementMethod touchLinkMovementMethod = new TouchLinkMovementMethod(transparentColor, transparentColor);
        VideoCommentBean.DataBean.ListBean.ReplyListBean childContent = datas.get(position);

        String realName = childContent.getRealName();
        String pid = childContent.getPid();
        // A null target name is turned into "" so the name span still wraps a string.
        String obj_toname = childContent.getToName() != null ? childContent.getToName() : "";
        SpannableStringBuilder commentSb = new SpannableStringBuilder();
        // A reply whose pid matches parentId reads "realName: content". Any other reply reads
        // "realName 回复 toName: content". For example, with parentId "3", pid "3" gives the short
        // form and pid "5" gives the long one.
        commentSb.append(buildClickableName(realName, childContent.getId())).
                append(pid.equals(parentId) ? "" : " 回复 ").
                append(pid.equals(parentId) ? "" :buildClickableName(obj_toname, childContent.getId())).
                append(": ").
                append(CommonUtils2.removeWhitespace(childContent.getContent()));
        commentText.setText(commentSb);
        commentText.setMovementMethod(touchLinkMovementMethod);
        // Tagging the text view with its reply lets dispatchItemClick and dispatchItemLongClick
        // hand over the record without looking it up in datas.
        commentText.setTag(datas.get(position));

        commentText.setOnClickListener(v -> dispatchItemClick(position, v));
        commentText.setOnLongClickListener(v -> dispatchItemLongClick(position, v));
        return view;
    }

    public void setDatas(List<VideoCommentBean.DataBean.ListBean.ReplyListBean> datas, String id) {
        if (datas == null){
            datas = new ArrayList<>();
        }
        this.datas = datas;
        this.parentId = id;
        populateItems();
    }

    /**
     * Goes through the last child as well, so the already visible footer is set visible again.
     */
    private void showItems(){
        for(int i=collapsedCount; i<getChildCount(); i++){
            getChildAt(i).setVisibility(VISIBLE);
        }
    }

    /**
     * Stops before the last child when hasFooter is true, so the footer is never hidden. With 7
     * rows, a footer and collapsedCount 4, children 4 to 6 become GONE.
     */
    private void hideItems(){
        int childCount = hasFooter? getChildCount()-1 : getChildCount();
        for(int i=collapsedCount; i<childCount; i++){
            getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * The footer is built detached; maybeAddFooter attaches it. Its clicks reach onClick, which
     * calls toggle.
     */
    private void initViews() {
        footerView = View.inflate(getContext(), R.layout.item_ell_bottom, null);
        arrowView = footerView.findViewById(R.id.iv_arrow);
        tipView = footerView.findViewById(R.id.tv_tip);
        tipView.getPaint().setTextSize(tipTextSize);
        tipView.setTextColor(tipTextColor);

        arrowView.setImageResource(arrowResId);
        footerView.setOnClickListener(this);
    }

    /**
     * count is measured before the footer exists, so it is the number of rows. With 5 rows and
     * collapsedCount 4, the footer is added once and row 4 is hidden; 3 rows leave the layout
     * unchanged.
     */
    private void maybeAddFooter(int count){
        if(count > collapsedCount){
            if(hasFooter && !footerAdded){
                addView(footerView);
                hideItems();
                footerAdded = true;
            }
        }
    }

    /**
     * Collapsed to expanded turns the arrow from 0 to 180 degrees; expanded to collapsed turns it
     * from -180 to 0.
     */
    private void animateArrow(){
        if(expanded) {
            ObjectAnimator.ofFloat(arrowView, "rotation", -180f, 0f).start();
        } else {
            ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f).start();
        }
    }

    /**
     * Depends on tipView and arrowView, which exist only after initViews.
     */
    public void toggle() {
        if(expanded) {
            hideItems();
            tipView.setText(collapseText);
        } else {
            showItems();
            tipView.setText(expandText);
        }
        animateArrow();
        expanded = !expanded;

        if(stateChangeListener != null) {
            stateChangeListener.onStateChanged(expanded);
        }
    }

    @Override
    protected void onFinishInflate() {
        // Builds the footer views here, so they exist only when the view comes from an XML layout.
        super.onFinishInflate();
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();
        Log.i(TAG, "childCount: " + count);
        // Runs before the superclass measures, so the footer and the rows it hides are measured in
        // the same pass.
        maybeAddFooter(count);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * set orientation is not available in ExpandableTextView.
     */
    @Override
    public void setOrientation(int orientation) {
        if(HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setOnItemClickListeners(VideoItemClickListener listener) {
        // Skips the last child once the footer has been added. These handlers sit on item roots,
        // not on the text views wired in createItemView.
        int count = footerAdded ? getChildCount() - 1 : getChildCount();
        for(int i = 0; i < count; i++) {
            final int finalI = i;
            // Each handler captures its child index, which equals the data index because rows are
            // added in order.
            getChildAt(i).setOnClickListener(view -> dispatchClick(listener, finalI, view));
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }


    private void dispatchItemClick(int position, View view){
        if(itemClickListener != null){
            itemClickListener.onReplyClick((VideoCommentBean.DataBean.ListBean.ReplyListBean) view.getTag(), position);
        }
    }

    /**
     * Returns true whether or not a listener is set, so every long press on the text is consumed.
     */
    private boolean dispatchItemLongClick(int position, View view){
        if(itemLongClickListener != null){
            itemLongClickListener.onReplyLongClick((VideoCommentBean.DataBean.ListBean.ReplyListBean) view.getTag(), position);
        }
        return true;
    }

    /**
     * 构建可点击的姓名
     */
    @NonNull
    private SpannableString buildClickableName(String name, String id) {
        // The span runs from 0 to the name's length and its onClick body is empty.
        SpannableString nameStr = new SpannableString(name);
        nameStr.setSpan(new ColorClickableSpan(linkColor) {
            @Override
            public void onClick(View widget) {
            }
        }, 0, nameStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return nameStr;
    }

    public List<VideoCommentBean.DataBean.ListBean.ReplyListBean> getDatas() {
        return datas;
    }

    public VideoReplyClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(VideoReplyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface VideoItemClickListener {
        void onItemClick(View view, int position);
    }


    public interface VideoReplyClickListener{
        void onReplyClick(VideoCommentBean.DataBean.ListBean.ReplyListBean childContent, int position);
    }


    public VideoReplyLongClickListener getOnItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setOnItemLongClickListener(VideoReplyLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface VideoReplyLongClickListener{
        void onReplyLongClick(VideoCommentBean.DataBean.ListBean.ReplyListBean tag, int position);
    }

    public void setOnStateChangeListener(VideoStateChangeListener onStateChangeListener) {
        this.stateChangeListener = onStateChangeListener;
    }

    public interface VideoStateChangeListener{
        void onStateChanged(boolean expanded);
    }

    /**
     * Forwards the view and index unchanged. A null listener passed to setOnItemClickListeners
     * fails here, on the first tap, not when it is registered.
     */
    private static void dispatchClick(VideoItemClickListener listener, int finalI, View view) {
        listener.onItemClick(view, finalI);
    }

}
