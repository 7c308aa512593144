/*
 * Defines account creation: one suspend call registers a user with meter details and returns an
 * auth response, and the other takes no arguments.
 */
package com.brasarix.createaccount

import com.brasarix.createaccount.model.CreateAccountMeterData
import com.brasarix.models.AuthResponse

interface CreateAccountRepository {
    suspend fun createAccountFromMeter(
        name: String,
        email: String,
        password: String,
        timeZone: String,
        country: String,
        data: CreateAccountMeterData
    ): AuthResponse

    suspend fun createAccountFromMonitor()
}
