/*
 * Extension used to route incoming push messages by their "itbl" data key.
 */
@file:JvmName("SenseFirebaseMessagingServiceKt")

package com.brasarix.androidclient

import com.google.firebase.messaging.RemoteMessage

val RemoteMessage.isIterablePush: Boolean
    get() = data.containsKey("itbl")
