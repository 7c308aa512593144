package com.brasarix.androidclient.repositories

/**
 * A DeviceRepository.IRealTimeUpdateListener whose callbacks do nothing, so subclasses override
 * only the ones they need (Java subclasses cannot use the interface's Kotlin default bodies).
 */
@Suppress("DEPRECATION")
open class DefaultDeviceRepoRealtimeUpdateListenerImpl : DeviceRepository.IRealTimeUpdateListener {
    override fun onRealTimeUpdateStarted() {}
    override fun onDeviceRealtimeUpdate() {}
    override fun onRealTimeUpdateStopped() {}
}
