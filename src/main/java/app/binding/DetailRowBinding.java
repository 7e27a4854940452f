/*
 * Holds the seven views of a six-number row, stored as passed in without lookup or null check;
 * getRoot returns the row's LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Row of six numbers (layout item_numbers_six): a computer-draw result with six numbers.
 */
public final class DetailRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * firstText to sixthText take the six numbers, one per view, so a six-number result fills the
     * row exactly.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    /**
     * Argument order is the field order, first to sixth.
     */
    public DetailRowBinding(LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
