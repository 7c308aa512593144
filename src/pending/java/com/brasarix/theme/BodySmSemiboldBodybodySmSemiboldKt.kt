@file:JvmName("BodySmSemiboldBodybodySmSemiboldKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.bodySmSemibold, without Body's textPrimaryColor; fontSize left empty.
 */
internal val bodySmSemiboldBodybodySmSemibold = ShowkaseBrowserTypography(
    fontFamily = "Body",
    fontName = "bodySmSemibold",
    fontSize = "",
    typographyStyle = BodyStyles.bodySmSemibold
)
