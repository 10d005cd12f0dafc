/*
 * Draws a ring countdown: a faint full circle as the track, a round-capped arc in the primary
 * color sweeping clockwise from the top by phase × 360 degrees, and a white disc filling the
 * ring's interior. setPhase stores a value from 0 to 1 and requests a redraw; onDraw sizes
 * everything from the view's width alone.
 */
package com.ft.jpmc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ft.jpmc.R;

public class CountdownBigIndicator extends View {
    private final Paint trackPaint;
    private final Paint progressPaint;
    private final Paint dotPaint;
    private RectF arcBounds;
    /**
     * Ring thickness in pixels; the constructor replaces 50 with the strokeWidth attribute, or
     * with 0 when the attribute is absent.
     */
    private float strokeWidth = 50;
    /** 旋转角度度：0 ~ 1.0 */
    private double phase;

    public CountdownBigIndicator(Context context){
        this(context, null);
    }


    public CountdownBigIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownBigIndicator);
        strokeWidth = typedArray.getFloat(R.styleable.CountdownBigIndicator_strokeWidth, 0);
        typedArray.recycle();
        int color = context.getResources().getColor(R.color.colorPrimary);

        this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.trackPaint.setStrokeWidth(strokeWidth);
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setColor(context.getResources().getColor(R.color.colorPrimary_55));

        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint.setColor(color);
        this.progressPaint.setStrokeWidth(strokeWidth);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);

        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setColor(Color.WHITE);
        this.dotPaint.setStrokeWidth(0);
        this.dotPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        float angle = (float) (this.phase * 360.0);
        // Width alone sets center and radius, so the view is drawn square. Example: width 200 and
        // strokeWidth 20 give center 100, radius 80 and bounds 20 to 180.
        final int cyellipse = this.getWidth() / 2;
        final int rellipse = cyellipse-(int)strokeWidth;
        // Made on the first draw, then set again on each draw so it follows the current width.
        if (this.arcBounds == null) {
            this.arcBounds = new RectF();
        }
        this.arcBounds.set(cyellipse-rellipse, cyellipse-rellipse, cyellipse+rellipse, cyellipse+rellipse);
        canvas.drawCircle(cyellipse, cyellipse, rellipse, this.trackPaint);
        // At phase 0 the whole ring is painted in the progress color instead of an empty arc.
        if (angle != 0.0F) {
            canvas.drawArc(this.arcBounds, 270.0F, angle, false, this.progressPaint);
        } else {
            canvas.drawOval(this.arcBounds, this.progressPaint);
        }
        // Inset by half the stroke, the white disc reaches the ring's inner edge; with the numbers
        // above its radius is 70, where the stroke spans 70 to 90.
        canvas.drawOval(cyellipse-rellipse+strokeWidth/2, cyellipse-rellipse+strokeWidth/2
                ,cyellipse+rellipse-strokeWidth/2, cyellipse+rellipse-strokeWidth/2,dotPaint);
    }

    /**
     * 设置旋转角度
     */
    public void setPhase(double phase){
        // Out-of-range values throw before the field changes, so the last valid phase stays drawn.
        if (phase < 0.0 || phase > 1.0) {
            throw new IllegalArgumentException("phase: " + phase);
        }
        this.phase = phase;
        invalidate();
    }

}
