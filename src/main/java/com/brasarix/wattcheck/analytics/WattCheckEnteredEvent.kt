/*
 * Single event with no data, marking that watt check was entered.
 */
package com.brasarix.wattcheck.analytics

internal data object WattCheckEnteredEvent : WattCheckAnalytics
