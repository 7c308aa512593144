/*
 * Exposes NumericStyles.n2 to the Showkase typography browser under group "Numeric" with an empty
 * description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val n2Numericn2: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Numeric",
    "n2",
    "",
    NumericStyles.n2,
)
