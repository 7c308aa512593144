/*
 * Decorates a RecyclerView in one of two modes, chosen by whether a padding dimension resource was
 * given. Without padding, onDrawOver draws a divider drawable under visible children and skips any
 * pair that involves an ignored view type. With padding, nothing is drawn, and getItemOffsets adds
 * spacing around items instead.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.drawables.R

/**
 * @param viewTypesToIgnore Define which view types do not need a horizontal divider.
 *
 * A common use case would be: for a ViewHolder with id of ViewHolderA,
 *  remove the dividers immediately before and after this view.
 *  Define this using: viewTypesToIgnore = *intArrayOf(RecyclerViewHolderA.layoutChild)
 */
class SenseHorizontalDividerDecoration @JvmOverloads constructor(
    context: Context,
    private val includeTop: Boolean = false,
    private val includeBottom: Boolean = false,
    padding: Int? = null,
    private vararg val viewTypesToIgnore: Int
) : RecyclerView.ItemDecoration() {

    private val dividerDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.divider_1dp)

    /**
     * Converts the dimension resource id to whole pixels once. A null value selects divider mode.
     */
    private val padding: Int? = padding?.let {
        context.resources.getDimension(padding).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerDrawable == null) return
        // Dividers are drawn only in divider mode, so a padding value turns drawing off entirely.
        if (padding != null) return

        val dividerLeft: Int = parent.paddingLeft
        val dividerRight: Int = parent.width - parent.paddingRight

        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val viewType: Int = parent.getChildViewHolder(child).itemViewType

            val nextIndex: Int = i + 1
            val nextChild: View? =
                if (nextIndex <= childCount) parent.getChildAt(nextIndex) else null
            // A null next type means there is no following child, so no divider is drawn after the
            // last visible one.
            val nextViewType: Int? = nextChild?.let { parent.getChildViewHolder(it).itemViewType }

            val shouldNotIncludeDivider: Boolean =
                viewType in viewTypesToIgnore || nextViewType == null || nextViewType in viewTypesToIgnore
            if (shouldNotIncludeDivider) continue

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider sits just below the child's bottom margin and spans the parent's width
            // minus its horizontal padding. For example, with bottom 200, margin 8 and intrinsic
            // height 2, it runs from 208 to 210.
            val dividerTop: Int = child.bottom + params.bottomMargin
            val dividerBottom: Int = dividerTop + dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (padding == null) return

        // Every item except adapter position 0 gets top spacing, which puts padding between items.
        // includeTop also adds it above the first item.
        if (parent.getChildAdapterPosition(view) != 0 || includeTop) outRect.top = padding

        parent.adapter?.itemCount?.let {
            // Bottom spacing goes only on the last adapter item, and only when includeBottom is
            // set.
            if (parent.getChildAdapterPosition(view) == it - 1 && includeBottom) {
                outRect.bottom = padding
            }
        }
    }
}
