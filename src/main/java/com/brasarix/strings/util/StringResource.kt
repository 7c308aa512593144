package com.brasarix.strings.util

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Sealed, so every implementation must live in this module and package.
 */
sealed interface StringResource {
    fun getString(context: Context): String

    fun getString(fragment: Fragment): String
}
