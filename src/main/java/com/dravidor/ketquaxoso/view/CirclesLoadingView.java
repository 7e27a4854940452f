/*
 * Custom view that draws three filled circles spread evenly across its width, in one fixed colour
 * set in the constructor. Nothing here animates or redraws the view by itself.
 */
package com.dravidor.ketquaxoso.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Loading indicator: three dots in a row, drawn in the accent colour while the view is visible. */
public class CirclesLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclesLoadingView(Context context) {
        this(context, null);
    }

    public CirclesLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFC62828);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is limited by an eighth of the width and half the height, and each dot is
        // then drawn at 60% of it.
        float radius = Math.min(getWidth() / 8f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            // Centres sit at 1/4, 2/4 and 3/4 of the width. Example: at 200 by 40 the radius is
            // min(25, 20) = 20, giving dots of radius 12 at x 50, 100 and 150.
            canvas.drawCircle(getWidth() * (i + 1) / 4f, cy, radius * 0.6f, paint);
        }
    }
}
