/*
 * Holds a device's relay metadata as an address, an euid and four lists of optional strings, built
 * from a map with string keys.
 */
package com.brasarix.bluetooth.model

import com.brasarix.bluetooth.util.toStringList

data class RelayMetadata(
    val address: String,
    val euid: String,
    val switch: List<String?>,
    val relay: List<String?>,
    val name: List<String?>,
    val installType: List<String?>
) {
    companion object {
        fun fromMap(map: Map<String, Any?>): RelayMetadata {
            return RelayMetadata(
                address = map["addr"] as String,
                euid = map["euid"] as String,
                switch = map["switch"].toStringList(),
                relay = map["relay"].toStringList(),
                name = map["name"].toStringList(),
                installType = map["install_type"].toStringList()
            )
        }
    }
}
