@file:JvmName("BodySemiboldBodybodySemiboldKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.bodySemibold, without Body's textPrimaryColor; KDoc left empty.
 */
internal val bodySemiboldBodybodySemibold = ShowkaseBrowserTypography(
    typographyGroup = "Body",
    typographyName = "bodySemibold",
    typographyKDoc = "",
    textStyle = BodyStyles.bodySemibold
)
