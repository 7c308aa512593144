/*
 * Draws a rounded tooltip box along the top of the graph for one bar cell, showing an optional
 * time line and up to two coloured value lines stacked vertically. onDrawFlyOver turns a cell
 * index into a horizontal centre, and drawFlyover measures every text, sizes and clamps the box
 * inside the view, paints it, then draws each line in turn. drawFlyoverText returns the next y so
 * each line starts below the previous one. The value paint and the container rect are shared
 * across draws and overwritten every time.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import com.brasarix.androidclient.ui.dashboard.graph.model.PopOverData
import com.brasarix.fonts.R
import com.brasarix.fonts.TypefaceCache
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.getColor

class GraphComponentFlyover(
    val view: View,
    theme: Theme
) : GraphComponent {
    private val flyoverPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        isAntiAlias = true
        color = theme.tertiaryChartMark()
    }
    private val flyoverTimePaint = TextPaint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        textAlign = Paint.Align.LEFT
        isAntiAlias = true
        typeface = TypefaceCache.getTypeface(view.context.applicationContext, R.font.circular_std_bold)
        textSize = view.context.applicationContext.resources.getDimensionPixelSize(com.brasarix.dimen.R.dimen.dashboard_flyover_time_text_size).toFloat()
        color = ThemeManager.textPrimary()
    }
    private val flyoverValuePaint = TextPaint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        textAlign = Paint.Align.LEFT
        isAntiAlias = true
        color = view.getColor(com.brasarix.colors.R.color.white)
        typeface = TypefaceCache.getTypeface(view.context.applicationContext, R.font.circular_std_bold)
        textSize = view.context.applicationContext.resources.getDimensionPixelSize(com.brasarix.dimen.R.dimen.dashboard_flyover_value_text_size).toFloat()
    }
    private val flyoverCornerRadius = view.context.applicationContext.resources
        .getDimension(com.brasarix.dimen.R.dimen.dashboard_flyover_corner_radius)
    private val flyoverPadding = view.context.applicationContext.resources
        .getDimension(com.brasarix.dimen.R.dimen.dashboard_flyover_padding)
    private val flyoverInnerPadding = view.context.applicationContext.resources
        .getDimension(com.brasarix.dimen.R.dimen.dashboard_flyover_inner_item_padding)
    /**
     * Filled with new bounds on every draw, so it only ever holds the most recently drawn box.
     */
    private val rectContainer = RectF()

    /**
     * A null popOverData draws nothing.
     */
    override fun onDrawFlyOver(canvas: Canvas, flyoverIndex: Int, cellWidth: Float, popOverData: PopOverData?) {
        if (popOverData == null) {
            return
        }

        // Centre of the indexed cell, e.g. cellWidth 40 and index 2 give 80 + 20 = 100.
        val cellCenter = cellWidth * flyoverIndex + cellWidth / 2
        drawFlyover(canvas, cellCenter, popOverData)
    }

    /**
     * Draws flyover rect and popover value
     */
    private fun drawFlyover(canvas: Canvas, cellCenter: Float, popOverData: PopOverData) {
        // Added only once to the box height, although drawFlyoverText adds the member padding
        // after every line it draws.
        var innerPadding = flyoverInnerPadding
        val rectTime = Rect()
        val time = popOverData.time
        // A missing time or value leaves its Rect empty, so it adds nothing to the width or
        // height.
        time?.let { flyoverTimePaint.getTextBounds(it, 0, it.length, rectTime) }

        val rectValueOne = Rect()
        popOverData.values?.first?.let {
            flyoverValuePaint.getTextBounds(it, 0, it.length, rectValueOne)
        }

        val rectValueTwo = Rect()
        popOverData.values?.second?.let {
            flyoverValuePaint.getTextBounds(it, 0, it.length, rectValueTwo)
        }

        val width = getFlyoverWidth(rectTime, rectValueOne, rectValueTwo)
        // Centres the box on the cell, e.g. centre 100 and width 66 give left 67, then pins it
        // inside the view on both sides.
        var left = cellCenter - width / 2
        if (left < 0) {
            left = 0f
        }
        var right = (left + width)
        if (right > view.width) {
            right = view.width.toFloat()
            // Shifts the box left by the overflow so it keeps its full width against the right
            // edge.
            left = right - width
        }

        val bottom = getFlyoverHeight(rectTime, rectValueOne, rectValueTwo, innerPadding)
        // Uses RectF.set(left, top, right, bottom); the box always starts at y = 0.
        rectContainer[left, 0f, right] = bottom
        canvas.drawRoundRect(rectContainer, flyoverCornerRadius, flyoverCornerRadius, flyoverPaint)

        var startHeight = flyoverPadding
        // Every line is centred on the box's midpoint, which can differ from the cell centre after
        // clamping.
        val xPos = (right + left)/2
        time?.let {
            startHeight = drawFlyoverText(canvas, it, startHeight, rectTime, xPos, flyoverTimePaint)
        }
        popOverData.values?.first?.let {
            // The value paint is shared, so it is reset to white before each value is given its
            // own color, if any.
            flyoverValuePaint.color = view.getColor(com.brasarix.colors.R.color.white)
            popOverData.colors?.first?.let { color ->
                flyoverValuePaint.color = color
            }
            startHeight = drawFlyoverText(canvas, it, startHeight, rectValueOne, xPos, flyoverValuePaint)
        }
        // The second value gets the same white reset and optional colour; its returned y is not
        // needed.
        popOverData.values?.second?.let {
            flyoverValuePaint.color = view.getColor(com.brasarix.colors.R.color.white)
            popOverData.colors?.second?.let { color ->
                flyoverValuePaint.color = color
            }
            drawFlyoverText(canvas, it, startHeight, rectValueTwo, xPos, flyoverValuePaint)
        }
    }

    /**
     * @param y starting y point
     * @return ending y point
     */
    private fun drawFlyoverText(canvas: Canvas, text: String, y: Float, rect: Rect, xStart: Float, paint: TextPaint): Float {
        // An empty text leaves y unchanged, so no gap is left for it.
        var newY = y

        if (!TextUtils.isEmpty(text)) {
            // Baseline sits one text height below y; rect.bottom is the descent below the
            // baseline, added after drawing so the next line clears it.
            newY += rect.height()
            canvas.drawText(text, xStart - rect.width()/2, newY, paint)
            newY += flyoverInnerPadding + rect.bottom
        }

        return newY
    }

    /**
     * Room for time and 2 values
     */
    private fun getFlyoverHeight(rectTime: Rect, rectValueOne: Rect, rectValueTwo: Rect, innerPadding: Float): Float {
        // Padding above and below, plus each line's height and descent; missing lines contribute
        // zero.
        return flyoverPadding * 2 +
                rectTime.height() + rectTime.bottom +
                rectValueOne.height() + rectValueOne.bottom +
                rectValueTwo.height() + rectValueTwo.bottom +
                innerPadding
    }

    private fun getFlyoverWidth(rectTime: Rect, rectValueOne: Rect, rectValueTwo: Rect): Float {
        // Widest of the three texts, plus padding on both sides, e.g. widths 30, 50, 0 and padding
        // 8 give 66.
        var width: Float = if (rectTime.width() > 0) rectTime.width().toFloat() else 0f
        if (rectValueOne.width() > width) {
            width = rectValueOne.width().toFloat()
        }

        if (rectValueTwo.width() > width) {
            width = rectValueTwo.width().toFloat()
        }
        return width + 2 * flyoverPadding
    }
}
