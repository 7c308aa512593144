/*
 * A five-tab bottom bar view that recolors its labels and icons to mark the selected tab and
 * forwards taps to its hosting context. Construction throws unless the context implements
 * OnItemSelectedListener. That listener is held weakly and cleared on detach. The layout binding
 * exists only after onFinishInflate, so selection calls made earlier fail. selectTab and
 * selectMenuItem with loadFragment true run the same click handlers as a real tap. selectMenuItem
 * with loadFragment false only updates the colors and the stored id, without notifying the
 * listener.
 */
package com.brasarix.androidclient.ui.controls

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSenseBottomNavigationViewBinding
import com.brasarix.androidclient.ui.base.BaseFragmentMain
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

class SenseBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseBottomNavigationView
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnItemSelectedListener {
        fun onBottomNavigationNowSelected()
        fun onBottomNavigationTrendsSelected()
        fun onBottomNavigationPMSelected()
        fun onBottomNavigationDevicesSelected()
        fun onBottomNavigationSettingsSelected()
    }

    /**
     * Assigned in onFinishInflate; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutSenseBottomNavigationViewBinding

    /**
     * Read from ThemeManager once, at construction; nothing in this class reassigns it.
     */
    private var enabledColor = ThemeManager.textPrimary()

    private var disabledColor = ContextCompat.getColor(context, R.color.grey)

    /**
     * View id of the last selected tab container; 0 until the first selection.
     */
    var currentlySelectedTabId: Int = 0
        private set

    /**
     * Every handler calls get() null-safely, so once this is cleared, a tap still recolors the
     * tabs but notifies no one.
     */
    private var listenerWR: WeakReference<OnItemSelectedListener>? = null

    init {
        if (context is OnItemSelectedListener) {
            listenerWR = WeakReference(context)
        } else {
            throw RuntimeException(context.toString() + " must implement OnItemSelectedListener")
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_sense_bottom_navigation_view, this, true)
        setup()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing restores the reference, so after a detach and reattach, taps stop reaching the
        // listener.
        listenerWR?.clear()
    }

    private fun setup() {
        binding.run {
            container.setBackgroundColor(ThemeManager.screenBG())
            // Before any selection, only the power meter icon gets a tint from code; the other
            // icons keep their layout colors until the first selection.
            powerMeterIcon.setColorFilter(PorterDuffColorFilter(ThemeManager.themeColor(), PorterDuff.Mode.SRC_IN))
            // Each handler updates the selection before notifying, so the listener already sees
            // the new currentlySelectedTabId.
            now.setOnClickListener { v ->
                onMenuItemSelectionUpdate(v.id)
                listenerWR?.get()?.onBottomNavigationNowSelected()
            }
            trends.setOnClickListener { v ->
                onMenuItemSelectionUpdate(v.id)
                listenerWR?.get()?.onBottomNavigationTrendsSelected()
            }
            powerMeter.setOnClickListener { v ->
                onMenuItemSelectionUpdate(v.id)
                listenerWR?.get()?.onBottomNavigationPMSelected()
            }
            devices.setOnClickListener { v ->
                onMenuItemSelectionUpdate(v.id)
                listenerWR?.get()?.onBottomNavigationDevicesSelected()
            }
            settings.setOnClickListener { v ->
                onMenuItemSelectionUpdate(v.id)
                listenerWR?.get()?.onBottomNavigationSettingsSelected()
            }
        }
    }

    private fun onMenuItemSelectionUpdate(id: Int) {
        // Any id is stored as given. For an id matching no tab, every label and icon turns
        // disabledColor, and the power meter icon takes the theme color.
        currentlySelectedTabId = id
        // The power meter has no label here; only its icon shows the selection.
        binding.nowLabel.setTextColor(if (id == binding.now.id) enabledColor else disabledColor)
        binding.trendsLabel.setTextColor(if (id == binding.trends.id) enabledColor else disabledColor)
        binding.devicesLabel.setTextColor(if (id == binding.devices.id) enabledColor else disabledColor)
        binding.settingsLabel.setTextColor(if (id == binding.settings.id) enabledColor else disabledColor)

        binding.nowIcon.setColorFilter(if (id == binding.now.id) enabledColor else disabledColor, PorterDuff.Mode.SRC_IN)
        binding.trendsIcon.setColorFilter(if (id == binding.trends.id) enabledColor else disabledColor, PorterDuff.Mode.SRC_IN)
        // The power meter icon keeps the theme color while it is not selected
        binding.powerMeterIcon.setColorFilter(PorterDuffColorFilter(if (id == binding.powerMeter.id) enabledColor else ThemeManager.themeColor(), PorterDuff.Mode.SRC_IN))
        binding.devicesIcon.setColorFilter(if (id == binding.devices.id) enabledColor else disabledColor, PorterDuff.Mode.SRC_IN)
        binding.settingsIcon.setColorFilter(if (id == binding.settings.id) enabledColor else disabledColor, PorterDuff.Mode.SRC_IN)
    }

    fun selectMenuItem(id: Int, loadFragment: Boolean) {
        if (loadFragment) {
            // Simulates a tap on the view with this id, so its click handler recolors the tabs and
            // notifies the listener.
            binding.root.findViewById<View>(id).callOnClick()
        } else {
            onMenuItemSelectionUpdate(id)
        }
    }

    fun selectTab(tab: BaseFragmentMain.MainTab) {
        // Every branch passes loadFragment true, so selecting a tab this way always notifies the
        // listener, as a user tap would.
        when (tab) {
            BaseFragmentMain.MainTab.NOW -> selectMenuItem(binding.now.id, true)
            BaseFragmentMain.MainTab.TRENDS -> selectMenuItem(binding.trends.id, true)
            BaseFragmentMain.MainTab.POWERMETER -> selectMenuItem(binding.powerMeter.id, true)
            BaseFragmentMain.MainTab.DEVICES -> selectMenuItem(binding.devices.id, true)
            BaseFragmentMain.MainTab.SETTINGS -> selectMenuItem(binding.settings.id, true)
        }
    }
}
