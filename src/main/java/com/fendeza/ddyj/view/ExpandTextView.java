/*
 * Collapsible text view. setText stores the caller's text in originalText and shows a derived
 * version. When collapsed, the text is cut to maxLines lines and ends with an ellipsis, a gap, a
 * clickable expand hint and an arrow image. When expanded, the full text is followed by a
 * clickable shrink hint. getNewTextByConfig builds that version by laying the text out in a
 * DynamicLayout of the known width, and toggle flips expandState and rebuilds it. Taps on a hint
 * reach ToggleSpan through ExpandLinkMovementMethod, which highlights the span while it is
 * pressed. Since the width is unknown before the first layout, init registers a one-shot global
 * layout listener that recomputes the text.
 */
package com.fendeza.ddyj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendeza.ddyj.R;

import java.lang.reflect.Field;

/**
 * 可折叠的文本控件
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String TAG = ExpandTextView.class.getSimpleName();
    /**
     * Gap placed between the ellipsis and the expand hint; can be replaced through
     * etv_GapToExpandHint.
     */
    private String leadingSpace = " ";
    /**
     * Gap placed between the end of the full text and the shrink hint in the expanded state.
     */
    private String trailingSpace = " ";
    /**
     * One shared span instance, attached to whichever hint is currently shown; its colours follow
     * expandState.
     */
    private ToggleSpan toggleSpan;
    private ToggleClickListener toggleClickListener;
    private ExpandStateListener expandStateListener;
    /**
     * Placeholder characters that buildExpandedText covers with the arrow ImageSpan; their width
     * is reserved only when showArrowIcon is set.
     */
    private String arrowText = "i";
    private String ellipsisText;
    private String expandHint;
    private String shrinkHint;
    private boolean clickToToggle = false;
    /**
     * When set, toggle will not leave the collapsed state.
     */
    private boolean expandDisabled;
    /**
     * When set, toggle will not collapse, and init blanks shrinkHint.
     */
    private boolean shrinkDisabled;
    /**
     * Set by ExpandLinkMovementMethod when a touch involved the toggle span; toggle clears it.
     */
    private boolean linkPressed;
    private boolean showSuffix = true;            //计算折叠位置时是否为展开提示预留宽度
    private boolean dynamicLayoutEnabled = true;  //展开状态下是否显示收起提示
    private boolean showArrowIcon;                //计算折叠位置时是否为箭头预留宽度(默认不预留)
    /**
     * Line count of the collapsed state; text with this many lines or fewer is never cut.
     */
    private int maxLines = 4;
    private int expandTextColor = 0xFF3498DB;
    private int expandBackgroundColor = 0x55999999;
    private int shrinkTextColor = 0xFFE74C3C;
    private int shrinkBackgroundColor = 0x55999999;
    /**
     * 0 is collapsed (SHRINK) and 1 is expanded (EXPAND); getNewTextByConfig shows the original
     * text for any other value.
     */
    private int expandState = 0;
    /**
     * Buffer type from the last setText, reused on every rebuild.
     */
    private TextView.BufferType bufferType = TextView.BufferType.NORMAL;
    private CharSequence originalText;
    private TextPaint textPaint;
    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    /**
     * Builds the text to display for the current expandState. The width comes from the current
     * layout, else from a width resolved earlier, else from the view width minus horizontal
     * padding, else from fallbackWidth. With no width known, or with empty text, the original text
     * is returned unchanged.
     */
    private CharSequence getNewTextByConfig() {
        if (TextUtils.isEmpty(originalText)) {
            return originalText;
        }
        Layout layout = getLayout();
        // Caching the view's layout gives getValidLayout something to return until a DynamicLayout
        // replaces it.
        this.layout = layout;
        if (layout != null) {
            layoutWidth = layout.getWidth();
        }
        // 布局宽度未知时，使用控件宽度减去内边距
        if (layoutWidth <= 0) {
            if (getWidth() == 0) {
                if (fallbackWidth == 0) {
                    return originalText;
                } else {
                    layoutWidth = fallbackWidth - getPaddingLeft() - getPaddingRight();
                }
            } else {
                layoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            }
        }
        // Measurements use the view's own paint, so they match what is drawn.
        textPaint = getPaint();
        lineCount = -1;
        switch (expandState) {
            case 0://收起状态
                // Lays out the full text at the resolved width to count its lines and to find
                // where line maxLines starts and ends.
                this.layout = new DynamicLayout(originalText, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F,
                        0.0F, false);
                lineCount = this.layout.getLineCount();
                if (lineCount <= maxLines) {     //如果行数不大于最大行数，直接显示原始文本，不需要折叠功能
                    return originalText;
                }
                //如果行数大于最大行数，则显示最大行数文本，并且最后增加EXPAND+箭头
                if (originalText == null || originalText.length() == 0) {
                    return originalText;
                }
                int lineStart = getValidLayout().getLineStart(maxLines - 1);
                int lineEnd = getValidLayout().getLineEnd(maxLines - 1);
                CharSequence lastLine = originalText.subSequence(lineStart, lineEnd);
                float expandHintWidth = getPaint().measureText(expandHint, 0, expandHint.length());
                float leadingSpaceWidth = getPaint().measureText(leadingSpace, 0, leadingSpace.length());
                float arrowWidth;
                if (showArrowIcon) {
                    arrowWidth = getPaint().measureText(arrowText, 0, arrowText.length());
                } else {
                    arrowWidth = 0.0F;
                }
                // Width left on the last line after reserving the hint, the gap and, when
                // showArrowIcon is set, the arrow. The ellipsis is not reserved here; the loop
                // below makes room for it.
                float availableWidth = getValidLayout().getWidth() - expandHintWidth - leadingSpaceWidth - arrowWidth;
                // Turning this on for the view's own paint makes breakText and measureText work in
                // fractional widths, and it also affects drawing.
                getPaint().setSubpixelText(true);
                // breakText counts how many characters of the last line fit in availableWidth,
                // measured forward; the result is capped at lineEnd.
                int fitCount = Math.min(getPaint().breakText(lastLine, 0, lastLine.length(), true, availableWidth, null),
                        lineEnd);
                // A trailing newline is dropped from the kept part so that the ellipsis and hint
                // stay on the same line.
                if (lastLine.charAt(fitCount - 1) == '\n') {
                    fitCount--;
                }
                // Pixels left on the line after the kept characters, rounded to the nearest pixel
                // by the + 0.5.
                int remainingWidth = getValidLayout().getWidth()
                        - (int) (textPaint.measureText(originalText.subSequence(lineStart, lineStart + fitCount).toString())
                        + 0.5);
                // Full width of what follows the cut: the ellipsis, then hint plus gap if
                // showSuffix is set, then the arrow if showArrowIcon is set.
                float tailWidth = textPaint.measureText(new StringBuilder().append(nonNullString(ellipsisText))
                        .append(showSuffix ? nonNullString(expandHint) + nonNullString(leadingSpace) : "")
                        .append(showArrowIcon ? nonNullString(arrowText) : "").toString());
                // 剩余宽度放不下省略号和提示时，逐个字符回退
                while (remainingWidth <= tailWidth) {
                    fitCount--;
                    if (lastLine.charAt(fitCount - 1) == '\n') {
                        fitCount--;
                    }
                    // Example: a width of 300 with a kept prefix of 250 leaves 50; against a tail
                    // of 60 the loop drops one character per pass until more than 60 pixels
                    // remain.
                    remainingWidth = getValidLayout().getWidth()
                            - (int) textPaint.measureText(originalText.subSequence(lineStart, lineStart + fitCount).toString());
                }
                // Keeps every line before the last visible one, plus the fitted prefix of that
                // last line.
                return buildExpandedText(originalText.subSequence(0, lineStart + fitCount));

            case 1://展开状态
                if (!dynamicLayoutEnabled) {
                    return originalText;
                }
                // Lines are counted again, so text that fits in maxLines gets no shrink hint.
                this.layout = new DynamicLayout(originalText, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F,
                        0.0F, false);
                lineCount = this.layout.getLineCount();
                if (lineCount <= maxLines) {
                    return originalText;
                }
                // Full text, then the gap, then shrinkHint; the span covers only the hint, so only
                // the hint is clickable.
                SpannableStringBuilder spannable = new SpannableStringBuilder(originalText)
                        .append(trailingSpace).append(shrinkHint);
                spannable.setSpan(toggleSpan, spannable.length() - lengthOf(shrinkHint),
                        spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            default:
                break;
        }
        // Reached only for an expandState other than 0 or 1.
        return originalText;
    }
    //用于计算折叠位置的layout
    private Layout layout;
    /**
     * Line count of the full text from the last DynamicLayout, or -1 while not measured.
     */
    private int lineCount = -1;
    /**
     * Last resolved text width in pixels; once positive, it is reused whenever getLayout returns
     * null.
     */
    private int layoutWidth = 0;
    /**
     * Width to assume before the view is measured; while it is 0, an unmeasured view shows the
     * original text.
     */
    private int fallbackWidth = 0;

    /**
     * Appends the ellipsis, gap, expand hint and arrow placeholder to the cut text. The toggle
     * span covers the hint plus the placeholder, so tapping the arrow also toggles. An ImageSpan
     * draws the arrow drawable over the placeholder, aligned to the baseline. Span ranges are
     * counted back from the end, and lengthOf counts a null string as 0.
     */
    private Spanned buildExpandedText(CharSequence subText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(subText)
                .append(ellipsisText)
                .append(leadingSpace)
                .append(expandHint)
                .append(arrowText);
        builder.setSpan(toggleSpan, builder.length() - lengthOf(expandHint) - lengthOf(arrowText),
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ImageSpan(getContext(), R.drawable.ic_back_arrow, ImageSpan.ALIGN_BASELINE),
                builder.length() - lengthOf(arrowText),
                builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private String nonNullString(String target) {
        return target == null ? "" : target;
    }

    private int lengthOf(String target) {
        return target == null ? 0 : target.length();
    }

    /**
     * Prefers the DynamicLayout of the full text over the view's layout, which reflects the
     * displayed text.
     */
    private Layout getValidLayout() {
        return layout != null ? layout : getLayout();
    }
    // 通过反射读取控件当前设置的点击监听
    private View.OnClickListener getClickListener(View target) {
        // Reads View's mListenerInfo, then its mOnClickListener. Any reflection failure is printed
        // and yields null, and a view with no listener info also yields null.
        try {
            Class viewClass = Class.forName("android.view.View");
            Field listenerField = viewClass.getDeclaredField("mListenerInfo");
            Object listenerInfo = null;
            if (null != listenerField) {
                listenerField.setAccessible(true);
                listenerInfo = listenerField.get(target);
            }
            Class listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
            Field clickListenerField = listenerInfoClass.getDeclaredField("mOnClickListener");
            OnClickListener clickListener = null;
            if (null != clickListenerField && null != listenerInfo) {
                clickListenerField.setAccessible(true);
                clickListener = (OnClickListener) clickListenerField.get(listenerInfo);
            }
            return clickListener;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Used by ToggleSpan to check whether the view-level click listener is the toggle listener.
     */
    public View.OnClickListener findClickListener(View target) {
        return getClickListener(target);
    }

    /**
     * Runs after readAttributes, so XML values take priority; an empty ellipsis or hint falls back
     * to "..." or to a string resource.
     */
    private void init() {
        toggleSpan = new ExpandTextView.ToggleSpan();
        // This movement method makes the hint span clickable and highlights it while pressed.
        setMovementMethod(new ExpandTextView.ExpandLinkMovementMethod());

        if (TextUtils.isEmpty(ellipsisText)) {
            ellipsisText = "...";
        }
        if (TextUtils.isEmpty(expandHint)) {
            expandHint = getResources().getString(R.string.to_expand_hint);
        }
        if (TextUtils.isEmpty(shrinkHint)) {
            shrinkHint = getResources().getString(R.string.to_shrink_hint);
        }
        // With etv_EnableToggle, a tap anywhere on the view toggles, and ToggleSpan then defers to
        // that listener so one tap does not toggle twice.
        if (clickToToggle) {
            toggleClickListener = new ExpandTextView.ToggleClickListener();
            setOnClickListener(toggleClickListener);
        }
        // Applied after the resource fallback, so the blank hint is not replaced by the default.
        if (shrinkDisabled) {
            shrinkHint = "";
        }

        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run only once, after the first global
                // layout, when the width is known.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                superSetText(getNewTextByConfig(), bufferType);

            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Indices below are positions in R.styleable.ExpandableTextView. Only attributes
        // set in XML are visited, so the rest keep their field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (typedArray == null) {
            return;
        }
        int attrCount = typedArray.getIndexCount();
        for (int idx = 0; idx < attrCount; ++idx) {
            int attr = typedArray.getIndex(idx);
            if (attr == R.styleable.ExpandableTextView_etv_MaxLinesOnShrink) {
                maxLines = typedArray.getInteger(attr, 4);
            } else if (attr == R.styleable.ExpandableTextView_etv_EllipsisHint) {
                ellipsisText = typedArray.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_etv_ToExpandHint) {
                expandHint = typedArray.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_etv_ToShrinkHint) {
                shrinkHint = typedArray.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_etv_EnableToggle) {
                clickToToggle = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.ExpandableTextView_etv_ToExpandHintShow) {
                showSuffix = typedArray.getBoolean(attr, true);
            } else if (attr == R.styleable.ExpandableTextView_etv_UseDynamicLayout) {
                dynamicLayoutEnabled = typedArray.getBoolean(attr, true);
            } else if (attr == R.styleable.ExpandableTextView_etv_ToExpandHintColor) {
                expandTextColor = typedArray.getInteger(attr, 0xFF3498DB);
            } else if (attr == R.styleable.ExpandableTextView_etv_ToShrinkHintColor) {
                shrinkTextColor = typedArray.getInteger(attr, 0xFFE74C3C);
            } else if (attr == R.styleable.ExpandableTextView_etv_ToExpandHintColorBgPressed) {
                expandBackgroundColor = typedArray.getInteger(attr, 0x55999999);
            } else if (attr == R.styleable.ExpandableTextView_etv_ToShrinkHintColorBgPressed) {
                shrinkBackgroundColor = typedArray.getInteger(attr, 0x55999999);
            } else if (attr == R.styleable.ExpandableTextView_etv_InitState) {
                expandState = typedArray.getInteger(attr, SHRINK);
            } else if (attr == R.styleable.ExpandableTextView_etv_GapToExpandHint) {
                leadingSpace = typedArray.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_etv_GapToShrinkHint) {
                trailingSpace = typedArray.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_etv_IsShrinkDisabled) {
                shrinkDisabled = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.ExpandableTextView_etv_IsToExpandDisabled) {
                expandDisabled = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.ExpandableTextView_etv_WithArrowIcon) {
                showArrowIcon = typedArray.getBoolean(attr, false);
            }
        }
        // The TypedArray is returned to the pool; it must not be used after this.
        typedArray.recycle();
    }

    /**
     * Installed as the view's click listener only when etv_EnableToggle is set.
     */
    private class ToggleClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            toggle();
        }
    }
    /**
     * Clickable span over the current hint. Its colour and pressed background depend on
     * expandState and on the highlighted flag set by ExpandLinkMovementMethod.
     */
    private class ToggleSpan extends ClickableSpan {
        private boolean highlighted;

        @Override
        public void onClick(View view) {
            // 控件自身的点击监听是展开收缩监听时，由该监听负责切换
            if (hasOnClickListeners()
                    && findClickListener(ExpandTextView.this) instanceof ToggleClickListener) {
                return;
            }
            toggle();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the link colour and underline; both are overridden below.
            super.updateDrawState(ds);
            // When collapsed, the span sits on the expand hint, so the expand colours apply; when
            // expanded, it sits on the shrink hint.
            switch (expandState) {
                case SHRINK:
                    ds.setColor(expandTextColor);
                    if (highlighted) {
                        ds.bgColor = expandBackgroundColor;
                    } else {
                        // A transparent background means no highlight when the span is not
                        // pressed.
                        ds.bgColor = 0x00000000;
                    }
                    break;
                case EXPAND:
                    ds.setColor(shrinkTextColor);
                    if (highlighted) {
                        ds.bgColor = shrinkBackgroundColor;
                    } else {
                        ds.bgColor = 0x00000000;
                    }
                    break;
            }
            ds.setUnderlineText(false);
        }

        public void setHighlighted(boolean value) {
            this.highlighted = value;
        }
    }

    /**
     * On down, finds the toggle span under the finger, then highlights and selects it. Moving off
     * the span cancels the press. On any other action, a press still in place is handed to
     * LinkMovementMethod, which fires the span's onClick on release. Every event is consumed.
     */
    public class ExpandLinkMovementMethod extends LinkMovementMethod {
        private ExpandTextView.ToggleSpan pressedSpan;
        /**
         * Maps the touch to a text offset by subtracting the total padding, adding the scroll,
         * then taking the line from y and the offset from x; returns the first ToggleSpan at that
         * offset, or null.
         */
        private ToggleSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ToggleSpan[] spans = buffer.getSpans(off, off, ToggleSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressedSpan = findSpan(widget, buffer, event);
                if (pressedSpan != null) {
                    pressedSpan.setHighlighted(true);
                    // Selecting the span's range gives visible pressed feedback; the selection is
                    // removed on move-away and on release.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(pressedSpan),
                            buffer.getSpanEnd(pressedSpan));
                    linkPressed = true;
                } else {
                    linkPressed = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                ToggleSpan touchedSpan = findSpan(widget, buffer, event);
                // The finger left the pressed span, so the highlight is dropped and the release
                // will not click.
                if (pressedSpan != null && touchedSpan != pressedSpan) {
                    pressedSpan.setHighlighted(false);
                    pressedSpan = null;
                    Selection.removeSelection(buffer);
                    linkPressed = true;
                } else {
                    linkPressed = false;
                }
            } else {
                if (pressedSpan != null) {
                    pressedSpan.setHighlighted(false);
                    // LinkMovementMethod calls onClick of the ClickableSpan under the finger when
                    // the action is a release.
                    super.onTouchEvent(widget, buffer, event);
                    linkPressed = true;
                } else {
                    linkPressed = false;
                }
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
            // Returning true consumes every touch, including touches away from the span.
            return true;
        }
    }
    /**
     * Calls TextView.setText directly, so the displayed text does not go through the overridden
     * setText and overwrite originalText.
     */
    private void superSetText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }
    /**
     * Flips expandState unless that direction is disabled. The listener is notified after the
     * state change and before the text is rebuilt. A disabled direction returns without notifying
     * or rebuilding.
     */
    private void toggle() {
        linkPressed = false;
        switch (expandState) {
            case EXPAND:
                if (shrinkDisabled) {
                    return;
                }
                expandState = SHRINK;
                if (expandStateListener != null) {
                    expandStateListener.onCollapse(this);
                }
                break;
            case SHRINK:
                if (expandDisabled) {
                    return;
                }
                expandState = EXPAND;
                if (expandStateListener != null) {
                    expandStateListener.onExpand(this);
                }
                break;
        }
        superSetText(getNewTextByConfig(), bufferType);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        originalText = text;
        bufferType = type;
        superSetText(getNewTextByConfig(), bufferType);
    }

    public int getExpandState() {
        return expandState;
    }
    /**
     * The expand status listener
     */
    public interface ExpandStateListener {
        void onExpand(ExpandTextView view);

        void onCollapse(ExpandTextView view);
    }

    /**
     * Holds a single listener; setting a new one replaces the old, and null stops the callbacks.
     */
    public void setExpandListener(ExpandStateListener expandStateListener) {
        this.expandStateListener = expandStateListener;
    }

    /**
     * Values stored in expandState; etv_InitState uses the same numbers.
     */
    private static final int SHRINK = 0;
    private static final int EXPAND = 1;
}
