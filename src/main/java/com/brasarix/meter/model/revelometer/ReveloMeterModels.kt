package com.brasarix.meter.model.revelometer

/**
 * Turns the scanned Wi-Fi entries into a flat list of items, keeping
 * only secure networks, sorted by strength descending.
 */
fun Map<String, ReveloWifiEntry>.toReveloWifiList(): List<ReveloWifiItem> =
    this.map {
        // Missing strength becomes "0" so the numeric sort below still gets a number.
        ReveloWifiItem(
            ssid = it.key,
            strength = it.value.strength ?: "0",
            service = it.value.service ?: ""
        )
    }.filter { it.isSecure }
        .sortedByDescending { it.strength.toInt() }
