/*
 * Follows one gesture at a time. Down records the raw coordinates and starts a velocity tracker.
 * Move decides once whether the gesture is a horizontal swipe, then drags and fades the view. Up
 * chooses between sliding out, sliding back or doing nothing. reset() clears the per-gesture state
 * after each up and cancel, and isSwiping exposes whether a swipe is under way.
 */
package com.brasarix.androidclient.ui.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch listener that lets the user swipe [view] sideways to dismiss it. The view follows the
 * finger and fades; released past a third of its width (or flung fast enough) it slides out and
 * [callbacks] get [DismissCallbacks.onDismissBySwipe], otherwise it slides back. Raw screen
 * coordinates are used, so the listener may be set on any view inside [view] as well.
 */
class SenseSwipeDismissTouchListener(
    private val view: View?,
    private val callbacks: DismissCallbacks
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun onDismissBySwipe(view: View, toRight: Boolean)
    }

    /**
     * With a null view, fixed fallbacks fill in the slop, fling limits and animation time,
     * although onTouch then returns false at once.
     */
    private val config = view?.let { ViewConfiguration.get(it.context) }
    private val slop = config?.scaledTouchSlop ?: 8
    /**
     * The system's minimum fling speed is multiplied by 16, so only a much faster fling counts;
     * with the fallback, 50 becomes 800 pixels per second.
     */
    private val minFlingVelocity = (config?.scaledMinimumFlingVelocity ?: 50) * 16
    private val maxFlingVelocity = config?.scaledMaximumFlingVelocity ?: 8000
    private val animationTime = view?.context?.resources?.getInteger(android.R.integer.config_shortAnimTime)?.toLong() ?: 200L

    private var downX = 0f
    private var downY = 0f
    private var swipingSlop = 0
    private var velocityTracker: VelocityTracker? = null

    /** True while a horizontal swipe is in progress; scrolling containers stop scrolling then. */
    var isSwiping = false
        private set

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val target = view ?: return false
        // Clamped to at least 1 so the alpha formula never divides by zero before layout.
        val width = target.width.coerceAtLeast(1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
                // Down is not consumed, so clicks and child views still get the gesture until a
                // swipe is recognised.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Without a tracker, because no down was seen or the gesture was already reset,
                // moves are ignored.
                val tracker = velocityTracker ?: return false
                tracker.addMovement(event)
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY
                // A swipe starts once horizontal travel passes the slop and vertical travel stays
                // under half of it; with slop 8 and dx 20, dy 9 starts a swipe and dy 10 does not.
                if (!isSwiping && abs(deltaX) > slop && abs(deltaY) < abs(deltaX) / 2) {
                    isSwiping = true
                    // Subtracted from the drag later so the view starts moving from zero instead
                    // of jumping by the slop.
                    swipingSlop = if (deltaX > 0) slop else -slop
                    // Keeps the parent, such as a scrolling list, from taking over the rest of
                    // this gesture.
                    target.parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isSwiping) {
                    target.translationX = deltaX - swipingSlop
                    // Opacity falls twice as fast as the drag and is zero at half the width; width
                    // 300 and dx 75 give 0.5.
                    target.alpha = (1f - 2f * abs(deltaX) / width).coerceIn(0f, 1f)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker ?: return false
                val deltaX = event.rawX - downX
                tracker.addMovement(event)
                // 1000 gives pixels per second, the same unit as the fling limits.
                tracker.computeCurrentVelocity(1000)
                val velocityX = tracker.xVelocity
                val absVelocityX = abs(velocityX)
                val absVelocityY = abs(tracker.yVelocity)
                var dismiss = false
                var dismissRight = false
                // Distance is checked before speed; past a third of the width, which is over 100
                // px for a 300 px view, the drag direction decides.
                if (abs(deltaX) > width / 3 && isSwiping) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (absVelocityX in minFlingVelocity.toFloat()..maxFlingVelocity.toFloat() &&
                    absVelocityY < absVelocityX && isSwiping
                ) {
                    // A fling dismisses only in the direction the view was dragged.
                    dismiss = (velocityX < 0) == (deltaX < 0)
                    dismissRight = velocityX > 0
                }
                // Captured because reset() clears isSwiping before the return value is used.
                val wasSwiping = isSwiping
                if (dismiss) {
                    target.animate()
                        .translationX(if (dismissRight) width.toFloat() else -width.toFloat())
                        .alpha(0f)
                        .setDuration(animationTime)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The listener is cleared before the callback so that later
                                // animations on this view cannot fire the dismissal again.
                                target.animate().setListener(null)
                                callbacks.onDismissBySwipe(target, dismissRight)
                            }
                        })
                } else if (wasSwiping) {
                    target.animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
                }
                reset()
                // Up is consumed only when it ends a swipe, so a plain tap still reaches click
                // handling.
                return wasSwiping
            }
            MotionEvent.ACTION_CANCEL -> {
                // The view springs back only if a swipe was in progress, and the cancel itself is
                // never consumed.
                if (velocityTracker != null && isSwiping) {
                    target.animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
                }
                reset()
            }
        }
        return false
    }

    private fun reset() {
        // The tracker goes back to its pool and is nulled, so moves before the next down are
        // ignored.
        velocityTracker?.recycle()
        velocityTracker = null
        downX = 0f
        downY = 0f
        isSwiping = false
    }
}
