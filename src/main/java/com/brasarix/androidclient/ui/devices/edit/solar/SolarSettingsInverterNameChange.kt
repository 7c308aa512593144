package com.brasarix.androidclient.ui.devices.edit.solar

/**
 * Change handler of the inverter section's read-only name field; the argument is ignored.
 */
object SolarSettingsInverterNameChange: (String) -> Unit {
    override fun invoke(text: String) {

    }
}
