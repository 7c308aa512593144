/*
 * Draws a ring chart: a grey full-circle base, a solar arc starting at the top, a battery arc
 * continuing clockwise after it, and thin divider lines at the boundaries between segments. The
 * percentages live in progress, a Model that setModel applies at once and updateProgress animates
 * from the current value through a ValueAnimator whose evaluator interpolates both fields. Each
 * frame passes through setProgress, which keeps the previous value when the two percentages sum
 * outside 0 to 100. onSizeChanged must run before anything is painted, since the ring bounds come
 * from it.
 */
package com.brasarix.androidclient.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.brasarix.theme.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.dpToPx

import kotlin.math.cos
import kotlin.math.sin

class SensePieDonutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    View(context, attrs) {

    /**
     * Both values are percentages of the full circle, and setProgress accepts a model only if
     * their sum stays within 0..100.
     */
    data class Model(val solarPct: Int = 0, val batteryPct: Int = 0)

    private val arcStrokeWidth: Float
    /**
     * Null until the first size change, and onDraw draws nothing while it is null.
     */
    private var rect: RectF? = null
    private val basePaint: Paint
    private val solarPaint: Paint
    private val batteryPaint: Paint
    private val dividerPaintLightMode: Paint
    private val dividerPaintDarkMode: Paint
    private var progress: Model
    private var valueAnimator: ValueAnimator

    /**
     * Picked on every access, so a dark mode switch shows at the next draw without rebuilding the
     * paints.
     */
    private val dividerPaint: Paint
        get() = if (ThemeManager.useDarkMode()) dividerPaintDarkMode else dividerPaintLightMode

    /**
     * Maps a percentage to sweep degrees, for example 25 percent gives 90 degrees.
     */
    private fun percentToAngle(percent: Float): Float {
        return percent / 100f * 360
    }

    private fun createPaint(color: Int, strokeWidth: Float = arcStrokeWidth): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = color
        return paint
    }

    private fun setProgress(value: Model) {
        val sum = value.solarPct + value.batteryPct
        // A rejected model leaves progress unchanged; for example 70 solar plus 40 battery is
        // ignored.
        if (sum !in 0..100) {
            // Something went wrong, we exceeded max value or produced negative value
            return
        }
        progress = value
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets by 15 percent of the width and uses w for both axes, giving a square; for w = 200
        // the rect runs from 30 to 170, a 140 by 140 square.
        val padding = w * 0.15f
        rect = RectF(padding, padding, w - padding, w - padding)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val rect = rect ?: return

        // 270 degrees is the top of the circle in Canvas angles, and positive sweeps go clockwise.
        canvas.drawArc(rect, 270f, 360f, false, basePaint)
        // A set, so equal boundary angles count once; at 100 percent solar the end angle wraps
        // back to 270 and matches the start.
        val segments = mutableSetOf<Float>()

        // Example: solar 25 and battery 50 gives arcs from 270 to 0 and from 0 to 180, recording
        // the angles 270, 0 and 180.
        var angle = 270f
        if (progress.solarPct > 0) {
            segments.add(angle)
            val solarAngle = percentToAngle(progress.solarPct.toFloat())
            canvas.drawArc(rect, angle, solarAngle, false, solarPaint)
            angle = calculateNewStartAngle(angle, solarAngle)
            segments.add(angle)
        }

        if (progress.batteryPct > 0) {
            // When solar is zero, the battery arc's own start at the top is recorded here instead.
            if (segments.isEmpty()) {
                segments.add(angle)
            }
            val batteryAngle = percentToAngle(progress.batteryPct.toFloat())
            canvas.drawArc(rect, angle, batteryAngle, false, batteryPaint)
            angle = calculateNewStartAngle(angle, batteryAngle)
            segments.add(angle)
        }
        // Zero or one recorded angle means nothing was drawn or a single arc closes on itself, so
        // no lines are drawn.
        if (shouldDrawDividers(segments)) {
            for (lineAngle in segments) {
                // The stroke is centred on the rect's circle, so each line runs radially from the
                // stroke's inner edge to its outer edge, spanning its full thickness.
                val diameter = rect.width() + arcStrokeWidth
                val outer = diameter / 2f
                val inner = (rect.width() - arcStrokeWidth) / 2f
                val angleInRadians = Math.toRadians(lineAngle.toDouble()).toFloat()
                val xOuter = rect.centerX() + outer * cos(angleInRadians)
                val yOuter = rect.centerY() + outer * sin(angleInRadians)
                val xInner = rect.centerX() + inner * cos(angleInRadians)
                val yInner = rect.centerY() + inner * sin(angleInRadians)
                canvas?.drawLine(xInner, yInner, xOuter, yOuter, dividerPaint)
            }
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Dropping the update listeners stops pending frames from changing progress while the
        // window is hidden; the animator itself keeps running.
        if (visibility == INVISIBLE || visibility == GONE) {
            valueAnimator.removeAllUpdateListeners()
        }
    }

    // if there are more than 1 divider we want to draw custom lines in common case
    // there should be only two dividers: lines surrounding solar or battery.
    // Since we accept empty graph we want to accept only one line between
    // solar and batter
    private fun shouldDrawDividers(dividers: Set<Float>) = dividers.size > 1

    fun updateProgress(model: Model) {
        // Clearing first keeps one listener per run, and the start value is the current progress,
        // so a call made mid-animation continues from the last applied frame.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.setObjectValues(progress, model)
        valueAnimator.addUpdateListener {
            val modelValue = (it.animatedValue as Model)
            setProgress(modelValue)
            invalidate()
        }
        valueAnimator.start()
    }

    fun setModel(model: Model) {
        setProgress(model)
        invalidate()
    }

    private fun calculateNewStartAngle(startAngle: Float, swipeAngle: Float): Float {
        return (startAngle + swipeAngle) % 360
    }

    /**
     * Linear interpolation truncated toward zero; for example 10 to 60 at fraction 0.5 gives 35.
     */
    private fun computeAnimationValue(startVal: Int, endVal: Int, fraction: Float): Int {
        return (startVal + (endVal - startVal) * fraction).toInt()
    }

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SensePieDonutView)
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SensePieDonutView)
        val graphWidth = attributes.getDimension(R.styleable.SensePieDonutView_graph_width, -1f)
        attributes.recycle()
        typedArray.recycle()
        // A missing graph_width attribute reads as -1, which selects a 15 dp stroke instead.
        arcStrokeWidth = if (graphWidth == -1f) {
            15f * 1.dpToPx(context)
        } else {
            graphWidth
        }
        basePaint = createPaint(ContextCompat.getColor(context, com.brasarix.colors.R.color.grey_30))
        solarPaint = createPaint(ThemeManager.solar())
        batteryPaint = createPaint(ThemeManager.battery())
        dividerPaintLightMode = createPaint(ContextCompat.getColor(context, com.brasarix.colors.R.color.light_gray), 1.dpToPx(context).toFloat())
        dividerPaintDarkMode = createPaint(ContextCompat.getColor(context, com.brasarix.colors.R.color.black), 1.dpToPx(context).toFloat())
        progress = Model()

        // The evaluator builds a new Model each frame, and updateProgress replaces the start and
        // end values before every run.
        valueAnimator = ValueAnimator.ofObject(
            { fraction, startValue, endValue ->
                val start = startValue as Model
                val end = endValue as Model
                Model(
                    computeAnimationValue(start.solarPct, end.solarPct, fraction),
                    computeAnimationValue(start.batteryPct, end.batteryPct, fraction)
                )
            },
            progress
        ).apply {
            duration = 500
        }
    }
}
