@file:JvmName("BodySmBodybodySmKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.bodySm, without Body's textPrimaryColor; KDoc left empty.
 */
internal val bodySmBodybodySm = ShowkaseBrowserTypography(
    typographyGroup = "Body",
    typographyName = "bodySm",
    typographyKDoc = "",
    textStyle = BodyStyles.bodySm
)
