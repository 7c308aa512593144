/*
 * Inflates the two tabs into itself and keeps their styling in one place. A tap restyles the
 * tapped tab through select() and then reports 0 or 1 to the listener, if one is set. selectTab1
 * and selectTab2 apply the same styling without notifying the listener, so callers can set the
 * starting tab without triggering it. No tab looks selected until one of these runs.
 */
package com.brasarix.androidclient.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brasarix.androidclient.databinding.LayoutSenseTabLayoutBinding
import com.brasarix.theme.legacy.ThemeManager

/**
 * Two tabs side by side. The selected tab is drawn in the theme colour with its bar shown; a tap
 * selects the tab and tells the listener its position (0 or 1).
 */
class SenseTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnTabClickListener {
        fun onTabClicked(pos: Int)
    }

    /**
     * Passing true attaches the inflated views directly inside this FrameLayout.
     */
    private val binding = LayoutSenseTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var onTabClickListener: OnTabClickListener? = null

    init {
        binding.tab1.setOnClickListener {
            // Styling comes first, so the listener sees the new selection already drawn.
            selectTab1()
            onTabClickListener?.onTabClicked(0)
        }
        binding.tab2.setOnClickListener {
            selectTab2()
            onTabClickListener?.onTabClicked(1)
        }
    }

    fun setTab1Title(title: String) {
        binding.tab1.text = title
    }

    fun setTab2Title(title: String) {
        binding.tab2.text = title
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        onTabClickListener = listener
    }

    fun selectTab1() = select(tab1Selected = true)

    fun selectTab2() = select(tab1Selected = false)

    /**
     * Both tabs are set on every call, so only one bar is visible and only one label takes the
     * theme colour.
     */
    private fun select(tab1Selected: Boolean) {
        binding.tab1SelectBar.visibility = if (tab1Selected) View.VISIBLE else View.INVISIBLE
        binding.tab2SelectBar.visibility = if (tab1Selected) View.INVISIBLE else View.VISIBLE
        binding.tab1.setTextColor(if (tab1Selected) ThemeManager.themeColor() else ThemeManager.textPrimary())
        binding.tab2.setTextColor(if (tab1Selected) ThemeManager.textPrimary() else ThemeManager.themeColor())
    }
}
