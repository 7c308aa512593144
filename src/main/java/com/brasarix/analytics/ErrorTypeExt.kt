/*
 * Translates error codes between three vocabularies: ErrorTypeServer codes, the app's own
 * ErrorType, and the ErrorType enums nested in the Amplitude Ampli events ErrorViewed and
 * ErrorActionSelected. A server code is first lifted into ErrorType, and that value can then be
 * converted for either analytics event. ErrorViewed values can also be turned back into ErrorType.
 * Each function is a single exhaustive when with no else branch, so a new value in any source type
 * stops compilation until it is mapped here. Apart from the internet-connection case, each value
 * maps to the entry of the same name.
 */
package com.brasarix.analytics

import com.amplitude.ampli.ErrorActionSelected
import com.amplitude.ampli.ErrorViewed

/**
 * Server codes cover only part of ErrorType. Each of the fifteen ErrorTypeServer entries maps to
 * the ErrorType of the same name, so client-side values such as WI_FI_DISABLED or
 * SEARCHING_TIMEOUT are never returned by this function.
 */
fun ErrorTypeServer.toErrorType(): ErrorType {
    return when (this) {
        ErrorTypeServer.SENSE_TROUBLE_CONNECTING -> ErrorType.SENSE_TROUBLE_CONNECTING
        ErrorTypeServer.METER_ACCOUNT_LOCK -> ErrorType.METER_ACCOUNT_LOCK
        ErrorTypeServer.SENSE_AUTH_INVALID -> ErrorType.SENSE_AUTH_INVALID
        ErrorTypeServer.PREV_REGISTERED -> ErrorType.PREV_REGISTERED
        ErrorTypeServer.ASSOCIATION_FAILED -> ErrorType.ASSOCIATION_FAILED
        ErrorTypeServer.SYSTEM_NOT_FOUND -> ErrorType.SYSTEM_NOT_FOUND
        ErrorTypeServer.VERIFICATION_FAILURE -> ErrorType.VERIFICATION_FAILURE
        ErrorTypeServer.VERIFICATION_INVALID -> ErrorType.VERIFICATION_INVALID
        ErrorTypeServer.VERIFICATION_LOCKED -> ErrorType.VERIFICATION_LOCKED
        ErrorTypeServer.ACCOUNT_NOT_FOUND -> ErrorType.ACCOUNT_NOT_FOUND
        ErrorTypeServer.UTILITY_TROUBLE_CONNECTING -> ErrorType.UTILITY_TROUBLE_CONNECTING
        ErrorTypeServer.ACCOUNT_INELIGIBLE -> ErrorType.ACCOUNT_INELIGIBLE
        ErrorTypeServer.METER_INELIGIBLE -> ErrorType.METER_INELIGIBLE
        ErrorTypeServer.NO_CONTACT_METHOD -> ErrorType.NO_CONTACT_METHOD
        ErrorTypeServer.METER_SERIAL_UNKNOWN -> ErrorType.METER_SERIAL_UNKNOWN
    }
}

/**
 * Maps all twenty-five ErrorType values one to one into the ErrorViewed analytics enum. It lists
 * the same pairs as toErrorActionSelectedErrorType, so the two tables have to be kept in step by
 * hand.
 */
fun ErrorType.toErrorViewedErrorType(): ErrorViewed.ErrorType {
    return when (this) {
        // The app's single connection error is reported as the DURING_SETUP variant, never as
        // ErrorViewed.ErrorType.NO_INTERNET_CONNECTION.
        ErrorType.NO_INTERNET_CONNECTION -> ErrorViewed.ErrorType.NO_INTERNET_CONNECTION_DURING_SETUP
        ErrorType.ACCOUNT_NOT_FOUND -> ErrorViewed.ErrorType.ACCOUNT_NOT_FOUND
        ErrorType.METER_INELIGIBLE -> ErrorViewed.ErrorType.METER_INELIGIBLE
        ErrorType.NO_CONTACT_METHOD -> ErrorViewed.ErrorType.NO_CONTACT_METHOD
        ErrorType.ACCOUNT_INELIGIBLE -> ErrorViewed.ErrorType.ACCOUNT_INELIGIBLE
        ErrorType.VERIFICATION_FAILURE -> ErrorViewed.ErrorType.VERIFICATION_FAILURE
        ErrorType.VERIFICATION_LOCKED -> ErrorViewed.ErrorType.VERIFICATION_LOCKED
        ErrorType.VERIFICATION_INVALID -> ErrorViewed.ErrorType.VERIFICATION_INVALID
        ErrorType.METER_ACCOUNT_LOCK -> ErrorViewed.ErrorType.METER_ACCOUNT_LOCK
        ErrorType.SENSE_AUTH_INVALID -> ErrorViewed.ErrorType.SENSE_AUTH_INVALID
        ErrorType.WI_FI_DISABLED -> ErrorViewed.ErrorType.WI_FI_DISABLED
        ErrorType.PAIR_REQUEST_DENIED -> ErrorViewed.ErrorType.PAIR_REQUEST_DENIED
        ErrorType.UNABLE_TO_PAIR -> ErrorViewed.ErrorType.UNABLE_TO_PAIR
        ErrorType.SEARCHING_TIMEOUT -> ErrorViewed.ErrorType.SEARCHING_TIMEOUT
        ErrorType.PAIR_WITH_METER_LOST -> ErrorViewed.ErrorType.PAIR_WITH_METER_LOST
        ErrorType.SENSE_TIMEOUT -> ErrorViewed.ErrorType.SENSE_TIMEOUT
        ErrorType.PREV_REGISTERED -> ErrorViewed.ErrorType.PREV_REGISTERED
        ErrorType.ASSOCIATION_FAILED -> ErrorViewed.ErrorType.ASSOCIATION_FAILED
        ErrorType.SYSTEM_NOT_FOUND -> ErrorViewed.ErrorType.SYSTEM_NOT_FOUND
        ErrorType.SENSE_TROUBLE_CONNECTING -> ErrorViewed.ErrorType.SENSE_TROUBLE_CONNECTING
        ErrorType.UTILITY_TROUBLE_CONNECTING -> ErrorViewed.ErrorType.UTILITY_TROUBLE_CONNECTING
        ErrorType.WIFI_ERROR_METER_API -> ErrorViewed.ErrorType.WIFI_ERROR_METER_API
        ErrorType.METER_SERIAL_UNKNOWN -> ErrorViewed.ErrorType.METER_SERIAL_UNKNOWN
        ErrorType.PASSWORD_INVALID -> ErrorViewed.ErrorType.PASSWORD_INVALID
        ErrorType.SYSTEM_OFFLINE -> ErrorViewed.ErrorType.SYSTEM_OFFLINE
    }
}

/**
 * Applies the same twenty-five pairs as toErrorViewedErrorType, but targets
 * ErrorActionSelected.ErrorType. The two tables are separate, so an edit to one is not picked up
 * by the other.
 */
fun ErrorType.toErrorActionSelectedErrorType(): ErrorActionSelected.ErrorType {
    return when (this) {
        // As in the ErrorViewed table, losing the connection is reported as the DURING_SETUP
        // variant.
        ErrorType.NO_INTERNET_CONNECTION -> ErrorActionSelected.ErrorType.NO_INTERNET_CONNECTION_DURING_SETUP
        ErrorType.ACCOUNT_NOT_FOUND -> ErrorActionSelected.ErrorType.ACCOUNT_NOT_FOUND
        ErrorType.METER_INELIGIBLE -> ErrorActionSelected.ErrorType.METER_INELIGIBLE
        ErrorType.NO_CONTACT_METHOD -> ErrorActionSelected.ErrorType.NO_CONTACT_METHOD
        ErrorType.ACCOUNT_INELIGIBLE -> ErrorActionSelected.ErrorType.ACCOUNT_INELIGIBLE
        ErrorType.VERIFICATION_FAILURE -> ErrorActionSelected.ErrorType.VERIFICATION_FAILURE
        ErrorType.VERIFICATION_LOCKED -> ErrorActionSelected.ErrorType.VERIFICATION_LOCKED
        ErrorType.VERIFICATION_INVALID -> ErrorActionSelected.ErrorType.VERIFICATION_INVALID
        ErrorType.METER_ACCOUNT_LOCK -> ErrorActionSelected.ErrorType.METER_ACCOUNT_LOCK
        ErrorType.SENSE_AUTH_INVALID -> ErrorActionSelected.ErrorType.SENSE_AUTH_INVALID
        ErrorType.WI_FI_DISABLED -> ErrorActionSelected.ErrorType.WI_FI_DISABLED
        ErrorType.PAIR_REQUEST_DENIED -> ErrorActionSelected.ErrorType.PAIR_REQUEST_DENIED
        ErrorType.UNABLE_TO_PAIR -> ErrorActionSelected.ErrorType.UNABLE_TO_PAIR
        ErrorType.SEARCHING_TIMEOUT -> ErrorActionSelected.ErrorType.SEARCHING_TIMEOUT
        ErrorType.PAIR_WITH_METER_LOST -> ErrorActionSelected.ErrorType.PAIR_WITH_METER_LOST
        ErrorType.SENSE_TIMEOUT -> ErrorActionSelected.ErrorType.SENSE_TIMEOUT
        ErrorType.PREV_REGISTERED -> ErrorActionSelected.ErrorType.PREV_REGISTERED
        ErrorType.ASSOCIATION_FAILED -> ErrorActionSelected.ErrorType.ASSOCIATION_FAILED
        ErrorType.SYSTEM_NOT_FOUND -> ErrorActionSelected.ErrorType.SYSTEM_NOT_FOUND
        ErrorType.SENSE_TROUBLE_CONNECTING -> ErrorActionSelected.ErrorType.SENSE_TROUBLE_CONNECTING
        ErrorType.UTILITY_TROUBLE_CONNECTING -> ErrorActionSelected.ErrorType.UTILITY_TROUBLE_CONNECTING
        ErrorType.WIFI_ERROR_METER_API -> ErrorActionSelected.ErrorType.WIFI_ERROR_METER_API
        ErrorType.METER_SERIAL_UNKNOWN -> ErrorActionSelected.ErrorType.METER_SERIAL_UNKNOWN
        ErrorType.PASSWORD_INVALID -> ErrorActionSelected.ErrorType.PASSWORD_INVALID
        ErrorType.SYSTEM_OFFLINE -> ErrorActionSelected.ErrorType.SYSTEM_OFFLINE
    }
}

/**
 * Reverses toErrorViewedErrorType over all twenty-six ErrorViewed values, so the round trip loses
 * information in one direction. ErrorType.NO_INTERNET_CONNECTION goes out as
 * NO_INTERNET_CONNECTION_DURING_SETUP and comes back unchanged.
 * ErrorViewed.ErrorType.NO_INTERNET_CONNECTION, however, comes back as NO_INTERNET_CONNECTION and
 * then goes out again as NO_INTERNET_CONNECTION_DURING_SETUP.
 */
fun ErrorViewed.ErrorType.toErrorType(): ErrorType {
    return when (this) {
        // Both connection variants collapse into ErrorType's single NO_INTERNET_CONNECTION entry.
        ErrorViewed.ErrorType.NO_INTERNET_CONNECTION -> ErrorType.NO_INTERNET_CONNECTION
        ErrorViewed.ErrorType.NO_INTERNET_CONNECTION_DURING_SETUP -> ErrorType.NO_INTERNET_CONNECTION
        ErrorViewed.ErrorType.ACCOUNT_NOT_FOUND -> ErrorType.ACCOUNT_NOT_FOUND
        ErrorViewed.ErrorType.METER_INELIGIBLE -> ErrorType.METER_INELIGIBLE
        ErrorViewed.ErrorType.NO_CONTACT_METHOD -> ErrorType.NO_CONTACT_METHOD
        ErrorViewed.ErrorType.ACCOUNT_INELIGIBLE -> ErrorType.ACCOUNT_INELIGIBLE
        ErrorViewed.ErrorType.VERIFICATION_FAILURE -> ErrorType.VERIFICATION_FAILURE
        ErrorViewed.ErrorType.VERIFICATION_LOCKED -> ErrorType.VERIFICATION_LOCKED
        ErrorViewed.ErrorType.VERIFICATION_INVALID -> ErrorType.VERIFICATION_INVALID
        ErrorViewed.ErrorType.METER_ACCOUNT_LOCK -> ErrorType.METER_ACCOUNT_LOCK
        ErrorViewed.ErrorType.SENSE_AUTH_INVALID -> ErrorType.SENSE_AUTH_INVALID
        ErrorViewed.ErrorType.WI_FI_DISABLED -> ErrorType.WI_FI_DISABLED
        ErrorViewed.ErrorType.PAIR_REQUEST_DENIED -> ErrorType.PAIR_REQUEST_DENIED
        ErrorViewed.ErrorType.UNABLE_TO_PAIR -> ErrorType.UNABLE_TO_PAIR
        ErrorViewed.ErrorType.SEARCHING_TIMEOUT -> ErrorType.SEARCHING_TIMEOUT
        ErrorViewed.ErrorType.PAIR_WITH_METER_LOST -> ErrorType.PAIR_WITH_METER_LOST
        ErrorViewed.ErrorType.SENSE_TIMEOUT -> ErrorType.SENSE_TIMEOUT
        ErrorViewed.ErrorType.PREV_REGISTERED -> ErrorType.PREV_REGISTERED
        ErrorViewed.ErrorType.ASSOCIATION_FAILED -> ErrorType.ASSOCIATION_FAILED
        ErrorViewed.ErrorType.SYSTEM_NOT_FOUND -> ErrorType.SYSTEM_NOT_FOUND
        ErrorViewed.ErrorType.SENSE_TROUBLE_CONNECTING -> ErrorType.SENSE_TROUBLE_CONNECTING
        ErrorViewed.ErrorType.UTILITY_TROUBLE_CONNECTING -> ErrorType.UTILITY_TROUBLE_CONNECTING
        ErrorViewed.ErrorType.WIFI_ERROR_METER_API -> ErrorType.WIFI_ERROR_METER_API
        ErrorViewed.ErrorType.METER_SERIAL_UNKNOWN -> ErrorType.METER_SERIAL_UNKNOWN
        ErrorViewed.ErrorType.PASSWORD_INVALID -> ErrorType.PASSWORD_INVALID
        ErrorViewed.ErrorType.SYSTEM_OFFLINE -> ErrorType.SYSTEM_OFFLINE
    }
}
