/*
 * A progress bar view with a percentage label and a fill bar whose width is animated. The init
 * block inflates the layout and colors the track and fill drawables. Each setProgress call updates
 * the label, then reuses one shared 300 ms ValueAnimator to move the fill's constraint percent
 * width from its current layout value to the new one.
 */
package com.brasarix.androidclient.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSenseProgressBarViewBinding
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class SenseProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                defStyleAttr: Int = R.attr.SenseProgressBarStyle)
    : FrameLayout(context, attrs, defStyleAttr) {

    val valueAnimator = ValueAnimator().setDuration(300L)

    var mBinding: LayoutSenseProgressBarViewBinding

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = LayoutSenseProgressBarViewBinding.inflate(inflater, this, true)
        (mBinding.progressBkg.background as GradientDrawable).setColor(ContextCompat.getColor(getContext(), R.color.warm_grey_two_40))
        (mBinding.progress.background as GradientDrawable).setColor(ThemeManager.progressBarFill())
        // Starts the bar at 0% and sets the label to match.
        setProgress(0f)
    }

    /**
     * Sets the progress of the progress bar.
     * @param progress A float in the [0, 1] range. 0 will render 0% progress, 1 will render 100% progress
     */
    fun setProgress(progress: Float) {
        // The label is rounded to a whole percent, so 0.456 shows as 46.
        mBinding.progressPercent.text = getContext().getString(R.string.percent_format3, (100*progress).roundToInt())

        val lp = mBinding.progress.layoutParams as ConstraintLayout.LayoutParams
        // The animation starts from the fill's current percent width, so a new call continues from
        // wherever the last one left off.
        val startingProgress = lp.matchConstraintPercentWidth

        // Old listeners are dropped and any running animation is cancelled, so only this call's
        // listener writes the width.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.cancel()
        valueAnimator.setFloatValues(startingProgress, progress)
        // The listener reaches the view only through a weak reference and does nothing once that
        // reference is cleared.
        val weakThis = WeakReference(this)
        valueAnimator.addUpdateListener { animation ->
            weakThis.get()?.let {
                val binding = it.mBinding ?: return@addUpdateListener
                // Copies the container's current constraints, changes only the fill's width, and
                // applies them back.
                val set = ConstraintSet()
                set.clone(binding.container)
                val viewId = binding.progress.id
                set.constrainPercentWidth(viewId, animation.animatedValue as Float)
                set.applyTo(binding.container)
            }
        }
        valueAnimator.start()
    }
}
