package com.brasarix.androidclient.ui.powermeter

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the power meter's list by a pixel distance over a short animation (going to the newest
 * data). Starting a new scroll, or [cancel], stops the one that runs.
 */
class PMAnimator {

    private var animator: ValueAnimator? = null

    val isRunning: Boolean
        get() = animator?.isRunning == true

    fun scrollBy(list: RecyclerView, dx: Int, durationMillis: Long = DEFAULT_DURATION_MILLIS) {
        cancel()
        if (dx == 0) return
        var scrolled = 0
        animator = ValueAnimator.ofInt(0, dx).apply {
            duration = durationMillis
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                list.scrollBy(value - scrolled, 0)
                scrolled = value
            }
            start()
        }
    }

    fun cancel() {
        animator?.cancel()
        animator = null
    }

    companion object {
        const val DEFAULT_DURATION_MILLIS = 300L
    }
}
