// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), which the Maven repository here does not serve.
// With no network, no OTA bundle is ever fetched: the app keeps serving its own bundled strings.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    private var appContext: Context? = null
    private val callbacks = mutableListOf<LokaliseCallback>()

    /** Whether pre-release bundles would be fetched. */
    var isPreRelease: Boolean = false
        private set

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun addCallback(callback: LokaliseCallback) {
        callbacks.add(callback)
    }

    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        isPreRelease = preRelease
    }

    /** No bundle can be downloaded, so every callback is told the bundled strings stay. */
    @JvmStatic
    fun updateTranslations() {
        checkNotNull(appContext) { "Lokalise.init must be called before updateTranslations" }
        callbacks.forEach { it.onUpdateNotNeeded() }
    }
}
