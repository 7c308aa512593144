/*
 * Defines the fixed setup error screens and turns exceptions into a SetupError. Each constant
 * holds string resource ids for headline, description and action, plus an optional help link and
 * analytics ErrorType. SetupError resolves those ids at composition time. toSetupError prefers the
 * server's JSON error body and yields troubleConnectingError when the exception is not an
 * HttpException, has no error body, or the body does not decode.
 */
package com.brasarix.models

import com.brasarix.analytics.ErrorType
import com.brasarix.strings.R
import com.brasarix.utils.JsonUtil
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import retrofit2.HttpException
import timber.log.Timber
import kotlin.reflect.typeOf

/**
 * Primary button reads try again and secondary get help, with launchHelpUrlOnPrimaryClick left at
 * false.
 */
val defaultSetupErrorButtons = SetupErrorButtons(
    primary = R.string.try_again_capitalized,
    secondary = R.string.get_help
)

/**
 * errorStyle is passed as null explicitly, which SetupError.errorStyleVal still renders as
 * ErrorStyle.FULL_SCREEN.
 */
val offlineError = SetupErrorStringRes(
    headline = R.string.device_offline_headline,
    description = R.string.device_offline_description,
    action = R.string.device_offline_action,
    helpUrl = null,
    errorType = ErrorType.NO_INTERNET_CONNECTION,
    errorStyle = null
)

val troubleConnectingError = SetupErrorStringRes(
    R.string.were_having_trouble_connecting,
    R.string.there_was_an_issue_connecting,
    R.string.please_try_again_period,
    helpUrl = null,
    errorType = ErrorType.SENSE_TROUBLE_CONNECTING
)

val meterConnectionFailed = SetupErrorStringRes(
    R.string.were_having_trouble_pairing,
    R.string.there_was_an_issue_pairing,
    R.string.make_sure_youre_near_your_meter_try_again,
    helpUrl = R.string.url_help_error_unable_to_pair,
    errorType = ErrorType.UNABLE_TO_PAIR
)

val meterConnectionLost = SetupErrorStringRes(
    R.string.we_got_disconnected,
    R.string.sense_needs_to_be_paired_with_your_meter,
    R.string.make_sure_youre_near_your_meter_try_again,
    helpUrl = R.string.url_help_error_pair_with_meter_lost,
    errorType = ErrorType.PAIR_WITH_METER_LOST
)

val noWifi = SetupErrorStringRes(
    R.string.your_wifi_is_turned_off,
    R.string.sense_needs_wifi_enabled,
    R.string.please_turn_on_wifi,
    helpUrl = R.string.url_help_error_wifi_disabled,
    errorType = ErrorType.WI_FI_DISABLED
)

/**
 * With no errorType, errorTypeVal is null, and the null helpUrl becomes an empty string in
 * helpUrlVal.
 */
val connectionTestFailed = SetupErrorStringRes(
    R.string.our_connection_test_failed,
    R.string.there_was_an_unexpected_error_testing_network,
    R.string.please_try_again_period,
    helpUrl = null
)

val meterNetworkConnectionFailed = SetupErrorStringRes(
    R.string.meter_connect_network_failed_title,
    R.string.meter_connect_network_failed_reason,
    R.string.meter_connect_network_failed_action,
    helpUrl = R.string.url_connection_test
)

val meterWifiListFailed = SetupErrorStringRes(
    R.string.meter_connect_network_failed_title,
    R.string.there_was_an_unexpected_issue_meter_wifi,
    R.string.please_try_again_period,
    helpUrl = null
)

// Uses the server-provided error from an HTTP error body, falling back to a generic connection error.
fun Exception.toSetupError(): SetupError = (this as? HttpException)?.response()?.errorBody()?.string()
    ?.let { body -> try {
        // The nullable target type lets a literal JSON null decode to null, which falls through to
        // troubleConnectingError.
        JsonUtil.jsonInstance.decodeFromString<SetupErrorStrings?>(body)
    } catch(exception: SerializationException) {
        // Only SerializationException is caught; it is logged with the raw body and mapped to null
        // so the fallback applies.
        Timber.e(exception, "Cannot parse a ${typeOf<SetupErrorStrings?>()} from the json string $body")
        null
    } } ?: troubleConnectingError
