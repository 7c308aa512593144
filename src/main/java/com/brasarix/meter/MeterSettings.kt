/*
 * String setting, stored under its key, holding a Revelo meter AP URL.
 */
package com.brasarix.meter

import com.brasarix.settings.StringSetting
import com.brasarix.settings.stringSetting

val REVELO_METER_AP_URL: StringSetting = stringSetting(
    key = "revelo_meter_ap_url"
)
