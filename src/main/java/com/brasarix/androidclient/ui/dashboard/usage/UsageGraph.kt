/*
 * Shows usage graphs as horizontally paged pages in a RecyclerView, with a scale selector for day,
 * week, month and year, plus a billing-cycle option when the account has one. Choosing a scale,
 * tapping a bar or snapping to a page resets the shared y-axis maximum and reports the new scale
 * and start date through Listener.onGraphUpdated. Data callbacks from UsageDataListener go to the
 * attached page whose scale and start date match, and the first loaded active page sets the
 * maximum that every attached page then uses. The listener must be assigned before setup is called
 * and before the first layout pass, because the layout callback reads it.
 */
package com.brasarix.androidclient.ui.dashboard.usage

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.ViewGraphUsageBinding
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout
import com.brasarix.androidclient.ui.util.PagerSnapLinearLayoutManager
import com.brasarix.androidclient.ui.util.PagerSnapScrollListener
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.androidclient.util.ext.ifBothNonNull
import com.brasarix.date.DateUtil
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import com.brasarix.theme.R
import com.brasarix.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * The injected fields are read inside init (accountManager goes to the adapter, dateUtil to the
 * bar-click logic), so the generated superclass constructor has to fill them before this class's
 * init block runs.
 */
@AndroidEntryPoint
class UsageGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.UsageGraph
) : Hilt_UsageGraph(context, attrs, defStyleAttr), UsageViewModel.UsageDataListener {

    /**
     * Host contract: it supplies the current scale and active start date, and it receives data
     * requests and page changes.
     */
    interface Listener {
        val currentGraphScale: GraphScale
        val activeStartDate: LocalDate
        fun requestData(startDate: LocalDate)

        /**
         * Get the device that is currently selected in the device menu.
         * Returns null unless overridden.
         */
        fun getSelectedDeviceId(): String? = null
        /**
         * Called on a scale change, a bar click, a page snap, and on every scroll event from the
         * listener added in addScrollListener.
         */
        fun onGraphUpdated(scale: GraphScale, startDate: LocalDate)
    }

    /**
     * Chosen by ordinal from the usageGraphViewMode attribute, so the order of these constants is
     * part of the XML contract.
     */
    enum class Mode {
        Usage, Dashboard, DeviceDetails, CarbonIntensity
    }

    /**
     * Cleared while the adapter reports a visible flyover, so canScrollHorizontally returns false
     * and paging freezes until it closes.
     */
    internal var layoutScrollAllowed = true

    @Inject
    lateinit var senseAnalytics: SenseAnalytics
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var dateUtil: DateUtil

    lateinit var listener: Listener
    /**
     * True at start and after each scale switch; handleUsageDataAvailable passes its negation as
     * the animate flag, so the first y-axis change after a switch is not animated, and then clears
     * it.
     */
    private var isSwitchingGridScale = true

    /**
     * A value of -1 means no shared maximum is chosen yet; otherwise this maximum is applied to
     * every attached page.
     */
    private var yMax = -1

    lateinit var binding: ViewGraphUsageBinding
    private var sideMargin = 0

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating through a wrapper with AppTheme styles the children with the app theme,
        // whatever theme the host context carries.
        val themeWrapper = ContextThemeWrapper(context, R.style.AppTheme)
        binding = ViewGraphUsageBinding.inflate(inflater.cloneInContext(themeWrapper), this, true).apply {
            scaleSelector.apply {
                // Opt1 to Opt4 map to DAY, WEEK, MONTH and YEAR in the click listener below; Opt5
                // (CYCLE) is added later, and only when a billing cycle is set.
                addOption(resources.getString(com.brasarix.strings.R.string.day_short).uppercase(), SenseOptionSelectLayout.Option.Opt1)
                addOption(resources.getString(com.brasarix.strings.R.string.wk).uppercase(), SenseOptionSelectLayout.Option.Opt2)
                addOption(resources.getString(com.brasarix.strings.R.string.mo).uppercase(), SenseOptionSelectLayout.Option.Opt3)
                addOption(resources.getString(com.brasarix.strings.R.string.yr).uppercase(), SenseOptionSelectLayout.Option.Opt4)
            }
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UsageGraph)
        // The attribute defaults to 0, which is Usage; a value outside the enum range throws an
        // index error here.
        val mode = Mode.values()[typedArray.getInt(R.styleable.UsageGraph_usageGraphViewMode, 0)]
        typedArray.recycle()

        // Horizontal margin for each page; Usage pages get the widest margin, and Dashboard gets
        // none.
        sideMargin = when (mode) {
            Mode.Usage -> 30.dpToPx(context)
            Mode.DeviceDetails, Mode.CarbonIntensity -> 15.dpToPx(context)
            else -> 0
        }

        binding.recycler.adapter = UsageGraphLayoutAdapter(
            accountManager,
            mode,
            object : UsageGraphLayoutAdapter.AdapterListener {
                override fun requestData(startDate: LocalDate) {
                    listener.requestData(startDate)
                }

                override fun onFlyoverVisibilityChanged(isVisible: Boolean) {
                    layoutScrollAllowed = !isVisible
                }

                override fun updateDataByBarClick(graphScale: GraphScale, date: LocalDate) {
                    senseAnalytics.usageIntervalSelected(graphScale)
                    // The steps below run only when selectOption returns true for the option that
                    // matches the tapped bar's scale.
                    if (
                        when (graphScale) {
                            GraphScale.DAY -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt1)
                            GraphScale.WEEK -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt2)
                            GraphScale.MONTH -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt3)
                            GraphScale.YEAR -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt4)
                            GraphScale.CYCLE -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt5)
                        }
                    ) {
                        // Page index is the number of whole units between the bar's date and now,
                        // so 0 is the current period; for WEEK, a date 10 days ago gives 1, and
                        // for DAY, 3 days ago gives 3.
                        val targetDate = dateUtil.getNowDateMTZ()
                        val position = when (graphScale) {
                            GraphScale.DAY -> ChronoUnit.DAYS.between(date, targetDate)
                            GraphScale.WEEK -> ChronoUnit.WEEKS.between(date, targetDate)
                            GraphScale.MONTH -> ChronoUnit.MONTHS.between(date, targetDate)
                            GraphScale.YEAR -> ChronoUnit.YEARS.between(date, targetDate)
                            GraphScale.CYCLE -> ChronoUnit.MONTHS.between(date, targetDate)
                        }.toInt()
                        // The old maximum is cleared before pages rebind so they don't keep the
                        // previous scale's axis; the host is told before notifyDataSetChanged, so
                        // its new scale is in place when the adapter asks for
                        // getCurrentGraphScale.
                        setYMax(-1)
                        isSwitchingGridScale = true
                        listener.onGraphUpdated(graphScale, date)
                        binding.recycler.adapter?.notifyDataSetChanged()
                        updateScrollPosition(position)
                    }
                }

                override fun getSelectedDeviceId(): String? = listener.getSelectedDeviceId()

                override fun getCurrentGraphScale(): GraphScale = listener.currentGraphScale
            },
            dateUtil
        )

        // Snaps each fling to a single page.
        val snapHelper: PagerSnapHelper = PagerSnapHelper().apply { attachToRecyclerView(binding.recycler) }

        // Runs with the snapped adapter position; NO_POSITION (no page settled) is ignored.
        val scrollListener = PagerSnapScrollListener(snapHelper) {
            if (it != RecyclerView.NO_POSITION) {
                senseAnalytics.usageTrendScrolled()
                val visibleView = (binding.recycler.layoutManager as? LinearLayoutManager)?.findViewByPosition(it)
                val usageGraph = visibleView as? UsageGraphLayout
                // The maximum is reset first; if the snapped page is still loading it stays -1,
                // and handleUsageDataAvailable fills it in when the active page's data arrives.
                setYMax(-1)
                if (usageGraph != null) {
                    (usageGraph.graphScale to usageGraph.startDate).ifBothNonNull { graphScale, date ->
                        listener.onGraphUpdated(graphScale, date)
                    }
                    if (!usageGraph.isLoading()) {
                        setYMax(usageGraph.desiredYMax)
                        updateAllAttachedGraphsYAxis(true)
                    }
                }
            }
        }

        binding.recycler.addOnScrollListener(scrollListener)
        // Horizontal scrolling is allowed only while layoutScrollAllowed is true.
        binding.recycler.layoutManager = object : PagerSnapLinearLayoutManager(context, scrollListener, RecyclerView.HORIZONTAL, true) {
            override fun canScrollHorizontally(): Boolean = layoutScrollAllowed
        }
        binding.recycler.addItemDecoration(SpacesItemDecoration(mode))

        // Page width depends on the measured recycler width, so this waits for a pass with a
        // nonzero width, sizes pages once, and then unregisters itself.
        binding.recycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val measuredWidth = binding.recycler.measuredWidth
                if (measuredWidth == 0) {
                    return
                }
                updateUsageGraphWidth(measuredWidth, mode)
                binding.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        if (accountManager.isBillingCycleSet()) {
            binding.scaleSelector.addOption(
                resources.getString(com.brasarix.strings.R.string.bill_short).uppercase(),
                SenseOptionSelectLayout.Option.Opt5
            )
        }
        // A scale tap jumps to that scale's start date from getGraphScaleStartDate and scrolls to
        // position 0, the current period.
        binding.scaleSelector.optionClickListener = {
            val scale = when (it) {
                SenseOptionSelectLayout.Option.Opt1 -> GraphScale.DAY
                SenseOptionSelectLayout.Option.Opt2 -> GraphScale.WEEK
                SenseOptionSelectLayout.Option.Opt3 -> GraphScale.MONTH
                SenseOptionSelectLayout.Option.Opt4 -> GraphScale.YEAR
                SenseOptionSelectLayout.Option.Opt5 -> GraphScale.CYCLE
            }
            val targetDate = dateUtil.getGraphScaleStartDate(
                accountManager,
                scale,
            )
            setYMax(-1)
            isSwitchingGridScale = true
            listener.onGraphUpdated(scale, targetDate)
            binding.recycler.adapter?.notifyDataSetChanged()
            updateScrollPosition()
        }
    }

    /**
     * Keeps this view's maximum and the adapter's currentYMax equal, so newly bound pages use the
     * same axis.
     */
    private fun setYMax(value: Int) {
        yMax = value
        (binding.recycler.adapter as? UsageGraphLayoutAdapter)?.currentYMax = value
    }

    /**
     * General setup can be done here, but layout width-related data cannot be loaded until layout has been measured.
     * Call [updateUsageGraphWidth] once layout has been measured
     */
    fun setup() {
        // Marks the option that matches the host's current scale; listener must already be set.
        when (listener.currentGraphScale) {
            GraphScale.DAY -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt1)
            GraphScale.WEEK -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt2)
            GraphScale.MONTH -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt3)
            GraphScale.YEAR -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt4)
            GraphScale.CYCLE -> binding.scaleSelector.selectOption(SenseOptionSelectLayout.Option.Opt5)
        }
    }

    fun hideGraphScaleOption(graphScale: GraphScale) {
        binding.scaleSelector.removeOption(
            when (graphScale) {
                GraphScale.DAY -> SenseOptionSelectLayout.Option.Opt1
                GraphScale.WEEK -> SenseOptionSelectLayout.Option.Opt2
                GraphScale.MONTH -> SenseOptionSelectLayout.Option.Opt3
                GraphScale.YEAR -> SenseOptionSelectLayout.Option.Opt4
                GraphScale.CYCLE -> SenseOptionSelectLayout.Option.Opt5
            }
        )
    }

    /**
     * Example at 2 px per dp: maxLayoutWidth is 686 px; in DeviceDetails with a 30 px margin and a
     * 1000 px recycler, 686 + 60 < 1000, so margins become 157 and width 686; in Usage the margin
     * is 60 and the width is 1000 - 120 = 880.
     */
    fun updateUsageGraphWidth(recyclerWidth: Int, mode: Mode) {
        (binding.recycler.adapter as? UsageGraphLayoutAdapter)?.apply {
            val maxLayoutWidth = 343.dpToPx(context)
            if (mode == Mode.DeviceDetails && maxLayoutWidth + sideMargin * 2 < recyclerWidth) {
                // center items at a fixed maximum width
                layoutItemMargins = (recyclerWidth - maxLayoutWidth) / 2
                layoutItemWidth = maxLayoutWidth
                binding.scaleSelector.setMaxWidthOfOptions(maxLayoutWidth)
            } else {
                // setup for standard use
                layoutItemMargins = sideMargin
                layoutItemWidth = recyclerWidth - (sideMargin * 2)
            }
        }
        // Scroll position and the page-tracking listener are set only after widths exist, so the
        // first scroll lands on correctly sized pages.
        updateInitialScrollState()
        addScrollListener()
    }

    private fun addScrollListener() {
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // On every scroll step, the first fully visible page that has both a scale and a start
            // date is reported to the host, and then enabled states are refreshed to match.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val firstVisibleItem: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItem != RecyclerView.NO_POSITION) {
                        val layout: UsageGraphLayoutAdapter.ViewHolder? =
                            (binding.recycler.findViewHolderForAdapterPosition(firstVisibleItem) as? UsageGraphLayoutAdapter.ViewHolder)
                        layout?.usageGraphLayout?.let { graphLayout ->
                            graphLayout.graphScale?.let { scale ->
                                graphLayout.startDate?.let { date ->
                                    listener.onGraphUpdated(scale, date)
                                }
                            }
                        }
                    }
                }
                updateActiveState()
            }
        })
    }

    /**
     * Opens on the host's active start date: the page index is the whole units from that date to
     * now, with CYCLE counted in months like MONTH.
     */
    private fun updateInitialScrollState() {
        val targetDate = listener.activeStartDate
        val to = dateUtil.getNowDateMTZ()
        val position = when (listener.currentGraphScale) {
            GraphScale.DAY -> ChronoUnit.DAYS.between(targetDate, to)
            GraphScale.WEEK -> ChronoUnit.WEEKS.between(targetDate, to)
            GraphScale.MONTH -> ChronoUnit.MONTHS.between(targetDate, to)
            GraphScale.YEAR -> ChronoUnit.YEARS.between(targetDate, to)
            GraphScale.CYCLE -> ChronoUnit.MONTHS.between(targetDate, to)
        }

        updateScrollPosition(position.toInt())
    }

    private fun updateScrollPosition(position: Int = 0) {
        val layoutManager = binding.recycler.layoutManager as? LinearLayoutManager
        // A nonzero index is placed at sideMargin from the edge, so its margin lines up; index 0
        // uses a plain scroll.
        if (position != 0) {
            layoutManager?.scrollToPositionWithOffset(position, sideMargin)
        } else {
            layoutManager?.scrollToPosition(position)
        }
    }

    /**
     * Only pages that are currently attached are updated; pages bound later take the maximum from
     * the adapter's currentYMax.
     */
    private fun updateAllAttachedGraphsYAxis(animateIfInitialized: Boolean) {
        binding.recycler.layoutManager?.let { layoutManager ->
            for (i: Int in 0 until layoutManager.childCount) {
                (layoutManager.getChildAt(i) as? UsageGraphLayout)?.setNewYAxisMax(yMax, animateIfInitialized)
            }
        }
    }

    /**
     * When no attached page matches, the callback is dropped, because findUsageGraphLayout returns
     * null.
     */
    override fun handleUsageDataLoading(graphScale: GraphScale, startDate: LocalDate) {
        findUsageGraphLayout(graphScale, startDate)?.handleUsageDataLoading(graphScale, startDate)
    }

    override fun handleUsageDataLoadError(graphScale: GraphScale, startDate: LocalDate) {
        findUsageGraphLayout(graphScale, startDate)?.handleUsageDataLoadError(graphScale, startDate)
    }

    override fun handleUsageDataNotAvailable(graphScale: GraphScale, startDate: LocalDate, historyOverview: HistoryOverview) {
        findUsageGraphLayout(graphScale, startDate)?.handleUsageDataNotAvailable(graphScale, startDate, historyOverview)
    }

    /**
     * activeDate is normalised through getGraphScaleStartDate, so it compares equal to the page
     * start parsed from the overview in the monitor time zone.
     */
    override fun handleUsageDataAvailable(historyOverview: HistoryOverview) {
        val activeDate = dateUtil.getGraphScaleStartDate(accountManager, listener.currentGraphScale, startDate = listener.activeStartDate)
        val startDate = dateUtil.dateInMonitorTZ(historyOverview.start)
        // An overview whose scale maps to no GraphScale is ignored.
        val graphScale = GraphScale.asMyEnum(historyOverview.scale) ?: return
        if (startDate != null) {
            findUsageGraphLayout(graphScale, startDate)?.let { graphLayout ->
                graphLayout.handleUsageDataAvailable(historyOverview)
                // With no shared maximum yet, only the active page's data sets it; for example, a
                // neighbouring page arriving first leaves yMax at -1 and keeps its own axis until
                // the active page loads.
                if (yMax == -1) {
                    if (activeDate == startDate) {
                        setYMax(graphLayout.desiredYMax)
                        updateAllAttachedGraphsYAxis(!isSwitchingGridScale)
                        isSwitchingGridScale = false
                    }
                } else {
                    // Once a maximum exists, each newly loaded page is moved to it with animation.
                    graphLayout.setNewYAxisMax(yMax, true)
                }
            }
        }
    }

    /**
     * Returns the first attached child that matches both the scale and the start date, or null
     * when there is no layout manager or no match.
     */
    private fun findUsageGraphLayout(graphScale: GraphScale, startDate: LocalDate): UsageGraphLayout? {
        val layoutManager = binding.recycler.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            for (i in 0 until it.childCount) {
                val usageGraph = layoutManager.getChildAt(i) as? UsageGraphLayout ?: continue
                if (startDate.isEqual(usageGraph.startDate) && graphScale == usageGraph.graphScale) {
                    return usageGraph
                }
            }
        } ?: return null
        return null
    }

    /**
     * Sets the 'enabled' state for our usage graphs.
     * If trying to show a graph that is at a different day, week, month, or year, set to false.
     */
    private fun updateActiveState() {
        val activeStartDate = listener.activeStartDate
        val activeGraphScale = listener.currentGraphScale
        val layoutManager = binding.recycler.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            for (i: Int in 0 until layoutManager.childCount) {
                (layoutManager.getChildAt(i) as? UsageGraphLayout)?.apply {
                    this.setEnabled((activeStartDate.isEqual(this.startDate) && activeGraphScale == graphScale))
                }
            }
        }
    }

    /**
     * Passes the device change to each attached page; detached pages are not reached here.
     */
    fun handleOnDeviceSelected() {
        val layoutManager = binding.recycler.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            for (i: Int in 0 until layoutManager.childCount) {
                (layoutManager.getChildAt(i) as? UsageGraphLayout)?.apply { handleDeviceSelected() }
            }
        }
    }

    /**
     * Example in Usage mode: every page gets an 8 dp left offset, and all but adapter position 0
     * also get an 8 dp right offset; Dashboard adds no spacing.
     */
    private class SpacesItemDecoration(private val mode: Mode) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = when (mode) {
                Mode.Usage -> 8.dpToPx(view.context)
                Mode.DeviceDetails, Mode.CarbonIntensity -> 2.dpToPx(view.context)
                else -> 0
            }
            with(outRect) {
                left = space
                if (parent.getChildAdapterPosition(view) != 0) {
                    right = space
                }
            }
        }
    }
}
