/*
 * Suspends for one second, then tells the view model to continue survey navigation; if cancelled
 * during the delay, navigation never happens.
 */
package com.brasarix.androidclient.ui.settings.myhome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ContinueSurveyDelay(
    private val viewModel: MyHomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        viewModel.continueSurveyNavigation()
    }
}
