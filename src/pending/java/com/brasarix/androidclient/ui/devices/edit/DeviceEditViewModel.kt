package com.brasarix.androidclient.ui.devices.edit

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.models.Device
import com.brasarix.models.DeviceDetails
import com.brasarix.models.UserDeviceType
import javax.inject.Inject

@HiltViewModel
class DeviceEditViewModel @Inject constructor(
  private val deviceRepository: DeviceRepository
) : ViewModel() {
  private var unSavedDevice: Device? = null
  var unSavedEditNameDevice: Device? = null
  private var _deviceId: String? = null
  private var editNameViewRequested = false
  private var manageTabSelectedOnStart = false

  var deviceId: String
    get() = _deviceId ?: throw UninitializedPropertyAccessException("\"deviceId\" was queried before being initialized")
    set(deviceId) {
      // Drops edits from the previous device so they cannot carry over to the new id.
      clearUnSavedDevice()
      _deviceId = deviceId
    }

  val deviceDetailsLiveData: MutableLiveData<DeviceDetails> = MutableLiveData<DeviceDetails>()

  val tabsSelected: MutableLiveData<Tabs> = MutableLiveData<Tabs>()

  val requestTabChange: MutableLiveData<Tabs> = MutableLiveData<Tabs>()

  fun getEditNameViewRequested(): Boolean = editNameViewRequested

  fun setEditNameViewRequested(editNameViewRequested: Boolean) {
    this.editNameViewRequested = editNameViewRequested
  }

  fun getManageTabSelectedOnStart(): Boolean = manageTabSelectedOnStart

  fun setManageTabSelectedOnStart(manageTabSelectedOnStart: Boolean) {
    this.manageTabSelectedOnStart = manageTabSelectedOnStart
  }

  fun getUnsavedDevice(onDeviceNull: (() -> Unit)? = null): Device? {
    // The copy is taken once; later calls return the same object, so edits build up until cleared
    // or reset.
    if (unSavedDevice == null) {
      unSavedDevice = getDevice(onDeviceNull)?.copy()
    }
    return unSavedDevice
  }

  fun clearUnSavedDevice() {
    unSavedDevice = null
    unSavedEditNameDevice = null
  }

  fun updateUnsavedDevice(
    userDeviceType: UserDeviceType? = null,
    deviceName: String?, markedGuess: Boolean?,
    onDeviceNull: (() -> Unit)? = null
  ) {
    getUnsavedDevice(onDeviceNull).let {
      // Sets renamedByUser even when no name or type is given; an empty name keeps the old one.
      it ?: return
      it.tags.isRenamedByUser = true
      markedGuess?.let { frontendGuess -> it.tags.isNameUserGuess = frontendGuess }
      if (!deviceName.isNullOrEmpty()) {
        it.name = deviceName
      }
      if (userDeviceType != null) {
        it.userDeviceType = userDeviceType
      }
    }
  }

  val notes: String?
    get() = deviceDetailsLiveData.value?.notes

  fun deviceIdSet(): Boolean = _deviceId != null

  fun getDevice(onDeviceNull: (() -> Unit)? = null): Device? {
    deviceRepository.getDevice(deviceId).let {
      if (it != null) return it

      // Logged on every failed lookup, including repeated calls for the same id.
      FirebaseCrashlytics.getInstance().recordException(Exception("Device is null: deviceId:$deviceId"))
      onDeviceNull?.invoke()
    }
    return null
  }

  fun setSelectedCircuitPosition(selectedPosition: Int?) {
    getUnsavedDevice()?.tags?.let {
      // A null position is stored as -1; nothing changes when relayParameters is null.
      it.relayParameters = it.relayParameters?.copy(circuitPosition = selectedPosition ?: -1)
    }
  }

  fun checkForDeviceChanges(onDeviceNull: (() -> Unit)? = null): Set<Device.ChangeFlag>? {
    val updatedDevice = getDevice(onDeviceNull) ?: return null
    val unsavedDevice = getUnsavedDevice(onDeviceNull)

    return unsavedDevice?.getChangeFlagsFromDevice(updatedDevice)
  }

  fun resetUnsavedChanges() {
    // Unlike clearUnSavedDevice, this keeps unSavedEditNameDevice.
    unSavedDevice = null
  }

  // Circuit positions not used by other Racepoint devices, preceded by an empty entry
  fun getNumberOfPanelSlotsList(): List<String> {
    val allRacepointDevices = deviceRepository.allDevices
      .filter { it.isRacepointDevice() }

    val usedCircuitPositions = allRacepointDevices
      .filter { it.id != deviceId }
      .mapNotNull { it.tags?.relayParameters?.circuitPosition }
      .toSet()

    // If other devices use 3 and 5, the result is "1", "2", "4", "6"…"70"; this device's own
    // position stays available.
    val availableCircuitPositions = (1..MAX_RELAY_POSITION)
      .minus(usedCircuitPositions)
      .map { it.toString() }

    return buildList {
      add("")
      addAll(availableCircuitPositions)
    }
  }

  enum class Tabs {
    Details, Manage
  }

  companion object {
    const val MAX_RELAY_POSITION = 70
  }
}
