/*
 * Supplies the kotlinx.serialization serializer for Tags.ControlCapabilities, giving each constant
 * an explicit serial name; the suppression permits calling the library's internal enum-serializer
 * factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Names and null annotation slots pair with values() by index, so reordering constants changes
 * each one's name.
 */
object ControlCapabilitiesSerializer : KSerializer<Tags.ControlCapabilities> by
    createAnnotatedEnumSerializer(
        "com.brasarix.models.Tags.ControlCapabilities",
        Tags.ControlCapabilities.values(),
        arrayOf<String?>(
            "OnOff",
            "Brightness",
            "Temperature",
            "ThermostatModeCool",
            "ThermostatModeHeat",
            "ThermostatModeAuto",
            "ThermostatModeEco",
            "ThermostatModeAux",
            "StandbyThreshold"
        ),
        arrayOf<Array<Annotation>?>(
            null, null, null, null, null,
            null, null, null, null
        ),
        null
    )
