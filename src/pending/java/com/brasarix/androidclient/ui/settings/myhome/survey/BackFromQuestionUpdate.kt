/*
 * Handles leaving a survey question, either going back one step or quitting the survey, depending
 * on isExitingSurvey. apply records the matching analytics call with the question id and removes
 * every answer stored for that question. It then sets the new state before sending the navigation
 * event.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.DeviceInventoryState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.EndSurveyEvent
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.Question
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SenseNavigateBackEvent

internal open class BackFromQuestionUpdate(private val isExitingSurvey: Boolean,
                                           private val viewModel: DeviceInventorySurveyViewModel,
                                           private val question: Question
) {

    suspend fun apply(state: DeviceInventoryState) {
        when (isExitingSurvey) {
            true -> viewModel.senseAnalytics.surveyExited(
                question.id)

            else -> viewModel.senseAnalytics.surveyBackSelected(
                question.id)
        }
        val newState = state.copy(
            allAnswers = state.allAnswers.removeAllAnswersForQuestion(question)
        )
        viewModel.setState(newState)

        when (isExitingSurvey) {
            // The flag here is false, whereas EndSurveyAction sends true.
            true -> viewModel.sendEvent(EndSurveyEvent(false))

            else -> viewModel.sendEvent(SenseNavigateBackEvent)
        }
    }
}
