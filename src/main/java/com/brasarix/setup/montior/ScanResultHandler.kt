/*
 * Turns scanned access-point names into Wi-Fi items and stops the step timer. If the list is empty
 * it sends NoAccessPoints; otherwise it stores the items in setup state.
 */
package com.brasarix.setup.montior

import com.brasarix.bluetooth.SetupLog
import com.brasarix.bluetooth.model.WifiItem

internal suspend fun SetupViewModel.handleScanResult(
    currentState: SetupViewModel.SetupState,
    accessPoints: List<String>
) {
    val wifiItems = WifiItem.createWifiItems(accessPoints)

    cancelStepTimer()

    SetupLog.getInstance().addLog("onReceiveScanResult: list size:" + wifiItems.size)
    if (wifiItems.isEmpty()) {
        sendEvent(SetupViewModel.Event.NoAccessPoints)
    } else {
        // apply mutates wifiItems itself, so apListAdded is the same list with an "Other" entry
        // appended last.
        val apListAdded = wifiItems.apply {
            // Add a dummy access point "Other"
            add(WifiItem(true))
        }

        setState(
            currentState.copy(
                wifiSetupState = currentState.wifiSetupState.copy(
                    false,
                    wifiItems = apListAdded
                )
            )
        )
    }
}
