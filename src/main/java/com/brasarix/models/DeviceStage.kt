/*
 * Lists a device's stages; every stage except Inventory counts as discovered, and only Realtime
 * counts as realtime.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class DeviceStage : Parcelable {
    Inventory,
    Identified,
    Tracking,
    Realtime,
    ;

    val isDiscovered: Boolean
        get() = this != Inventory

    val isRealtime: Boolean
        get() = this == Realtime
}
