/*
 * Holds a panel's type, slot count and automatic-update flag, serialized under snake_case JSON
 * keys.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to PanelType.MAIN, null slots and automatic updates off.
 */
@Serializable
data class Panel (
    @SerialName("panel_type")
    var type: PanelType = PanelType.MAIN,

    @SerialName("panel_slots")
    var slots: Int? = null,

    @SerialName("fw_update_auto")
    var automaticUpdates: Boolean = false
)
