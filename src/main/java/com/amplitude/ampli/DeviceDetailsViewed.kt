/*
 * Builds the "device details viewed" event; its keys and nested DeviceStage values match those of
 * the deleted, merged and sense-controlled device events, but each class declares its own enum, so
 * a stage added here is not added to the others.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class DeviceDetailsViewed private constructor() : BaseEvent() {
  public constructor(
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    userDeviceType: String? = null,
  ) : this() {
    eventType = "device details viewed"
    // Only non-null arguments become entries: deviceStage = TRACKING alone yields the single entry
    // device_stage=Tracking, and device_id is then absent from the map rather than null.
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
