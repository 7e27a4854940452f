/*
 * Holds the home screen's views, all passed through the public constructor. These are a
 * DrawerLayout root, the bottom navigation, a navigation view, a nested toolbar binding and an int
 * variant.
 */
package layout;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import common.IncludedLayoutBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the home screen (layout activity_home): the drawer layout root, the bottom navigation,
 * the drawer's navigation view and the toolbar include. The root is also the drawer.
 */
public final class HomeBinding implements ViewBinding {
    // Selects the layout variant; every variant uses the same root.
    public final int variant;
    public final DrawerLayout rootLayout;
    public final BottomNavigationView bottomNav;
    /**
     * Kept apart from rootLayout. getRoot never returns it, so it is whatever DrawerLayout the
     * caller passed, possibly the same object.
     */
    public final DrawerLayout drawer;
    public final NavigationView navView;
    /**
     * A nested binding; its back button, title and icon are reached through it.
     */
    public final IncludedLayoutBinding toolbar;

    public HomeBinding(DrawerLayout rootLayout, BottomNavigationView bottomNav, DrawerLayout drawer,
                       NavigationView navView, IncludedLayoutBinding toolbar, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.drawer = drawer;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
