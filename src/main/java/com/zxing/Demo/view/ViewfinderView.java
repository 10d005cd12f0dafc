/*
 * Works out the square's side in getSize and centres it in onDraw. Four rectangles then mask
 * everything outside the square before its border is stroked. drawViewfinder and drawResultBitmap
 * only swap the bitmap and invalidate, so each call redraws the whole view.
 */
package com.zxing.Demo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.ft.jpmc.R;

/**
 * Darkens the camera preview around a centred square frame; after a decode it shows the decoded
 * frame inside the square.
 */
public final class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x99000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap resultBitmap;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The side of the square frame: three quarters of the shorter side of this view. */
    public int getSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Before layout, getWidth and getHeight return 0, so the display's size is used instead.
        int width = getWidth() > 0 ? getWidth() : metrics.widthPixels;
        int height = getHeight() > 0 ? getHeight() : metrics.heightPixels;
        // For example, 1080 by 1920 gives 1080 * 3 / 4 = 810.
        return Math.min(width, height) * 3 / 4;
    }

    public void drawViewfinder() {
        resultBitmap = null;
        invalidate();
    }

    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight(), size = getSize();
        // With a 1080x1920 view and a size of 810, the frame spans 135 to 945 across and 555 to
        // 1365 down.
        Rect frame = new Rect((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // The top and bottom bands span the full width, while the side strips cover only the
        // frame's height, so no area is painted twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (resultBitmap != null) {
            // A null source rect scales the whole bitmap into the frame.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        }
        // The shared paint is left in STROKE here, which is why each draw first sets it back to
        // FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(getResources().getColor(R.color.colorPrimary, null));
        canvas.drawRect(frame, paint);
    }
}
