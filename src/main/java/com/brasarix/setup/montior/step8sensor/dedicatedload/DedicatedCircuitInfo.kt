/*
 * Holds the editable name, voltage type and completion flag of one dedicated circuit, with a
 * voltage enum that maps between stored codes, localized labels and enum constants.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload

import android.content.Context

import androidx.annotation.StringRes

import com.brasarix.strings.R

data class DedicatedCircuitInfo(
    var name: String? = null,
    var type: CircuitType? = null,
    var setupCompleted: Boolean = false
) {
    enum class CircuitType(val value: String, @StringRes private val displayRes: Int) {
        V120("120v", R.string.v_120),
        V240("240v", R.string.v_240_only),
        V240_120("240_120v", R.string.v_240_v_120),
        V240_DUAL_CT("D240v", R.string.v_240);

        fun displayValue(context: Context): String = context.getString(displayRes)

        companion object {
            // Matches the stored code exactly; a null or unknown code gives null.
            fun from(value: String?): CircuitType? = values().firstOrNull { it.value == value }
            // Compares against each label resolved in the given context, so the display string
            // must be in that context's language to match.
            fun fromDisplay(context: Context, display: String?): CircuitType? = values().firstOrNull { it.displayValue(context) == display }
        }
    }
}
