package com.brasarix.androidclient.ui.powermeter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout manager of the power meter's cell list. [setTargetStartPos] puts a cell at a given
 * offset from the list's start, on the next layout pass.
 */
class PMLinearLayout(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    fun setTargetStartPos(position: Int, offset: Int) {
        scrollToPositionWithOffset(position, offset)
    }
}
