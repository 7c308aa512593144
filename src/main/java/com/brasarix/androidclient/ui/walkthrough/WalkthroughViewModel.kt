/*
 * Runs a four-screen walkthrough as a uniflow data flow whose state holds the current screen
 * index. next and navigateBack move that index and emit NavigateTo or GoBack events for the UI to
 * act on. Stepping past either end calls exitWalkthrough instead, which reports to analytics and
 * emits ExitWalkthrough.
 */
package com.brasarix.androidclient.ui.walkthrough

import com.brasarix.androidclient.util.analytics.SenseAnalytics
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WalkthroughViewModel @Inject constructor(
        private val analytics: SenseAnalytics,
) : AndroidDataFlow() {

    init {
        action {
            setState(WalkthroughState())
        }
    }

    fun next() = actionOn<WalkthroughState> { state ->
        if (state.currentScreenIndex == screens.size -1) {
            exitWalkthrough()
        } else {
            val nextIndex =  state.currentScreenIndex + 1
            setState(state.copy(currentScreenIndex = nextIndex))
            sendEvent(NavigateTo(screens[nextIndex]))
        }
    }

    fun navigateBack() = actionOn<WalkthroughState> { state ->
        if (state.currentScreenIndex == 0) {
            exitWalkthrough()
        } else {
            // GoBack carries no screen, so the UI must return to the previous screen itself.
            setState(state.copy(currentScreenIndex = state.currentScreenIndex - 1))
            sendEvent(GoBack)
        }
    }

    val screens: List<WalkthroughScreen> = listOf(
            WalkthroughScreen.Now,
            WalkthroughScreen.Dashboard,
            WalkthroughScreen.Meter,
            WalkthroughScreen.Devices
    )

    fun exitWalkthrough() = actionOn<WalkthroughState> { state ->
        analytics.walkThroughExited(state.currentScreenIndex + 1)
        sendEvent(ExitWalkthrough)
    }

    data class WalkthroughState(
            val currentScreenIndex: Int = 0
    ) : UIState()

    sealed class WalkthroughEvents : UIEvent()

    data class NavigateTo(val screen: WalkthroughScreen) : WalkthroughEvents()
    object GoBack : WalkthroughEvents()
    object ExitWalkthrough : WalkthroughEvents()

}
