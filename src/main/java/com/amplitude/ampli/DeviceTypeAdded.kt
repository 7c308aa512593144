/*
 * Builds the "device type added" event with one required property; because wattCheckDeviceType is
 * a non-null String, the map always holds exactly the watt_check_device_type entry, carrying
 * whatever text is passed.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class DeviceTypeAdded private constructor() : BaseEvent() {
  public constructor(
    wattCheckDeviceType: String,
  ) : this() {
    eventType = "device type added"
    eventProperties = mutableMapOf(
      "watt_check_device_type" to wattCheckDeviceType,
    )
  }
}
