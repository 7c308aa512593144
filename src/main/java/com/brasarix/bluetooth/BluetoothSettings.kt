package com.brasarix.bluetooth

import com.brasarix.settings.BooleanSetting
import com.brasarix.settings.booleanSetting

/**
 * Used to override the OS default chunk size when Android does BLE MTU negotiation.
 */
val MTU_OVERRIDE: BooleanSetting = booleanSetting("mtu_override", false)
