/*
 * Listener contract with one position-specific notification and one without a position.
 */
package app.util;

public interface ChangeListener {
    void onPositionChanged(int pos);

    void onChanged();
}
