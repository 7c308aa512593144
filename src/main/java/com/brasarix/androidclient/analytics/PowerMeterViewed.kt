/*
 * A singleton ConsumerAppEvent with no fields; the data object declaration generates its equals,
 * hashCode and toString.
 */
package com.brasarix.androidclient.analytics

data object PowerMeterViewed : ConsumerAppEvent
