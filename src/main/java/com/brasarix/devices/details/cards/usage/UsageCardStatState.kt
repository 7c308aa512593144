/*
 * UI state carrying the ordered stat rows that the usage card renders.
 */
package com.brasarix.devices.details.cards.usage

import io.uniflow.core.flow.data.UIState

data class UsageCardStatState(
    val stats: List<UsageCardStatRow>,
) : UIState()
