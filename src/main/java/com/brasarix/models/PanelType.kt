/*
 * Pairs each panel kind with a string resource. toDisplay resolves it to a localized label, and
 * fromDisplay reverses it by comparing labels.
 */
package com.brasarix.models

import android.content.Context
import kotlinx.serialization.Serializable

@Serializable
enum class PanelType(val panelResId: Int) {
    MAIN(com.brasarix.strings.R.string.main),
    SUB(com.brasarix.strings.R.string.subpanel),
    ;

    fun toDisplay(context: Context): String {
        return context.getString(panelResId)
    }

    companion object {
        /**
         * Null or unmatched text yields null, and matching uses the labels of the context's
         * current locale.
         */
        fun fromDisplay(context: Context, type: String?): PanelType? {
            return entries.firstOrNull {
                it.toDisplay(context) == type
            }
        }
    }
}
