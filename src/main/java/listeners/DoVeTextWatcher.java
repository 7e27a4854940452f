/*
 * TextWatcher attached to each digit field; only afterTextChanged acts. When its own field holds
 * exactly one character, focus moves to the next field. The six target views are built from the
 * activity's binding on every change. Their order must match the index each watcher was created
 * with.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.TabbedFormBinding;

import com.dravidor.ketquaxoso.activity.DoVeActivity;

/**
 * Watches one of the six ticket digit fields (index 0 to 5, in field order): once a digit is
 * typed, focus moves on to the next field.
 */
public final class DoVeTextWatcher implements TextWatcher {
    public final DoVeActivity activity;
    public final int index;

    public DoVeTextWatcher(DoVeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Index 5 has no next field. Clearing a field, or pasting two characters into it, does not
        // move focus.
        if (s.length() == 1 && index < 5) {
            TabbedFormBinding binding = activity.binding;
            // Example: the watcher with index 2 focuses fields[3], which is binding.secondText.
            View[] fields = {binding.firstView, binding.secondView, binding.firstText, binding.secondText, binding.thirdText, binding.fourthText};
            fields[index + 1].requestFocus();
        }
    }
}
