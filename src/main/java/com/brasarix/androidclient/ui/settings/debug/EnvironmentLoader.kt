package com.brasarix.androidclient.ui.settings.debug

import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class EnvironmentLoader(
    private val senseSettings: SenseSettings
) {

    suspend operator fun invoke(): Environment {
        // Encoded with the same serializer that decodes it, so an unset key decodes back to the
        // default.
        val encodedDefaultValue = ENVIRONMENT.defaultValue?.let {
            senseSettings.stringSerializer.encodeToString(it)
        }

        // The stored value is read as a plain string setting; the setting's default is used when nothing decodes
        return senseSettings.fetch(
            stringSetting(
                ENVIRONMENT.key,
                encodedDefaultValue
            )
        )?.let {
            // A null decode falls back to the raw default; the !! throws if that is also null.
            senseSettings.stringSerializer.decodeFromString<Environment?>(it)
        } ?: ENVIRONMENT.defaultValue!!
    }
}
