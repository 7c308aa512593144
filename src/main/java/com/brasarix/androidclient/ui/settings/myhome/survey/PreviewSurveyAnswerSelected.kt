/*
 * Keeps a Compose state holding every survey answer, and on each call stores the result of
 * selectedAnswer for the given question, answer and selection flag.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

class PreviewSurveyAnswerSelected(
    private val answers:MutableState<DeviceInventorySurveyViewModel.AllAnswers>
):(
    DeviceInventorySurveyViewModel.Question,
    DeviceInventorySurveyViewModel.PotentialAnswer,
    Boolean)->Unit{
    override fun invoke(
        question: DeviceInventorySurveyViewModel.Question,
        answer: DeviceInventorySurveyViewModel.PotentialAnswer,
        isSelected: Boolean
    ){
        // Writing to value notifies any Compose readers of this state.
        answers.value=answers.value.selectedAnswer(question,answer,isSelected)
    }
}
