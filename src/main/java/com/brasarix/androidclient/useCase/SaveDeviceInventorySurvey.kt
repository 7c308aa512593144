/*
 * Saves an inventory survey through the device inventory API, refreshes the account's stored
 * monitor attributes from the API, then records a survey-exit event with the last question id. The
 * steps run one after another in the suspend call. If the save throws, the attributes are not
 * refreshed and no event is logged.
 */
package com.brasarix.androidclient.useCase

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.network.http.features.deviceinventory.DeviceInventoryApiClient
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.models.SavedInventorySurvey
import com.brasarix.models.SavedInventorySurveyResponse
import com.brasarix.network.SenseApiClient
import javax.inject.Inject

class SaveDeviceInventorySurvey @Inject constructor(
  private val deviceInventoryApiClient: DeviceInventoryApiClient,
  private val senseApiClient: SenseApiClient,
  private val accountManager: AccountManager,
  private val senseAnalytics: SenseAnalytics
) {

  suspend operator fun invoke(savedInventorySurvey: SavedInventorySurvey, lastQuestionId: Long): SavedInventorySurveyResponse {
    val savedInventorySurveyResponse = deviceInventoryApiClient.saveInventorySurvey(savedInventorySurvey)
    accountManager.saveMonitorAttributes(senseApiClient.getMonitorAttributes())
    // Logged only after both network calls succeed, and the save response is returned unchanged.
    senseAnalytics.surveyExited(lastQuestionId)
    return savedInventorySurveyResponse
  }
}
