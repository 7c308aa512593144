/*
 * Builds the "device sense controlled" event; the private no-argument constructor only backs the
 * public one, so each instance leaves construction with its event type set and its properties
 * built from whichever of the six optional arguments are non-null.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class DeviceSenseControlled private constructor() : BaseEvent() {
  public constructor(
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    userDeviceType: String? = null,
  ) : this() {
    eventType = "device sense controlled"
    // The six keys are all different, so no entry overwrites another when the pairs are spread
    // into the map; with every argument null the map is empty.
    eventProperties = mutableMapOf(
      *listOfNotNull(
        defaultUserDeviceType?.let { "default_user_device_type" to it},
        deviceId?.let { "device_id" to it},
        deviceName?.let { "device_name" to it},
        deviceStage?.let { "device_stage" to it.value},
        integratedDeviceType?.let { "integrated_device_type" to it},
        userDeviceType?.let { "user_device_type" to it},
      ).toTypedArray()
    )
  }

  public enum class DeviceStage(
    public val value: String,
  ) {
    INVENTORY("Inventory"),
    IDENTIFIED("Identified"),
    TRACKING("Tracking"),
    REAL_TIME("Real Time"),
  }
}
