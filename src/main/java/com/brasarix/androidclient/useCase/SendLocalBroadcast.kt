/*
 * Sends an in-process broadcast with the given action, carrying the non-null pairs as intent
 * extras.
 */
package com.brasarix.androidclient.useCase

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SendLocalBroadcast @Inject constructor(@ApplicationContext context: Context) {

  private val localBroadcastManager = LocalBroadcastManager.getInstance(context)

  operator fun invoke(action: String, vararg args: Pair<String, Any?>?) {
    val intent = Intent(action)
    // Null pairs are dropped, so ("a" to 1, null) yields a bundle with only "a". A pair whose
    // value is null is still kept.
    intent.putExtras(bundleOf(*args.filterNotNull().toTypedArray()))
    localBroadcastManager.sendBroadcast(intent)
  }
}
