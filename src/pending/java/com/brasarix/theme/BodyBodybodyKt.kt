@file:JvmName("BodyBodybodyKt")

package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

/**
 * Shows raw BodyStyles.body, without the textPrimaryColor that Body applies; fontSize left empty.
 */
internal val bodyBodybody = ShowkaseBrowserTypography(
    fontFamily = "Body",
    fontName = "body",
    fontSize = "",
    typographyStyle = BodyStyles.body
)
