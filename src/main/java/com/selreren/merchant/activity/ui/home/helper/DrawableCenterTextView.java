/*
 * Only onDraw differs from the base text view: it measures the left drawable, its padding and the
 * text as one block, moves the canvas sideways, then lets the base class draw as usual.
 */
package com.selreren.merchant.activity.ui.home.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that centers its left compound drawable together with the text.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {

        Drawable[] drawables = getCompoundDrawables();

        if (drawables != null) {

            Drawable drawableLeft = drawables[0];

            if (drawableLeft != null) {

                float textWidth = getPaint().measureText(getText().toString());

                int drawablePadding = getCompoundDrawablePadding();

                int drawableWidth = drawableLeft.getIntrinsicWidth();

                float bodyWidth = textWidth + drawableWidth + drawablePadding;

                // Half the free width becomes the offset. For example, a 300-pixel view with 100
                // pixels of text, a 24-pixel drawable and 8 pixels of padding gives a 132-pixel
                // block and an 84-pixel shift. A block wider than the view gives a negative shift.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);

            }
        }

        // This call must follow the translate, so that the base class draws the drawable and the
        // text in the shifted coordinates.
        super.onDraw(canvas);

    }
}
