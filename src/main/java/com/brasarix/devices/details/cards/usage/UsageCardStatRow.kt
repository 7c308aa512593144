/*
 * One usage stat row: title, optional subtitle and stat value, as string resources.
 */
package com.brasarix.devices.details.cards.usage

import com.brasarix.strings.util.StringResource

data class UsageCardStatRow(
    val title: StringResource,
    val subtitle: StringResource? = null,
    val stat: StringResource,
)
