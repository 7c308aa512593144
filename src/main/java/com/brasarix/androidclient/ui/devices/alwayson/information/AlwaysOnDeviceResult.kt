/*
 * Closed set of Parcelable outcomes for an always-on device, stored under one string key so a
 * Bundle or saved state can carry them back to another screen.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AlwaysOnDeviceResult {

    companion object {
        const val ALWAYS_ON_DEVICE_RESULT_KEY = "ALWAYS_ON_DEVICE_RESULT_KEY"
    }

    @Parcelize
    data class Created(val showSnackbar: Boolean) : AlwaysOnDeviceResult(), Parcelable

    @Parcelize
    data class Deleted(val showSnackbar: Boolean, val deviceId: String?) : AlwaysOnDeviceResult(), Parcelable

    @Parcelize
    data object Updated : AlwaysOnDeviceResult(), Parcelable
}
