package com.brasarix.createaccount.analytics

import com.brasarix.analytics.Event

/**
 * This is a set of Amplitude analytics events for the Create Account feature module.
 */
sealed class CreateAccountEvent : Event
