package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SurveyQuestionSkipped private constructor() : BaseEvent() {
    /**
    Survey question skipped event

    @param questionId The ID of the corresponding question (optional)
     */
    constructor(
        questionId: Double? = null,
    ) : this() {
        eventType = "survey question skipped"
        // A null questionId yields an empty property map, not a null-valued key.
        eventProperties = mutableMapOf(
            *listOfNotNull(
                questionId?.let { "question_id" to it },
            ).toTypedArray(),
        )
    }
}
