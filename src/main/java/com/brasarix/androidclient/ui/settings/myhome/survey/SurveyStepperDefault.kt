package com.brasarix.androidclient.ui.settings.myhome.survey

import kotlinx.coroutines.CoroutineScope

// Reports the question's stepper default (or 1) when no value has been chosen yet.
internal suspend fun CoroutineScope.applyStepperDefault(currentValue: Int?, onStepperSelected: (DeviceInventorySurveyViewModel.Question, Int) -> Unit, question: DeviceInventorySurveyViewModel.Question) {
    // A chosen value is never overwritten.
    if (currentValue == null) {
        // Precondition: question must be a StepperQuestion, or the cast throws; a null default
        // falls back to 1.
        onStepperSelected(question, (question.questionType as DeviceInventorySurveyViewModel.StepperQuestion).stepperDefault ?: 1)
    }
}
