/*
 * Holds the paints, path and colors for a shadow that fades from a fixed alpha at its center to
 * transparent at its edge, with applyColor deriving those colors from one base color.
 */
package app.graphics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint edgePaint;
    public final Paint edgePaintCopy;
    public final Paint corePaint = new Paint();
    public int alphaCenter;
    public int alphaMiddle;
    public int alphaEdge;

    /**
     * Color arrays start as all zeros and pair by position with the stop arrays of the same
     * length; edgeStops begins with two stops at 0.
     */
    public static final int[] ringColors = new int[3];
    public static final float[] ringStops = {0.0f, 0.5f, 1.0f};

    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = {0.0f, 0.0f, 0.5f, 1.0f};

    public ShadowPainter() {
        // applyColor touches only corePaint and the three color fields, and corePaint already
        // exists because field initializers run before the constructor body.
        applyColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(android.graphics.Paint.Style.FILL);

        // The copy takes edgePaint's flags and fill style as they are now; later changes to either
        // paint do not reach the other.
        edgePaintCopy = new Paint(edgePaint);
    }

    /**
     * Derives three versions of color through setAlphaComponent, with alpha 68 at the center, 20 in the
     * middle and 0 at the edge. corePaint takes the center one.
     */
    public final void applyColor(int color) {
        // For Color.BLACK, which is 0xFF000000, this gives 0x44000000, 0x14000000 and 0x00000000,
        // since 68 is 0x44 and 20 is 0x14; each field holds a whole ARGB color.
        alphaCenter = ColorUtils.setAlphaComponent(color, 68);
        alphaMiddle = ColorUtils.setAlphaComponent(color, 20);
        alphaEdge = ColorUtils.setAlphaComponent(color, 0);
        corePaint.setColor(alphaCenter);
    }
}
