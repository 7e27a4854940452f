/*
 * Shows one province's lottery results in a sectioned list. onCreate binds the views by hand,
 * reads the province from the intent extra, sets up the adapter and toolbar, then calls
 * loadResults. loadResults checks connectivity, shows the nested view while fetching, and reads
 * the draws on the IO dispatcher inside a scope whose parent is the activity's job. Non-empty
 * results go to showResults, which refills the adapter and hides both state views. No network, or
 * no draws, shows the included view instead; that view holds the retry button, which is handed the
 * same province. onDestroy cancels the shared job, which ends any load still running.
 */
package com.dravidor.ketquaxoso.activity

import common.IncludedLayoutBinding
import app.lottery.ClickDispatcher as ActionClickListener
import app.ui.decoration.SectionHeaderDecoration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dravidor.ketquaxoso.R
import app.model.DanhSachModels
import app.model.MienModels
import app.coroutines.XoSoTinhResultsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import nested.NestedBinding
import base.BaseActivity
import app.coroutines.ClickDispatcher as RetryClickListener
import app.ui.adapter.SectionAdapter
import include.IncludedBinding
import app.binding.ExtendedRecyclerBinding

class XoSoTinhActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other member reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExtendedRecyclerBinding

    /**
     * Parent of every scope loadResults creates, so cancelling it cancels all of their coroutines
     * at once.
     */
    lateinit var job: Job

    /**
     * Holds the draws the list shows; showResults replaces its items in place rather than swapping
     * adapters.
     */
    private lateinit var resultTinhAdapter: SectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its child views, failing on any missing one
        val view = layoutInflater.inflate(2131492903, null, false)
        val layout = view as LinearLayout
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296728)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296728))
        val stateView = ViewBindings.findChildViewById<View>(view, 2131296848)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296848))
        val state = IncludedLayoutBinding.bind(stateView)
        val includedView = ViewBindings.findChildViewById<View>(view, 2131296973)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296973))
        val included = IncludedBinding.bind(includedView)
        val nestedView = ViewBindings.findChildViewById<View>(view, 2131296974)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296974))
        val nested = NestedBinding.bind(nestedView)
        binding = ExtendedRecyclerBinding(layout, recyclerView, state, included, nested, 5)
        setContentView(binding.rootLayout)
        // Must exist before loadResults runs, because each load builds its coroutine scope from
        // this job.
        job = Job()

        // The extra must be present and must be a DanhSachModels; otherwise the cast throws and
        // onCreate stops here.
        val tinh = intent.getSerializableExtra("TINH") as DanhSachModels
        // The flag is true only when the province's region equals the fixed region string exactly.
        resultTinhAdapter = SectionAdapter(1, this, tinh.region == "Mi\u00ea\u0300n B\u0103\u0301c")

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(SectionHeaderDecoration(this, resultTinhAdapter))
            // Tells the RecyclerView that item changes do not change its own size, so it need not
            // re-measure itself.
            setHasFixedSize(true)
            adapter = resultTinhAdapter
        }

        binding.toolbar.title.text = resources.getString(R.string.title_code_list, tinh.name)
        binding.toolbar.backButton.setImageDrawable(getBackIcon())
        binding.toolbar.backButton.setOnClickListener(ActionClickListener(3, this))

        // The first load starts before the retry listener is attached; both use the same province
        // object.
        loadResults(tinh)
        binding.included.retryButton.setOnClickListener(RetryClickListener(this, 0, tinh))
    }

    /**
     * A second call while a load is running does not cancel the first, since both run under the
     * same job; whichever finishes last decides what is shown.
     */
    fun loadResults(tinh: DanhSachModels) {
        if (isNetworkAvailable(this)) {
            binding.included.root.visibility = View.GONE
            binding.nested.root.visibility = View.VISIBLE
            // Runs on the main thread so the view updates after await happen there; the job lets
            // onDestroy cancel it.
            CoroutineScope(Dispatchers.Main + job).launch {
                // The fetch runs off the main thread; await suspends the coroutine without
                // blocking the UI.
                val pendingDraws = async(Dispatchers.IO) { loadDraws(tinh) }
                val draws = pendingDraws.await()
                // Null and empty results are handled alike: the list keeps its old items and the
                // included view is shown.
                if (!draws.isNullOrEmpty()) {
                    showResults(draws)
                } else {
                    binding.nested.root.visibility = View.GONE
                    binding.included.root.visibility = View.VISIBLE
                }
            }
        } else {
            binding.included.root.visibility = View.VISIBLE
            binding.nested.root.visibility = View.GONE
        }
    }

    /** The province's draws, read by XoSoTinhResultsLoader with the parser of the province's region. */
    private suspend fun loadDraws(tinh: DanhSachModels) = XoSoTinhResultsLoader(tinh, this).loadDraws()

    /**
     * Replaces the adapter contents rather than appending. From loadResults, draws is never empty.
     */
    private fun showResults(draws: ArrayList<MienModels>) {
        with(resultTinhAdapter) {
            // Clearing first means a repeated load shows only the latest draws, never duplicates.
            items.clear()
            items.addAll(draws)
            notifyDataSetChanged()
        }
        if (draws.count() > 0) {
            binding.nested.root.visibility = View.GONE
            binding.included.root.visibility = View.GONE
        } else {
            binding.nested.root.visibility = View.GONE
            binding.included.root.visibility = View.VISIBLE
        }
    }

    /**
     * Static entry point that lets code outside the class reach the private showResults.
     */
    companion object {
        @JvmStatic
        fun showResults(activity: XoSoTinhActivity, draws: ArrayList<MienModels>) = activity.showResults(draws)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so a pending await resumes with cancellation instead
        // of updating the views of a destroyed activity.
        job.cancel()
        super.onDestroy()
    }
}
