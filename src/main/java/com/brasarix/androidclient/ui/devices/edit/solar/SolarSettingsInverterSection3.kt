package com.brasarix.androidclient.ui.devices.edit.solar

/**
 * Usable wherever a (String) -> Unit is expected; the argument is ignored.
 */
object SolarSettingsInverterSection3: (String) -> Unit {
    override fun invoke(it: String) {

    }
}
