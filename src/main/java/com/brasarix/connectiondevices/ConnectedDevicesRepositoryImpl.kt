/*
 * Implements the repository by forwarding each call to ConnectedDevicesService, adding the monitor
 * id that MonitorManager reports at the moment of the call. Both authorization calls also pass the
 * fixed platform value "android".
 */
package com.brasarix.connectiondevices

import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.Tags
import com.brasarix.utils.MonitorManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

/**
 * As a singleton it stores no monitor id of its own, so switching the current monitor changes what
 * the next call sends.
 */
@Singleton
class ConnectedDevicesRepositoryImpl @Inject constructor(
    private val service: ConnectedDevicesService,
    private val monitorManager: MonitorManager
) : ConnectedDevicesRepository {

    override suspend fun getIntegration(type: Tags.IntegrationType): List<IntegrationStatusItem> {
        return service.getIntegration(monitorManager.currentMonitorId, type)
    }

    /**
     * No device id is sent; the null field only keeps the request form-encoded.
     */
    override suspend fun integrationSetup(type: Tags.IntegrationType): IntegrationStatusItem {
        return service.integrationSetup(monitorManager.currentMonitorId, type, null)
    }

    override suspend fun deleteIntegrationWithId(integrationId: Int?) {
        return service.deleteIntegrationWithId(monitorManager.currentMonitorId, integrationId)
    }

    override suspend fun getWiserHomeDevicesAuthUri(): ResponseBody {
        // The platform string goes into the platform query parameter of the authorize request.
        return service.getWiserHomeDevicesAuthUri(monitorManager.currentMonitorId, "android")
    }

    override suspend fun getEcobeeAuthUri(): ResponseBody {
        return service.getEcobeeAuthUri(monitorManager.currentMonitorId, "android")
    }
}
