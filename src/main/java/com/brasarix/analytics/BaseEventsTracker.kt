/*
 * Forwards a small set of app events to the injected Ampli client: an ErrorViewedEvent becomes an
 * errorViewed call with its error type translated to Ampli's enum, and SystemConnecting becomes
 * connectingViewedDuringStartup. Every other event is dropped, and property updates are ignored.
 * One instance is shared as a singleton.
 */
package com.brasarix.analytics

import com.amplitude.ampli.Ampli
import com.amplitude.ampli.ErrorViewed
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BaseEventsTracker @Inject constructor(
    private val ampli: Ampli,
) : SenseAnalyticsTracker {

    override fun triggerEvent(event: Event) {
        // This when is a statement with no else branch, so an event matching neither type falls
        // through and nothing is sent.
        when (event) {
            is ErrorViewedEvent -> {
                ampli.errorViewed(
                    errorType = when (event.errorType) {
                        ErrorType.NO_INTERNET_CONNECTION -> ErrorViewed.ErrorType.NO_INTERNET_CONNECTION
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
                    },
                )
            }
            is SystemConnecting -> {
                // Nothing from the event is passed along; only the fact that it occurred reaches
                // Ampli.
                ampli.connectingViewedDuringStartup()
            }
        }
    }

    /**
     * Properties are accepted but not forwarded to Ampli by this tracker.
     */
    override fun setProperty(property: Property) = Unit
}
