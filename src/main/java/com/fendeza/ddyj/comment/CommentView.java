/*
 * Shows a list of reply records as a vertical stack of text rows. When there are more rows than
 * collapsedCount, it adds a footer that collapses and expands the extra rows. setDatas stores the
 * list and the parent id, then rebuilds the rows. onMeasure attaches the footer the first time and
 * hides the surplus rows in the same step. Tapping the footer runs toggle; taps on a row's text
 * reach the reply listeners with the reply record taken from the view tag.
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
import com.fendeza.ddyj.model.NearbyListEntry;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.animation.ObjectAnimator;

/**
 * 评论子评论的View
 *
 */
public class CommentView extends LinearLayout implements View.OnClickListener{
    private static final String TAG = CommentView.class.getSimpleName();

    private int linkColor;
    private int transparentColor;

    /**
     * Starts collapsed. toggle flips it only after acting on the old value, so animateArrow and
     * the tip text see the state being left.
     */
    private boolean expanded = false;
    /**
     * True once footerView is the last child. populateItems resets it, so the next measure pass
     * appends the footer again.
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
     * Null until setDatas runs. setDatas swaps a null argument for an empty list.
     */
    private List<NearbyListEntry.DataBean.ReplyListBean> datas;
    private ReplyClickListener itemClickListener;
    private ReplyLongClickListener itemLongClickListener;
    private StateChangeListener stateChangeListener;
    private String parentId;

    /**
     * Skips initAttributes, so collapsedCount is 0, hasFooter is false and no footer is ever
     * added.
     */
    public CommentView(Context context) {
        super(context);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Falls back to 4 collapsed rows, 12dp tip text, an enabled footer and the xiala arrow.
     * Orientation is forced to vertical last, which the setOrientation override accepts.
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
     * removeAllViews also drops an attached footer, which is why footerAdded is reset along with
     * it.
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
        // Inflated with no parent; populateItems supplies the layout params through addView.
        View view = inflater.inflate(R.layout.item_comment, null, false);
        TextView commentText = view.findViewById(R.id.commentTv);

        TouchLinkMovementMethod touchLinkMovementMethod = new TouchLinkMovementMethod(transparentColor, transparentColor);
        NearbyListEntry.DataBean.ReplyListBean childContent = datas.get(position);

        String real_name = childContent.getRealName();
        String Pid = childContent.getPid();
        // A missing target name becomes an empty string, so buildClickableName still receives a
        // string to wrap.
        String obj_toname = childContent.getToName() != null ? childContent.getToName() : "";
        SpannableStringBuilder commentSb = new SpannableStringBuilder();
        // If the reply's pid equals parentId, the text is "name: content"; otherwise it is "name
        // 回复 toName: content". For example, with parentId "7", a reply with pid "7" shows only its
        // author, while one with pid "9" also shows the person it answers.
        commentSb.append(buildClickableName(real_name, childContent.getId())).
                append(Pid.equals(parentId) ? "" : " 回复 ").
                append(Pid.equals(parentId) ? "" :buildClickableName(obj_toname, childContent.getId())).
                append(": ").
                append(CommonUtils2.removeWhitespace(childContent.getContent()));
        commentText.setText(commentSb);
        commentText.setMovementMethod(touchLinkMovementMethod);
        // The reply record is stored as the tag, and the dispatch methods read it back from the
        // tag rather than indexing datas.
        commentText.setTag(datas.get(position));

        commentText.setOnClickListener(v -> dispatchItemClick(position, v));
        commentText.setOnLongClickListener(v -> dispatchItemLongClick(position, v));
        return view;
    }

    public void setDatas(List<NearbyListEntry.DataBean.ReplyListBean> datas, String id) {
        if (datas == null){
            datas = new ArrayList<>();
        }
        this.datas = datas;
        this.parentId = id;
        populateItems();
    }

    /**
     * Runs up to the last child, so the footer, which is already visible, is included.
     */
    private void showItems(){
        for(int i=collapsedCount; i<getChildCount(); i++){
            getChildAt(i).setVisibility(VISIBLE);
        }
    }

    /**
     * Leaves out the last child when hasFooter is set, so the footer stays visible. For example, 6
     * rows plus a footer with collapsedCount 4 hides children 4 and 5.
     */
    private void hideItems(){
        int childCount = hasFooter? getChildCount()-1 : getChildCount();
        for(int i=collapsedCount; i<childCount; i++){
            getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * The footer stays detached until maybeAddFooter runs. Its taps go to onClick and from there
     * to toggle.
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
     * count is taken before the footer is added, so it equals the number of rows. With 6 rows and
     * collapsedCount 4, the footer is appended once and rows 4 and 5 are hidden. With 4 rows,
     * nothing happens.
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
     * Expanding rotates the arrow from 0 to 180 degrees; collapsing turns it from -180 back to 0.
     */
    private void animateArrow(){
        if(expanded) {
            ObjectAnimator.ofFloat(arrowView, "rotation", -180f, 0f).start();
        } else {
            ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f).start();
        }
    }

    /**
     * Needs the footer views from initViews, because it writes to tipView and animates arrowView.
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
        super.onFinishInflate();
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();
        Log.i(TAG, "childCount: " + count);
        // Runs before super.onMeasure, so the new footer and the hidden rows are measured in this
        // same pass.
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

    public void setOnItemClickListeners(ItemClickListener listener) {
        // Skips the footer, the last child, when it has been added. These listeners go on the item
        // roots, apart from the text listeners set in createItemView.
        int count = footerAdded ? getChildCount() - 1 : getChildCount();
        for(int i = 0; i < count; i++) {
            final int finalI = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index matches the data index because populateItems adds rows in data
                    // order.
                    listener.onItemClick(view, finalI);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }


    private void dispatchItemClick(int position, View view){
        if(itemClickListener != null){
            itemClickListener.onReplyClick((NearbyListEntry.DataBean.ReplyListBean) view.getTag(), position);
        }
    }

    /**
     * Returns true even when no listener is set, so the long press is always consumed.
     */
    private boolean dispatchItemLongClick(int position, View view){
        if(itemLongClickListener != null){
            itemLongClickListener.onReplyLongClick((NearbyListEntry.DataBean.ReplyListBean) view.getTag(), position);
        }
        return true;
    }

    /**
     * 构建可点击的姓名
     */
    @NonNull
    private SpannableString buildClickableName(String name, String id) {
        // The span covers the whole name and its onClick body is empty.
        SpannableString nameStr = new SpannableString(name);
        nameStr.setSpan(new ColorClickableSpan(linkColor) {
            @Override
            public void onClick(View widget) {
            }
        }, 0, nameStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return nameStr;
    }

    /**
     * Returns the stored list itself, which is null before setDatas runs.
     */
    public List<NearbyListEntry.DataBean.ReplyListBean> getDatas() {
        return this.datas;
    }

    public ReplyClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(ReplyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    public interface ReplyClickListener{
        void onReplyClick(NearbyListEntry.DataBean.ReplyListBean childContent, int position);
    }


    public ReplyLongClickListener getOnItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setOnItemLongClickListener(ReplyLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface ReplyLongClickListener{
        void onReplyLongClick(NearbyListEntry.DataBean.ReplyListBean tag, int position);
    }

    public void setOnStateChangeListener(StateChangeListener onStateChangeListener) {
        this.stateChangeListener = onStateChangeListener;
    }

    public interface StateChangeListener{
        void onStateChanged(boolean expanded);
    }

}
