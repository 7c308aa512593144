/*
 * Exposes senseGreen to the Showkase browser as the Sense Green entry in the Default Group.
 */
@file:JvmName("SenseGreenDefaultGroupSenseGreenKt")

package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val senseGreenDefaultGroupSenseGreen: ShowkaseBrowserColor =
    ShowkaseBrowserColor(
        "Default Group",
        "Sense Green",
        "",
        senseGreen,
    )
