/*
 * Turns a one-argument checkbox callback into a call to the three-argument answer handler. The
 * question and multi-select answer are fixed when the object is built.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

class SurveyScreenCheckboxAnswerSelected(
    private val onAnswerSelected: (
        DeviceInventorySurveyViewModel.Question,
        DeviceInventorySurveyViewModel.PotentialAnswer,
        Boolean
    )->Unit,
    private val question: DeviceInventorySurveyViewModel.Question,
    private val answer: DeviceInventorySurveyViewModel.MultiSelectAnswer
) : (Boolean)->Unit {
    override fun invoke(selected:Boolean){
        // Only the selected flag varies between calls; the question and answer are the ones given
        // to the constructor.
        onAnswerSelected(question,answer,selected)
    }
}
