/*
 * Payload-free event object that compares by identity and prints by its name.
 */
package com.brasarix.androidclient.analytics

data object EthernetSelected : ConsumerAppEvent
