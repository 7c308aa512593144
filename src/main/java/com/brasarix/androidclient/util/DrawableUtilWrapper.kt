/*
 * Wraps the static DrawableUtil theme lookups in an injectable class, supplying the application
 * context and the current WISER_MODE setting to each call. Each method reads that setting inside
 * runBlocking, so the calling thread waits until the value is fetched.
 */
package com.brasarix.androidclient.util

import android.content.Context
import com.brasarix.drawables.DrawableUtil
import com.brasarix.settings.SenseSettings
import com.brasarix.theme.settings.WISER_MODE
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class DrawableUtilWrapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val senseSettings: SenseSettings,
) {
    fun getBatteryThemeDrawable() =
        DrawableUtil.getBatteryThemeDrawable(
            context,
            runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }
        )

    fun getBatteryThemeDrawableRes() =
        DrawableUtil.getBatteryThemeDrawableRes(
            runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }
        )

    /**
     * The setting is read on every call rather than cached, so a change in WISER_MODE is picked up
     * on the next lookup.
     */
    fun getDeviceThemeDrawable(icon: String?, discovered: Boolean) =
        DrawableUtil.getDeviceThemeDrawable(
            context,
            icon,
            discovered,
            runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }
        )
}
