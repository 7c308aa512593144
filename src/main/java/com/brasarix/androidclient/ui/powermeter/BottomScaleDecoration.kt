/*
 * Draws the time scale from the visible time range and the pixels-per-second that
 * PowerMeterTimeAxis gives. tickInterval() turns the zoom into a step from INTERVALS. alignUp()
 * puts the first tick on a whole step of local time. Ticks and labels are then drawn one step
 * apart until the range ends. setSecondsPerPoint() must be called on each zoom change, or the
 * ticks drift from the data.
 */
package com.brasarix.androidclient.ui.powermeter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.date.DateUtil
import java.time.ZonedDateTime

/**
 * The power meter's time scale: ticks and times along the bottom of the list, [bottomOffset]
 * pixels high (at least the label's height). The tick spacing follows the zoom so that labels stay
 * about [MIN_SPACING_DP] apart.
 */
class BottomScaleDecoration(
    private val context: Context,
    private val bottomOffset: Int,
    lineWidth: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the zoom and maps times to x positions in the list.
     */
    private val axis = PowerMeterTimeAxis(lineWidth)
    /**
     * Pixels per dp; the tick height, stroke and minimum spacing scale by it.
     */
    private val density = context.resources.displayMetrics.density

    /**
     * Tick marks are one dp wide.
     */
    private val tickPaint = Paint().apply {
        color = ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_30)
        strokeWidth = density
    }
    /**
     * Labels are 11sp and centred, so each label sits centred on its tick's x.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_30)
        textSize = 11 * context.resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    /**
     * Only the axis keeps the zoom; this decoration reads it back through pixelsPerSecond().
     */
    fun setSecondsPerPoint(secondsPerPoint: Double) {
        axis.secondsPerPoint = secondsPerPoint
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no visible range, nothing is drawn.
        val (first, last) = axis.visibleRange(parent) ?: return
        val interval = tickInterval(axis.pixelsPerSecond())
        // The strip is at least 1.6 label heights, so the label fits even when bottomOffset is
        // smaller.
        val stripHeight = maxOf(bottomOffset.toFloat(), textPaint.textSize * 1.6f)
        val baseY = parent.height.toFloat()
        val tickTop = baseY - stripHeight
        // Ticks start at the first aligned time at or after the left edge.
        var tick = alignUp(first, interval)
        while (!tick.isAfter(last)) {
            // If a time has no x position, the remaining ticks are skipped for this frame.
            val x = axis.xOf(parent, tick) ?: return
            c.drawLine(x, tickTop, x, tickTop + 4 * density, tickPaint)
            label(tick, interval)?.let { c.drawText(it, x, baseY - textPaint.textSize * 0.4f, textPaint) }
            tick = tick.plusSeconds(interval)
        }
    }

    /**
     * Steps of a day or longer are labelled with the day of month, shorter ones with hours and
     * minutes.
     */
    private fun label(time: ZonedDateTime, interval: Long): String? =
        if (interval >= DAY) DateUtil.dateDecorationDom(context, time)
        else DateUtil.dateDecorationHoursMinutes(context, time)

    private fun tickInterval(pixelsPerSecond: Double): Long {
        // Example: density 2 and 0.5 pixels per second give 360 s. The first interval at least
        // that long is 900 s (15 min), since 300 s is too short. A pixelsPerSecond of 0 makes this
        // infinite, and the 30-day step is used.
        val minSeconds = MIN_SPACING_DP * density / pixelsPerSecond
        return INTERVALS.firstOrNull { it >= minSeconds } ?: INTERVALS.last()
    }

    companion object {
        private const val MIN_SPACING_DP = 90
        private const val DAY = 86_400L
        /**
         * Ordered ascending, so the first entry at or above the minimum is the smallest step that
         * keeps labels apart.
         */
        private val INTERVALS = longArrayOf(
            10, 30, 60, 5 * 60, 15 * 60, 30 * 60, 3600, 3 * 3600, 6 * 3600, 12 * 3600, DAY, 7 * DAY, 30 * DAY
        )

        /** The first time at or after [time] that is a whole multiple of [interval] on the local clock. */
        internal fun alignUp(time: ZonedDateTime, interval: Long): ZonedDateTime {
            // The local wall-clock time counted as epoch seconds, so alignment follows local time,
            // not UTC.
            val local = time.toLocalDateTime().toEpochSecond(java.time.ZoneOffset.UTC)
            // floorMod keeps the remainder non-negative for times before the epoch.
            val rest = Math.floorMod(local, interval)
            val aligned = time.withNano(0).minusSeconds(rest)
            // Example: 10:07:20.5 with 300 s gives remainder 140, so aligned is 10:05:00. That is
            // before the time, so 10:10:00 is returned. An exact 10:10:00.000 returns itself.
            return if (aligned.isBefore(time)) aligned.plusSeconds(interval) else aligned
        }
    }
}
