/*
 * Waits one second without blocking a thread, then sends the view model's navigate-back event; if
 * the coroutine is cancelled during the wait, no event is sent.
 */
package com.brasarix.androidclient.ui.settings.myhome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class SaveNavigateBackDelay(
    private val viewModel: MyHomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        viewModel.sendEvent(MyHomeViewModel.SenseNavigateBackEvent)
    }
}
