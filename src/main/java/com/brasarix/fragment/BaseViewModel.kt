/*
 * Holds a screen-view analytics lambda and fires it at most once per visible stretch of a screen,
 * with the flag kept in the view model so it outlives a configuration change.
 */
package com.brasarix.fragment

import com.brasarix.analytics.SenseAnalyticsDispatcher
import io.uniflow.android.AndroidDataFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseViewModel @Inject constructor(
    val senseAnalyticsDispatcher: SenseAnalyticsDispatcher
) : AndroidDataFlow() {

    var screenViewAnalytics: SenseAnalyticsDispatcher.() -> Unit = {}

    private var shouldTriggerScreenViewAnalytics = true

    fun potentiallyTriggerScreenViewAnalytics() {
        if (shouldTriggerScreenViewAnalytics) {
            screenViewAnalytics(senseAnalyticsDispatcher)
            shouldTriggerScreenViewAnalytics = false
        }
    }

    fun pausing(isChangingConfigurations: Boolean?) {
        // A null argument, as when the fragment has no activity, counts as not changing
        // configuration, so the next resume fires again.
        shouldTriggerScreenViewAnalytics = isChangingConfigurations != true
    }
}
