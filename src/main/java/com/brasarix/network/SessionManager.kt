package com.brasarix.network

import com.brasarix.models.SenseError
import kotlinx.coroutines.flow.Flow

/**
 * This interface is a public API to access user's authentication and basic info
 */
interface SessionManager {
    /**
     * Returns true if the user is logged in
     */
    fun isLoggedIn(): Boolean

    /**
     * A broadcast stream of session events
     */
    val events: Flow<Event>

    /**
     * Session event
     */
    sealed class Event {
        // A payload-free singleton, so collectors match it by type alone.
        object FactoryReset : Event()

        /**
         * A special event representing that all session states should be reset
         */
        object ResetData : Event()

        // senseError is nullable, so collectors must handle an Error that carries no details.
        data class Error(
            val senseError: SenseError?
        ) : Event()

        /**
         * An event to indicate that user has logged in
         * @param isAppLaunch true if user is already logged in on the app start up
         * @param abCohort AB testing cohort group to be used as user properties
         */
        data class UserLoggedIn(
            val isAppLaunch: Boolean,
            val abCohort: String?
        ) : Event()

        /**
         * An event to indicate that user has logout
         */
        object UserLoggedOut : Event()

        /**
         * An event to indicate the user has completed registration
         */
        object UserRegistered : Event()

        /**
         * An event to indicate that user has updated Time-Of-Use state
         */
        data class TimeOfUseStateChanged(
            val enabled: Boolean
        ) : Event()

        /**
         * The solar configuration succeeded
         */
        object SolarConfigured : Event()

        /**
         * The API and BridgeLink URLs changed, so open connections must be made again
         */
        object UrlsChanged : Event()
    }
}
