/*
 * Keeps the shared answers state and, when a stepper value changes, stores the result of
 * stepperAnswerSelected for that question.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

class PreviewSurveyStepperSelected(
    private val answers: MutableState<DeviceInventorySurveyViewModel.AllAnswers>
):(
    DeviceInventorySurveyViewModel.Question,
    Int?)->Unit{
    override fun invoke(
        question: DeviceInventorySurveyViewModel.Question,
        value:Int?
    ){
        // A null value goes straight to stepperAnswerSelected.
        answers.value = answers.value.stepperAnswerSelected(question,value)
    }
}
