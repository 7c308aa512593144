/*
 * Builds the dashboard's grid content as a function over a GridBuilder. The constructor captures
 * every visibility flag, the shared dashboard state and all click and data callbacks, and invoke
 * turns them into a fixed sequence of grid items. The sequence opens and closes with spacer items
 * that take the scope's maxLineSpan. Between the spacers, cards are added through
 * addDashboardCard, each with a show flag and a full or half width. Every captured value is a
 * read-only val, so one instance always adds the same items, and new flags or state need a new
 * instance.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.ui.dashboard.cards.CumulativeUsageData
import com.brasarix.androidclient.ui.dashboard.cards.CumulativeUsageStateConverter
import com.brasarix.androidclient.ui.dashboard.cards.DashboardSolarCard
import com.brasarix.androidclient.ui.dashboard.cards.SmartCircuitCard
import com.brasarix.androidclient.ui.dashboard.goals.GoalView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.brasarix.theme.composables.GridBuilder
import com.brasarix.theme.composables.GridItemSpanScope

/**
 * Implements (GridBuilder) -> Unit, so an instance can be passed directly where a grid-building
 * lambda is expected. Most slots receive the whole DashboardState, while the solar and panel cards
 * get only their sub-states.
 */
internal class DashboardGridContent(
    private val showSurveyCTA: Boolean,
    private val showCumulativeUsageCard: Boolean,
    private val showCompareCard: Boolean,
    private val showMiniCards: Boolean,
    private val showCarbonCard: Boolean,
    private val showEnergySourcesCard: Boolean,
    private val showSolarCard: Boolean,
    private val showPanelCard: Boolean,
    private val showHalfWidthLabsCard: Boolean,
    private val showRewardsCard: Boolean,
    private val showGoalCard: Boolean,
    private val showFullWidthLabsCard: Boolean,
    private val verticalPadding: Dp,
    private val state: DashboardViewModel.DashboardState,
    private val onSurveyCTAClick: () -> Unit,
    private val cumulativeUsageData: CumulativeUsageData?,
    private val onCumulativeUsageCardClick: () -> Unit,
    private val setCumulativeUsageLastValues: (Double?) -> Unit,
    private val setCumulativeUsageNumberOfDisplayedPoints: (Float) -> Unit,
    private val cumulativeUsageStateConverter: CumulativeUsageStateConverter,
    private val onCompareCardClick: () -> Unit,
    private val onWattCheckCardClick: () -> Unit,
    private val onNoPostalCodeCardClick: () -> Unit,
    private val onHideCardButtonClick: () -> Unit,
    private val onCarbonCardClick: () -> Unit,
    private val onEnergySourcesCardClick: () -> Unit,
    private val onSolarCardClick: () -> Unit,
    private val onPanelCardClick: () -> Unit,
    private val onLabsCardClick: () -> Unit,
    private val onRewardsClick: () -> Unit,
    private val goalViewListener: GoalView.GoalViewListener?,
    private val onGoalCardClick: () -> Unit
) : (GridBuilder) -> Unit {
    // Full-width spacers of verticalPadding height above and below the cards.
    private val gridLeadingSpan: (GridItemSpanScope) -> Int = { it.maxLineSpan }
    // The spacer lambdas are built once per instance rather than on each invoke call, and they
    // capture verticalPadding from the constructor.
    private val gridLeadingItem: @Composable () -> Unit = { Spacer(Modifier.height(verticalPadding)) }
    private val gridTrailingSpan: (GridItemSpanScope) -> Int = { it.maxLineSpan }
    private val gridTrailingItem: @Composable () -> Unit = { Spacer(Modifier.height(verticalPadding)) }

    // Adds items in a fixed order: leading spacer, survey call to action, usage, compare, watt
    // check, the optional half-width group, rewards, goals, full-width labs and trailing spacer.
    // Reordering these calls reorders the items handed to the builder.
    override fun invoke(verticalGrid: GridBuilder) {
        verticalGrid.addItem(
            span = gridLeadingSpan,
            content = gridLeadingItem
        )
        verticalGrid.addDashboardCard(
            show = showSurveyCTA,
            width = DashboardCardWidth.Full
        ) {
            SurveyCTASlot(
                state = state,
                onSurveyCTAClick = onSurveyCTAClick
            )
        }
        verticalGrid.addDashboardCard(
            show = showCumulativeUsageCard,
            width = DashboardCardWidth.Full
        ) {
            // The usage slot also receives onSurveyCTAClick, so it can trigger the same survey
            // action as the card above it. The last-values and displayed-points setters let the
            // slot report values back through the caller's callbacks.
            UsageCardSlot(
                cumulativeUsageData = cumulativeUsageData,
                state = state,
                onCumulativeUsageCardClick = onCumulativeUsageCardClick,
                setCumulativeUsageLastValues = setCumulativeUsageLastValues,
                setCumulativeUsageNumberOfDisplayedPoints = setCumulativeUsageNumberOfDisplayedPoints,
                cumulativeUsageStateConverter = cumulativeUsageStateConverter,
                onSurveyCTAClick = onSurveyCTAClick
            )
        }
        verticalGrid.addDashboardCard(
            show = showCompareCard,
            width = DashboardCardWidth.Full
        ) {
            CompareSlot(
                state = state,
                onCompareCardClick = onCompareCardClick
            )
        }
        // The watt check card is the only card added with show hard-coded to true, so no
        // constructor flag controls it.
        verticalGrid.addDashboardCard(
            show = true,
            width = DashboardCardWidth.Full
        ) {
            WattCheckSlot(
                onWattCheckCardClick = onWattCheckCardClick
            )
        }
        // showMiniCards gates the whole half-width group, and when it is true each of the five
        // cards still depends on its own flag. For example, showMiniCards true with showSolarCard
        // false still adds the carbon, energy sources, panel and labs cards according to their own
        // flags but passes false for solar.
        if (showMiniCards) {
            verticalGrid.addDashboardCard(
                show = showCarbonCard,
                width = DashboardCardWidth.Half
            ) {
                // The carbon card gets three separate callbacks: one for a missing postal code,
                // one for the hide button and one for the card click itself.
                CarbonSlot(
                    state = state,
                    onNoPostalCodeCardClick = onNoPostalCodeCardClick,
                    onHideCardButtonClick = onHideCardButtonClick,
                    onCarbonCardClick = onCarbonCardClick
                )
            }
            verticalGrid.addDashboardCard(
                show = showEnergySourcesCard,
                width = DashboardCardWidth.Half
            ) {
                EnergySourcesSlot(
                    state = state,
                    onEnergySourcesCardClick = onEnergySourcesCardClick
                )
            }
            verticalGrid.addDashboardCard(
                show = showSolarCard,
                width = DashboardCardWidth.Half
            ) {
                DashboardSolarCard(
                    state = state.solarState,
                    onSolarCardClick = onSolarCardClick
                )
            }
            verticalGrid.addDashboardCard(
                show = showPanelCard,
                width = DashboardCardWidth.Half
            ) {
                SmartCircuitCard(
                    state = state.panelState,
                    onCardClicked = onPanelCardClick
                )
            }

            // The labs card can appear in two places. It is half width inside the mini-card group
            // under showHalfWidthLabsCard, and full width near the end under
            // showFullWidthLabsCard, and both share onLabsCardClick.
            verticalGrid.addDashboardCard(
                show = showHalfWidthLabsCard,
                width = DashboardCardWidth.Half
            ) {
                DashboardHalfLabsCardSlot(
                    onLabsCardClick = onLabsCardClick
                )
            }
        }
        verticalGrid.addDashboardCard(
            show = showRewardsCard,
            width = DashboardCardWidth.Full
        ) {
            FlexSaveCardSlot(
                state = state,
                onRewardsClick = onRewardsClick
            )
        }
        verticalGrid.addDashboardCard(
            show = showGoalCard,
            width = DashboardCardWidth.Full
        ) {
            DashboardGoalsCardSlot(
                goalViewListener = goalViewListener,
                onGoalCardClick = onGoalCardClick
            )
        }
        verticalGrid.addDashboardCard(
            show = showFullWidthLabsCard,
            width = DashboardCardWidth.Full
        ) {
            DashboardFullLabsCardSlot(
                onLabsCardClick = onLabsCardClick
            )
        }
        // The trailing spacer mirrors the leading one, so the last card gets verticalPadding of
        // space below it just as the first gets it above.
        verticalGrid.addItem(
            span = gridTrailingSpan,
            content = gridTrailingItem
        )
    }

}
