/*
 * Robolectric tests that drive HomeActivity the way a user or the Play libraries would. They cover
 * bottom-nav tabs and the toolbar title, the toolbar's drawer and ticket-check buttons, every
 * drawer row, back handling with the exit dialog, billing, and in-app update and review. Before
 * each test a fresh activity is built, and every step that animates or posts work is followed by
 * idle(), which advances the main looper while drawing frames. Billing is observed through
 * RecordingBillingClient, installed with setBillingClient. Updates run on the Play library's
 * FakeAppUpdateManager, joined through setAppUpdateManager and registerListener. One test also
 * checks App.onCreate's choice of night mode from the saved dark-mode preferences.
 */
package com.dravidor.ketquaxoso.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dravidor.ketquaxoso.App;
import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.activity.about.AboutActivity;
import com.dravidor.ketquaxoso.activity.darkmode.SettingDarkModeActivity;
import com.dravidor.ketquaxoso.activity.dravidor.DraviDorOtherActivity;
import com.dravidor.ketquaxoso.activity.versionhistory.VersionHistoryActivity;
import com.dravidor.ketquaxoso.fragment.GalvoFenFragment;
import com.dravidor.ketquaxoso.fragment.MoiNhatFragment;
import com.dravidor.ketquaxoso.fragment.TheoNgayFragment;
import com.dravidor.ketquaxoso.fragment.TruyenThongFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.coroutines.HomeMenuLambda;

/** The home screen's jobs (issue 4), each driven the way a user or the Play libraries would. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Kept alongside the activity so the update test can drive the lifecycle itself with pause,
     * resume, stop and destroy.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void start() {
        // Activities get display-bound contexts, as on a device (the GalvoFen tab reads the display)
        System.setProperty("robolectric.createActivityContexts", "true");
        // setup() runs create, start and resume in order; the idle() that follows lets the nav
        // host and the update check finish the work they posted.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        idle();
    }

    // Runs the main looper for two seconds of clock time, drawing a frame each 100 ms: Robolectric
    // does not draw by itself, and the drawer's slide moves only when it is drawn
    private void idle() {
        View decor = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps the bitmap at least 1x1, because Bitmap.createBitmap rejects a
        // zero width or height, which a decor view that has not yet been laid out can report.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888));
        // 20 frames of 100 ms each add up to the two seconds of looper time described above.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            decor.draw(canvas);
        }
    }

    private String string(int id) {
        return activity.getString(id);
    }

    private DrawerLayout drawer() {
        return activity.binding.drawer;
    }

    private Fragment currentTab() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // For a NavHostFragment, the child manager's primary navigation fragment is the fragment
        // of the current destination, so its class tells which tab is showing.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ShadowDialog keeps returning the last dialog even after it is dismissed, so the
        // isShowing check makes "no dialog open" read as null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static Purchase purchase(String token) throws Exception {
        // Every field is fixed except purchaseToken, so the tokens recorded by the billing client
        // are what tell purchases apart; the signature is empty.
        return new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"com.dravidor.ketquaxoso\","
                + "\"productId\":\"dravidor.ketquaxoso\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"" + token + "\",\"quantity\":1}", "");
    }

    // Waits (up to 5 s) for the background coroutines to reach the billing client
    private void awaitSize(List<?> list, int size) throws InterruptedException {
        // This is at most 100 real sleeps of 50 ms, and each is followed by idle(), which moves
        // the looper clock by two seconds. The loop returns silently when time runs out, so the
        // caller's assertEquals is what reports a shortfall.
        for (int i = 0; i < 100 && list.size() < size; i++) {
            Thread.sleep(50);
            // idle() between sleeps runs the callbacks that the background work posts to the main
            // looper.
            idle();
        }
    }

    @Test
    public void appAppliesEachSavedDarkModeType() {
        App app = (App) RuntimeEnvironment.getApplication();
        android.content.SharedPreferences prefs = app.getSharedPreferences("DARK_MODE", 0);
        // Pairs of saved type and expected default night mode. Type 7 is outside 1 to 4, and the
        // test expects it to come out light, the same as type 1.
        int[][] typeToMode = {{1, AppCompatDelegate.MODE_NIGHT_NO}, {2, AppCompatDelegate.MODE_NIGHT_YES},
                {3, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM}, {7, AppCompatDelegate.MODE_NIGHT_NO}};
        for (int[] pair : typeToMode) {
            // commit() writes synchronously, so the onCreate that follows reads the new type.
            prefs.edit().putInt("DARK_MODE_TYPE", pair[0]).commit();
            // onCreate is called again on the same App instance, once for each saved type.
            app.onCreate();
            assertEquals("type " + pair[0], pair[1], AppCompatDelegate.getDefaultNightMode());
        }
        // Type 4: dark inside the saved on/off span, light outside it
        Calendar now = Calendar.getInstance();
        // With on set one hour back and off one hour ahead, the current time lies inside the span,
        // so dark is expected. Next, on +1 h and off +2 h place now before the span, so light is
        // expected.
        prefs.edit().putInt("DARK_MODE_TYPE", 4).putString("DARK_MODE_TIME_ON", hourFromNow(now, -1))
                .putString("DARK_MODE_TIME_OFF", hourFromNow(now, 1)).commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        prefs.edit().putString("DARK_MODE_TIME_ON", hourFromNow(now, 1))
                .putString("DARK_MODE_TIME_OFF", hourFromNow(now, 2)).commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    private static String hourFromNow(Calendar now, int hours) {
        Calendar time = (Calendar) now.clone();
        time.add(Calendar.HOUR_OF_DAY, hours);
        // The hour is not zero-padded and the minutes are. For example, at 23:40 an offset of +1
        // gives "0:40", because Calendar.add wraps past midnight.
        return String.format("%d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    @Test
    public void bottomNavSwitchesTheFourTabsAndTheTitleFollows() {
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottom_nav);
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals(string(R.string.tab_moi_nhat), title.getText().toString());
        assertTrue(currentTab() instanceof MoiNhatFragment);
        // Each row holds a menu item id, the title string expected for it and the expected
        // fragment class. The order ends back on the start tab.
        Object[][] tabs = {
                {R.id.nav_theo_ngay, R.string.tab_theo_ngay, TheoNgayFragment.class},
                {R.id.nav_truyen_thong, R.string.tab_truyen_thong, TruyenThongFragment.class},
                {R.id.nav_dien_toan, R.string.tab_dien_toan, GalvoFenFragment.class},
                {R.id.nav_moi_nhat, R.string.tab_moi_nhat, MoiNhatFragment.class}};
        for (Object[] tab : tabs) {
            bottomNav.setSelectedItemId((Integer) tab[0]);
            idle();
            // The cast unboxes the id, so assertEquals compares two numbers rather than an Integer
            // with an int.
            assertEquals((int) (Integer) tab[0], activity.navController.getCurrentDestination().getId());
            assertEquals(string((Integer) tab[1]), title.getText().toString());
            assertEquals(tab[2], currentTab().getClass());
        }
    }

    @Test
    public void toolbarButtonsOpenTheDrawerAndTheTicketCheck() {
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        // The toolbar's back button on this screen is expected to open the drawer. The idle() is
        // needed because the slide only advances while frames are drawn.
        activity.findViewById(R.id.toolbar_back).performClick();
        idle();
        assertTrue(drawer().isDrawerOpen(GravityCompat.START));

        View icon = activity.findViewById(R.id.toolbar_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only
        // intents started after this one.
        assertEquals(DoVeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachDrawerRowDoesItsAction() {
        RecyclerView menu = activity.viewHeader.findViewById(R.id.menu_list);
        // The list is measured by hand at 1000 px wide with unbounded height and then laid out.
        // Without this the RecyclerView has no children to count or click, and with it all 8 rows
        // become children.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(0, 0, 1000, menu.getMeasuredHeight());
        assertEquals(8, menu.getChildCount());
        assertEquals(string(R.string.menu_purchase), ((TextView) menu.getChildAt(0).findViewById(R.id.menu_title)).getText().toString());
        assertEquals(string(R.string.menu_purchase_sub), ((TextView) menu.getChildAt(0).findViewById(R.id.menu_subtitle)).getText().toString());

        // Rows 1-4 open the app's screens
        Class<?>[] screens = {SettingDarkModeActivity.class, DraviDorOtherActivity.class, AboutActivity.class,
                VersionHistoryActivity.class};
        // Rows 1 to 4 map to screens[row - 1]. Each started intent is taken off the queue before
        // the next click.
        for (int row = 1; row <= 4; row++) {
            menu.getChildAt(row).performClick();
            assertEquals(screens[row - 1].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Feedback e-mail
        menu.getChildAt(5).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the start of the data is checked: the mailto target followed by a subject query.
        // The subject's text itself is not compared.
        assertTrue(mail.getDataString().startsWith("mailto:support%40app.example?subject="));
        // Share
        menu.getChildAt(6).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_store_link, activity.getPackageName()),
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Rate
        menu.getChildAt(7).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row builds a market details URI for the app's own package.
        assertEquals("market://details?id=com.dravidor.ketquaxoso", rate.getDataString());
        // Purchase: there is no Play Store here, so nothing opens and nothing is thanked
        menu.getChildAt(0).performClick();
        idle();
        // With no Play Store under Robolectric, the purchase row starts no activity and shows no
        // thanks dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shownDialog());

        // Without an e-mail app the feedback row says so
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.getChildAt(5).performClick();
        assertEquals(string(R.string.no_email_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerAsksToExitOnTheStartTabAndPopsElsewhere() {
        drawer().openDrawer(GravityCompat.START);
        idle();
        // With the drawer open, back must close it and do nothing else, so no exit dialog is
        // expected.
        activity.onBackPressed();
        idle();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertNull(shownDialog());

        // Another tab: back returns to the start tab
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_truyen_thong);
        idle();
        // On a tab other than the start tab, back pops to the start destination and shows no
        // dialog.
        activity.onBackPressed();
        idle();
        assertEquals(R.id.nav_moi_nhat, activity.navController.getCurrentDestination().getId());
        assertNull(shownDialog());

        // Start tab: the exit dialog; cancel keeps the app, confirm finishes it
        activity.onBackPressed();
        Dialog dialog = shownDialog();
        assertNotNull(dialog);
        assertEquals(string(R.string.exit_title), ((TextView) dialog.findViewById(R.id.exit_title)).getText().toString());
        assertEquals(string(R.string.exit_message), ((TextView) dialog.findViewById(R.id.exit_message)).getText().toString());
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // After a cancel, a second back builds a dialog again; shownDialog() returns that newest
        // one.
        activity.onBackPressed();
        dialog = shownDialog();
        dialog.findViewById(R.id.exit_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseRowRunsToTheLibrarysUnavailableAnswer() {
        // The wrapper passes connection calls to the activity's own client, so the recorded setup
        // answers are the library's real answers under Robolectric.
        RecordingBillingClient billing = new RecordingBillingClient(activity.billingClient);
        activity.setBillingClient(billing);
        // The lambda is run directly with the recording client already installed. What it does is
        // checked only through the calls the client recorded.
        new HomeMenuLambda(activity, 0).invoke(1);
        idle();
        // Exactly one setup answer, BILLING_UNAVAILABLE, with no product query, no billing flow
        // and no consume afterwards: the path stops at the failed connection.
        assertEquals(Collections.singletonList(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE), billing.setupAnswers);
        assertEquals(0, billing.productQueries);
        assertEquals(0, billing.flowsLaunched);
        assertTrue(billing.consumedTokens.isEmpty());
        assertNull(shownDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDeliveredPurchaseIsConsumedAndThanked() throws Exception {
        // No wrapped client is given, so consumes and owned-purchase queries get the canned OK
        // answers.
        RecordingBillingClient billing = new RecordingBillingClient(null);
        activity.setBillingClient(billing);
        activity.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.OK),
                new ArrayList<>(Collections.singletonList(purchase("token-1"))));
        // The thanks dialog is already showing when onPurchasesUpdated returns. The consume
        // reaches the client later from background work, hence awaitSize.
        Dialog thanks = shownDialog();
        assertNotNull(thanks);
        awaitSize(billing.consumedTokens, 1);
        assertEquals(Collections.singletonList("token-1"), billing.consumedTokens);
        thanks.findViewById(R.id.thanks_close).performClick();
        assertFalse(thanks.isShowing());

        // Cancelled: a toast only
        activity.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertEquals(string(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());
        // Already owned: the owned purchases are queried and consumed
        billing.ownedPurchases.add(purchase("token-2"));
        activity.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        // ITEM_ALREADY_OWNED shows the purchase_error toast and then consumes what the query
        // returned. The list order checks that token-2 comes after token-1.
        assertEquals(string(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
        awaitSize(billing.consumedTokens, 2);
        assertEquals(Arrays.asList("token-1", "token-2"), billing.consumedTokens);
    }

    private static BillingResult answer(int code) {
        // A result with only its response code set; the debug message is left at the builder's
        // default.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    // A fake update manager that offers a flexible update, joined to the activity as onCreate joins
    // the real one, with the activity's update check run on it
    private FakeAppUpdateManager offerUpdate() {
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        // The fake reports an update to version code 2 as available.
        updates.setUpdateAvailable(2);
        activity.setAppUpdateManager(updates);
        updates.registerListener(activity);
        // The listener runs only once the fake's task succeeds; the idle() below lets that happen.
        updates.getAppUpdateInfo().addOnSuccessListener(info -> new HomeMenuLambda(activity, 1).invoke(info));
        idle();
        return updates;
    }

    @Test
    public void updateCheckAndReviewAreReachedAndFailuresStayCaught() {
        // The real update manager has no Play Store to ask here: its failure is swallowed
        assertNotNull(activity.appUpdateManager);
        assertFalse(activity.isFinishing());

        // A flexible update offered by the Play library's fake: flow, progress snackbar, install action
        FakeAppUpdateManager updates = offerUpdate();
        // Starting a flexible flow on the fake shows its confirmation dialog, which proves the
        // activity started the flow.
        assertTrue(updates.isConfirmationDialogVisible());
        updates.userAcceptsUpdate();
        idle();
        TextView text = activity.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(string(R.string.update_pending), text.getText().toString());
        updates.downloadStarts();
        updates.setTotalBytesToDownload(200);
        updates.setBytesDownloaded(50);
        idle();
        // 50 of 200 bytes gives 25. That value is formatted into update_downloading, and the test
        // then expects a "%" appended.
        assertEquals(String.format(string(R.string.update_downloading), 25) + "%", text.getText().toString());
        assertTrue(activity.snackbar.isShownOrQueued());
        updates.downloadCompletes();
        idle();
        assertEquals(string(R.string.update_downloaded), text.getText().toString());
        TextView action = activity.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(string(R.string.update_install), action.getText().toString());
        // The snackbar's install action is expected to complete the update, which makes the fake
        // show its install splash screen.
        action.performClick();
        idle();
        assertTrue(updates.isInstallSplashScreenVisible());

        // Review: asked again on a return after 30 days; the request fails here without a crash.
        // The return also closes an open drawer.
        android.content.SharedPreferences rating = activity.getSharedPreferences("RATING", 0);
        // Setting the last-asked time to 0 makes the 30-day gap true at the next resume.
        rating.edit().putLong("KEY_TIME_IN_MILLIS", 0L).commit();
        drawer().openDrawer(GravityCompat.START);
        idle();
        long before = System.currentTimeMillis();
        // A pause followed by a resume stands for the user returning to the app.
        controller.pause().resume();
        idle();
        // The review was asked, so the stored time was moved to now. The drawer opened above was
        // closed by the same return.
        assertTrue(rating.getLong("KEY_TIME_IN_MILLIS", 0L) >= before);
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        long asked = rating.getLong("KEY_TIME_IN_MILLIS", 0L);
        controller.pause().resume();
        idle();
        // An immediate second return is well inside 30 days, so the stored time stays the same.
        assertEquals(asked, rating.getLong("KEY_TIME_IN_MILLIS", 0L));
        assertFalse(activity.isFinishing());

        // Once destroyed, the activity no longer hears the update manager
        FakeAppUpdateManager later = offerUpdate();
        // This is the same snackbar TextView read earlier; its text is captured before destroy so
        // it can be compared after the accept.
        String shown = text.getText().toString();
        controller.pause().stop().destroy();
        later.userAcceptsUpdate();
        // This only runs the queued main-looper work and draws no frame of the destroyed activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, text.getText().toString());
    }

    /**
     * A billing client that records what the app asks of it. With a real client to wrap it hands
     * the connection to it; on its own it answers consume calls with OK and owned-purchase queries
     * with {@link #ownedPurchases}.
     */
    static final class RecordingBillingClient extends BillingClient {
        final BillingClient real;
        /**
         * Copy-on-write lists, because setup and consume answers can arrive from background
         * threads while the test thread reads the lists in awaitSize.
         */
        final List<Integer> setupAnswers = new CopyOnWriteArrayList<>();
        final List<String> consumedTokens = new CopyOnWriteArrayList<>();
        /**
         * A plain list, because only the test thread adds to it before the call that queries it.
         */
        final List<Purchase> ownedPurchases = new ArrayList<>();
        /**
         * Plain counters, read only after idle() has run the purchase path.
         */
        int productQueries;
        int flowsLaunched;

        RecordingBillingClient(BillingClient real) {
            this.real = real;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // A listener is placed in front of the caller's. It records each setup response code
            // before passing the result on unchanged, and it forwards disconnects without
            // recording them.
            real.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult result) {
                    setupAnswers.add(result.getResponseCode());
                    listener.onBillingSetupFinished(result);
                }

                @Override
                public void onBillingServiceDisconnected() {
                    listener.onBillingServiceDisconnected();
                }
            });
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            productQueries++;
            real.queryProductDetailsAsync(params, listener);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            flowsLaunched++;
            return real.launchBillingFlow(activity, params);
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            // The token is recorded first, and then the caller is answered at once, on the calling
            // thread, with OK and the same token.
            consumedTokens.add(params.getPurchaseToken());
            listener.onConsumeResponse(answer(BillingResponseCode.OK), params.getPurchaseToken());
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // The caller gets a copy, so purchases the test adds later do not show up in a list
            // the app already holds.
            listener.onQueryPurchasesResponse(answer(BillingResponseCode.OK), new ArrayList<>(ownedPurchases));
        }

        @Override
        public boolean isReady() {
            // A standalone client always reports not ready, and getConnectionState below reports
            // DISCONNECTED.
            return real != null && real.isReady();
        }

        @Override
        public int getConnectionState() {
            return real == null ? ConnectionState.DISCONNECTED : real.getConnectionState();
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // From here on, every method forwards to the wrapped client without recording
            // anything.
            return real.isFeatureSupported(feature);
        }

        @Override
        public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
            return real.showInAppMessages(activity, params, listener);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            real.acknowledgePurchase(params, listener);
        }

        @Override
        public void endConnection() {
            real.endConnection();
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
            real.launchPriceChangeConfirmationFlow(activity, params, listener);
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
            real.queryPurchaseHistoryAsync(params, listener);
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
            real.queryPurchaseHistoryAsync(type, listener);
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
            real.queryPurchasesAsync(type, listener);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            real.querySkuDetailsAsync(params, listener);
        }
    }
}
