package com.brasarix.androidclient.ui.powermeter

import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime

/**
 * Maps the power meter list's x positions to times: the first laid-out cell gives a known time at
 * its left edge, and [secondsPerPoint] seconds pass per [lineWidth] pixels.
 */
internal class PowerMeterTimeAxis(private val lineWidth: Int) {

    var secondsPerPoint: Double = 1.0

    private fun anchor(parent: RecyclerView): Pair<Int, ZonedDateTime>? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) as? PMCellView ?: continue
            val start = child.start ?: continue
            return child.left to start
        }
        return null
    }

    fun pixelsPerSecond(): Double = lineWidth.coerceAtLeast(1) / secondsPerPoint

    /** Time at the list's left edge and at its right edge, or null while no cell is laid out. */
    fun visibleRange(parent: RecyclerView): Pair<ZonedDateTime, ZonedDateTime>? {
        val (left, start) = anchor(parent) ?: return null
        val pps = pixelsPerSecond()
        val first = start.plusNanos(((0 - left) / pps * 1e9).toLong())
        val last = start.plusNanos(((parent.width - left) / pps * 1e9).toLong())
        return first to last
    }

    fun xOf(parent: RecyclerView, time: ZonedDateTime): Float? {
        val (left, start) = anchor(parent) ?: return null
        val seconds = java.time.Duration.between(start, time).toMillis() / 1000.0
        return (left + seconds * pixelsPerSecond()).toFloat()
    }
}
