package com.brasarix.androidclient.ui.dashboard.graph.model

/**
 * Data class for a graph popover
 * @param time the time shown in the popover
 * @param values a pair of formatted values
 * @param colors a pair of colors for the values
 */
data class PopOverData(
    val time: String? = null,
    val values: Pair<String, String?>? = null,
    val colors: Pair<Int, Int?>? = null,
)
