/*
 * Collects access-token refresher events and passes only AuthFailedEvent on to the account
 * manager's failure handling; every other event is ignored.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.network.AccessTokenRefresher
import kotlinx.coroutines.flow.FlowCollector

internal class AuthFailureCollector(
    private val accountManager: AccountManagerImpl
) : FlowCollector<AccessTokenRefresher.Event> {
  override suspend fun emit(value: AccessTokenRefresher.Event) {
    if (value == AccessTokenRefresher.Event.AuthFailedEvent) {
      accountManager.handleAuthFailure()
    }
  }
}
