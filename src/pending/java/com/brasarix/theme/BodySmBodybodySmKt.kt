@file:JvmName("BodySmBodybodySmKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.bodySm, without Body's textPrimaryColor; fontSize left empty.
 */
internal val bodySmBodybodySm = ShowkaseBrowserTypography(
    fontFamily = "Body",
    fontName = "bodySm",
    fontSize = "",
    typographyStyle = BodyStyles.bodySm
)
