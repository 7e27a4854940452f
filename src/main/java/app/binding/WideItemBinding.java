/*
 * Holds the root and twenty-seven text views of the North prize table, stored as passed in with no
 * lookup or null check; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The North prize table (layout item_result_north). fourthExtraFirst and fourthExtraSecond are
 * the two second-prize numbers.
 */
public final class WideItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * Count by prize: special 1, first 1, second 2, third 6, fourth 4, fifth 6, sixth 3, seventh
     * 4, making 27.
     */
    public final TextView specialPrizeText;
    public final TextView firstPrizeText;
    public final TextView fourthExtraFirst;
    public final TextView fourthExtraSecond;
    public final TextView thirdFirst;
    public final TextView thirdSecond;
    public final TextView thirdThird;
    public final TextView thirdFourth;
    public final TextView thirdFifth;
    public final TextView thirdSixth;
    /**
     * From here the names match the prize: fourthFirst to fourthFourth are the fourth prize's four
     * numbers.
     */
    public final TextView fourthFirst;
    public final TextView fourthSecond;
    public final TextView fourthThird;
    public final TextView fourthFourth;
    /**
     * Fifth prize again has six views, fifthFirst to fifthSixth; sixth prize has three and seventh
     * four.
     */
    public final TextView fifthFirst;
    public final TextView fifthSecond;
    public final TextView fifthThird;
    public final TextView fifthFourth;
    public final TextView fifthFifth;
    public final TextView fifthSixth;
    public final TextView sixthFirst;
    public final TextView sixthSecond;
    public final TextView sixthThird;
    /**
     * seventhFirst to seventhFourth are the last four views, so the table ends at seventh prize
     * and, unlike the South/Central table of MienItemBinding, has no eighth.
     */
    public final TextView seventhFirst;
    public final TextView seventhSecond;
    public final TextView seventhThird;
    public final TextView seventhFourth;

    /**
     * Parameters follow prize order, with the second-prize pair between firstPrizeText and
     * thirdFirst; all 27 text arguments share one type, so a shifted argument still compiles and
     * puts a number under the wrong prize.
     */
    public WideItemBinding(LinearLayout rootLayout, TextView specialPrizeText, TextView firstPrizeText, TextView fourthExtraFirst, TextView fourthExtraSecond, TextView thirdFirst, TextView thirdSecond, TextView thirdThird, TextView thirdFourth, TextView thirdFifth, TextView thirdSixth, TextView fourthFirst, TextView fourthSecond, TextView fourthThird, TextView fourthFourth, TextView fifthFirst, TextView fifthSecond, TextView fifthThird, TextView fifthFourth, TextView fifthFifth, TextView fifthSixth, TextView sixthFirst, TextView sixthSecond, TextView sixthThird, TextView seventhFirst, TextView seventhSecond, TextView seventhThird, TextView seventhFourth) {
        this.rootLayout = rootLayout;
        this.specialPrizeText = specialPrizeText;
        this.firstPrizeText = firstPrizeText;
        this.fourthExtraFirst = fourthExtraFirst;
        this.fourthExtraSecond = fourthExtraSecond;
        this.thirdFirst = thirdFirst;
        this.thirdSecond = thirdSecond;
        this.thirdThird = thirdThird;
        this.thirdFourth = thirdFourth;
        this.thirdFifth = thirdFifth;
        this.thirdSixth = thirdSixth;
        this.fourthFirst = fourthFirst;
        this.fourthSecond = fourthSecond;
        this.fourthThird = fourthThird;
        this.fourthFourth = fourthFourth;
        this.fifthFirst = fifthFirst;
        this.fifthSecond = fifthSecond;
        this.fifthThird = fifthThird;
        this.fifthFourth = fifthFourth;
        this.fifthFifth = fifthFifth;
        this.fifthSixth = fifthSixth;
        this.sixthFirst = sixthFirst;
        this.sixthSecond = sixthSecond;
        this.sixthThird = sixthThird;
        this.seventhFirst = seventhFirst;
        this.seventhSecond = seventhSecond;
        this.seventhThird = seventhThird;
        this.seventhFourth = seventhFourth;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
