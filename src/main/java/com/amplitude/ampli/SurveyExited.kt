package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SurveyExited private constructor() : BaseEvent() {
    enum class SurveyStatus(val value: String) {
        NEW("new"),
        PARTIALLY_COMPLETED("partially completed"),
        COMPLETE("complete"),
    }

    /**
    Survey exited event

    @param surveyStatus The status of the survey
    @param questionId The ID of the corresponding question (optional)
     */
    constructor(
        surveyStatus: SurveyStatus,
        questionId: Double? = null,
    ) : this() {
        eventType = "survey exited"
        // question_id is omitted when null; survey_status is always present, so the map holds one
        // or two entries.
        eventProperties = mutableMapOf(
            *listOfNotNull(
                questionId?.let { "question_id" to it },
                "survey_status" to surveyStatus.value,
            ).toTypedArray(),
        )
    }
}
