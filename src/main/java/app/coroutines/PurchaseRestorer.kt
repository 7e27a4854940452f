package app.coroutines

import com.android.billingclient.api.Purchase
import com.dravidor.ketquaxoso.activity.HomeActivity

/** Passes the purchase to [HomeActivity.consumePurchase]. */
class PurchaseRestorer(
    private val activity: HomeActivity,
    private val purchase: Purchase,
) {
    /**
     * Adds no handling of its own around consumePurchase.
     */
    suspend fun run() {
        HomeActivity.consumePurchase(activity, purchase)
    }
}
