/*
 * Callback whose invoke runs a view-model action that sends EndSurveyEvent(true), with the same
 * body as EndSurveyAction.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.EndSurveyEvent

internal open class LoadDataAction(private val viewModel: DeviceInventorySurveyViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.action {
            viewModel.sendEvent(EndSurveyEvent(true))
        }
    }
}
