/*
 * Shows progress as formatted percent text plus a bar whose width is a ConstraintLayout percentage
 * of its container. Each setProgress call retargets one shared animator from the bar's current
 * width fraction to the new value, and every frame writes that fraction back through a
 * ConstraintSet.
 */
package com.brasarix.theme.legacy.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.brasarix.strings.SenseStrings
import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseProgressBarViewBinding
import com.brasarix.theme.legacy.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

@AndroidEntryPoint
class SenseProgressBar @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = R.attr.SenseProgressBarStyle)
    : Hilt_SenseProgressBar(context, attrs, defStyleAttr) {

    @Inject
    lateinit var senseStrings: SenseStrings
    /**
     * One animator, reused on every call, running 300 ms.
     */
    val valueAnimator: ValueAnimator = ValueAnimator().setDuration(300)
    var mBinding: LayoutSenseProgressBarViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = LayoutSenseProgressBarViewBinding.inflate(inflater, this, true)
        (mBinding.progressBkg.background as GradientDrawable)
                .setColor(ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_two_40))
        (mBinding.progress.background as GradientDrawable)
                .setColor(ThemeManager.progressBarFill())

        setProgress(0f)
    }

    /**
     * Progress is a width fraction: 0.4 animates the bar to 40 percent of the container.
     */
    fun setProgress(progress: Float) {
        mBinding.progressPercent.text = senseStrings.decimalToPercentFormat(context, progress.toDouble())

        val lpFrom = mBinding.progress.layoutParams as ConstraintLayout.LayoutParams
        // applyTo writes the animated percentage into these layout params, so a new call starts
        // from wherever the last frame left the bar.
        val percentFrom = lpFrom.matchConstraintPercentWidth
        val percentTo = progress

        with(valueAnimator) {
            // Old listeners are dropped and the running animation stopped, so frames from an
            // earlier target cannot fight the new one.
            removeAllUpdateListeners()
            cancel()
            setFloatValues(percentFrom, percentTo)
        }

        // The listener holds only a weak reference, so the animator does not keep this view alive.
        val thisProgressBar = WeakReference(this)
        valueAnimator.addUpdateListener { animator ->
            thisProgressBar.get()?.mBinding?.run {
                // Apply the animated width percentage to the progress view through a constraint set.
                val cs = ConstraintSet()
                // Cloned from the live container each frame so other constraints stay unchanged
                // when only the width percentage changes.
                cs.clone(container)

                val animVal = animator.animatedValue as Float
                cs.constrainPercentWidth(this.progress.id, animVal)
                cs.applyTo(container)
            }
        }

        valueAnimator.start()
    }
}
