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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles

/**
 * Constraint layout content of the connected device detail screen.
 */
internal class ConnectedDeviceDetailConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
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
    private val onTroubleshootButtonClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // marks that the content has been composed
        contentTracker.value = Unit

        with(scope) {
            // Used to detect whether the helpers changed during this pass; if so,
            // onHelpersChanged is invoked as a side effect.
            val currentHelperHashCode = scope.helpersHashCode
            // Clears the refs handed out on the previous pass, so createRefs below gives this pass
            // a fresh set rather than adding to the old one.
            scope.reset() // resets references
            val (loadingRef, imageRef, bodyRef, examplesRef, primaryButtonRef, secondaryButtonRef, troubleshootRef) = scope.createRefs()
            val topHeight = dimensionResource(com.brasarix.dimen.R.dimen.loading_animation_screen_top_height)

            SenseLoadingBubbles(
                modifier = Modifier.constrainAs(
                    ref = loadingRef,
                    constrainBlock = remember(showLoading) { ConnectedDeviceDetailLoadingConstraint(include = showLoading) },
                ),
                outerContainerHeight = topHeight
            )

            // The Box still claims imageRef because the body text is anchored to it, and the chain
            // below must keep its anchor when there is no image.
            if (imageRes == null) { // empty placeholder when there is no image
                Box(modifier = Modifier.constrainAs(ref = imageRef, constrainBlock = ConnectedDeviceDetailEmptyBoxConstraint))
            } else {
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = imageContentDescription,
                    modifier = Modifier.constrainAs(
                        ref = imageRef,
                        constrainBlock = remember(loadingRef, imageRes) {
                            ConnectedDeviceDetailImageConstraint(
                                loadingScreenFrameReference = loadingRef,
                                drawableId = imageRes
                            )
                        }
                    )
                )
            }

            // Each element is composed even when its text is null, because the next one is
            // constrained to its ref. The nullable value still goes to the constraint so the
            // constraint can react to null.
            Text(
                text = body ?: "",
                modifier = Modifier
                    .padding(horizontal = 44.dp)
                    .constrainAs(
                        ref = bodyRef,
                        constrainBlock = remember(imageRef, body) { ConnectedDeviceDetailBodyConstraint(imageFrameReference = imageRef, body = body) },
                    ),
                textAlign = TextAlign.Center,
                style = SenseTheme.typography.paragraph.primary
            )

            Text(
                text = examples ?: "",
                modifier = Modifier.constrainAs(
                    ref = examplesRef,
                    constrainBlock = remember(bodyRef, examples) { ConnectedDeviceDetailExamplesConstraint(bodyFrameReference = bodyRef, examples = examples) },
                ),
                textAlign = TextAlign.Center,
                style = SenseTheme.typography.paragraph.tertiary
            )

            PrimarySenseButton(
                text = primaryButtonText ?: "",
                onClick = onPrimaryButtonClick,
                modifier = Modifier.constrainAs(
                    ref = primaryButtonRef,
                    constrainBlock = remember(examplesRef, primaryButtonText) { ConnectedDeviceDetailPrimaryButtonConstraint(examplesFrameReference = examplesRef, primaryButtonText = primaryButtonText) }
                ),
                enabled = primaryButtonEnabled
            )

            SenseLinkButton(
                text = secondaryButtonText ?: "",
                onClick = onSecondaryButtonClick,
                modifier = Modifier.constrainAs(
                    ref = secondaryButtonRef,
                    constrainBlock = remember(primaryButtonRef, secondaryButtonText) { ConnectedDeviceDetailSecondaryButtonConstraint(primaryButtonFrameReference = primaryButtonRef, secondaryButtonText = secondaryButtonText) }
                ),
                buttonSize = SenseButtonSize.Large
            )

            // This button is always composed. showTroubleshootButton only reaches the constraint,
            // which decides its placement.
            SenseLinkButton(
                text = stringResource(id = com.brasarix.strings.R.string.troubleshoot),
                onClick = onTroubleshootButtonClick,
                modifier = Modifier.constrainAs(
                    ref = troubleshootRef,
                    constrainBlock = remember(secondaryButtonRef, showTroubleshootButton) { ConnectedDeviceDetailTroubleshootConstraint(secondaryButtonFrameReference = secondaryButtonRef, showTroubleshootButton = showTroubleshootButton) }
                ),
                buttonSize = SenseButtonSize.Large
            )

            // Compared only after every element has set its constraints, so any element added to
            // this layout has to be declared above this check.
            if (currentHelperHashCode != scope.helpersHashCode) {
                // SideEffect runs after this composition is applied, so the callback never fires
                // while composition is still in progress.
                SideEffect(onHelpersChanged)
            }
        }
    }
}
