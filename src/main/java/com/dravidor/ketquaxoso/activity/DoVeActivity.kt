/*
 * Runs a screen where the user types a six-character number, picks a province tab and starts a
 * lookup. onCreate inflates the input layout, builds a TabbedFormBinding from its children, adds
 * one tab per province loaded for today, and wires the text, key, tab, click and date listeners.
 * When the input is complete and the network is available, search stores the joined number in
 * inputNumber and launches DoVeResultsLoader. highlightMatches then colours the digits of a result
 * string that match inputNumber. provinces and selectedLink are shared state: onCreate takes
 * selectedLink from the first province, and the tab listener replaces it when another province tab
 * is selected.
 */
package com.dravidor.ketquaxoso.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.coroutines.DoVeResultsLoader
import base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.dravidor.ketquaxoso.R
import com.dravidor.ketquaxoso.data.Tinh
import com.dravidor.ketquaxoso.util.DateUtils
import androidx.core.content.ContextCompat
import app.binding.ScrollFormBinding
import app.binding.TabbedFormBinding
import common.IncludedLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutines.DoVeDateSetListener
import app.coroutines.DoVeKeyListener
import app.coroutines.TabSelectionListener
import listeners.DoVeTextWatcher
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.viewbinding.ViewBindings

class DoVeActivity : BaseActivity() {
    /**
     * Set only by search, and only on its valid, online path, so highlightMatches compares against
     * the last accepted number. Before any search it holds "-1", so a result ending in "1" gets
     * its final digit coloured.
     */
    private var inputNumber: String = "-1"
    /**
     * Assigned in onCreate before setContentView, so any method using it needs onCreate to have
     * run first.
     */
    lateinit var binding: TabbedFormBinding<ScrollFormBinding, TabLayout>
    @JvmField
    var currentDate = "20/12"
    lateinit var dialogDatePickerDialog: DatePickerDialog
    /**
     * Cleared and refilled in onCreate from today's models, and read by the tab listener to map a
     * tab's text back to a province.
     */
    @JvmField val provinces = ArrayList<Tinh>()
    /**
     * Holds the link of the province whose tab is active, and stays empty when no province is
     * loaded.
     */
    @JvmField var selectedLink = ""

    companion object {
        @JvmField val DEFAULT_INDEX = 0
    }

    /**
     * Joins the six fields in screen order, so fields holding "1","2","3","4","5","6" give
     * "123456". A blank field shortens the result, and search then rejects it.
     */
    private fun getInputText(): String{
        val num1 = (binding.firstView as android.widget.EditText).text
        val num2 = (binding.secondView as android.widget.EditText).text
        val num3 = (binding.firstText as android.widget.EditText).text
        val num4 = (binding.secondText as android.widget.EditText).text
        val num5 = (binding.thirdText as android.widget.EditText).text
        val num6 = (binding.fourthText as android.widget.EditText).text
        return "${num1}${num2}${num3}${num4}${num5}${num6}"
    }
    /**
     * Clearing focus first ends editing in every field before the input is read and the keyboard
     * is hidden.
     */
    fun search() {
        (binding.firstView as android.widget.EditText).clearFocus()
        (binding.secondView as android.widget.EditText).clearFocus()
        (binding.firstText as android.widget.EditText).clearFocus()
        (binding.secondText as android.widget.EditText).clearFocus()
        (binding.thirdText as android.widget.EditText).clearFocus()
        (binding.fourthText as android.widget.EditText).clearFocus()

        // Only an exact length of 6 passes. For example, five filled fields give length 5 and lead
        // to the snackbar branch.
        if (getInputText().isNotEmpty() && getInputText().length == 6) {

            if (BaseActivity.isNetworkAvailable(this)) {

                // Stored before the loader starts, so highlightMatches compares against this
                // number.
                inputNumber = getInputText()

                // Shows the nested view and hides the results, the scroll view, the retry view and
                // the date row while the load runs.
                binding.payload.nestedBinding.root.visibility = View.VISIBLE
                binding.payload.scrollView.visibility = View.GONE
                binding.payload.contentLayout.visibility = View.GONE
                binding.payload.includedBinding.root.visibility = View.GONE
                binding.secondLayout.visibility = View.GONE
                try {
                    // The catch only covers launching the coroutine. A failure inside load()
                    // is raised within the coroutine and never reaches this block.
                    CoroutineScope(Dispatchers.Main).launch {
                        //Dispatchers.Main ensures that the UI is updated on the main thread.
                        DoVeResultsLoader(this@DoVeActivity).load()
                    }
                }catch (e: Exception) {
                    // Same layout as the offline branch below: only the view holding the retry
                    // button stays visible.
                    binding.payload.nestedBinding.root.visibility = View.GONE
                    binding.payload.includedBinding.root.visibility = View.VISIBLE
                    binding.payload.scrollView.visibility = View.GONE
                    binding.payload.contentLayout.visibility = View.GONE
                    binding.secondLayout.visibility = View.GONE
                }
            }
            else {
                // With no network nothing is loaded and inputNumber keeps its previous value. The
                // retry view is shown instead.
                binding.payload.nestedBinding.root.visibility = View.GONE
                binding.payload.includedBinding.root.visibility = View.VISIBLE
                binding.payload.scrollView.visibility = View.GONE
                binding.payload.contentLayout.visibility = View.GONE
                binding.secondLayout.visibility = View.GONE
            }
        } else {
            // Snackbar shown when the joined input is not exactly six characters, anchored to the
            // form's root layout.
            val snackBar = Snackbar.make(
                binding.firstLayout,
                resources.getString(R.string.main_score_wants),
                Snackbar.LENGTH_LONG
            )
            val snackbarView = snackBar.view
            val color = ContextCompat.getColor(this@DoVeActivity, R.color.colorRedBackground)
            snackbarView.setBackgroundColor(color)
            // The non-null assertion throws if the snackbar layout has no view with this id.
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
            textView.setTextColor(Color.WHITE)
            textView.setTypeface(null, Typeface.BOLD)

            // The cast requires the snackbar view's layout params to be FrameLayout.LayoutParams,
            // otherwise it throws ClassCastException.
            val params = snackbarView.layoutParams
            (params as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
            snackbarView.layoutParams = params
            snackBar.show()
        }

        //Hide keyboard
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs after every branch, so the keyboard closes whether the search started, failed the
        // length check or found no network.
        imm.hideSoftInputFromWindow(binding.firstLayout.windowToken, 0)
    }

    //Create to highlight the matching numbers
    fun highlightMatches(textView: TextView, text: String,) {
        // Create a SpannableString to add colors
        val spannableString = SpannableString(text)
        // The loop covers every index of text, but only indices below inputNumber's length compare
        // anything. With a 6-digit input and an 8-character text, the first two characters are
        // never checked.
        val textLength = text.length
        for (i in 0 until textLength) {
            // Digits are compared right-aligned from the last one, leading zeros included.
            // Example: input 123456 against "99456" colours the final "456" red.
            if (i < inputNumber.toString().length) {

                // Reads the i-th character from the end of inputNumber, matching the text position
                // text.length - i - 1 read below.
                val inputNumChar =
                    inputNumber.toString().toCharArray()[inputNumber.toString().length - i - 1]
                val textChar = text.toCharArray()[text.length - i - 1]

                // Check if the character matches inputNumber
                if (textChar == inputNumChar) {
                    // Highlight the matching character in red
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.RED),
                        text.length - i - 1,
                        text.length - i,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Update the TextView with the highlighted text
        textView.text = spannableString
    }

    /**
     * Runs before any child view receives the touch, so it can drop focus from a field whatever
     * the tap lands on.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the start of a gesture is checked, so a drag that moves out of the field does not
        // clear its focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView: View? = currentFocus
            if (focusedView is AppCompatEditText) {
                // Get the visible bounds of the focused field
                val outRect = Rect()
                // Fills outRect with the part of the field that is visible on screen, which the
                // raw touch position is then tested against.
                focusedView.getGlobalVisibleRect(outRect)

                // A tap inside the focused field leaves focus and the keyboard as they are.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // If the touch event is outside the EditText, clear focus and hide the keyboard
                    focusedView.clearFocus()
                    // Hide the keyboard
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        // Proceed with the normal touch event handling
        return super.dispatchTouchEvent(event)
    }

    /**
     * The order matters: the layout is inflated and bound first, setContentView follows, and the
     * tabs are added before the tab listeners are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then installed as the content view through
        // setContentView(root).
        val inflatedView = layoutInflater.inflate(R.layout.template_input, null, false)

        // Thrown when a required child view is absent from the inflated layout
        fun missingView(id: Int): NullPointerException =
            NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
            )

        // Each required child is looked up by id and cast. A missing view throws the
        // NullPointerException built by missingView, naming the resource.
        val firstView = ViewBindings.findChildViewById(inflatedView, R.id.numberEt1) as AppCompatEditText?
            ?: throw missingView(R.id.numberEt1)
        val secondView = ViewBindings.findChildViewById(inflatedView, R.id.numberEt2) as AppCompatEditText?
            ?: throw missingView(R.id.numberEt2)
        val firstText = ViewBindings.findChildViewById(inflatedView, R.id.numberEt3) as AppCompatEditText?
            ?: throw missingView(R.id.numberEt3)
        val secondText = ViewBindings.findChildViewById(inflatedView, R.id.numberEt4) as AppCompatEditText?
            ?: throw missingView(R.id.numberEt4)
        val thirdText = ViewBindings.findChildViewById(inflatedView, R.id.numberEt5) as AppCompatEditText?
            ?: throw missingView(R.id.numberEt5)
        val fourthText = ViewBindings.findChildViewById(inflatedView, R.id.numberEt6) as AppCompatEditText?
            ?: throw missingView(R.id.numberEt6)
        val contentView = ViewBindings.findChildViewById<View>(inflatedView, R.id.main_content)
            ?: throw missingView(R.id.main_content)
        val payload = ScrollFormBinding.bind(contentView)
        // The inflated root is cast to LinearLayout, so the layout's top element must be one.
        val root = inflatedView as LinearLayout
        val secondLayout = ViewBindings.findChildViewById(inflatedView, R.id.main_date) as LinearLayout?
            ?: throw missingView(R.id.main_date)
        val thirdLayout = ViewBindings.findChildViewById(inflatedView, R.id.number6) as LinearLayout?
            ?: throw missingView(R.id.number6)
        val extraView = ViewBindings.findChildViewById(inflatedView, R.id.main_tabLayout) as TabLayout?
            ?: throw missingView(R.id.main_tabLayout)
        val headerView = ViewBindings.findChildViewById<View>(inflatedView, 2131296848)
            ?: throw missingView(2131296848)
        val state = IncludedLayoutBinding.bind(headerView)
        // Argument order must match TabbedFormBinding's constructor. root is passed twice, as the
        // first and the ninth argument.
        binding = TabbedFormBinding(
            root,
            firstView,
            secondView,
            firstText,
            secondText,
            thirdText,
            fourthText,
            payload,
            root,
            secondLayout,
            thirdLayout,
            extraView,
            state
        )


        setContentView(root)
        ScrollFormBinding
            .bind(layoutInflater.inflate(R.layout.activity_main, null, false))



        //Setup Header
        binding.toolbar.title.text = getString(R.string.app_do_ve_title)
        // The title set just above is overwritten with a weekday header when today's models load.
        binding.toolbar.backButton.setImageDrawable(getBackIcon())
        binding.toolbar.iconView.visibility = View.VISIBLE
        val drawable: Drawable = resources.getDrawable(
            R.drawable.search_4_48dp_ffffff_fill0_wght400_grad0_opsz48, null
        )
        binding.toolbar.iconView.setImageDrawable(drawable)


        //Listeners
        binding.toolbar.backButton.setOnClickListener { super.onBackPressed() }
        (binding.firstView as android.widget.EditText).addTextChangedListener(
            DoVeTextWatcher(this, 0)
        )
        (binding.secondView as android.widget.EditText).addTextChangedListener(
            DoVeTextWatcher(this, 1)
        )
        // Watchers receive indices 0 to 5, matching the six fields in the order getInputText joins
        // them.
        binding.firstText.addTextChangedListener(
            DoVeTextWatcher(this, 2)
        )
        binding.secondText.addTextChangedListener(
            DoVeTextWatcher(this, 3)
        )
        binding.thirdText.addTextChangedListener(
            DoVeTextWatcher(this, 4)
        )
        binding.fourthText.addTextChangedListener(
            DoVeTextWatcher(this, 5)
        )

        // Key listeners get indices 0 to 4 on the second to sixth fields, one less than each
        // field's position. The first field has no key listener.
        binding.secondView.setOnKeyListener(
            DoVeKeyListener(this, 0)
        )
        binding.firstText.setOnKeyListener(
            DoVeKeyListener(this, 1)
        )
        binding.secondText.setOnKeyListener(
            DoVeKeyListener(this, 2)
        )
        binding.thirdText.setOnKeyListener(
            DoVeKeyListener(this, 3)
        )
        binding.fourthText.setOnKeyListener(
            DoVeKeyListener(this, 4)
        )

        //Date picker dialog
        currentDate = DateUtils.formatDate(Calendar.getInstance().timeInMillis)
        // The dialog opens on today's date, and DoVeDateSetListener receives this activity.
        dialogDatePickerDialog = DatePickerDialog(
            this,
            DoVeDateSetListener(this),
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        // Calculate the trailing 45 dates
        val calendar = Calendar.getInstance()
        // Moves the calendar back 45 days, so the picker allows only dates from 45 days ago up to
        // the current time.
        calendar.add(Calendar.DAY_OF_MONTH, -45)
        val minDate = calendar.timeInMillis
        dialogDatePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis //Get Maximum Future Date
        dialogDatePickerDialog.datePicker.minDate = minDate


        val today = DateUtils.formatDate(Calendar.getInstance().timeInMillis)
        // Models are loaded for today's date. A null result skips the weekday header and the tabs,
        // leaving provinces empty.
        val todayModels = DateUtils.loadDateModels(this, today)

        if(todayModels != null){
            val timeInMillis = Calendar.getInstance().timeInMillis
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            val cal = Calendar.getInstance()
            cal.clear()
            cal.timeInMillis = timeInMillis
            // The weekday name is requested in English so the when block can match it against
            // fixed English names.
            val dayOfTheWeek = "" + cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
            var headerTitle = ""
            when(dayOfTheWeek)
            {
                "Monday" -> headerTitle = "Thứ Hai " + dateFormat.format(timeInMillis)
                "Tuesday" -> headerTitle = "Thứ Ba " + dateFormat.format(timeInMillis)
                "Wednesday" -> headerTitle = "Thứ Tư " + dateFormat.format(timeInMillis)
                "Thursday" -> headerTitle = "Thứ Năm " + dateFormat.format(timeInMillis)
                "Friday" -> headerTitle = "Thứ Sáu " + dateFormat.format(timeInMillis)
                "Saturday" -> headerTitle = "Thứ Bảy " + dateFormat.format(timeInMillis)
                "Sunday" -> headerTitle = "Chủ Nhật " + dateFormat.format(timeInMillis)
            }
            // The header is the weekday label followed by the date in dd/MM/yyyy form.
            binding.toolbar.title.text = headerTitle
            provinces.clear()
            // A null items list is treated as empty.
            provinces.addAll((todayModels.items as ArrayList<Tinh>?) ?: ArrayList())
            // With no provinces, selectedLink stays as it was.
            if (provinces.size >= 1)
                // Needed here because the first tab is added before any tab listener exists, so no
                // selection callback sets the link. The non-null assertion throws if the first
                // province has no link.
                selectedLink = provinces[0].link!!
            for (province in provinces){
                // Tabs keep the order of provinces, and their text is what onTabSelected later
                // matches against.
                val tab = binding.extraView.newTab()
                tab.text = province.name
                binding.extraView.addTab(tab)
            }
        }


        // The retry button only clears focus from the six fields. It does not call search.
        binding.payload.includedBinding.retryButton
            .setOnClickListener {
                binding.firstView.clearFocus()
                binding.secondView.clearFocus()
                binding.firstText.clearFocus()
                binding.secondText.clearFocus()
                binding.thirdText.clearFocus()
                binding.fourthText.clearFocus()
            }


        // Tapping the layout held as thirdLayout is the only shown way to start search.
        binding.thirdLayout
            .setOnClickListener {search()}

        binding.toolbar.iconView
            .setOnClickListener {
                // Shows the date row before opening the date picker dialog.
                binding.secondLayout.visibility = View.VISIBLE
                dialogDatePickerDialog.show()
            }

        // Switch province on tab selection
        binding.extraView.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            // Matches the tab to a province by its displayed name. If two provinces share a name,
            // the loop keeps going and the last match sets selectedLink.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (!provinces.isNullOrEmpty())
                for (province in provinces){
                    // The non-null assertion throws if a null tab is passed while provinces is
                    // non-empty.
                    if (tab!!.text == province.name){
                        selectedLink = province.link!!

                        binding.secondLayout.visibility = View.VISIBLE
                        // Shows the date row and moves focus to the first field for the province
                        // just chosen.
                        binding.firstView.requestFocus()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // TabSelectionListener resets the result panels when the province changes. TabLayout calls
        // the listener added last first, so it still sees the previous link.
        binding.extraView.addOnTabSelectedListener(TabSelectionListener(this, 0))
    }

}
