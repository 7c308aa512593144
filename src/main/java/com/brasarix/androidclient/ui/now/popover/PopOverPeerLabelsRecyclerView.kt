package com.brasarix.androidclient.ui.now.popover

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * List of a new device's peer names inside a pop-over. It sits in the pop-over's scroll container,
 * so it lays out all rows and leaves scrolling to that container.
 */
class PopOverPeerLabelsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }
}
