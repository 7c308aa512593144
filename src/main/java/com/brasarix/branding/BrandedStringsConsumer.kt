/*
 * Turns the WISER_MODE setting into brand text and formats caller-supplied string resources with
 * it. The instance methods block the calling thread to read the setting, then pass the flag to the
 * companion helpers, which map it to a resource id through brandNameResource or
 * brandMonitorHalfResource.
 */
package com.brasarix.branding

import android.content.Context
import androidx.annotation.StringRes
import com.brasarix.settings.SenseSettings
import com.brasarix.strings.R
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.utils.MonitorBrand
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class BrandedStringsConsumer
@Inject
constructor(
    private val senseSettings: SenseSettings
) {

    // This default is evaluated on every call that omits wiserMode and blocks the calling thread
    // until the setting is fetched; passing the flag skips that read.
    fun brandName(context: Context, res: Int? = null, wiserMode: Boolean = runBlocking {
        senseSettings.fetchOrDefault(WISER_MODE)
    }): String {
        val brandName = brandName(context, wiserMode)
        // With res null, the plain brand name is returned; otherwise res is formatted with the
        // name as its only argument, so wiser mode fills it with wiser_energy's text.
        return res?.let { context.getString(it, brandName) } ?: brandName
    }

    fun brandMonitorHalf(context: Context?, res: Int): String? {
        val wiserMode = runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }
        // A null context yields null, but the setting has already been read by then.
        return context?.getString(res, brandMonitorHalf(context, wiserMode))
    }

    @Throws(InterruptedException::class)
    fun brandMonitorHalfAndBrandName(context: Context?, res: Int): String? {
        val wiserMode = runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }
        val monitorBrandName = context?.let { brandMonitorHalf(it, wiserMode) }
        val brandName = context?.let { brandName(it, wiserMode) }
        // The monitor-half text fills the first format argument and the brand name fills the
        // second.
        return context?.getString(res, monitorBrandName, brandName)
    }

    fun brandNameAndBrandName(context: Context?, res: Int): String? {
        val wiserMode = runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }
        val brandName = context?.let { brandName(it, wiserMode) }
        // The same brand name fills both format arguments.
        return context?.getString(res, brandName, brandName)
    }

    companion object {

        @StringRes
        fun brandMonitorHalfResource(wiserMode: Boolean): Int {
            // Outside wiser mode, this and brandNameResource both return the same sense resource.
            return if (wiserMode) {
                R.string.wiser_energy_monitor
            } else {
                R.string.sense
            }
        }

        @StringRes
        fun brandNameResource(wiserMode: Boolean): Int {
            return if (wiserMode) {
                R.string.wiser_energy
            } else {
                R.string.sense
            }
        }

        private fun brandMonitorHalf(context: Context, useWiserBranding: Boolean): String {
            return context.getString(brandMonitorHalfResource(useWiserBranding))
        }

        /**
         * The text depends only on the given monitor brand; the WISER_MODE setting is not read
         * here.
         */
        fun brandMonitorLabel(context: Context, monitorBrand: MonitorBrand): String {
            val brandName = when (monitorBrand) {
                MonitorBrand.Sense -> R.string.sense_home_energy_monitor
                MonitorBrand.WiserEnergy -> R.string.wiser_energy_monitor
                MonitorBrand.SchneiderEnergy -> R.string.schneider_energy_monitor
            }
            return context.getString(brandName)
        }

        private fun brandName(context: Context, useWiserBranding: Boolean): String {
            return context.getString(brandNameResource(useWiserBranding))
        }
    }
}
