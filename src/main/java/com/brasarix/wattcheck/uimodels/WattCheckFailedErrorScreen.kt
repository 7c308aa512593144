/*
 * Pairs each watt-check failure case with header and body string resource ids; implementing
 * Serializable lets the values be written with Java serialization.
 */
package com.brasarix.wattcheck.uimodels

import com.brasarix.strings.R

import java.io.Serializable

enum class WattCheckFailedErrorScreen(
    val headerResId: Int,
    val bodyResId: Int
) : Serializable {
    TooSmall(
        R.string.we_didnt_see_anything_turn_on,
        R.string.your_device_may_be_too_small_to_measure
    ),
    FailureToMeasure(
        R.string.we_couldnt_measure_your_device,
        R.string.watt_check_works_when
    )
}
