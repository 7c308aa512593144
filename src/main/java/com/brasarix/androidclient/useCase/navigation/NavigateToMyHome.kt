/*
 * Builds navigation directions that open the portrait-lock activity with the my-home destination
 * as its start, after possibly logging a survey-entered analytics event with the account's overall
 * survey status. Each call returns a new directions object and keeps no state between calls.
 */
package com.brasarix.androidclient.useCase.navigation

import androidx.navigation.NavDirections
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SurveyStart
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.util.PortraitLockActivityArgs
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import javax.inject.Inject

class NavigateToMyHome @Inject constructor(
    private val accountManager: AccountManager,
    private val senseAnalytics: SenseAnalytics,
) {
    operator fun invoke(
        surveyStart: SurveyStart?
    ): NavDirections {
        val currentMonitorAttributes = accountManager.currentMonitorAttributes
        // Logs only for a survey start, when monitor attributes exist and the home-info survey is
        // flagged.
        if (surveyStart != null && currentMonitorAttributes != null && currentMonitorAttributes.showHomeInfoSurvey) {
            senseAnalytics.surveyEntered(
                surveyEntered = surveyStart,
                surveyStatus = currentMonitorAttributes.overallSurveyStatus
            )
        }
        return object : NavDirections {
            override val actionId = R.id.portraitLockActivity
            /**
             * Computed in a getter, so each read builds a fresh bundle naming myHome as the start
             * destination, with no start-args bundle set.
             */
            override val arguments
                get() = PortraitLockActivityArgs.Builder(R.id.myHome)
                    .build()
                    .toBundle()
        }
    }
}
