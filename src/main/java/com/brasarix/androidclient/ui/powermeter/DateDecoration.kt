package com.brasarix.androidclient.ui.powermeter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.date.DateUtil
import java.time.temporal.ChronoUnit

/**
 * The power meter's dates: the date of the list's left edge at the top left, and a divider with
 * the date at each midnight inside the visible range.
 */
class DateDecoration(private val context: Context, lineWidth: Int) : RecyclerView.ItemDecoration() {

    private val axis = PowerMeterTimeAxis(lineWidth)
    private val density = context.resources.displayMetrics.density

    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_30)
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_30)
        textSize = 12 * context.resources.displayMetrics.scaledDensity
    }

    fun setSecondsPerPoint(secondsPerPoint: Double) {
        axis.secondsPerPoint = secondsPerPoint
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val (first, last) = axis.visibleRange(parent) ?: return
        val padding = 8 * density
        val textY = textPaint.textSize + padding
        DateUtil.dateDecorationDateWDow(context, first)?.let { c.drawText(it, padding, textY, textPaint) }
        // Midnights are only marked while a day spans at least the label's width.
        if (axis.pixelsPerSecond() * 86_400 < 120 * density) return
        var midnight = first.truncatedTo(ChronoUnit.DAYS).plusDays(1)
        while (!midnight.isAfter(last)) {
            val x = axis.xOf(parent, midnight) ?: return
            c.drawLine(x, 0f, x, parent.height.toFloat(), linePaint)
            DateUtil.dateDecorationDowDom(context, midnight)?.let { c.drawText(it, x + padding, textY, textPaint) }
            midnight = midnight.plusDays(1)
        }
    }
}
