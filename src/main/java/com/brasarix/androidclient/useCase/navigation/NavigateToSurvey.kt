/*
 * Picks which survey, if any, to send the user to from the account's current monitor attributes,
 * and returns navigation directions for it, or null when neither survey is flagged. The home-info
 * survey takes priority over the device-inventory survey. When finishActivityOnBack is true, the
 * chosen destination and its arguments are wrapped in the portrait-lock activity; otherwise the
 * directions point straight at the destination.
 */
package com.brasarix.androidclient.useCase.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SurveyStart
import com.brasarix.androidclient.DeviceInventorySurveyGraphArgs
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.util.PortraitLockActivityArgs
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import javax.inject.Inject

class NavigateToSurvey @Inject constructor(
    private val accountManager: AccountManager,
    private val senseAnalytics: SenseAnalytics,
) {
    operator fun invoke(
        surveyStart: SurveyStart?,
        finishActivityOnBack: Boolean,
        finishActivityOnDone: Boolean
    ): NavDirections? {
        val currentMonitorAttributes = accountManager.currentMonitorAttributes
        // Missing monitor attributes count as both surveys being unflagged, which leads to a null
        // result.
        val showHomeInfoSurvey = currentMonitorAttributes?.showHomeInfoSurvey ?: false
        val showDeviceInfoSurvey = currentMonitorAttributes?.showDeviceInfoSurvey ?: false

        if (showHomeInfoSurvey || showDeviceInfoSurvey) {
            // Logged once per call whenever either survey is flagged, and surveyStart may be
            // passed through as null here.
            senseAnalytics.surveyEntered(surveyStart, currentMonitorAttributes?.overallSurveyStatus)
        }

        val startDestination: Int?
        val startArgsBundle: Bundle?

        when {
            // Checked first, so when both flags are true the home-info survey wins, and its empty
            // bundle drops both finish flags.
            showHomeInfoSurvey -> {
                startDestination = R.id.myHome
                startArgsBundle = Bundle()
            }

            showDeviceInfoSurvey -> {
                startDestination = R.id.deviceInventorySurveyGraph
                startArgsBundle = DeviceInventorySurveyGraphArgs.Builder(
                    finishActivityOnBack,
                    finishActivityOnDone
                ).build().toBundle()
            }

            else -> {
                startDestination = null
                startArgsBundle = null
            }
        }

        return if (startDestination != null && startArgsBundle != null) {
            if (finishActivityOnBack) {
                object : NavDirections {
                    override val actionId = R.id.portraitLockActivity
                    override val arguments
                        get() = PortraitLockActivityArgs.Builder(startDestination)
                            .setStartArgsBundle(startArgsBundle)
                            .build()
                            .toBundle()
                }
            } else {
                // Without the portrait-lock wrapper, the destination id itself serves as the
                // action id, and the bundle built above is used unchanged.
                object : NavDirections {
                    override val actionId: Int = startDestination
                    override val arguments: Bundle = startArgsBundle
                }
            }
        } else {
            null // No survey required.
        }
    }
}
