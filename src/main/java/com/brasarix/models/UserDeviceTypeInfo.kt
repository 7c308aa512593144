/*
 * Holds a device type's typical wattage text, deserialized from JSON.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserDeviceTypeInfo(@SerialName("typical_wattage_info") val typicalWattageInfo: String)
