package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.devices.components.SenseCompareWidget
import com.brasarix.theme.color.gray60
import com.brasarix.theme.components.YourThoughtsCard
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles

/**
 * Draws the compare screen body into the given ConstraintLayoutScope each time it is invoked.
 */
class CompareScreenContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: CompareViewModel.CompareState,
    private val dividerColor: Color,
    private val onLearnClick: () -> Unit,
    private val onUsefulSelected: (Boolean) -> Unit,
    private val highlightColor: Color,
    private val onCompareItemClick: (CompareViewModel.CompareItemState) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Tells the measurer that the content has been recomposed.
        contentTracker.value = Unit

        with(scope) {
            // Read before reset so the value can be compared once all helpers have been created
            // again below.
            val helpersHashCode: Int = helpersHashCode
            // Clears helpers from the previous composition so the chain and guideline are not
            // added twice.
            reset()

            val (loadingRef, periodTitleRef, comparisonRef, widgetRef, dividerRef, learnMoreIconRef, learnMoreDividerRef, scrollableRef) = createRefs()

            // Horizontal guideline at 40% of the layout height. On a 1000px-tall layout it sits at
            // 400px.
            val guideline = createGuidelineFromTop(.4f)

            // SpreadInside pins the title to the chain's top and the widget to its bottom,
            // spreading the leftover space between the three.
            val verticalChain = createVerticalChain(
                periodTitleRef,
                comparisonRef,
                widgetRef,
                chainStyle = ChainStyle.SpreadInside
            )
            // Keyed on the guideline so the same constraint block is reused while the guideline is
            // unchanged.
            constrain(verticalChain, remember(guideline) { topGuidelineConstraint(guideline) })

            SenseLoadingBubbles(
                modifier = Modifier
                    .constrainAs(ref = loadingRef, constrain = loadingBubblesConstraint(state)),
            )

            val keyShading = SenseTheme.typography.header.h4
            Text(
                modifier = Modifier
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                    .constrainAs(
                        ref = periodTitleRef,
                        constrain = titleConstraint(state),
                    ),
                text = state.periodTitle ?: "",
                style = keyShading,
            )

            val alignmentLineOffsetPx = SenseTheme.typography.paragraph.tertiary
            Text(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .constrainAs(
                        ref = comparisonRef,
                        constrain = comparisonConstraint(
                            widgetRef,
                            periodTitleRef,
                            state,
                        ),
                    ),
                text = state.selectedComparison?.comparisonText ?: "",
                style = alignmentLineOffsetPx,
            )
            // No widget is composed when nothing is selected or the selection has no widget state.
            state.selectedComparison
                ?.widgetState
                ?.let {
                    SenseCompareWidget(
                        it,
                        Modifier
                            .padding(start = 15.dp, end = 15.dp)
                            .constrainAs(
                                ref = widgetRef,
                                constrain = remember(guideline, comparisonRef) {
                                    widgetConstraint(
                                        guideline,
                                        comparisonRef,
                                    )
                                },
                            ),
                    )
                }

            Divider(
                modifier = Modifier.constrainAs(dividerRef, dividerConstraint(guideline, state)),
                color = dividerColor,
            )

            state.selectedComparison?.run {
                val icon = learnIconDrawable(isDark = SenseTheme.colors.isDark)
                val description = learnDescRes
                val textColor = learnDescColor(isDark = SenseTheme.colors.isDark)
                // The learn-more row and its divider appear only when icon, description and color
                // are all non-null.
                if (icon != null && description != null && textColor != null) {
                    LearnMore(
                        icon = icon,
                        description = description,
                        modifier = Modifier.constrainAs(
                            ref = learnMoreIconRef,
                            constrain = remember(dividerRef) { learnMoreIconConstraint(dividerRef) },
                        ),
                        textColor = textColor,
                        onClick = onLearnClick,
                    )
                    Divider(
                        modifier = Modifier.constrainAs(
                            ref = learnMoreDividerRef,
                            constrain = remember(learnMoreIconRef) { learnMoreDividerConstraint(learnMoreIconRef) },
                        ),
                        color = gray60.copy(alpha = .1f),
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .constrainAs(scrollableRef, remember(learnMoreDividerRef) { scrollConstraint(learnMoreDividerRef) }),
            ) {
                state.comparisons.forEach { comparison ->
                    CompareItem(
                        state = comparison,
                        isSelected = comparison == state.selectedComparison,
                        modifier = Modifier.fillMaxWidth(),
                        highlightColor = highlightColor,
                        onClick = onCompareItemClick,
                    )
                    Divider(color = dividerColor)
                }
                // The feedback card is shown only while a comparison is selected.
                if (state.selectedComparison != null) {
                    YourThoughtsCard(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 40.dp)
                            .fillMaxWidth(),
                        wasThisUseful = state.wasThisUseful,
                        showThankYouForFeedback = state.showThankYouForFeedback,
                        onUsefulSelected = onUsefulSelected,
                    )
                }
            }

            // A changed hash means the helpers differ from the previous composition.
            if (helpersHashCode != this.helpersHashCode) {
                // SideEffect runs after this composition succeeds, so the callback sees the new
                // helpers.
                SideEffect(onHelpersChanged)
            }
        }
    }
}
