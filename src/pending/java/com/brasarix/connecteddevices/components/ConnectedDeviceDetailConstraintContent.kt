/*
 * Lays out the connected-device detail screen inside a ConstraintLayout scope: a loading
 * animation, an image or empty placeholder, body and examples text, a primary button and two link
 * buttons. Each element after the loading animation is constrained by a remembered block that a
 * helper builds from the element above it and that element's own input. Every call records the
 * pass in contentTracker, the same kind of state the measure policy reads before it measures. It
 * then recreates the refs after reset(), and registers a SideEffect that passes the scope, the
 * start/end states and the channel to syncConstraintState.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import kotlinx.coroutines.channels.Channel

/**
 * Holds one frame of screen inputs; nullable texts are shown as empty strings, so a null and an
 * empty value look the same.
 */
internal class ConnectedDeviceDetailConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any?>,
    private val showLoading: Boolean,
    private val imageRes: Int?,
    private val imageContentDescription: String?,
    private val body: String?,
    private val examples: String?,
    private val primaryButtonText: String?,
    private val onPrimaryButtonClick: () -> Unit,
    private val primaryButtonEnabled: Boolean,
    private val secondaryButtonText: String?,
    private val onSecondaryButtonClick: () -> Unit,
    private val showTroubleshootButton: Boolean,
    private val onTroubleshootButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        scope.apply {
            contentTracker.value = Unit
            // Only an Unknown source is replaced, so a source already set by an earlier pass is
            // kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The reset comes before createRefs() so each pass starts the scope's references over
            // instead of adding seven more to the previous pass's set.
            scope.reset()
            // Destructuring order sets the chain: image hangs off loading, body off image,
            // examples off body, primary off examples, secondary off primary and troubleshoot off
            // secondary; reordering these names silently changes the layout.
            val (
                loadingAnimationRef,
                imageRef,
                updates2ContentRef,
                examplesRef,
                primaryButtonRef,
                secondaryButtonRef,
                troubleshootButtonRef
            ) = scope.createRefs()

            // The constraint block is remembered on showLoading, so it is rebuilt only when that
            // flag flips.
            SenseLoadingBubbles(
                modifier = Modifier.constrainAs(
                    loadingAnimationRef,
                    remember(showLoading) { loadingConstraints(showLoading) }
                ),
                topSpace = dimensionResource(com.brasarix.dimen.R.dimen.loading_animation_screen_top_height)
            )

            // With no image resource, an empty Box still takes imageRef, so the body text below
            // keeps an anchor to constrain against.
            if (imageRes == null) {
                Box(modifier = Modifier.constrainAs(imageRef, placeholderConstraints()))
            } else {
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = imageContentDescription,
                    modifier = Modifier.constrainAs(
                        imageRef,
                        remember(loadingAnimationRef, imageRes) { imageConstraints(loadingAnimationRef, imageRes) }
                    )
                )
            }

            // The 44dp horizontal padding is applied before constrainAs, so it insets the text
            // inside its constrained bounds.
            Text(
                text = body ?: "",
                style = SenseTheme.typography.paragraph.primary,
                modifier = Modifier
                    .padding(horizontal = 44.dp)
                    .constrainAs(
                        updates2ContentRef,
                        remember(imageRef, body) { bodyConstraints(imageRef, body) }
                    ),
                textAlign = TextAlign.Center,
            )

            Text(
                text = examples ?: "",
                style = SenseTheme.typography.paragraph.tertiary,
                modifier = Modifier.constrainAs(
                    examplesRef,
                    remember(updates2ContentRef, examples) { examplesConstraints(updates2ContentRef, examples) }
                ),
                textAlign = TextAlign.Center,
            )

            // The enabled flag passes straight through, so a disabled button still takes its place
            // in the chain.
            PrimarySenseButton(
                onClick = onPrimaryButtonClick,
                modifier = Modifier.constrainAs(
                    primaryButtonRef,
                    remember(examplesRef, primaryButtonText) { primaryButtonConstraints(examplesRef, primaryButtonText) }
                ),
                enabled = primaryButtonEnabled,
                content = primaryButtonText ?: "",
            )

            SenseLinkButton(
                onClick = onSecondaryButtonClick,
                size = SenseButtonSize.Large,
                modifier = Modifier.constrainAs(
                    secondaryButtonRef,
                    remember(primaryButtonRef, secondaryButtonText) {
                        secondaryButtonConstraints(primaryButtonRef, secondaryButtonText)
                    }
                ),
                content = secondaryButtonText ?: "",
            )

            // This button is composed in every pass and always uses the troubleshoot string, so
            // showTroubleshootButton reaches it only through troubleshootConstraints.
            SenseLinkButton(
                onClick = onTroubleshootButtonClick,
                size = SenseButtonSize.Large,
                modifier = Modifier.constrainAs(
                    troubleshootButtonRef,
                    remember(secondaryButtonRef, showTroubleshootButton) {
                        troubleshootConstraints(secondaryButtonRef, showTroubleshootButton)
                    }
                ),
                content = stringResource(R.string.troubleshoot),
            )

            // syncConstraintState is called during composition, and the function it returns runs
            // as the SideEffect after each successful composition.
            SideEffect(syncConstraintState(
                scope = scope,
                start = start,
                end = end,
                onRemeasureRequest = channel,
            ))
        }
    }
}
