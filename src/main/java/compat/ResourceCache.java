package compat;

import android.util.TypedValue;

/** The per-thread TypedValue that ResourcesCompat keeps for its lookups (read, never used, by the time pickers). */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ResourceCache() {
    }
}
