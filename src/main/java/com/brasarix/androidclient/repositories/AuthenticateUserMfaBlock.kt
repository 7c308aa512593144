package com.brasarix.androidclient.repositories

import com.brasarix.models.AuthResponse

private class AuthenticateUserMfaBlock(
    private val accountManager: AccountManagerImpl,
    private val authResponse: AuthResponse,
    private val username: String
) {
  /**
   * After MFA, the username is stored as the email.
   */
  suspend fun invoke() {
    accountManager.handleAuthResponse(
        authResponse = authResponse,
        email = username,
        isRegister = false)
  }
}
