/*
 * Exposes HeaderStyles.overline to the Showkase typography browser under group "Header" with an
 * empty description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val overlineHeaderoverline: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Header",
    "overline",
    "",
    HeaderStyles.overline,
)
