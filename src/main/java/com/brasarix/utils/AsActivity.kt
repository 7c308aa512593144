package com.brasarix.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to, unwrapping context wrappers (themes, Hilt, locale).
 * Throws when the context is not tied to an activity.
 */
tailrec fun Context.asActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.asActivity()
    else -> throw IllegalStateException("No activity for $this")
}
