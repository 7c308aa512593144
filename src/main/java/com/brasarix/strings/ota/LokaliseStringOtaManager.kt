/*
 * Serves app strings through the Lokalise OTA SDK. configure has to run before updateStrings: it
 * initialises the SDK, registers a callback that only logs update outcomes, and selects the
 * release or pre-release bundle. updateStrings then asks the SDK to fetch newer translations for
 * the bundle that was selected.
 */
package com.brasarix.strings.ota

import android.content.Context
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseCallback
import com.lokalise.sdk.LokaliseUpdateError
import timber.log.Timber

/**
 * [StringOtaManager] that uses Lokalise OTA to serve up strings.
 */
class LokaliseStringOtaManager : StringOtaManager {
    override fun configure(context: Context, bundleType: OtaBundleType) {
        Lokalise.init(context, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        // The callback only writes to the log, so callers of updateStrings get no result or error
        // back.
        Lokalise.addCallback(object : LokaliseCallback {
            override fun onUpdated(oldBundleId: Long, newBundleId: Long) {
                Timber.d("Updated the lokalise OTA bundle from $oldBundleId to $newBundleId")
            }

            override fun onUpdateFailed(error: LokaliseUpdateError) {
                Timber.d("Failed to update the lokalise OTA bundle")
            }

            override fun onUpdateNotNeeded() {
                Timber.v("No lokalise OTA update bundle needed")
            }
        })

        when (bundleType) {
            OtaBundleType.RELEASE -> Lokalise.setPreRelease(false)
            OtaBundleType.PRE_RELEASE -> Lokalise.setPreRelease(true)
        }
    }

    override fun updateStrings() {
        Lokalise.updateTranslations()
    }
}
