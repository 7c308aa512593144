/*
 * Server-side error codes, lifted into the app's ErrorType by toErrorType.
 */
package com.brasarix.analytics

/**
 * Fifteen entries, each with a same-named ErrorType counterpart; a new entry needs a branch in
 * toErrorType.
 */
enum class ErrorTypeServer {
    SENSE_TROUBLE_CONNECTING,
    METER_ACCOUNT_LOCK,
    SENSE_AUTH_INVALID,
    PREV_REGISTERED,
    ASSOCIATION_FAILED,
    SYSTEM_NOT_FOUND,
    VERIFICATION_FAILURE,
    VERIFICATION_INVALID,
    VERIFICATION_LOCKED,
    ACCOUNT_NOT_FOUND,
    UTILITY_TROUBLE_CONNECTING,
    ACCOUNT_INELIGIBLE,
    METER_INELIGIBLE,
    NO_CONTACT_METHOD,
    METER_SERIAL_UNKNOWN
}
