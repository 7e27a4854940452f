package com.dravidor.ketquaxoso.activity

import B2.f_2

import F0.h_2
import F0.l_2
import F0.t_2

import H1.g

import I3.x_2

import J3.d
import J3.i_2

import O1.G0_2

import O2.n_2

import Z3.C_2
import Z3.E_2
import Z3.U_2
import Z3.d0_2
import Z3.i0_2
import Z3.m0_2
import Z3.m_2
import Z3.s_2
import Z3.u_2
import Z3.w_2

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

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseActivity
import base.DialogButtonListener

import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.play_billing.o_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.zza

import e4.r_2

import h0.A_2

import home.BillingListener
import home.ConsumeTask
import home.HomeCallback
import app.coroutines.HomeClickListener
import home.HomeDestinationListener
import home.PurchaseTask

import java.lang.ref.WeakReference
import java.util.Calendar

import app.model.MenuModel

import app.snackbar.j_2

import app.update.e_2

import y2.a_2

class HomeActivity : BaseActivity(), a_2, F0.b_2, h_2 {

    lateinit var menuAdapter: MenuAdapter
    lateinit var navController: A_2

    lateinit var snackbar: j_2

    @JvmField
    var isFirstResume = true

    lateinit var billingClient: F0.a_2

    lateinit var viewHeader: View

    lateinit var binding: J.e_2

    @JvmField
    val productId = "dravidor.ketquaxoso"

    lateinit var appUpdateManager: e_2

    override fun onResume() {
        super.onResume()

        // The launch resume is skipped, so the review check runs only when returning to the
        // activity.
        if (!isFirstResume) {

            val pref = getSharedPreferences("RATING", MODE_PRIVATE)

            val dateWhenStartApp = Calendar.getInstance()
            // With no stored time, a fixed past instant is used. The first check can then prompt
            // at once if more than 30 days have passed since it.
            dateWhenStartApp.timeInMillis = pref.getLong("KEY_TIME_IN_MILLIS", 1688144400000L)

            // Ask for a review at most once every 30 days
            if (Calendar.getInstance().timeInMillis - dateWhenStartApp.timeInMillis > 2592000000L) {
                // The time is saved before the request, so a failed or thrown request is not
                // retried until another 30 days pass.
                pref.edit().putLong("KEY_TIME_IN_MILLIS", Calendar.getInstance().timeInMillis).apply()
                // Exceptions are swallowed so a review failure never breaks resume.
                try {
                    val context = applicationContext ?: this
                    val manager = G1_2(A2.f_2(context))
                    val request = manager.u()
                    request.a(n_2(manager, 4, this))
                } catch (e: Exception) {
                }
            }
        }

        isFirstResume = false

        val drawer = (binding.r as DrawerLayout).e(8388611)
        if (drawer != null && DrawerLayout.m(drawer)) {
            (binding.r as DrawerLayout).c(false)
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first, closing it instead of navigating.
        val drawer = (binding.r as DrawerLayout).e(8388611)
        if (drawer != null && DrawerLayout.m(drawer)) {
            (binding.r as DrawerLayout).c(true)
            return
        }

        val des = x_2.e(this).g()
        if (des != null) {
            // Only on this destination does back ask for exit confirmation; elsewhere it pops the
            // back stack.
            if (des.v == 2131296597) {
                val message = resources.getText(2131951714).toString()
                val onConfirm = B.a_2(12, this)

                // Exit confirmation dialog
                val dialog = Dialog(this)
                val dialogView = dialog.layoutInflater.inflate(2131492920, null, false)
                // missingId moves ahead before each lookup, so the exception names the first view
                // that was not found.
                var missingId = 2131296873
                val cancelButton = F1.a_2.k<TextView>(dialogView, 2131296873)
                if (cancelButton != null) {
                    missingId = 2131296882
                    val messageView = F1.a_2.k<TextView>(dialogView, 2131296882)
                    if (messageView != null) {
                        missingId = 2131296883
                        val confirmButton = F1.a_2.k<TextView>(dialogView, 2131296883)
                        if (confirmButton != null) {
                            missingId = 2131296884
                            val titleView = F1.a_2.k<TextView>(dialogView, 2131296884)
                            if (titleView != null) {
                                val layout = dialogView as LinearLayout
                                titleView.text = resources.getText(2131951715)
                                cancelButton.text = resources.getText(2131951713)
                                confirmButton.text = resources.getText(2131951717)
                                messageView.text = message
                                confirmButton.setOnClickListener(DialogButtonListener(onConfirm, dialog))
                                cancelButton.setOnClickListener(DialogButtonListener(dialog))
                                // The dialog cannot be dismissed by outside touch or back, so only
                                // its two buttons close it.
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setCancelable(false)
                                dialog.setContentView(layout)
                                dialog.show()
                                dialog.window?.setBackgroundDrawable(
                                    ColorDrawable(C.b_2.a(this, android.R.color.transparent)))
                                // The window is sized after show(). Its width is 85% of the
                                // window, e.g. 1080 px gives 918, and its height wraps content
                                // (-2).
                                dialog.window?.setLayout((windowMetrics.a().width() * 0.85).toInt(), -2)
                                return
                            }
                        }
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // Pop the current destination
            val controller = x_2.e(this)
            // Popping happens only when the back stack is not empty, so the !! below cannot fail.
            if (!controller.g_2.isEmpty()) {
                val current = controller.g()!!
                if (controller.m(current.v, true, false)) {
                    controller.c()
                }
            }
        } else {
            // With no current destination, default back handling applies.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Splash screen
        (if (Build.VERSION.SDK_INT >= 31) K.b_2(this) else g3.c_2(this)).s()

        // Each required view is looked up in turn, and the first missing one is named in the
        // exception at the end.
        val view = layoutInflater.inflate(2131492895, null, false)
        var missingId = 2131296367
        val bottomNav = F1.a_2.k<BottomNavigationView>(view, 2131296367)
        if (bottomNav != null) {
            val drawerLayout = view as DrawerLayout
            if (F1.a_2.k<FragmentContainerView>(view, 2131296633) != null) {
                missingId = 2131296636
                val navigationView = F1.a_2.k<NavigationView>(view, 2131296636)
                if (navigationView != null) {
                    missingId = 2131296848
                    val headerView = F1.a_2.k<View>(view, 2131296848)
                    if (headerView != null) {
                        val headerBinding = A1.f_2.e(headerView)
                        // The drawer layout is passed twice because it is both the root view and
                        // the drawer.
                        binding = J.e_2(drawerLayout, bottomNav, drawerLayout, navigationView, headerBinding, 5)

                        setContentView(drawerLayout)

                        billingClient = F0.a_2(I2.b_2(1), this, this)

                        // The shared component is created once under the class lock, so concurrent
                        // callers get the same instance.
                        val updateComponent = synchronized(w2.b_2::class.java) {
                            if (w2.b_2.a == null) {
                                val context = applicationContext ?: this
                                w2.b_2.a = w2.d(F1.b_2(14, context, false))
                            }
                            w2.b_2.a
                        }
                        appUpdateManager = updateComponent.p.a() as e_2

                        snackbar = j_2.g(binding.p as DrawerLayout, "", -2)

                        // A failed update check is ignored so it cannot stop the activity from
                        // starting.
                        try {
                            appUpdateManager.b(this)

                            val updateInfo = appUpdateManager.a()
                            val onUpdateInfo = HomeCallback(this, 1)
                            val successListener = A3.c_2(9, onUpdateInfo)
                            val executor: G0_2 = R1.d.a
                            (updateInfo.d_2 as com.bumptech.glide.manager.t_2).j(R1.f_2(executor, successListener))
                            updateInfo.k()
                        } catch (e: Exception) {
                        }

                        val fragHost = v().D(2131296633)

                        navController = (fragHost as NavHostFragment).k0.value as A_2

                        (binding.q as BottomNavigationView).setItemIconTintList(null)

                        navController.b(HomeDestinationListener(this))

                        val header = (binding.s as NavigationView).w.p.getChildAt(0)
                        viewHeader = header

                        // The version text is fixed here and does not come from the package info.
                        header.findViewById<TextView>(2131296871).text = "6.5.1"

                        // Bind the bottom navigation to the nav controller
                        val navigationBar: l2.m_2 = binding.q as BottomNavigationView
                        val controller = navController
                        navigationBar.setOnItemSelectedListener(A3.c_2(8, controller))
                        // The bar is held through a WeakReference so the nav controller's listener
                        // does not keep the view alive.
                        controller.b(k0.a_2(WeakReference(navigationBar), controller))

                        ((binding.t as A1.f_2).r as ImageView).setOnClickListener(HomeClickListener(this, 0))

                        ((binding.t as A1.f_2).p as ImageView).visibility = View.VISIBLE

                        ((binding.t as A1.f_2).p as ImageView).setImageDrawable(
                            resources.getDrawable(2131165442, null))

                        ((binding.t as A1.f_2).p as ImageView).setOnClickListener(HomeClickListener(this, 1))

                        val width = D0.e_2.b.a(this).a().width()

                        val layoutParams = (binding.s as NavigationView).layoutParams
                        // The drawer is 95% of the window width, e.g. 1080 px gives 1026.
                        layoutParams.width = (width * 0.95f).toInt()
                        (binding.s as NavigationView).layoutParams = layoutParams

                        val navigationMenuView = (binding.s as NavigationView).getChildAt(0) as NavigationMenuView

                        navigationMenuView.layoutManager = object : LinearLayoutManager(1) {

                            override fun e(): Boolean {
                                return false
                            }
                        }

                        // The order of adds is the order of the menu rows; the ids are not
                        // sequential. Each !! throws if a drawable cannot be loaded.
                        val list = ArrayList<MenuModel>()

                        list.add(MenuModel(1, C.a_2.b(this, 2131165433)!!,
                            getString(2131951934), getString(2131951706)))

                        list.add(MenuModel(3, C.a_2.b(this, 2131165434)!!,
                            getString(2131951923), getString(2131951704)))

                        list.add(MenuModel(4, C.a_2.b(this, 2131165432)!!,
                            getString(2131951801), getString(2131951699)))

                        list.add(MenuModel(5, C.a_2.b(this, 2131165401)!!,
                            getString(2131951800), getString(2131951698)))

                        list.add(MenuModel(11, C.a_2.b(this, 2131165451)!!,
                            getString(2131951805), getString(2131951703)))

                        list.add(MenuModel(8, C.a_2.b(this, 2131165419)!!,
                            getString(2131951803), getString(2131951701)))

                        list.add(MenuModel(6, C.a_2.b(this, 2131165444)!!,
                            getString(2131951804), getString(2131951702)))

                        list.add(MenuModel(7, C.a_2.b(this, 2131165418)!!,
                            getString(2131951802), getString(2131951700)))

                        menuAdapter = MenuAdapter(list)

                        menuAdapter.onItemClick = HomeCallback(this, 0)

                        val menuList = viewHeader.findViewById<RecyclerView>(2131296717)
                        menuList.layoutManager = LinearLayoutManager(1)
                        menuList.adapter = menuAdapter
                        return
                    }
                }
            } else {
                missingId = 2131296633
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @Suppress("UNCHECKED_CAST")
    override fun H(billingResult: F0.e_2, list: List<Any?>?) {
        val responseCode = billingResult.b
        if (responseCode == 0 && list != null) {

            // Handle each purchase in its own coroutine on the default dispatcher
            for (purchase in list as List<Purchase>) {
                val task = PurchaseTask(this, purchase, null)
                val emptyContext = J3.j_2.o
                val start = u_2.DEFAULT
                var context: i_2 = w_2.e(emptyContext, emptyContext, true)
                val defaultDispatcher = E_2.a
                // The default dispatcher is added only when the context has no interceptor, so
                // each purchase task runs off the main thread.
                if (context !== defaultDispatcher && context.i(J3.e_2.o) == null) {
                    context = context.m(defaultDispatcher)
                }
                val coroutine: Z3.a_2 = i0_2(context, true)
                coroutine.M(start, coroutine, task)
            }

            // This dialog is shown once after all tasks are launched, not per purchase. It is also
            // shown when the list is empty, and before any task finishes.
            val dialog = Dialog(this)
            val dialogView = layoutInflater.inflate(2131492921, null, false)
            val closeView = F1.a_2.k<LinearLayout>(dialogView, 2131296534)
            if (closeView == null) {
                val resourceName = dialogView.resources.getResourceName(2131296534)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val layout = dialogView as LinearLayout
            closeView.setOnClickListener(A3.d(2, dialog))
            dialog.setContentView(layout)
            dialog.show()

            dialog.window?.setBackgroundDrawable(ColorDrawable(C.b_2.a(this, android.R.color.transparent)))

            dialog.window?.setLayout((windowMetrics.a().width() * 0.85).toInt(), -2)

        } else if (responseCode == 1) {

            // Response code 1 is the billing library's user-cancelled code; it gets a toast only
            // and no dialog.
            Toast.makeText(this, getString(2131951670), Toast.LENGTH_LONG).show()

        } else if (responseCode == 7) {

            // Item already owned: query the existing in-app purchases
            val client = billingClient
            val listener = BillingListener(this)
            // Every failure branch still reports its result to the listener, so the listener
            // always hears back even when no query is sent.
            if (!client.a()) {
                val result = t_2.h
                client.f(F0.r_2.a(2, 9, result))
                listener.b(result, com.google.android.gms.internal.play_billing.h_2.s)
            } else if (TextUtils.isEmpty("inapp")) {
                o_2.e("BillingClient", "Please provide a valid product type.")
                val result = t_2.d
                client.f(F0.r_2.a(50, 9, result))
                listener.b(result, com.google.android.gms.internal.play_billing.h_2.s)
            } else if (client.e(l_2(client, listener), 30000L, F2.b_2(client, 4, listener), client.b()) == null) {
                val result = client.d()
                client.f(F0.r_2.a(25, 9, result))
                listener.b(result, com.google.android.gms.internal.play_billing.h_2.s)
            }
            // This toast appears as soon as the query is started; it does not wait for the query
            // result.
            Toast.makeText(this, getString(2131951731), Toast.LENGTH_LONG).show()

        } else {
            Toast.makeText(this, getString(2131951731), Toast.LENGTH_LONG).show()
        }
    }

    // Shows the in-app update state in the snackbar
    override fun I(state: zza) {
        if (state.a == 1) {
            (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = getString(2131951966)

            if (!snackbar.f())
                snackbar.h()
        }

        if (state.a == 2) {
            val bytesDownloaded = state.b
            val totalBytesToDownload = state.c

            // Without a known total, the percentage is not computed and the previous message
            // stays. Example: 512 of 2048 bytes gives 25, and values above 100 are clamped.
            if (totalBytesToDownload > 0L) {
                val percent = (bytesDownloaded.toFloat() / totalBytesToDownload * 100.0f).toInt()

                val text = String.format(getString(2131951964), if (percent > 100) 100 else percent) + "%"
                (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = text
            }

            if (!snackbar.f())
                snackbar.h()
        }

        if (state.a == 3) {
            (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = getString(2131951965)

            if (!snackbar.f())
                snackbar.h()
        }

        if (state.a == 11) {
            (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = getString(2131951963)

            val bar = snackbar
            val actionText = getString(2131951962)
            val actionListener = HomeClickListener(this, 2)
            val actionView = (bar.i.getChildAt(0) as SnackbarContentLayout).actionView
            // With empty action text, the action is hidden and its listener removed, so a stale
            // action cannot fire.
            if (!TextUtils.isEmpty(actionText)) {
                bar.B = true
                actionView.visibility = View.VISIBLE
                actionView.text = actionText
                actionView.setOnClickListener(o3.o_2(bar, 1, actionListener))
            } else {
                actionView.visibility = View.GONE
                actionView.setOnClickListener(null)
                bar.B = false
            }

            val updateManager = appUpdateManager
            synchronized(updateManager) {
                updateManager.b.b(this)
            }

            if (!snackbar.f())
                snackbar.h()
        }
    }

    // Billing setup finished: query the in-app product details
    override fun G(billingResult: F0.e_2) {
        // Product details are queried only when setup returned code 0; any other result is ignored
        // here.
        if (billingResult.b == 0) {
            val paramsBuilder = F0.i_2()
            val productBuilder = F0.j_2()
            productBuilder.b = productId
            productBuilder.c = "inapp"
            if (productBuilder.b == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            val product = F0.k_2(productBuilder)

            val products = arrayOf<Any?>(product)
            for (index in 0 until 1) {
                if (products[index] == null) {
                    throw NullPointerException(e4.m_2.e("at index ", index))
                }
            }
            val productList = E2.g(1, products)
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val productTypes = HashSet<Any?>()
            val iterator = productList.listIterator(0)
            while (iterator.hasNext()) {
                val item = iterator.next() as F0.k_2
                // "play_pass_subs" items are left out of the type check, so they may sit beside
                // one other product type.
                if ("play_pass_subs" != item.b) {
                    productTypes.add(item.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.a = com.google.android.gms.internal.play_billing.e_2.m(productList)
            val params = F0.i_2()
            params.a = paramsBuilder.a

            val client = billingClient
            val listener = BillingListener(this)
            // On each failure the listener still receives an empty product list rather than no
            // call.
            if (!client.a()) {
                val result = t_2.h
                client.f(F0.r_2.a(2, 7, result))
                listener.a(result, ArrayList())
            } else if (!client.p) {
                o_2.e("BillingClient", "Querying product details is not supported.")
                val result = t_2.m
                client.f(F0.r_2.a(20, 7, result))
                listener.a(result, ArrayList())
            } else if (client.e(l_2(client, params, listener, 1), 30000L, F2.b_2(client, 5, listener), client.b()) == null) {
                val result = client.d()
                client.f(F0.r_2.a(25, 7, result))
                listener.a(result, ArrayList())
            }
        }
    }

    companion object {
        const val UNSET = 0

        // Consumes the purchase on the IO dispatcher; returns Unit or the suspension marker
        @JvmStatic
        fun consumePurchase(activity: HomeActivity, purchase: Purchase, continuation: d): Any? {
            val json = purchase.c
            // The "token" field is read first, with "purchaseToken" as the fallback.
            val purchaseToken = json.optString("token", json.optString("purchaseToken"))
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val consumeParams = f_2()
            consumeParams.p = purchaseToken

            val dispatcher = E_2.b
            val task = ConsumeTask(activity, consumeParams, null)
            val oldContext: i_2 = continuation.d()
            val copyable = false
            val newContext: i_2 = if (!copyable) {
                oldContext.m(dispatcher)
            } else {
                w_2.e(oldContext, dispatcher, false)
            }
            // The consume work never starts if the caller's job is already inactive; its
            // cancellation exception is thrown instead.
            val job = newContext.i(s_2.p) as U_2?
            if (job != null && !job.b()) {
                throw (job as d0_2).q()
            }
            val suspended = K3.a_2.COROUTINE_SUSPENDED
            var result: Any?
            if (newContext === oldContext) {
                val coroutine = r_2(newContext, continuation)
                result = g.q(coroutine, coroutine, task)
            } else {
                val interceptorKey = J3.e_2.o
                if (newContext.i(interceptorKey) != oldContext.i(interceptorKey)) {
                    // Different dispatcher: dispatch and suspend unless already resumed
                    val coroutine = C_2(newContext, continuation)
                    G2.b_2.q(task, coroutine, coroutine)
                    // The coroutine's decision starts at 0. Winning the 0-to-1 swap means the
                    // caller suspends. Finding 2 means the task already resumed, so its result is
                    // returned at once. Finding 1 throws.
                    do {
                        val updater = C_2.s
                        val decision = updater.get(coroutine)
                        if (decision != 0) {
                            if (decision != 2) {
                                throw IllegalStateException("Already suspended")
                            }
                            result = w_2.o(coroutine.w())
                            // A failed task's exception is rethrown here in the caller rather than
                            // returned as a value.
                            if (result is m_2) {
                                throw result.a
                            }
                            return if (result !== suspended) H3.i_2.b else result
                        }
                    } while (!updater.compareAndSet(coroutine, 0, 1))
                    result = suspended
                } else {
                    // Same dispatcher: run undispatched with the new thread context
                    val coroutine = m0_2(newContext, continuation)
                    // The thread context is set before the task runs inline and restored in the
                    // finally, even if the task throws.
                    val context = coroutine.q
                    val threadState = e4.a_2.f(context, null)
                    try {
                        result = g.q(coroutine, coroutine, task)
                    } finally {
                        e4.a_2.b(context, threadState)
                    }
                }
            }
            // The result is normalised to Unit unless the call suspended.
            return if (result !== suspended) H3.i_2.b else result
        }
    }
}
