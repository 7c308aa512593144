/*
 * Converts dp to pixels with the display metrics of SenseCore's context; toInt drops the fraction.
 */
package com.brasarix.core.extensions

import android.util.TypedValue
import com.brasarix.core.SenseCore

fun Int.dpToPx(): Int{
    val metrics = SenseCore.context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
}
