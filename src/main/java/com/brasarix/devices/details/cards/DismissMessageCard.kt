/*
 * Draws body-style text inside a container with 12 dp rounded corners, filled with the theme's
 * grouped container background and inset by the shared device detail card padding.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.brasarix.devices.details.deviceDetailCardPadding
import com.brasarix.theme.SenseMaterialTheme

@Composable
fun DismissMessageCard(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill takes the rounded shape, and padding comes last so
    // it insets the text within the filled area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
            .padding(deviceDetailCardPadding),
    ) {
        Text(
            text = text,
            style = SenseMaterialTheme.typography.body.body,
        )
    }
}
