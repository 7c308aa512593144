/*
 * Settings keys for the last sent push token and its send time, which defaults to 0.
 */
package com.brasarix.pushnotifications

import com.brasarix.settings.LongSetting
import com.brasarix.settings.StringSetting
import com.brasarix.settings.longSetting
import com.brasarix.settings.stringSetting

val PUSH_TOKEN: StringSetting = stringSetting("push_token")
val PUSH_TOKEN_UPDATETIME: LongSetting = longSetting("push_token_updatetime", 0L)
