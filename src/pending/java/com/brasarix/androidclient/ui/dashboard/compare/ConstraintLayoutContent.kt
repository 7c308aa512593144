/*
 * Supplies the body of a compare screen as a composable lambda object that builds its layout
 * inside a ConstraintLayout scope. Each call first touches shared state: it writes contentTracker,
 * which ConstraintLayoutMeasurePolicy reads while measuring. It then resets the scope, creates
 * fresh references and hangs title, comparison text and widget on a vertical chain anchored to a
 * guideline. Below a divider it places an optional learn-more row and a scrolling list of
 * comparisons with a feedback card. It ends by registering a side effect built from the scope,
 * start, end and channel.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.devices.components.SenseCompareWidget
import com.brasarix.theme.color.gray60
import com.brasarix.theme.components.YourThoughtsCard
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val channel: Channel<Unit>,
    private val state: CompareViewModel.CompareState,
    private val dividerColor: Color,
    private val onLearnClick: () -> Unit,
    private val onUsefulSelected: (Boolean) -> Unit,
    private val highlightColor: Color,
    private val onCompareItemClick: (CompareViewModel.CompareItemState) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Assigns the tracker that the measure policy reads, tying each content pass to
        // measurement.
        contentTracker.value = Unit

        // Moves the source from Unknown to Content only once, and never overwrites any other
        // value.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass declared, so the references and constraints below are
        // created anew on every recomposition.
        scope.reset()
        with(scope) {
            // Eight references are destructured in this order, and each must be bound by a
            // constrainAs call below to take effect.
            val (loading, title, comparisonText, widget, divider, learn, divider2, scroll) = scope.createRefs()

            val desiredGuidelineVal = 0.4f
            // The fraction is measured from the top of the layout, so a 1000 px tall layout puts
            // the guideline at 400 px.
            val guideline: ConstraintLayoutBaseScope.HorizontalAnchor = scope.createGuidelineFromTop(desiredGuidelineVal)

            // SpreadInside pins title and widget to the chain's ends and spreads the free space
            // around the comparison text.
            val chain = scope.createVerticalChain(title, comparisonText, widget, chainStyle = ChainStyle.SpreadInside)
            // remember keyed on the guideline rebuilds the anchor constraint only when the
            // guideline reference changes.
            scope.constrain(chain, remember(guideline) { anchorConstraint(guideline) })

            SenseLoadingBubbles(
                modifier = Modifier.constrainAs(loading, loadingConstraint(state))
            )

            // A null title becomes an empty string, so the Text and its chained reference are
            // still emitted.
            Text(
                text = state.periodTitle ?: "",
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp, top = 10.dp)
                    .constrainAs(title, titleConstraint(state)),
                style = SenseTheme.typography.header.h4
            )

            Text(
                text = state.selectedComparison?.comparisonText ?: "",
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .constrainAs(comparisonText, comparisonConstraint(widget, title, state)),
                style = SenseTheme.typography.paragraph.tertiary
            )

            // The widget is emitted only when the selected comparison has a widget state, even
            // though its reference is always part of the chain.
            state.selectedComparison?.widgetState?.let {
                SenseCompareWidget(
                    state = it,
                    modifier = Modifier.padding(start = 15.dp, end = 15.dp)
                        .constrainAs(widget, remember(guideline, comparisonText) { widgetConstraint(guideline, comparisonText) })
                )
            }

            Divider(
                modifier = Modifier.constrainAs(divider, dividerConstraint(guideline, state)),
                color = dividerColor
            )

            val learnIcon = state.selectedComparison?.learnIconDrawable(SenseTheme.colors.isDark)
            val learnDesc = state.selectedComparison?.learnDescRes
            val learnIconTint = state.selectedComparison?.learnDescColor(SenseTheme.colors.isDark)

            // The learn-more row and its divider appear only when icon, description and tint are
            // all non-null; otherwise learn and divider2 stay unbound.
            if (learnIcon != null && learnDesc != null && learnIconTint != null) {
                LearnMore(
                    modifier = Modifier.constrainAs(learn, remember(divider) { learnMoreConstraint(divider) }),
                    iconRes = learnIcon,
                    stringRes = learnDesc,
                    onClick = onLearnClick,
                    tint = learnIconTint
                )

                Divider(
                    modifier = Modifier.constrainAs(divider2, remember(learn) { learnDividerConstraint(learn) }),
                    color = gray60.copy(alpha = .1f)
                )
            }

            // The scrolling column is constrained against divider2 whether or not the learn-more
            // block above was emitted.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(state = rememberScrollState())
                    .constrainAs(scroll, remember(divider2) { scrollConstraint(divider2) }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each comparison is marked selected when it equals the selected comparison under
                // ==, and each is followed by its own divider.
                state.comparisons.forEach {
                    CompareItem(
                        state = it,
                        isSelected = it == state.selectedComparison,
                        modifier = Modifier.fillMaxWidth(),
                        highlightColor = highlightColor,
                        onClick = onCompareItemClick
                    )
                    Divider(
                        color = dividerColor
                    )
                }

                // The feedback card is shown only while a comparison is selected.
                state.selectedComparison?.let {
                    YourThoughtsCard(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 40.dp)
                            .fillMaxWidth(),
                        wasUseful = state.wasThisUseful,
                        feedbackSent = state.showThankYouForFeedback,
                        onSelectionChanged = onUsefulSelected
                    )
                }
            }

            // SideEffect runs after every successful composition, applying the result of
            // constraintSideEffect for this scope and its start, end and channel states.
            SideEffect(constraintSideEffect(scope, start, end, channel))
        }
    }
}
