/*
 * Draws a carbon intensity chart onto a canvas: a solid line for historical values, a dashed line
 * for forecast values placed to their right, and a callout box with a pointer marking the current
 * reading. onDrawCarbonLine gives every sample an equal horizontal step and splits each list into
 * segments at -1.0 gap markers. It then joins the last historical point to the first forecast
 * segment, strokes smoothed paths, and places the current reading by its time within the chosen
 * GraphScale before handing it to drawNowBox. Values map to y through calculateY, where 0 sits at
 * the bottom and 2 at the top. Paints, text bounds and the callout path are fields built once and
 * reused, so each draw resets or overwrites them before use.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import com.brasarix.fonts.TypefaceCache
import com.brasarix.models.GraphScale
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

import kotlin.math.max

/**
 * Component to draw carbon intensity line chart
 */
class GraphComponentCarbonLine(view: View, theme: Theme) : GraphComponent {
    val theme: Theme = theme
    /**
     * Localized "now" label, upper-cased once at construction and drawn as the lower text line of
     * the callout.
     */
    private val nowLabel = view.context.getString(R.string.now).uppercase()
    private val historicalLinePaint = createLinePaint(view.context).apply {
        color = theme.primaryChartMark()
        pathEffect = null
    }
    /**
     * Dashed 10 px on, 10 px off so forecast segments stand apart from the solid historical line.
     */
    private val forecastLinePaint = createLinePaint(view.context).apply {
        color = theme.secondaryChartMark()
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }
    private val labelNowValuePaint = createTextPaint(view.context).apply {
        textSize =
            view.context.resources.getDimension(com.brasarix.dimen.R.dimen.carbon_line_label_info)
    }
    private val labelNowPaint = createTextPaint(view.context).apply {
        textSize =
            view.context.resources.getDimension(com.brasarix.dimen.R.dimen.carbon_line_label_value)
    }
    /**
     * Paint shared by the callout fill and outline; drawNowBox sets its style, colour and width on
     * every call, and the corner effect rounds box and pointer corners with a 6 px radius.
     */
    private val nowBoxPaint = Paint().apply {
        isAntiAlias = true
        flags = Paint.ANTI_ALIAS_FLAG
        pathEffect = CornerPathEffect(6f)
    }
    /**
     * Reused callout outline; drawNowBox resets it before each rebuild.
     */
    private val nowLabelValueBoxPath = android.graphics.Path()
    /**
     * Bounds of the value and label text, refilled by getTextBounds on each draw and used to size
     * the callout.
     */
    private val textRectNowValue = Rect()
    private val textRectNow = Rect()
    /**
     * Text area of the callout, replaced in every drawNowBox branch and read afterwards to place
     * the two text lines.
     */
    private var nowLabelValueBoxRect = RectF()

    companion object {
        // Pixel gaps for drawNowBox: 10 between text lines (four of them in the box height), and
        // 30 added to the widest text, half of which becomes the label's bottom inset.
        private const val PADDING_BETWEEN_TEXT = 10
        private const val PADDING_NOW_LABEL_BOX = 30
    }

    /**
     * Draw carbon intensity line chart on canvas
     * @param canvas canvas to draw on
     * @param width width of the canvas
     * @param height height of the canvas
     * @param historicalData historical carbon intensity data
     * @param forecastData forecast carbon intensity data
     * @param currentCarbonIntensity current carbon intensity value
     * @param currentCarbonIntensityDateTime current carbon intensity date time
     * @param graphScale graph scale
     * @param startDate start date of the graph
     */
    override fun onDrawCarbonLine(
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
        val historicalDataSize = getHistoricalDataSize(historicalData)
        // Example: width 480 with 24 historical and 24 forecast values gives delta 10, so forecast
        // index 0 lands at x = 240.
        val delta = width.toFloat() / getTotalDataSize(historicalData, forecastData)
        val historicalLinePoints = generateLinePoints(historicalData, delta, height)
        // Forecast indices are offset by the historical count so the forecast continues where
        // history stops.
        val forecastLinePoints =
            generateLinePoints(forecastData, delta, height, historicalDataSize)
        // When both the last historical point and the first forecast point are real values, the
        // same historical PointF is prepended to the first forecast segment so the dashed line
        // starts where the solid one ends; a gap on either side leaves them unjoined.
        historicalLinePoints.lastOrNull()?.last()?.let { xCurrent ->
            forecastLinePoints.firstOrNull()?.first()?.let { xForecast ->
                if (xCurrent.y != -1f && xForecast.y != -1f) {
                    forecastLinePoints.firstOrNull()
                        ?.add(0, xCurrent)
                }
            }
        }
        // Paths are built only after the join so the first forecast path includes the shared
        // point.
        val historicalLinePath = generateLinePaths(historicalLinePoints)
        val forecastLinePath = generateLinePaths(forecastLinePoints)
        historicalLinePath.forEach {
            canvas.drawPath(it, historicalLinePaint)
        }
        forecastLinePath.forEach {
            canvas.drawPath(it, forecastLinePaint)
        }
        // getCurrentPoint yields null when the value, its time or the scale is missing, and
        // drawNowBox then draws nothing.
        drawNowBox(
            getCurrentPoint(
                graphScale,
                startDate,
                currentCarbonIntensity,
                currentCarbonIntensityDateTime,
                width,
                height
            ),
            canvas,
            width,
            currentCarbonIntensity
        )
    }

    private fun getHistoricalDataSize(historical: List<Double>?): Int {
        return historical?.size ?: 0
    }

    private fun getForecastDataSize(forecast: List<Double>?): Int {
        return forecast?.size ?: 0
    }

    /**
     * Counts absent or empty lists as one sample so the width is never divided by zero.
     */
    private fun getTotalDataSize(historical: List<Double>?, forecast: List<Double>?): Int {
        val totalSize: Int = getHistoricalDataSize(historical) + getForecastDataSize(forecast)
        return if (totalSize == 0) {
            1
        } else {
            totalSize
        }
    }

    /**
     * Splits values into segments at -1.0 gap markers. Each gap becomes its own one-point segment
     * with y = -1, and the next real value opens a new segment; e.g. [1.0, 1.5, -1.0, 0.5, 0.8]
     * yields [[p0, p1], [gap], [p3, p4]]. Every segment holds at least one point, which the last()
     * and first() calls in generateLinePaths and onDrawCarbonLine rely on.
     */
    private fun generateLinePoints(
        dataList: List<Double>?, delta: Float, height: Int, indexOffset: Int = 0
    ): MutableList<MutableList<PointF>> {
        val localList = mutableListOf<MutableList<PointF>>()
        dataList?.forEachIndexed { i, value ->
            val x = (i + indexOffset) * delta
            val y: Float = calculateY(value, height)
            // A gap always opens a fresh segment, even right after another gap.
            if (value == -1.0) {
                localList.add(mutableListOf())
                localList.last().add(PointF(x, y))
            } else if (localList.isEmpty()) {
                localList.add(mutableListOf())
                localList.last().add(PointF(x, y))
            } else if (localList.last().last().y == -1f) {
                localList.add(mutableListOf())
                localList.last().add(PointF(x, y))
            } else {
                localList.last().add(PointF(x, y))
            }
        }
        return localList
    }

    /**
     * Builds one Path per segment and skips gap segments, whose first point has y = -1. A lone
     * point becomes a 2 px diagonal tick so it stays visible. Otherwise the path starts at the
     * first point, each middle point serves as a quadratic control point ending on the following
     * point, and the last point is reached with lineTo; for three points p0..p2 that is moveTo p0,
     * quadTo(p1, p2), lineTo p2.
     */
    private fun generateLinePaths(
        pointsList: MutableList<MutableList<PointF>>
    ): MutableList<Path> {
        val result = mutableListOf<Path>()
        pointsList.forEach { list ->
            if (list.first().y != -1f) {
                val path = Path()
                list.forEachIndexed { index, point ->
                    if (index == 0 && list.size == 1) {
                        path.moveTo(point.x - 2f, point.y - 2f)
                        path.lineTo(point.x, point.y)
                    } else if (index == 0) {
                        path.moveTo(point.x, point.y)
                    } else if (index < list.size - 1) {
                        val nextPoint = list[index + 1]
                        path.quadTo(point.x, point.y, nextPoint.x, nextPoint.y)
                    } else {
                        path.lineTo(point.x, point.y)
                    }
                }
                result.add(path)
            }
        }
        return result
    }

    /**
     * Places the current reading in pixels: minutes elapsed since the start of the visible
     * interval, divided by the interval's length in minutes and scaled to the width.
     */
    private fun getCurrentPoint(
        graphScale: GraphScale?,
        startDate: LocalDate?,
        currentCarbonIntensity: Double?,
        currentCarbonIntensityTime: ZonedDateTime?,
        width: Int,
        height: Int
    ): PointF? {
        if (currentCarbonIntensity == null || currentCarbonIntensityTime == null || graphScale == null) return null
        val currentCarbonIntensityDate = currentCarbonIntensityTime.toLocalDate()
        // Minutes since local midnight in the reading's own zone; e.g. 12:00 gives 720.
        var minutesOnGraph = ChronoUnit.MINUTES.between(
            currentCarbonIntensityDate.atStartOfDay(currentCarbonIntensityTime.zone),
            currentCarbonIntensityTime
        )
            .toInt()

        // Interval length per scale: one day, seven days, the current month's actual day count,
        // 365 days, and 30 days for CYCLE.
        val minutesInInterval = when (graphScale) {
            GraphScale.DAY -> {
                1440
            }

            GraphScale.WEEK -> {
                10080
            }

            // The last day's day-of-month is the month length, so February spans fewer minutes
            // than March.
            GraphScale.MONTH -> {
                val endDateMonth = currentCarbonIntensityTime
                    .with(TemporalAdjusters.lastDayOfMonth())
                val days = endDateMonth.dayOfMonth
                days * 24 * 60
            }

            GraphScale.YEAR -> {
                525600
            }

            GraphScale.CYCLE -> {
                43200 //30 days for CYCLE
            }
        }
        // Adds whole days already passed in the interval. Example for WEEK on Wednesday 12:00 with
        // width 700: 720 + 2 × 1440 = 3600 minutes, and 3600 × 700 / 10080 gives x = 250.
        when (graphScale) {
            GraphScale.DAY -> Unit
            GraphScale.WEEK -> {
                // ISO numbering makes Monday 1, so the week interval starts on Monday.
                val dayOfWeek = currentCarbonIntensityTime.dayOfWeek.value
                minutesOnGraph += (dayOfWeek - 1) * 24 * 60
            }

            GraphScale.MONTH -> {
                val dayOfMonth = currentCarbonIntensityTime.dayOfMonth
                minutesOnGraph += (dayOfMonth - 1) * 24 * 60
            }

            GraphScale.YEAR -> {
                val dayOfYear = currentCarbonIntensityTime.dayOfYear
                minutesOnGraph += (dayOfYear - 1) * 24 * 60
            }

            // Unlike the other scales, the offset is measured from the caller's startDate, not
            // from a calendar boundary.
            GraphScale.CYCLE -> {
                // Counts days from startDate to the value's date.
                val daysOfCycle =
                    ChronoUnit.DAYS.between(startDate, currentCarbonIntensityDate).toInt()
                minutesOnGraph += daysOfCycle * 24 * 60
            }
        }
        // Multiplying before dividing in float keeps sub-pixel precision; y uses the same mapping
        // as the line points.
        val x = minutesOnGraph.toFloat() * width / minutesInInterval
        val y: Float = calculateY(currentCarbonIntensity, height)
        return PointF(x, y)
    }

    /**
     * Draws a filled callout whose pointer runs from the current point diagonally to xBezierMe,
     * then around the box corners, then to xStartLowerLineAdjusting on the box edge and back.
     * Three horizontal cases keep the box on screen (clipped left, clipped right, centred), and
     * yUp puts it below the point when there is no room above. Sizes come from the measured text,
     * so the box grows with the length of the value string.
     */
    private fun drawNowBox(
        now: PointF?, canvas: Canvas, width: Int, currentCarbonIntensity: Double?
    ) {
        now ?: return
        // now is non-null only when getCurrentPoint had a value, so this is the Double's default
        // text form, e.g. "182.0".
        val currentCarbonIntensityText = currentCarbonIntensity.toString()
        labelNowPaint.getTextBounds(nowLabel, 0, nowLabel.length, textRectNow)
        labelNowValuePaint.getTextBounds(
            currentCarbonIntensityText,
            0,
            currentCarbonIntensityText.length,
            textRectNowValue
        )
        // Box width in px: the wider string plus 30; e.g. widths 60 and 80 give 110. It is an Int,
        // so the halves taken below round down.
        val maxTextWidth = max(
            textRectNow.width(),
            textRectNowValue.width()
        ) + PADDING_NOW_LABEL_BOX


        // Both text heights plus four 10 px gaps.
        val boxHeight =
            textRectNow.height() + textRectNowValue.height() + PADDING_BETWEEN_TEXT * 4
        // The pointer's horizontal and vertical reach is a fifth of the box width, e.g. 22 for
        // width 110.
        val bezierAreaX = 0.2f * (maxTextWidth)
        val xNow = PointF(now.x, now.y)
        // The flags test a box centred on the point; the when below checks left before right, so a
        // box too wide for both edges takes the left branch.
        val xLeft =
            xNow.x - (maxTextWidth / 2).toFloat() < 0f // Flag, showed us, now box goes off the left side of the screen
        val xRight =
            xNow.x + (maxTextWidth / 2).toFloat() > width // Flag, showed us, now box goes off the right side of the screen
        // True when the box plus pointer would rise above y = 0, so the box goes under the point
        // instead.
        val yUp =
            boxHeight + bezierAreaX > xNow.y // Flag, showed us, now box goes off the top side of the screen
        val xBezierMe: PointF
        val xTopLeft: PointF
        val xTopRight: PointF
        val xBottomRight: PointF
        val xBottomLeft: PointF
        val xStartLowerLineAdjusting: PointF
        when {
            xLeft -> {// calculating points now box if it is over the canvas width on off the left side of screen
                // Left case: the pointer slants left by at most bezierAreaX but never past x = 0,
                // and freeSpaceStartElements is what remains, so xTopLeft.x resolves to 0.
                // Example: x = 10, box 100, reach 20 gives maxFreeSpace 10, start 0, end 70; the
                // box spans 0..100 and the pointer base runs 0..30.
                val maxFreeSpace =
                    Math.min(xNow.x, bezierAreaX)// calculating maximum space for shift elements now box to fit it on the screen
                val freeSpaceStartElements = xNow.x - maxFreeSpace
                // The part of the box width right of the pointer base, used to pull
                // xStartLowerLineAdjusting back from the right corner.
                val freeSpaceEndElements =
                    maxTextWidth - bezierAreaX - maxFreeSpace - freeSpaceStartElements
                if (yUp) { // calculating points of the NOW box and shifting it on freeSpaceStartElements to down when yUp is true
                    // Box under the point: its top edge sits bezierAreaX below the point and the
                    // text area extends down by boxHeight.
                    xBezierMe =
                        PointF(xNow.x - maxFreeSpace, xNow.y + bezierAreaX)
                    xTopLeft = PointF(xBezierMe.x - freeSpaceStartElements, xBezierMe.y)
                    xBottomLeft = PointF(xTopLeft.x, xTopLeft.y + boxHeight)
                    xBottomRight =
                        PointF(xBottomLeft.x + maxTextWidth, xBottomLeft.y)
                    xTopRight = PointF(xBottomRight.x, xBottomRight.y - boxHeight)
                    xStartLowerLineAdjusting =
                        PointF(
                            xTopRight.x - freeSpaceEndElements,
                            xTopRight.y
                        ) // shift freeSpaceEndElements to right

                    nowLabelValueBoxRect =
                        RectF(
                            xTopLeft.x,
                            xBezierMe.y,
                            xBottomRight.x,
                            xBottomLeft.y
                        )
                } else { // calculating points of the NOW box and shifting it on freeSpaceStartElements to Top when yUp is false
                    // Box above the point: the "top" corners are the edge nearest the point and
                    // the "bottom" corners lie boxHeight higher, so the RectF takes its top from
                    // xBottomLeft.y and stays normalized.
                    xBezierMe =
                        PointF(xNow.x - maxFreeSpace, xNow.y - bezierAreaX) // point on line
                    xTopLeft = PointF(xBezierMe.x - freeSpaceStartElements, xBezierMe.y)
                    xBottomLeft = PointF(xTopLeft.x, xTopLeft.y - boxHeight)
                    xBottomRight = PointF(xBottomLeft.x + maxTextWidth, xBottomLeft.y)
                    xTopRight = PointF(xBottomRight.x, xBottomRight.y + boxHeight)
                    xStartLowerLineAdjusting =
                        PointF(
                            xTopRight.x - freeSpaceEndElements,
                            xTopRight.y
                        ) // shift freeSpaceEndElements to right
                    nowLabelValueBoxRect =
                        RectF(
                            xTopLeft.x,
                            xBottomLeft.y,
                            xBottomRight.x,
                            xTopRight.y
                        )
                }
            }
            xRight ->
            { // calculating points now box if it is over the canvas width on off the right side of screen
                // Right case mirrors the left: the reach is capped by the distance to the right
                // edge, and xTopLeft.x + maxTextWidth = x + maxFreeSpace + freeSpaceStartElements
                // = width puts the right edge exactly at width. Example: width 500, x = 490, box
                // 100, reach 20 gives 10, 0 and 70; the box spans 400..500 and the pointer base
                // 470..500.
                val maxFreeSpace =
                    if (width - xNow.x > bezierAreaX) {
                        bezierAreaX
                    } else {
                        (width - xNow.x)
                    }
                val freeSpaceStartElements = width - xNow.x - maxFreeSpace
                val freeSpaceEndElements =
                    maxTextWidth - bezierAreaX - maxFreeSpace - freeSpaceStartElements
                if (yUp) { // calculating points of the NOW box and shifting it on freeSpaceStartElements to down when yUp is true
                    xBezierMe =
                        PointF(xNow.x - bezierAreaX, xNow.y + bezierAreaX)// point on line
                    // getMin0 holds the left edge at 0 when the box is wider than the room left of
                    // the point, which moves the right edge past width.
                    xTopLeft =
                        PointF(getMin0(xBezierMe.x - freeSpaceEndElements), xBezierMe.y)
                    xBottomLeft = PointF(xTopLeft.x, xTopLeft.y + boxHeight)
                    xBottomRight = PointF(xBottomLeft.x + maxTextWidth, xBottomLeft.y)
                    xTopRight = PointF(xBottomRight.x, xBottomRight.y - boxHeight)
                    xStartLowerLineAdjusting =
                        PointF(
                            xTopRight.x - freeSpaceStartElements,
                            xTopRight.y
                        ) // shift freeSpaceStartElements to right
                    nowLabelValueBoxRect =
                        RectF(
                            xTopLeft.x,
                            xBezierMe.y,
                            xBottomRight.x,
                            xBottomLeft.y
                        )
                } else { // calculating points of the NOW box and shifting it on freeSpaceStartElements to Top when yUp is false
                    xBezierMe =
                        PointF(xNow.x - bezierAreaX, xNow.y - bezierAreaX)// point on line
                    xTopLeft =
                        PointF(getMin0(xBezierMe.x - freeSpaceEndElements), xBezierMe.y)
                    xBottomLeft = PointF(xTopLeft.x, xTopLeft.y - boxHeight)
                    xBottomRight = PointF(xBottomLeft.x + maxTextWidth, xBottomLeft.y)
                    xTopRight = PointF(xBottomRight.x, xBottomRight.y + boxHeight)
                    xStartLowerLineAdjusting =
                        PointF(
                            xTopRight.x - freeSpaceStartElements,
                            xTopRight.y
                        ) // shift freeSpaceStartElements to right
                    nowLabelValueBoxRect =
                        RectF(
                            xTopLeft.x,
                            xBottomLeft.y,
                            xBottomRight.x,
                            xTopRight.y
                        )
                }
            }
            else -> {// calculating points now box if it is located center of the screen
                if (yUp) { // calculating points of the NOW box and shifting it on maxFreeSpace to down when yUp is true
                    xBezierMe =
                        PointF(xNow.x - bezierAreaX, xNow.y + bezierAreaX)// points on line
                    // Centred case: the left edge is x minus half the box width, and the pointer
                    // base spans about x - bezierAreaX to x + bezierAreaX, one pixel further when
                    // the width is odd.
                    xTopLeft = PointF(xBezierMe.x - maxTextWidth / 2 + bezierAreaX, xBezierMe.y)
                    xBottomLeft = PointF(xTopLeft.x, xTopLeft.y + boxHeight)
                    xBottomRight = PointF(xBottomLeft.x + maxTextWidth, xBottomLeft.y)
                    xTopRight = PointF(xBottomRight.x, xBottomRight.y - boxHeight)
                    xStartLowerLineAdjusting =
                        PointF(
                            xTopRight.x - (maxTextWidth / 2).toFloat() + bezierAreaX,
                            xTopRight.y
                        ) //  shift maxFreeSpace to right
                    nowLabelValueBoxRect =
                        RectF(
                            xTopLeft.x,
                            xBezierMe.y,
                            xBottomRight.x,
                            xBottomLeft.y
                        )
                } else { // calculating points of the NOW box and shifting it on maxFreeSpace to Top when yUp is false
                    xBezierMe =
                        PointF(xNow.x - bezierAreaX, xNow.y - bezierAreaX)// points on line
                    xTopLeft =
                        PointF(xBezierMe.x - maxTextWidth / 2 + bezierAreaX, xBezierMe.y)
                    xBottomLeft = PointF(xTopLeft.x, xTopLeft.y - boxHeight)
                    xBottomRight = PointF(xBottomLeft.x + maxTextWidth, xBottomLeft.y)
                    xTopRight = PointF(xBottomRight.x, xBottomRight.y + boxHeight)
                    xStartLowerLineAdjusting =
                        PointF(
                            xTopRight.x - (maxTextWidth / 2).toFloat() + bezierAreaX,
                            xTopRight.y
                        ) // shift maxFreeSpace to right
                    nowLabelValueBoxRect =
                        RectF(
                            xTopLeft.x,
                            xBottomLeft.y,
                            xBottomRight.x,
                            xTopRight.y
                        )
                }
            }
        }

        // The outline is rebuilt from scratch on each call; close() draws the last edge back to
        // the current point, so the pointer forms a triangle joined to the box.
        nowLabelValueBoxPath.reset()
        nowLabelValueBoxPath.moveTo(xNow.x, xNow.y)
        nowLabelValueBoxPath.lineTo(xBezierMe.x, xBezierMe.y)
        nowLabelValueBoxPath.lineTo(xTopLeft.x, xTopLeft.y)
        nowLabelValueBoxPath.lineTo(xBottomLeft.x, xBottomLeft.y)
        nowLabelValueBoxPath.lineTo(xBottomRight.x, xBottomRight.y)
        nowLabelValueBoxPath.lineTo(xTopRight.x, xTopRight.y)
        nowLabelValueBoxPath.lineTo(xStartLowerLineAdjusting.x, xStartLowerLineAdjusting.y)
        nowLabelValueBoxPath.close()

        // Filled first, then stroked 4 px in the same colour, which extends the visible outline 2
        // px beyond the filled shape.
        nowBoxPaint.style = Paint.Style.FILL
        nowBoxPaint.color = theme.secondaryChartAxis()
        canvas.drawPath(nowLabelValueBoxPath, nowBoxPaint)
        nowBoxPaint.strokeWidth = 4f
        nowBoxPaint.style = Paint.Style.STROKE
        nowBoxPaint.color =  theme.secondaryChartAxis()
        canvas.drawPath(nowLabelValueBoxPath, nowBoxPaint)
        // The text paints are centre-aligned, so this x is the box's horizontal centre.
        val left = ((nowLabelValueBoxRect.left + nowLabelValueBoxRect.right) / 2)
        // Baselines stack upward from the box bottom: the label sits 15 px above it (30 / 2 in
        // integer math), and the value one label height plus 10 px higher.
        val labelPlace = nowLabelValueBoxRect.bottom - PADDING_NOW_LABEL_BOX / 2
        val valuePlace =
            labelPlace - textRectNow.height() - PADDING_BETWEEN_TEXT
        canvas.drawText(nowLabel, left, labelPlace, labelNowPaint)
        canvas.drawText(currentCarbonIntensityText, left, valuePlace, labelNowValuePaint)
    }

    /**
     * Stroke paint 1 dp wide from the dimension resource; callers set colour and dash effect.
     */
    private fun createLinePaint(context: Context): Paint {
        return Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
            strokeWidth = context.resources.getDimension(com.brasarix.dimen.R.dimen.one_dp)
            style = Paint.Style.STROKE
        }
    }

    /**
     * Centre-aligned text paint in the theme's chart label colour; callers set the size. It reads
     * theme, so it works only because theme is declared before the paint properties that call it.
     */
    private fun createTextPaint(context: Context): Paint {
        return Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
            color = theme.secondaryChartLabel()
            typeface = TypefaceCache.getTypeface(context, com.brasarix.fonts.R.font.akkurat_pro_regular)
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * Maps a value to y as height − value × height / 2: 0 lands on the bottom, 1 at mid-height and
     * 2 at the top; e.g. height 200 and 0.5 give 150. -1.0 passes through as the -1f gap marker.
     */
    private fun calculateY(data: Double, height: Int): Float {
        return if (data == -1.0) {
            -1f
        } else {
            data.times(height).div(2).minus(height)
                .times(-1).toFloat()
        }
    }

    /**
     * Raises negative values to 0; called only for the left edge in the right-side callout case.
     */
    private fun getMin0(value: Float): Float {
        if (value < 0f) return 0f
        return value
    }
}
