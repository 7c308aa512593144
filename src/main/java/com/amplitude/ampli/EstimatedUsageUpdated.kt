/*
 * Builds the "estimated usage updated" event with two required properties, so its map always has
 * exactly two entries: the changed field, as the UpdatedField value string, and the device type
 * text.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class EstimatedUsageUpdated private constructor() : BaseEvent() {
  public constructor(
    updatedField: UpdatedField,
    wattCheckDeviceType: String,
  ) : this() {
    eventType = "estimated usage updated"
    eventProperties = mutableMapOf(
      "updated_field" to updatedField.value,
      "watt_check_device_type" to wattCheckDeviceType,
    )
  }

  /**
   * Only the two values "number" and "interval" can be sent under updated_field.
   */
  public enum class UpdatedField(
    public val value: String,
  ) {
    NUMBER("number"),
    INTERVAL("interval"),
  }
}
