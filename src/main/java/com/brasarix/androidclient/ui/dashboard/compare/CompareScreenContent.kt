/*
 * Lays out the compare screen inside a ConstraintLayout using everything read from CompareState,
 * while clicks and feedback go back out through the lambda parameters. The period title, the
 * comparison text and the widget form a vertical chain tied to a guideline 40% down the layout.
 * Below them come a divider, an optional learn-more row with its own divider, and a scrolling list
 * of comparisons with a feedback card. Several constraint objects take refs of elements above
 * them. This links the learn-more row to the divider and the list to the learn-more divider, so
 * the refs must be created before any element uses them.
 */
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
 * Draws the compare screen body into the ConstraintLayoutScope it is called on; the
 * ConstraintLayout clears the scope's helpers before each composition of its content.
 */
@Composable
fun ConstraintLayoutScope.CompareScreenContent(
    state: CompareViewModel.CompareState,
    dividerColor: Color,
    onLearnClick: () -> Unit,
    onUsefulSelected: (Boolean) -> Unit,
    highlightColor: Color,
    onCompareItemClick: (CompareViewModel.CompareItemState) -> Unit,
) {
    run {
        run {
            // All eight refs are created on every composition, even when the widget or learn-more
            // elements are not composed.
            val (loadingRef, periodTitleRef, comparisonRef, widgetRef, dividerRef, learnMoreIconRef, learnMoreDividerRef, scrollableRef) = createRefs()

            // The fraction is of the parent's height, so on an 800dp tall layout the guideline
            // sits at 320dp.
            val guideline = createGuidelineFromTop(.4f)

            // SpreadInside pins the first and last chain members to the chain's ends and places
            // the middle member in the space between them.
            val verticalChain = createVerticalChain(
                periodTitleRef,
                comparisonRef,
                widgetRef,
                chainStyle = ChainStyle.SpreadInside
            )
            // Remembering the constraint object keyed on the guideline reuses it across
            // recompositions until the guideline changes; the later remember calls follow the same
            // pattern with their refs.
            constrain(verticalChain, remember(guideline) { CompareGuidelineChainConstraints(guideline) })

            // This constraint block takes state, so it is built anew on each composition rather
            // than remembered.
            SenseLoadingBubbles(
                modifier = Modifier
                    .constrainAs(ref = loadingRef, constrainBlock = CompareLoadingVisibilityConstraints(state)),
            )

            val keyShading = SenseTheme.typography.header.h4
            // A null period title renders as an empty string, so this element still takes part in
            // the chain.
            Text(
                modifier = Modifier
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                    .constrainAs(
                        ref = periodTitleRef,
                        constrainBlock = CompareTitleVisibilityConstraints(state),
                    ),
                text = state.periodTitle ?: "",
                style = keyShading,
            )

            val alignmentLineOffsetPx = SenseTheme.typography.paragraph.tertiary
            // The comparison text is constrained against both its chain neighbours, the widget and
            // the title, as well as the state.
            Text(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .constrainAs(
                        ref = comparisonRef,
                        constrainBlock = CompareSelectedComparisonConstraints(
                            widgetRef,
                            periodTitleRef,
                            state,
                        ),
                    ),
                text = state.selectedComparison?.comparisonText ?: "",
                style = alignmentLineOffsetPx,
            )
            // The widget is composed only when there is a selected comparison with a non-null
            // widgetState; otherwise widgetRef stays in the chain with nothing attached.
            state.selectedComparison
                ?.widgetState
                ?.let {
                    SenseCompareWidget(
                        it,
                        Modifier
                            .padding(start = 15.dp, end = 15.dp)
                            .constrainAs(
                                ref = widgetRef,
                                constrainBlock = remember(guideline, comparisonRef) {
                                    CompareTextConstraints(
                                        guideline,
                                        comparisonRef,
                                    )
                                },
                            ),
                    )
                }

            // The divider's placement comes from the guideline and the current state, so it is
            // also rebuilt each composition.
            Divider(
                modifier = Modifier.constrainAs(dividerRef, CompareProgressConstraints(guideline, state)),
                color = dividerColor,
            )

            // Inside run, the selected comparison is the receiver, so learnIconDrawable,
            // learnDescRes and learnDescColor are read from it; the icon and colour are chosen by
            // the theme's dark flag.
            state.selectedComparison?.run {
                val icon = learnIconDrawable(isDarkMode = SenseTheme.colors.isDark)
                val description = learnDescRes
                val textColor = learnDescColor(isDarkMode = SenseTheme.colors.isDark)
                // The learn-more row and its divider appear only when icon and description are
                // both non-null.
                if (icon != null && description != null) {
                    LearnMore(
                        learnIconDrawable = icon,
                        learnDescRes = description,
                        modifier = Modifier.constrainAs(
                            ref = learnMoreIconRef,
                            constrainBlock = remember(dividerRef) { CompareSeparatorConstraints(dividerRef) },
                        ),
                        learnDescColor = textColor,
                        onLearnClick = onLearnClick,
                    )
                    Divider(
                        modifier = Modifier.constrainAs(
                            ref = learnMoreDividerRef,
                            constrainBlock = remember(learnMoreIconRef) { CompareLearnConstraints(learnMoreIconRef) },
                        ),
                        color = gray60.copy(alpha = .1f),
                    )
                }
            }

            // The list fills the width and scrolls on its own, and its top is bound to
            // learnMoreDividerRef.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .constrainAs(scrollableRef, remember(learnMoreDividerRef) { CompareDividerFillConstraints(learnMoreDividerRef) }),
            ) {
                // Selection is tested with ==, so every item equal to selectedComparison is
                // highlighted.
                state.comparisons.forEach { comparison ->
                    CompareItem(
                        state = comparison,
                        isSelected = comparison == state.selectedComparison,
                        modifier = Modifier.fillMaxWidth(),
                        highlightColor = highlightColor,
                        onCompareItemClick = onCompareItemClick,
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
        }
    }
}
