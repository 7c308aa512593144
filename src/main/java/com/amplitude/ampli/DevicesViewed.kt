/*
 * Marks the "devices viewed" event, which takes no data: the init block of the public no-argument
 * constructor sets only the event type and leaves eventProperties as BaseEvent supplies it.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class DevicesViewed : BaseEvent() {
  init {
    eventType = "devices viewed"
  }
}
