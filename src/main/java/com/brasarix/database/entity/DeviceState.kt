/*
 * Room entity holding one row per deviceId, with a monitorId and five boolean flags for hidden
 * info, labels and cards.
 */
package com.brasarix.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DeviceState(
    @PrimaryKey var deviceId: String,
    @ColumnInfo(name = "monitorId") var monitorId: Int,
    @ColumnInfo(name = "device_info_hidden", defaultValue = "false") var isInfoHidden: Boolean = false,
    @ColumnInfo(name = "device_labels_hidden", defaultValue = "false") var isLabelsHidden: Boolean = false,
    @ColumnInfo(name = "partner_extra_card_hidden", defaultValue = "false") var isPartnerExtraCardHidden: Boolean = false,
    @ColumnInfo(name = "supersede_card_hidden", defaultValue = "false") var supersedeCardHidden: Boolean = false,
    @ColumnInfo(name = "always_on_ndi_card_hidden", defaultValue = "false") var alwaysOnNDICardHidden: Boolean = false
)
