/*
 * Play Billing listener for the home screen. A product-details reply with a zero response code and
 * at least one product builds flow parameters for the first product. It then starts the purchase
 * flow from the UI thread. A purchases reply starts one GlobalScope coroutine per purchase, each
 * running PurchaseRestorer with the activity.
 */
package home

import app.coroutines.PurchaseRestorer

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.dravidor.ketquaxoso.activity.HomeActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Answers of the home screen's billing queries: the product's details start the purchase flow, and
 * purchases already owned are consumed (each in its own coroutine).
 */
class BillingListener(private val activity: HomeActivity) : ProductDetailsResponseListener, PurchasesResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        // Any other response code, or an empty list, does nothing.
        if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetailsList[0]).build()
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
            // The library answers on its own thread; the purchase sheet is started from the main one.
            activity.runOnUiThread { activity.billingClient.launchBillingFlow(activity, flowParams) }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        // The result code is not checked here, and an empty list launches nothing.
        for (purchase in purchases) {
            // GlobalScope coroutines are not tied to the activity's lifecycle, so they keep
            // running after it is destroyed.
            GlobalScope.launch { PurchaseRestorer(activity, purchase).run() }
        }
    }
}
