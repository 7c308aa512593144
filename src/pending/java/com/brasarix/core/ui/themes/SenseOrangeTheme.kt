/*
 * Keeps BaseTheme's reddish orange theme and welcome colors but fills progress bars, usage graph
 * bars and control pills with weird_green instead.
 */
package com.brasarix.core.ui.themes

import androidx.core.content.ContextCompat

import com.brasarix.core.R
import com.brasarix.core.SenseCore

class SenseOrangeTheme: BaseTheme() {
    private val colorWeirdGreen = ContextCompat.getColor(SenseCore.context, R.color.weird_green)

    override fun progressBarFill(): Int {
        return colorWeirdGreen
    }

    override fun usageGraphBarFill(): Int {
        return colorWeirdGreen
    }

    override fun controlPill(): Int {
        return colorWeirdGreen
    }

}
