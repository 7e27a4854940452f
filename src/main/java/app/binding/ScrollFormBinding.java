package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import nested.NestedBinding;
import include.IncludedBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a scrolling form whose root is a FrameLayout. Only bind() checks that every required
 * child is present; the constructor accepts whatever it is given.
 */
public final class ScrollFormBinding implements ViewBinding {
    public final ScrollView scrollView;
    /**
     * includedBinding and nestedBinding wrap child views found by id. bind() creates them only
     * after every TextView lookup has succeeded.
     */
    public final IncludedBinding includedBinding;
    public final NestedBinding nestedBinding;
    /**
     * rootLayout is the view passed to bind(), cast to FrameLayout. contentLayout and scrollView
     * are children found inside it.
     */
    public final FrameLayout rootLayout;
    public final RelativeLayout contentLayout;
    /**
     * detailText1 to detailText19 are all TextView, so two of them passed in swapped order still
     * compile. Keep the constructor parameters, the field assignments and the lookups in bind() in
     * the same sequence.
     */
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;
    public final TextView detailText9;
    public final TextView detailText10;
    public final TextView detailText11;
    public final TextView detailText12;
    public final TextView detailText13;
    public final TextView detailText14;
    public final TextView detailText15;
    public final TextView detailText16;
    public final TextView detailText17;
    public final TextView detailText18;
    public final TextView detailText19;
    /** The prize fields under the names the ticket check reads: special prize, first .. eighth. */
    public final TextView txtDb;
    public final TextView txtG1;
    public final TextView txtG2;
    public final TextView txtG31;
    public final TextView txtG32;
    public final TextView txtG41;
    public final TextView txtG42;
    public final TextView txtG43;
    public final TextView txtG44;
    public final TextView txtG45;
    public final TextView txtG46;
    public final TextView txtG47;
    public final TextView txtG5;
    public final TextView txtG61;
    public final TextView txtG62;
    public final TextView txtG63;
    public final TextView txtG7;
    public final TextView txtG8;

    /**
     * No checks are made here; a null or mismatched argument is stored exactly as given.
     */
    public ScrollFormBinding(FrameLayout rootLayout, RelativeLayout contentLayout, ScrollView scrollView, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10, TextView detailText11, TextView detailText12, TextView detailText13, TextView detailText14, TextView detailText15, TextView detailText16, TextView detailText17, TextView detailText18, TextView detailText19, IncludedBinding includedBinding, NestedBinding nestedBinding) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.detailText17 = detailText17;
        this.detailText18 = detailText18;
        this.detailText19 = detailText19;
        this.txtDb = detailText1;
        this.txtG1 = detailText2;
        this.txtG2 = detailText3;
        this.txtG31 = detailText4;
        this.txtG32 = detailText5;
        this.txtG41 = detailText6;
        this.txtG42 = detailText7;
        this.txtG43 = detailText8;
        this.txtG44 = detailText9;
        this.txtG45 = detailText10;
        this.txtG46 = detailText11;
        this.txtG47 = detailText12;
        this.txtG5 = detailText13;
        this.txtG61 = detailText14;
        this.txtG62 = detailText15;
        this.txtG63 = detailText16;
        this.txtG7 = detailText17;
        this.txtG8 = detailText18;
        this.includedBinding = includedBinding;
        this.nestedBinding = nestedBinding;
    }

    /**
     * Looks up each required child of view in a fixed order. Returns a fully populated binding, or
     * throws on the first child that is absent; it never returns null.
     */
    public static ScrollFormBinding bind(View view) {
        // missingId is reassigned before every lookup. When a lookup fails, it still holds the id
        // of the view that was not found, and the exception at the end names that view. Keep each
        // assignment ahead of its lookup when adding a view.
        int missingId = (int) 2131296708;
        // The cast throws ClassCastException, not the NullPointerException below, when a view
        // exists under this id but has a different type.
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
        if (contentLayout != null) {
            missingId = (int) 2131296795;
            // scrollView is looked up only after contentLayout was found. A layout missing both
            // therefore reports contentLayout's id.
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, missingId);
            if (scrollView != null) {
                // Required views that are checked but not kept in the binding.
                missingId = (int) 2131296817;
                // These nine ids are the same ones DetailsBinding.bind requires, checked in the
                // same order.
                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = (int) 2131296818;
                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = (int) 2131296819;
                        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = (int) 2131296820;
                            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = (int) 2131296821;
                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                    missingId = (int) 2131296822;
                                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                        missingId = (int) 2131296823;
                                        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = (int) 2131296824;
                                            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                missingId = (int) 2131296825;
                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                    // detailText1 is the first view that is both checked
                                                    // and kept. From here on, each TextView found is
                                                    // passed to the constructor in lookup order.
                                                    missingId = (int) 2131296898;
                                                    TextView detailText1 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (detailText1 != null) {
                                                        missingId = (int) 2131296900;
                                                        TextView detailText2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                        if (detailText2 != null) {
                                                            missingId = (int) 2131296904;
                                                            TextView detailText3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                            if (detailText3 != null) {
                                                                missingId = (int) 2131296910;
                                                                TextView detailText4 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                if (detailText4 != null) {
                                                                    missingId = (int) 2131296912;
                                                                    TextView detailText5 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                    if (detailText5 != null) {
                                                                        missingId = (int) 2131296918;
                                                                        TextView detailText6 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                        if (detailText6 != null) {
                                                                            missingId = (int) 2131296920;
                                                                            TextView detailText7 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                            if (detailText7 != null) {
                                                                                missingId = (int) 2131296922;
                                                                                TextView detailText8 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (detailText8 != null) {
                                                                                    missingId = (int) 2131296924;
                                                                                    TextView detailText9 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                    if (detailText9 != null) {
                                                                                        missingId = (int) 2131296926;
                                                                                        TextView detailText10 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                        if (detailText10 != null) {
                                                                                            missingId = (int) 2131296928;
                                                                                            TextView detailText11 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                            if (detailText11 != null) {
                                                                                                missingId = (int) 2131296930;
                                                                                                TextView detailText12 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                if (detailText12 != null) {
                                                                                                    missingId = (int) 2131296933;
                                                                                                    TextView detailText13 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (detailText13 != null) {
                                                                                                        missingId = (int) 2131296941;
                                                                                                        TextView detailText14 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (detailText14 != null) {
                                                                                                            missingId = (int) 2131296943;
                                                                                                            TextView detailText15 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (detailText15 != null) {
                                                                                                                missingId = (int) 2131296945;
                                                                                                                TextView detailText16 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (detailText16 != null) {
                                                                                                                    missingId = (int) 2131296947;
                                                                                                                    TextView detailText17 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (detailText17 != null) {
                                                                                                                        missingId = (int) 2131296953;
                                                                                                                        TextView detailText18 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (detailText18 != null) {
                                                                                                                            missingId = (int) 2131296963;
                                                                                                                            TextView detailText19 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (detailText19 != null) {
                                                                                                                                // The two included layouts are looked up last, so a
                                                                                                                                // missing TextView is reported before either nested
                                                                                                                                // binding is created.
                                                                                                                                missingId = (int) 2131296973;
                                                                                                                                View child = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                if (child != null) {
                                                                                                                                    // IncludedBinding.bind runs before the nested view
                                                                                                                                    // is looked up. If that later lookup fails, this
                                                                                                                                    // binding is dropped and the exception names the
                                                                                                                                    // nested id.
                                                                                                                                    IncludedBinding includedBinding = IncludedBinding.bind(child);
                                                                                                                                    missingId = (int) 2131296974;
                                                                                                                                    child = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                    if (child != null) {
                                                                                                                                        NestedBinding nestedBinding = NestedBinding.bind(child);
                                                                                                                                        // view is cast to FrameLayout only after every child
                                                                                                                                        // was found. A root of another type fails here with
                                                                                                                                        // ClassCastException, after all lookups have run.
                                                                                                                                        return new ScrollFormBinding((FrameLayout) view, contentLayout, scrollView, detailText1, detailText2, detailText3, detailText4, detailText5, detailText6, detailText7, detailText8, detailText9, detailText10, detailText11, detailText12, detailText13, detailText14, detailText15, detailText16, detailText17, detailText18, detailText19, includedBinding, nestedBinding);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that lookup's id.
        // getResourceName throws Resources.NotFoundException instead if the id has no name in
        // these resources.
        String resName = view.getResources().getResourceName(missingId);
        // A missing view surfaces as NullPointerException, so a caller catching only other
        // exception types will not handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final View getRoot() {
        // getRoot() returns the FrameLayout root that bind() received.
        return this.rootLayout;
    }
}
