/*
 * Radio button that reads four compound drawables and an icon size from its own styled attributes
 * and forces every drawable into a square of that size. The constructor collects all the
 * attributes first and only then calls the overridden setCompoundDrawablesWithIntrinsicBounds, so
 * the size applies whatever order the attributes come in.
 */
package com.ft.jpmc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ft.jpmc.R;

public class MyRadioButton extends AppCompatRadioButton {

	/**
	 * Side length in pixels of each drawable's square bounds.
	 */
	private int drawableSize = 50;
	
	public MyRadioButton(Context context) {
		this(context, null);
	}

	public MyRadioButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Slots 0 to 3 hold left, top, right and bottom; unset slots stay null and the override
		// skips them.
		Drawable[] drawables = new Drawable[4];
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
		for (int i = 0, n = typedArray.getIndexCount(); i < n; i++) {
			int attr = typedArray.getIndex(i);
			// 样式属性下标：0 上，1 右，2 下，3 图标尺寸，4 左
			switch (attr) {
				case R.styleable.MyRadioButton_drawableLeft:
					drawables[0] = typedArray.getDrawable(attr);
					break;

				case R.styleable.MyRadioButton_drawableTop:
					drawables[1] = typedArray.getDrawable(attr);
					break;

				case R.styleable.MyRadioButton_drawableRight:
					drawables[2] = typedArray.getDrawable(attr);
					break;

				case R.styleable.MyRadioButton_drawableBottom:
					drawables[3] = typedArray.getDrawable(attr);
					break;

				case R.styleable.MyRadioButton_drawableIconSize:
					// Only indices present are visited, so without this attribute drawableSize
					// keeps its default of 50.
					this.drawableSize = typedArray.getDimensionPixelSize(attr, 50);
					break;

				default:
					break;
			}
		}
		typedArray.recycle();
		
		setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
	}
	
	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		// Intrinsic sizes are ignored: each non-null drawable gets bounds 0, 0, drawableSize,
		// drawableSize, for example 50 × 50 by default.
		if (null != right) {
			right.setBounds(0, 0, this.drawableSize, this.drawableSize);
		}
		if (null != bottom) {
			bottom.setBounds(0, 0, this.drawableSize, this.drawableSize);
		}
		if (null != left) {
			left.setBounds(0, 0, this.drawableSize, this.drawableSize);
		}
		if (null != top) {
			top.setBounds(0, 0, this.drawableSize, this.drawableSize);
		}
		// The platform slots left, top, right and bottom receive right, left, bottom and top, in
		// that order.
		setCompoundDrawables(right, left, bottom, top);
	}
}
