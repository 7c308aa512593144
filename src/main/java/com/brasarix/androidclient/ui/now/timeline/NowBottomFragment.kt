/*
 * Runs the bottom strip of the Now screen: total and solar wattage views and an optional cover
 * toggle, all driven by a view model shared across the activity. Taps are forwarded to the view
 * model. Each state update sets visibility, opacity and clickability. A SetupWatts event sets
 * bottom padding and reports the height the watts need. handleScroll, called from elsewhere, fades
 * the toggle, shrinks the padding and fades hidden watts back in.
 */
package com.brasarix.androidclient.ui.now.timeline

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.brasarix.androidclient.databinding.FragmentNowBottomBinding
import com.brasarix.androidclient.ui.controls.CoverToggle
import com.brasarix.androidclient.ui.now.NowScreenMode
import com.brasarix.androidclient.ui.now.SenseCoverViewModel
import com.brasarix.androidclient.util.Util
import com.brasarix.utils.dpToPx
import com.brasarix.utils.isPortrait
import dagger.hilt.android.AndroidEntryPoint
import com.brasarix.fragment.ViewBindingFragment
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

@AndroidEntryPoint
class NowBottomFragment :
    Hilt_NowBottomFragment<FragmentNowBottomBinding>(FragmentNowBottomBinding::inflate) {

    /**
     * Scoped to the activity, so other fragments of the same activity that request this view model
     * get the same instance and its states and events.
     */
    private val coverViewModel: SenseCoverViewModel by activityViewModels()
    /**
     * Set on every state update: true when the state hides the watts, so scrolling, not the state,
     * then decides their opacity.
     */
    private var animateWattsOnScroll = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toggle binding is nullable, so every use is null-safe and is skipped when the layout
        // has no toggle.
        binding.coverToggle?.setListener(object : CoverToggle.Listener {
            override fun onPowerFlowSelected() {
                coverViewModel.handleCoverTogglePowerFlowClicked()
            }

            override fun onBubblesSelected() {
                coverViewModel.handleCoverToggleBubbleClicked()
            }
        })

        binding.totalWatts.setOnClickListener {
            coverViewModel.handleTotalWattsClicked()
        }

        binding.solarWatts.setOnClickListener {
            coverViewModel.handleSolarWattsClicked()
        }

        onStates(coverViewModel) { state ->
            state as SenseCoverViewModel.CoverViewState
            binding.solarWatts.isVisible = state.solarWattsEnabled
            animateWattsOnScroll = !state.wattsVisible
            if (state.wattsVisible) {
                showWatts()
            } else {
                hideWatts()
            }
            binding.coverToggle?.isVisible = state.powerFlowSupported
            // Any other mode leaves the toggle's active icon unchanged.
            when(state.nowScreenMode) {
                NowScreenMode.BUBBLES -> binding.coverToggle?.setBubbleIconActive()
                NowScreenMode.POWER_FLOW -> binding.coverToggle?.setPowerFlowActive()
                else -> {}
            }
        }

        onEvents(coverViewModel) { event ->
            when (event) {
                is SenseCoverViewModel.CoverViewEvent.SetupWatts -> {
                    val isPortrait = resources.configuration.orientation
                        .isPortrait()
                    // The bottom padding depends on orientation and power-flow support. In
                    // portrait with power flow it is 54dp, the same value handleScroll gives at
                    // zero scroll (44dp + 10dp).
                    val paddingBottom = when {
                        isPortrait && event.powerFlowSupported ->
                            54.dpToPx(requireContext())
                        isPortrait && !event.powerFlowSupported ->
                            10.dpToPx(requireContext())
                        else ->
                            5.dpToPx(requireContext())
                    }
                    binding.totalWatts.setPadding(0, 0, 0, paddingBottom)
                    binding.solarWatts.setPadding(0, 0, 0, paddingBottom)

                    // Sample strings are measured in the real text styles to estimate how tall a
                    // wattage line and a cost line render.
                    val wattHeightPx =
                        getTextHeight("1,987", requireActivity(), context, com.brasarix.theme.R.style.Number_Wattage)
                    val costHeightPx =
                        getTextHeight("200", requireActivity(), context, com.brasarix.theme.R.style.CostRealTime)
                    val marginPx =
                        context?.resources?.getDimension(com.brasarix.dimen.R.dimen.sense_watts_view_cost_margin_top) ?: 0f
                    // The total is in pixels, mixing Int heights with the Float margin. toInt()
                    // then drops any fraction.
                    val bottomViewHeight = wattHeightPx + costHeightPx + marginPx + paddingBottom
                    coverViewModel.wattsContainerHeightAvailable(bottomViewHeight.toInt())
                }
            }
        }
    }

    private fun showWatts() {
        binding.apply {
            totalWatts.alpha = 1f
            solarWatts.alpha = 1f
            totalWatts.isClickable = true
            solarWatts.isClickable = true
        }
    }

    private fun hideWatts() {
        binding.apply {
            totalWatts.alpha = 0f
            solarWatts.alpha = 0f
            totalWatts.isClickable = false
            solarWatts.isClickable = false
        }
    }

    fun handleScroll(@FloatRange(from = 0.0, to = 1.0) percentScrolled: Float) {
        // The toggle is fully hidden by half scroll: at 0.25 its alpha is 0.5, and at 0.5 it is 0.
        binding.coverToggle?.alpha = (1 - 2 * percentScrolled)
        // Padding runs linearly from 54dp at 0 to 10dp at 1. At 0.5 it is 44 × 0.5 + 10 = 32dp.
        val paddingBottom =
            (44.dpToPx(requireContext()) * (1 - percentScrolled)) + 10.dpToPx(requireContext())
        binding.solarWatts.setPadding(0, 0, 0, paddingBottom.toInt())
        binding.totalWatts.setPadding(0, 0, 0, paddingBottom.toInt())
        if (animateWattsOnScroll) {
            // The watts stay invisible until 75% scroll, then fade in over the last quarter: 0.875
            // gives alpha 0.5.
            val alpha = if (percentScrolled < 0.75) 0f else (percentScrolled - 0.75f) *4
            binding.totalWatts.alpha = alpha
            binding.solarWatts.alpha = alpha
            // They become clickable only when the alpha is exactly 1, which happens only at a
            // scroll of 1.0.
            binding.totalWatts.isClickable = alpha == 1f
            binding.solarWatts.isClickable = alpha == 1f
        }
    }

    /**
     * Measures the height of [content] rendered with the given text appearance,
     * bounded by the screen width.
     */
    private fun getTextHeight(
        content: String,
        activity: Activity,
        context: Context?,
        @StyleRes style: Int
    ): Int {
        // The view is never attached to a window. It exists only to be measured.
        val view = TextView(context)
        view.text = content
        view.setTextAppearance(style)
        // The width is capped at the screen width so long text can wrap, and the height is
        // unconstrained, so measuredHeight is the natural height of the text.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(Util.getScreenWidth(activity), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }
}
