/*
 * Declares the suspend operations the connected-devices feature uses to list, set up and delete
 * integrations, and to fetch the Wiser and Ecobee authorization responses.
 */
package com.brasarix.connectiondevices

import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.Tags
import okhttp3.ResponseBody

interface ConnectedDevicesRepository {

    suspend fun getIntegration(type: Tags.IntegrationType): List<IntegrationStatusItem>
    suspend fun integrationSetup(type: Tags.IntegrationType): IntegrationStatusItem
    suspend fun deleteIntegrationWithId(integrationId: Int?)
    suspend fun getWiserHomeDevicesAuthUri(): ResponseBody
    suspend fun getEcobeeAuthUri(): ResponseBody
}
