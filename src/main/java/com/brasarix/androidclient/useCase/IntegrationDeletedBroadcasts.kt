/*
 * Turns local broadcasts announcing a deleted integration into a cold Flow of Unit. Each collector
 * registers its own receiver with the app-wide LocalBroadcastManager and gets one Unit per
 * matching intent; the receiver is unregistered when that collection ends.
 */
package com.brasarix.androidclient.useCase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class IntegrationDeletedBroadcasts @Inject constructor(
    @ApplicationContext context: Context,
) {

    private val broadcastManager = LocalBroadcastManager.getInstance(context)

    operator fun invoke(): Flow<Unit> = callbackFlow {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Blocks the broadcast thread until the channel accepts the value; a closed
                // channel is only logged.
                trySendBlocking(Unit).onFailure {
                    Timber.i(it, "Error sending update")
                }
            }
        }
        broadcastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter("sense.devicerepository.intent.action.DELETED_INTEGRATION")
        )
        // Suspends until the collector cancels, keeping the receiver registered for exactly that
        // long.
        awaitClose {
            broadcastManager.unregisterReceiver(broadcastReceiver)
        }
    }
}
