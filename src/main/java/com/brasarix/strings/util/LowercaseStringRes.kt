package com.brasarix.strings.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Like [StringResParams] but returns a lower case version of the string.
 */
data class LowercaseStringRes(
    @StringRes
    val id: Int
): StringResource, Serializable {
    /**
     * lowercase() uses the root locale, not the device locale.
     */
    override fun getString(context: Context) = context.getString(id).lowercase()
    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun getString(fragment: Fragment) = fragment.requireContext().let(::getString)
}
