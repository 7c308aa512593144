/*
 * Draws the horizontal axis line and the date labels under a bar graph, adjusted to the selected
 * GraphScale. onDrawXAxis reserves a label band at the bottom of the view and returns the y of the
 * axis line. onDrawXAxisLabels then writes the labels along the bottom of that band. The band
 * height comes from one sample text measured in init, so the layout stays the same whatever the
 * labels say. textRect is a scratch Rect reused for every label measurement.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import com.brasarix.date.DateUtil
import com.brasarix.dimen.R
import com.brasarix.fonts.TypefaceCache
import com.brasarix.models.GraphScale
import com.brasarix.theme.legacy.Theme
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters

class GraphComponentXAxis(
    val view: View,
    val theme: Theme
) : GraphComponent {

    private val daysLabel = DateUtil.weekLabels(TextStyle.NARROW_STANDALONE)

    private val monthsLabel = DateUtil.monthLabels(TextStyle.NARROW_STANDALONE)

    private val oneDp = view.resources.getDimension(R.dimen.one_dp)

    private val paddingBetweenAxisLabels = view.resources.getDimension(R.dimen.dashboard_graph_padding_x_axis_labels)

    private val labelTextPaint = TextPaint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        textAlign = Paint.Align.LEFT
        isAntiAlias = true
        color = theme.secondaryChartLabel()
        typeface = TypefaceCache.getTypeface(view.context, com.brasarix.fonts.R.font.circular_std_medium)
        textSize = view.context.resources.getDimensionPixelSize(R.dimen.dashboard_graph_x_axis_label_size).toFloat()
    }

    private val xAxisPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        isAntiAlias = true
        color = theme.secondaryChartAxis()
        strokeWidth = oneDp
    }
    private val textRect: Rect = Rect()
    private val sampleTextRect: Rect = Rect()

    init {
        // The sample mixes a capital, every lowercase letter and a digit, so its bounds span full
        // ascent and descent; 28 is its length.
        labelTextPaint.getTextBounds("Aabcdefghijklmnopqrstuvwxyz9", 0, 28, sampleTextRect)
    }

    /**
     * Without drawAxis the returned y is the full height and nothing is drawn.
     */
    override fun onDrawXAxis(canvas: Canvas, height: Int, width: Int, drawAxis: Boolean): Point {
        var axisHeight = height.toFloat()
        if (drawAxis) {
            // Moves the line up by the label band plus padding and one line thickness, so labels
            // fit below it.
            axisHeight = axisHeight - oneDp - sampleTextRect.height() - paddingBetweenAxisLabels
            canvas.drawLine(0f, axisHeight, width.toFloat(), axisHeight, xAxisPaint)
        }
        return Point(0, axisHeight.toInt())
    }

    override fun onDrawXAxisLabels(canvas: Canvas, barMeasurements: SenseGraphView.BarMeasurements, startDate: LocalDate?, scale: GraphScale?) {
        // A missing scale or start date draws no labels.
        if (scale == null) {
            return
        }
        startDate ?: return
        drawLabels(canvas, scale, startDate, barMeasurements)
    }

    private fun drawLabels(canvas: Canvas, scale: GraphScale, startDate: LocalDate, barMeasurements: SenseGraphView.BarMeasurements) {
        // Raises the baseline by the sample descent so descenders end at the bottom edge.
        val y = barMeasurements.height - sampleTextRect.bottom.toFloat()
        val width = barMeasurements.width.toFloat()
        when (scale) {
            GraphScale.DAY -> {
                // Midnight at the left edge, noon centred, midnight again right-aligned, for the
                // start and end of the day.
                canvas.drawText(view.context.getString(com.brasarix.strings.R.string.midnight), 0f, y, labelTextPaint)
                val labelText = view.context.getString(com.brasarix.strings.R.string.noon)
                labelTextPaint.getTextBounds(labelText, 0, labelText.length, textRect)
                canvas.drawText(labelText, width / 2 - textRect.centerX(), y, labelTextPaint)
                val endOfDay = view.context.getString(com.brasarix.strings.R.string.midnight)
                labelTextPaint.getTextBounds(endOfDay, 0, endOfDay.length, textRect)
                canvas.drawText(endOfDay, width - textRect.width(), y, labelTextPaint)
            }
            GraphScale.WEEK, GraphScale.YEAR -> run {
                val labels = if (scale == GraphScale.WEEK) {
                    daysLabel
                } else {
                    monthsLabel
                }
                var index = 0
                labels.forEach { label ->
                    val xAxisLabelPos = index * (barMeasurements.barWidth + barMeasurements.innerBarSpace + barMeasurements.secondBarWidth + barMeasurements.spaceBetweenBars)
                    val reservedWidth = barMeasurements.barWidth + barMeasurements.innerBarSpace + barMeasurements.secondBarWidth
                    labelTextPaint.getTextBounds(label, 0, label.length, textRect)
                    // Centres the label over the two bars only, e.g. reserved 22 puts its centre
                    // at 90 + 11, excluding the gap.
                    canvas.drawText(label, xAxisLabelPos + (reservedWidth / 2 - textRect.centerX()), y, labelTextPaint)
                    index++
                }
            }
            GraphScale.MONTH -> {
                val context = view.context.applicationContext
                // A null label becomes an empty string and is drawn as nothing.
                val firstDate = DateUtil.usageXAxisLabelMonth(context, startDate) ?: ""
                canvas.drawText(firstDate, 0f, y, labelTextPaint)
                // End date
                val endDate = DateUtil.usageXAxisLabelMonth(context, startDate.with(TemporalAdjusters.lastDayOfMonth())) ?: ""
                labelTextPaint.getTextBounds(endDate, 0, endDate.length, textRect)
                canvas.drawText(endDate, width - textRect.width(), y, labelTextPaint)
            }

            GraphScale.CYCLE -> {
                val context = view.context.applicationContext
                var firstDate = DateUtil.usageXAxisLabelMonth(context, startDate) ?: ""
                canvas.drawText(firstDate, 0f, y, labelTextPaint)
                // End date
                val endDate = DateUtil.usageXAxisLabelMonth(context, startDate.plusMonths(1).minusDays(1)) ?: ""
                labelTextPaint.getTextBounds(endDate, 0, endDate.length, textRect)
                canvas.drawText(endDate, width - textRect.width(), y, labelTextPaint)
            }
            else -> {}
        }
    }
}
