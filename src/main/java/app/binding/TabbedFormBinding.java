/*
 * Holds the views of two different form layouts in one generic type, and the constructor called
 * sets variant to 0 or 1. The first constructor stores six AppCompatEditText inputs, a
 * ScrollFormBinding and a TabLayout. The second stores layouts, four MaterialRadioButtons and two
 * TextViews in the same fields. The casts into payload and extraView are unchecked and erased, so
 * a wrong P or V is not caught at construction and shows up only as a ClassCastException where a
 * field is read as a narrower type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;

import common.IncludedLayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class TabbedFormBinding<P, V extends View> implements ViewBinding {
    // 0 for the tabbed form layout, 1 for the radio option layout.
    public final int variant;
    // A ScrollFormBinding in variant 0, a TextView in variant 1.
    public final P payload;
    public final LinearLayout rootLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    /**
     * Holds an AppCompatEditText in variant 0 and the first row LinearLayout in variant 1, and is
     * typed View so both fit.
     */
    public final View firstView;
    public final View secondView;
    /**
     * firstText to fourthText hold AppCompatEditText inputs in variant 0 and radio buttons in
     * variant 1. Both are TextView subclasses, so one field type covers both.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final IncludedLayoutBinding toolbar;
    /**
     * Holds the TabLayout in variant 0 and a TextView in variant 1. Check variant before casting
     * this field or payload to a narrower type.
     */
    public final V extraView;

    /**
     * The ScrollFormBinding and TabLayout arguments go into payload and extraView, and no argument
     * is checked or converted.
     */
    public TabbedFormBinding(LinearLayout rootLayout, AppCompatEditText firstView, AppCompatEditText secondView, AppCompatEditText firstText, AppCompatEditText secondText, AppCompatEditText thirdText, AppCompatEditText fourthText, ScrollFormBinding extraBinding, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, TabLayout tabLayout, IncludedLayoutBinding toolbar) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.toolbar = toolbar;
        this.payload = (P) extraBinding;
        this.extraView = (V) tabLayout;
    }

    @Override
    public final View getRoot() {
        // Both variants share rootLayout, so getRoot() gives the same root whichever constructor was
        // used.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Parameter names differ from the fields they fill: firstRow and secondRow go to firstView and
     * secondView, optionA to optionD go to firstText to fourthText, extraText goes to payload and
     * thirdTextView goes to extraView.
     */
    public TabbedFormBinding(LinearLayout rootLayout, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout firstRow, LinearLayout secondRow, MaterialRadioButton optionA, MaterialRadioButton optionB, MaterialRadioButton optionC, MaterialRadioButton optionD, IncludedLayoutBinding toolbar, TextView extraText, TextView thirdTextView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstView = firstRow;
        this.secondView = secondRow;
        this.firstText = optionA;
        this.secondText = optionB;
        this.thirdText = optionC;
        this.fourthText = optionD;
        this.toolbar = toolbar;
        this.payload = (P) extraText;
        this.extraView = (V) thirdTextView;
    }
}
