/*
 * Handles changes to a checkbox attribute of a sub-question by storing the result of
 * selectAnswerAttribute in the shared answers state. PreviewSurveyCheckboxAttributeCreator is
 * passed in so that Boolean attributes can be built.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

class PreviewSurveyCheckboxAttributeSelected(
    private val answers: MutableState<DeviceInventorySurveyViewModel.AllAnswers>
):(
    DeviceInventorySurveyViewModel.PotentialAnswer,
    DeviceInventorySurveyViewModel.SubQuestion,
    DeviceInventorySurveyViewModel.QuestionAnswer?,
    Boolean?)->Unit {
    override fun invoke(
        potentialAnswer: DeviceInventorySurveyViewModel.PotentialAnswer,
        subQuestion: DeviceInventorySurveyViewModel.SubQuestion,
        secondaryAnswer: DeviceInventorySurveyViewModel.QuestionAnswer?,
        newValue: Boolean?
    ) {
        // A call whose secondary answer is null makes no change to the state.
        if (secondaryAnswer != null) {
            // A null newValue is passed through as is, and the result replaces the whole answers
            // value.
            answers.value = answers.value.selectAnswerAttribute<Boolean>(
                potentialAnswer,
                subQuestion,
                secondaryAnswer,
                newValue,
                PreviewSurveyCheckboxAttributeCreator
            )
        }
    }
}
