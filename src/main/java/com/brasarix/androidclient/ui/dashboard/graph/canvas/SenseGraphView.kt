/*
 * Draws a bar graph of usage values, with optional solar bars, a highlighted series, a
 * carbon-intensity line and an x axis, by handing each layer to its own GraphComponent. Callers
 * supply data through updateDataSet and colours through updateBarColors. onDraw then draws the x
 * axis first and uses its end point to lift the bars, and it draws the bars and carbon line only
 * while drawBars is set. Touch input runs through a gesture detector: a single tap reports the
 * touched index to the listener, and a long press starts a flyover that follows the finger until
 * up or cancel. flyOverIndex is the state shared between touch handling and drawing.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.GestureDetectorCompat
import com.brasarix.androidclient.ui.dashboard.graph.model.PopOverData
import com.brasarix.models.GraphScale
import com.brasarix.theme.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject

@AndroidEntryPoint
class SenseGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseGraphView
) : Hilt_SenseGraphView(context, attrs, defStyleAttr) {

    /**
     * Layout numbers built by generateMeasurements and passed to the bar and axis components;
     * barHeightOffset is filled in afterwards by onDraw.
     */
    data class BarMeasurements(
        val width: Int,
        val height: Int,
        val barWidth: Float,
        val secondBarWidth: Float,
        val innerBarSpace: Float,
        val spaceBetweenBars: Float,
        var barHeightOffset: Int = 0
    )

    interface DashboardBarViewListener {
        fun onSingleTap(index: Int)
        fun onFlyoverVisibilityChanged(isVisible: Boolean)
    }

    var listener: DashboardBarViewListener? = null
    var startDate: LocalDate? = null
    /**
     * Passed to the bar component as the top of the value scale for bar heights.
     */
    var yMax: Int = 0
    var graphScale: GraphScale? = null
    var drawBars: Boolean = true
    var drawXAxis: Boolean = true

    @Inject
    lateinit var theme: Theme

    private var totalDataSet: List<Float?>? = null
    private var solarDataSet: List<Float?>? = null
    private var selectedDataSet: List<Float?>? = null
    private var popOverDataSet: List<PopOverData>? = null

    private var carbonLineHistorical: List<Double>? = null
    private var carbonLineForecast: List<Double>? = null
    private var currentCarbonIntensity: Double? = null
    private var currentCarbonIntensityDateTime: ZonedDateTime? = null

    /**
     * -1 means no flyover is shown; every assignment notifies the listener, with visible meaning
     * any value other than -1.
     */
    private var flyOverIndex: Int = -1
        set(value) {
            field = value
            listener?.onFlyoverVisibilityChanged(value != -1)
        }

    private val flyoverView: GraphComponent = GraphComponentFlyover(this, theme)
    private val barView: GraphComponent = GraphComponentBars(this)
    private val carbonLineView: GraphComponent = GraphComponentCarbonLine(this, theme)
    private val xAxisView: GraphComponent = GraphComponentXAxis(this, theme)
    private val gestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning false keeps the detector's result false for the down event, so the touch
            // listener below still receives it and consumes it itself.
            override fun onDown(e: MotionEvent): Boolean = false
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // only tap when it's enabled and showing bars
                if (isEnabled && drawBars) {
                    // The index can be -2 when the tap falls right of the data range or there is
                    // no data.
                    listener?.onSingleTap(getDataIndex(e))
                }
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                if (isEnabled) {
                    // A long press is the only way a flyover starts; moves only update it once
                    // this has set a value other than -1.
                    flyOverIndex = getDataIndex(e)
                    invalidate()
                }
            }
            // Fling and scroll are not consumed, so move events still reach the manual ACTION_MOVE
            // handling in the touch listener.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
                false

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
                false
        })

    init {
        // The listener returns true for every event, so this view consumes all touches that reach
        // it.
        setOnTouchListener { _, event ->
            if (gestureDetector.onTouchEvent(event)) return@setOnTouchListener true

            val gesture = event.action
            when (gesture) {
                MotionEvent.ACTION_MOVE -> {
                    if (flyOverIndex != -1) {
                        val idx = getDataIndex(event)
                        // Redraws and notifies only when the finger crosses into another bar
                        // group, not on every move event.
                        if (flyOverIndex != idx) {
                            flyOverIndex = idx
                            invalidate()
                        }
                    }
                }

                // Lifting or cancelling the gesture always hides an active flyover.
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    if (flyOverIndex != -1) {
                        flyOverIndex = -1
                        invalidate()
                    }
                }
            }
            true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The x axis is drawn before the empty-data check, so it appears even with no data.
        val xAxisEnd: Point = xAxisView.onDrawXAxis(canvas, height, width, drawXAxis)

        val size = totalDataSet?.size ?: 0
        if (size == 0) return

        // check if solar has values
        val hasSolar = !(solarDataSet.isNullOrEmpty())

        // Width of one bar group's slot, for example a width of 700 with 7 values gives 100 per
        // group.
        val spaceBetweenBarGroup = width / size.toFloat()

        val measurements = generateMeasurements()
        // Distance from the view bottom to the axis end point, so bars sit on the axis rather than
        // on the view edge.
        measurements.barHeightOffset = measurements.height - xAxisEnd.y

        if (drawXAxis) {
            xAxisView.onDrawXAxisLabels(canvas, measurements, startDate, graphScale)
        }

        if (drawBars) {
            barView.onDrawBars(canvas, totalDataSet, solarDataSet, selectedDataSet, measurements, yMax)
            carbonLineView.onDrawCarbonLine(
                canvas,
                width,
                height,
                carbonLineHistorical,
                carbonLineForecast,
                currentCarbonIntensity,
                currentCarbonIntensityDateTime,
                graphScale,
                startDate,
            )
        }

        // getOrNull returns null for -1, -2 or an index past the list, so the highlight and
        // flyover are drawn only for a real pop-over entry.
        popOverDataSet?.getOrNull(flyOverIndex)?.let { popOverData ->
            barView.onDrawBarsDescent(canvas, flyOverIndex, measurements, yMax, hasSolar)
            flyoverView.onDrawFlyOver(canvas, flyOverIndex, spaceBetweenBarGroup, popOverData)
        }
    }

    /**
     * Replaces all eight series at once, and any argument left out becomes null; it does not call
     * invalidate, so the caller must trigger a redraw.
     */
    fun updateDataSet(
        usageData: List<Float?>? = null,
        solarData: List<Float?>? = null,
        actionableData: List<Float?>? = null,
        popOverData: List<PopOverData>? = null,
        carbonHistory: List<Double>? = null,
        carbonForecast: List<Double>? = null,
        currentCarbonIntensity: Double? = null,
        currentCarbonDate: ZonedDateTime? = null
    ) {
        totalDataSet = usageData
        solarDataSet = solarData
        selectedDataSet = actionableData
        popOverDataSet = popOverData
        carbonLineHistorical = carbonHistory
        carbonLineForecast = carbonForecast
        this.currentCarbonIntensity = currentCarbonIntensity
        this.currentCarbonIntensityDateTime = currentCarbonDate
    }

    /**
     * Leaves the pop-over data and the current carbon intensity and its time unchanged, and does
     * not redraw.
     */
    fun clearDataSet() {
        totalDataSet = null
        solarDataSet = null
        selectedDataSet = null
        carbonLineHistorical = null
        carbonLineForecast = null
    }

    fun updateBarColors(@ColorInt totalColor: Int, @ColorInt solarColor: Int, @ColorInt selectedColor: Int) {
        // Colours are held by the bar component, so they apply from the next draw onward.
        barView.onBarColorsUpdated(totalColor, solarColor, selectedColor)
    }

    // region ----------------------------------------------------------- Private Functions

    /**
     * Get the index of the data for the given touch event
     *
     * @param event the motion event from the view
     *
     * @return the index of the data that was touched, or -2 if there is no event, no data, or the touch is
     * outside the range of the data points
     */
    private fun getDataIndex(event: MotionEvent?): Int {
        if (event == null) return -2
        // First make sure the touch event is within the bounds of the view
        val leftPadding = paddingLeft
        val rightPadding = paddingRight
        // Horizontal span usable for data once the padding on both sides is removed.
        val barRangeWidth = width - leftPadding - rightPadding

        // If the touch is outside of the data range then return
        if (event.x > leftPadding + barRangeWidth) return -2

        val dataSize = totalDataSet?.size ?: 0
        if (dataSize == 0) return -2

        // Dividing by dataSize - 0.1 makes each slot slightly wider than an even split, for
        // example 690 / 6.9 = 100 for 7 values, so a touch at x 350 with left padding 5 gives an
        // offset of 345, and 345 / 100 truncates to index 3.
        val pointWidth = barRangeWidth / (dataSize - 0.1).toFloat()

        // This gets the distance between the barPoint and the start of the view
        val xOffset = event.x - leftPadding

        // Get the index of the graph point
        val i = (xOffset / pointWidth).toInt()

        return i
    }

    /**
     * Generate the bar measurements that will be passed to the draw functions
     */
    private fun generateMeasurements(): BarMeasurements {
        val barWidth = 10.dpToPx(context).toFloat()
        // Here solar counts only if it holds at least one non-null value, whereas onDraw's
        // hasSolar only needs a non-empty list.
        val hasSolar = solarDataSet?.any { it != null } ?: false
        val totalSize = totalDataSet?.size ?: 0
        // With solar present, each solar value takes its own bar slot, for example 7 usage plus 7
        // solar gives 14.
        val dataSize = totalSize + if (hasSolar) solarDataSet?.size ?: 0 else 0

        // If we have no data, don't try and divide by 0, just set to 1
        val divisionSize = if (dataSize == 0) 1 else dataSize

        // width / divisionSize is integer division, for example 700 / 14 = 50, times 0.6 gives 30,
        // which is then capped at 10dp.
        val newWidth = (width / divisionSize) * 0.6f
        val calculatedBarWidth = if (newWidth > barWidth) barWidth else newWidth
        val secondaryBarWidth = if (hasSolar) calculatedBarWidth else 0f
        // The gap between the two bars of one group is 10% of a slot, for example 50 * 0.1 = 5.
        val innerBarSpace = if (hasSolar) ((width / divisionSize) * 0.10f) else 0f
        // The width left after all bars and one inner gap per group is shared among the totalSize
        // - 1 gaps between groups, for example (700 - 30*14 - 5*7) / 6 ≈ 40.8.
        val spaceBetweenBars = ((width - (calculatedBarWidth * divisionSize) - innerBarSpace.times(
            totalSize
        )) / (totalSize - 1))
        val maxBarHeight = height

        return BarMeasurements(
            width,
            maxBarHeight,
            calculatedBarWidth,
            secondaryBarWidth,
            innerBarSpace,
            spaceBetweenBars
        )
    }

    // endregion
}
