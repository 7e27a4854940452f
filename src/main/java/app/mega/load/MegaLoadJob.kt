/*
 * Loads Mega results for source off the main thread, then either replaces the adapter's items or,
 * when the list is empty, shows the included layout. The nested layout is hidden either way.
 * Callers go through start, which ties the work to activity.job.
 */
@file:JvmName("MegaLoadJob")

package app.mega.load

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravidor.ketquaxoso.activity.mega.XoSoMegaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts megaLoadJob on the main thread under activity.job, so cancelling that job ends it.
 * The activity calls it as MegaLoadJob.start(this, source).
 */
fun start(activity: XoSoMegaActivity, source: String): Job =
    CoroutineScope(Dispatchers.Main + activity.job).launch { megaLoadJob(activity, source) }

internal suspend fun megaLoadJob(activity: XoSoMegaActivity, source: String) {
    // The load runs on the IO dispatcher, and await suspends the main-thread coroutine until the
    // list arrives.
    val list = CoroutineScope(Dispatchers.IO + activity.job).async {
        loadMegaResults(source)
    }.await()
    if (list.size > 0) {
        (activity.binding.included.root as RelativeLayout).visibility = android.view.View.GONE
        (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
        activity.adapter.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
    } else {
        (activity.binding.included.root as RelativeLayout).visibility = android.view.View.VISIBLE
        (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
    }
}
