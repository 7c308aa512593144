/*
 * Builds a selectable card whose background color, border color and extra content all follow one
 * Boolean transition keyed on the caller's selection flag. The general overload takes arbitrary
 * base and expanded content and drives the animations. The heading overload lays out a heading
 * cell with an indicator at its end and delegates to the general overload. Selection state is
 * owned by the caller: a click only reports the requested new value through onCardSelected, and
 * the card changes once the caller passes the new selected flag back in.
 */
package com.brasarix.theme.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.secondary
import com.brasarix.theme.util.defaultMinWidth

/**
 * A selectable card whose background and border colors animate with its selection state,
 * showing [expandedContent] below [baseContent] while selected.
 */
@Composable
fun SenseSelectableWell(
    selected: Boolean,
    baseContent: @Composable (Transition<Boolean>) -> Unit,
    modifier: Modifier = Modifier,
    expandedContent: @Composable (Transition<Boolean>) -> Unit = {},
    unselectedContentColor: Color = SenseMaterialTheme.semanticColors.survey.unselectedWellBackground,
    selectedContentColor: Color = SenseMaterialTheme.semanticColors.survey.selectedWellBackground,
    selectedBorderColor: Color = senseOrange,
    animationDuration: Int = 200,
    animationDelay: Int = 0,
    animationEasing: Easing = Ease,
    borderThickness: Dp = 2.dp,
    onCardSelected: (isSelected: Boolean) -> Unit = {},
) {
    // A single transition drives both colors and the expand/collapse, so they all start and end
    // together with the same duration, delay and easing. It is also handed to the content lambdas
    // so children can animate in step.
    val selectedTransition = updateTransition(targetState = selected, label = "selected")

    val backgroundColor =
        selectedTransition.animateColor(
            transitionSpec = { tween(animationDuration, animationDelay, animationEasing) },
            label = "backgroundColor",
        ) {
            // Chooses the target color for each transition state; intermediate frames are
            // interpolated between the selected and unselected colors.
            if (it) selectedContentColor else unselectedContentColor
        }

    val surveySelectedColor =
        selectedTransition.animateColor(
            transitionSpec = { tween(animationDuration, animationDelay, animationEasing) },
            label = "borderColor",
        ) {
            // While unselected, the border target is Color.Unspecified, so only the selected state
            // gets an explicit border color.
            if (it) selectedBorderColor else Color.Unspecified
        }

    // The content color is derived from the animated background on every frame, so text color
    // tracks the background as it fades.
    Card(
        modifier = modifier
            .defaultMinSize(minWidth = defaultMinWidth)
            .clickable {
                // Reports the inverse of the current flag rather than toggling local state. For
                // example, with selected = false a click calls onCardSelected(true), and nothing
                // changes visually until the caller recomposes with selected = true.
                onCardSelected(!selected)
            },
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor.value,
            contentColor = contentColorFor(backgroundColor.value),
        ),
        border = BorderStroke(
            width = borderThickness,
            color = surveySelectedColor.value,
        ),
    ) {
        // Card content is laid out as a column, so the base content always sits above the expanded
        // section.
        baseContent(selectedTransition)

        // Visible only while the transition's target state is true; it grows down from the top
        // edge on select and shrinks back toward it on deselect.
        selectedTransition.AnimatedVisibility(
            visible = { it },
            enter = expandVertically(
                animationSpec = tween(animationDuration, animationDelay, animationEasing),
                expandFrom = Alignment.Top,
            ),
            exit = shrinkVertically(
                animationSpec = tween(animationDuration, animationDelay, animationEasing),
                shrinkTowards = Alignment.Top,
            ),
        ) {
            expandedContent(selectedTransition)
        }
    }
}

/**
 * Heading-based variant that does not forward a border thickness, so its border always uses the
 * general overload's default.
 */
@Composable
fun SenseSelectableWell(
    heading: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    description: String? = null,
    selectedIndicator: @Composable (Transition<Boolean>) -> Unit = {},
    expandedContent: @Composable (Transition<Boolean>) -> Unit = {},
    headingStyle: TextStyle = SenseMaterialTheme.typography.header.h4,
    descriptionStyle: TextStyle = SenseMaterialTheme.typography.body.bodySm.secondary,
    unselectedContentColor: Color = SenseMaterialTheme.semanticColors.survey.unselectedWellBackground,
    selectedContentColor: Color = SenseMaterialTheme.semanticColors.survey.selectedWellBackground,
    selectedBorderColor: Color = senseOrange,
    animationDuration: Int = 200,
    animationDelay: Int = 0,
    animationEasing: Easing = Ease,
    onCardSelected: (isSelected: Boolean) -> Unit = {},
) {
    SenseSelectableWell(
        baseContent = { selectedTransition ->
            val cardModifier = Modifier
                .defaultMinSize(minWidth = defaultMinWidth)
                .padding(horizontal = 20.dp, vertical = 12.dp)

            ConstraintLayout(
                modifier = cardModifier,
            ) {
                // Two references: one for the heading/description cell and one for the trailing
                // indicator.
                val (headingCell, indicator) = createRefs()

                SenseSelectableWellHeadingCell(
                    heading = heading,
                    headingStyle = headingStyle,
                    description = description,
                    descriptionStyle = descriptionStyle,
                    modifier = Modifier.constrainAs(headingCell) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // Together with the end link below, the heading's width is the space
                        // between the parent start and the indicator, so long text wraps instead
                        // of running under the indicator.
                        width = Dimension.fillToConstraints
                        // Keeps a 16dp gap between the heading text and the indicator.
                        end.linkTo(indicator.start, 16.dp)
                    }
                )

                // Closes over the selection transition, so the indicator slot receives a
                // composable that takes no arguments and still animates with selection.
                val wrappedIndicator = @Composable {
                    selectedIndicator(selectedTransition)
                }

                SenseSelectableWellIndicator(
                    indicator = wrappedIndicator,
                    modifier = Modifier.constrainAs(indicator) {
                        // Centers the indicator against the heading cell, including any
                        // description, rather than against the whole card.
                        centerVerticallyTo(headingCell)
                        end.linkTo(parent.end)
                    },
                )
            }
        },
        modifier = modifier,
        selected = selected,
        animationDuration = animationDuration,
        animationDelay = animationDelay,
        animationEasing = animationEasing,
        onCardSelected = onCardSelected,
        unselectedContentColor = unselectedContentColor,
        selectedContentColor = selectedContentColor,
        selectedBorderColor = selectedBorderColor,
        expandedContent = expandedContent,
    )
}

@Preview(showBackground = true)
@Composable
private fun SenseSelectableWell_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The trailing lambda binds to onCardSelected, so clicks in the preview are ignored and
        // the card stays unselected.
        SenseSelectableWell(heading = "Preview", selected = false) { }
    }
}
