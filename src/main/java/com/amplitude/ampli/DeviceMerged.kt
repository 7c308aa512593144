/*
 * Builds the "device merged" event: the device fields of the other device events plus
 * merged_device_type, which holds the given Array<String> object itself rather than a joined
 * string, so later changes to that array show in the map.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class DeviceMerged private constructor() : BaseEvent() {
  public constructor(
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    mergedDeviceType: Array<String>? = null,
    userDeviceType: String? = null,
  ) : this() {
    eventType = "device merged"
    // Null arguments give no entry, but an empty array is not null, so it still produces a
    // merged_device_type entry.
    eventProperties = mutableMapOf(
      *listOfNotNull(
        defaultUserDeviceType?.let { "default_user_device_type" to it},
        deviceId?.let { "device_id" to it},
        deviceName?.let { "device_name" to it},
        deviceStage?.let { "device_stage" to it.value},
        integratedDeviceType?.let { "integrated_device_type" to it},
        mergedDeviceType?.let { "merged_device_type" to it},
        userDeviceType?.let { "user_device_type" to it},
      ).toTypedArray()
    )
  }

  /**
   * Each constant's value, such as "Real Time" for REAL_TIME, is the text placed under
   * device_stage.
   */
  public enum class DeviceStage(
    public val value: String,
  ) {
    INVENTORY("Inventory"),
    IDENTIFIED("Identified"),
    TRACKING("Tracking"),
    REAL_TIME("Real Time"),
  }
}
