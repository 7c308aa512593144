/*
 * Implements the repository as a singleton that passes meter-based registration to the injected
 * HTTP service, splitting the meter data into separate form fields.
 */
package com.brasarix.createaccount

import com.brasarix.createaccount.model.CreateAccountMeterData
import com.brasarix.models.AuthResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateAccountRepositoryImpl @Inject constructor(
    private val service: CreateAccountService
) : CreateAccountRepository {

    override suspend fun createAccountFromMeter(
        name: String,
        email: String,
        password: String,
        timeZone: String,
        country: String,
        data: CreateAccountMeterData
    ): AuthResponse {
        // Arguments are positional and must follow the service's parameter order. The meter serial
        // fills the monitor serial field, and the mailing-list flag is passed as null, so that
        // field is left out of the form.
        return service.registerWithMeter(
            name,
            email,
            password,
            data.meterSerial,
            timeZone,
            null,
            data.utilityType,
            data.utilityAccountId,
            data.accessToken,
            data.address,
            data.city,
            data.postalCode,
            data.state,
            country
        )
    }

    override suspend fun createAccountFromMonitor() {
        TODO("Create Account from Monitor")
    }
}
