/*
 * A two-segment pill toggle view that highlights either the bubbles icon or the power-flow icon by
 * tinting it with the theme's primary text color and clearing the other's tint. A tap on either
 * touch target first updates that highlight and then notifies the registered Listener, so the
 * icons change even when no listener is set. The power-flow icon depends on whether the account is
 * solar-only, and the pill background is tinted from the current theme. All of this runs in init,
 * so accountManager must already be injected by then.
 */
package com.brasarix.androidclient.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.LayoutSensePillToggleBinding
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.drawables.R
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoverToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : Hilt_CoverToggle(context, attrs) {

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var appSettings: AppSettings

    private var binding: LayoutSensePillToggleBinding
    /**
     * Stays null until setListener is called; taps before that only change the highlight.
     */
    private var listener: Listener? = null
    /**
     * Read once at construction, so a theme change afterwards does not recolor an existing toggle.
     */
    private val activeColor = ThemeManager.textPrimary()

    interface Listener {
        fun onBubblesSelected()
        fun onPowerFlowSelected()
    }

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutSensePillToggleBinding.inflate(layoutInflater, this, true)

        // The toggle starts with bubbles selected.
        setBubbleIconActive()

        binding.bubblesTouchTarget.setOnClickListener {
            setBubbleIconActive()

            listener?.onBubblesSelected()
        }

        binding.powerFlowTouchTarget.setOnClickListener {
            setPowerFlowActive()

            listener?.onPowerFlowSelected()
        }

        // Solar-only accounts get the solar icon; all others get the generic sources icon.
        val solarIcon = if (accountManager.solarConfiguredOnly()) {
            R.drawable.icons_navigation_solar
        } else {
            R.drawable.icons_navigation_sources
        }

        binding.powerFlowIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                solarIcon
            )
        )

        // If the shape cannot be loaded, the background is left as inflated.
        ContextCompat.getDrawable(context, R.drawable.shape_radius_19)?.let {
            DrawableCompat.setTint(it, ThemeManager.currentTheme.nowCoverToggle())
            binding.root.background = it
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Public so callers can set the visual state without firing the listener.
     */
    fun setBubbleIconActive() {
        binding.bubblesIcon.setColorFilter(activeColor)
        binding.powerFlowIcon.clearColorFilter()
    }

    fun setPowerFlowActive() {
        binding.powerFlowIcon.setColorFilter(activeColor)
        binding.bubblesIcon.clearColorFilter()
    }
}
