/*
 * Context and Fragment extensions pass themselves to the matching getString overload of a
 * StringResource, so either host can resolve it.
 */
@file:JvmName("StringResourceKt")

package com.brasarix.strings.util

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.getStringFromStringRepresentation(stringRepresentation: StringResource): String {
    return stringRepresentation.getString(this)
}

fun Fragment.getStringFromStringRepresentation(stringRepresentation: StringResource): String {
    return stringRepresentation.getString(this)
}
