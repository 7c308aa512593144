/*
 * Converts a dp value to pixels using the context's display metrics; toInt drops any fractional
 * pixel.
 */
package com.brasarix.utils

import android.content.Context
import android.util.TypedValue

fun Int.dpToPx(context: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources.displayMetrics
).toInt()
