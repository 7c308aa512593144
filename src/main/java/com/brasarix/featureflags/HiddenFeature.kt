/*
 * Lists hidden features with their preference keys, each defaulting off.
 */
package com.brasarix.featureflags

enum class HiddenFeature(
    val prefKey: String,
    val defaultValue: Boolean = false,
) {

    UsageCard2(
        prefKey = "usage_card_2",
        defaultValue = false
    )

}
