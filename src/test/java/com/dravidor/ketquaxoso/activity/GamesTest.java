/*
 * Robolectric tests of the computer-draw games: the grid on the home screen's bottom-nav tab, five
 * list screens each loaded from a link, and the loaders behind them. The screen tests take their
 * links from the app's link list and compare the screens with draws read separately with Jsoup.
 * The parser tests serve small pages from an HttpServer started once per class, where PAGES maps a
 * path to its body. PAGES and the server are shared by all tests, while games is filled again for
 * each test instance. The helpers load and retry poll the main looper until the loading panel is
 * gone.
 */
package com.dravidor.ketquaxoso.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.activity.galvofen.XoSoGalvoFenActivity;
import com.dravidor.ketquaxoso.activity.listdate.XoSoTheoNgayActivity;
import com.dravidor.ketquaxoso.activity.max3d.XoSoMax3DActivity;
import com.dravidor.ketquaxoso.activity.max4d.XoSoMax4DActivity;
import com.dravidor.ketquaxoso.activity.mega.XoSoMegaActivity;
import com.dravidor.ketquaxoso.data.Tinh;
import com.dravidor.ketquaxoso.fragment.GalvoFenFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.binding.ExtendedRecyclerBinding;
import app.galvofen.load.FeedParser;
import app.listdate.load.ResultsByDateKt;
import app.max3d.load.Max3DResultsKt;
import app.max4d.load.ResultsScraper;
import app.mega.load.MegaResultsKt;
import app.model.GalvoFenModels;
import app.model.ItemModel;
import app.model.Max4DModels;
import app.model.MienModels;
import app.model.TableRowModel;
import loader.DataLoader;

/**
 * The computer-draw games (issue 7) against the stand-in server on localhost:8765: the game grid,
 * the GalvoFen, Mega/Power, Max 4D, Max 3D and by-date screens (draws shown, error panel, retry,
 * back), and the parsers' rules on small pages served by an in-test server.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    private static final String STUB = "http://localhost:8765";
    /**
     * A link whose fetch the tests expect to fail, used to force the error panel and the loaders'
     * empty results.
     */
    private static final String UNREACHABLE = "http://localhost:1/x";
    /**
     * Written by the test thread and read by the server's handler thread, hence a concurrent map;
     * entries stay for later tests.
     */
    private static final Map<String, String> PAGES = new ConcurrentHashMap<>();
    private static HttpServer server;
    /**
     * Base URL of the in-test server, including the port it was given at start.
     */
    private static String local;

    /** The "DT" games of the app's link list, name to link, in grid order. */
    private final Map<String, String> games = new LinkedHashMap<>();

    @BeforeClass
    public static void serve() throws Exception {
        // Activities get display-bound contexts, as on a device: the grid sizes its cells from the
        // activity's display.
        System.setProperty("robolectric.createActivityContexts", "true");
        // Port 0 lets the system choose a free port, which local then records.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String body = PAGES.get(exchange.getRequestURI().getPath());
            // An unknown path answers with an empty body and a 404, so the loaders see a failed
            // fetch rather than an empty page.
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            // Paths ending in .rss are sent as RSS, everything else as HTML.
            exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().endsWith(".rss")
                    ? "application/rss+xml; charset=utf-8" : "text/html; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        local = "http://localhost:" + server.getAddress().getPort();
    }

    @Before
    public void readGames() {
        // Only the entries of getListGalvoFen are read, the games the grid shows.
        for (Tinh game : DataLoader.loadLinks(RuntimeEnvironment.getApplication()).getListGalvoFen()) {
            games.put(game.getName(), game.getLink());
        }
    }

    @AfterClass
    public static void stop() {
        // Stops at once; no request is still running after the last test.
        server.stop(0);
    }

    // ---- the game grid ------------------------------------------------------------------------

    @Test
    public void eachGameOfTheGridOpensItsScreenWithNameAndLink() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_dien_toan);
        idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The primary navigation fragment of the nav host is the destination on screen, here the
        // grid fragment.
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView grid = ((GalvoFenFragment) tab).binding.recyclerView;
        // Seven screens in grid order: three GalvoFen games, Mega and Power, then Max 4D and Max
        // 3D.
        Class<?>[] screens = {XoSoGalvoFenActivity.class, XoSoGalvoFenActivity.class, XoSoGalvoFenActivity.class,
                XoSoMegaActivity.class, XoSoMegaActivity.class, XoSoMax4DActivity.class, XoSoMax3DActivity.class};
        List<String> names = new ArrayList<>(games.keySet());
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            View cell = row(grid, i);
            assertEquals(names.get(i), texts(cell).get(0));
            // The cell view may not have a listener itself, so the first descendant that has one
            // is clicked.
            clickable(cell).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(names.get(i), screens[i].getName(), started.getComponent().getClassName());
            assertEquals(names.get(i), started.getStringExtra("NAME"));
            assertEquals(games.get(names.get(i)), started.getStringExtra("LINK"));
            // The screen is built from the very intent the grid sent, so NAME and LINK reach it as
            // on a device.
            Activity screen = load(Robolectric.buildActivity((Class<Activity>) screens[i], started));
            assertEquals("Xổ số " + names.get(i), ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        }
    }

    // ---- each screen shows the stand-in's draws -----------------------------------------------

    @Test
    public void galvoFenScreensShowThreeSixOrOneNumbersPerDraw() throws Exception {
        // These names must be keys of games, or games.get gives null and the screen gets no link.
        for (String game : new String[]{"Điện toán 123", "Điện toán 6x36", "Thần Tài 4"}) {
            XoSoGalvoFenActivity activity = open(XoSoGalvoFenActivity.class, game, games.get(game));
            assertShowsDraws(activity.binding, feedDraws(games.get(game)));
        }
    }

    @Test
    public void megaShowsSixNumbersAndPowerSeven() throws Exception {
        for (String game : new String[]{"Mega 6/45", "Power 6/55"}) {
            XoSoMegaActivity activity = open(XoSoMegaActivity.class, game, games.get(game));
            List<List<String>> draws = feedDraws(games.get(game));
            // Each draw is its date plus its numbers: Mega has six numbers (7 entries), Power
            // seven (8).
            assertEquals(game.startsWith("Power") ? 8 : 7, draws.get(0).size());
            assertShowsDraws(activity.binding, draws);
        }
    }

    @Test
    public void max4DShowsItsDraws() throws Exception {
        XoSoMax4DActivity activity = open(XoSoMax4DActivity.class, "Max 4D", games.get("Max 4D"));
        assertShowsDraws(activity.binding, pageDraws(games.get("Max 4D")));
    }

    @Test
    public void max3DShowsItsDraws() throws Exception {
        XoSoMax3DActivity activity = open(XoSoMax3DActivity.class, "Max 3D", games.get("Max 3D"));
        List<List<String>> draws = pageDraws(games.get("Max 3D"));
        // 21 entries: the date plus 2 + 4 + 6 + 8 numbers from the four prize rows.
        assertEquals(21, draws.get(0).size());
        assertShowsDraws(activity.binding, draws);
    }

    @Test
    public void byDateShowsTheWeekdaysProvincesDrawnThatDay() throws Exception {
        Calendar day = Calendar.getInstance();
        // Seven days back lands on today's weekday a week earlier, so thu() and date() name a day
        // that had a draw.
        day.add(Calendar.DAY_OF_MONTH, -7);
        String date = date(day);
        String thu = thu(day);
        XoSoTheoNgayActivity activity = load(Robolectric.buildActivity(XoSoTheoNgayActivity.class,
                new Intent().putExtra("THU", thu).putExtra("DATE", date)));
        assertEquals(thu + " " + date, activity.binding.toolbar.title.getText().toString());
        // assertShowsDraws needs at least two draws, so at least two provinces.
        assertTrue(activity.results.size() >= 2);
        // Each of the weekday's provinces: its name as header, then the 18 numbers of that day's draw.
        List<List<String>> draws = new ArrayList<>();
        for (Tinh tinh : activity.results) {
            for (Element item : Jsoup.connect(tinh.getLink()).get().select("item")) {
                // The screen takes dd-MM-yyyy while the feed titles end in dd/MM/yyyy, hence the
                // replace.
                if (item.select("title").text().endsWith(date.replace('-', '/'))) {
                    List<String> draw = new ArrayList<>(Arrays.asList(tinh.getName()));
                    // Removes the ĐB label, one-digit labels and hyphens, then splits on spaces:
                    // "ĐB: 123456 1: 12345 3: 30001 - 30002" gives 123456, 12345, 30001, 30002.
                    draw.addAll(Arrays.asList(item.select("description").text()
                            .replaceAll("(ĐB|\\b\\d):|-", " ").trim().split("\\s+")));
                    // 19 entries: the province name used as header, then the 18 numbers.
                    assertEquals(19, draw.size());
                    draws.add(draw);
                }
            }
        }
        // Every province must have exactly one item for that date, or the row count check below
        // would not match.
        assertEquals(activity.results.size(), draws.size());
        assertShowsDraws(activity.binding, draws);
    }

    // ---- error panel, retry, back ---------------------------------------------------------------

    @Test
    public void failedLoadsShowTheErrorPanelAndRetryRecovers() {
        Object[][] screens = {{XoSoGalvoFenActivity.class, "Điện toán 123"}, {XoSoMegaActivity.class, "Mega 6/45"},
                {XoSoMax4DActivity.class, "Max 4D"}, {XoSoMax3DActivity.class, "Max 3D"}};
        for (Object[] screen : screens) {
            Class<Activity> type = (Class<Activity>) screen[0];
            String name = (String) screen[1];
            // An unreachable link: the error panel, no rows.
            ExtendedRecyclerBinding failed = binding(open(type, name, UNREACHABLE));
            assertError(name, failed);
            // Offline at start: the error panel; back online, retry loads the draws.
            ActivityController<Activity> controller = Robolectric.buildActivity(type,
                    new Intent().putExtra("NAME", name).putExtra("LINK", games.get(name)));
            // The network is cut before setup so that the first load already sees it offline; the
            // old value is kept to restore it.
            NetworkInfo online = setNetwork(controller.get(), null);
            ExtendedRecyclerBinding binding = binding(load(controller));
            assertError(name, binding);
            setNetwork(controller.get(), online);
            retry(binding);
            // At least four rows means at least two draws, each a header and a row.
            assertTrue(name, binding.recyclerView.getAdapter().getItemCount() >= 4);
        }
        // By date, offline at start: the error panel. Online, with an unreachable province in
        // place of the weekday's, retry shows it again; with those back, retry loads them.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -7);
        ActivityController<XoSoTheoNgayActivity> controller = Robolectric.buildActivity(XoSoTheoNgayActivity.class,
                new Intent().putExtra("THU", thu(day)).putExtra("DATE", date(day)));
        NetworkInfo online = setNetwork(controller.get(), null);
        XoSoTheoNgayActivity byDate = load(controller);
        assertError("by date", byDate.binding);
        setNetwork(byDate, online);
        // results is the list retry reads again, so replacing its contents changes what the next
        // load fetches.
        ArrayList<Tinh> provinces = new ArrayList<>(byDate.results);
        byDate.results.clear();
        // A single province with a failing link makes the whole retry end on the error panel.
        byDate.results.add(new Tinh("X", UNREACHABLE));
        retry(byDate.binding);
        assertError("by date", byDate.binding);
        byDate.results.clear();
        byDate.results.addAll(provinces);
        retry(byDate.binding);
        // One header and one row per province once every link loads.
        assertEquals(2 * provinces.size(), byDate.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void backFinishesEachScreen() {
        // Failing links and a fixed date are enough, since only the back button is tested.
        Activity[] screens = {open(XoSoGalvoFenActivity.class, "Thần Tài 4", UNREACHABLE),
                open(XoSoMegaActivity.class, "Power 6/55", UNREACHABLE), open(XoSoMax4DActivity.class, "Max 4D", UNREACHABLE),
                open(XoSoMax3DActivity.class, "Max 3D", UNREACHABLE), load(Robolectric.buildActivity(
                XoSoTheoNgayActivity.class, new Intent().putExtra("THU", "Thứ Ba").putExtra("DATE", "02-01-2001")))};
        for (Activity screen : screens) {
            // Every screen exposes a public binding field, which binding() reads by reflection.
            binding(screen).toolbar.backButton.performClick();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    // ---- the parsers' rules ---------------------------------------------------------------------

    @Test
    public void feedParserReadsThreeSixOrOneNumbersAndSkipsOtherShapes() {
        // Items with three, six and one number are read; the last item, with two numbers, has no
        // recognised shape.
        PAGES.put("/dt.rss", rss(item("KẾT QUẢ ĐIỆN TOÁN 123 NGÀY 03/06/2024", "Bộ số 1: 5 Bộ số 2: 12 Bộ số 3: 345"),
                item("KẾT QUẢ 6X36 NGÀY 02/06/2024", "Bộ số 1: 01 Bộ số 2: 05 Bộ số 3: 11 Bộ số 4: 20 Bộ số 5: 30 Bộ số 6: 36"),
                item("KẾT QUẢ THẦN TÀI NGÀY 01/06/2024", "Bộ số: 1234"),
                item("KẾT QUẢ NGÀY 31/05/2024", "Bộ số 1: 1 Bộ số 2: 2")));
        List<GalvoFenModels> list = new FeedParser(local + "/dt.rss").parseFeed();
        // Six entries: a header and a row for each of the three read items; the two-number item
        // adds none.
        assertEquals(6, list.size());
        // Headers carry the date and numbers too, differing from their rows only in isHeader.
        assertEquals(Arrays.asList(true, "03/06/2024", "5", "12", "345", ""), fields(list.get(0)));
        assertEquals(Arrays.asList(false, "03/06/2024", "5", "12", "345", ""), fields(list.get(1)));
        // Index 3 is the row of the 6x36 draw, the only one that fills number6.
        assertEquals(Arrays.asList(false, "02/06/2024", "01", "05", "11", "36"), fields(list.get(3)));
        assertEquals(Arrays.asList(false, "01/06/2024", "1234", "", "", ""), fields(list.get(5)));
        // A title without NGÀY has no date: that item is skipped and the others stay.
        PAGES.put("/nodate.rss", rss(item("KẾT QUẢ ĐIỆN TOÁN 123", "Bộ số 1: 5 Bộ số 2: 12 Bộ số 3: 345"),
                item("KẾT QUẢ THẦN TÀI NGÀY 01/06/2024", "Bộ số: 1234")));
        // Only the dated item remains, giving one header and one row.
        assertEquals(2, new FeedParser(local + "/nodate.rss").parseFeed().size());
        // A failed fetch gives an empty list, not an exception.
        assertTrue(new FeedParser(UNREACHABLE).parseFeed().isEmpty());
    }

    @Test
    public void resultsScraperLeavesMissingRowsEmptyAndFailsWholeOnABadHeading() {
        // Two boxes; only the first gets a KK2 row, so a second draw with a missing row is tested.
        PAGES.put("/max4d", "<html><body>" + box4("Max 4D ngày 04/06/2024", "<tr><td>KK2</td><td><p>34</p></td></tr>")
                + box4("Max 4D ngày 01/06/2024", "") + "</body></html>");
        // Four entries: a header and a row for each of the two draws.
        List<Max4DModels> list = new ResultsScraper(local + "/max4d").fetch();
        assertEquals(4, list.size());
        Max4DModels first = list.get(1);
        // The title keeps the space left after "ngày", and the two <p> of the Nhì row are joined
        // with one space.
        assertEquals(Arrays.asList(false, " 04/06/2024", "1234", "2345 3456", "4567 5678 6789", "234", "34"),
                Arrays.asList(first.isHeader, first.title, first.group1, first.group2, first.group3, first.kicker1, first.kicker2));
        // The second draw lacks row 6: its kicker2 is empty, not the first draw's.
        assertEquals(" 01/06/2024", list.get(2).title);
        assertEquals("", list.get(3).kicker2);
        // A heading without "ngày" gives no date, and the whole fetch returns empty, not just that
        // box.
        PAGES.put("/max4d-bad", "<html><body>" + box4("Max 4D", "") + "</body></html>");
        assertTrue(new ResultsScraper(local + "/max4d-bad").fetch().isEmpty());
        assertTrue(new ResultsScraper(UNREACHABLE).fetch().isEmpty());
    }

    @Test
    public void max3DAndMegaLoadersReadTheirShapes() {
        // Special, first and second rows shared by both draws; only the fourth row differs.
        String rows = "<tr><td>Đặc biệt</td><td>101 102</td></tr><tr><td>Nhất</td><td>201 202 203 204</td></tr>"
                + "<tr><td>Nhì</td><td>301 302 303 304 305 306</td></tr>";
        PAGES.put("/max3d", "<html><body>" + box3("Max 3D ngày 05/06/2024", rows + "<tr><td>Ba</td><td>401 402 403 404 405 406 407 408</td></tr>")
                + box3("Max 3D ngày 03/06/2024", rows + "<tr><td>Ba</td><td>411 412 413 414 415 416 417 418</td></tr>") + "</body></html>");
        List<TableRowModel> table = Max3DResultsKt.loadMax3DResults(local + "/max3d");
        // Two draws, each a header and a row; the header title has no leading space, unlike Max
        // 4D.
        assertEquals(4, table.size());
        assertTrue(table.get(0).isHeader);
        assertEquals("05/06/2024", table.get(0).title);
        TableRowModel draw = table.get(3);
        assertEquals(Arrays.asList(false, "101 102", "201 202 203 204", "301 302 303 304 305 306", "411 412 413 414 415 416 417 418"),
                Arrays.asList(draw.isHeader, draw.firstLine, draw.secondLine, draw.thirdLine, draw.fourthLine));
        // A draw with three rows spoils the page, as in the Max 4D scraper; so does a failed fetch.
        PAGES.put("/max3d-short", "<html><body>" + box3("Max 3D ngày 05/06/2024", rows) + "</body></html>");
        assertTrue(Max3DResultsKt.loadMax3DResults(local + "/max3d-short").isEmpty());
        assertTrue(Max3DResultsKt.loadMax3DResults(UNREACHABLE).isEmpty());

        PAGES.put("/power.rss", rss(item("KẾT QUẢ XỔ SỐ POWER 6/55 NGÀY 04/06/2024", "03 07 22 23 24 34 21"),
                item("KẾT QUẢ XỔ SỐ POWER 6/55 NGÀY 01/06/2024", "09 10 18 22 23 29 17")));
        // Two feed items give four entries: a header with the date as label and an empty value,
        // then a row with the numbers as value.
        List<ItemModel> items = MegaResultsKt.loadMegaResults(local + "/power.rss");
        assertEquals(4, items.size());
        assertEquals(Arrays.asList(true, "04/06/2024", ""), Arrays.asList(items.get(0).isHeader, items.get(0).label, items.get(0).value));
        assertEquals(Arrays.asList(false, "", "09 10 18 22 23 29 17"), Arrays.asList(items.get(3).isHeader, items.get(3).label, items.get(3).value));
        // A title without NGÀY has no date, and the loader then returns an empty list.
        PAGES.put("/nodate.rss", rss(item("POWER 6/55", "03 07 22 23 24 34 21")));
        assertTrue(MegaResultsKt.loadMegaResults(local + "/nodate.rss").isEmpty());
        assertTrue(MegaResultsKt.loadMegaResults(UNREACHABLE).isEmpty());
    }

    @Test
    public void byDateLoaderTakesEachProvincesDrawOfThatDay() {
        // A full draw text with ten labelled pieces, ĐB then 1 to 8, some holding several numbers
        // joined by hyphens.
        String text = "ĐB: 123456 1: 12345 2: 23456 3: 30001 - 30002 4: 1 - 2 - 3 - 4 - 5 - 6 - 7 5: 5555 "
                + "6: 6001 - 6002 - 6003 7: 777 8: 88";
        PAGES.put("/a.rss", rss(item("KẾT QUẢ XỔ SỐ TIỀN GIANG NGÀY 09/06/2024", "ĐB: 1"),
                item("KẾT QUẢ XỔ SỐ TIỀN GIANG NGÀY 02/06/2024", text)));
        PAGES.put("/b.rss", rss(item("KẾT QUẢ XỔ SỐ KIÊN GIANG NGÀY 09/06/2024", text)));
        ArrayList<Tinh> provinces = new ArrayList<>(Arrays.asList(new Tinh("Tiền Giang", local + "/a.rss"),
                new Tinh("Kiên Giang", local + "/b.rss"), new Tinh("X", UNREACHABLE)));
        // The date is day and month only; the year in draw.date comes from the matching item's
        // title.
        List<MienModels> list = ResultsByDateKt.loadResultsByDate(provinces, "02/06");
        // Only the first province has a 02/06 item, so a single header and row come back.
        assertEquals(2, list.size());
        assertTrue(list.get(0).isHeader);
        assertEquals("Tiền Giang", list.get(0).province);
        MienModels draw = list.get(1);
        assertEquals(Arrays.asList("02/06/2024", "123456", "12345", "23456", "30001 - 30002", "1 - 2 - 3 - 4 - 5 - 6 - 7",
                "5555", "6001 - 6002 - 6003", "777 ", "88"), Arrays.asList(draw.date, draw.specialPrize, draw.firstPrize,
                draw.secondPrize, draw.thirdPrize, draw.fourthPrize, draw.fifthPrize, draw.sixthPrize, draw.seventhPrize,
                draw.eighthPrize));
        // The item of 09/06 of Tiền Giang is not 10 pieces: that province adds nothing that day.
        assertEquals("Kiên Giang", ResultsByDateKt.loadResultsByDate(provinces, "09/06").get(0).province);
        // Still two entries: only the second province contributes on 09/06.
        assertEquals(2, ResultsByDateKt.loadResultsByDate(provinces, "09/06").size());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static <T extends Activity> T open(Class<T> type, String name, String link) {
        // NAME and LINK are the extras the screens read, as the grid's intent carries them.
        return load(Robolectric.buildActivity(type, new Intent().putExtra("NAME", name).putExtra("LINK", link)));
    }

    /** Starts the screen and waits until its loading panel is gone. */
    private static <T extends Activity> T load(ActivityController<T> controller) {
        // setup() runs the lifecycle; the load then finishes off the main thread, hence the
        // polling.
        T activity = controller.setup().get();
        ExtendedRecyclerBinding binding = binding(activity);
        // Ends once the loading panel is gone, whether the list or the error panel came up.
        waitFor(() -> binding.nested.root.getVisibility() == View.GONE);
        return activity;
    }

    private static ExtendedRecyclerBinding binding(Activity activity) {
        try {
            // A missing, non-public or differently typed binding field fails the test with an
            // AssertionError.
            return (ExtendedRecyclerBinding) activity.getClass().getField("binding").get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps retry and waits for the load; the error panel is gone unless it failed again. */
    private static void retry(ExtendedRecyclerBinding binding) {
        binding.included.retryButton.performClick();
        waitFor(() -> binding.nested.root.getVisibility() == View.GONE);
    }

    private static String date(Calendar day) {
        // Locale.US keeps ASCII digits whatever the default locale is.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(day.getTime());
    }

    private static String thu(Calendar day) {
        return new String[]{"Chủ Nhật", "Thứ Hai", "Thứ Ba", "Thứ Tư", "Thứ Năm", "Thứ Sáu", "Thứ Bảy"}
                // Calendar.SUNDAY is 1, so subtracting 1 maps Sunday to index 0 and Saturday to 6.
                [day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static NetworkInfo setNetwork(Activity activity, NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The previous network is returned so the caller can put it back after an offline phase.
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(info);
        return before;
    }

    private static void assertError(String name, ExtendedRecyclerBinding binding) {
        assertEquals(name, View.VISIBLE, binding.included.root.getVisibility());
        assertEquals(name, View.GONE, binding.nested.root.getVisibility());
        // Before any successful load the list may have no adapter, which counts as zero rows.
        assertEquals(name, 0, binding.recyclerView.getAdapter() == null ? 0 : binding.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Each draw is its header text then its numbers: the list holds a header and a row per draw, and
     * the first two draws are on screen with those texts.
     */
    private static void assertShowsDraws(ExtendedRecyclerBinding binding, List<List<String>> draws) {
        assertEquals(View.GONE, binding.included.root.getVisibility());
        assertTrue(draws.size() >= 2);
        RecyclerView list = binding.recyclerView;
        // One header and one row per draw, but only the first two draws are compared below.
        assertEquals(2 * draws.size(), list.getAdapter().getItemCount());
        for (int k = 0; k < 2; k++) {
            List<String> draw = draws.get(k);
            // The header's texts must be exactly the draw's first entry.
            assertEquals(Arrays.asList(draw.get(0)), texts(row(list, 2 * k)));
            List<String> shown = texts(row(list, 2 * k + 1));
            for (String number : draw.subList(1, draw.size())) {
                // Each expected number removes one matching text, so a number listed twice must be
                // shown twice; extra shown texts are allowed.
                assertTrue(number + " shown in " + shown, shown.remove(number));
            }
        }
    }

    /** Per item of the feed: the date after NGÀY, then the numbers of its description. */
    private static List<List<String>> feedDraws(String link) throws Exception {
        List<List<String>> draws = new ArrayList<>();
        for (Element item : Jsoup.connect(link).get().select("item")) {
            // The date is the part of the title after NGÀY; a title without it throws
            // ArrayIndexOutOfBoundsException here.
            List<String> draw = new ArrayList<>(Arrays.asList(item.select("title").text().split("NGÀY")[1].trim()));
            // Strips "Bộ số:" and "Bộ số N:" labels: "Bộ số 1: 5 Bộ số 2: 12" gives 5 and 12.
            draw.addAll(Arrays.asList(item.select("description").text().replaceAll("Bộ số( \\d)?:", " ").trim().split("\\s+")));
            draws.add(draw);
        }
        return draws;
    }

    /** Per div.box-ketqua of the Max page: the date after "ngày", then the numbers of its prize rows. */
    private static List<List<String>> pageDraws(String link) throws Exception {
        List<List<String>> draws = new ArrayList<>();
        for (Element box : Jsoup.connect(link).get().select("div.box-ketqua")) {
            List<String> draw = new ArrayList<>(Arrays.asList(box.select("h2 a").text().split("ngày ")[1]));
            for (Element tr : box.select("table.result tr")) {
                Elements cells = tr.select("td");
                // Only rows with exactly two cells count, and the "Ngày quay" row is left out.
                if (cells.size() == 2 && !cells.get(0).text().equals("Ngày quay")) {
                    draw.addAll(Arrays.asList(cells.get(1).text().split(" ")));
                }
            }
            draws.add(draw);
        }
        return draws;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling then idling lays the row out, so its view holder exists; a row still off
        // screen fails the assertion.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " on screen", holder);
        return holder.itemView;
    }

    /** The non-empty texts of the view's TextViews, trimmed, in view order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only visible TextViews with non-blank text are taken, searched depth-first.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static View clickable(View view) {
        // Depth-first; returns the first view with a click listener, or null if none has one.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<Object> fields(GalvoFenModels model) {
        // Same order as the expected lists of the feed parser test.
        return Arrays.asList(model.isHeader, model.date, model.number1, model.number2, model.number3, model.number6);
    }

    private static String item(String title, String description) {
        return "<item><title>" + title + "</title><description>" + description + "</description></item>";
    }

    private static String rss(String... items) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel>" + String.join("", items)
                + "</channel></rss>";
    }

    private static String box4(String heading, String row6) {
        // Fixed rows: a heading row, the Ngày quay row, then Nhất, Nhì with two <p>, Ba and KK1;
        // row6 follows, and an empty string leaves it out.
        return "<div class=\"box-ketqua\"><h2><a>" + heading + "</a></h2><table class=\"result\"><tbody>"
                + "<tr><th>Giải</th></tr><tr><td>Ngày quay</td></tr><tr><td>Nhất</td><td><em>1234</em></td></tr>"
                + "<tr><td>Nhì</td><td><p>2345</p><p>3456</p></td></tr><tr><td>Ba</td><td><p>4567 5678 6789</p></td></tr>"
                + "<tr><td>KK1</td><td><p>234</p></td></tr>" + row6 + "</tbody></table></div>";
    }

    private static String box3(String heading, String rows) {
        return "<div class=\"box-ketqua\"><h2><a>" + heading + "</a></h2><table class=\"result\"><tbody>" + rows
                + "</tbody></table></div>";
    }

    private static void idle() {
        // Moves the main looper's clock on by 100 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls for at most 15 s of wall time, idling the looper each round and sleeping 50 ms so
        // loads on other threads can finish.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure, not a silent return.
                throw new AssertionError(e);
            }
        }
        // Reached only if the condition never held within the 15 s.
        throw new AssertionError("timed out");
    }
}
