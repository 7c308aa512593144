/*
 * Handles changes to a numeric attribute of a sub-question by storing the result of
 * selectAnswerAttribute in the shared answers state. PreviewSurveyStepperAttributeCreator is
 * passed in so that Int attributes can be built.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

class PreviewSurveyAttributeSelected(
    private val answers:MutableState<DeviceInventorySurveyViewModel.AllAnswers>
):(
    DeviceInventorySurveyViewModel.PotentialAnswer,
    DeviceInventorySurveyViewModel.SubQuestion,
    DeviceInventorySurveyViewModel.QuestionAnswer?,
    Int?)->Unit{
    override fun invoke(
        potentialAnswer:DeviceInventorySurveyViewModel.PotentialAnswer,
        subQuestion:DeviceInventorySurveyViewModel.SubQuestion,
        secondaryAnswer:DeviceInventorySurveyViewModel.QuestionAnswer?,
        newValue:Int?
    ){
        // A call without a secondary answer is dropped, and the state stays as it was.
        if(secondaryAnswer!=null){
            // A null newValue is passed through unchanged to selectAnswerAttribute.
            answers.value = answers.value.selectAnswerAttribute<Int>(
                potentialAnswer,
                subQuestion,
                secondaryAnswer,
                newValue,
                PreviewSurveyStepperAttributeCreator
            )
        }
    }
}
