/*
 * Drawing hooks for a graph view, each with an empty default body so an implementation overrides
 * only the layers it draws. Each hook receives the Canvas plus the measurements or data it needs,
 * and only onDrawXAxis returns a value.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas

import android.graphics.Canvas
import android.graphics.Point
import androidx.annotation.ColorInt
import androidx.annotation.WorkerThread
import com.brasarix.androidclient.ui.dashboard.graph.model.PopOverData
import com.brasarix.models.GraphScale
import java.time.LocalDate
import java.time.ZonedDateTime

interface GraphComponent {
  fun onBarColorsUpdated(
    @ColorInt totalColor: Int,
    @ColorInt solarColor: Int,
    @ColorInt selectedColor: Int
  ) { }
  fun onDrawXAxis(
    canvas: Canvas,
    height: Int,
    width: Int,
    drawAxis: Boolean
  ): Point {
    // The default result is a Point at (0, 0).
    return Point()
  }
  fun onDrawXAxisLabels(
    canvas: Canvas,
    barMeasurements: SenseGraphView.BarMeasurements,
    startDate: LocalDate?,
    scale: GraphScale?
  ) {
  }
  fun onDrawBars(
    canvas: Canvas,
    totalDataSet: List<Float?>?,
    solarDataSet: List<Float?>?,
    selectedDataSet: List<Float?>?,
    barMeasurements: SenseGraphView.BarMeasurements,
    yMax: Int
  ) {
  }
  fun onDrawBarsDescent(
    canvas: Canvas,
    flyOverIndex: Int,
    barMeasurements: SenseGraphView.BarMeasurements,
    yMax: Int,
    hasSolar: Boolean
  ) {
  }
  fun onDrawFlyOver(canvas: Canvas, flyoverIndex: Int, cellWidth: Float, popOverData: PopOverData?) {

  }

  /**
   * Annotated for calls on a worker thread rather than the UI thread.
   */
  @WorkerThread
  fun onDrawCarbonLine(
    canvas: Canvas,
    width: Int,
    height: Int,
    historicalData: List<Double>?,
    forecastData: List<Double>?,
    currentCarbonIntensity: Double?,
    currentCarbonIntensityDateTime: ZonedDateTime?,
    graphScale: GraphScale?,
    startDate: LocalDate?
  ) {
  }
}
