package com.brasarix.androidclient.ui.settings.myhome.survey

// Forwards a stepper value to the callback together with its question.
internal class StepperSelectionCallback(private val onStepperSelected: (DeviceInventorySurveyViewModel.Question, Int) -> Unit, private val question: DeviceInventorySurveyViewModel.Question) : Function1<Int, Unit> {
    /**
     * Binds the question, so this works wherever a plain (Int) -> Unit callback is expected.
     */
    override fun invoke(value: Int) {
        onStepperSelected(question, value)
    }
}
