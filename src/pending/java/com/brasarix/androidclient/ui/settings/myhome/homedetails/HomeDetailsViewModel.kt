/*
 * Holds the device inventory and the monitor attribute options as LiveData, fetching each one from
 * the API client only while it has no value, and counts the fetches still pending. It also keeps
 * the account's current monitor attributes, an inventory edited by the user, and the current
 * section, category and device positions. saveDeviceInventory sends only the difference between
 * the loaded inventory and the edited one, then publishes the server's reply and passes it to the
 * caller's listener.
 */
package com.brasarix.androidclient.ui.settings.myhome.homedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.model.MonitorAttributes
import com.brasarix.androidclient.model.MonitorAttributesOptions
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient

import java.lang.ref.WeakReference

class HomeDetailsViewModel : ViewModel() {

    val monitorAttributesOptionsObservable = MutableLiveData<MonitorAttributesOptions>()
    val deviceInventoryObservable = MutableLiveData<DeviceInventory>()

    /**
     * Incremented when each load starts and decremented in both callbacks; e.g. a first loadData
     * with nothing cached brings it to 2, and isRequestInProcess stays true until both loads have
     * answered.
     */
    var requestsInProcess = 0
    val isRequestInProcess: Boolean
        get() = (requestsInProcess > 0)

    var userEditDeviceInventory: DeviceInventory? = null

    /**
     * Taken once at construction from the account manager's current attributes.
     */
    val monitorAttributes: MonitorAttributes? = AccountManager.currentMonitorAttributes?.copy()

    var currentPosSection: Int? = null
    var currentPosCategory: Int? = null
    var currentPosDevice: Int? = null

    fun loadData() {

        if (deviceInventoryObservable.value == null) {
            loadDeviceInventory()
        } else {
            // Reassigning the cached value sends it to observers again without a network call, so
            // a screen that calls loadData again still receives the data.
            this.deviceInventoryObservable.value = deviceInventoryObservable.value
        }

        if (monitorAttributesOptionsObservable.value == null) {
            loadMonitorAttributesOptions()
        } else {
            this.monitorAttributesOptionsObservable.value = monitorAttributesOptionsObservable.value
        }
    }

    private fun loadMonitorAttributesOptions() {

        val weakSelf = WeakReference(this)
        requestsInProcess += 1
        SenseApiClient.getMonitorAttributesOptions(object : SenseCoreApiClient.Listener<MonitorAttributesOptions> {

            override fun onSuccess(result: MonitorAttributesOptions) {
                requestsInProcess -= 1
                weakSelf.get()?.let {
                    it.monitorAttributesOptionsObservable.value = result
                }
            }

            override fun onError(error: SenseError) {
                requestsInProcess -= 1
                weakSelf.get()?.let {
                    // Clearing the value on error makes the next loadData call fetch again.
                    it.monitorAttributesOptionsObservable.value = null
                }
            }
        })
    }

    private fun loadDeviceInventory() {

        val weakSelf = WeakReference(this)
        requestsInProcess += 1
        SenseApiClient.getDeviceInventory(object : SenseCoreApiClient.Listener<DeviceInventory> {

            override fun onSuccess(result: DeviceInventory) {
                requestsInProcess -= 1
                weakSelf.get()?.let {
                    it.deviceInventoryObservable.value = result
                }
            }

            override fun onError(error: SenseError) {
                requestsInProcess -= 1
                weakSelf.get()?.let {
                    it.deviceInventoryObservable.value = null
                }
            }
        })
    }

    fun saveDeviceInventory(listener: SenseCoreApiClient.Listener<DeviceInventory>) {

        val reference = WeakReference(this)

        // Nothing is sent, and the listener is never called, when either the loaded inventory or
        // the user's edit is null.
        deviceInventoryObservable.value?.let { realWorldDeviceInventory ->

            userEditDeviceInventory?.let { userEditDeviceInventory ->

                val deviceInventoryDifference =
                    realWorldDeviceInventory.getDiff(userEditDeviceInventory)

                // Only the diff returned by getDiff is sent, not the whole edited inventory.
                SenseApiClient.saveDeviceInventory(deviceInventoryDifference, object : SenseCoreApiClient.Listener<DeviceInventory> {

                        override fun onSuccess(result: DeviceInventory) {
                            reference.get()?.let {
                                it.deviceInventoryObservable.value = result
                            }
                            // The listener is called even when the view model is gone; on error
                            // the observable keeps the inventory it already had.
                            listener.onSuccess(result)
                        }

                        override fun onError(error: SenseError) {
                            listener.onError(error)
                        }
                    })
            }
        }
    }
}
