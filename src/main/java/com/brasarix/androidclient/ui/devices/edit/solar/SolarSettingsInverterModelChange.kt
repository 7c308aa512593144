package com.brasarix.androidclient.ui.devices.edit.solar

/**
 * Change handler of the inverter section's read-only model field; the argument is ignored.
 */
object SolarSettingsInverterModelChange: (String) -> Unit {
    override fun invoke(text: String) {

    }
}
