@file:JvmName("BodySemiboldBodybodySemiboldKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.bodySemibold, without Body's textPrimaryColor; fontSize left empty.
 */
internal val bodySemiboldBodybodySemibold = ShowkaseBrowserTypography(
    fontFamily = "Body",
    fontName = "bodySemibold",
    fontSize = "",
    typographyStyle = BodyStyles.bodySemibold
)
