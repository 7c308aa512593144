/*
 * Draws a rounded device-detail card with up to four optional sections, each shown only when its
 * inputs are present: an overline title and subtitle, caller content, a primary button, and a
 * corner action icon. DeviceDetailCard stacks the text, content and button in a Column, then draws
 * the action IconButton over the Column's top-right corner in the enclosing Box. The corner icon
 * and, when enabled, the whole card both call the same onActionClick, and the passed
 * interactionSource feeds only the card-wide click. The preview composes the main variants side by
 * side.
 */
package com.brasarix.devices.details

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R
import com.brasarix.theme.IconButtonMinSize
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.getSecondary

/**
 * Shared inset used for the card's horizontal padding, the default top and bottom padding, and the
 * preview's spacing.
 */
val deviceDetailCardPadding = 16.dp

/**
 * By default applyActionClickToCard is true only for NavigateToDetail, so the whole card is
 * tappable for that action, while for Dismiss or no action only the icon calls onActionClick.
 * buttonEnabled defaults to false, so callers must pass true to get a tappable button.
 */
@Composable
fun DeviceDetailCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    action: DeviceDetailCardAction? = null,
    onActionClick: (() -> Unit)? = null,
    buttonLabel: String? = null,
    onButtonClick: (() -> Unit)? = null,
    buttonEnabled: Boolean = false,
    applyActionClickToCard: Boolean = action == DeviceDetailCardAction.NavigateToDetail,
    contentTopPadding: Dp = 20.dp,
    contentHorizontalPadding: Dp = deviceDetailCardPadding,
    cardTopPadding: Dp = deviceDetailCardPadding,
    cardBottomPadding: Dp = deviceDetailCardPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: (@Composable () -> Unit)? = null
) {
    // When the card is clickable, a null onActionClick still shows the ripple but the tap does
    // nothing.
    val cardClickableModifier = if (applyActionClickToCard) {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            onClick = { onActionClick?.invoke() }
        )
    } else {
        Modifier
    }
    // Clipping before background and clickable keeps both the fill and the ripple inside the 12dp
    // rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
            .then(cardClickableModifier),
        contentAlignment = Alignment.TopStart

    ) {
        // This Column pads only vertically, so each child adds its own horizontal inset.
        Column(
            modifier = Modifier.padding(
                top = cardTopPadding,
                bottom = cardBottomPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (title != null || subtitle != null) {
                // This end inset is applied whether or not an action icon is shown, so text wraps
                // early even on cards with no icon.
                Column(
                    // The end padding leaves room for the action icon button.
                    modifier = Modifier
                        .padding(
                            start = deviceDetailCardPadding,
                            end = IconButtonMinSize -
                                deviceDetailCardPadding
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is upper-cased here, so callers may pass any case.
                    if (title != null) {
                        Text(
                            text = title.uppercase(),
                            style = SenseMaterialTheme.typography.header.overline,
                        )
                    }
                    // The 8dp top gap applies even when there is no title above the subtitle.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 8.dp),
                            style = SenseMaterialTheme.typography.body.bodySemibold
                        )
                    }
                }
            }
            // ProvideTextStyle makes secondary small body text the default for any Text in content
            // that does not set its own style.
            if (content != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = contentTopPadding)
                        .padding(horizontal = contentHorizontalPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    ProvideTextStyle(
                        value = SenseMaterialTheme.typography.body.bodySm.getSecondary(),
                        content = content
                    )
                }
            }
            // The button appears only when both the label and the handler are non-null; either one
            // alone shows nothing.
            if (buttonLabel != null && onButtonClick != null) {
                // Modifier order sets the width: the 16dp side padding is taken first, then the
                // button fills what is left up to 480dp and is centered. On a 600dp card, 568dp
                // remain, so the button is 480dp wide. On a 300dp card, it is 268dp wide.
                SenseButtonM3(
                    label = buttonLabel,
                    size = SenseButtonSize.Large,
                    style = SenseButtonStyle.Primary,
                    onClick = onButtonClick,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = deviceDetailCardPadding)
                        .sizeIn(maxWidth = 480.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    enabled = buttonEnabled,
                )
            }
        }
        // The icon is declared after the Column, so it draws on top of the text, in the space the
        // title's end padding leaves free.
        if (action != null) {
            IconButton(
                onClick = { onActionClick?.invoke() },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(
                    painter = painterResource(
                        when (action) {
                            DeviceDetailCardAction.Dismiss -> R.drawable.icons_navigation_close
                            DeviceDetailCardAction.NavigateToDetail -> R.drawable.icons_navigation_arrow_right
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = SenseMaterialTheme.semanticColors.background.groupedContainerAction,
                )
            }
        }
    }
}

/**
 * Shows four cards: one with no action, one for each action, and one with a button.
 */
@Preview(backgroundColor = 0xffffff)
@Composable
private fun DeviceDetailCard_Preview() {
    // The theme wrapper is needed so the SenseMaterialTheme colors and typography used by the card
    // resolve in the preview.
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(deviceDetailCardPadding),
            verticalArrangement = Arrangement.spacedBy(deviceDetailCardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no action, applyActionClickToCard is false and no icon is drawn, so this
            // onActionClick is never called.
            DeviceDetailCard(
                modifier = Modifier.fillMaxWidth(),
                title = "INSTALL ERROR",
                subtitle = "Adjust Settings to fix the issue.",
                onActionClick = {},
                content = {
                    Text("Please try again or contact support if the issue persists.")
                }
            )
            // One card per action, so the close and arrow icons can be compared; only the
            // NavigateToDetail card is clickable as a whole.
            listOf(
                DeviceDetailCardAction.Dismiss,
                DeviceDetailCardAction.NavigateToDetail
            ).forEach { action ->
                DeviceDetailCard(
                    modifier = Modifier.fillMaxWidth(),
                    title = "INSTALL ERROR",
                    subtitle = "Adjust Settings to fix the issue.",
                    action = action,
                    onActionClick = {},
                    content = {
                        Text("Please try again or contact support if the issue persists.")
                    }
                )
            }
            // buttonEnabled is not passed, so this button renders in its disabled state.
            DeviceDetailCard(
                modifier = Modifier.fillMaxWidth(),
                title = "INSTALL ERROR",
                subtitle = "Adjust Settings to fix the issue.",
                action = DeviceDetailCardAction.Dismiss,
                onActionClick = {},
                content = {
                    Text("Please try again or contact support if the issue persists.")
                },
                buttonLabel = "VIEW DETAILS",
                onButtonClick = {}
            )
        }
    }
}
