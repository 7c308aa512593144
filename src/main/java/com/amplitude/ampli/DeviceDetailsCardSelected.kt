/*
 * Builds the "device details card selected" event, using the same device fields as the other
 * device events plus the card that was chosen; both nested enums contribute their value strings,
 * not their constant names.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class DeviceDetailsCardSelected private constructor() : BaseEvent() {
  public constructor(
    defaultUserDeviceType: String? = null,
    deviceId: String? = null,
    deviceName: String? = null,
    deviceStage: DeviceStage? = null,
    integratedDeviceType: String? = null,
    selectedCard: SelectedCard? = null,
    userDeviceType: String? = null,
  ) : this() {
    eventType = "device details card selected"
    // listOfNotNull drops the pairs whose argument was null, and the spread copies the rest into a
    // new mutable map; for example deviceId = "d1" with selectedCard = POWER_METER gives
    // {device_id=d1, selected_card=power meter}.
    eventProperties = mutableMapOf(
      *listOfNotNull(
        defaultUserDeviceType?.let { "default_user_device_type" to it},
        deviceId?.let { "device_id" to it},
        deviceName?.let { "device_name" to it},
        deviceStage?.let { "device_stage" to it.value},
        integratedDeviceType?.let { "integrated_device_type" to it},
        selectedCard?.let { "selected_card" to it.value},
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

  /**
   * These values are lower case with spaces, unlike DeviceStage's title case, and each is sent
   * exactly as written.
   */
  public enum class SelectedCard(
    public val value: String,
  ) {
    STATS("stats"),
    USAGE("usage"),
    POWER_METER("power meter"),
    DEVICE_TIMELINE("device timeline"),
    RELAY_HISTORY("relay history"),
  }
}
