/*
 * Single-method callback. onTimeout takes no arguments and returns nothing.
 */
package app.watchdog;

/** What TimeoutWatchdog notifies when its latch is not released in time. */
public interface TimeoutCallback {
    void onTimeout();
}
