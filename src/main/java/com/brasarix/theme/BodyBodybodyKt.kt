@file:JvmName("BodyBodybodyKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.body, without the textPrimaryColor that Body applies; KDoc left empty.
 */
internal val bodyBodybody = ShowkaseBrowserTypography(
    typographyGroup = "Body",
    typographyName = "body",
    typographyKDoc = "",
    textStyle = BodyStyles.body
)
