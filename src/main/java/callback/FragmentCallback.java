/*
 * Immutable pair of an int kind and a Fragment, both set once in the constructor and read through
 * public final fields.
 */
package callback;

import androidx.fragment.app.Fragment;

/** The fragment that owns a list adapter, which row clicks start their screens from. */
public final class FragmentCallback {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
