/*
 * Groups a nullable watts value, a cohort number and three optional legend texts.
 */
package com.brasarix.models

data class CompareWidgetState(
    val watts: Double?,
    val cohort: Int,
    val legend1Text: String?,
    val legend2Text: String?,
    val legend3Text: String?
)
