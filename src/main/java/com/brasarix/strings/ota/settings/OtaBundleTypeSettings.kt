/*
 * Declares the stored setting that picks which OTA bundle type to use.
 */
package com.brasarix.strings.ota.settings

import com.brasarix.settings.EncodedSetting
import com.brasarix.settings.encodedSetting
import com.brasarix.strings.ota.OtaBundleType

private const val OTA_BUNDLE_TYPE_SETTING_KEY = "ota_bundle_type"

/**
 * RELEASE is passed as the setting's default value.
 */
val OTA_BUNDLE_TYPE_SETTING: EncodedSetting<OtaBundleType> =
    encodedSetting(OTA_BUNDLE_TYPE_SETTING_KEY, OtaBundleType.RELEASE)
