/*
 * Supplies the three result pages to a ViewPager: each page is a new ResultsFragment told its
 * position through its arguments, so one fragment class serves all three regions.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.lottery.ResultsFragment;

/**
 * The three pages of the latest-results tab, in tab order Miền Nam, Miền Trung, Miền Bắc: each a
 * ResultsFragment whose "ID_FRAGMENT" argument is its position.
 */
public final class LotteryPagerAdapter extends FragmentPagerAdapter {

    public LotteryPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the page on screen is resumed; the pages beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        ResultsFragment fragment = new ResultsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ID_FRAGMENT", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
