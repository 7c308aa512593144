/*
 * Drives a compare screen through a uniflow data flow, in which a single CompareState is replaced
 * with setState inside actionOn blocks and one-off navigation or error signals go out as UIEvents.
 * Data comes from the API client in loadData, or arrives ready-made through setCompareResult, and
 * both paths convert it with toCompareState(false). Each locale change resets the state and
 * reloads. User taps send an analytics event before they change the selection or the feedback
 * fields.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.ui.dashboard.compare.analytics.ComparisonSelected
import com.brasarix.androidclient.ui.dashboard.compare.analytics.RatingSubmitted
import com.brasarix.models.CompareResult
import com.brasarix.models.CompareWidgetState
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.R
import com.brasarix.theme.color.gray50
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.threading.launchOnIO
import javax.inject.Inject

class CompareViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val localeManager: LocaleManager
): AndroidDataFlow(defaultState = CompareState()) {

    init {
        // The collection runs on the IO dispatcher and lasts as long as viewModelScope does.
        viewModelScope.launchOnIO {
            localeManager.localeChangedFlow.collect {
                // on every locale change, reset to the default state and reload
                setState(CompareState())
                loadData()
            }
        }
    }

    fun loadData() {
        // The second lambda runs when the first fails. It clears isLoading on the state it is
        // given and emits LoadCompareErrorEvent, so the screen does not stay in its loading state.
        actionOn<CompareState>({ state ->
            setState(state.copy(isLoading = true))

            val compareResult = senseApiClient.getCompareResult()
            // The previous state is not an input here, so values such as selectedComparison or
            // wasThisUseful only survive if toCompareState rebuilds them.
            setState(compareResult.toCompareState(false))

        }, { _, state ->
            setState(state.copy(isLoading = false))
            sendEvent(LoadCompareErrorEvent)
        })
    }

    fun setCompareResult(compareResult: CompareResult) {
        actionOn<CompareState> {
            setState(compareResult.toCompareState(false))
        }
    }

    fun navigateBack () {
        actionOn<CompareState> {
            sendEvent(PopBackStack)
        }
    }

    fun learnClick() {
        actionOn<CompareState> {
            sendEvent(NavigateToLearn(urlRes = R.string.url_learn_library))
        }
    }

    fun comparisonClick(compareItemState: CompareItemState) {
        actionOn<CompareState> { state ->
            senseAnalyticsDispatcher.triggerEvent(ComparisonSelected(compareItemState.cohortType))

            // Destination wins over watt. An item with a destination only navigates and leaves the
            // state unchanged. Otherwise, only an item with a watt value becomes
            // selectedComparison. An item with neither just records analytics.
            if (compareItemState.destination != null) {
                sendEvent(NavigateToSenseDestination(compareItemState.destination))
            } else if (compareItemState.watt != null) {
                setState(state.copy(selectedComparison = compareItemState))
            }
        }
    }

    fun onUsefulSelected(isUseful: Boolean) {
        actionOn<CompareState> { state ->
            senseAnalyticsDispatcher.triggerEvent(RatingSubmitted(isUseful))
            // Both fields are set together, so showThankYouForFeedback stays true after the first
            // answer until a locale change resets the state.
            setState(state.copy(wasThisUseful = isUseful, showThankYouForFeedback = true))
        }
    }

    /**
     * isLoading defaults to true, so both the initial state and the state after a locale reset
     * show loading before loadData finishes.
     */
    data class CompareState(
        val isLoading: Boolean = true,
        val periodTitle: String? = null,
        val comparisons: List<CompareItemState> = emptyList(),
        val selectedComparison: CompareItemState? = null,
        val wasThisUseful: Boolean? = null,
        val showThankYouForFeedback: Boolean = false,
    ) : UIState()

    data class NavigateToLearn(val urlRes: Int) : UIEvent()
    data class NavigateToSenseDestination(val destination: String) : UIEvent()
    object PopBackStack : UIEvent()
    object LoadCompareErrorEvent : UIEvent()

    /**
     * The dark-mode icon and colour default to their light-mode values. The two getters below
     * therefore return the same value for both modes unless a dark value is passed explicitly.
     */
    data class CompareItemState(
        val title: String?,
        val watt: Double?,
        val subTitle: String?,
        val destination: String?,
        val cohortType: String? = null,
        val comparisonText: String? = null,
        val widgetState: CompareWidgetState? = null,

        @DrawableRes
        val learnIconLightModeDrawable: Int? = null,
        @DrawableRes
        val learnIconDarkModeDrawable: Int? = learnIconLightModeDrawable,
        val learnDescLightModeColor: Color = gray50,
        val learnDescDarkModeColor: Color = learnDescLightModeColor,
        @StringRes
        val learnDescRes: Int? = null
    ) {
        @DrawableRes
        fun learnIconDrawable(isDarkMode: Boolean): Int? {
            return if (isDarkMode) {
                learnIconDarkModeDrawable
            } else {
                learnIconLightModeDrawable
            }
        }

        fun learnDescColor(isDarkMode: Boolean): Color {
            return if (isDarkMode) {
                learnDescDarkModeColor
            } else {
                learnDescLightModeColor
            }
        }
    }
}
