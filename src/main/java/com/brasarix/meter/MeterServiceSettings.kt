/*
 * Boolean setting that the DI modules read to swap in fake implementations.
 */
package com.brasarix.meter

import com.brasarix.settings.BooleanSetting
import com.brasarix.settings.booleanSetting

val USE_FAKE_METER_SERVICE: BooleanSetting = booleanSetting("use_mock_meter_service")
