/*
 * Shows a block of text clipped to a set number of lines, with a tappable indicator row that
 * expands and collapses it. Construction inflates the child views, reads the tiv_ attributes into
 * fields, applies them to the children, and only then wires the listeners, because every later
 * step uses the views found during inflation. A one-shot layout listener decides, once the line
 * count is known, whether the indicator is needed at all. The click handler flips the shared
 * expanded flag between the collapsed line limit and no limit. setContent and setHtmlContent swap
 * the text and rerun the listener wiring so that visibility is judged again.
 */
package com.fendeza.ddyj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.fendeza.ddyj.R;

public class TextIndicatorView extends LinearLayout {

    /**
     * Child views found in inflateViews; every later method dereferences them, so inflateViews
     * must run before anything else.
     */
    private TextView contentText;
    private LinearLayout indicatorLayout;
    private TextView indicatorText;
    private ImageView indicatorIcon;

    /**
     * Fallbacks that readAttributes and applyStyles use when the XML leaves an attribute out.
     */
    private int defaultMaxLines = 2;
    private int defaultTextColor = Color.parseColor("#666666");
    private int defaultBackgroundColor = Color.parseColor("#F6F6F6");
    private int defaultIndicatorColor = Color.parseColor("#666666");

    /**
     * XML配置属性
     **/
    int collapsedMaxLines;
    String content;
    int textColor;
    float textSize;
    float lineSpacing;
    int gravityMode;
    int backgroundRes;
    int topMargin;
    int bottomMargin;
    int padding;
    String collapseText;
    String expandText;
    int indicatorTextColor;
    float indicatorTextSize;
    int arrowDownRes;
    int arrowUpRes;
    int iconWidth;
    int iconHeight;
    int iconMarginLeft;

    /**
     * True while the text shows with no line limit; it starts false to match the limit set in
     * applyStyles and is not reset when the content changes.
     */
    private boolean expanded = false;

    public TextIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TextIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    /**
     * 事件监听
     */
    private void bindListeners() {
        // Runs once after the next layout pass, when the line count is known, and shows the
        // indicator only if the text needs more lines than the collapsed limit; with the default
        // limit of 2, text laid out on 4 lines shows it and text on 2 lines hides it.
        contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                int lineCount = contentText.getLineCount();
                if (lineCount > collapsedMaxLines) {
                    indicatorLayout.setVisibility(VISIBLE);
                } else {
                    indicatorLayout.setVisibility(GONE);
                }
                // Removing itself keeps later layout passes, such as the one after expanding, from
                // re-judging visibility; removeOnGlobalLayoutListener needs API 16, hence the
                // annotation.
                contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The expanded flag lives in the view. Every bindListeners call, including those from
        // setContent and setHtmlContent, installs a new listener that keeps the current state.
        indicatorLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap switches to the other state first and then toggles the flag, so the
                // flag always names the state the text is now in.
                if (expanded) {
                    // Do Collapse Operation
                    indicatorIcon.setImageResource(arrowDownRes);
                    indicatorText.setText(collapseText);
                    contentText.setMaxLines(collapsedMaxLines);
                } else {
                    // Do Expand Operation
                    indicatorIcon.setImageResource(arrowUpRes);
                    indicatorText.setText(expandText);
                    contentText.setMaxLines(Integer.MAX_VALUE);
                }
                expanded = !expanded;
            }
        });
    }


    /**
     * 初始化操作
     */
    private void init(Context context, AttributeSet attrs) {
        // 加载视图
        inflateViews(context);
        // 读取XML参数
        readAttributes(context, attrs);
        // 应用文本样式
        applyStyles();
        // 绑定事件
        bindListeners();
    }

    /**
     * 读取XML配置参数
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes missing from the XML fall back to the defaults passed here; the array must be
        // recycled once every value is read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextIndicatorView); // 提取属性

        collapsedMaxLines = typedArray.getInt(R.styleable.TextIndicatorView_tiv_txtMaxLines, defaultMaxLines); // Default as 2 lines
        content = typedArray.getString(R.styleable.TextIndicatorView_tiv_txtContent);
        textColor = typedArray.getColor(R.styleable.TextIndicatorView_tiv_txtColor, defaultTextColor);
        // Read as a plain integer and later applied as sp, so tiv_txtSize="14" means 14sp; the
        // line spacing below is applied in pixels, and its default of 5 means 5 px because
        // getDimensionPixelSize returns the default unchanged.
        textSize = typedArray.getInteger(R.styleable.TextIndicatorView_tiv_txtSize, 14); // Default as 14sp
        lineSpacing = typedArray.getDimensionPixelSize(R.styleable.TextIndicatorView_tiv_txtLineSpacing, 5);

        // The default 5 matches none of the cases in applyStyles, so without tiv_gravity the
        // indicator keeps whatever gravity the layout file gives it.
        gravityMode = typedArray.getInt(R.styleable.TextIndicatorView_tiv_gravity, 5); // 1 as left, 2 as right, 3 as center
        backgroundRes = typedArray.getResourceId(R.styleable.TextIndicatorView_tiv_background, 0);
        topMargin = typedArray.getDimensionPixelSize(R.styleable.TextIndicatorView_tiv_marginTop, 0);
        bottomMargin = typedArray.getDimensionPixelSize(R.styleable.TextIndicatorView_tiv_marginBottom, 0);
        padding = typedArray.getDimensionPixelSize(R.styleable.TextIndicatorView_tiv_padding, 5);

        collapseText = typedArray.getString(R.styleable.TextIndicatorView_tiv_tipTextCollapse);
        expandText = typedArray.getString(R.styleable.TextIndicatorView_tiv_tipTextExpand);
        indicatorTextColor = typedArray.getColor(R.styleable.TextIndicatorView_tiv_tipColor, defaultIndicatorColor);
        indicatorTextSize = typedArray.getInteger(R.styleable.TextIndicatorView_tiv_tipTextSize, 14);
        arrowDownRes = typedArray.getResourceId(R.styleable.TextIndicatorView_tiv_arrowDown, R.mipmap.xiala);
        arrowUpRes = typedArray.getResourceId(R.styleable.TextIndicatorView_tiv_arrowUp, R.mipmap.shangla);
        // These defaults are raw pixels, not dp: with no attributes the icon is 14 by 14 px with a
        // 14 px left margin.
        iconWidth = typedArray.getDimensionPixelSize(R.styleable.TextIndicatorView_tiv_arrowWidth, 14);
        iconHeight = typedArray.getDimensionPixelSize(R.styleable.TextIndicatorView_tiv_arrowHeight, 14);
        iconMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TextIndicatorView_tiv_arrowMarginLeft, 14);

        typedArray.recycle();
    }

    /**
     * 应用配置参数
     */
    private void applyStyles() {

        // 应用文本设置
        contentText.setMaxLines(collapsedMaxLines);
        contentText.setText(content);
        contentText.setTextColor(textColor);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize); // sp
        contentText.setLineSpacing(lineSpacing, 1); // px

        // 应用布局设置
        if (backgroundRes != 0) {
            // A background resource takes precedence; 0 means none was given, and the grey default
            // colour is used instead.
            indicatorLayout.setBackgroundResource(backgroundRes);
        } else {
            indicatorLayout.setBackgroundColor(defaultBackgroundColor);
        }
        // The cast requires the indicator's parent in the inflated layout to be a LinearLayout;
        // the icon's params below carry the same requirement.
        LayoutParams layoutParams = (LayoutParams) indicatorLayout.getLayoutParams();
        switch (gravityMode) {
            case 1:
                layoutParams.gravity = Gravity.LEFT;
                break;
            case 2:
                layoutParams.gravity = Gravity.RIGHT;
                break;
            case 3:
                layoutParams.gravity = Gravity.CENTER;
                break;
        }
        // Only the vertical margins come from attributes; left and right are forced to 0.
        layoutParams.setMargins(0, topMargin, 0, bottomMargin);
        indicatorLayout.setLayoutParams(layoutParams);
        indicatorLayout.setPadding(padding, padding, padding, padding); // 应用边距

        // 应用指示器文本设置
        indicatorText.setText(collapseText);
        indicatorText.setTextColor(indicatorTextColor);
        indicatorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, indicatorTextSize); // sp

        // 应用指示器icon样式
        indicatorIcon.setImageResource(arrowDownRes); // 可在属性中更改为 arrow_up
        LayoutParams linearLayoutParams = (LayoutParams)indicatorIcon.getLayoutParams();
        linearLayoutParams.width = (int) iconWidth;
        linearLayoutParams.height = (int) iconHeight;
        linearLayoutParams.setMargins(iconMarginLeft, 0, 0, 0); // 应用左间距
        indicatorIcon.setLayoutParams(linearLayoutParams);
    }

    /**
     * 加载视图操作
     */
    private void inflateViews(Context context) {
        // Inflating with a null root drops the layout root's own params, so the MATCH_PARENT by
        // WRAP_CONTENT params passed to addView decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.view_text_indicator, null);
        contentText = (TextView) view.findViewById(R.id.txt_content);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.layout_indicator);
        indicatorText = (TextView) view.findViewById(R.id.txt_indicator);
        indicatorIcon = (ImageView) view.findViewById(R.id.img_indicator);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }


    /**
     * 更新文本内容
     */
    public void setContent(String content) {
        // The current expanded state and line limit are kept; rebinding queues a fresh layout
        // check so the indicator matches the new line count.
        contentText.setText(content);
        bindListeners();
        invalidate();
    }

    /**
     * html样式的内容
     * @param content html样式的内容
     */
    public void setHtmlContent(String content){
        // Android N and later take the legacy mode flag and older versions the single-argument
        // form; if parsing throws, the raw markup is shown as plain text.
        try {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                contentText.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_LEGACY));
            } else {
                contentText.setText(Html.fromHtml(content));
            }
        }catch (Exception e){
            contentText.setText(content);
        }
        bindListeners();
        invalidate();
    }

}
