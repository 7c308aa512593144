/*
 * Declares meter management as an optional meter ID plus a suspending call that creates a meter
 * account. That call takes login, subscription, utility access, meter and address details.
 */
package com.brasarix.meter

/**
 * Interface for meter management functions.
 */
interface MeterManager {
    val meterId: String?

    suspend fun createMeterAccount(
        email: String,
        password: String,
        timeZone: String,
        isSubscribed: Boolean,
        accessToken: String,
        meterAccountId: String,
        utilityType: String,
        meterSerial: String,
        address: String,
        city: String,
        postalCode: String,
        state: String,
    )
}
