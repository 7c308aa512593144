package com.brasarix.theme.components.selectiontables

import com.brasarix.theme.components.SelectionTableItem

/**
 * Data structure for a row in a table used in menus.
 *
 * @param ssid The friendly name of the wifi network
 * @param strength The strength of wifi signal
 * @param isSecure If the wifi network uses a security protocol
 * @param wifiClicked Callback for when the network is clicked
 */
data class WifiSelectionTableItem(
    val ssid: String,
    val strength: Int,
    val isSecure: Boolean,
    val wifiClicked: () -> Unit
) : SelectionTableItem()
