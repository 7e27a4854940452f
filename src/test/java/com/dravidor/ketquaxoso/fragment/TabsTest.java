package com.dravidor.ketquaxoso.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.dravidor.ketquaxoso.activity.XoSoTinhActivity;
import com.dravidor.ketquaxoso.activity.listdate.XoSoTheoNgayActivity;
import com.dravidor.ketquaxoso.data.DataLink;
import com.dravidor.ketquaxoso.data.Tinh;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.LotteryPagerAdapter;
import app.model.DanhSachModels;
import loader.DataLoader;

/** The home screen's first three tabs as the app joins them: region pages, the day list, the province grid. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private HomeActivity home;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void latestTabHasTheThreeRegionPagesAndATabMovesThePager() {
        MoiNhatFragment tab = (MoiNhatFragment) open(R.id.nav_moi_nhat);
        TabLayout tabs = (TabLayout) tab.binding.container;
        ViewPager pager = (ViewPager) tab.binding.extraView;
        String[] regions = {home.getString(R.string.mien_nam), home.getString(R.string.mien_trung), home.getString(R.string.mien_bac)};
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(regions[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
            assertEquals(i, ((LotteryPagerAdapter) pager.getAdapter()).getItem(i).getArguments().getInt("ID_FRAGMENT"));
        }
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void byDateTabListsTheLast45DaysAndATapOpensThatDay() {
        TheoNgayFragment tab = (TheoNgayFragment) open(R.id.nav_theo_ngay);
        RecyclerView list = tab.binding.recyclerView;
        assertEquals(45, list.getAdapter().getItemCount());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String date = new SimpleDateFormat("dd-MM-yyyy").format(yesterday.getTime());
        String weekday = new String[]{"Chủ Nhật", "Thứ Hai", "Thứ Ba", "Thứ Tư", "Thứ Năm", "Thứ Sáu", "Thứ Bảy"}[yesterday.get(Calendar.DAY_OF_WEEK) - 1];
        View row = row(list, 0);
        assertEquals(weekday, ((TextView) row.findViewById(R.id.day_title)).getText().toString());
        assertEquals(date, ((TextView) row.findViewById(R.id.day_subtitle)).getText().toString());

        row.findViewById(R.id.day_row).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(XoSoTheoNgayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(date, started.getStringExtra("DATE"));
        assertEquals(weekday, started.getStringExtra("THU"));
    }

    @Test
    public void provinceTabGroupsTheProvincesUnderFullWidthRegionHeadersAndATapOpensItsHistory() {
        TruyenThongFragment tab = (TruyenThongFragment) open(R.id.nav_truyen_thong);
        RecyclerView list = tab.binding.recyclerView;
        DataLink links = DataLoader.loadLinks(home);
        int south = links.getListMienNam().size();
        assertEquals(3 + south + links.getListMienTrung().size() + links.getListMienBac().size(), list.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        assertEquals("Mi\u00ea\u0300n Nam", ((TextView) row(list, 0).findViewById(R.id.header_title)).getText().toString());
        assertEquals("Mi\u00ea\u0300n Trung", ((TextView) row(list, south + 1).findViewById(R.id.header_title)).getText().toString());
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));

        Tinh first = links.getListMienNam().get(0);
        TextView province = row(list, 1).findViewById(R.id.row_text);
        assertEquals(first.getName(), province.getText().toString());
        province.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(XoSoTinhActivity.class.getName(), started.getComponent().getClassName());
        DanhSachModels tinh = (DanhSachModels) started.getSerializableExtra("TINH");
        assertEquals(first.getName(), tinh.name);
        assertEquals(first.getLink(), tinh.link);
        assertEquals("Mi\u00ea\u0300n Nam", tinh.region);
    }

    @Test
    public void theListTabsKeepTheirRowsWhenTheirViewIsMadeAgain() {
        for (int destination : new int[]{R.id.nav_theo_ngay, R.id.nav_truyen_thong, R.id.nav_dien_toan}) {
            Fragment tab = open(destination);
            int rows = list(tab).getAdapter().getItemCount();
            // Detached and attached again, the same fragment makes a new view
            tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
            tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
            assertEquals(rows, list(tab).getAdapter().getItemCount());
        }
    }

    private static RecyclerView list(Fragment tab) {
        return tab instanceof TheoNgayFragment ? ((TheoNgayFragment) tab).binding.recyclerView
                : tab instanceof TruyenThongFragment ? ((TruyenThongFragment) tab).binding.recyclerView
                : ((GalvoFenFragment) tab).binding.recyclerView;
    }

    private Fragment open(int destination) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(destination);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
