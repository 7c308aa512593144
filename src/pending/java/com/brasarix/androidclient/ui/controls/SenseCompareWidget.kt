/*
 * Custom FrameLayout that inflates a data-bound layout showing a three-segment comparison bar with
 * rounded end caps, a pointer and text labels. The init block runs once at construction and
 * applies styled attributes: label visibility mode, text colour style, pointer size and bar
 * height. updateView then colours the segments for the comparison's cohort. It sets the labels and
 * waits for a layout pass, through a one-shot global layout listener, to place the pointer over
 * the marker's position. Every method works on the binding created in init.
 */
package com.brasarix.androidclient.ui.controls

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSenseCompareWidgetBinding
import com.brasarix.androidclient.model.UsageComparison
import com.brasarix.core.ui.themes.ThemeManager
import kotlin.math.max

class SenseCompareWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStrAttr: Int = R.attr.SenseCompareWidget
) : FrameLayout(context, attrs, defStrAttr) {

    enum class Type {
        Full,
        Basic
    }

    enum class Style {
        Light,
        Dark
    }

    /**
     * Colours are resolved once from the construction context and reused on every updateView call.
     */
    val colorGrey30 = ContextCompat.getColor(context, R.color.grey_30)
    val colorCompareYellow = ContextCompat.getColor(context, R.color.compare_yellow)
    val colorCompareRed = ContextCompat.getColor(context, R.color.compare_red)
    val colorCompareGreen = ContextCompat.getColor(context, R.color.compare_green)
    val colorWhite = ContextCompat.getColor(context, R.color.white)

    /**
     * Assigned in init before any other member runs, so later methods use it with !! or ?.let.
     */
    var mBinding: LayoutSenseCompareWidgetBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_sense_compare_widget, this, true)
        mBinding!!.theme = ThemeManager.getCurrentTheme()

        // A null attrs means the view was created in code, so it gets full-width, wrap-height
        // layout params here.
        if (attrs == null) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SenseCompareWidget)

        // Attribute indices within R.styleable.SenseCompareWidget
        typeArray.getInt(4, Type.Full.ordinal).also {
            // The stored int is taken as the enum ordinal, so 0 means Full and 1 means Basic, and
            // Full is used when the attribute is absent.
            updateViewType(Type.values()[it])
        }
        typeArray.getInt(1, Style.Light.ordinal).also {
            updateStyle(Style.values()[it])
        }

        // Each pointer dimension falls back to its dimen resource, and toInt() truncates the
        // fractional pixels.
        mBinding!!.pointer.layoutParams.width = typeArray.getDimension(
            3,
            context.resources.getDimension(R.dimen.comparison_widget_pointer_width)
        ).toInt()

        mBinding!!.pointer.layoutParams.height = typeArray.getDimension(
            2,
            context.resources.getDimension(R.dimen.comparison_widget_pointer_height)
        ).toInt()

        val barHeight = typeArray.getDimension(
            0,
            context.resources.getDimension(R.dimen.comparison_widget_bar_height)
        ).toInt()
        // One height goes to both caps and all three bars so the pieces line up as a single strip.
        mBinding!!.semiLeft.layoutParams.height = barHeight
        mBinding!!.bar1.layoutParams.height = barHeight
        mBinding!!.bar2.layoutParams.height = barHeight
        mBinding!!.bar3.layoutParams.height = barHeight
        mBinding!!.semiRight.layoutParams.height = barHeight

        // Recycled only after the last attribute read, since the TypedArray can't be used
        // afterwards.
        typeArray.recycle()
    }

    private fun updateViewType(type: Type) {
        mBinding?.let {
            when(type) {
                Type.Full -> {
                    it.pointerTextWatt.visibility = View.VISIBLE
                    it.legend1.visibility = View.VISIBLE
                    it.legend2.visibility = View.VISIBLE
                    it.legend3.visibility = View.VISIBLE
                }
                // GONE hides the watt label and the legends and also frees their layout space,
                // unlike INVISIBLE.
                Type.Basic -> {
                    it.pointerTextWatt.visibility = View.GONE
                    it.legend1.visibility = View.GONE
                    it.legend2.visibility = View.GONE
                    it.legend3.visibility = View.GONE
                }
            }
        }
    }

    private fun updateStyle(style: Style) {
        // White wins whenever the app is in dark mode or the Dark style is set. Otherwise the
        // theme's primary text colour is used.
        val textPrimary = if (ThemeManager.useDarkMode() || style == Style.Dark) colorWhite else ThemeManager.textPrimary()

        mBinding!!.pointerTextWatt.setTextColor(textPrimary)
        mBinding!!.pointerText.setTextColor(textPrimary)
    }

    /**
     * A missing cohortMarker counts as 1, which places the pointer in the first step of the first
     * segment.
     */
    fun updateView(comparison: UsageComparison) {
        mBinding?.let { binding ->
            val cohortMarker = comparison.cohortMarker?.toInt() ?: 1

            // The watt value is truncated to an integer before formatting, and the label is empty
            // when w is null.
            binding.pointerTextWatt.text = comparison.w?.let { w ->
                context.getString(
                    R.string.w_format_no_space,
                    w.toInt().toString()
                )
            } ?: ""

            // Only the first three entries are read, and the legends keep their old text when
            // terciles is null.
            comparison.terciles?.let { terciles ->
                binding.legend1.text = terciles[0]
                binding.legend2.text = terciles[1]
                binding.legend3.text = terciles[2]
            }

            // Green lights the left cap and bar1, Yellow lights only bar2, and Red lights bar3 and
            // the right cap. Every other piece is set to grey.
            when(comparison.cohortValue()) {
                UsageComparison.Cohort.Green -> {
                    (binding.semiLeft.background as GradientDrawable).setColor(colorCompareGreen)
                    (binding.semiRight.background as GradientDrawable).setColor(colorGrey30)
                    binding.bar1.setBackgroundColor(colorCompareGreen)
                    binding.bar2.setBackgroundColor(colorGrey30)
                    binding.bar3.setBackgroundColor(colorGrey30)

                    binding.pointer.background = ContextCompat.getDrawable(context, R.drawable.shape_pointer_green)
                }
                UsageComparison.Cohort.Yellow -> {
                    (binding.semiLeft.background as GradientDrawable).setColor(colorGrey30)
                    (binding.semiRight.background as GradientDrawable).setColor(colorGrey30)
                    binding.bar1.setBackgroundColor(colorGrey30)
                    binding.bar2.setBackgroundColor(colorCompareYellow)
                    binding.bar3.setBackgroundColor(colorGrey30)

                    binding.pointer.background = ContextCompat.getDrawable(context, R.drawable.shape_pointer_yellow)
                }
                UsageComparison.Cohort.Red -> {
                    (binding.semiLeft.background as GradientDrawable).setColor(colorGrey30)
                    (binding.semiRight.background as GradientDrawable).setColor(colorCompareRed)
                    binding.bar1.setBackgroundColor(colorGrey30)
                    binding.bar2.setBackgroundColor(colorGrey30)
                    binding.bar3.setBackgroundColor(colorCompareRed)

                    binding.pointer.background = ContextCompat.getDrawable(context, R.drawable.shape_pointer_red)
                }
            }

            // Positions the pointer and its labels over the bar segment for the cohort marker once laid out
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Each updateView call adds a new listener, and the listener removes itself after
                // its first run.
                override fun onGlobalLayout() {
                    // Markers 1–10 give index 0 and 11–20 give index 1, and anything higher falls
                    // into else, meaning bar3. For example, 15 gives (14)/10 = 1, which is bar2.
                    val index = (cohortMarker - 1) / 10

                    val x = when(index) {
                        0 -> binding.bar1.x
                        1 -> binding.bar2.x
                        else -> binding.bar3.x
                    }
                    // bar1's width stands in for every segment's width.
                    val barWidth = binding.bar1.width
                    val pointerWidth = binding.pointer.width

                    // Integer division splits a segment into ten steps, so a 205px bar gives 20px
                    // steps.
                    val eachStep = barWidth / 10

                    // When a step is narrower than the pointer and the marker is the last step of
                    // its segment, the pointer is set flush with the segment's right edge.
                    if (eachStep < pointerWidth && setOf(10, 20, 30).contains(cohortMarker)) {
                        binding.pointer.x = x + barWidth - pointerWidth
                    } else {
                        // The pointer is centred on the marker's step. With eachStep 20,
                        // pointerWidth 12 and marker 15, the result is bar2.x + 20*4.5 − 6 =
                        // bar2.x + 84. max keeps the pointer from starting left of its segment.
                        binding.pointer.x = x + max((eachStep * (cohortMarker - index * 10 - 0.5f)) - (pointerWidth / 2), 0f)
                    }

                    // measure(0, 0) uses unspecified specs to get the text's natural width, which
                    // is then centred on the pointer's midpoint.
                    binding.pointerText.measure(0, 0)
                    binding.pointerText.x = binding.pointer.x + pointerWidth / 2 - binding.pointerText.measuredWidth / 2

                    binding.pointerTextWatt.measure(0, 0)
                    binding.pointerTextWatt.x = binding.pointer.x + pointerWidth / 2 - binding.pointerTextWatt.measuredWidth / 2

                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
