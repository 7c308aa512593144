package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 *
 * Fired when a user selects an option from the list of comparisons.
 *
 * @param selectedComparison
 * Name of the comparison the user has selected
 */
public class ComparisonSelected(
    selectedComparison: String
) : BaseEvent() {
    init {
        // The single property is always present, because the constructor argument is non-null.
        eventType = "comparison selected"
        this.eventProperties = mutableMapOf<String, Any?>(
            "selected_comparison" to selectedComparison
        )
    }
}
