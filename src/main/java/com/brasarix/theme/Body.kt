package com.brasarix.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Body: defines the styles used by the body/text.
 */
@Immutable
data class Body(
    // Color
    val textPrimaryColor: Color,
    // Style
    val body: TextStyle = BodyStyles.body.copy(color = textPrimaryColor),
    val bodySm: TextStyle = BodyStyles.bodySm.copy(color = textPrimaryColor),
    val bodyXSm: TextStyle = BodyStyles.bodyXSm.copy(color = textPrimaryColor),
    val bodyTiny: TextStyle = BodyStyles.bodyTiny.copy(color = textPrimaryColor),
    val bodySemibold: TextStyle = BodyStyles.bodySemibold.copy(color = textPrimaryColor),
    val bodySmSemibold: TextStyle = BodyStyles.bodySmSemibold.copy(color = textPrimaryColor)
)
