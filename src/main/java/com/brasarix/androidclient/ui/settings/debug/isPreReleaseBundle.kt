package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import com.brasarix.strings.ota.OtaBundleType
import com.brasarix.strings.ota.settings.OTA_BUNDLE_TYPE_SETTING
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

// The bundle type is stored as an encoded string; decode it and fall back to the default value.
internal suspend fun isPreReleaseBundle(settings: SenseSettings): Boolean {
    // Encoding the default with the same serializer keeps the unset case decodable below.
    val setting = OTA_BUNDLE_TYPE_SETTING
    val encodedDefault = setting.defaultValue?.let { settings.stringSerializer.encodeToString<OtaBundleType>(it) }
    val encoded = settings.fetch(stringSetting(setting.key, encodedDefault))
    // A missing or null-decoding value falls back to the default; the !! throws if
    // OTA_BUNDLE_TYPE_SETTING has none.
    val value = encoded?.let { settings.stringSerializer.decodeFromString<OtaBundleType?>(it) }
        ?: setting.defaultValue!!
    return value == OtaBundleType.PRE_RELEASE
}
