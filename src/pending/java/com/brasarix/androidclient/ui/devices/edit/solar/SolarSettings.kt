package com.brasarix.androidclient.ui.devices.edit.solar

import com.brasarix.settings.BooleanSetting
import com.brasarix.settings.booleanSetting

/**
 * Boolean setting stored under "show_solar_bubble"; it reads true until set otherwise.
 */
val SHOW_SOLAR_BUBBLE: BooleanSetting = booleanSetting("show_solar_bubble", defaultValue = true)
