package app.coroutines

import com.android.billingclient.api.Purchase
import com.dravidor.ketquaxoso.activity.HomeActivity

/** Passes the purchase to [HomeActivity.acknowledgePurchase]. */
class PurchaseRestorer(
    private val activity: HomeActivity,
    private val purchase: Purchase,
) {
    /**
     * Adds no handling of its own around acknowledgePurchase.
     */
    suspend fun run() {
        HomeActivity.acknowledgePurchase(activity, purchase)
    }
}
