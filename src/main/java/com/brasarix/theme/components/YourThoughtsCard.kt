/*
 * Renders a feedback card that asks whether something was useful and shows Yes/No buttons that
 * report the answer through onUsefulSelected, then swaps them for a thank-you paragraph once
 * showThankYouForFeedback becomes true. The caller owns both wasThisUseful and
 * showThankYouForFeedback, and the card only reflects them. Both states sit in one Box and use the
 * same delay, duration and easing, so the buttons fade out while the thank-you text fades and
 * slides in.
 */
package com.brasarix.theme.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseHorizontalButtonGroup
import com.brasarix.theme.components.button.SenseHorizontalButtonSize
import com.brasarix.theme.components.button.SenseHorizontalButtonStyle

@Composable
fun YourThoughtsCard(
    modifier: Modifier = Modifier,
    wasThisUseful: Boolean? = null,
    showThankYouForFeedback: Boolean = false,
    animationDelay: Int = 400,
    animationDuration: Int = 250,
    animationEasing: Easing = Ease,
    slideOffset: Dp = 8.dp,
    onUsefulSelected: (Boolean) -> Unit,
) {
    // Read here in composition because the initialOffsetY lambda runs during animation, outside
    // composition, where LocalDensity cannot be read; it converts slideOffset to pixels.
    val localDensity = LocalDensity.current

    SenseInfoCard(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.your_thoughts).uppercase(),
            style = SenseMaterialTheme.typography.header.overline,
        )

        Text(
            text = stringResource(id = R.string.was_this_useful),
            style = SenseMaterialTheme.typography.header.h3,
        )

        // A Box overlaps the two animated children, so the outgoing buttons and the incoming text
        // share one spot during the swap instead of stacking.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The buttons appear with no enter animation. With the defaults, once the flag turns
            // true their fade starts 400 ms later and ends at 650 ms.
            androidx.compose.animation.AnimatedVisibility(
                visible = !showThankYouForFeedback,
                enter = EnterTransition.None,
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = animationDuration,
                        delayMillis = animationDelay,
                        easing = animationEasing,
                    )
                ),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The nullable answer maps to the selection: null selects neither button, true
                    // selects left and false selects right. Both buttons are disabled as soon as
                    // the thank-you state starts, so taps during the delayed fade-out cannot fire
                    // the callback again.
                    SenseHorizontalButtonGroup(
                        leftButtonLabel = stringResource(R.string.yes),
                        rightButtonLabel = stringResource(R.string.no),
                        onLeftButtonClick = { onUsefulSelected(true) },
                        onRightButtonClick = { onUsefulSelected(false) },
                        size = SenseHorizontalButtonSize.Medium,
                        style = SenseHorizontalButtonStyle.Secondary,
                        leftButtonEnabled = !showThankYouForFeedback,
                        rightButtonEnabled = !showThankYouForFeedback,
                        leftButtonSelected = wasThisUseful == true,
                        rightButtonSelected = wasThisUseful == false,
                    )
                }
            }

            // The enter transition uses the same tween as the exit above, so with the defaults
            // both run from 400 to 650 ms as a crossfade. No exit is given, so
            // AnimatedVisibility's default fade-and-shrink applies if the flag goes back to false.
            androidx.compose.animation.AnimatedVisibility(
                visible = showThankYouForFeedback,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = animationDuration,
                        delayMillis = animationDelay,
                        easing = animationEasing,
                    )
                ) + slideInVertically(
                    animationSpec = tween(
                        durationMillis = animationDuration,
                        delayMillis = animationDelay,
                        easing = animationEasing,
                    ),
                    initialOffsetY = {
                        with(localDensity) {
                            // A positive offset starts the text below its final place. For
                            // example, 8.dp at density 2.0 rounds to 16 px.
                            slideOffset.roundToPx()
                        }
                    }),
            ) {
                SenseParagraphCard(text = stringResource(id = R.string.thank_you_for_your_feedback))
            }
        }
    }
}

@Preview
@Composable
private fun YourThoughtsCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // With the defaults, nothing is selected and the buttons are shown.
        YourThoughtsCard(onUsefulSelected = {})
    }
}

/** A paragraph of text on a rounded card of the grouped container colour. */
@Composable
private fun SenseParagraphCard(text: String) {
    // Modifier order matters here. The 28.dp top padding comes before clip and background, so it
    // leaves a gap above the card, while the final 16.dp padding sits inside the coloured area.
    Text(
        text = text,
        style = SenseMaterialTheme.typography.body.bodySm,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 28.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
            .padding(16.dp),
    )
}
