/*
 * Reads and writes on/off switches for HiddenFeature values in a private SharedPreferences file,
 * keyed by each feature's prefKey and falling back to its defaultValue when unset.
 */
package com.brasarix.featureflags

import android.content.Context
import android.content.SharedPreferences

/**
 * Storage for Boolean hidden feature settings
 *
 */
object HiddenFeatureSettings {

    private const val sharedPrefName = "com.brasarix.androiclient.util.hidden_feature_settings"

    fun isFeatureShown(context: Context, hiddenFeature: HiddenFeature): Boolean {
        return getPrefs(context).getBoolean(hiddenFeature.prefKey, hiddenFeature.defaultValue)
    }

    fun setIsFeatureShown(context: Context, hiddenFeature: HiddenFeature, shown: Boolean) {
        // apply() persists in the background; reads see the new value immediately.
        getPrefs(context).edit().putBoolean(hiddenFeature.prefKey, shown).apply()
    }

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
    }

}
