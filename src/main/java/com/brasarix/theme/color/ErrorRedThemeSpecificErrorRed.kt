/*
 * Lists errorRed in the Showkase color browser as Error Red under Theme Specific.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val errorRedThemeSpecificErrorRed = ShowkaseBrowserColor(
    "Theme Specific",
    "Error Red",
    "",
    errorRed
)
