/*
 * Event with no data, sent as Ampli's compareViewed call.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics

data object CompareViewed : CompareEvent()
