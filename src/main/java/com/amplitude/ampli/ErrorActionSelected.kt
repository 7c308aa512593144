/*
 * Builds the "error action selected" event with one required error type, sent as the enum's value
 * string; ErrorViewed declares a separate ErrorType with the same constants, and a constant added
 * to one enum is not available to the other.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

@Suppress("unused", "SpellCheckingInspection", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "LocalVariableName", "ClassName", "RedundantNullableReturnType", "JoinDeclarationAndAssignment", "PrivateObjectPropertyName", "RedundantSuppression", "ObjectPropertyName", "LiftReturnOrAssignment", "ArrayInDataClass")
public class ErrorActionSelected private constructor() : BaseEvent() {
  public constructor(
    errorType: ErrorType,
  ) : this() {
    eventType = "error action selected"
    // errorType cannot be null, so the map always holds exactly one entry; for example
    // ErrorType.WI_FI_DISABLED gives error_type=wi-fi disabled.
    eventProperties = mutableMapOf(
      "error_type" to errorType.value,
    )
  }

  public enum class ErrorType(
    public val value: String,
  ) {
    /**
     * This value and four others end with an escaped character that becomes part of the sent
     * string, so a comparison against the plain words alone will not match them.
     */
    ACCOUNT_NOT_FOUND("account not found\u2022"),
    METER_INELIGIBLE("meter ineligible\u2022"),
    NO_CONTACT_METHOD("no contact method\u2022"),
    ACCOUNT_INELIGIBLE("account ineligible\u2022"),
    VERIFICATION_FAILURE("verification failure"),
    VERIFICATION_LOCKED("verification locked"),
    VERIFICATION_INVALID("verification invalid"),
    METER_ACCOUNT_LOCK("meter account lock"),
    SENSE_AUTH_INVALID("sense auth invalid"),
    WI_FI_DISABLED("wi-fi disabled"),
    PAIR_REQUEST_DENIED("pair request denied"),
    UNABLE_TO_PAIR("unable to pair"),
    SEARCHING_TIMEOUT("searching timeout"),
    PAIR_WITH_METER_LOST("pair with meter lost"),
    SENSE_TIMEOUT("sense timeout"),
    PREV_REGISTERED("prev registered"),
    ASSOCIATION_FAILED("association failed"),
    SYSTEM_NOT_FOUND("system not found"),
    SENSE_TROUBLE_CONNECTING("sense trouble connecting"),
    UTILITY_TROUBLE_CONNECTING("utility trouble connecting\u2022"),
    WIFI_ERROR_METER_API("wifi error meter api"),
    METER_SERIAL_UNKNOWN("meter serial unknown"),
    PASSWORD_INVALID("password invalid"),
    SYSTEM_OFFLINE("system offline"),
    NO_INTERNET_CONNECTION_DURING_SETUP("no internet connection during setup"),
    NO_INTERNET_CONNECTION("no internet connection"),
  }
}
