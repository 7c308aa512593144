/*
 * Singleton Create Account event the tracker forwards to Amplitude's createAccountViewed call.
 */
package com.brasarix.createaccount.analytics

data object CreateAccountViewed : CreateAccountEvent()
