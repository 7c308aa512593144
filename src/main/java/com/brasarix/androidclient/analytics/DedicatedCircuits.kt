/*
 * Consumer app property that records one boolean enabled flag for dedicated circuits.
 */
package com.brasarix.androidclient.analytics

data class DedicatedCircuits(
    val enabled: Boolean
) : ConsumerAppProperty
