/*
 * Fetches a list by parsing the feed at source off the main thread, then either fills the
 * activity's adapter or, if the list is empty, shows the included layout. The nested layout ends
 * up hidden in both cases. Callers go through start, which ties the work to activity.job.
 */
@file:JvmName("GalvoFenLoadJob")

package app.galvofen.load

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravidor.ketquaxoso.activity.galvofen.XoSoGalvoFenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts galvoFenLoadJob on the main thread under activity.job, so cancelling that job ends it.
 * The activity calls it as GalvoFenLoadJob.start(this, source).
 */
fun start(activity: XoSoGalvoFenActivity, source: String): Job =
    CoroutineScope(Dispatchers.Main + activity.job).launch { galvoFenLoadJob(activity, source) }

internal suspend fun galvoFenLoadJob(activity: XoSoGalvoFenActivity, source: String) {
    // Parsing runs on the IO dispatcher, and await suspends the main-thread coroutine until the
    // list is ready, so the view updates below run on the main thread.
    val list = CoroutineScope(Dispatchers.IO + activity.job).async {
        FeedParser(source).parseFeed()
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
