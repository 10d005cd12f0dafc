/*
 * Stand-in for the ColorfulText library's span builder (not served by the registry), written from
 * its callers: the target text, its colour, the pressed colour, underline and the click callback.
 */
package org.zhx.common.colorful;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorfulSpan {
    public interface OnClickListener {
        void onClick(View view);
    }

    private final Context context;
    String target = "";
    int textColor;
    int pressedColor;
    private boolean underline;
    private OnClickListener listener;

    public ColorfulSpan(Context context) {
        this.context = context;
    }

    public ColorfulSpan setTarget(String target) {
        this.target = target;
        return this;
    }

    /** A colour resource. */
    public ColorfulSpan setTextColor(int colorRes) {
        this.textColor = colorRes;
        return this;
    }

    /** A colour resource, shown while the span is pressed. */
    public ColorfulSpan setPressedColor(int colorRes) {
        this.pressedColor = colorRes;
        return this;
    }

    public ColorfulSpan setUnderline(boolean underline) {
        this.underline = underline;
        return this;
    }

    public ColorfulSpan setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    int color(int colorRes) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }

    ClickableSpan clickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                if (textColor != 0) {
                    paint.setColor(color(textColor));
                }
                paint.setUnderlineText(underline);
            }
        };
    }
}
