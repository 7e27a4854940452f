/*
 * Starts the North page's load as a coroutine in a scope built from the given context, passing the
 * region's link and name to the parser.
 */
package app.lottery

import app.coroutines.ParseNineColumnFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.DataLoader
import kotlin.coroutines.CoroutineContext

/**
 * Latest results of the North page (mode 2): the North feed has one draw per item in the 9-piece
 * format, so it is read with ParseNineColumnFeed, off the main thread, and handed to the fragment.
 */
class LoadSpecialResultsTask(private val fragment: ResultsFragment) {
    fun launch(context: CoroutineContext) = CoroutineScope(context).launch {
        val results = withContext(Dispatchers.IO) {
            // Links are read and the feed parsed on the IO dispatcher; updateList runs afterwards
            // in the caller's context.
            val region = DataLoader.loadLinks(fragment.context).listMien[fragment.mode]
            ParseNineColumnFeed(region.link, region.name).load()
        }
        ResultsFragment.updateList(fragment, results)
    }
}
