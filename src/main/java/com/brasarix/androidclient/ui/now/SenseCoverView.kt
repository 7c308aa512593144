/*
 * Acts as a cover view that shows exactly one of five states: loading animation, system-offline
 * panel, power flow, bubbles, or a meter-connecting panel. Callers choose a state by calling one
 * handle method, which hides the other four parts and shows its own. Realtime updates are
 * forwarded to the bubble container or the power flow. The init block reads the injected theme and
 * settings, so injection must be done before it runs. Hilt's generated base class does this in its
 * constructor.
 */
package com.brasarix.androidclient.ui.now

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.core.view.isVisible
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.LayoutSenseCoverViewBinding
import com.brasarix.androidclient.ui.controls.compose.MeterConnecting
import com.brasarix.androidclient.ui.now.bubble.BubbleView
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.settings.SenseSettings
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.utils.URLUtil
import com.brasarix.utils.setAsInvisible
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class SenseCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_SenseCoverView(context, attrs) {

    /**
     * Callback for the network settings button in the system-offline panel.
     */
    interface Listener {
        fun onGetHelpClicked()
    }

    private lateinit var binding: LayoutSenseCoverViewBinding
    /**
     * The listener is read at click time, so it can be set after construction. While it is null,
     * clicks do nothing.
     */
    var listener: Listener? = null

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var senseSettings: SenseSettings

    @Inject
    lateinit var navigateToSurvey: NavigateToSurvey

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates the layout into this view and attaches it, so every later step uses the views
        // in this binding.
        binding = LayoutSenseCoverViewBinding.inflate(layoutInflater, this, true)
        binding.root.setBackgroundColor(theme.nowBackground())

        binding.systemOfflineContainer.networkSettings.setOnClickListener {
            listener?.onGetHelpClicked()
        }

        // Covers a banner that is already visible when the layout is inflated, because the
        // listener below only reacts to later visibility changes.
        if (binding.banner.isVisible) {
            binding.powerFlow.hideDonut()
        }

        // The donut is hidden while the banner is shown and restored once the banner is gone
        binding.banner.visibilityChangeListener = {
            when (it) {
                // INVISIBLE matches neither branch, so the donut keeps whatever state it already
                // had.
                VISIBLE -> {
                    binding.powerFlow.hideDonut()
                }
                GONE -> {
                    binding.powerFlow.showDonut()
                }
            }
        }

        // Blocks the constructing thread until the setting is read. The value is captured once, so
        // a later change to WISER_MODE does not restyle the content set below.
        val isWiserMode = runBlocking {
            senseSettings.fetchOrDefault(WISER_MODE)
        }

        // meterConnecting is nullable, so layouts without it get no Compose content.
        binding.meterConnecting?.setContent {
            SenseMaterialTheme(
                theme.isDarkMode,
                isWiserMode
            ) {
                MeterConnecting {
                    // Navigates only when the use case returns a destination. findNavController
                    // looks up the controller from this view's hierarchy.
                    navigateToSurvey(null, true, true)?.let { findNavController().navigate(it) }
                }
            }
        }
    }

    fun setPowerFlowListener(listener: PowerFlowLayout.Listener) {
        binding.powerFlow.setListener(listener)
    }

    fun setBubbleListener(listener: BubbleView.OnBubbleInteractionListener) {
        binding.bubbleContainer.setListener(listener)
    }

    /**
     * Exposes the power flow as a plain View, so callers can use only View members.
     */
    fun getPowerFlow(): View = binding.powerFlow as View

    fun centerPowerFlow(marginTop: Float) {
        binding.powerFlow.centerPowerFlow(marginTop)
    }

    fun adjustGuideline(guidePercent: Float) {
        // Does nothing when the layout has no bottom guideline. For example, 0.8f puts the
        // guideline at 80% of the parent's height.
        val bottomGuideline = binding.guidelineBottom ?: return
        (bottomGuideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent = guidePercent
        // Reassigning the same params object makes the view apply the changed percent.
        bottomGuideline.layoutParams = bottomGuideline.layoutParams
    }

    private fun showPowerFlow(binding: LayoutSenseCoverViewBinding) {
        binding.powerFlow.setAsVisible()
    }

    private fun hidePowerFlow(binding: LayoutSenseCoverViewBinding) {
        binding.powerFlow.setAsInvisible()
    }

    private fun showLoading(binding: LayoutSenseCoverViewBinding) {
        binding.loadingAnimation.startAnimating()
    }

    private fun hideLoading(binding: LayoutSenseCoverViewBinding) {
        binding.loadingAnimation.stopAnimating()
    }

    private fun showBubbles(binding: LayoutSenseCoverViewBinding) {
        binding.bubbleContainer.setAsVisible()
    }

    /**
     * Hiding also clears every bubble, so showing the bubbles again starts empty until new updates
     * arrive.
     */
    private fun hideBubbles(binding: LayoutSenseCoverViewBinding) {
        binding.bubbleContainer.setAsInvisible()
        binding.bubbleContainer.destroyAllBubbles()
    }

    private fun showSystemOffline(binding: LayoutSenseCoverViewBinding) {
        binding.systemOfflineContainer.root.setAsVisible()
    }

    private fun hideSystemOffline(binding: LayoutSenseCoverViewBinding) {
        binding.systemOfflineContainer.root.setAsInvisible()
    }

    private fun showPendingText(binding: LayoutSenseCoverViewBinding) {
        binding.meterConnecting?.setAsVisible()
    }

    private fun hidePendingText(binding: LayoutSenseCoverViewBinding) {
        binding.meterConnecting?.setAsInvisible()
    }

    /**
     * In every handle method the hide and show calls touch different views, so their order does
     * not change the final state.
     */
    fun handleMeterPending() {
        hideLoading(binding)
        hideSystemOffline(binding)
        hidePowerFlow(binding)
        hideBubbles(binding)
        showPendingText(binding)
    }

    /**
     * Shows the offline panel, whose network settings button reaches listener.
     */
    fun handleSystemOffline() {
        hideBubbles(binding)
        hideLoading(binding)
        hidePowerFlow(binding)
        showSystemOffline(binding)
        hidePendingText(binding)
    }

    /**
     * Only this state runs the loading animation; every other state stops it.
     */
    fun handleLoading() {
        hideBubbles(binding)
        hideSystemOffline(binding)
        hidePowerFlow(binding)
        showLoading(binding)
        hidePendingText(binding)
    }

    fun handleBubbles() {
        hideLoading(binding)
        hideSystemOffline(binding)
        hidePowerFlow(binding)
        showBubbles(binding)
        hidePendingText(binding)
    }

    fun handlePowerFlow() {
        hideBubbles(binding)
        hideLoading(binding)
        hideSystemOffline(binding)
        showPowerFlow(binding)
        hidePendingText(binding)
    }

    /**
     * These forward calls take effect only while the matching view is in use; they do not change
     * which state is shown.
     */
    fun handleRealtimeUpdateForBubbles() {
        binding.bubbleContainer.handleRealtimeUpdate()
    }

    fun handleRealtimeUpdateStoppedForBubbles() {
        binding.bubbleContainer.handleOnRealtimeUpdateStopped()
    }

    /**
     * Forwards the update as is to the power flow.
     */
    fun handleRealtimeUpdateForPowerFlow(realTimeUpdate: RealTimeUpdate) {
        binding.powerFlow.handleRealtimeUpdate(realTimeUpdate)
    }
}
