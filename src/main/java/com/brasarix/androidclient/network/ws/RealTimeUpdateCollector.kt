package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.RealTimeUpdate

import kotlinx.coroutines.flow.FlowCollector

internal class RealTimeUpdateCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<RealTimeUpdate> {
    override suspend fun emit(value: RealTimeUpdate) {
        // Resumption is signalled before the enabled check, so even ignored updates count as
        // resumed.
        manager.realtimeUpdatesResumed()
        if (!manager.realtimeUpdatesEnabled) {
            return
        }

        // Only enabled updates restart the inactivity watchdog.
        manager.restartInactivityWatchDog()

        manager.lastGeneratorState = value.generatorState
        manager.timeOfUseAlert = value.timeOfUseAlert
        //the last backup power always follows the update, a missing value clears it
        manager.lastBackupPower = value.backupPower
        //keep track of when the last state change was received
        manager.lastGeneratorStateTime = value.generatorLastStateTime?.let((manager.dateUtil)::getFormattedMonitorDateTime)

        // Solar setup is completed only when solar watts arrive and neither solar nor an energy
        // system is configured.
        if (value.solarWatts != null && !manager.accountManager.monitorSolarConfigured() && !manager.accountManager.monitorEnergySystemConfigured()) {
            // solar data arrived while no solar or energy system is configured - complete the solar setup
            manager.senseApiClient.completeSolarSetup(null)
        }

        // Notified last, after all cached fields are updated.
        manager.notifyOnRealtimeUpdate(value)
    }
}
