// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), which the Maven repository here does not serve.
package com.lokalise.sdk

interface LokaliseCallback {
    fun onUpdated(oldBundleId: Long, newBundleId: Long)

    fun onUpdateFailed(error: LokaliseUpdateError)

    fun onUpdateNotNeeded()
}
