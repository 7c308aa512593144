package com.brasarix.androidclient.util

import io.realm.Realm

/**
 * The older screens' local Realm store (device states, monitor feature flags), written from its
 * callers, which skip their work when no Realm is open.
 */
class RealmUtil private constructor() {

    /**
     * The default Realm; null while Realm has not been initialized.
     */
    fun getRealm(): Realm? = try {
        Realm.getDefaultInstance()
    } catch (e: IllegalStateException) {
        null
    }

    companion object {
        private val instance = RealmUtil()

        @JvmStatic
        fun getInstance(): RealmUtil = instance
    }
}
