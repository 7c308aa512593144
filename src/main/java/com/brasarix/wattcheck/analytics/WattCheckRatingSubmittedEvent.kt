/*
 * Rating event; isUseful becomes a yes or no rating.
 */
package com.brasarix.wattcheck.analytics

internal data class WattCheckRatingSubmittedEvent(
  val isUseful: Boolean
) : WattCheckAnalytics
