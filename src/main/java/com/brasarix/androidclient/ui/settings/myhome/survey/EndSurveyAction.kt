/*
 * Callback whose invoke runs a block through the view model's action that sends
 * EndSurveyEvent(true).
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.EndSurveyEvent

internal open class EndSurveyAction(private val viewModel: DeviceInventorySurveyViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.action {
            viewModel.sendEvent(EndSurveyEvent(true))
        }
    }
}
