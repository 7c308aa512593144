/*
 * Routes session events to the repository: any UserLoggedIn instance triggers login handling, the
 * UserLoggedOut object logout handling, and everything else is ignored.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.network.SessionManager
import kotlinx.coroutines.flow.FlowCollector

internal class SessionEventCollector(
  private val repository: DeviceRepository
) : FlowCollector<SessionManager.Event> {

  override suspend fun emit(value: SessionManager.Event) {
    when (value) {
      is SessionManager.Event.UserLoggedIn -> repository.handleUserLogin()
      SessionManager.Event.UserLoggedOut -> repository.handleUserLogout()
      else -> {}
    }
  }
}
