/*
 * Renders the home dashboard. The fragment observes a view-model state stream and draws one of
 * three composable screens, depending on which state arrives. One-shot view-model events drive
 * error snackbars and navigation. DashboardScreen takes per-card visibility flags, which default
 * from the state, and click callbacks. It hands them to DashboardGridContent, which fills a
 * two-column VerticalGrid. addDashboardCard adds a card only when it is shown, with a full or half
 * span. onViewCreated subscribes to events first and then starts loading, and snackbar retries
 * call loadState again.
 */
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
import com.brasarix.androidclient.ui.dashboard.cards.weekDataLocked
import com.brasarix.androidclient.ui.dashboard.goals.GoalView
import com.brasarix.androidclient.ui.powermeter.PowerMeterView
import com.brasarix.featureflags.HiddenFeature
import com.brasarix.featureflags.HiddenFeatureSettings
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import com.brasarix.theme.util.FigmaAndDevicesPreview
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasarix.androidclient.ui.dashboard.cards.CumulativeUsageStateConverter
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy
import com.brasarix.theme.composables.GridBuilder
import com.brasarix.theme.composables.GridItemSpanScope
import com.brasarix.theme.composables.VerticalGrid
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Hilt injects the two lateinit fields before use. The fragment is itself the PowerMeter and Goal
 * view listener, so failures reported through either interface end up in one of the two onError
 * overloads below.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(), PowerMeterView.PowerMeterFragmentListener, GoalView.GoalViewListener {

    /**
     * Sends DashboardViewed to whatever dispatcher the caller passes in; this lambda does nothing
     * else.
     */
    override val trackScreenView: (dispatcher: SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(DashboardViewed)
    }

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives a configuration
     * change of the view.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()

    /**
     * Used here only to clear its instance on every pause.
     */
    @Inject lateinit var goalsRepository: GoalsRepository
    /**
     * Used here only to decode weekDataLocked for the usage card.
     */
    @Inject lateinit var json: Json

    @Composable
    override fun BuildContent() {

        // This is null until the first state is emitted; null matches no branch of the when below,
        // so nothing is drawn inside the theme until then.
        val observedState by dashboardViewModel.states.observeAsState()
        // Read from the current context on each composition, so the flag is checked again whenever
        // this recomposes.
        val isUsageCard2Shown = HiddenFeatureSettings.isFeatureShown(LocalContext.current, HiddenFeature.UsageCard2)
        // Keyed on the flag, the string is decoded again only when the flag flips; with the
        // feature hidden the card gets null data.
        val data = remember(isUsageCard2Shown) {
            if (isUsageCard2Shown) {
                // The nullable serializer lets a JSON null decode to null instead of throwing.
                json.decodeFromString(CumulativeUsageData.serializer().nullable, weekDataLocked)
            } else {
                null
            }
        }

        // The fragment's theme is converted to Material 3 colours and wraps all three screens.
        SenseMaterialTheme(m3ColorFromTheme(theme)) {

            when (val state = observedState) {
                is DashboardViewModel.DashboardState -> {

                    // Passing this as goalViewListener routes goal card failures back to
                    // onError(GoalView?). The two setter references let the usage card report its
                    // values back to the view model.
                    DashboardScreen(
                        state = state,
                        goalViewListener = this,
                        setCumulativeUsageLastValues = dashboardViewModel::setCumulativeUsageLastValues,
                        setCumulativeUsageNumberOfDisplayedPoints = dashboardViewModel::setCumulativeUsageNumberOfDisplayedPoints,
                        onSurveyCTAClick = dashboardViewModel::navigateToSurvey,
                        onCumulativeUsageCardClick = dashboardViewModel::navigateToUsageFragment,
                        onCompareCardClick = dashboardViewModel::navigateToCompareFragment,
                        onWattCheckCardClick = dashboardViewModel::navigateToWattCheckFragment,
                        onNoPostalCodeCardClick = dashboardViewModel::navigateToCarbonIntensityFragment,
                        onHideCardButtonClick = dashboardViewModel::hideCarbonCard,
                        onCarbonCardClick = dashboardViewModel::navigateToCarbonIntensityFragment,
                        onEnergySourcesCardClick = dashboardViewModel::navigateToEnergySourcesFragment,
                        onSolarCardClick = dashboardViewModel::navigateToSolarDeviceDetailsFragment,
                        onPanelCardClick = dashboardViewModel::navigateToPanelView,
                        onGoalCardClick = dashboardViewModel::navigateToGoalsFragment,
                        onLabsCardClick = dashboardViewModel::navigateToLabsFragment,
                        onRewardsClick = dashboardViewModel::navigateToFlexRewards,
                        cumulativeUsageData = data,
                    )

                }

                // The empty screen offers only one action: going to the my-home comparison.
                DashboardViewModel.EmptyState -> {
                    DashboardEmptyScreen(
                        onCompareMeToSimilarHomesClick = dashboardViewModel::navigateToMyHomeFragment,
                    )
                }

                // Shows the scaffold with empty content, a blank placeholder until a real state
                // arrives.
                DashboardViewModel.InitialUnknownState -> {
                    BaseDashboardScreen {}
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are one-shot, unlike the states observed in BuildContent, so each error or
        // navigation request is handled once here.
        onEvents(dashboardViewModel) { event ->
            when (event) {
                // These four data-load failures share the indefinite snackbar whose retry reloads
                // the whole dashboard.
                DashboardViewModel.CumulativeEnergyUsageDataLoadErrorEvent,
                DashboardViewModel.HistoryLoadErrorEvent,
                DashboardViewModel.SolarDataLoadErrorEvent,
                DashboardViewModel.EnergySourcesDataLoadErrorEvent -> {
                    onError()
                }
                // Handled the same way as the load errors above, in a separate branch.
                DashboardViewModel.CompareDataLoadErrorEvent -> {
                    onError()
                }
                // Also ends in the same full-reload snackbar.
                DashboardViewModel.PanelEventErrorEvent -> {
                    onError()
                }
                // This uses onRetry instead of onRetryIndefinite, and its retry repeats only the
                // hide call, not a full reload.
                DashboardViewModel.HideCarbonCardErrorEvent -> {
                    SnackbarUtil.Builder(
                        view,
                        SnackbarUtil.Mode.Failed
                    ).onRetry {
                        dashboardViewModel.hideCarbonCard()
                    }.build()
                }
                is DashboardViewModel.NavigateToEvent -> {
                    // Navigates to the destination carried by the event, using this fragment's nav
                    // controller.
                    findNavController().navigate(event.destination)
                }
            }
        }

        // Runs after the event subscription and on every view creation, so returning to a
        // recreated view loads the state again.
        dashboardViewModel.loadState()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any indefinite retry snackbar shown by onError when the fragment pauses.
        SnackbarUtil.hideIndefiniteSnackbar()
        goalsRepository.clearInstance()
    }

    /**
     * If the view is already gone, view is null and no snackbar is shown; the retry reloads only
     * the view-model state.
     */
    override fun onError() {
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
     * Same as onError(), but the retry also reloads the given goal view when it is not null.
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
     * The null default lets onError() reuse this without a goal view; the view model always
     * reloads first.
     */
    private fun reload(goalsView: GoalView? = null) {
        dashboardViewModel.loadState()
        goalsView?.reload()
    }
}

/**
 * Passing an empty topBar lambda leaves the scaffold with no top bar. The scaffold's padding goes
 * to content, but each caller in this file ignores it.
 */
@Composable
fun BaseDashboardScreen(
    content: @Composable (paddingValues: PaddingValues) -> Unit,
) {
    SenseScaffold(
        topBar = { /*bypass the topbar*/ },
        content = content,
    )
}

/**
 * Centred, vertically scrollable column, so the button can still be reached when the text does not
 * fit on a short screen.
 */
@Composable
fun DashboardEmptyScreen(
    onCompareMeToSimilarHomesClick: () -> Unit,
) {
    BaseDashboardScreen {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SenseTheme.colors.backgroundColor)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The padding is applied after size, so it sits inside the 110 x 118 dp box: the image
            // draws in 110 x 86 dp (118 - 32) and is scaled to fill that width.
            Image(
                painter = painterResource(id = com.brasarix.drawables.R.drawable.ic_graph_gray),
                contentDescription = null,
                modifier = Modifier
                    .size(110.dp, 118.dp)
                    .padding(top = 32.dp),
                contentScale = ContentScale.FillWidth
            )
            // The 45 dp side insets keep the centred description narrower than the button below
            // it.
            Text(
                text = stringResource(com.brasarix.strings.R.string.dashboard_empty_description),
                modifier = Modifier.padding(start = 45.dp, top = 20.dp, end = 45.dp, bottom = 0.dp),
                style = SenseTheme.typography.paragraph.primary.copy(lineHeight = 22.sp),
                textAlign = TextAlign.Center
            )
            // The 35 dp horizontal padding trims the full-width button's width; its click is the
            // only way out of this screen.
            PrimarySenseButton(
                onClick = onCompareMeToSimilarHomesClick,
                modifier = Modifier.padding(horizontal = 35.dp, vertical = 20.dp),
                size = SenseButtonSize.FullWidth,
                content = stringResource(id = com.brasarix.strings.R.string.compare_me_to_similar_homes)
            )
        }
    }
}

/**
 * Each flag defaults from state, and callers such as previews may override any of them. Defaults
 * are evaluated in order, so showFullWidthLabsCard follows the showHalfWidthLabsCard actually
 * passed. For example, with showLabsCard true and showLabsAsHalfWidth false, half is false and
 * full is true; if the caller passes half = true, full becomes false. The converter defaults to a
 * view model from the composition's store owner.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DashboardScreen(
    state: DashboardViewModel.DashboardState,
    modifier: Modifier = Modifier,
    showSurveyCTA: Boolean = state.showSurveyCTA,
    showCumulativeUsageCard: Boolean = true,
    showCompareCard: Boolean = true,
    showMiniCards: Boolean = state.showMiniCards, //carbon, sources, solar, panel & half-width labs cards
    showCarbonCard: Boolean = !state.carbonState.isCardHidden,
    showEnergySourcesCard: Boolean = state.energySourceState.showCard,
    showSolarCard: Boolean = state.solarState.showCard,
    showPanelCard: Boolean = state.panelState.showCard,
    showRewardsCard: Boolean = state.rewardsState.showCard,
    showHalfWidthLabsCard: Boolean = state.showLabsCard && state.showLabsAsHalfWidth,
    showFullWidthLabsCard: Boolean = state.showLabsCard && !showHalfWidthLabsCard,
    showGoalCard: Boolean = true,
    verticalPadding: Dp = 20.dp,
    horizontalPadding: Dp = dimensionResource(com.brasarix.dimen.R.dimen.card_padding),
    cumulativeUsageStateConverter: CumulativeUsageStateConverter = viewModel<DashboardCumulativeUsageCardViewModelLegacy>(),
    goalViewListener: GoalView.GoalViewListener? = null,
    setCumulativeUsageLastValues: (Double?) -> Unit = {},
    setCumulativeUsageNumberOfDisplayedPoints: (Float) -> Unit = {},
    onSurveyCTAClick: () -> Unit,
    onCumulativeUsageCardClick: () -> Unit,
    onCompareCardClick: () -> Unit,
    onWattCheckCardClick: () -> Unit,
    onNoPostalCodeCardClick: () -> Unit,
    onHideCardButtonClick: () -> Unit,
    onCarbonCardClick: () -> Unit,
    onEnergySourcesCardClick: () -> Unit,
    onSolarCardClick: () -> Unit,
    onPanelCardClick: () -> Unit,
    onGoalCardClick: () -> Unit,
    onLabsCardClick: () -> Unit,
    onRewardsClick: () -> Unit,
    cumulativeUsageData: CumulativeUsageData?,
) {
    // The scaffold's padding values are ignored, and the grid fills the whole content area.
    BaseDashboardScreen {
        // Horizontal padding is applied before verticalScroll, so it stays outside the scrolling
        // content. The overscroll effect is the experimental API that needs the OptIn above. With
        // columns = 2, a full-width card's maxLineSpan is 2.
        VerticalGrid(
            modifier = modifier
                .background(SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .padding(horizontal = horizontalPadding)
                .verticalScroll(rememberScrollState())
                .overscroll(ScrollableDefaults.overscrollEffect()),
            columns = 2,
            horizontalColumnSpacing = 10.dp,
            verticalRowSpacing = 10.dp,
            // The order of the cards in the grid is the order DashboardGridContent adds them.
            builderAction = DashboardGridContent(
                showSurveyCTA = showSurveyCTA,
                showCumulativeUsageCard = showCumulativeUsageCard,
                showCompareCard = showCompareCard,
                showMiniCards = showMiniCards,
                showCarbonCard = showCarbonCard,
                showEnergySourcesCard = showEnergySourcesCard,
                showSolarCard = showSolarCard,
                showPanelCard = showPanelCard,
                showHalfWidthLabsCard = showHalfWidthLabsCard,
                showRewardsCard = showRewardsCard,
                showGoalCard = showGoalCard,
                showFullWidthLabsCard = showFullWidthLabsCard,
                verticalPadding = verticalPadding,
                state = state,
                onSurveyCTAClick = onSurveyCTAClick,
                cumulativeUsageData = cumulativeUsageData,
                onCumulativeUsageCardClick = onCumulativeUsageCardClick,
                setCumulativeUsageLastValues = setCumulativeUsageLastValues,
                setCumulativeUsageNumberOfDisplayedPoints = setCumulativeUsageNumberOfDisplayedPoints,
                cumulativeUsageStateConverter = cumulativeUsageStateConverter,
                onCompareCardClick = onCompareCardClick,
                onWattCheckCardClick = onWattCheckCardClick,
                onNoPostalCodeCardClick = onNoPostalCodeCardClick,
                onHideCardButtonClick = onHideCardButtonClick,
                onCarbonCardClick = onCarbonCardClick,
                onEnergySourcesCardClick = onEnergySourcesCardClick,
                onSolarCardClick = onSolarCardClick,
                onPanelCardClick = onPanelCardClick,
                onLabsCardClick = onLabsCardClick,
                onRewardsClick = onRewardsClick,
                goalViewListener = goalViewListener,
                onGoalCardClick = onGoalCardClick,
            ),
        )
    }
}

// Adds the card to the grid only when it is shown; full-width cards span every column, half-width cards one
internal fun GridBuilder.addDashboardCard(
    show: Boolean,
    width: DashboardCardWidth,
    content: @Composable () -> Unit,
) {
    if (show) {
        // Full-width items take the grid's whole line span, so they fill a whole row even if
        // columns changes from 2; half-width items always take one column.
        addItem(
            if (width == DashboardCardWidth.Full) { scope: GridItemSpanScope -> scope.maxLineSpan } else { _: GridItemSpanScope -> 1 },
            content,
        )
    }
}

/**
 * Previews the grid in the legacy theme defaults, with every callback a no-op.
 */
@FigmaAndDevicesPreview
@Composable
private fun DashboardScreen_Preview() {
    SenseThemePreviewDefaults {
        // Flags this preview does not set keep their DashboardState defaults, and the labs card
        // is shown. The cumulative usage card gets no data.
        DashboardScreen(
            cumulativeUsageData = null,
            state = DashboardViewModel.DashboardState(showLabsCard = true),
            onSurveyCTAClick = {},
            onCumulativeUsageCardClick = {},
            onCompareCardClick = {},
            onWattCheckCardClick = {},
            onNoPostalCodeCardClick = {},
            onEnergySourcesCardClick = {},
            onHideCardButtonClick = {},
            onCarbonCardClick = {},
            onSolarCardClick = {},
            onPanelCardClick = {},
            onGoalCardClick = {},
            onLabsCardClick = {},
            onRewardsClick = {},
        )
    }
}

/**
 * Previews the empty state with the theme defaults.
 */
@FigmaAndDevicesPreview
@Composable
private fun DashboardEmptyScreen_Preview() {
    SenseThemePreviewDefaults {
        // The trailing lambda is onCompareMeToSimilarHomesClick, left empty so the button does
        // nothing in the preview.
        DashboardEmptyScreen {

        }
    }
}
