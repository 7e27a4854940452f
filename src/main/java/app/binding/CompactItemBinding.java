/*
 * Holds the views of one number row: the constructor stores the root and seven text views as
 * given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Row of the Mega 6/45 or Power 6/55 numbers (layout item_mega_row); textSeven is the Power
 * bonus number, hidden until the adapter shows it.
 */
public final class CompactItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;

    /**
     * The caller passes views already found in the row; no lookup or null check is done here.
     */
    public CompactItemBinding(LinearLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
