package com.brasarix.devices.components

data class MutableSenseDeviceToggleState(var isOn: Boolean = false, var isControllable: Boolean = true) {
    /**
     * One flag drives two outputs: an uncontrollable toggle is both hidden and disabled.
     */
    fun toSenseDeviceToggleState(): SenseDeviceToggleState =
        SenseDeviceToggleState(
            isOn = isOn,
            isVisible = isControllable,
            isEnabled = isControllable
        )
}
