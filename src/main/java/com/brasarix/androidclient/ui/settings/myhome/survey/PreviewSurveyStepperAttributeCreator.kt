/*
 * Builds an Int attribute for a sub-question answer by wrapping the given id and value in
 * StepperSelectedAnswerAttributes.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

object PreviewSurveyStepperAttributeCreator:(Long, Int)->DeviceInventorySurveyViewModel.SelectedAnswerAttributes<Int>{
    override fun invoke(id:Long,value:Int)=DeviceInventorySurveyViewModel.StepperSelectedAnswerAttributes(id,value)
}
