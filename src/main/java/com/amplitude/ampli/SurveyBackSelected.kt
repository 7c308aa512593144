package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SurveyBackSelected private constructor() : BaseEvent() {
    /**
    Survey back selected event

    @param questionId The ID of the corresponding question (optional)
     */
    constructor(
        questionId: Double? = null,
    ) : this() {
        eventType = "survey back selected"
        // questionId is a Double, so it is sent as a number; null leaves the map empty.
        eventProperties = mutableMapOf(
            *listOfNotNull(
                questionId?.let { "question_id" to it },
            ).toTypedArray(),
        )
    }
}
