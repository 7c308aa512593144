package com.brasarix.androidclient.ui.settings.status

import androidx.compose.runtime.Composable
import com.brasarix.models.MonitorStatus
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.models.bridgelink.RealTimeUpdate
import java.util.TimeZone

/**
 * Only systemSettingsPreview draws anything. Every other member is an empty composable, so using
 * one as content leaves that slot blank. In systemSettingsPreview, the formatter callbacks return
 * fixed text such as "10W" or "40%" whatever arguments they get, so the shown readings don't
 * follow the sample update's numbers. The time zone list is every ID the JVM reports.
 */
object SystemSettingsComposables {

    internal val solarTrailing: @Composable () -> Unit = {}

    internal val frequencyTrailing: @Composable () -> Unit = {}

    internal val deviceDetectionStatusTrailing: @Composable () -> Unit = {}

    internal val devicesFoundTrailing: @Composable () -> Unit = {}

    // Preview of the system settings screen filled with sample monitor data.
    internal val systemSettingsPreview: @Composable () -> Unit = {
        val status = MonitorStatus(
            MonitorStatus.MonitorStatusSignals(50, "status"),
            MonitorStatus.MonitorStatusDeviceDetection(null, null, 12),
            MonitorStatus.MonitorStatusInfo(
                true, "Good as of 11/29/2022", "serial1234",
                null, 78, false, "192.168.1.45", "version-1234",
                "your network ssid", "wifi-mac", ConnectionState.Connecting
            )
        )
        val channel = RealTimeUpdate.AuxChannel(listOf(500.0))
        val update = RealTimeUpdate(
            1L, 460.0, null, null, null, listOf(240.0, 320.0), listOf(119.0, 121.0), 60.0,
            listOf(), listOf(), null, null, null, null, channel
        )
        val state = SystemSettingsViewModel.State(
            false, false, status, update, true,
            true, true, true, false, true, null, "America/Chicago", ConnectionState.Online
        )
        SystemSettingsScreen(
            state,
            TimeZone.getAvailableIDs().toList(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> "10W" },
            { _, _ -> "10V" },
            { _, _ -> "10hz" },
            { "12" },
            { "40%" }
        )
    }

    internal val statusTrailing: @Composable () -> Unit = {}

    internal val serialTrailing: @Composable () -> Unit = {}

    internal val versionTrailing: @Composable () -> Unit = {}

    internal val timeZoneTrailing: @Composable () -> Unit = {}

    internal val ipAddressTrailing: @Composable () -> Unit = {}

    internal val macWifiTrailing: @Composable () -> Unit = {}

    internal val macEthernetTrailing: @Composable () -> Unit = {}

    internal val signalCheckTrailing: @Composable () -> Unit = {}
}
