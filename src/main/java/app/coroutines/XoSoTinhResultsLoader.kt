/*
 * Fetches one province's draws on the IO dispatcher under the activity's job, then hands them to
 * XoSoTinhActivity.showResults. If showing the results throws, the nested layout is hidden, the
 * included layout is shown, and the exception message is logged.
 */
package app.coroutines

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.DanhSachModels
import app.model.MienModels
import com.dravidor.ketquaxoso.activity.XoSoTinhActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Loads province/region results and updates the results list, or shows the fallback layout on error. */
class XoSoTinhResultsLoader(
    private val params: DanhSachModels,
    private val activity: XoSoTinhActivity,
) {
    /**
     * Only the display step is guarded, so an exception thrown while fetching in loadDraws
     * propagates out of load rather than reaching the catch.
     */
    suspend fun load() {
        val draws: ArrayList<MienModels> =
            loadDraws()

        try {
            XoSoTinhActivity.showResults(activity, draws)
        } catch (e: Exception) {
            (activity.binding.nested.root as ConstraintLayout).visibility = View.GONE
            (activity.binding.included.root as RelativeLayout).visibility = View.VISIBLE
            Log.d("KKK", "Exception: " + e.message)
        }
    }

    /** The province's draws: the 10-piece feed for South/Central provinces, the 9-piece feed for the North. */
    suspend fun loadDraws(): ArrayList<MienModels> =
        if (params.region != "Mi\u00ea\u0300n B\u0103\u0301c") {
            // Adding activity.job to the scope ties the parse to that job, so cancelling the job
            // cancels a pending fetch; the parser is chosen by exact string comparison of
            // params.region with the escaped constant.
            CoroutineScope(Dispatchers.IO + activity.job)
                .async { ParseTenColumnFeed(params.link, params.name).load() }
                .await()
        } else {
            CoroutineScope(Dispatchers.IO + activity.job)
                .async { ParseNineColumnFeed(params.link, params.name).load() }
                .await()
        }
}
