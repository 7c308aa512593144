/*
 * Builds sample states for AnimatedWattCheckResultScreen, all for the same 240-watt socket device
 * with preview cost variants made from the current context. interactiveScreen keeps its state
 * across recompositions. Each time the screen's trailing callback runs, it moves the watt dot one
 * stage further after a one-second delay. It also lets the was-this-useful choice be toggled. The
 * three stage screens each hold one stage fixed.
 */
package com.brasarix.wattcheck

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.wattcheck.components.cost.createCostVariantsPreview
import com.brasarix.wattcheck.uimodels.WattCheckResultState
import com.brasarix.wattcheck.uimodels.wattDotAppearState
import com.brasarix.wattcheck.uimodels.wattDotFadeRings
import com.brasarix.wattcheck.uimodels.wattDotSlideState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object ComposableSingletonsWattCheckResultsScreen {
    /**
     * The scope comes from rememberCoroutineScope, so pending delayed stage changes are cancelled
     * when this content leaves the composition.
     */
    val interactiveScreen: @Composable () -> Unit = {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        var viewState by remember {
            // remember runs this block only on the first composition, so the state and the cost
            // variants built from context survive recomposition. Assigning viewState recomposes
            // with the new copy.
            mutableStateOf(
                WattCheckResultState(
                    wattDotState = wattDotAppearState,
                    deviceWatts = 240.0,
                    deviceIcon = RawDrawableRes(R.drawable.device_icons_socket_color),
                    iconColorUrl = null,
                    isDiscrete = false,
                    costVariants = createCostVariantsPreview(context),
                    exhaleText = null,
                    isMakingExhaleRequest = false,
                    wasThisUseful = null,
                    deviceFoundTime = null,
                    deviceDetailLabel = emptyList(),
                )
            )
        }
        AnimatedWattCheckResultScreen(
            Modifier.fillMaxSize(),
            viewState,
            onWasThisUsefulClick = { usefulSelection ->
                viewState = viewState.copy(
                    wasThisUseful = usefulSelection.takeIf {
                        // Tapping the selection already stored clears it, while any other
                        // selection replaces it. From null, tapping a value stores it. Tapping
                        // that same value again makes takeIf return null.
                        usefulSelection != viewState.wasThisUseful
                    }
                )
            }
        ) {
            // Advances the watt dot animation to its next stage one second after the current one ends
            when (viewState.wattDotState) {
                wattDotAppearState -> scope.launch {
                    delay(1000)
                    // viewState is read after the delay, so changes made meanwhile, such as a
                    // was-this-useful tap, are kept in the copy.
                    viewState =
                        viewState.copy(wattDotState = wattDotSlideState)
                }

                // Fade rings has no branch, so once it is reached the when does nothing and the
                // stages stop advancing.
                wattDotSlideState -> scope.launch {
                    delay(1000)
                    viewState = viewState.copy(wattDotState = wattDotFadeRings)
                }
            }
        }
    }
    /**
     * The state here is a plain value rebuilt on each recomposition, and no trailing callback is
     * passed, so nothing moves the dot past the appear stage.
     */
    val appearStageScreen: @Composable () -> Unit = {
        val context = LocalContext.current
        val viewState = WattCheckResultState(
            wattDotState = wattDotAppearState,
            deviceWatts = 240.0,
            deviceIcon = RawDrawableRes(R.drawable.device_icons_socket_color),
            iconColorUrl = null,
            isDiscrete = false,
            costVariants = createCostVariantsPreview(context),
            exhaleText = null,
            isMakingExhaleRequest = false,
            wasThisUseful = null,
            deviceFoundTime = null,
            deviceDetailLabel = emptyList(),
        )
        AnimatedWattCheckResultScreen(
            Modifier,
            viewState
        )
    }
    /**
     * Same fixed state as appearStageScreen, but held at the slide stage.
     */
    val slideStageScreen: @Composable () -> Unit = {
        val context = LocalContext.current
        val viewState = WattCheckResultState(
            wattDotState = wattDotSlideState,
            deviceWatts = 240.0,
            deviceIcon = RawDrawableRes(R.drawable.device_icons_socket_color),
            iconColorUrl = null,
            isDiscrete = false,
            costVariants = createCostVariantsPreview(context),
            exhaleText = null,
            isMakingExhaleRequest = false,
            wasThisUseful = null,
            deviceFoundTime = null,
            deviceDetailLabel = emptyList(),
        )
        AnimatedWattCheckResultScreen(
            Modifier,
            viewState
        )
    }
    /**
     * Fixed at the fade-rings stage, the last one interactiveScreen reaches. It differs from the
     * other stage screens only in wattDotState.
     */
    val fadeRingsStageScreen: @Composable () -> Unit = {
        val context = LocalContext.current
        val viewState = WattCheckResultState(
            wattDotState = wattDotFadeRings,
            deviceWatts = 240.0,
            deviceIcon = RawDrawableRes(R.drawable.device_icons_socket_color),
            iconColorUrl = null,
            isDiscrete = false,
            costVariants = createCostVariantsPreview(context),
            exhaleText = null,
            isMakingExhaleRequest = false,
            wasThisUseful = null,
            deviceFoundTime = null,
            deviceDetailLabel = emptyList(),
        )
        AnimatedWattCheckResultScreen(
            Modifier,
            viewState
        )
    }
}
