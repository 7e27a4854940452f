/*
 * Checks, under Robolectric, that each list adapter puts the right piece of a model into the right
 * view of a bound row. Each test fills an adapter's public item list directly. The bind helper
 * then creates a holder for that position's view type and binds it the way RecyclerView would, and
 * text reads the result back from a TextView by id. Fields that hold several numbers, joined by "
 * - " or by spaces, are expected to be split one number per cell, in order. The last test lays out
 * a real RecyclerView at a fixed size and drives SectionHeaderDecoration to see which section
 * header it binds for the top row.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.DanhSachModels;
import app.model.DayModels;
import app.model.GalvoFenModels;
import app.model.Max4DModels;
import app.model.MienModels;
import app.model.TableRowModel;
import app.ui.decoration.SectionHeaderDecoration;
import app.ui.header.SectionedSource;
import callback.FragmentCallback;

/** The adapters' binding rules: which model text lands in which cell. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The Robolectric application context; every adapter and view in these tests is built on it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only passed to onCreateViewHolder as the parent that rows are inflated against.
     */
    private final ViewGroup parent = new FrameLayout(context);

    // Creates and binds the row at the position, as RecyclerView does
    private View bind(RecyclerView.Adapter adapter, int position) {
        // Asking getItemViewType first matters: header and row positions inflate different
        // layouts, so creating with one fixed type would bind a header model into a row layout or
        // the reverse.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * A wrong id fails loudly: findViewById gives null and getText then throws
     * NullPointerException, and a view that is not a TextView throws ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        // Exact 1080 by 100 pixel specs give the list a fixed viewport, so the row at the top
        // after a scroll is the same on every run.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 100);
    }

    private static MienModels header(String date, String province) {
        // Builds a header entry: the leading true is what these tests use for headers, and every
        // result field is empty because a header only shows the date or the province.
        return new MienModels(true, date, province, "", "", "", "", "", "", "", "", "");
    }

    @Test
    public void sectionAdapterFillsNorthAndSouthTables() {
        // With the flag true, a header comes first and the row's fields are expected to be split
        // on " - ", each number going to its own cell. For example, the third field's two numbers
        // go to cell_289 and cell_28a, and the sixth number of the fourth field goes to cell_295.
        SectionAdapter north = new SectionAdapter(1, context, true);
        north.items.add(header("01/06/2024", "Miền Bắc"));
        north.items.add(new MienModels(false, "01/06/2024", "Miền Bắc", "12345", "23456", "34567 - 45678",
                "30001 - 30002 - 30003 - 30004 - 30005 - 30006", "4001 - 4002 - 4003 - 4004",
                "5001 - 5002 - 5003 - 5004 - 5005 - 5006", "601 - 602 - 603", "71 - 72 - 73 - 74", ""));
        // Position 0 holds the header, so it binds the header layout and shows the model's date.
        assertEquals("01/06/2024", text(bind(north, 0), R.id.header_title));
        View row = bind(north, 1);
        assertEquals("12345", text(row, R.id.cell_282));
        assertEquals("23456", text(row, R.id.cell_284));
        assertEquals("34567", text(row, R.id.cell_289));
        assertEquals("45678", text(row, R.id.cell_28a));
        assertEquals("30006", text(row, R.id.cell_295));
        assertEquals("4004", text(row, R.id.cell_29c));
        assertEquals("5006", text(row, R.id.cell_2ab));
        assertEquals("603", text(row, R.id.cell_2b1));
        assertEquals("74", text(row, R.id.cell_2b7));

        // With the flag false no header is added, so the data row is position 0. A one-number
        // field fills cell_28d alone, while the two-number and seven-number fields spread over
        // cell_28f to cell_291 and cell_297 to cell_2a3.
        SectionAdapter south = new SectionAdapter(1, context, false);
        south.items.add(new MienModels(false, "01/06/2024", "Tiền Giang", "123456", "11111", "22222",
                "30001 - 30002", "40001 - 40002 - 40003 - 40004 - 40005 - 40006 - 40007", "5555",
                "6001 - 6002 - 6003", "777", "88"));
        row = bind(south, 0);
        assertEquals("123456", text(row, R.id.cell_283));
        assertEquals("22222", text(row, R.id.cell_28d));
        assertEquals("30001", text(row, R.id.cell_28f));
        assertEquals("30002", text(row, R.id.cell_291));
        assertEquals("40001", text(row, R.id.cell_297));
        assertEquals("40007", text(row, R.id.cell_2a3));
        assertEquals("6001", text(row, R.id.cell_2ae));
        assertEquals("6003", text(row, R.id.cell_2b2));
        assertEquals("88", text(row, R.id.cell_2ba));
    }

    @Test
    public void sectionAdapter2BindsByDateAndMax4DRows() {
        // With 1, the header title is expected to show the province rather than the date. Rows
        // fill the same cell ids as SectionAdapter's false layout, for example 123456 in cell_283.
        SectionAdapter2 byDate = new SectionAdapter2(context, 1);
        byDate.items.add(header("01/06/2024", "Tiền Giang"));
        byDate.items.add(new MienModels(false, "Tiền Giang 01/06/2024", "Tiền Giang", "123456", "11111", "22222",
                "30001 - 30002", "40001 - 40002 - 40003 - 40004 - 40005 - 40006 - 40007", "5555",
                "6001 - 6002 - 6003", "777", "88"));
        assertEquals("Tiền Giang", text(bind(byDate, 0), R.id.header_title));
        View row = bind(byDate, 1);
        assertEquals("123456", text(row, R.id.cell_283));
        assertEquals("11111", text(row, R.id.cell_287));
        assertEquals("30002", text(row, R.id.cell_291));
        assertEquals("40004", text(row, R.id.cell_29d));
        assertEquals("6002", text(row, R.id.cell_2b0));
        assertEquals("777", text(row, R.id.cell_2b8));

        // With 0, the adapter takes Max4DModels, whose fields split on single spaces: "2345 3456"
        // puts 3456 in cell_28a, and the three-number field puts its first and last numbers in
        // cell_28e and cell_292.
        SectionAdapter2 max4d = new SectionAdapter2(context, 0);
        max4d.items.add(new Max4DModels(true, "01/06/2024", "", "", "", "", ""));
        max4d.items.add(new Max4DModels(false, "", "1234", "2345 3456", "4567 5678 6789", "7890", "8901"));
        assertEquals("01/06/2024", text(bind(max4d, 0), R.id.header_title));
        row = bind(max4d, 1);
        assertEquals("1234", text(row, R.id.cell_284));
        assertEquals("3456", text(row, R.id.cell_28a));
        assertEquals("4567", text(row, R.id.cell_28e));
        assertEquals("6789", text(row, R.id.cell_292));
        assertEquals("8901", text(row, R.id.cell_2bd));
    }

    @Test
    public void tableAdapterSplitsFourLinesIntoTwentyCells() {
        // The four fields hold 2, 4, 6 and 8 space-separated numbers, 20 in all. The cells array
        // lists the expected ids in field order, so the check covers both the split and the order.
        TableAdapter adapter = new TableAdapter(context);
        adapter.rows.add(new TableRowModel(false, "", "101 102", "201 202 203 204",
                "301 302 303 304 305 306", "401 402 403 404 405 406 407 408"));
        View row = bind(adapter, 0);
        int[] cells = {R.id.cell_285, R.id.cell_286, R.id.cell_289, R.id.cell_28a, R.id.cell_28b, R.id.cell_28c,
                R.id.cell_28e, R.id.cell_290, R.id.cell_292, R.id.cell_293, R.id.cell_294, R.id.cell_295,
                R.id.cell_296, R.id.cell_298, R.id.cell_29a, R.id.cell_29c, R.id.cell_29e, R.id.cell_2a0,
                R.id.cell_2a2, R.id.cell_2a4};
        String[] shown = new String[cells.length];
        for (int k = 0; k < cells.length; k++) {
            shown[k] = text(row, cells[k]);
        }
        // Comparing whole lists reports every misplaced cell at once instead of stopping at the
        // first.
        assertEquals(Arrays.asList("101", "102", "201", "202", "203", "204", "301", "302", "303", "304", "305",
                "306", "401", "402", "403", "404", "405", "406", "407", "408"), Arrays.asList(shown));
    }

    @Test
    public void cardAdapterShowsThreeSixOrOneNumbers() {
        // One draw model is shared by three adapters, and the int argument picks the layout. With
        // 1, "1" and "333" are expected in cell_278 and cell_27c. With 2, "22" and "06" are
        // expected in cell_279 and cell_27f. With 3, only the first number appears, in
        // single_text.
        GalvoFenModels draw = new GalvoFenModels(false, "01/06/2024", "1", "22", "333", "04", "05", "06");
        CardAdapter three = new CardAdapter(context, 1);
        three.items.add(draw);
        View row = bind(three, 0);
        assertEquals("1", text(row, R.id.cell_278));
        assertEquals("333", text(row, R.id.cell_27c));
        CardAdapter six = new CardAdapter(context, 2);
        six.items.add(draw);
        row = bind(six, 0);
        assertEquals("22", text(row, R.id.cell_279));
        assertEquals("06", text(row, R.id.cell_27f));
        CardAdapter single = new CardAdapter(context, 3);
        single.items.add(draw);
        assertEquals("1", text(bind(single, 0), R.id.single_text));
    }

    @Test
    public void provinceListAdapterTellsHeadersFromRows() {
        // The boolean of DanhSachModels marks region headers. getItemViewType is expected to give
        // 1 for those and 0 for province rows, and bind relies on that to inflate the layouts
        // holding header_title and row_text.
        ArrayList<DanhSachModels> list = new ArrayList<>();
        list.add(new DanhSachModels("Miền Nam", "", "", true));
        list.add(new DanhSachModels("Miền Nam", "Tiền Giang", "http://localhost:8765/rss/tinh/tien-giang.rss", false));
        ProvinceListAdapter regions = new ProvinceListAdapter(context, list, new FragmentCallback(6, null));
        assertEquals(1, regions.getItemViewType(0));
        assertEquals(0, regions.getItemViewType(1));
        assertEquals("Miền Nam", text(bind(regions, 0), R.id.header_title));
        assertEquals("Tiền Giang", text(bind(regions, 1), R.id.row_text));

        DayModels day = new DayModels();
        day.weekday = "Thứ Hai";
        day.date = "03-06-2024";
        // The other constructor takes DayModels and shows the weekday and the date in the two day
        // text views.
        ProvinceListAdapter days = new ProvinceListAdapter(context, new ArrayList<>(Arrays.asList(day)));
        View row = bind(days, 0);
        assertEquals("Thứ Hai", text(row, R.id.day_title));
        assertEquals("03-06-2024", text(row, R.id.day_subtitle));
    }

    @Test
    public void stickyHeaderIsTheSectionOfTheTopRow() {
        // Three sections, each a header followed by one row, give positions 0 to 5 with headers at
        // 0, 2 and 4.
        SectionAdapter adapter = new SectionAdapter(1, context, false);
        for (String date : new String[]{"03/06/2024", "02/06/2024", "01/06/2024"}) {
            adapter.items.add(header(date, "Tiền Giang"));
            adapter.items.add(new MienModels(false, date, "Tiền Giang", "123456", "11111", "22222", "1 - 2",
                    "1 - 2 - 3 - 4 - 5 - 6 - 7", "5555", "1 - 2 - 3", "777", "88"));
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A one-element array so the anonymous class can write to it. It records the last position
        // the decoration bound a header for, and -1 means none yet.
        int[] bound = {-1};
        // Delegates everything to the adapter but wraps bindHeaderData, so the test can see which
        // header the decoration chose without reading pixels.
        SectionedSource source = new SectionedSource() {
            public int getHeaderLayoutRes() {
                return adapter.getHeaderLayoutRes();
            }

            public void bindHeaderData(View view, int position) {
                bound[0] = position;
                adapter.bindHeaderData(view, position);
            }

            public boolean isHeaderAt(int position) {
                return adapter.isHeaderAt(position);
            }

            public int findHeaderPosition(int position) {
                return adapter.findHeaderPosition(position);
            }
        };
        SectionHeaderDecoration decoration = new SectionHeaderDecoration(list, source);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 100, Bitmap.Config.ARGB_8888));
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(3, 0);
        // The scroll request only takes effect on the next layout pass, so layout has to run
        // before drawing.
        layout(list);
        decoration.onDrawOver(canvas, list, new RecyclerView.State());
        assertEquals(2, bound[0]);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        layout(list);
        decoration.onDrawOver(canvas, list, new RecyclerView.State());
        assertEquals(0, bound[0]);
    }
}
