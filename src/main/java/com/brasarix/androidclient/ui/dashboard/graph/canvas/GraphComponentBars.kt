/*
 * Draws rounded bars on a Canvas, one slot per data index: a total bar, a narrower solar bar to
 * its right, and a selected bar painted over the total bar. onBarColorsUpdated sets the three
 * paints that onDrawBars uses. Every bar goes through drawGraph, which scales a value against yMax
 * and reuses one RectF and one Path.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import com.brasarix.colors.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.getColor

class GraphComponentBars(val view: View) : GraphComponent {
  private val totalPaint = createPaint()
  private val solarPaint = createPaint()
  private val selectedPaint = createPaint()
  /**
   * Chosen from dark mode once at construction; a later theme change does not update it.
   */
  private val flyoverDescentPaint = createPaint().also {
    it.color = view.getColor(
      when {
        ThemeManager.useDarkMode() -> R.color.white_20
        else -> R.color.grey_30
      }
    )
  }
  /**
   * Scratch objects overwritten by every drawGraph call, so calls must not overlap.
   */
  private val reusableRect = RectF()
  private val reusableClipPath = Path()

  override fun onBarColorsUpdated(@ColorInt totalColor: Int, @ColorInt solarColor: Int, @ColorInt selectedColor: Int) {
    totalPaint.color = totalColor
    solarPaint.color = solarColor
    selectedPaint.color = selectedColor
  }

  override fun onDrawBars(
    canvas: Canvas,
    totalDataSet: List<Float?>?,
    solarDataSet: List<Float?>?,
    selectedDataSet: List<Float?>?,
    barMeasurements: SenseGraphView.BarMeasurements,
    yMax: Int
  ) {
    val barWidth = barMeasurements.barWidth
    val innerBarSpace = barMeasurements.innerBarSpace
    val secondBarWidth = barMeasurements.secondBarWidth
    val spaceBetweenBars = barMeasurements.spaceBetweenBars
    val contentHeight = barMeasurements.height - barMeasurements.barHeightOffset

    totalDataSet?.forEachIndexed { index, f ->
      val leftGraphBar = (barWidth + innerBarSpace + secondBarWidth + spaceBetweenBars) * index
      val rightGraphBar = leftGraphBar + barWidth
      f?.let {
        drawGraph(canvas, contentHeight, barWidth, leftGraphBar, rightGraphBar, f, yMax, totalPaint)
      }
      val leftSolarBar = rightGraphBar + innerBarSpace
      val rightSolarBar = leftSolarBar + secondBarWidth
      // Solar and selected values are read only for indices of totalDataSet; their extra entries
      // are never drawn, and missing or null ones are skipped.
      solarDataSet?.apply {
        elementAtOrNull(index)?.let {
          drawGraph(canvas, contentHeight, barWidth, leftSolarBar, rightSolarBar, it, yMax, solarPaint)
        }
      }
      // Drawn after the total bar in the same x range, so it covers it.
      selectedDataSet?.apply {
        elementAtOrNull(index)?.let {
          drawGraph(canvas, contentHeight, barWidth, leftGraphBar, rightGraphBar, it, yMax, selectedPaint)
        }
      }
    }
  }

  override fun onDrawBarsDescent(
    canvas: Canvas,
    flyOverIndex: Int,
    barMeasurements: SenseGraphView.BarMeasurements,
    yMax: Int,
    hasSolar: Boolean
  ) {
    val barWidth = barMeasurements.barWidth
    val innerBarSpace = barMeasurements.innerBarSpace
    val secondBarWidth = barMeasurements.secondBarWidth
    val spaceBetweenBars = barMeasurements.spaceBetweenBars
    val contentHeight = barMeasurements.height - barMeasurements.barHeightOffset

    val leftGraphBar = (barWidth + innerBarSpace + secondBarWidth + spaceBetweenBars) * flyOverIndex
    // Spans the total bar, the inner space and the solar bar.
    val rightGraphBar = leftGraphBar + barWidth + innerBarSpace + secondBarWidth
    // Fixed level at 85% of yMax; with contentHeight 200 the highlight is 170 pixels tall.
    val barPointer = yMax * 0.85F
    drawGraph(canvas, contentHeight, barWidth, leftGraphBar, rightGraphBar, barPointer, yMax, flyoverDescentPaint)
  }

  private fun drawGraph(
    canvas: Canvas,
    contentHeight: Int,
    barWidth: Float,
    graphLeft: Float,
    graphRight: Float,
    selectPt: Float,
    yMax: Int,
    paint: Paint
  ) {
    // contentHeight 200, value 30 and yMax 120 give height 50 and top 150, since canvas y grows
    // downward; a yMax of 0 yields infinity or NaN, not an exception.
    val barLevelHeight = contentHeight * selectPt / yMax
    val barLevel = contentHeight - barLevelHeight
    // A bar taller than its width fits a full rounded rect, giving round caps at both ends.
    if (barLevelHeight > barWidth) {
      reusableRect.set(
        graphLeft,
        barLevel,
        graphRight,
        contentHeight.toFloat()
      )
      canvas.drawRoundRect(
        reusableRect,
        barWidth / 2,
        barWidth / 2,
        paint
      )
    } else {
      // Short bars: clip to a rounded cap at the bar level, then draw the rounded base inside it
      canvas.save()
      reusableClipPath.reset()
      reusableRect.set(
        graphLeft,
        barLevel,
        graphRight,
        barLevel + barWidth
      )
      reusableClipPath.addRoundRect(
        reusableRect,
        barWidth / 2,
        barWidth / 2,
        Path.Direction.CW
      )
      canvas.clipPath(
        reusableClipPath
      )
      // Rounded base of height barWidth at the baseline; the clip keeps only the part between bar
      // level and baseline, so short bars stay rounded without exceeding their height.
      reusableRect.set(
        graphLeft,
        contentHeight - barWidth,
        graphRight,
        (contentHeight).toFloat()
      )
      canvas.drawRoundRect(
        reusableRect,
        barWidth / 2,
        barWidth / 2,
        paint
      )
      // Drops the clip so later bars draw unclipped.
      canvas.restore()
    }
  }

  private fun createPaint(): Paint {
    return Paint().also {
      it.flags = Paint.ANTI_ALIAS_FLAG
      it.isAntiAlias = true
    }
  }
}
