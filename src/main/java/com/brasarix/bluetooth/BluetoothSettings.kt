package com.brasarix.bluetooth

import com.brasarix.settings.BooleanSetting
import com.brasarix.settings.booleanSetting

/**
 * Used to override the OS default chunk size when Android does BLE MTU negotiation.
 */
val MTU_OVERRIDE: BooleanSetting = booleanSetting("mtu_override", false)

/**
 * Debug switch: monitor setup scans with [FakeBluetoothHandler], which reports one
 * [FakeBTSenseMonitor], so the setup flow can be followed without a real monitor.
 */
val DEBUG_FAKE_MONITOR: BooleanSetting = booleanSetting("fake_monitor", false)
