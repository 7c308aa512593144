// The legacy core layer's settings object, read by the older screens.
package com.brasarix.core.util

import com.brasarix.bluetooth.MTU_OVERRIDE
import com.brasarix.settings.SenseSettings
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.utils.SenseCore
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking

/**
 * Each value is the app's own setting of the same meaning, read and written through SenseSettings,
 * so the older and the current screens share it.
 */
object CoreSettings {

    var wiserMode: Boolean
        get() = runBlocking { senseSettings().fetchOrDefault(WISER_MODE) }
        set(value) = runBlocking { senseSettings().update(WISER_MODE, value) }

    var overrideMtuSize: Boolean
        get() = runBlocking { senseSettings().fetchOrDefault(MTU_OVERRIDE) }
        set(value) = runBlocking { senseSettings().update(MTU_OVERRIDE, value) }

    private fun senseSettings(): SenseSettings =
        EntryPoints.get(SenseCore.appContext, CoreSettingsEntryPoint::class.java).senseSettings()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CoreSettingsEntryPoint {
        fun senseSettings(): SenseSettings
    }
}
