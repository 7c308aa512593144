package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

// The environment is stored as an encoded string; decode it and fall back to the default value.
internal suspend fun isLocalEnvironment(settings: SenseSettings): Boolean {
    // The typed default is encoded with the same serializer, so an unset key decodes like a stored
    // one.
    val setting = ENVIRONMENT
    val encodedDefault = setting.defaultValue?.let { settings.stringSerializer.encodeToString<Environment>(it) }
    val encoded = settings.fetch(stringSetting(setting.key, encodedDefault))
    // A missing string or one that decodes to null falls back to the default; the !! throws if
    // ENVIRONMENT has no default.
    val value = encoded?.let { settings.stringSerializer.decodeFromString<Environment?>(it) }
        ?: setting.defaultValue!!
    return value == Environment.Local
}
