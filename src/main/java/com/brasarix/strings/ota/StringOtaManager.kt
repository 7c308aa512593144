package com.brasarix.strings.ota

import android.content.Context

/**
 * Manages and updates string resources.
 */
interface StringOtaManager {
    /**
     * Chooses release or pre-release strings and is expected to run before updateStrings.
     */
    fun configure(context: Context, bundleType: OtaBundleType)

    fun updateStrings()
}
