/*
 * Robolectric tests of the latest-results screens against a running feed server. Region pages open
 * as fragments and province screens as activities. Once their adapters fill, the rows are checked
 * against the same RSS fetched with Jsoup. Rows come in pairs, header then data, so feed item i
 * maps to rows 2i and 2i+1. Offline cases clear the shadow ConnectivityManager's active network.
 * The parser test runs its own HttpServer on a free port with hand-built feeds and stops it before
 * checking unreachable feeds.
 */
package app.lottery;

import static com.dravidor.ketquaxoso.MainLooper.idle;
import static com.dravidor.ketquaxoso.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.activity.XoSoTinhActivity;
import com.sun.net.httpserver.HttpServer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.coroutines.ParseNineColumnFeed;
import app.coroutines.ParseTenColumnFeed;
import app.model.DanhSachModels;
import app.model.MienModels;
import app.ui.adapter.SectionAdapter;

/**
 * Latest results (issue 5): the region pages (ResultsFragment), a province's draws
 * (XoSoTinhActivity), their error panels and retry, and the feed parsers' rules, against the
 * stand-in server on localhost:8765.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestResultsTest {
    /**
     * Base of the feed URLs that the screens and Jsoup both load. A server must already be
     * listening there.
     */
    private static final String STAND_IN = "http://localhost:8765";
    /**
     * Region name. A province in this region is expected to have showDetails true and an empty
     * eighth prize.
     */
    private static final String NORTH = "Mi\u00ea\u0300n B\u0103\u0301c";

    @Test
    public void regionPagesShowTheProvincesPrizeTables() throws Exception {
        // South page: the first draw day's provinces, each a header and a South/Central table.
        ResultsFragment south = page(0);
        // Rows arrive from an asynchronous load, so checks start only once the adapter is
        // non-empty.
        waitFor(() -> !south.adapter.items.isEmpty());
        Element item = Jsoup.connect(STAND_IN + "/rss/mien/nam.rss").get().select("item").first();
        // The date is the trimmed text after NGÀY, so "... NGÀY 01/02/2024" gives "01/02/2024".
        String date = item.select("title").text().split("NGÀY")[1].trim();
        // Each match is one province section. Group 1 is the bracketed name, and group 2 is the
        // digits after the special-prize label.
        Matcher section = Pattern.compile("\\[([^\\]]+)\\] ĐB: (\\d+)").matcher(item.select("description").text());
        List<MienModels> rows = rows(south.adapter);
        int provinces = 0;
        while (section.find()) {
            // Section k maps to the header row 2k and the data row 2k+1.
            MienModels data = rows.get(2 * provinces + 1);
            assertTrue(rows.get(2 * provinces).isHeader);
            assertFalse(data.isHeader);
            assertEquals(section.group(1) + " " + date, data.province);
            assertEquals(section.group(2), data.specialPrize);
            // The fourth prize holds seven numbers joined by dashes.
            assertEquals(7, data.fourthPrize.split("-").length);
            provinces++;
        }
        assertTrue(provinces >= 1);
        // Exactly one pair per section of the first item, with no rows from later items.
        assertEquals(2 * provinces, rows.size());
        // The South page has no details; the North page below has them.
        assertFalse(south.adapter.showDetails);
        assertEquals(View.GONE, south.binding.errorPanel.root.getVisibility());
        assertEquals(View.GONE, south.binding.loadingPanel.root.getVisibility());
        // Checks that the value reaches a drawn row, not only the adapter.
        assertShown(south.binding.recyclerView, rows.get(1).specialPrize);

        // North page: every draw of the North feed, each a date header and a North table.
        ResultsFragment north = page(2);
        waitFor(() -> !north.adapter.items.isEmpty());
        Elements items = Jsoup.connect(STAND_IN + "/rss/mien/bac.rss").get().select("item");
        rows = rows(north.adapter);
        // Unlike the South page, every item of the North feed becomes a pair.
        assertEquals(2 * items.size(), rows.size());
        assertTrue(items.size() >= 2);
        for (int i = 0; i < items.size(); i++) {
            // Labels are single digits, so only prizes remain: index 0 is the special prize, 1 the
            // first prize, and 2 and 3 the two second prizes.
            List<String> prizes = numbers(items.get(i).select("description").text());
            assertEquals(items.get(i).select("title").text().split("NGÀY")[1].trim(), rows.get(2 * i).date);
            assertEquals(prizes.get(0), rows.get(2 * i + 1).specialPrize);
            assertEquals(prizes.get(2) + " - " + prizes.get(3), rows.get(2 * i + 1).secondPrize);
        }
        assertTrue(north.adapter.showDetails);
        assertShown(north.binding.recyclerView, rows.get(1).specialPrize);
    }

    @Test
    public void provinceScreenListsTheProvincesDraws() throws Exception {
        // One province per region. Each entry holds the region, the province name and the feed
        // file name.
        for (String[] province : new String[][]{{NORTH, "Hà Nội", "ha-noi"}, {"Mi\u00ea\u0300n Nam", "Tiền Giang", "tien-giang"}}) {
            String link = STAND_IN + "/rss/tinh/" + province[2] + ".rss";
            // The province reaches the screen as the intent extra that province() builds.
            XoSoTinhActivity activity = province(new DanhSachModels(province[0], province[1], link, false));
            SectionAdapter adapter = (SectionAdapter) activity.binding.recyclerView.getAdapter();
            waitFor(() -> !adapter.items.isEmpty());
            Elements items = Jsoup.connect(link).get().select("item");
            List<MienModels> rows = rows(adapter);
            assertEquals(2 * items.size(), rows.size());
            for (int i = 0; i < items.size(); i++) {
                List<String> prizes = numbers(items.get(i).select("description").text());
                String date = items.get(i).select("title").text().split("NGÀY")[1].trim();
                assertEquals(date, rows.get(2 * i).date);
                // The data row's date has the province name in front; the header row has the bare
                // date.
                assertEquals(province[1] + " " + date, rows.get(2 * i + 1).date);
                assertEquals(prizes.get(0), rows.get(2 * i + 1).specialPrize);
                assertEquals(prizes.get(1), rows.get(2 * i + 1).firstPrize);
            }
            boolean north = province[0].equals(NORTH);
            assertEquals(north, adapter.showDetails);
            // A ten-piece draw has 1+1+1+2+7+1+3+1 = 17 numbers before the eighth prize, so index
            // 17 is that prize. North rows leave it empty.
            assertEquals(north ? "" : numbers(items.get(0).select("description").text()).get(17), rows.get(1).eighthPrize);
            assertEquals("Xổ số " + province[1], activity.binding.toolbar.title.getText().toString());
            assertShown(activity.binding.recyclerView, rows.get(1).specialPrize);
            activity.binding.toolbar.backButton.performClick();
            // isFinishing is true only if the back click finished the activity.
            assertTrue("back finishes", activity.isFinishing());
        }
    }

    @Test
    public void failedLoadShowsTheErrorPanelAndRetryRecovers() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before it is cleared, so the same network can be restored later.
        NetworkInfo network = manager.getActiveNetworkInfo();

        // A region page opened offline shows its error panel; retry after the network is back loads it.
        shadowOf(manager).setActiveNetworkInfo(null);
        ResultsFragment page = page(1);
        // Lets the main looper run the page's start-up, so the offline check has already acted.
        idle();
        assertEquals(View.VISIBLE, page.binding.errorPanel.root.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(network);
        // Retry must check connectivity again, because the page was created offline.
        page.binding.errorPanel.retryButton.performClick();
        waitFor(() -> !page.adapter.items.isEmpty());
        assertEquals(View.GONE, page.binding.errorPanel.root.getVisibility());
        // Pull to refresh reloads the page.
        page.binding.swipeRefresh.setRefreshing(true);
        // Drives the refresh by hand. The loading panel must show at once, and the refreshing flag
        // must be cleared once loading ends.
        new RefreshListener(0, page).onRefresh();
        assertEquals(View.VISIBLE, page.binding.loadingPanel.root.getVisibility());
        waitFor(() -> page.binding.loadingPanel.root.getVisibility() == View.GONE);
        assertFalse(page.binding.swipeRefresh.isRefreshing());

        // A province whose feed fails to load shows the error panel; retry loads it again.
        XoSoTinhActivity missing = province(new DanhSachModels("Mi\u00ea\u0300n Nam", "Không Có", STAND_IN + "/rss/tinh/khong-co.rss", false));
        waitFor(() -> missing.binding.included.root.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missing.binding.nested.root.getVisibility());
        missing.binding.included.retryButton.performClick();
        // Retry shows the loading panel before the request ends, and the same failure then brings
        // the error panel back.
        assertEquals(View.VISIBLE, missing.binding.nested.root.getVisibility());
        waitFor(() -> missing.binding.included.root.getVisibility() == View.VISIBLE);

        shadowOf(manager).setActiveNetworkInfo(null);
        XoSoTinhActivity offline = province(new DanhSachModels("Mi\u00ea\u0300n Nam", "Tiền Giang", STAND_IN + "/rss/tinh/tien-giang.rss", false));
        // No wait: the offline panel must already be visible after setup, so the network check
        // runs while the activity starts.
        assertEquals(View.VISIBLE, offline.binding.included.root.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(network);
        offline.binding.included.retryButton.performClick();
        SectionAdapter adapter = (SectionAdapter) offline.binding.recyclerView.getAdapter();
        waitFor(() -> !adapter.items.isEmpty());
        assertEquals(View.GONE, offline.binding.included.root.getVisibility());
    }

    @Test
    public void parsersSplitTenAndNinePiecesAndFailOnATitleWithoutNgay() throws Exception {
        // A draw with labels ĐB and 1 to 8. The nine string has ĐB and 1 to 7, with other counts
        // per prize.
        String ten = "ĐB: 123456 1: 12345 2: 23456 3: 34567 - 45678 4: 11111 - 22222 - 33333 - 44444 - 55555 - 66666 - 77777"
                + " 5: 1234 6: 2345 - 3456 - 4567 7: 123 8: 45";
        String nine = "ĐB: 12345 1: 23456 2: 34567 - 45678 3: 11111 - 22222 - 33333 - 44444 - 55555 - 66666"
                + " 4: 1234 - 2345 - 3456 - 4567 5: 1111 - 2222 - 3333 - 4444 - 5555 - 6666 6: 123 - 456 - 789 7: 12 - 34 - 56 - 78";
        // Port 0 lets the system choose a free port, and base reads it back after binding.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Items are ten, ten, nine, ten in order, so the ten-column reader stops at the third
        // item.
        serve(server, "/ten.rss", feed("AN GIANG NGÀY 01/02/2024", ten, "AN GIANG NGÀY 25/01/2024", ten,
                "AN GIANG NGÀY 18/01/2024", nine, "AN GIANG NGÀY 11/01/2024", ten));
        // Two nine-piece items, so only the nine-column reader gets rows from this feed.
        serve(server, "/nine.rss", feed("HÀ NỘI NGÀY 02/02/2024", nine, "HÀ NỘI NGÀY 01/02/2024", nine));
        // The first item holds Tiền Giang and Kiên Giang (ten), then Đà Lạt (nine), then Cà Mau.
        // The second item has a single section.
        serve(server, "/region.rss", feed("MIỀN NAM NGÀY 01/02/2024", "[Tiền Giang] " + ten + " [Kiên Giang] " + ten
                + " [Đà Lạt] " + nine + " [Cà Mau] " + ten, "MIỀN NAM NGÀY 31/01/2024", "[Bến Tre] " + ten));
        // The titles leave out the NGÀY word.
        serve(server, "/no-date.rss", feed("AN GIANG 01/02/2024", ten));
        serve(server, "/no-date-region.rss", feed("MIỀN NAM 01/02/2024", "[An Giang] " + ten));
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            // 10 pieces: 1st..7th lose the next label (2 characters), 8th loses 1, the last is whole.
            // Reading stops at the first item of another shape.
            List<MienModels> rows = new ParseTenColumnFeed(base + "/ten.rss", "An Giang").load();
            // Two items were read, each giving a header and a data row.
            assertEquals(4, rows.size());
            assertEquals("01/02/2024", rows.get(0).date);
            assertTrue(rows.get(0).isHeader);
            MienModels data = rows.get(1);
            assertEquals("An Giang 01/02/2024", data.date);
            assertEquals("123456", data.specialPrize);
            assertEquals("12345", data.firstPrize);
            assertEquals("34567 - 45678", data.thirdPrize);
            assertEquals("2345 - 3456 - 4567", data.sixthPrize);
            // The seventh prize keeps the space that came before the eighth label.
            assertEquals("123 ", data.seventhPrize);
            assertEquals("45", data.eighthPrize);
            // The nine feed's first item already has the other shape, so nothing is read.
            assertTrue(new ParseTenColumnFeed(base + "/nine.rss", "Hà Nội").load().isEmpty());

            // 9 pieces (North): 1st..7th lose 2 characters, the last is whole, no eighth prize.
            rows = new ParseNineColumnFeed(base + "/nine.rss", "Hà Nội").load();
            assertEquals(4, rows.size());
            // Index 3 is the data row of the second item, which is dated 01/02/2024.
            data = rows.get(3);
            assertEquals("Hà Nội 01/02/2024", data.date);
            assertEquals("12345", data.specialPrize);
            assertEquals("34567 - 45678", data.secondPrize);
            assertEquals("123 - 456 - 789", data.sixthPrize);
            assertEquals("12 - 34 - 56 - 78", data.seventhPrize);
            // The eighth prize is an empty string, not null.
            assertEquals("", data.eighthPrize);
            assertTrue(new ParseNineColumnFeed(base + "/ten.rss", "An Giang").load().isEmpty());

            // Region feed: only the first item; sections up to the first one that isn't 10 pieces.
            rows = new XoSoRssFetcher(base + "/region.rss").load();
            // Tiền Giang and Kiên Giang make two pairs. Reading stops at Đà Lạt, so Cà Mau and the
            // second item are never reached.
            assertEquals(4, rows.size());
            // In a region feed the header row's date also carries the province name.
            assertEquals("Tiền Giang 01/02/2024", rows.get(0).date);
            assertTrue(rows.get(0).isHeader);
            assertEquals("Kiên Giang 01/02/2024", rows.get(3).province);
            assertEquals("123456", rows.get(3).specialPrize);

            // A title without NGÀY has no date: the parsers throw.
            for (Runnable parse : new Runnable[]{() -> new ParseTenColumnFeed(base + "/no-date.rss", "An Giang").load(),
                    () -> new XoSoRssFetcher(base + "/no-date-region.rss").load()}) {
                try {
                    parse.run();
                    fail("a title without NGÀY is an error");
                } catch (ArrayIndexOutOfBoundsException expected) {
                    // the date piece is missing
                }
            }
        } finally {
            // Stopped in finally, so a failed assertion still releases the port.
            server.stop(0);
        }
        // An unreachable feed gives no rows.
        assertTrue(new ParseTenColumnFeed(base + "/ten.rss", "An Giang").load().isEmpty());
        // base still names the stopped server's port, so both requests fail to connect.
        assertTrue(new XoSoRssFetcher(base + "/region.rss").load().isEmpty());
    }

    private static ResultsFragment page(int mode) {
        // A plain host activity; setup() takes it through create, start and resume.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ResultsFragment fragment = new ResultsFragment();
        Bundle arguments = new Bundle();
        // Key and mode the fragment reads. The tests above use 0 for the South page and 2 for the
        // North page.
        arguments.putInt("ID_FRAGMENT", mode);
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, so the fragment's views exist when page()
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static XoSoTinhActivity province(DanhSachModels tinh) {
        // The province travels under the TINH extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XoSoTinhActivity.class).putExtra("TINH", tinh);
        return Robolectric.buildActivity(XoSoTinhActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<MienModels> rows(SectionAdapter adapter) {
        // A copy made through an unchecked cast, so later adapter changes cannot shift the indexes
        // under test.
        return new ArrayList<>((List<MienModels>) adapter.items);
    }

    /** The numbers of a draw's text in prize order (the labels are single digits). */
    private static List<String> numbers(String text) {
        List<String> numbers = new ArrayList<>();
        // Matches two or more digits, so single-digit labels are skipped. "ĐB: 123456 1: 12345"
        // gives [123456, 12345].
        Matcher matcher = Pattern.compile("\\d{2,}").matcher(text);
        while (matcher.find()) {
            numbers.add(matcher.group());
        }
        return numbers;
    }

    /** The list draws its rows: some row on the screen shows the text. */
    private static void assertShown(RecyclerView list, String text) {
        // Lets pending layout run, so the list has attached children to search.
        idle();
        assertTrue(list.getChildCount() > 0);
        assertNotNull(text + " is on the screen", find(list, text));
    }

    private static TextView find(View view, String text) {
        // Compares trimmed text in a depth-first search and returns the first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String feed(String... titlesAndDescriptions) {
        // A minimal RSS 2.0 channel with one item for each title and description pair.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>Test</title>");
        // Arguments come in pairs. An odd count throws on the missing description.
        for (int i = 0; i < titlesAndDescriptions.length; i += 2) {
            // Every title gets the same fixed prefix before the given text.
            xml.append("<item><title>KẾT QUẢ XỔ SỐ ").append(titlesAndDescriptions[i]).append("</title><description>")
                    .append(titlesAndDescriptions[i + 1]).append("</description></item>");
        }
        return xml.append("</channel></rss>").toString();
    }

    private static void serve(HttpServer server, String path, String body) {
        // Encoded once. The length sent is the byte count, which is larger than the character
        // count for accented text.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=utf-8");
            // Status 200 with the exact length. close() ends the exchange once the body is
            // written.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
