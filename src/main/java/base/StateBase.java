/*
 * Holds one shared Object instance that equals nothing else, for identity checks.
 */
package base;

/** Base of the app.state holders: the marker stored in place of a null value. */
public abstract class StateBase {
    public static final Object SENTINEL = new Object();
}
