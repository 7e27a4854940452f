/*
 * Fetches lottery draws for the activity's selected link on the IO dispatcher, then fills the
 * prize fields of the activity's scroll form from the first draw, passing each value through
 * activity.highlightMatches. Of the four containers, only one is left visible: the results scroll
 * view when there are draws, contentLayout when there are none and the activity's date is today,
 * and the included layout otherwise.
 */
package app.coroutines

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScrollFormBinding
import com.dravidor.ketquaxoso.util.DateUtils
import com.dravidor.ketquaxoso.activity.DoVeActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Loads prize results and updates UI on success, or shows the fallback/loading layout on empty. */
class DoVeResultsLoader(private val activity: DoVeActivity) {

    /**
     * Everything after the await sets text and visibility on the activity's binding, so this must
     * be called from a coroutine that is allowed to touch views.
     */
    suspend fun load() {
        val link = activity.selectedLink

        // The fetch runs on a new IO scope and is awaited at once, so load suspends until
        // FetchLotteryResults returns; the result may be null, which the check below handles.
        val draws = CoroutineScope(Dispatchers.IO)
            .async { FetchLotteryResults(link, activity).load() }
            .await()

        // Any payload that is not a ScrollFormBinding makes this cast throw ClassCastException.
        val binding = activity.binding.payload as ScrollFormBinding

        // A null or empty list skips the results branch; when there are draws, only draws[0] is
        // shown.
        if (draws != null && draws.size > 0) {
            val latest = draws[0]

            binding.txtDate.text = latest.date
            activity.highlightMatches(binding.txtG8, latest.eighthPrize.trim())
            activity.highlightMatches(binding.txtG7, latest.seventhPrize.trim())

            // Expects at least three dash-separated parts: "123 - 456 - 789" splits into three
            // pieces that trim to "123", "456" and "789", and any extra parts are ignored.
            val sixthPrizes = latest.sixthPrize.split("-").toTypedArray()
            activity.highlightMatches(binding.txtG61, sixthPrizes[0].trim())
            activity.highlightMatches(binding.txtG62, sixthPrizes[1].trim())
            activity.highlightMatches(binding.txtG63, sixthPrizes[2].trim())

            activity.highlightMatches(binding.txtG5, latest.fifthPrize.trim())

            // Same splitting rule, needing seven parts for the fourth prize.
            val fourthPrizes = latest.fourthPrize.split("-").toTypedArray()
            activity.highlightMatches(binding.txtG41, fourthPrizes[0].trim())
            activity.highlightMatches(binding.txtG42, fourthPrizes[1].trim())
            activity.highlightMatches(binding.txtG43, fourthPrizes[2].trim())
            activity.highlightMatches(binding.txtG44, fourthPrizes[3].trim())
            activity.highlightMatches(binding.txtG45, fourthPrizes[4].trim())
            activity.highlightMatches(binding.txtG46, fourthPrizes[5].trim())
            activity.highlightMatches(binding.txtG47, fourthPrizes[6].trim())

            // Same splitting rule, needing two parts for the third prize.
            val thirdPrizes = latest.thirdPrize.split("-").toTypedArray()
            activity.highlightMatches(binding.txtG31, thirdPrizes[0].trim())
            activity.highlightMatches(binding.txtG32, thirdPrizes[1].trim())

            activity.highlightMatches(binding.txtG2, latest.secondPrize.trim())
            activity.highlightMatches(binding.txtG1, latest.firstPrize.trim())
            activity.highlightMatches(binding.txtDb, latest.specialPrize.trim())

            (binding.nestedBinding.root as ConstraintLayout).visibility = View.GONE
            (binding.includedBinding.root as RelativeLayout).visibility = View.GONE
            // Once results are filled in, only the scroll view stays visible and the other three
            // containers are hidden.
            binding.scrollView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } else if (activity.currentDate == DateUtils.formatDate(Calendar.getInstance().timeInMillis)) {
            // No draws, and the activity's date equals today's date as formatted by DateUtils, so
            // contentLayout is shown instead of the included layout.
            binding.contentLayout.visibility = View.VISIBLE
            (binding.nestedBinding.root as ConstraintLayout).visibility = View.GONE
            (binding.includedBinding.root as RelativeLayout).visibility = View.GONE
            binding.scrollView.visibility = View.GONE
        } else {
            (binding.nestedBinding.root as ConstraintLayout).visibility = View.GONE
            (binding.includedBinding.root as RelativeLayout).visibility = View.VISIBLE
            // No draws for a date other than today leaves only the included layout visible.
            binding.scrollView.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        }
    }
}
