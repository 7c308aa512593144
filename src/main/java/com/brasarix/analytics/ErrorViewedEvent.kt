/*
 * Wraps a single ErrorType as an event; equality and copy come from the data class.
 */
package com.brasarix.analytics

data class ErrorViewedEvent(val errorType: ErrorType) : BaseEvent
