/*
 * Builds a Boolean attribute for a sub-question answer by wrapping the given id and value in
 * CheckboxSelectedAnswerAttributes.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

object PreviewSurveyCheckboxAttributeCreator:(Long,Boolean)->DeviceInventorySurveyViewModel.SelectedAnswerAttributes<Boolean>{
    override fun invoke(id:Long,value:Boolean)=DeviceInventorySurveyViewModel.CheckboxSelectedAnswerAttributes(id,value)
}
