package com.brasarix.androidclient.ui.powermeter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the power meter's zero line across the list, [bottomOffset] pixels above its bottom (the
 * strip below holds the time scale).
 */
class CenterLineDecoration(context: Context, private val bottomOffset: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_30)
        strokeWidth = context.resources.displayMetrics.density
        style = Paint.Style.STROKE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val y = (parent.height - bottomOffset).toFloat() - paint.strokeWidth / 2
        c.drawLine(0f, y, parent.width.toFloat(), y, paint)
    }
}
