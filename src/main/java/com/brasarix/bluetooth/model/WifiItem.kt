package com.brasarix.bluetooth.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import kotlinx.serialization.Serializable
import timber.log.Timber

/**
 * One access point seen by the monitor, or the "Other" entry the user fills in by hand. The
 * monitor's scan list reaches the app as one JSON string of this class per access point.
 */
@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class WifiItem(
    var name: String? = null,
    var password: String? = null,
    var encryption: List<String> = ArrayList(),
    var signal: Int? = null,
    var isTypeOther: Boolean = false,
    // Only type-other items start hidden: their SSID is typed in, so it may not be broadcast.
    var isHidden: Boolean = isTypeOther,
) {
    constructor(isOther: Boolean) : this(isTypeOther = isOther)

    // Only name and password are compared. A null argument matches only when both fields here
    // are null.
    fun isEqualToAccessPoint(wifiItem: WifiItem?): Boolean {
        return this.name == wifiItem?.name && this.password == wifiItem?.password
    }

    companion object {
        fun createWifiItems(wifiList: List<*>?): MutableList<WifiItem> {
            val wifiItems = ArrayList<WifiItem>()
            val mapper = ObjectMapper()
            // Entries that are not strings, or not WifiItem JSON, are skipped.
            wifiList?.forEach { ap ->
                if (ap is String) {
                    try {
                        wifiItems.add(mapper.readValue(ap, WifiItem::class.java))
                    } catch (e: IOException) {
                        Timber.e(e)
                    }
                }
            }
            return wifiItems
        }
    }
}
