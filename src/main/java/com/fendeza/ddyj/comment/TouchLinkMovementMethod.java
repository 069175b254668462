/*
 * Link movement for a TextView. ACTION_DOWN on a ClickableSpan covers that span's text with a
 * BackgroundColorSpan in pressedColor. ACTION_UP or ACTION_CANCEL removes that background and
 * clears the selection, and only ACTION_UP clicks the span under the finger. All other touches go
 * to LinkMovementMethod.
 */
package com.fendeza.ddyj.comment;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 点击链接文字时按下期间给链接加背景色，抬起时去掉并触发点击；链接选中时的高亮色用highlightColor
 */
public class TouchLinkMovementMethod extends LinkMovementMethod {

    private final int pressedColor;
    private final int highlightColor;
    /**
     * The press background now in the buffer; it is non-null only between a DOWN on a link and the
     * next UP or CANCEL.
     */
    private BackgroundColorSpan pressedSpan;

    public TouchLinkMovementMethod(int pressedColor, int highlightColor) {
        this.pressedColor = pressedColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Set on every touch, so the selection colour that LinkMovementMethod shows is always
        // highlightColor.
        widget.setHighlightColor(highlightColor);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            ClickableSpan span = findSpan(widget, buffer, event);
            if (span != null) {
                // A new span is created for each press and kept, so the matching UP or CANCEL can
                // remove exactly this one.
                pressedSpan = new BackgroundColorSpan(pressedColor);
                buffer.setSpan(pressedSpan, buffer.getSpanStart(span), buffer.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pressedSpan != null) {
                buffer.removeSpan(pressedSpan);
                pressedSpan = null;
                Selection.removeSelection(buffer);
                // The span is looked up again where the finger lifts, so sliding off the link
                // clicks nothing, and ending on a different link clicks that link.
                ClickableSpan span = findSpan(widget, buffer, event);
                if (action == MotionEvent.ACTION_UP && span != null) {
                    span.onClick(widget);
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns view coordinates into layout coordinates by subtracting padding and adding scroll;
        // a touch at x=50 with 10 px left padding and no scroll maps to x=40.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap at this offset, only the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }
}
