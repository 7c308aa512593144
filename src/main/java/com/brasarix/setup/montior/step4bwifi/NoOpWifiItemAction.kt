/*
 * Wifi item handler that ignores its argument and does nothing.
 */
package com.brasarix.setup.montior.step4bwifi

import com.brasarix.bluetooth.model.WifiItem

internal object NoOpWifiItemAction {
    operator fun invoke(wifiItem: WifiItem) {}
}
