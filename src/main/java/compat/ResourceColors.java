package compat;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Colour lookup through androidx.core's ResourcesCompat. */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
