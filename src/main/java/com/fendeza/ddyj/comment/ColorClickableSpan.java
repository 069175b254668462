/*
 * A ClickableSpan that draws its text in one fixed colour with no underline; subclasses supply
 * onClick.
 */
package com.fendeza.ddyj.comment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击文字：指定颜色，不带下划线
 */
public abstract class ColorClickableSpan extends ClickableSpan {

    private final int color;

    public ColorClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
