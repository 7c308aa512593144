/*
 * Data-sharing input whose defaults leave partner and entry null, server updates on and enforced
 * mode off.
 */
package com.brasarix.datasharing

import com.brasarix.models.DataSharingEntry

data class DataSharingInput(
    val partnerId: Int? = null,
    val updateServerEnabled: Boolean = true,
    val enforcedModeEnabled: Boolean = false,
    val dataSharingEntry: DataSharingEntry? = null
)
