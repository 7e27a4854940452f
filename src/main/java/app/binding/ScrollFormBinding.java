/*
 * Checks an existing view tree under a FrameLayout root and collects a RelativeLayout, a
 * ScrollView, nineteen TextViews and two included sub-layouts into final fields. bind() looks up
 * each child in one fixed order, where nine leading TextView IDs are only checked and the rest are
 * kept. The two include views are found by ID and handed to IncludedBinding.bind and
 * NestedBinding.bind, so their own work runs inside this chain. A null lookup ends the chain in a
 * NullPointerException naming the last ID tried.
 */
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
 * A binding returned by bind() has every looked-up view non-null, while one built through the
 * constructor holds whatever was passed.
 */
public final class ScrollFormBinding implements ViewBinding {
    /**
     * Found by ID under the root, so it is a descendant and not the view that getRoot() returns.
     */
    public final ScrollView scrollView;
    /**
     * Built by IncludedBinding.bind from the view with the first include ID, during this class's
     * bind().
     */
    public final IncludedBinding includedBinding;
    public final NestedBinding nestedBinding;
    /**
     * Returned by getRoot(). bind() casts its argument to FrameLayout only after every child
     * lookup has passed.
     */
    public final FrameLayout rootLayout;
    /**
     * The first view that bind() looks up. If it is absent, the error names its ID before any
     * other child is tried.
     */
    public final RelativeLayout contentLayout;
    /**
     * txtDb to txtDate are all TextView, so two of them passed in swapped order still
     * compile. Keep the constructor parameters, the field assignments and the lookups in bind() in
     * the same sequence.
     */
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
    public final TextView txtDate;

    /**
     * Takes twenty-four arguments: three layouts, nineteen TextViews, then the two nested
     * bindings. It assigns them unchecked, so nulls pass through when it is called directly.
     */
    public ScrollFormBinding(FrameLayout rootLayout, RelativeLayout contentLayout, ScrollView scrollView, TextView txtDb, TextView txtG1, TextView txtG2, TextView txtG31, TextView txtG32, TextView txtG41, TextView txtG42, TextView txtG43, TextView txtG44, TextView txtG45, TextView txtG46, TextView txtG47, TextView txtG5, TextView txtG61, TextView txtG62, TextView txtG63, TextView txtG7, TextView txtG8, TextView txtDate, IncludedBinding includedBinding, NestedBinding nestedBinding) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.txtDb = txtDb;
        this.txtG1 = txtG1;
        this.txtG2 = txtG2;
        this.txtG31 = txtG31;
        this.txtG32 = txtG32;
        this.txtG41 = txtG41;
        this.txtG42 = txtG42;
        this.txtG43 = txtG43;
        this.txtG44 = txtG44;
        this.txtG45 = txtG45;
        this.txtG46 = txtG46;
        this.txtG47 = txtG47;
        this.txtG5 = txtG5;
        this.txtG61 = txtG61;
        this.txtG62 = txtG62;
        this.txtG63 = txtG63;
        this.txtG7 = txtG7;
        this.txtG8 = txtG8;
        this.txtDate = txtDate;
        // The nested bindings are the last parameters and are also the last items that bind()
        // fetches, after txtDate.
        this.includedBinding = includedBinding;
        this.nestedBinding = nestedBinding;
    }

    /**
     * Does not inflate or attach anything; it only checks and collects children of view. It
     * returns a new binding or throws. It throws NullPointerException for the first missing ID,
     * ClassCastException for a view or root of the wrong type, and passes on anything
     * IncludedBinding.bind or NestedBinding.bind throw.
     */
    public static ScrollFormBinding bind(View view) {
        // missingId holds the ID of the lookup in progress, so the failure path after the chain
        // can report it. For example, if contentLayout is found but the ScrollView lookup returns
        // null, missingId is 2131296795 when control reaches the throw.
        int missingId = (int) 2131296708;
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
        if (contentLayout != null) {
            missingId = (int) 2131296795;
            // The cast applies to the lookup result, so a view with this ID that is not a
            // ScrollView throws ClassCastException instead of being reported missing. A null
            // result casts without error.
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, missingId);
            if (scrollView != null) {
                // Required views that are checked but not kept in the binding.
                missingId = (int) 2131296817;
                // These nine IDs match the nine that DetailsBinding.bind() checks and drops. Here
                // they are searched under the view the caller passed instead of under a freshly
                // inflated tree.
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
                                                // Ninth check-only lookup. After it, each lookup
                                                // both checks a view and keeps it.
                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                    // txtDb is the first view that is both checked
                                                    // and kept. From here on, each TextView found is
                                                    // passed to the constructor in lookup order.
                                                    missingId = (int) 2131296898;
                                                    TextView txtDb = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (txtDb != null) {
                                                        missingId = (int) 2131296900;
                                                        TextView txtG1 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                        if (txtG1 != null) {
                                                            missingId = (int) 2131296904;
                                                            TextView txtG2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                            if (txtG2 != null) {
                                                                missingId = (int) 2131296910;
                                                                // IDs in this chain rise steadily from contentLayout
                                                                // to the second include, so lookup order is also ID
                                                                // order. When several views are absent, the error
                                                                // names whichever comes first in the chain.
                                                                TextView txtG31 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                if (txtG31 != null) {
                                                                    missingId = (int) 2131296912;
                                                                    TextView txtG32 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                    if (txtG32 != null) {
                                                                        missingId = (int) 2131296918;
                                                                        TextView txtG41 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                        if (txtG41 != null) {
                                                                            missingId = (int) 2131296920;
                                                                            TextView txtG42 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                            if (txtG42 != null) {
                                                                                missingId = (int) 2131296922;
                                                                                TextView txtG43 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (txtG43 != null) {
                                                                                    missingId = (int) 2131296924;
                                                                                    TextView txtG44 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                    if (txtG44 != null) {
                                                                                        missingId = (int) 2131296926;
                                                                                        TextView txtG45 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                        if (txtG45 != null) {
                                                                                            missingId = (int) 2131296928;
                                                                                            TextView txtG46 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                            if (txtG46 != null) {
                                                                                                missingId = (int) 2131296930;
                                                                                                TextView txtG47 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                if (txtG47 != null) {
                                                                                                    missingId = (int) 2131296933;
                                                                                                    TextView txtG5 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (txtG5 != null) {
                                                                                                        missingId = (int) 2131296941;
                                                                                                        TextView txtG61 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (txtG61 != null) {
                                                                                                            missingId = (int) 2131296943;
                                                                                                            TextView txtG62 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (txtG62 != null) {
                                                                                                                missingId = (int) 2131296945;
                                                                                                                TextView txtG63 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (txtG63 != null) {
                                                                                                                    missingId = (int) 2131296947;
                                                                                                                    TextView txtG7 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (txtG7 != null) {
                                                                                                                        missingId = (int) 2131296953;
                                                                                                                        TextView txtG8 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (txtG8 != null) {
                                                                                                                            missingId = (int) 2131296963;
                                                                                                                            // The last TextView lookup, matching txtDate's
                                                                                                                            // position as the final TextView parameter of the
                                                                                                                            // constructor.
                                                                                                                            TextView txtDate = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (txtDate != null) {
                                                                                                                                missingId = (int) 2131296973;
                                                                                                                                // The include is fetched as a plain View because
                                                                                                                                // IncludedBinding.bind takes the included layout's
                                                                                                                                // root. Only a null here is reported by this method;
                                                                                                                                // anything deeper is left to IncludedBinding.bind.
                                                                                                                                View child = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                if (child != null) {
                                                                                                                                    // Runs before the nested lookup, so if it throws,
                                                                                                                                    // the nested include is never looked up.
                                                                                                                                    IncludedBinding includedBinding = IncludedBinding.bind(child);
                                                                                                                                    missingId = (int) 2131296974;
                                                                                                                                    // child is reused for the second include. missingId
                                                                                                                                    // is moved on first, so a null here reports the
                                                                                                                                    // nested ID and not the included one.
                                                                                                                                    child = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                    if (child != null) {
                                                                                                                                        NestedBinding nestedBinding = NestedBinding.bind(child);
                                                                                                                                        // The only successful exit. view is cast to
                                                                                                                                        // FrameLayout here, so a root of another type passes
                                                                                                                                        // every child check and only then throws
                                                                                                                                        // ClassCastException. The arguments must follow the
                                                                                                                                        // constructor order exactly, which the compiler
                                                                                                                                        // cannot enforce for the TextViews.
                                                                                                                                        return new ScrollFormBinding((FrameLayout) view, contentLayout, scrollView, txtDb, txtG1, txtG2, txtG31, txtG32, txtG41, txtG42, txtG43, txtG44, txtG45, txtG46, txtG47, txtG5, txtG61, txtG62, txtG63, txtG7, txtG8, txtDate, includedBinding, nestedBinding);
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
        // Reached only by falling out of the chain after a null lookup. getResourceName turns
        // missingId into the full resource name and throws Resources.NotFoundException if the ID
        // has no resource.
        String resName = view.getResources().getResourceName(missingId);
        // Callers see a missing view as this exception and never as a null return, so catching it
        // is the only way to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final View getRoot() {
        // getRoot() returns the FrameLayout root that bind() received.
        return this.rootLayout;
    }
}
