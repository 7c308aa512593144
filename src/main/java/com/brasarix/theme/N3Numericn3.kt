/*
 * Exposes NumericStyles.n3 to the Showkase typography browser under group "Numeric" with an empty
 * description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val n3Numericn3: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Numeric",
    "n3",
    "",
    NumericStyles.n3,
)
