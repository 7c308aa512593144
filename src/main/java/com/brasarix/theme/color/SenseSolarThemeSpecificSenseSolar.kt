/*
 * Registers senseSolar as a Showkase browser color entry named Sense Solar under the Theme
 * Specific group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

public val senseSolarThemeSpecificSenseSolar: ShowkaseBrowserColor =
    ShowkaseBrowserColor("Theme Specific", "Sense Solar", "", senseSolar)
