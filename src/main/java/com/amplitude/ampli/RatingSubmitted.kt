package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class RatingSubmitted private constructor() : BaseEvent() {
    /**
     * The strings, not the constant names, are sent as property values; changing a string changes
     * the recorded data.
     */
    enum class FeatureRated(val value: String) {
        WATT_CHECK("Watt Check"),
        COMPARE("Compare"),
    }

    enum class RatingSelected(val value: String) {
        YES("yes"),
        NO("no"),
    }

    /**
    User feedback event when user submits a review

    @param featureRated feature on which rating is submitted
    @param ratingSelected rating value of the rating, yes or no
     */
    constructor(
        featureRated: FeatureRated,
        ratingSelected: RatingSelected,
    ) : this() {
        eventType = "rating submitted"
        // Both keys are always present.
        eventProperties = mutableMapOf(
            "feature_rated" to featureRated.value,
            "rating_selected" to ratingSelected.value,
        )
    }
}
