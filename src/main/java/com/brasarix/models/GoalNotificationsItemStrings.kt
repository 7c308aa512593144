/*
 * Holds four optional, mutable strings for a goal notification item, serializable with
 * kotlinx.serialization.
 */
package com.brasarix.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates any of them being absent.
 */
@Serializable
data class GoalNotificationsItemStrings(
        var description: String? = null,
        var predicate: String? = null,
        var quantity: String? = null,
        var period: String? = null
)
