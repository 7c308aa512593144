/*
 * Holds a banner's title, message text and drawable resource id for SenseBannerM3.
 */
package com.brasarix.theme.components

import androidx.annotation.DrawableRes

open class SenseBannerMessage(
    val title: String,
    val message: String,
    icon: Int,
) {
    @DrawableRes
    val icon: Int = icon
}
