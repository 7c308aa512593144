/*
 * Layout manager that keeps the paired scroll listener's remembered snap position in step with
 * programmatic jumps, so that a later idle state does not report them as new snaps.
 */
package com.brasarix.androidclient.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PagerSnapLinearLayoutManager(
    context: Context,
    private val pagerSnapScrollListener: PagerSnapScrollListener,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * If the list later goes idle at this position, the listener sees no change and skips onSnap.
     */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        pagerSnapScrollListener.lastSnapPosition = position
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(position, offset)
        pagerSnapScrollListener.lastSnapPosition = position
    }
}
