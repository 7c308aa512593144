package com.brasarix.models

import kotlinx.serialization.Serializable

/**
 * Title and body text shown in an information popover.
 */
@Serializable
data class GoalPopoverContent(
    var title: String? = null,
    var body: String? = null
)
