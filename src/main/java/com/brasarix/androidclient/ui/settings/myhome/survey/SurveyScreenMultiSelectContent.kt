/*
 * A composable content lambda that takes a Boolean Transition and renders
 * ExpandedSubQuestionContent for one multi-select answer. The answer, the full answer set, the
 * question and both attribute callbacks are fixed when the object is built. On each composition it
 * narrows the stored answers to this question. It then passes them on with the stepper and
 * checkbox callbacks.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

class SurveyScreenMultiSelectContent(
    private val answer: DeviceInventorySurveyViewModel.MultiSelectAnswer,
    private val allAnswers: DeviceInventorySurveyViewModel.AllAnswers,
    private val question: DeviceInventorySurveyViewModel.Question,
    private val onStepperAttributeSelected: (
        DeviceInventorySurveyViewModel.PotentialAnswer,
        DeviceInventorySurveyViewModel.SubQuestion,
        DeviceInventorySurveyViewModel.QuestionAnswer?,
        Int?
    )->Unit,
    private val onCheckboxAttributeSelected: (
        DeviceInventorySurveyViewModel.PotentialAnswer,
        DeviceInventorySurveyViewModel.SubQuestion,
        DeviceInventorySurveyViewModel.QuestionAnswer?,
        Boolean?
    )->Unit
):@Composable (Transition<Boolean>)->Unit{
    @Composable
    override fun invoke(it: Transition<Boolean>) {
        // The filtered answers come from the allAnswers captured at construction. The sub-question
        // content therefore reflects that snapshot's contents for this question.
        ExpandedSubQuestionContent(
            answer,
            allAnswers.answersForQuestion(question),
            onStepperAttributeSelected,
            onCheckboxAttributeSelected
        )
    }
}
