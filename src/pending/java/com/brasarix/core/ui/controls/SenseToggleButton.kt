/*
 * Custom switch made of an inflated outer pill and an inner circle that slides sideways. Setting
 * isChecked from code redraws at once, while a click flips the state, notifies the listener and
 * animates fill, stroke and circle. Both paths read colors from ThemeManager, so a theme must be
 * loaded before the view is built or redrawn.
 */
package com.brasarix.core.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brasarix.core.R
import com.brasarix.core.databinding.LayoutSenseToggleButtonBinding
import com.brasarix.core.ui.themes.ThemeManager

class SenseToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseToggleButtonLayout
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Called only for user clicks; assigning isChecked from code does not call it.
     */
    interface OnToggledControlListener {
        fun onToggled(isChecked: Boolean)
    }

    var listener: OnToggledControlListener? = null

    /**
     * Assigning the current value does nothing; a real change snaps the view to the new state
     * without animation and without notifying the listener.
     */
    var isChecked: Boolean = false
        set(value) {
            if (field == value) {
                return
            }

            field = value
            updateUIWithNoAnimation()
        }

    /**
     * Stroke width in pixels, 1.5 times the one_dp dimension truncated to an int; with one_dp at 2
     * px it is 3.
     */
    private var strokeWidth = (resources.getDimension(R.dimen.one_dp) * 1.5F).toInt()
    private var grey30 = ContextCompat.getColor(context, R.color.grey_30)
    private lateinit var binding: LayoutSenseToggleButtonBinding
    /**
     * Pixels the circle moves when checked: toggle width minus circle diameter minus 1.5 strokes;
     * e.g. width 40, diameter 20, stroke 3 gives 40 - 20 - 4.5 = 15.5.
     */
    private var translationXVal = 0.0F

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_sense_toggle_button,
            this,
            true
        )

        setOnClickListener(this)
        strokeWidth = (resources.getDimension(R.dimen.one_dp) * 1.5F).toInt()
        // Distance the inner circle travels to reach the checked position
        translationXVal = resources.getDimension(R.dimen.sense_toggle_width) -
                resources.getDimension(R.dimen.sense_toggle_inner_circle_dia) -
                (strokeWidth * 1.5F)

        updateUIWithNoAnimation()
    }

    override fun onClick(view: View) {
        // Captured because the isChecked setter below snaps the circle to its end position;
        // restoring it lets the animation start from where the circle was, even mid-animation.
        val startTranslationX = binding.inner.translationX
        isChecked = !isChecked
        binding.inner.translationX = startTranslationX
        listener?.onToggled(isChecked)
        updateUIWithAnimation()
    }

    private fun updateUIWithAnimation() {
        val outerDrawable = binding.outter.background as GradientDrawable
        val themeColor = ThemeManager.themeColor()
        var outerColorAnim: ValueAnimator? = null
        var outerStrokeAnim: ValueAnimator? = null

        if (isChecked) {
            outerColorAnim = ValueAnimator.ofArgb(Color.TRANSPARENT, themeColor)
            outerStrokeAnim = ValueAnimator.ofArgb(grey30, themeColor)

        } else {
            outerColorAnim = ValueAnimator.ofArgb(themeColor, Color.TRANSPARENT)
            outerStrokeAnim = ValueAnimator.ofArgb(themeColor, grey30)

        }

        outerColorAnim.duration = 300
        outerColorAnim.addUpdateListener {
            outerDrawable.setColor(it.animatedValue as Int)
        }
        outerColorAnim.start()

        outerStrokeAnim.duration = 300
        outerStrokeAnim.addUpdateListener {
            outerDrawable.setStroke(strokeWidth, it.animatedValue as Int)
        }
        outerStrokeAnim.start()

        binding.inner.animate()
            .withEndAction {
                updateUIWithNoAnimation()
            }
            .translationX(if (isChecked) translationXVal else 0.0F)
            .setDuration(300)
            .start()
    }

    private fun updateUIWithNoAnimation() {
        val outerDrawable = binding.outter.background as GradientDrawable
        val themeColor = ThemeManager.themeColor()

        binding.inner.translationX = if (isChecked) translationXVal else 0.0F

        if (isChecked) {
            outerDrawable.setColor(themeColor)
            outerDrawable.setStroke(strokeWidth, themeColor)
        } else {
            outerDrawable.setColor(Color.TRANSPARENT)
            outerDrawable.setStroke(strokeWidth, grey30)
        }
    }
}
