/*
 * Hosts the app's main screen: a drawer layout holding a bottom navigation bar bound to a nav
 * host, a side navigation view whose header carries a menu list, and a toolbar. onCreate inflates
 * and checks the layout by hand and sets every lateinit field, so the other callbacks rely on it
 * having finished first. On later resumes the screen may ask for a Play review, and back presses
 * close the drawer, confirm exit on one destination, or pop the stack. In-app update progress is
 * shown in one reused snackbar, billing results arrive through the listener interfaces the class
 * implements, and a companion helper consumes a purchase from a coroutine.
 */
package com.dravidor.ketquaxoso.activity

import adapter.MenuAdapter

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseActivity
import base.DialogButtonListener

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.review.ReviewManagerFactory

import home.BillingListener
import app.coroutines.HomeMenuLambda as HomeCallback
import app.coroutines.HomeClickListener
import app.coroutines.HomeNavListener as HomeDestinationListener
import app.coroutines.PurchaseHandler

import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import app.model.MenuModel

import common.IncludedLayoutBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import layout.HomeBinding
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class HomeActivity : BaseActivity(), InstallStateUpdatedListener, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Built in onCreate from a fixed list of eight entries, and its click callback is set there
     * too.
     */
    lateinit var menuAdapter: MenuAdapter
    lateinit var navController: NavController

    /**
     * One indefinite snackbar anchored to the root layout is reused for every install state, so
     * each state only changes its text and shows it if it isn't already shown or queued.
     */
    lateinit var snackbar: Snackbar

    /**
     * Starts true, so the first onResume, which follows onCreate, skips the review check; every
     * later resume runs it.
     */
    @JvmField
    var isFirstResume = true

    /**
     * Built in onCreate with this activity as the purchases listener; consumePurchase reaches it
     * through the activity passed in.
     */
    lateinit var billingClient: BillingClient

    /**
     * Header of the navigation view; the version label and the menu list are looked up inside it.
     */
    lateinit var viewHeader: View

    lateinit var binding: HomeBinding

    /**
     * The single in-app product id that onBillingSetupFinished asks details for.
     */
    @JvmField
    val productId = "dravidor.ketquaxoso"

    /**
     * Created in onCreate, where this activity registers as its install listener; it unregisters
     * in the status-11 branch of onStateUpdate or in onDestroy.
     */
    lateinit var appUpdateManager: AppUpdateManager

    override fun onResume() {
        super.onResume()

        if (!isFirstResume) {

            // The stored time falls back to a fixed default when the key is absent, so on a fresh
            // install the 30-day test compares now against that default.
            val pref = getSharedPreferences("RATING", MODE_PRIVATE)

            val dateWhenStartApp = Calendar.getInstance()
            dateWhenStartApp.timeInMillis = pref.getLong("KEY_TIME_IN_MILLIS", 1688144400000L)

            // Ask for a review at most once every 30 days
            if (Calendar.getInstance().timeInMillis - dateWhenStartApp.timeInMillis > 2592000000L) {
                // The new time is saved before the review request, so a request that fails or
                // throws still waits another 30 days; e.g. a value stored on day 0 and a resume on
                // day 31 saves day 31, and the next prompt comes no sooner than day 61.
                pref.edit().putLong("KEY_TIME_IN_MILLIS", Calendar.getInstance().timeInMillis).apply()
                try {
                    // Any exception from creating or starting the review flow is swallowed so the
                    // resume continues, and the flow is launched only if the request task
                    // succeeds.
                    val context = applicationContext ?: this
                    val manager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) manager.launchReviewFlow(this, task.result)
                    }
                } catch (e: Exception) {
                }
            }
        }

        isFirstResume = false

        // A drawer left open when the activity was paused is shut without animation, so the screen
        // comes back with it closed.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START, false)
        }
    }

    // The update listener registered in onCreate goes with the activity
    override fun onDestroy() {
        appUpdateManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first and is closed with animation; nothing else
        // happens on that press.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START, true)
            return
        }

        val destination = navController.currentDestination
        if (destination != null) {
            // On this one destination, back asks for confirmation instead of popping, and finish
            // runs only from the dialog's confirm button.
            if (destination.id == 2131296597) {
                val message = resources.getText(2131951714).toString()
                val onConfirm = Runnable { finish() }

                // Exit confirmation dialog
                val dialog = Dialog(this)
                val dialogView = dialog.layoutInflater.inflate(2131492920, null, false)
                // missingId is moved on before each lookup, so if a view is absent the exception
                // below names the resource that was not found.
                var missingId = 2131296873
                val cancelButton = ViewBindings.findChildViewById<TextView>(dialogView, 2131296873)
                if (cancelButton != null) {
                    missingId = 2131296882
                    val messageView = ViewBindings.findChildViewById<TextView>(dialogView, 2131296882)
                    if (messageView != null) {
                        missingId = 2131296883
                        val confirmButton = ViewBindings.findChildViewById<TextView>(dialogView, 2131296883)
                        if (confirmButton != null) {
                            missingId = 2131296884
                            val titleView = ViewBindings.findChildViewById<TextView>(dialogView, 2131296884)
                            if (titleView != null) {
                                val layout = dialogView as LinearLayout
                                titleView.text = resources.getText(2131951715)
                                cancelButton.text = resources.getText(2131951713)
                                confirmButton.text = resources.getText(2131951717)
                                messageView.text = message
                                confirmButton.setOnClickListener(DialogButtonListener(onConfirm, dialog))
                                cancelButton.setOnClickListener(DialogButtonListener(dialog))
                                // The dialog can't be dismissed by back or by an outside tap, so
                                // only its two buttons close it.
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setCancelable(false)
                                dialog.setContentView(layout)
                                dialog.show()
                                dialog.window?.setBackgroundDrawable(
                                    ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)))
                                // The width is 85% of the screen and -2 is WRAP_CONTENT for the
                                // height; on a 1080-pixel-wide screen the dialog is 918 pixels
                                // wide.
                                dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), -2)
                                return
                            }
                        }
                    }
                }
                // Reached only when one of the four views was absent; the thrown message carries
                // that view's resource name.
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // Pop the current destination
            navController.popBackStack()
        } else {
            // With no current destination, the press goes to the default handling.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Splash screen
        installSplashScreen()

        // Views are bound by id in a fixed order: bottom navigation, fragment container,
        // navigation view, header. The first one that is absent ends in the exception at the
        // bottom, named by missingId.
        val view = layoutInflater.inflate(2131492895, null, false)
        var missingId = 2131296367
        val bottomNav = ViewBindings.findChildViewById<BottomNavigationView>(view, 2131296367)
        if (bottomNav != null) {
            val drawerLayout = view as DrawerLayout
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131296633) != null) {
                missingId = 2131296636
                val navigationView = ViewBindings.findChildViewById<NavigationView>(view, 2131296636)
                if (navigationView != null) {
                    missingId = 2131296848
                    val headerView = ViewBindings.findChildViewById<View>(view, 2131296848)
                    if (headerView != null) {
                        val headerBinding = IncludedLayoutBinding.bind(headerView)
                        // binding is assigned only here, so an incomplete layout throws before any
                        // field is set.
                        binding = HomeBinding(drawerLayout, bottomNav, drawerLayout, navigationView, headerBinding, 5)

                        setContentView(drawerLayout)

                        // Pending purchases are enabled on the builder; no connection is started
                        // here.
                        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()

                        appUpdateManager = AppUpdateManagerFactory.create(this)

                        // The snackbar is created with empty text and indefinite length, and
                        // onStateUpdate fills it in.
                        snackbar = Snackbar.make(binding.rootLayout, "", Snackbar.LENGTH_INDEFINITE)

                        // Listener registration and the update-info query share one try, so a
                        // failure in either is ignored and the screen still loads; the update info
                        // reaches HomeCallback with 1 only on success.
                        try {
                            appUpdateManager.registerListener(this)

                            val updateInfo = appUpdateManager.appUpdateInfo
                            val onUpdateInfo = HomeCallback(this, 1)
                            updateInfo.addOnSuccessListener { onUpdateInfo.invoke(it) }
                        } catch (e: Exception) {
                        }

                        val fragHost = supportFragmentManager.findFragmentById(2131296633)

                        // The container's fragment is cast directly to NavHostFragment, and its
                        // controller drives both the bottom bar and the back handling.
                        navController = (fragHost as NavHostFragment).navController

                        // A null tint list leaves the bottom bar icons in their own colours.
                        binding.bottomNav.setItemIconTintList(null)

                        navController.addOnDestinationChangedListener(HomeDestinationListener(this))

                        val header = binding.navView.getHeaderView(0)
                        // Kept in viewHeader because the menu list is looked up inside it below.
                        viewHeader = header

                        header.findViewById<TextView>(2131296871)!!.text = "6.5.1"

                        // Bind the bottom navigation to the nav controller
                        val controller = navController
                        NavigationUI.setupWithNavController(binding.bottomNav, controller)

                        binding.toolbar.backButton.setOnClickListener(HomeClickListener(this, 0))

                        binding.toolbar.iconView.visibility = View.VISIBLE

                        binding.toolbar.iconView.setImageDrawable(
                            resources.getDrawable(2131165442, null))

                        binding.toolbar.iconView.setOnClickListener(HomeClickListener(this, 1))

                        val width = resources.displayMetrics.widthPixels

                        val layoutParams = binding.navView.layoutParams
                        // The navigation view takes 95% of the screen width; a 1080-pixel screen
                        // gives (1080 * 0.95f).toInt() = 1026 pixels.
                        layoutParams.width = (width * 0.95f).toInt()
                        binding.navView.layoutParams = layoutParams

                        val navigationMenuView = binding.navView.getChildAt(0) as NavigationMenuView

                        // Vertical scrolling of the navigation view's internal list is turned off,
                        // so its content, header included, stays in place.
                        navigationMenuView.layoutManager = object : LinearLayoutManager(this, 1, false) {

                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }

                        // Each entry gets a numeric key, an icon and two strings. The keys run 1,
                        // 3, 4, 5, 11, 8, 6, 7, so an entry's key and its position in the list
                        // differ.
                        val menuItems = ArrayList<MenuModel>()

                        menuItems.add(MenuModel(1, ContextCompat.getDrawable(this, 2131165433)!!,
                            getString(2131951934), getString(2131951706)))

                        menuItems.add(MenuModel(3, ContextCompat.getDrawable(this, 2131165434)!!,
                            getString(2131951923), getString(2131951704)))

                        menuItems.add(MenuModel(4, ContextCompat.getDrawable(this, 2131165432)!!,
                            getString(2131951801), getString(2131951699)))

                        menuItems.add(MenuModel(5, ContextCompat.getDrawable(this, 2131165401)!!,
                            getString(2131951800), getString(2131951698)))

                        menuItems.add(MenuModel(11, ContextCompat.getDrawable(this, 2131165451)!!,
                            getString(2131951805), getString(2131951703)))

                        menuItems.add(MenuModel(8, ContextCompat.getDrawable(this, 2131165419)!!,
                            getString(2131951803), getString(2131951701)))

                        menuItems.add(MenuModel(6, ContextCompat.getDrawable(this, 2131165444)!!,
                            getString(2131951804), getString(2131951702)))

                        menuItems.add(MenuModel(7, ContextCompat.getDrawable(this, 2131165418)!!,
                            getString(2131951802), getString(2131951700)))

                        menuAdapter = MenuAdapter(menuItems)

                        // Menu clicks go to HomeCallback with 0, the same type that receives
                        // update info with 1 above.
                        menuAdapter.onItemClick = HomeCallback(this, 0)

                        // The list sits in the header. A linear layout manager and the adapter are
                        // attached last, and onCreate then returns before reaching the throw.
                        val menuList = viewHeader.findViewById<RecyclerView>(2131296717)!!
                        menuList.layoutManager = LinearLayoutManager(this, 1, false)
                        menuList.adapter = menuAdapter
                        return
                    }
                }
            } else {
                // Records the container id so the exception below names it.
                missingId = 2131296633
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Purchase results are split by response code. A success code with a null list falls
        // through to the last branch and shows the same toast as the failure cases.
        val responseCode = billingResult.responseCode
        if (responseCode == 0 && list != null) {

            // Handle each purchase in its own coroutine on the default dispatcher
            for (purchase in list as List<Purchase>) {
                // Each purchase gets its own GlobalScope coroutine, which is not tied to this
                // activity's lifecycle and can outlive the screen. The dialog below is shown right
                // away without waiting for them.
                GlobalScope.launch { PurchaseHandler(this@HomeActivity, purchase).run() }
            }

            val dialog = Dialog(this)
            val dialogView = layoutInflater.inflate(2131492921, null, false)
            // The dialog layout must contain the close view; without it, an exception names the
            // missing resource.
            val closeView = ViewBindings.findChildViewById<LinearLayout>(dialogView, 2131296534)
            if (closeView == null) {
                val resourceName = dialogView.resources.getResourceName(2131296534)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val layout = dialogView as LinearLayout
            closeView.setOnClickListener(DialogButtonListener(dialog))
            dialog.setContentView(layout)
            dialog.show()

            dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)))

            // Uses the same sizing as the exit dialog: 85% of screen width and wrap-content
            // height.
            dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), -2)

        } else if (responseCode == 1) {

            // Shows a long toast with its own message and takes no further action.
            Toast.makeText(this, getString(2131951670), Toast.LENGTH_LONG).show()

        } else if (responseCode == 7) {

            // Item already owned: query the existing in-app purchases
            val client = billingClient
            // BillingListener receives the owned in-app purchases; the toast is shown at once,
            // before that query answers.
            val listener = BillingListener(this)
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), listener)
            Toast.makeText(this, getString(2131951731), Toast.LENGTH_LONG).show()

        } else {
            // Every other code shows the same message as the owned case.
            Toast.makeText(this, getString(2131951731), Toast.LENGTH_LONG).show()
        }
    }

    // Shows the in-app update state in the snackbar
    override fun onStateUpdate(state: InstallState) {
        // Each status is checked in its own if. Each branch sets the text and shows the snackbar
        // only when it isn't already shown or queued, so repeated updates just change the text.
        if (state.installStatus() == 1) {
            snackbar.setText(getString(2131951966))

            if (!snackbar.isShownOrQueued)
                snackbar.show()
        }

        if (state.installStatus() == 2) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()

            // The zero check avoids dividing by zero before the size is known; e.g. 3,000 of 4,000
            // bytes gives 0.75 * 100 = 75, formatted into the string and followed by %.
            if (totalBytesToDownload > 0L) {
                val percent = (bytesDownloaded.toFloat() / totalBytesToDownload * 100.0f).toInt()

                // The percentage is capped at 100 in case the byte counts overshoot the total.
                val text = String.format(getString(2131951964), if (percent > 100) 100 else percent) + "%"
                snackbar.setText(text)
            }

            if (!snackbar.isShownOrQueued)
                snackbar.show()
        }

        if (state.installStatus() == 3) {
            snackbar.setText(getString(2131951965))

            if (!snackbar.isShownOrQueued)
                snackbar.show()
        }

        if (state.installStatus() == 11) {
            snackbar.setText(getString(2131951963))

            val bar = snackbar
            val actionText = getString(2131951962)
            val actionListener = HomeClickListener(this, 2)
            // HomeClickListener with 2 is the action on this message, while 0 and 1 belong to the
            // toolbar's back button and icon.
            bar.setAction(actionText, actionListener)

            val updateManager = appUpdateManager
            // The listener is removed here, so no later state reaches the snackbar; onDestroy
            // calls unregister again.
            updateManager.unregisterListener(this)

            if (!snackbar.isShownOrQueued)
                snackbar.show()
        }
    }

    // Billing setup finished: query the in-app product details
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only a zero code starts the query; any other result ends setup with no further action.
        if (billingResult.responseCode == 0) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType("inapp").build()
            // One product, typed "inapp", is requested, and BillingListener receives its details.
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()

            val client = billingClient
            val listener = BillingListener(this)
            client.queryProductDetailsAsync(params, listener)
        }
    }

    // The connection is made again on the next tap of the purchase row.
    override fun onBillingServiceDisconnected() {
    }

    companion object {
        const val UNSET = 0

        // Consumes the purchase on the IO dispatcher; returns Unit or the suspension marker
        @JvmStatic
        suspend fun consumePurchase(activity: HomeActivity, purchase: Purchase) {
            // The purchase token alone identifies what is consumed.
            val purchaseToken = purchase.purchaseToken
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

            // The consume work never starts if the caller's job is already inactive; its
            // cancellation exception is thrown instead.
            // A failed task's exception is rethrown here in the caller rather than
            // returned as a value. The caller stays suspended until the billing library answers.
            withContext(Dispatchers.IO) {
                // The coroutine resumes with Unit when consumeAsync calls back, whatever the
                // billing result, so the caller can't tell success from failure from this return.
                suspendCoroutine<Unit> { continuation ->
                    activity.billingClient.consumeAsync(consumeParams) { _, _ -> continuation.resume(Unit) }
                }
            }
        }
    }
}
