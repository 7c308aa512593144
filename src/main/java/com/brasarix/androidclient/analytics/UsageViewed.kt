/*
 * A singleton ConsumerAppEvent with no fields; every reference shares the one UsageViewed
 * instance.
 */
package com.brasarix.androidclient.analytics

data object UsageViewed : ConsumerAppEvent
