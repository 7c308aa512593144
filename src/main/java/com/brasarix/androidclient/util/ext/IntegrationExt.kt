/*
 * Turns integration tags into localized labels read from string resources through the given
 * Context. A brand label comes from the integration type alone. A device label prefers the
 * specific integrated device type and otherwise falls back to a generic label for the integration
 * type.
 */
package com.brasarix.androidclient.util.ext

import android.content.Context
import com.brasarix.models.Tags
import com.brasarix.models.Tags.IntegratedDeviceType.IntegratedSmartDimmer
import com.brasarix.models.Tags.IntegratedDeviceType.IntegratedSmartOutlet
import com.brasarix.models.Tags.IntegratedDeviceType.IntegratedSmartPlug
import com.brasarix.models.Tags.IntegratedDeviceType.IntegratedSmartSwitch
import com.brasarix.models.Tags.IntegrationType
import com.brasarix.strings.R

fun IntegrationType?.shortName(context: Context) =
    when (this) {
        IntegrationType.Hue -> context.getString(R.string.hue)
        IntegrationType.TPLink -> context.getString(R.string.tp_link)
        IntegrationType.Wemo -> context.getString(R.string.wemo)
        IntegrationType.Nest -> context.getString(R.string.nest)
        IntegrationType.Ecobee -> context.getString(R.string.ecobee)
        IntegrationType.Wiser -> context.getString(R.string.wiser_home)
        IntegrationType.Racepoint -> context.getString(R.string.wiser_control_relay)
        // DCM has no short label, so callers get null just as for a missing type.
        IntegrationType.DCM, null -> null
    }

fun Tags?.integratedDeviceName(context: Context): String? = this?.let { tags ->
    when (tags.integratedDeviceType) {
        IntegratedSmartPlug -> R.string.smart_plug
        IntegratedSmartOutlet -> R.string.smart_outlet
        IntegratedSmartSwitch -> R.string.smart_switch
        IntegratedSmartDimmer -> R.string.smart_dimmer
        else ->
            when (tags.integrationType) {
                IntegrationType.Hue -> R.string.light
                IntegrationType.Nest, IntegrationType.Ecobee -> R.string.thermostat
                IntegrationType.Racepoint -> R.string.smart_circuit
                IntegrationType.DCM -> R.string.sensor
                else -> null
            }
    }
}?.run {
    context.getString(this)
}
