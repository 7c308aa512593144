package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SurveyEntered private constructor() : BaseEvent() {
    enum class Source(val value: String) {
        DASHBOARD("dashboard"),
        DEVICES("devices"),
        SETTINGS("settings"),
        OTHER("other"),
    }

    /**
     * Holds the same three values as SurveyExited.SurveyStatus, but the enums are separate types
     * and are not interchangeable.
     */
    enum class SurveyStatus(val value: String) {
        NEW("new"),
        PARTIALLY_COMPLETED("partially completed"),
        COMPLETE("complete"),
    }

    /**
    Survey entered event

    @param source The screen/component the survey was triggered from
    @param surveyStatus The status of the survey
     */
    constructor(
        source: Source,
        surveyStatus: SurveyStatus,
    ) : this() {
        eventType = "survey entered"
        // Both keys are required and always present.
        eventProperties = mutableMapOf(
            "source" to source.value,
            "survey_status" to surveyStatus.value,
        )
    }
}
