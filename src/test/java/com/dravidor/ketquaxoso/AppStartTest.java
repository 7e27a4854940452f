/*
 * Starts HomeActivity through Robolectric's full create, start and resume setup and checks that
 * the bottom navigation has four items, with nav_moi_nhat selected at launch.
 */
package com.dravidor.ketquaxoso;

import static org.junit.Assert.assertEquals;

import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void homeStartsWithFourBottomTabs() {
        // setup() runs the lifecycle up to a resumed activity, so the menu is already inflated.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottom_nav);
        assertEquals(4, bottomNav.getMenu().size());
        assertEquals(R.id.nav_moi_nhat, bottomNav.getSelectedItemId());
    }
}
