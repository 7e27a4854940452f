/*
 * Loads results for source using the activity's results field off the main thread. A non-empty
 * list replaces the adapter's items and hides both layouts. A null or empty list shows the
 * included layout and hides the nested one. Callers go through start, which ties the work to
 * activity.job.
 */
@file:JvmName("ListDateLoadJob")

package app.listdate.load

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravidor.ketquaxoso.activity.listdate.XoSoTheoNgayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts listDateLoadJob on the main thread under activity.job, so cancelling that job ends it.
 * The activity calls it as ListDateLoadJob.start(this, source).
 */
fun start(activity: XoSoTheoNgayActivity, source: String): Job =
    CoroutineScope(Dispatchers.Main + activity.job).launch { listDateLoadJob(activity, source) }

internal suspend fun listDateLoadJob(activity: XoSoTheoNgayActivity, source: String) {
    // activity.results is read inside the IO coroutine, not on the main thread.
    val list = CoroutineScope(Dispatchers.IO + activity.job).async {
        loadResultsByDate(activity.results, source)
    }.await()
    // A null list and an empty list both fall through to the same lines at the end of the
    // function.
    if (list != null) {
        if (list.size > 0) {
            (activity.binding.included.root as RelativeLayout).visibility = android.view.View.GONE
            (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
            activity.adapter.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            // This return skips the final lines, which would otherwise make the included layout
            // visible over a filled list.
            return
        }
    }
    (activity.binding.included.root as RelativeLayout).visibility = android.view.View.VISIBLE
    (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
}
