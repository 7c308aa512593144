/*
 * Lays out the turned-on light component for previewing: a full-size column painted with the
 * theme's default background holds one padded, clipped card. The card's ConstraintLayout gives the
 * component the scope it places itself in.
 */
package com.brasarix.wattcheck.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.brasarix.theme.SenseMaterialTheme

// Shows the component inside a rounded, fixed-height card on the default background.
internal val turnedOnLightCardPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SenseMaterialTheme.semanticColors.background.defaultBackground),
    ) {
        // Padding comes first, so the 15 dp and 20 dp margins stay outside the card. Clip comes
        // before background, so the energy-ring colour fills only the 20 dp rounded shape.
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 20.dp)
                .fillMaxWidth()
                .height(450.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(SenseMaterialTheme.semanticColors.wattCheck.energyRingBackground),
        ) {
            // Passes this layout's own scope, so the component builds its constraints inside the
            // 450 dp card.
            TurnedOnLightComponent(constraintLayoutScope = this)
        }
    }
}
