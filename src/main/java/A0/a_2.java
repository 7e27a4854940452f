package A0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A view binding as the binding classes here declare it: a() gives the root view. */
public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
