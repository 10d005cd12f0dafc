/*
 * Draws a horizontal progress bar whose filled rounded rectangle spans phase × width. setPhase
 * stores a value from 0 to 1 and invalidates, and onDraw then picks the fill: a fixed three-color
 * gradient, a warning color below 20 percent, or the primary color, depending on two flags that
 * default to false. onMeasure accepts the parent's width unless unconstrained, but keeps the
 * height only when it is exact.
 */
package com.ft.jpmc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ft.jpmc.R;

public class CountdownHorizontalIndicator extends View {

    private final Paint fillPaint;
    private final Paint basePaint;

    private int measuredWidth;
    private int measuredHeight;

    private double phase;    //0.0-1.0
    private int fillColor = Color.BLUE;
    /**
     * Fill used when useLowColor is set and phase drops under 0.2.
     */
    private int lowColor = 0xFFB22222;
    private boolean useGradient = false;
    private boolean useLowColor = false;

    public CountdownHorizontalIndicator(Context context) {
        this(context, null);
    }

    public CountdownHorizontalIndicator(Context contex, AttributeSet attrs) {
        super(contex, attrs);

        fillColor = contex.getResources().getColor(R.color.colorPrimary);

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStrokeWidth(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(fillColor);

        this.basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.basePaint.setColor(fillColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (useGradient) {
            int[] color = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
            float[] position = {0.0f, 0.5f, 1.0f};

            // The gradient spans the full view width, not just the filled part, so a short bar
            // shows only the colors near the left edge.
            LinearGradient linearGradient = new LinearGradient
                    (0.0f, 0.0f, (float) getWidth() , 0.0f, color, position, Shader.TileMode.CLAMP);
            fillPaint.setShader(linearGradient);
        } else {
            if (useLowColor) {
                // Example: phase 0.15 paints lowColor, while phase 0.2 paints fillColor again.
                fillPaint.setColor(phase<0.2?lowColor:fillColor);
            }

        }

        // Corner radius is 10 px; with width 300 and phase 0.5 the bar ends at x = 150. The height
        // comes from the measured height set in onMeasure.
        canvas.drawRoundRect(0, 0, (float) (phase * getWidth()), getMeasuredHeight(), 10, 10, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = 0;
        int heightMode = 0;
        int width = 0;
        int height = 0;
        //获取宽度模式
        widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        //获取高度模式
        heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Width follows the parent's size for both exact and at-most specs; an unspecified spec
        // yields 0.
        switch (widthMode) {

            //layout_width
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST: {
                this.measuredWidth = width;
            }
            break;
            default: {
                this.measuredWidth = 0;
            }
            break;
        }

        // Only an exact height spec keeps its size, so wrap_content or an unconstrained parent
        // leaves the bar 0 pixels tall.
        switch (heightMode) {

            //layout_height
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED: {
                this.measuredHeight = 0;
            }

            break;
            default : {
                this.measuredHeight = height;
            }
            break;
        }

        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }


    /**
     * 设置进度,范围: 0.0 ~ 1.0
     */
    public void setPhase(double rate){
        if (rate < 0.0 || rate > 1.0) {
            throw new IllegalArgumentException("phase: " + rate);
        } else {
            this.phase = rate;
            invalidate();
        }
    }
}
