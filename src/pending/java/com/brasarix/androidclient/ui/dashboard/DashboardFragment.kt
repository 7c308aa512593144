package com.brasarix.androidclient.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.repositories.GoalsRepository
import com.brasarix.androidclient.ui.dashboard.analytics.DashboardViewed
import com.brasarix.androidclient.ui.dashboard.cards.CumulativeUsageData
import com.brasarix.androidclient.ui.dashboard.cards.getWeekDataLocked
import com.brasarix.androidclient.ui.dashboard.goals.GoalView
import com.brasarix.androidclient.ui.powermeter.PowerMeterView
import com.brasarix.featureflags.HiddenFeature
import com.brasarix.featureflags.HiddenFeatureSettings
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(), PowerMeterView.PowerMeterFragmentListener, GoalView.GoalViewListener {

    override val trackScreenView: (dispatcher: SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(DashboardViewed)
    }

    private val dashboardViewModel: DashboardViewModel by viewModels()

    @Inject lateinit var goalsRepository: GoalsRepository
    @Inject lateinit var json: Json

    @Composable
    override fun BuildContent() {

        val observedState by dashboardViewModel.states.observeAsState()
        val isUsageCard2Shown = HiddenFeatureSettings.isFeatureShown(LocalContext.current, HiddenFeature.UsageCard2)
        // Keyed on the flag, so the decode runs only when the flag value changes, not on every
        // recomposition. The serializer is nullable, so the stored week data may itself decode to
        // null, the same as when the flag is off.
        val data = remember(isUsageCard2Shown) {
            if (isUsageCard2Shown) {
                json.decodeFromString(CumulativeUsageData.serializer().nullable, getWeekDataLocked())
            } else {
                null
            }
        }

        SenseMaterialTheme(theme.m3ColorFromTheme()) {

            // observeAsState starts at null before the first state arrives. Null matches no
            // branch, so only the theme is drawn until then.
            when (val state = observedState) {
                is DashboardViewModel.DashboardState -> {

                    DashboardScreen(
                        state = state,
                        onGoalViewListener = this,
                        setCumulativeUsageLastValues = dashboardViewModel::setCumulativeUsageLastValues,
                        setCumulativeUsageNumberOfDisplayedPoints = dashboardViewModel::setCumulativeUsageNumberOfDisplayedPoints,
                        navigateToSurvey = dashboardViewModel::navigateToSurvey,
                        navigateToUsageFragment = dashboardViewModel::navigateToUsageFragment,
                        navigateToCompareFragment = dashboardViewModel::navigateToCompareFragment,
                        navigateToWattCheckFragment = dashboardViewModel::navigateToWattCheckFragment,
                        navigateToCarbonImpactFragment = dashboardViewModel::navigateToCarbonIntensityFragment,
                        hideCarbonImpactCard = dashboardViewModel::hideCarbonCard,
                        navigateToCarbonIntensityFragment = dashboardViewModel::navigateToCarbonIntensityFragment,
                        navigateToEnergySourcesFragment = dashboardViewModel::navigateToEnergySourcesFragment,
                        navigateToSolarDeviceDetailsFragment = dashboardViewModel::navigateToSolarDeviceDetailsFragment,
                        navigateToSolarPanelView = dashboardViewModel::navigateToPanelView,
                        navigateToGoalsFragment = dashboardViewModel::navigateToGoalsFragment,
                        navigateToLabsFragment = dashboardViewModel::navigateToLabsFragment,
                        navigateToPowerDeliveryView = dashboardViewModel::navigateToFlexRewards,
                        cumulativeUsage2Data = data,
                    )

                }

                DashboardViewModel.EmptyState -> {
                    DashboardEmptyScreen(
                        navigateToJoinSense = dashboardViewModel::navigateToMyHomeFragment,
                    )
                }

                // Placeholder screen with no content until the first real state is known.
                DashboardViewModel.InitialUnknownState -> {
                    BaseDashboardScreen {}
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event observer is attached before loadState starts the first load.
        onEvents(dashboardViewModel) { event ->
            when (event) {
                // These load failures all share the same indefinite retry, which reloads the whole
                // dashboard state.
                DashboardViewModel.CumulativeEnergyUsageDataLoadErrorEvent,
                DashboardViewModel.HistoryLoadErrorEvent,
                DashboardViewModel.SolarDataLoadErrorEvent,
                DashboardViewModel.EnergySourcesDataLoadErrorEvent -> {
                    onError()
                }
                DashboardViewModel.CompareDataLoadErrorEvent -> {
                    onError()
                }
                DashboardViewModel.PanelEventErrorEvent -> {
                    onError()
                }
                // Unlike the load errors, this snackbar is not indefinite, and its retry repeats
                // only the hide request, not a full reload.
                DashboardViewModel.HideCarbonCardErrorEvent -> {
                    SnackbarUtil.Builder(
                        view,
                        SnackbarUtil.Mode.Failed
                    ).onRetry {
                        dashboardViewModel.hideCarbonCard()
                    }.build()
                }
                is DashboardViewModel.NavigateToEvent -> {
                    findNavController().navigate(event.destination)
                }
            }
        }

        dashboardViewModel.loadState()
    }

    /**
     * Indefinite retry snackbars are dismissed here so they do not stay on screen once the
     * dashboard is no longer in the foreground.
     */
    override fun onPause() {
        super.onPause()
        SnackbarUtil.hideIndefiniteSnackbar()
        goalsRepository.clearInstance()
    }

    override fun onError() {
        // With no view, for example after it has been destroyed, the error is dropped and no retry
        // is offered.
        view?.let {
            SnackbarUtil.Builder(
                it,
                SnackbarUtil.Mode.Failed
            ).onRetryIndefinite {
                reload()
            }.build()
        }
    }

    /**
     * Retry reloads the dashboard state and also the goal view that failed, if one was given.
     */
    override fun onError(goalView: GoalView?) {
        view?.let {
            SnackbarUtil.Builder(
                it,
                SnackbarUtil.Mode.Failed
            ).onRetryIndefinite {
                reload(goalView)
            }.build()
        }
    }

    /**
     * With the default null, only the dashboard state is reloaded.
     */
    private fun reload(goalsView: GoalView? = null) {
        dashboardViewModel.loadState()
        goalsView?.reload()
    }
}
