/*
 * Singleton Create Account event the tracker forwards to Amplitude's countryTimezoneSubmitted
 * call.
 */
package com.brasarix.createaccount.analytics

data object CountryTimeZoneSubmitted : CreateAccountEvent()
