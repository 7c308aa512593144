/*
 * Exposes senseDarkGreen to the Showkase browser as the Sense Dark Green entry in the Default
 * Group.
 */
@file:JvmName("SenseDarkGreenDefaultGroupSenseDarkGreenKt")

package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val senseDarkGreenDefaultGroupSenseDarkGreen: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        "Default Group",
        "Sense Dark Green",
        "",
        senseDarkGreen,
    )
