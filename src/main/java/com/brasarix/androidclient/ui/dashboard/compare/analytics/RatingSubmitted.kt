/*
 * Event whose isUseful flag becomes a YES or NO compare rating.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics

data class RatingSubmitted(val isUseful: Boolean) : CompareEvent()
