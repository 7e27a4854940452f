/*
 * Runs the latest-results load for the South and Central pages as a coroutine in a scope built
 * from the given context.
 */
package app.lottery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.DataLoader
import kotlin.coroutines.CoroutineContext

/**
 * Latest results of the South and Central pages (modes 0 and 1): reads the region's feed (DataLink
 * "MIEN" at the page's index) off the main thread and hands the rows to the fragment.
 */
class LoadResultsTask(private val fragment: ResultsFragment) {
    fun launch(context: CoroutineContext) = CoroutineScope(context).launch {
        // Only the fetch runs on the IO dispatcher; updateList then runs back in the given
        // context, so a main-thread context is needed for it to touch views.
        val results = withContext(Dispatchers.IO) {
            XoSoRssFetcher(DataLoader.loadLinks(fragment.context).listMien[fragment.mode].link).load()
        }
        ResultsFragment.updateList(fragment, results)
    }
}
