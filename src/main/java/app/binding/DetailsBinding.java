/*
 * Inflates a layout whose root is a LinearLayout and collects eighteen TextViews from it into
 * final fields. bind() inflates without attaching, then runs a fixed chain of child lookups. Nine
 * leading IDs only have to exist and are then dropped, and the next eighteen are kept and passed
 * to the constructor in lookup order. The first lookup that returns null ends the chain with a
 * NullPointerException naming that ID's resource. getRoot() hands back the root that bind()
 * inflated, and the caller attaches it where needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor stores its arguments without checks, so a binding built directly can hold nulls,
 * while bind() passes only views it has found.
 */
public final class DetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind() fills it by casting the inflated root, and that cast throws
     * ClassCastException if the layout's root is not a LinearLayout.
     */
    public final LinearLayout rootLayout;
    /**
     * textOne to textEighteen are all TextView, so two of them passed in swapped order still
     * compile. bind() passes them in the order it looks them up, and that order must match the
     * parameter order.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final TextView textSixteen;
    public final TextView textSeventeen;
    public final TextView textEighteen;

    /**
     * Takes nineteen views in the order root, then textOne to textEighteen, and assigns each to
     * the field of the same name with no null or type check.
     */
    public DetailsBinding(LinearLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen) {
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
    }

    /**
     * Each call inflates a fresh view tree, so two calls give bindings over distinct views. It
     * returns a new binding and never null. It throws NullPointerException for the first missing
     * ID, and ClassCastException if a found view is not a TextView or the root is not a
     * LinearLayout.
     */
    public static DetailsBinding bind(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the new tree is not added to viewGroup, which only supplies
        // layout parameters when non-null. The caller must attach getRoot() itself.
        View root = inflater.inflate(2131492940, viewGroup, false);
        // Required views that are checked but not kept in the binding.
        int missingId = (int) 2131296817;
        // missingId is set before each lookup, so when a lookup fails it still holds the failing
        // ID for the error message after the chain. For example, if the first three checks pass
        // and the fourth returns null, control falls out of the chain with missingId equal to
        // 2131296820.
        if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
            missingId = (int) 2131296818;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                missingId = (int) 2131296819;
                if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                    missingId = (int) 2131296820;
                    if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                        missingId = (int) 2131296821;
                        if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                            missingId = (int) 2131296822;
                            if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                                missingId = (int) 2131296823;
                                if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                                    missingId = (int) 2131296824;
                                    if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                                        missingId = (int) 2131296825;
                                        // Ninth and last check-only lookup. These are the same
                                        // nine IDs that ScrollFormBinding.bind() checks and drops.
                                        if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                                            missingId = (int) 2131296899;
                                            // From here each found TextView is kept. The cast
                                            // applies to the lookup result, so a view with this ID
                                            // that is not a TextView throws ClassCastException
                                            // instead of being reported missing, while a null
                                            // result casts without error.
                                            TextView textOne = (TextView) ViewBindings.findChildViewById(root, missingId);
                                            if (textOne != null) {
                                                missingId = (int) 2131296903;
                                                TextView textTwo = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                if (textTwo != null) {
                                                    missingId = (int) 2131296909;
                                                    TextView textThree = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                    if (textThree != null) {
                                                        missingId = (int) 2131296911;
                                                        TextView textFour = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                        if (textFour != null) {
                                                            missingId = (int) 2131296913;
                                                            TextView textFive = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                            if (textFive != null) {
                                                                missingId = (int) 2131296919;
                                                                TextView textSix = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                if (textSix != null) {
                                                                    // The kept IDs rise in step with field order.
                                                                    // Reordering the chain changes nothing when every
                                                                    // view is present, but it changes which ID is
                                                                    // reported when several are missing.
                                                                    missingId = (int) 2131296921;
                                                                    TextView textSeven = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                    if (textSeven != null) {
                                                                        missingId = (int) 2131296923;
                                                                        TextView textEight = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                        if (textEight != null) {
                                                                            missingId = (int) 2131296925;
                                                                            TextView textNine = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                            if (textNine != null) {
                                                                                missingId = (int) 2131296927;
                                                                                TextView textTen = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                if (textTen != null) {
                                                                                    missingId = (int) 2131296929;
                                                                                    TextView textEleven = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                    if (textEleven != null) {
                                                                                        missingId = (int) 2131296931;
                                                                                        TextView textTwelve = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                        if (textTwelve != null) {
                                                                                            missingId = (int) 2131296940;
                                                                                            TextView textThirteen = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                            if (textThirteen != null) {
                                                                                                missingId = (int) 2131296942;
                                                                                                TextView textFourteen = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                                if (textFourteen != null) {
                                                                                                    missingId = (int) 2131296944;
                                                                                                    TextView textFifteen = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                                    if (textFifteen != null) {
                                                                                                        missingId = (int) 2131296946;
                                                                                                        TextView textSixteen = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                                        if (textSixteen != null) {
                                                                                                            missingId = (int) 2131296952;
                                                                                                            TextView textSeventeen = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                                            if (textSeventeen != null) {
                                                                                                                missingId = (int) 2131296954;
                                                                                                                TextView textEighteen = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                                                                // Twenty-seven lookups in all, nine checked and
                                                                                                                // eighteen kept, must succeed before control reaches
                                                                                                                // the constructor.
                                                                                                                if (textEighteen != null) {
                                                                                                                    // The cast of root happens only here, after every
                                                                                                                    // child check, so a layout whose root is another
                                                                                                                    // type passes all the lookups and then throws
                                                                                                                    // ClassCastException.
                                                                                                                    DetailsBinding detailsBinding = new DetailsBinding((LinearLayout) root, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen, textEleven, textTwelve, textThirteen, textFourteen, textFifteen, textSixteen, textSeventeen, textEighteen);
                                                                                                                    return detailsBinding;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the chain after a null lookup, because the success path
        // returns inside it. getResourceName turns missingId into the resource's full name and
        // throws Resources.NotFoundException if the ID has no resource.
        String resName = root.getResources().getResourceName(missingId);
        // A missing view surfaces as an exception rather than a null return, so callers that want
        // to recover must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the same stored instance on every call and creates no view.
     */
    @Override
    public final View getRoot() {
        // getRoot() returns the LinearLayout root inflated in bind().
        return this.rootLayout;
    }
}
