/*
 * Wraps the Retrofit inventory-survey service that ServiceGenerator builds, and fills in the
 * monitor id from AccountManager on every call, so callers fetch or save a survey without passing
 * an id.
 */
package com.brasarix.androidclient.network.http.features.deviceinventory

import com.brasarix.account.AccountManager
import com.brasarix.models.InventorySurvey
import com.brasarix.models.SavedInventorySurvey
import com.brasarix.models.SavedInventorySurveyResponse
import com.brasarix.network.ServiceGenerator
import javax.inject.Inject

class DeviceInventoryApiClient @Inject constructor(
    serviceGenerator: ServiceGenerator,
    private val accountManager: AccountManager
) {
    /**
     * Built once, when the client is constructed, and reused for every request.
     */
    private val restService = serviceGenerator.createService(DeviceInventoryRestService::class.java)

    suspend fun getInventorySurvey(): InventorySurvey {
        // monitorId is read from AccountManager at each call, so every request uses its current
        // value.
        return restService.getInventorySurvey(accountManager.monitorId)
    }

    suspend fun saveInventorySurvey(savedInventorySurvey: SavedInventorySurvey): SavedInventorySurveyResponse {
        return restService.saveInventorySurvey(accountManager.monitorId, savedInventorySurvey)
    }
}
