/*
 * A singleton ConsumerAppEvent with no fields; every reference shares the same NowViewed instance.
 */
package com.brasarix.androidclient.analytics

data object NowViewed : ConsumerAppEvent
