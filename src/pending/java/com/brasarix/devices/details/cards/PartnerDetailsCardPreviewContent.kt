/*
 * Previews the partner details card at full width with no-op click handlers. Its title, body and
 * button text come from previewDetails, and whether a link handler is offered depends on that
 * object's link.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmField
internal val partnerDetailsCardPreview: @Composable () -> Unit =
    {
        PartnerDetailsCard(
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
            cardTitle = previewDetails.cardTitle,
            cardBody = previewDetails.cardBody,
            cardButtonTitle = previewDetails.cardButtonTitle,
            // The link action is only offered when the preview details carry a link
            onLinkClick = if (previewDetails.cardButtonLink != null) {
                {}
            } else {
                // Passing null rather than an empty lambda gives the card no link handler at all
                // when previewDetails has no link.
                null
            },
        )
    }
