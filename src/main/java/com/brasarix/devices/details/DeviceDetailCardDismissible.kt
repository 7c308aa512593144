/*
 * Shows a device detail card with a dismiss action and an optional button, and hides it once the
 * user dismisses it. When dismissMessage is null, a saved showCard flag drives AnimatedVisibility
 * so the card animates away. Otherwise a saved showDismissMessage flag swaps the card for a
 * DismissMessageCard wrapped in HideAfterDelay with a 3000 ms delay. In both paths the dismiss
 * action always hides the card, and the button hides it only when dismissOnButtonClick is true.
 * The caller's onDismiss or onButtonClick callback runs after the flag is set.
 */
package com.brasarix.devices.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.compose.HideAfterDelay
import com.brasarix.devices.details.cards.DismissMessageCard

@Composable
fun DeviceDetailCardDismissible(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    dismissMessage: String? = null,
    onDismiss: (() -> Unit)? = null,
    buttonLabel: String? = null,
    onButtonClick: (() -> Unit)? = null,
    buttonEnabled: Boolean = false,
    dismissOnButtonClick: Boolean = false,
    contentTopPadding: Dp = 20.dp,
    contentHorizontalPadding: Dp = deviceDetailCardPadding,
    content: (@Composable () -> Unit)? = null,
) {
    // Saved with rememberSaveable so a dismissed card stays replaced by the message after
    // configuration changes; it is read only when dismissMessage is non-null.
    var showDismissMessage by rememberSaveable { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (dismissMessage == null) {
            // Kept inside this branch because only the animated path needs it; it starts true so
            // the card is visible on first composition.
            var showCard by rememberSaveable { mutableStateOf(true) }
            AnimatedVisibility(showCard) {
                DeviceDetailCard(
                    modifier = modifier,
                    title = title,
                    subtitle = subtitle,
                    action = DeviceDetailCardAction.Dismiss,
                    onActionClick = {
                        showCard = false
                        onDismiss?.invoke()
                    },
                    buttonLabel = buttonLabel,
                    onButtonClick = {
                        if (dismissOnButtonClick) {
                            // Without dismissOnButtonClick the button only forwards to
                            // onButtonClick and the card stays shown.
                            showCard = false
                        }
                        onButtonClick?.invoke()
                    },
                    buttonEnabled = buttonEnabled,
                    contentTopPadding = contentTopPadding,
                    contentHorizontalPadding = contentHorizontalPadding,
                    content = content
                )
            }
        } else {
            if (showDismissMessage) {
                HideAfterDelay(delayMillis = 3000L) {
                    DismissMessageCard(text = dismissMessage, modifier = modifier)
                }
            } else {
                // Unlike the null-message path, this card is removed at once when the flag flips,
                // with no exit animation.
                DeviceDetailCard(
                    modifier = modifier,
                    title = title,
                    subtitle = subtitle,
                    action = DeviceDetailCardAction.Dismiss,
                    onActionClick = {
                        showDismissMessage = true
                        onDismiss?.invoke()
                    },
                    buttonLabel = buttonLabel,
                    onButtonClick = {
                        if (dismissOnButtonClick) {
                            showDismissMessage = true
                        }
                        onButtonClick?.invoke()
                    },
                    buttonEnabled = buttonEnabled,
                    contentTopPadding = contentTopPadding,
                    contentHorizontalPadding = contentHorizontalPadding,
                    content = content
                )
            }
        }
    }
}
