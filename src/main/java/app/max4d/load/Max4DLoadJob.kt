/*
 * Scrapes results from source off the main thread. A non-empty list replaces the adapter's items
 * and hides both layouts. A null or empty result shows the included layout and keeps the nested
 * one hidden. Callers go through start, which ties the work to activity.job.
 */
@file:JvmName("Max4DLoadJob")

package app.max4d.load

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravidor.ketquaxoso.activity.max4d.XoSoMax4DActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts max4DLoadJob on the main thread under activity.job, so cancelling that job ends it.
 * The activity calls it as Max4DLoadJob.start(this, source).
 */
fun start(activity: XoSoMax4DActivity, source: String): Job =
    CoroutineScope(Dispatchers.Main + activity.job).launch { max4DLoadJob(activity, source) }

internal suspend fun max4DLoadJob(activity: XoSoMax4DActivity, source: String) {
    val list = CoroutineScope(Dispatchers.IO + activity.job).async {
        // fetch may return null, so list is checked for null before its size is used.
        ResultsScraper(source).fetch()
    }.await()
    if (list != null) {
        // Example: a null result or a size of zero both skip this block and reach the lines after
        // it.
        if (list.size > 0) {
            (activity.binding.included.root as RelativeLayout).visibility = android.view.View.GONE
            (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
            activity.adapter.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            // Returning here keeps the final lines from showing the included layout over a filled
            // list.
            return
        }
    }
    (activity.binding.included.root as RelativeLayout).visibility = android.view.View.VISIBLE
    (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
}
