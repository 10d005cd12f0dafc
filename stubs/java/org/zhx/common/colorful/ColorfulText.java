/*
 * Stand-in for the ColorfulText library (not served by the registry), written from its callers:
 * a text with clickable, coloured spans, put into a TextView.
 */
package org.zhx.common.colorful;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorfulText {
    private String text = "";
    private final List<ColorfulSpan> spans = new ArrayList<>();

    public ColorfulText setText(String text) {
        this.text = text;
        return this;
    }

    public ColorfulText addSpans(ColorfulSpan... spans) {
        this.spans.addAll(Arrays.asList(spans));
        return this;
    }

    /** Shows the text with each span on the first occurrence of its target text. */
    public void into(TextView textView) {
        SpannableString spannable = new SpannableString(text);
        for (ColorfulSpan span : spans) {
            int start = text.indexOf(span.target);
            if (start >= 0) {
                spannable.setSpan(span.clickableSpan(), start, start + span.target.length(),
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (span.pressedColor != 0) {
                    textView.setHighlightColor(span.color(span.pressedColor));
                }
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
