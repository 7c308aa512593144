/*
 * Applies one answer-attribute selection to the survey state. apply copies the given
 * DeviceInventoryState, rebuilds allAnswers through selectAnswerAttribute, and pushes the copy to
 * the view model. The factory wraps the raw value as a SelectedAnswerAttributes, and the shared T
 * ties the value to its factory, so a Boolean value pairs with CheckboxAttributeFactory.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.DeviceInventoryState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.PotentialAnswer
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.QuestionAnswer
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SelectedAnswerAttributes
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SubQuestion

internal open class SelectAttributeUpdate<out T>(private val questionAnswer: QuestionAnswer?,
                                                 private val viewModel: DeviceInventorySurveyViewModel,
                                                 private val potentialAnswer: PotentialAnswer,
                                                 private val subQuestion: SubQuestion,
                                                 private val value: T,
                                                 private val answerAttributeFactory: (Long, T) -> SelectedAnswerAttributes<T>) {

    suspend fun apply(state: DeviceInventoryState) {
        // With no current answer there is nothing to attach the attribute to, so the state stays
        // unchanged and setState is not called.
        questionAnswer ?: return

        val newState = state.copy(
            allAnswers = state.allAnswers.selectAnswerAttribute(potentialAnswer, subQuestion, questionAnswer, value, answerAttributeFactory)
        )
        viewModel.setState(newState)
    }
}
