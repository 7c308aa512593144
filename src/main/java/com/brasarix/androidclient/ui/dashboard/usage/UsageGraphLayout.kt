/*
 * Shows a usage bar chart with date and y-axis labels, loading and pending spinners and an empty
 * state, switching among them as usage-data callbacks arrive. A mode read once from styled
 * attributes decides which labels are shown and how updateChart feeds the chart. Each data
 * callback stores the latest HistoryOverview, sets view visibility, then rebuilds the chart from
 * that overview and from the device selection that layoutItemListener reports at call time. The
 * y-axis maximum changes only through setNewYAxisMax, which may animate; each step rewrites the
 * axis label and rebuilds the chart. Bar taps become a finer scale and date that are passed back
 * to the listener.
 */
package com.brasarix.androidclient.ui.dashboard.usage

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.ItemUsageGraphLayoutBinding
import com.brasarix.androidclient.ui.dashboard.graph.canvas.SenseGraphView
import com.brasarix.androidclient.ui.dashboard.graph.model.PopOverData
import com.brasarix.androidclient.util.ext.getDateLabel
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import com.brasarix.models.Device
import com.brasarix.models.DeviceId
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brasarix.colors.R as ColorsR
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.R as ThemeR

/**
 * Receives both the chart's bar events and the usage-data callbacks, so the chart's listener is
 * pointed at this view in init.
 */
@AndroidEntryPoint
class UsageGraphLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ThemeR.attr.UsageGraphLayout
) : Hilt_UsageGraphLayout(context, attrs, defStyleAttr), SenseGraphView.DashboardBarViewListener, UsageViewModel.UsageDataListener {

    /**
     * Supplies the current selection and takes navigation and flyover events; with no listener
     * set, no device is selected and taps go nowhere.
     */
    interface LayoutItemListener {
        /**
         * Read afresh on every selection check, so a change takes effect at the next updateChart
         * or label refresh, or through handleDeviceSelected.
         */
        val selectedDeviceId: String?
        fun updateDataByBarClick(graphScale: GraphScale, date: LocalDate)
        /**
         * Relayed unchanged from the chart through onFlyoverVisibilityChanged below.
         */
        fun onFlyoverVisibilityChanged(isVisible: Boolean)
    }

    /**
     * Used only to wait out the delay before a y-axis animation; the animator itself is built and
     * started on the main dispatcher.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    var layoutItemListener: LayoutItemListener? = null
    /**
     * Changed only through updateDateAndScale; onSingleTap and the flyover dates read it to turn a
     * bar index into a date.
     */
    var graphScale: GraphScale? = null
        private set
    var startDate: LocalDate? = null
        private set
    /**
     * Latest overview from the not-available or available callbacks; it feeds the bars, popovers,
     * y-axis scaling and the carbon checks, and it is kept across updateDateAndScale until the
     * next callback.
     */
    private var historyOverview: HistoryOverview? = null
    /**
     * Set from the styled attribute in init; label visibility is applied only there, while
     * updateChart and the label methods read the current value on each call.
     */
    var mode = UsageGraph.Mode.Usage

    @Inject lateinit var senseStrings: SenseStrings
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var bridgeLinkManager: BridgeLinkManager
    @Inject lateinit var dateUtil: DateUtil

    /**
     * Inflated with attachToRoot true, so the child views belong to this layout. It is declared
     * before init so that init can reach them.
     */
    private val binding = ItemUsageGraphLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    private var yAxisAnimator: ValueAnimator? = null
    private var yAxisAnimationJob: Job? = null

    // -1 means no value yet
    var desiredYMax: Int = -1
        private set
    /**
     * Last value passed to setNewYAxisMax; it tells a first request from later ones and stops a
     * repeat of a pending animated target from restarting it.
     */
    private var requestedYMax: Int = -1

    /**
     * Backed by the chart's yMax; the setter redraws the y-axis label and rebuilds the chart, so
     * each animation frame runs a full updateChart.
     */
    private var currentYMax: Int
        get() = binding.chart.yMax
        set(value) {
            binding.chart.yMax = value
            updateYAxisLabel()
            updateChart()
        }

    init {
        context.obtainStyledAttributes(attrs, ThemeR.styleable.UsageGraphLayout).apply {
            // The attribute's integer is used as an index into Mode.values(). The default 0 picks
            // the first constant, and an index past the last constant throws.
            mode = UsageGraph.Mode.values()[getInt(ThemeR.styleable.UsageGraphLayout_usageGraphLayoutViewMode, 0)]
            recycle()
        }

        // The empty view's background must be a GradientDrawable, or this cast throws.
        val barBackColor = ContextCompat.getColor(context, ColorsR.color.warm_grey_two_10)
        (binding.empty.background as GradientDrawable).setColor(barBackColor)

        binding.chart.listener = this
        binding.empty.setAsGone()
        // Modes not listed keep the label visibility from the inflated layout.
        when (mode) {
            UsageGraph.Mode.Usage -> {
                binding.dateLabelTop.setAsGone()
                binding.dateLabelBottom.setAsVisible()
            }
            UsageGraph.Mode.DeviceDetails -> {
                binding.dateLabelTop.setAsVisible()
                binding.dateLabelBottom.setAsGone()
            }
            UsageGraph.Mode.Dashboard -> {
                binding.dateLabelTop.setAsGone()
                binding.dateLabelBottom.setAsGone()
                binding.topBar.setAsGone()
                binding.middleBar.setAsGone()
            }
            UsageGraph.Mode.CarbonIntensity -> {
                binding.dateLabelTop.setAsVisible()
                binding.dateLabelBottom.setAsGone()
            }
            else -> {}
        }
    }


    /* UI state */

    fun isLoading() = binding.loading.visibility == View.VISIBLE

    /**
     * Disabling dims the whole layout to 0.3 alpha and turns off the chart.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.chart.isEnabled = enabled

        val alpha = when (enabled) {
            true -> 1f
            false -> 0.3f
        }

        this.alpha = alpha
        // Child alpha multiplies with the parent's, so the labels stay opaque and take the
        // parent's dimming.
        binding.dateLabelTop.alpha = 1f
        binding.yAxisLabelLeft.alpha = 1f
        binding.yAxisLabelRight.alpha = 1f
    }

    /**
     * Redraws for a new selection without new data, because both steps read selectedDeviceId from
     * the listener.
     */
    fun handleDeviceSelected() {
        updateChart()
        updateYAxisLabel()
    }


    /* Updates */

    fun updateDateAndScale(date: LocalDate, scale: GraphScale?) {
        // Stores the new period, resets the chart to it and drops its bars, but leaves
        // historyOverview in place until a data callback replaces it.
        this.startDate = date
        this.graphScale = scale

        binding.chart.graphScale = scale
        binding.chart.startDate = date
        binding.chart.clearDataSet()

        updateDateLabel()
    }

    fun setNewYAxisMax(newYMax: Int, animateIfInitialized: Boolean = false) {
        // -1 is the "no value" marker, so it never reaches the chart.
        if (newYMax == -1) return

        val previousYMax = requestedYMax
        requestedYMax = newYMax

        // First update so we skip the animation
        val isFirstUpdate = previousYMax == -1

        // Nothing happens when the chart already shows the target. With animation requested, a
        // repeat of the last requested value is also skipped so a pending animation is not
        // restarted. Example: requests of 500 then 1000 with animation set the axis to 500 at
        // once, then animate from 500 to 1000.
        if (currentYMax != newYMax && (previousYMax != newYMax || !animateIfInitialized)) {
            // Cancels any waiting job and running animator first, so only the newest target ever
            // drives currentYMax.
            yAxisAnimationJob?.cancel()
            yAxisAnimator?.cancel()
            if (isFirstUpdate || !animateIfInitialized) {
                currentYMax = newYMax
            } else {
                // Waits GRAPH_ANIMATION_DELAY off the main thread, then animates from whatever
                // currentYMax is at that moment.
                yAxisAnimationJob = coroutineScope.launch {
                    delay(GRAPH_ANIMATION_DELAY)

                    withContext(Dispatchers.Main) {
                        yAxisAnimator = ValueAnimator.ofInt(currentYMax, newYMax).apply {
                            duration = GRAPH_ANIMATION_DURATION
                            addUpdateListener { currentYMax = animatedValue.toString().toInt() }
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    yAxisAnimator = null
                                }
                            })
                        }
                        // Clears the job before starting, so a later call cancels the animator
                        // rather than a finished job.
                        yAxisAnimationJob = null
                        yAxisAnimator?.start()
                    }
                }
            }
        }
    }

    /* UsageDataListener */

    override fun handleUsageDataLoading(graphScale: GraphScale, startDate: LocalDate) {
        // A loading or error state hides bars, x-axis, y-axis labels and the middle bar; only the
        // main spinner differs between the two.
        showLoading()

        binding.empty.setAsGone()
        binding.chart.drawBars = false

        updateXAxis(true)
        updateYAxisLabel(true)
        updateMiddleBar(true)

        updateChart()

        binding.pending.setAsGone()
        hidePendingLoading()
    }

    override fun handleUsageDataLoadError(graphScale: GraphScale, startDate: LocalDate) {
        hideLoading()

        binding.empty.setAsGone()
        binding.chart.drawBars = false

        updateXAxis(true)
        updateYAxisLabel(true)
        updateMiddleBar(true)

        updateChart()

        binding.pending.setAsGone()
        hidePendingLoading()
    }

    /**
     * The overview is stored even without usable data, so carbon checks and popovers read the new
     * response rather than an old one.
     */
    override fun handleUsageDataNotAvailable(graphScale: GraphScale, startDate: LocalDate, historyOverview: HistoryOverview) {
        this.historyOverview = historyOverview

        hideLoading()

        // While the bridge is still connecting show the pending spinner, otherwise the empty message
        if (bridgeLinkManager.connectionState == ConnectionState.Connecting) {
            showPendingLoading()
            binding.empty.setAsGone()
            binding.pending.setAsVisible()
        } else {
            hidePendingLoading()
            binding.empty.setAsVisible()
            binding.pending.setAsGone()
        }

        binding.chart.drawBars = false

        // Unlike loading and error, the x-axis stays drawn here (except in Dashboard mode) while
        // bars and labels are hidden.
        updateXAxis()
        updateYAxisLabel(true)
        updateMiddleBar(true)

        updateChart()
    }

    override fun handleUsageDataAvailable(historyOverview: HistoryOverview) {
        this.historyOverview = historyOverview
        // Computed before any view update; it reads the selection and the new overview through
        // autoScaleYAxis.
        desiredYMax = autoScaleYAxis()

        hideLoading()

        binding.empty.setAsGone()
        binding.chart.drawBars = true

        updateXAxis()
        updateYAxisLabel()
        updateMiddleBar()

        updateChart()

        binding.pending.setAsGone()
        hidePendingLoading()
    }

    /* SenseGraphView.DashboardBarViewListener */

    override fun onSingleTap(index: Int) {
        // Maps a tapped bar to one step finer: on WEEK, MONTH or CYCLE, index n is start plus n
        // days at DAY scale; on YEAR, index 3 is start plus three months at MONTH scale. DAY,
        // another scale or no start date ends the tap here.
        val startDate = startDate ?: return
        val date = when (graphScale) {
            GraphScale.WEEK, GraphScale.MONTH, GraphScale.CYCLE -> startDate.plusDays(index.toLong())
            GraphScale.YEAR -> startDate.plusMonths(index.toLong())
            else -> return
        }
        val scale = when (graphScale) {
            GraphScale.WEEK, GraphScale.MONTH, GraphScale.CYCLE -> GraphScale.DAY
            GraphScale.YEAR -> GraphScale.MONTH
            else -> return
        }
        // Taps on bars dated after the current date are ignored, so the listener never gets a
        // future period.
        if (!date.isAfter(dateUtil.getNowDateMTZ())) {
            layoutItemListener?.updateDataByBarClick(scale, date)
        }
    }

    override fun onFlyoverVisibilityChanged(isVisible: Boolean) {
        layoutItemListener?.onFlyoverVisibilityChanged(isVisible)
    }


    /* Pop overs */

    private fun getPopOverData(index: Int): PopOverData {
        // Missing entries fall back to null cost and zero usage, so every index gets text even
        // when the series are shorter than the totals.
        val totalCost = historyOverview?.consumption?.totalCosts?.getOrNull(index)
        val totalUsage = historyOverview?.consumption?.totals?.getOrNull(index) ?: 0
        val device = getNonTotalOrSolarSelectedDevice()
        // For a real device the first line is that device's usage and the second is the overall
        // total; a cost-aware format is used only where a cost entry exists.
        return if (device != null) {
            val deviceValue = device.history?.getOrNull(index) ?: 0
            val cost = device.costHistory?.getOrNull(index)

            PopOverData(
                getPopOverDate(index),
                Pair(
                    cost?.let { senseStrings.kWhCostFormat(context, deviceValue, it) } ?: senseStrings.kWhFormat(context, deviceValue),
                    totalCost?.let { senseStrings.totalKWhCostFormat(context, totalUsage, it) } ?: senseStrings.kWhFormat(context, totalUsage)
                ),
                Pair(ThemeManager.usageGraphBarFill(), ThemeManager.textPrimary())
            )
        } else {
            // For total or solar selection, and for no matching device, the first line is the
            // overall total; the second line is solar production only when the account has solar
            // configured.
            val totalCostValue = totalCost?.let { senseStrings.kWhCostFormat(context, totalUsage, it) } ?: senseStrings.kWhFormat(context, totalUsage)
            if (accountManager.solarConfigured()) {
                // Second value shows the solar production.
                val solarCost = historyOverview?.production?.totalCosts?.getOrNull(index)
                val solarUsage = historyOverview?.production?.totals?.getOrNull(index) ?: 0

                PopOverData(
                    getPopOverDate(index),
                    Pair(
                        totalCostValue,
                        solarCost?.let { senseStrings.kWhCostFormat(context, solarUsage, it) } ?: senseStrings.kWhFormat(context, solarUsage)
                    ),
                    Pair(ThemeManager.usageGraphBarFill(), ThemeManager.solar())
                )
            } else {
                PopOverData(
                    getPopOverDate(index),
                    Pair(totalCostValue, null),
                    Pair(ThemeManager.usageGraphBarFill(), null)
                )
            }
        }
    }

    private fun getPopOverDate(index: Int): String? {
        val startDate = startDate
        return when (graphScale) {
            GraphScale.DAY -> {
                // DAY bars are hourly: index 5 yields the range from hour 5 to hour 6 after the
                // start of the day.
                val date = startDate?.let { dateUtil.toDateTimeAtStartOfDay(startDate) }
                val hourlyBoundaryStart = date?.plusHours(index.toLong())
                val hourlyBoundaryEnd = hourlyBoundaryStart?.plusHours(1)
                "${DateUtil.usageFlyoverHour(context, hourlyBoundaryStart?.toLocalTime())} - ${DateUtil.usageFlyoverHour(context, hourlyBoundaryEnd?.toLocalTime())}"
            }
            // Daily scales add days and YEAR adds months to the start date; any other scale gets
            // no flyover date.
            GraphScale.WEEK, GraphScale.MONTH, GraphScale.CYCLE -> DateUtil.usageFlyoverFull(context, startDate?.plusDays(index.toLong()))
            GraphScale.YEAR -> DateUtil.usageFlyoverYear(context, startDate?.plusMonths(index.toLong()))
            else -> null
        }
    }

    /* Subviews */

    fun updateChart() {
        // The selected device may be the synthesized total or solar device, so its history can
        // stand in for the device bars.
        val selectedDevice = getSelectedDevice()

        val totalUsageBars = mutableListOf<Float?>()
        val totalSolarBars = mutableListOf<Float?>()
        val deviceUsageBars = mutableListOf<Float?>()
        val popOverData = mutableListOf<PopOverData>()
        (0 until (historyOverview?.consumption?.totals?.size ?: 0)).forEach { index ->
            totalUsageBars.add(index, historyOverview?.consumption?.totals?.getOrNull(index)?.toFloat())
            totalSolarBars.add(index, historyOverview?.production?.totals?.getOrNull(index)?.toFloat())
            deviceUsageBars.add(index, selectedDevice?.history?.getOrNull(index)?.toFloat())
            // Pop over view data display
            popOverData.add(index, getPopOverData(index))
        }

        val chart = binding.chart

        // Bar colors
        var primaryColor = ThemeManager.usageGraphBarFill()
        var summaryColor = ThemeManager.solar()
        var secondMapColor = ThemeManager.usageGraphBarFill()

        when (mode) {
            UsageGraph.Mode.Usage -> {
                // With solar selected, usage bars are greyed and production bars take the solar
                // color; no device series is passed.
                if (isSolarSelected()) {
                    primaryColor = ContextCompat.getColor(chart.context, ColorsR.color.grey_30)
                    summaryColor = ThemeManager.solar()
                    secondMapColor = summaryColor
                    chart.updateDataSet(
                        usageData = totalUsageBars, solarData = totalSolarBars,
                        popOverData = popOverData
                    )
                } else if (isTotalSelected()) {
                    summaryColor = ContextCompat.getColor(chart.context, ColorsR.color.grey_30)
                    secondMapColor = summaryColor
                    chart.updateDataSet(
                        usageData = totalUsageBars, solarData = totalSolarBars, actionableData = deviceUsageBars,
                        popOverData = popOverData
                    )
                } else if (getSelectedDeviceId() != null) {
                    primaryColor = ContextCompat.getColor(chart.context, ColorsR.color.grey_30)
                    secondMapColor = ThemeManager.usageGraphBarFill()
                    summaryColor = primaryColor
                    chart.updateDataSet(
                        usageData = totalUsageBars, solarData = totalSolarBars, actionableData = deviceUsageBars,
                        popOverData = popOverData
                    )
                } else {
                    chart.updateDataSet(
                        usageData = totalUsageBars, solarData = totalSolarBars, actionableData = deviceUsageBars,
                        popOverData = popOverData
                    )
                }
            }
            // Device-details mode plots only the selected device's history unless solar is
            // selected.
            UsageGraph.Mode.DeviceDetails -> {
                if (isSolarSelected()) {
                    chart.updateDataSet(
                        usageData = totalUsageBars, solarData = totalSolarBars,
                        popOverData = popOverData
                    )
                } else {
                    chart.updateDataSet(
                        usageData = deviceUsageBars,
                        popOverData = popOverData
                    )
                }
            }
            // Dashboard mode plots only totals, with no popovers.
            UsageGraph.Mode.Dashboard -> {
                chart.updateDataSet(
                    usageData = totalUsageBars
                )
            }
            UsageGraph.Mode.CarbonIntensity -> {
                val history = historyOverview?.carbonIntensity?.historical
                val forecast = historyOverview?.carbonIntensity?.forecast
                val currentCarbonIntensity = historyOverview?.carbonIntensity?.current?.carbonIntensity
                // The current carbon reading's time is converted with atMonitorTZ before it
                // reaches the chart.
                val currentCarbonDate = historyOverview?.carbonIntensity?.current?.dateTime?.let { dateUtil.atMonitorTZ(it) }
                chart.updateDataSet(
                    usageData = totalUsageBars, solarData = totalSolarBars,
                    popOverData = popOverData, carbonHistory = history, carbonForecast = forecast,
                    currentCarbonIntensity = currentCarbonIntensity, currentCarbonDate = currentCarbonDate
                )
            }
            else -> {
                // Don't do anything
            }
        }

        // Colors are applied after the data set, and invalidate then requests a redraw.
        chart.updateBarColors(primaryColor, summaryColor, secondMapColor)
        chart.invalidate()
    }

    /**
     * Highest value in the series that matches the selection; it feeds the y-axis "highest" label,
     * not the axis scale.
     */
    private fun getUsage(): Double? {
        val device = getSelectedDevice()
        val isTotal = isTotalSelected()
        return when {
            isTotal -> historyOverview?.consumption?.totals?.maxOrNull()
            isSolarSelected() -> historyOverview?.production?.totals?.maxOrNull()
            else -> device?.history?.maxOrNull()
        }
    }

    /**
     * Same selection rules as getUsage, applied to the cost series.
     */
    private fun getCost(): Int? {
        val device = getSelectedDevice()
        val isTotal = isTotalSelected()
        return when {
            isTotal -> historyOverview?.consumption?.totalCosts?.maxOrNull()
            isSolarSelected() -> historyOverview?.production?.totalCosts?.maxOrNull()
            else -> device?.costHistory?.maxOrNull()
        }
    }


    private fun updateDateLabel() {
        // Both date labels get the same text; init decides which one is visible.
        val label = dateUtil.getDateLabel(context, graphScale, startDate)
        binding.dateLabelTop.text = label
        binding.dateLabelBottom.text = label
    }

    private fun autoScaleYAxis(): Int {
        // Device details without solar scale to that device alone; other cases scale to the larger
        // of usage and production.
        val maxPower = if (mode == UsageGraph.Mode.DeviceDetails && !isSolarSelected()) {
            val history = getSelectedDevice()?.history
            history?.maxOrNull() ?: 0.0
        } else {
            val usage = historyOverview?.consumption?.totals?.maxOrNull() ?: 0.0
            val solar = historyOverview?.production?.totals?.maxOrNull() ?: 0.0
            maxOf(usage, solar)
        }
        // 15% headroom above the highest bar
        val maxPowerWithExtraPadding = maxPower * 1.15f
        // Rounds up to a step that grows with size. Examples: a 120 peak pads to 138, step 100,
        // giving 200; 8 pads to 9.2, step 5, giving 10; no data gives 0, step 1, giving 1. A value
        // already on a step still moves one step higher.
        val roundingFactor = when {
            maxPowerWithExtraPadding > 250 -> 500
            maxPowerWithExtraPadding > 50 -> 100
            maxPowerWithExtraPadding > 10 -> 20
            maxPowerWithExtraPadding > 2 -> 5
            else -> 1
        }
        return ((maxPowerWithExtraPadding.toInt() + roundingFactor) / roundingFactor) * roundingFactor
    }


    private fun updateYAxisLabel(setAsGone: Boolean = false) {
        if (setAsGone) {
            binding.yAxisLabelLeft.setAsGone()
            binding.yAxisLabelRight.setAsGone()
            return
        }

        binding.yAxisLabelLeft.setAsVisible()
        binding.yAxisLabelRight.setAsVisible()

        val text = when {
            // Highest usage label (consumption screen)
            mode == UsageGraph.Mode.Usage && !getSelectedDeviceId().isNullOrEmpty() -> {
                val cost = getCost()
                val usage = getUsage()
                if (cost != null && usage != null) {
                    when (graphScale) {
                        GraphScale.DAY -> senseStrings.dashboardYAxisLabelHighestHourWithCost(context, usage, cost)
                        GraphScale.YEAR -> senseStrings.dashboardYAxisLabelHighestMonthWithCost(context, usage, cost)
                        else -> senseStrings.dashboardYAxisLabelHighestDayWithCost(context, usage, cost)
                    }
                } else {
                    when (graphScale) {
                        GraphScale.DAY -> senseStrings.dashboardYAxisLabelHighestHour(context, usage ?: 0.0)
                        GraphScale.YEAR -> senseStrings.dashboardYAxisLabelHighestMonth(context, usage ?: 0.0)
                        else -> senseStrings.dashboardYAxisLabelHighestDay(context, usage ?: 0.0)
                    }
                }
            }
            // Max scaled y axis label (device details screen or if a device is not selected)
            else -> senseStrings.kWhFormat(context, currentYMax, true)
        }

        // Usage and device-details modes put the label on the left; carbon mode moves it right and
        // keeps the left for a fixed text shown only when carbon data exists.
        when (mode) {
            UsageGraph.Mode.Usage,
            UsageGraph.Mode.DeviceDetails -> {
                binding.yAxisLabelLeft.text = text
                binding.yAxisLabelRight.text = null
            }
            UsageGraph.Mode.Dashboard -> {
                binding.yAxisLabelLeft.text = null
                binding.yAxisLabelRight.text = null
            }
            UsageGraph.Mode.CarbonIntensity -> {
                binding.yAxisLabelLeft.text = if (isCarbonDataPresent()) "2" else null
                binding.yAxisLabelRight.text = text
            }
            else -> {
                // Don't do anything
            }
        }
    }

    private fun updateMiddleBar(setAsGone: Boolean = false) {
        // The middle bar and its label show only in carbon mode with some historical or forecast
        // carbon data.
        if (!setAsGone && mode == UsageGraph.Mode.CarbonIntensity && isCarbonDataPresent()) {
            binding.middleBarLabel.setText(StringsR.string.us_avg)
            binding.middleBarLabel.setAsVisible()
            binding.middleBar.setAsVisible()
        } else {
            binding.middleBarLabel.setAsGone()
            binding.middleBar.setAsGone()
        }
    }

    private fun updateXAxis(setAsGone: Boolean = false) {
        // Dashboard mode never draws the x-axis; otherwise it follows the setAsGone flag.
        binding.chart.drawXAxis = mode != UsageGraph.Mode.Dashboard && !setAsGone
    }


    /* Utils */

    private fun getSelectedDevice(): Device? {
        // Solar and total ids yield devices synthesized from the overview; any other id is looked
        // up among consumption devices and gives null when nothing matches or no listener is set.
        return when {
            isSolarSelected() -> UsageViewModel.generateSolarDevice(context, historyOverview)
            isTotalSelected() -> UsageViewModel.generateTotalDevice(context, historyOverview)
            else -> {
                val selectedDeviceId = getSelectedDeviceId()
                historyOverview?.consumption?.devices?.firstOrNull { it.id == selectedDeviceId }
            }
        }
    }

    private fun getNonTotalOrSolarSelectedDevice(): Device? {
        val selectedDevice = getSelectedDevice()
        // Tested on the device's own flags, so a synthesized total or solar device is filtered out
        // here.
        return if (selectedDevice?.isTotal != true && selectedDevice?.isSolar != true) {
            selectedDevice
        } else {
            null
        }
    }

    private fun getSelectedDeviceId(): String? {
        return layoutItemListener?.selectedDeviceId
    }

    private fun isSolarSelected(): Boolean = DeviceId.isSolar(getSelectedDeviceId())

    private fun isTotalSelected(): Boolean = DeviceId.isTotal(getSelectedDeviceId())

    private fun showLoading() {
        binding.loading.startAnimating()
        binding.loading.setAsVisible()
    }

    private fun hideLoading() {
        binding.loading.stopAnimating()
        binding.loading.setAsGone()
    }

    private fun showPendingLoading() {
        binding.pendingLoading.startAnimating()
        binding.pendingLoading.setAsVisible()
    }

    private fun hidePendingLoading() {
        binding.pendingLoading.stopAnimating()
        binding.pendingLoading.setAsGone()
    }

    /**
     * Either historical or forecast data alone is enough to count as present.
     */
    private fun isCarbonDataPresent(): Boolean {
        val history = historyOverview?.carbonIntensity?.historical
        val forecast = historyOverview?.carbonIntensity?.forecast
        return !history.isNullOrEmpty() || !forecast.isNullOrEmpty()
    }

    /**
     * Both values are in milliseconds: the wait before a y-axis animation starts and its running
     * time.
     */
    companion object {
        const val GRAPH_ANIMATION_DELAY = 300L
        const val GRAPH_ANIMATION_DURATION = 200L
    }
}
