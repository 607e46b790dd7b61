/*
 * Stand-in for com.github.mmin18.widget.RealtimeBlurView (mmin18/RealtimeBlurView), which no
 * registry serves. It does not blur what lies behind it: it draws its overlay colour, which the
 * real view draws over the blurred picture. Attrs as the real view reads them.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.selreren.merchant.R;

public class RealtimeBlurView extends View {
    private final int mOverlayColor;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
        mOverlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mOverlayColor);
    }
}
