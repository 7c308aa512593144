/*
 * A ConsumerAppEvent that carries one nullable destination string; two instances are equal when
 * their destinations match.
 */
package com.brasarix.androidclient.analytics

data class LearnPageSelected(
    val destination: String?,
) : ConsumerAppEvent
