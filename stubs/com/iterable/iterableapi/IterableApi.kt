// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which the Maven repository here does not
// serve. Keeps the configuration, user email, auth token and push registration in memory; nothing is sent.
package com.iterable.iterableapi

import android.content.Context

class IterableApi private constructor(
    val apiKey: String,
    val config: IterableConfig,
) {
    var email: String? = null
        private set

    /** Token from the config's auth handler for the current email, or null. */
    var authToken: String? = null
        private set

    /** The email push was last registered for, or null. */
    var pushRegisteredEmail: String? = null
        private set

    val inAppManager = IterableInAppManager()

    /**
     * Sets or (with null) clears the user. The auth handler is called on this thread, so call
     * this off the main thread when the handler blocks.
     */
    fun setEmail(email: String?) {
        this.email = email
        authToken = email?.let { config.authHandler?.onAuthTokenRequested() }
        pushRegisteredEmail = null
        if (email != null) registerForPush()
    }

    /** Registers the device for push for the current user; without a user there is nothing to register. */
    fun registerForPush() {
        pushRegisteredEmail = email
    }

    companion object {
        @Volatile
        private var sharedInstance: IterableApi? = null

        @JvmStatic
        fun initialize(context: Context, apiKey: String, config: IterableConfig) {
            sharedInstance = IterableApi(apiKey, config)
        }

        @JvmStatic
        fun getInstance(): IterableApi =
            checkNotNull(sharedInstance) { "IterableApi.initialize must be called first" }

        internal val isInitialized: Boolean get() = sharedInstance != null
    }
}
