/*
 * A switch-style FrameLayout that inflates a layout with an outer track view and an inner circle,
 * and flips its checked state on each click. Setting isChecked from outside redraws at once
 * through updateUIWithNoAnimation. A click instead raises the toggling flag around the change so
 * the setter skips that redraw, then notifies the listener and runs updateUIWithAnimation. That
 * animation fades the track fill and stroke and slides the inner circle over 300 ms, then settles
 * the final state with the instant redraw. Both redraw paths read ThemeManager.themeColor() afresh
 * each time.
 */
package com.brasarix.theme.legacy.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseToggleButtonBinding
import com.brasarix.theme.legacy.ThemeManager

class SenseToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseToggleButtonLayout
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    var isChecked: Boolean = false
        set(value) {
            // Only a real change redraws, so assigning the current value does nothing.
            if (field != value) {
                field = value
                if (!toggling) updateUIWithNoAnimation()
            }
        }

    private var toggling = false
    private var strokeWidth: Int
    private var grey30 = ContextCompat.getColor(context, com.brasarix.colors.R.color.grey_30)
    var listener: OnToggledControlListener? = null
    private var binding: LayoutSenseToggleButtonBinding

    private var translationXVal: Float = 0f

    init {
        binding = LayoutSenseToggleButtonBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater,
            this, true
        )
        setOnClickListener(this)

        // The stroke is 1.5 times the one_dp dimension, truncated to Int; for example, a one_dp of
        // 2 px gives a 3 px stroke.
        strokeWidth = (resources.getDimension(R.dimen.one_dp) * 1.5f).toInt()
        // Distance the inner circle travels to reach the checked position
        translationXVal = resources.getDimension(R.dimen.sense_toggle_width) -
                resources.getDimension(R.dimen.sense_toggle_inner_circle_dia) -
                (strokeWidth * 1.5f)
        // This must run after strokeWidth and translationXVal are set, since the redraw reads
        // both; isChecked is still false here, so the unchecked look is drawn.
        updateUIWithNoAnimation()
    }

    override fun onClick(view: View) {
        // The setter skips its instant redraw here, so the animation below moves from the old state.
        toggling = true
        isChecked = isChecked.not()
        toggling = false
        // The listener hears the new state before any animation starts, and with no listener the
        // view still animates.
        listener?.onToggled(isChecked = isChecked)
        updateUIWithAnimation()
    }

    private fun updateUIWithAnimation() {
        // The outer view's background must be a GradientDrawable, because both fill and stroke are
        // animated on this one drawable.
        val shapeDrawable = binding.outter.background as GradientDrawable
        val themeColor = ThemeManager.themeColor()
        var animator: ValueAnimator? = null
        var animatorStroke: ValueAnimator? = null
        // Checked fades the fill from transparent to the theme color and the stroke from grey to
        // the theme color; unchecked runs both in reverse.
        if (isChecked) {
            animator = ValueAnimator.ofArgb(Color.TRANSPARENT, themeColor)
            animatorStroke = ValueAnimator.ofArgb(grey30, themeColor)
        } else {
            animator = ValueAnimator.ofArgb(themeColor, Color.TRANSPARENT)
            animatorStroke = ValueAnimator.ofArgb(themeColor, grey30)
        }
        animator?.apply {
            duration = 300L
            addUpdateListener {
                shapeDrawable.setColor(it.animatedValue as Int)
            }
            start()
        }
        animatorStroke?.apply {
            duration = 300L
            addUpdateListener {
                shapeDrawable.setStroke(strokeWidth, it.animatedValue as Int)
            }
            start()
        }
        binding.inner.apply {
            // When the slide finishes, the static redraw snaps translation and colors to exactly
            // match isChecked.
            animate().withEndAction {
                updateUIWithNoAnimation()
            }.translationX(if (isChecked) translationXVal else 0f)
                .setDuration(300L).start()
        }
    }

    private fun updateUIWithNoAnimation() {
        val shapeDrawable = binding.outter.background as GradientDrawable
        val themeColor = ThemeManager.themeColor()
        binding.inner.apply {
            translationX = if (isChecked) translationXVal else 0f
        }
        if (isChecked) {
            shapeDrawable.apply {
                setColor(themeColor)
                setStroke(strokeWidth, themeColor)
            }
        } else {
            shapeDrawable.apply {
                setColor(Color.TRANSPARENT)
                setStroke(strokeWidth, grey30)
            }
        }
    }


    /**
     * As a fun interface, it lets callers pass a lambda as the listener.
     */
    fun interface OnToggledControlListener {
        fun onToggled(isChecked: Boolean)
    }
}
