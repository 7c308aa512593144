/*
 * Builds user-facing text that names the product, choosing between the Sense and Wiser Energy
 * brand forms from CoreSettings.wiserMode and passing them as format arguments to string
 * resources.
 */
package com.brasarix.androidclient.ui.util

import android.content.Context
import androidx.annotation.StringRes
import com.brasarix.core.util.CoreSettings

object SenseStrings {
    fun getString(context: Context, @StringRes res: Int): String = context.getString(res)

    /**
     * Returns null when context is null; otherwise the resource takes one argument, which gets the
     * monitor form of the brand.
     */
    fun brandMonitorHalf(context: Context?, @StringRes res: Int): String? {
        val wiserMode = CoreSettings.wiserMode
        return context?.getString(res, if (wiserMode) "Wiser Energy monitor" else "Sense")
    }

    /**
     * Returns the bare brand name when res or context is missing, and wiserMode may be passed to
     * override the global setting.
     */
    fun brandName(context: Context? = null, @StringRes res: Int? = null, wiserMode: Boolean = CoreSettings.wiserMode): String =
        if (res != null && context != null) {
            context.getString(res, if (wiserMode.not()) "Sense" else "Wiser Energy")
        } else if (wiserMode.not()) "Sense" else "Wiser Energy"

    fun brandMonitorHalfAndBrandName(context: Context?, @StringRes res: Int): String? {
        val wiserMode = CoreSettings.wiserMode
        return context?.getString(
            res,
            if (wiserMode) "Wiser Energy monitor" else "Sense",
            if (wiserMode) "Wiser Energy" else "Sense"
        )
    }

    /**
     * Both arguments get the same brand name.
     */
    fun brandNameAndBrandName(context: Context?, @StringRes res: Int): String? {
        val wiserMode = CoreSettings.wiserMode
        return context?.getString(
            res,
            if (wiserMode) "Wiser Energy" else "Sense",
            if (wiserMode.not()) "Sense" else "Wiser Energy"
        )
    }

    /**
     * Takes the mode as a parameter and needs no context.
     */
    fun brandMonitorLabel(isWiserMode: Boolean) = if (isWiserMode) "Wiser Energy monitor" else "Sense Home Energy Monitor"
}
