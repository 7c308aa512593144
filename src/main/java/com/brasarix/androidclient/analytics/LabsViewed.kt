/*
 * A singleton ConsumerAppEvent with no fields; declaring it a data object gives it a readable
 * toString.
 */
package com.brasarix.androidclient.analytics

data object LabsViewed : ConsumerAppEvent
