package com.brasarix.strings.util

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * A string resolved when a Context is at hand. Implemented here and by callers that format their
 * own values (durations, always-on subtitles).
 */
interface StringResource {
    fun getString(context: Context): String

    fun getString(fragment: Fragment): String
}
