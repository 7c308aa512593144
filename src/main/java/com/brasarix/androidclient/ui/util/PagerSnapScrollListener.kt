/*
 * Reports to a SnapListener the position a PagerSnapHelper snaps to once scrolling stops, only
 * when it differs from the last position seen here or set by the layout manager.
 */
package com.brasarix.androidclient.ui.util

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.util.ext.getSnapPosition

class PagerSnapScrollListener(
    private val pagerSnapHelper: PagerSnapHelper,
    private val snapListener: SnapListener
) : RecyclerView.OnScrollListener() {

    /**
     * Stays -1 until the first idle check or programmatic scroll, so the first idle state notifies
     * unless getSnapPosition also returns -1.
     */
    internal var lastSnapPosition: Int = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // On idle state we want to notify of the change of item at snap position.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifyChange(recyclerView)
        }
    }

    private fun maybeNotifyChange(recyclerView: RecyclerView) {
        val snapPosition = pagerSnapHelper.getSnapPosition(recyclerView)
        if (lastSnapPosition != snapPosition) {
            snapListener.onSnap(snapPosition)
        }
        // Stored whether or not it changed, so landing at 3 after 2 notifies 3, and a second idle
        // state at 3 does not.
        lastSnapPosition = snapPosition
    }


    fun interface SnapListener {
        fun onSnap(position: Int)
    }
}
