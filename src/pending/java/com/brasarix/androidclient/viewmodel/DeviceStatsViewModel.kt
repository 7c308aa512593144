/*
 * Holds one device's id and details for a stats screen and publishes details and load failures
 * through observable values. setup seeds the state, refresh replaces it from the repository, and
 * the edit screen is opened with whatever id and details are held at that moment.
 */
package com.brasarix.androidclient.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditActivity

class DeviceStatsViewModel : ViewModel() {
    private var mDeviceId: String? = null
    var mDeviceDetails: DeviceDetails? = null

    val details = LiveDataObservable<DeviceDetails>()
    val error = LiveDataObservable<Boolean>()

    /**
     * Only the first non-null details passed are kept; later calls just publish them again. For
     * example, setup(id, A) followed by setup(id, B) publishes A twice. Passing null details
     * publishes nothing.
     */
    fun setup(deviceId: String?, deviceDetails: DeviceDetails?) {
        mDeviceId = deviceId
        if (mDeviceDetails == null) {
            mDeviceDetails = deviceDetails
        }

        deviceDetails?.let {
            details.value = mDeviceDetails
        }
    }

    fun refresh() {
        DeviceRepository.getInstance().requestDeviceDetails(mDeviceId, object : DeviceRepository.Listener<DeviceDetails> {
            override fun onSuccess(result: DeviceDetails?) {
                // A successful refresh replaces the kept details even when the result is null.
                mDeviceDetails = result
                details.value = mDeviceDetails
            }

            override fun onError() {
                error.value = true
            }
        })
    }

    fun openDeviceEditActivity(fragment: Fragment) {
        fragment.startActivityForResult(
                DeviceEditActivity.newInstance(fragment.context, mDeviceId, mDeviceDetails, true), 0)
    }

}
