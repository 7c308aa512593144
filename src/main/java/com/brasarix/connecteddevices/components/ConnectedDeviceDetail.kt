/*
 * Draws a connected-device detail screen: a header, an optional image, body text, optional
 * examples, a primary button, and optional secondary and troubleshoot buttons, with loading
 * bubbles over them. A scaffold with a cancel button in its nav bar wraps the content. A
 * ConstraintLayout stacks the elements from top to bottom, each one linked to the bottom of the
 * one above. Optional elements are set to Visibility.Gone, either from a flag or through
 * getVisibility on a nullable argument. The composable holds no state of its own: the caller
 * passes every value and gets clicks back through the callbacks.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.brasarix.connecteddevices.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SecondarySenseButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.strings.R as StringR

/**
 * Each tag is set once below through testTag, so UI tests can find the matching node by this
 * string.
 */
const val CONNECTED_DEVICE_HEADER_TAG = "connectedDeviceHeader"
const val CONNECTED_DEVICE_SPINNER_TAG = "connectedDeviceSpinner"
const val CONNECTED_DEVICE_IMAGE_TAG = "connectedDeviceImage"
const val CONNECTED_DEVICE_BODY_TAG = "connectedDeviceBody"
const val CONNECTED_DEVICE_EXAMPLES_TAG = "connectedDeviceExamples"
const val CONNECTED_DEVICE_PRIMARY_BUTTON_TAG = "connectedDevicePrimaryButton"
const val CONNECTED_DEVICE_SECONDARY_BUTTON_TAG = "connectedDeviceSecondaryButton"
const val CONNECTED_DEVICE_TROUBLESHOOT_BUTTON_TAG = "connectedDeviceTroubleshootButton"

/** The spacing steps of this layout. */
private object Spacing {
    /**
     * smaller separates the header from the image, small sits above the body and each lower
     * button, and middleSmall is the examples text's top padding.
     */
    val smaller = 5.dp
    val small = 10.dp
    val middleSmall = 15.dp
}

/**
 * Being private, this lets only this file write SenseTheme.spacing.x, in the same form as the
 * theme's own tokens, while always returning the single Spacing object.
 */
private val SenseTheme.spacing: Spacing get() = Spacing

private object Constants {
    /**
     * Used below only as the top margin between the examples text and the primary button.
     */
    val SideMargin = 25.dp
}

/**
 * Null arguments hide content: a null imageRes leaves the Image out entirely, and a null examples
 * or secondaryButtonText sets that element to Gone. The modifier parameter goes on the inner
 * ConstraintLayout, not on the scaffold.
 */
@Composable
fun ConnectedDeviceDetail(
    showLoading: Boolean,
    imageRes: Int?,
    imageContentDescription: String,
    body: String,
    examples: String?,
    primaryButtonText: String,
    secondaryButtonText: String?,
    showTroubleshootButton: Boolean,
    modifier: Modifier = Modifier,
    primaryButtonEnabled: Boolean = true,
    secondaryButtonEnabled: Boolean = true,
    onCancelClick: () -> Unit = {},
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
    onTroubleshootButtonClick: () -> Unit = {}
) {
    // The scaffold's paddingValues are applied first so content starts below the nav bar. The
    // extra side and bottom padding comes before background, so the background colour does not
    // fill that outer inset, and scrolling comes last.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = {
                    SenseNavBarNavButton(stringResource(StringR.string.cancel), onCancelClick)
                }
            )
        }
    ) { paddingValues ->
        ConstraintLayout(
            modifier = modifier
                .padding(paddingValues)
                .padding(start = 15.dp, end = 15.dp, bottom = 25.dp)
                .background(SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Refs are created every time, including image when imageRes is null. The body links
            // to header.bottom in that case.
            val (header, spinner, image, bodyView, examplesView, primaryButton, secondaryButton, troubleshootButton) = createRefs()

            Text(
                text = stringResource(id = R.string.connected_devices_detail_header),
                style = SenseTheme.typography.header.h2,
                modifier = Modifier
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .testTag(CONNECTED_DEVICE_HEADER_TAG)
            )

            // Linked to all four parent edges and filling the width, the bubbles sit centred over
            // the content. Since nothing else links to the spinner, hiding it never moves the
            // other elements.
            SenseLoadingBubbles(
                modifier = Modifier
                    .constrainAs(spinner) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        // Gone rather than leaving it out of composition keeps the spinner ref
                        // attached in every state.
                        visibility = if (showLoading) Visibility.Visible else Visibility.Gone
                    }
                    .testTag(CONNECTED_DEVICE_SPINNER_TAG)
            )

            // When imageRes is null the Image is never composed, so its ref has no composable and
            // the body anchor below must not point at it.
            imageRes?.let {
                Image(
                    modifier = Modifier
                        .constrainAs(image) {
                            // The image sits 5dp below the header and is centred between the
                            // parent edges, with a further 10dp kept clear at the end.
                            top.linkTo(header.bottom, margin = SenseTheme.spacing.smaller)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end, margin = SenseTheme.spacing.small)
                            visibility = it.getVisibility()
                        }
                        .testTag(CONNECTED_DEVICE_IMAGE_TAG),
                    painter = painterResource(id = it),
                    contentDescription = imageContentDescription
                )
            }

            Text(
                text = body,
                style = SenseTheme.typography.paragraph.primary,
                modifier = Modifier
                    .constrainAs(bodyView) {
                        // With an image the body starts 10dp below image.bottom; with imageRes
                        // null it starts 10dp below header.bottom instead.
                        top.linkTo(if (imageRes != null) image.bottom else header.bottom, margin = SenseTheme.spacing.small)
                        start.linkTo(parent.start)
                    }
                    .testTag(CONNECTED_DEVICE_BODY_TAG)
            )

            // orEmpty gives Text a non-null string; a null examples is hidden anyway by the
            // visibility line. The 15dp top padding is applied before constrainAs, so it is part
            // of the measured element and disappears with it when Gone.
            Text(
                text = examples.orEmpty(),
                style = SenseTheme.typography.paragraph.primary,
                modifier = Modifier
                    .padding(top = SenseTheme.spacing.middleSmall)
                    .constrainAs(examplesView) {
                        top.linkTo(bodyView.bottom)
                        start.linkTo(parent.start)
                        visibility = examples.getVisibility()
                    }.testTag(CONNECTED_DEVICE_EXAMPLES_TAG)
            )

            PrimarySenseButton(
                modifier = Modifier
                    .constrainAs(primaryButton) {
                        // The primary button sits below the examples and fills the width
                        // between the parent edges. The secondary and troubleshoot buttons chain
                        // below it in that order.
                        top.linkTo(examplesView.bottom, margin = Constants.SideMargin)
                        // With start and end both linked and fillToConstraints, the button is as
                        // wide as the parent's content area.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .testTag(CONNECTED_DEVICE_PRIMARY_BUTTON_TAG),
                content = primaryButtonText,
                enabled = primaryButtonEnabled,
                onClick = onPrimaryButtonClick
            )

            // A null secondaryButtonText sets this button to Gone, and ConstraintLayout collapses
            // a Gone widget to zero size. The troubleshoot button, linked to
            // secondaryButton.bottom with a 10dp margin, then ends up 10dp below the primary
            // button.
            SecondarySenseButton(
                modifier = Modifier
                    .constrainAs(secondaryButton) {
                        top.linkTo(primaryButton.bottom, margin = SenseTheme.spacing.small)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        visibility = secondaryButtonText.getVisibility()
                    }
                    .testTag(CONNECTED_DEVICE_SECONDARY_BUTTON_TAG),
                content = secondaryButtonText.orEmpty(),
                enabled = secondaryButtonEnabled,
                onClick = onSecondaryButtonClick
            )

            // Shown or hidden only by showTroubleshootButton, independently of the other buttons.
            TextButton(
                modifier = Modifier
                    .constrainAs(troubleshootButton) {
                        top.linkTo(secondaryButton.bottom, margin = SenseTheme.spacing.small)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        visibility = if (showTroubleshootButton) Visibility.Visible else Visibility.Gone
                    }
                    .testTag(CONNECTED_DEVICE_TROUBLESHOOT_BUTTON_TAG),
                onClick = onTroubleshootButtonClick
            ) {
                // The vertical padding makes the text button taller, and its text is centred
                // across the full width set by fillToConstraints.
                Text(
                    modifier = Modifier.padding(vertical = SenseTheme.spacing.small),
                    text = stringResource(id = R.string.connected_devices_troubleshoot_button_text),
                    style = SenseTheme.typography.paragraph.subtext,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/** Gone for a null receiver, visible otherwise. */
fun Any?.getVisibility(): Visibility = if (this == null) Visibility.Gone else Visibility.Visible

/**
 * Rendered in light and dark themes. With imageRes null the body anchors to the header, and every
 * optional text and the troubleshoot button are shown.
 */
@Composable
@PreviewLightDark
private fun ConnectedDeviceDetail_Preview() {
    SenseThemePreviewDefaults {
        ConnectedDeviceDetail(
            showLoading = false,
            imageRes = null,
            imageContentDescription = "",
            body = stringResource(id = R.string.connected_devices_detail_body),
            examples = stringResource(id = R.string.connected_devices_detail_examples),
            primaryButtonText = stringResource(id = R.string.connected_devices_found_detail_primary_button_text),
            secondaryButtonText = stringResource(id = R.string.connected_devices_detail_secondary_button_text),
            showTroubleshootButton = true
        )
    }
}
