@file:JvmName("BodySmSemiboldBodybodySmSemiboldKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.bodySmSemibold, without Body's textPrimaryColor; KDoc left empty.
 */
internal val bodySmSemiboldBodybodySmSemibold = ShowkaseBrowserTypography(
    typographyGroup = "Body",
    typographyName = "bodySmSemibold",
    typographyKDoc = "",
    textStyle = BodyStyles.bodySmSemibold
)
