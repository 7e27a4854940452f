/*
 * Static helpers for tests whose results reach the main looper from other threads.
 */
package com.dravidor.ketquaxoso;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper's due tasks, or runs them until a condition holds (network work runs on other threads). */
public final class MainLooper {
    private MainLooper() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked after each idle, so results that background threads post are
        // seen. It polls every 50 ms for up to 15 seconds, then fails the test.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interruption turns into a test failure.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
