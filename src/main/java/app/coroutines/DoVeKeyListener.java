/*
 * Moves keyboard focus between the edit fields of the DoVeActivity form when the delete key is
 * pressed. Each instance carries an action code naming the field that gets focus: 0 for firstView,
 * 1 for secondView, 2 for firstText, 3 for secondText, and any other code for thirdText. Every
 * branch returns false, so the key event is never consumed and the field that received it still
 * handles the delete.
 */
package app.coroutines;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.TabbedFormBinding;

import com.dravidor.ketquaxoso.activity.DoVeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DoVeKeyListener implements View.OnKeyListener {

    public final DoVeActivity activity;

    /**
     * Picks the field to focus in onKey; any value outside 0 to 3 targets thirdText.
     */
    public final int action;

    public DoVeKeyListener(DoVeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The cases share the same key test and differ only in which binding field is cast to
        // AppCompatEditText and focused. That field must be an AppCompatEditText, or the cast
        // throws.
        switch (action) {
            case 0: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a key-down of the delete key acts, so the matching key-up and all other
                // keys pass through without moving focus; a null event also does nothing.
                if (event != null && event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                    TabbedFormBinding binding = activity.binding;
                    // The binding is read from the activity on each key press; if it was never
                    // set, the uninitialized-property exception is thrown instead of returning.
                    if (binding != null) {
                        ((AppCompatEditText) binding.firstView).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Returning false leaves the delete to the view's normal handling even after focus
                // has moved.
                return false;
            }

            case 1: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event != null && event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                    TabbedFormBinding binding = activity.binding;
                    if (binding != null) {
                        ((AppCompatEditText) binding.secondView).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return false;
            }

            case 2: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event != null && event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                    TabbedFormBinding binding = activity.binding;
                    if (binding != null) {
                        ((AppCompatEditText) binding.firstText).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return false;
            }

            case 3: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event != null && event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                    TabbedFormBinding binding = activity.binding;
                    if (binding != null) {
                        ((AppCompatEditText) binding.secondText).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return false;
            }

            default: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event != null && event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                    TabbedFormBinding binding = activity.binding;
                    if (binding != null) {
                        ((AppCompatEditText) binding.thirdText).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return false;
            }

        }

    }
}
