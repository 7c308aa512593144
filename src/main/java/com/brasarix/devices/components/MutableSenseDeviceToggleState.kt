package com.brasarix.devices.components

data class MutableSenseDeviceToggleState(var isOn: Boolean = false, var isControllable: Boolean = true) {
    /**
     * One flag drives two outputs: an uncontrollable toggle is both greyed out and not toggleable.
     */
    fun toSenseDeviceToggleState(): SenseDeviceToggleState =
        SenseDeviceToggleState(
            isOn = isOn,
            isEnabledStyle = isControllable,
            isToggleable = isControllable
        )
}
