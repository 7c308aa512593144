/*
 * Shows a partner's details as a dismissible device-detail card, passing title, button and dismiss
 * handling straight to DeviceDetailCardDismissible and wrapping the optional body text in a Text
 * slot. A private preview renders it in light and dark themes with sample partner data and no-op
 * handlers.
 */
package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.brasarix.devices.details.DeviceDetailCardDismissible
import com.brasarix.models.PartnerContentState
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun PartnerDetailsCard(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String?,
    content: String?,
    buttonLabel: String?,
    onButtonClick: (() -> Unit)?,
) {
    // A null body becomes a null content slot rather than an empty Text, so the card gets no body
    // composable at all.
    DeviceDetailCardDismissible(
        modifier = modifier,
        title = title,
        onDismiss = onDismiss,
        buttonEnabled = onButtonClick != null,
        buttonLabel = buttonLabel,
        onButtonClick = onButtonClick,
        content = if (content != null) {
            {
                Text(
                    content,
                )
            }
        } else null,
    )
}

/**
 * Sample partner data used only by the preview; the card reads just the title, body and button
 * title, so the logo and link go unused.
 */
private val previewDetails = PartnerContentState(
    cardTitle = "MuniSolar",
    logoUrl = "https://assets.example/partner-logo.png",
    cardButtonLink = "https://google.com",
    cardBody = "MuniSolar is the #1 residential solar contractor in Citytown. We provide superior products, exceptional customer service and the highest quality workmanship.",
    cardButtonTitle = "MuniSolar",
)

@PreviewLightDark
@Composable
private fun PartnerDetailsCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Both handlers are non-null no-ops, so the preview shows the button enabled and the
        // dismiss control wired.
        PartnerDetailsCard(
            modifier = Modifier,
            title = previewDetails.cardTitle,
            content = previewDetails.cardBody,
            onButtonClick = { },
            buttonLabel = previewDetails.cardButtonTitle,
            onDismiss = { },
        )
    }
}
