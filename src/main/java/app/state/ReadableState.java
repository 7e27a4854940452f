/*
 * Any state whose current value can be read, typed only as Object.
 */
package app.state;

/** A state that can be read: its current value. */
public interface ReadableState {
    Object getValue();
}
