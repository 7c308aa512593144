/*
 * Exposes BodyStyles.bodyTiny to the Showkase typography browser under group "Body" with an empty
 * description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val bodyTinyBodybodyTiny: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Body",
    "bodyTiny",
    "",
    BodyStyles.bodyTiny,
)
