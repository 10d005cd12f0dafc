/*
 * Draws a pie-shaped countdown: a filled wedge of phase × 360 degrees in the primary color,
 * outlined by a hairline oval. setPhase checks that the value lies from 0 to 1 and requests a
 * redraw.
 */
package com.ft.jpmc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ft.jpmc.R;

public class CountdownIndicator extends View {
	private final Paint trackPaint;
	private final Paint progressPaint;
	private RectF arcBounds;
	/** 旋转角度度：0 ~ 1.0 */
	private double phase;

	public CountdownIndicator(Context context){
		this(context, null);
	}


	public CountdownIndicator(Context context, AttributeSet attrs) {	
		super(context, attrs);
		int color = context.getResources().getColor(R.color.colorPrimary);
		
		this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.trackPaint.setStrokeWidth(0);
		this.trackPaint.setStyle(Paint.Style.STROKE);
		this.trackPaint.setColor(color);
		
		this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.progressPaint.setColor(color);
	}	

	@Override
	protected void onDraw(Canvas canvas) {
		float angle = (float) (this.phase * 360.0);
		// The wedge ends at the top (270°) and grows counterclockwise from there; phase 0.25 gives
		// a start of 180 and a 90° sweep.
		float startAngle = 270.0F - angle;

		if (this.arcBounds == null) {
			// XXX: onSizeChanged?
			int arcPadding = 1;
			// Bounds are fixed from the size at the first draw, inset by 1 px; later size changes
			// keep the old bounds.
			this.arcBounds = new RectF(arcPadding, arcPadding, this.getWidth() - arcPadding, this.getHeight() - arcPadding);
		}
		
		if (startAngle < 360.0F) {
			canvas.drawArc(this.arcBounds, startAngle, angle, true, this.progressPaint);
		} else {
			canvas.drawOval(this.arcBounds, this.progressPaint);
		}

		// Drawn last so the outline stays visible over the wedge.
		canvas.drawOval(this.arcBounds, this.trackPaint);
	}

	/**
	 * 设置进度,范围: 0.0 ~ 1.0
	 */
	public void setPhase(double phase){
		if (phase < 0.0 || phase > 1.0) {
			throw new IllegalArgumentException("phase: " + phase);
		}

		this.phase = phase;

		invalidate();
	}
}
