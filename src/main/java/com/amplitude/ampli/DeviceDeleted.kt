/*
 * Builds the "device deleted" analytics event: the public constructor sets the event type and
 * turns each non-null argument into one entry of eventProperties, with the nested DeviceStage enum
 * sent as its value string rather than its constant name.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class DeviceDeleted private constructor() : BaseEvent() {
  /**
   * Every argument is optional; a null one is left out of the map entirely instead of being stored
   * as a null value, so calling with no arguments yields an empty property map.
   */
  public constructor(
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    userDeviceType: String? = null,
  ) : this() {
    eventType = "device deleted"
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
