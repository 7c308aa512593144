package com.brasarix.theme.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The soft shadow under Sense cards: a 4dp elevation in the card's shape, at a quarter of black.
 * Put it before clip so the shadow is not clipped away.
 */
fun Modifier.senseCardShadow(shape: Shape = RoundedCornerShape(12.dp)): Modifier =
    shadow(
        elevation = 4.dp,
        shape = shape,
        clip = false,
        ambientColor = Color.Black.copy(alpha = 0.25f),
        spotColor = Color.Black.copy(alpha = 0.25f),
    )
