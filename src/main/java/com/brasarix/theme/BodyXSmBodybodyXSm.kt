/*
 * Exposes BodyStyles.bodyXSm to the Showkase typography browser under group "Body" with an empty
 * description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val bodyXSmBodybodyXSm: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Body",
    "bodyXSm",
    "",
    BodyStyles.bodyXSm,
)
