/*
 * Text view that, after applying a text appearance, reads a line height from it and sets it when a
 * theme flag allows. The static helper resolves each attribute either directly or through a theme
 * reference.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Returns the first non-negative pixel size among the given indexes, or -1 if none has one;
     * e.g. index 1 unset gives -1, then index 2 at 20px returns 20 and stops the loop.
     */
    public static int firstDimensionPixelSize(Context context, TypedArray array, int... attributeIds) {
        int size = -1;
        for (int i = 0; i < attributeIds.length && size < 0; i++) {
            int attributeId = attributeIds[i];
            TypedValue tempValue = new TypedValue();
            if (array.getValue(attributeId, tempValue) && tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray referenced = context.getTheme().obtainStyledAttributes(new int[]{tempValue.data});
                size = referenced.getDimensionPixelSize(0, -1);
                referenced.recycle();
            } else {
                size = array.getDimensionPixelSize(attributeId, -1);
            }
        }
        return size;
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // Reads a boolean theme attribute, taken as true when the theme leaves it unset.
        if (MaterialAttributes.resolveBoolean(context, 2130904209, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resid, R.styleable.MaterialTextAppearance);
            // Tries indexes 1 then 2 (android:lineHeight, then lineHeight), in that order.
            int lineHeight = firstDimensionPixelSize(getContext(), attributes, 1, 2);
            attributes.recycle();
            // Negative means neither attribute gave a size, so the current line height is kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
