/*
 * Gives the South/Central prize table named fields: it wraps a DetailsBinding and points each
 * prize field at one of its eighteen text views, in prize order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The South/Central prize table of DetailsBinding (layout item_result_south) under the prize
 * names SectionAdapter2 fills.
 */
public final class MienItemBinding implements ViewBinding {
    public final DetailsBinding details;
    /**
     * Eighteen views: special 1, first 1, second 1, third 2, fourth 7, fifth 1, sixth 3, seventh 1
     * and eighth 1.
     */
    public final TextView specialPrize;
    public final TextView prize1;
    public final TextView prize2;
    public final TextView prize3First;
    public final TextView prize3Second;
    public final TextView prize4First;
    public final TextView prize4Second;
    public final TextView prize4Third;
    public final TextView prize4Fourth;
    public final TextView prize4Fifth;
    public final TextView prize4Sixth;
    public final TextView prize4Seventh;
    public final TextView prize5;
    public final TextView prize6First;
    public final TextView prize6Second;
    public final TextView prize6Third;
    public final TextView prize7;
    public final TextView prize8;

    public MienItemBinding(DetailsBinding details) {
        this.details = details;
        // These are the same TextView objects as the fields of details, not copies, so setting
        // prize1 changes what details.textTwo shows.
        this.specialPrize = details.textOne;
        this.prize1 = details.textTwo;
        this.prize2 = details.textThree;
        this.prize3First = details.textFour;
        this.prize3Second = details.textFive;
        this.prize4First = details.textSix;
        this.prize4Second = details.textSeven;
        this.prize4Third = details.textEight;
        this.prize4Fourth = details.textNine;
        this.prize4Fifth = details.textTen;
        this.prize4Sixth = details.textEleven;
        this.prize4Seventh = details.textTwelve;
        this.prize5 = details.textThirteen;
        this.prize6First = details.textFourteen;
        this.prize6Second = details.textFifteen;
        this.prize6Third = details.textSixteen;
        this.prize7 = details.textSeventeen;
        this.prize8 = details.textEighteen;
    }

    /**
     * DetailsBinding.bind does the inflating and lookup with the inflater and parent; this class
     * only renames its views.
     */
    public static MienItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return new MienItemBinding(DetailsBinding.bind(inflater, viewGroup));
    }

    @Override
    public final View getRoot() {
        // The root is that of the wrapped DetailsBinding, so both bindings share one view tree.
        return this.details.getRoot();
    }
}
