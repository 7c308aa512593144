/*
 * Models a usage figure and its cost, each paired with a comparison value.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so JSON nulls decode; comparison fields read snake_case keys.
 */
@Serializable
data class UsageDetail(
    val consumption: Int?,
    val cost: Int?,
    @SerialName("comparison_consumption")
    val comparisonConsumption : Int?,
    @SerialName("comparison_cost")
    val comparisonCost : Int?
)
