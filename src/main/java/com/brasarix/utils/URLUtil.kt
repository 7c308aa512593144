/*
 * Declares operations that validate URL strings, sort URIs into two site groups, open links from
 * an Activity, and build install-instruction strings for several setups.
 */
package com.brasarix.utils

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.annotation.StringRes

interface URLUtil {
    fun isValidURL(value: String?): Boolean
    fun isSenseLabsURL(uri: Uri): Boolean
    fun isSenseLearnURL(uri: Uri): Boolean
    /**
     * One overload takes a string resource id and the other a possibly null URL string; both open
     * in the embedded browser unless told otherwise.
     */
    fun openURL(
        activity: Activity,
        @StringRes urlStringRes: Int,
        useEmbeddedBrowser: Boolean = true
    )
    fun openURL(
        activity: Activity,
        url: String?,
        useEmbeddedBrowser: Boolean = true
    )
    /**
     * In each instruction builder, wiserModeOverride defaults to null, so callers pass it only to
     * force a mode.
     */
    fun installInstructions(context: Context, wiserModeOverride: Boolean? = null): String
    fun installSolarInstructions(context: Context, wiserModeOverride: Boolean? = null): String
    fun installDedicatedCircuitsInstructions(context: Context, wiserModeOverride: Boolean? = null): String
    fun installSplitServiceInstructions(context: Context, wiserModeOverride: Boolean? = null): String
    fun installGeneratorInstructions(context: Context, wiserModeOverride: Boolean? = null): String
}
