/*
 * Groups a Wi-Fi SSID, its password and an isManualSsid flag into one value.
 */
package com.brasarix.setup.meter.screens

data class WifiDetails(val ssid: String, val password: String, val isManualSsid: Boolean)
