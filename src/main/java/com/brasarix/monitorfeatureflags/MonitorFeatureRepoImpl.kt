/*
 * Keeps a fixed set of monitor feature switches in a DataStore of MonitorFeatureFlags messages and
 * answers whether each one is on. setFeatures rebuilds every switch from one text value, and
 * resetData replaces the stored message with the default instance. isFeatureEnabled reads the
 * current stored message and picks the field that matches the requested feature. All three methods
 * use the same injected DataStore, so a lookup sees whatever the last completed update wrote.
 */
package com.brasarix.monitorfeatureflags

import androidx.datastore.core.DataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull

@Singleton
internal class MonitorFeatureRepoImpl @Inject constructor(
    private val monitorFeatureDataStore: DataStore<MonitorFeatureFlags>
) : MonitorFeatureRepo {

    /**
     * Takes only the first value the data flow emits. If the flow emits nothing, stored is null
     * and the ?: false fallback reports the feature as disabled.
     */
    override suspend fun isFeatureEnabled(monitorFeature: MonitorFeature) =
        monitorFeatureDataStore.data.firstOrNull().let { stored ->
            when (monitorFeature) {
                MonitorFeature.MonitorReset -> stored?.monitorReset
                MonitorFeature.DeviceStateUpdate -> stored?.deviceStateUpdate
                MonitorFeature.DeviceDeletion -> stored?.deviceDeletion
                MonitorFeature.Hue -> stored?.hue
                MonitorFeature.Nest -> stored?.nest
                MonitorFeature.Ecobee -> stored?.ecobee
                MonitorFeature.SmartPlugs -> stored?.smartPlugs
                MonitorFeature.ConnectionTest -> stored?.connectionTest
                MonitorFeature.WiserHomeDevices ->stored?.wiserHomeDevices
                MonitorFeature.WiserRelay -> stored?.wiserRelay
            } ?: false

        }

    /**
     * Replaces the whole stored message rather than clearing single fields, so every earlier flag
     * is discarded in one write.
     */
    override suspend fun resetData() {
        monitorFeatureDataStore
            .updateData {
                MonitorFeatureFlags.getDefaultInstance()
            }
    }


    /**
     * Builds the message from a fresh builder, not from the stored one. A feature is true only
     * when its value text appears anywhere in features, and every other feature is written as
     * false. A null string turns all flags off.
     */
    override suspend fun setFeatures(features: String?) {
        monitorFeatureDataStore.updateData {
            MonitorFeatureFlags.newBuilder()
                .setMonitorReset(features?.contains(MonitorFeature.MonitorReset.value) == true)
                .setDeviceStateUpdate(features?.contains(MonitorFeature.DeviceStateUpdate.value) == true)
                .setDeviceDeletion(features?.contains(MonitorFeature.DeviceDeletion.value) == true)
                .setHue(features?.contains(MonitorFeature.Hue.value) == true)
                .setNest(features?.contains(MonitorFeature.Nest.value) == true)
                .setEcobee(features?.contains(MonitorFeature.Ecobee.value) == true)
                .setSmartPlugs(features?.contains(MonitorFeature.SmartPlugs.value) == true)
                .setConnectionTest(features?.contains(MonitorFeature.ConnectionTest.value) == true)
                .setWiserHomeDevices(features?.contains(MonitorFeature.WiserHomeDevices.value) == true)
                .setWiserRelay(features?.contains(MonitorFeature.WiserRelay.value) == true)
                .build()

        }
    }
}
