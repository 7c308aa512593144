package com.brasarix.androidclient.ui.now.popover

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import com.brasarix.androidclient.ui.controls.SenseSwipeDismissTouchListener

/**
 * Scroll view of a pop-over's content. Touches are also handed to the pop-over's swipe-to-dismiss
 * listener, so a sideways swipe that starts on the scrolling content still dismisses the pop-over;
 * while such a swipe runs the content does not scroll.
 */
class PopOverScrollContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var swipeDismissTouchListener: SenseSwipeDismissTouchListener? = null

    fun setSenseSwipeDismissTouchListener(listener: SenseSwipeDismissTouchListener?) {
        swipeDismissTouchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val listener = swipeDismissTouchListener
        if (listener != null && listener.onTouch(this, ev)) {
            if (listener.isSwiping) {
                // Let the children and the scroll view drop the gesture they started.
                val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                super.dispatchTouchEvent(cancel)
                cancel.recycle()
            }
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
