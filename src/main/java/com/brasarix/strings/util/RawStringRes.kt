/*
 * Holds an already-built string and returns it unchanged from both getString overloads, ignoring
 * the Context or Fragment.
 */
package com.brasarix.strings.util

import android.content.Context
import androidx.fragment.app.Fragment
import java.io.Serializable

data class RawStringRes(
    val string: String
) : StringResource, Serializable {
    override fun getString(context: Context): String = string
    override fun getString(fragment: Fragment): String = string
}
