/*
 * Loads Max3D results for source off the main thread, hides both layouts, and then either replaces
 * the adapter's rows or, if nothing came back, shows the included layout again. Callers go through
 * start, which ties the work to activity.job.
 */
@file:JvmName("Max3DLoadJob")

package app.max3d.load

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravidor.ketquaxoso.activity.max3d.XoSoMax3DActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts max3DLoadJob on the main thread under activity.job, so cancelling that job ends it.
 * The activity calls it as Max3DLoadJob.start(this, source).
 */
fun start(activity: XoSoMax3DActivity, source: String): Job =
    CoroutineScope(Dispatchers.Main + activity.job).launch { max3DLoadJob(activity, source) }

internal suspend fun max3DLoadJob(activity: XoSoMax3DActivity, source: String) {
    // The load runs on the IO dispatcher, and await resumes this main-thread coroutine with the
    // result.
    val list = CoroutineScope(Dispatchers.IO + activity.job).async {
        loadMax3DResults(source)
    }.await()
    (activity.binding.included.root as RelativeLayout).visibility = android.view.View.GONE
    (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
    // Both layouts were hidden just above. The empty branch only has to make the included one
    // visible again, and its nested assignment repeats the state already set.
    if (list.size > 0) {
        activity.adapter.let { adapter ->
            adapter.rows.clear()
            adapter.rows.addAll(list)
            adapter.notifyDataSetChanged()
        }
    } else {
        (activity.binding.included.root as RelativeLayout).visibility = android.view.View.VISIBLE
        (activity.binding.nested.root as ConstraintLayout).visibility = android.view.View.GONE
    }
}
