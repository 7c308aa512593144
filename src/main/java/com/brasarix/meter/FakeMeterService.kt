/*
 * Stands in for the meter setup REST service with fixed in-memory responses, so setup flows can
 * run without a server. Every method ignores its arguments and returns data built either in the
 * method or once in the fields below. The verification lookups return the same record twice, and
 * OTP verification builds an account from that record. Both AP enable calls share one preset
 * result, and both network test calls share another. generateOTP does nothing, so any OTP guess
 * later passes verifyOTP.
 */
package com.brasarix.meter

import com.brasarix.connectiontest.model.ConnectionTestType
import com.brasarix.meter.model.MeterEnableApResponse
import com.brasarix.meter.model.MeterEnableApResponseMeter
import com.brasarix.meter.model.Premise
import com.brasarix.meter.model.Utility
import com.brasarix.meter.model.UtilityAccount
import com.brasarix.meter.model.UtilityVerificationResponse
import com.brasarix.meter.model.VerifyOTPResponse
import com.brasarix.models.ConnectionTestFullResult
import okhttp3.RequestBody

/**
 * Test helper providing fake meter service responses.
 */
class FakeMeterService : MeterSetupRestService {
    /**
     * Single verification record shared by both lookup methods; its account ID, phone number and
     * email also fill the account returned by verifyOTP.
     */
    private val fakeResponse = UtilityVerificationResponse("5553249416", "test-user@test.com", "987654321")
    private val fakePremise = Premise("123 Lane St", "Anytown", "MO", "11111", "123456789")
    private val meterEnableApResponse = MeterEnableApResponse(
        MeterEnableApResponseMeter(
            id = 11111111111,
            utilityType = "NATIONAL_GRID",
            externalMeterId = "L175625743",
            meterSerialNumber = "L175625743",
        ),
        ssid = "fake",
        psk = "fake",
    )

    /**
     * One result object is returned by both network test methods. It has only its second field set
     * and an empty list.
     */
    private val connectionTestFullResult = ConnectionTestFullResult(
        null,
        "success",
        null,
        emptyList(),
    )


    /**
     * Two utilities that differ only in name and account number length (7 and 9), both with
     * utility type "fake".
     */
    override suspend fun getUtilities(): List<Utility> {
        return listOf(
            Utility(
                name = "Fake Utility 1",
                accountNumberLength = 7,
                utilityType = "fake",
            ),
            Utility(
                name = "Fake Utility 2",
                accountNumberLength = 9,
                utilityType = "fake",
            ),
        )
    }

    override suspend fun verifyAccountWithPhoneNumber(
        utilityName: String,
        phoneNumber: String,
    ): List<UtilityVerificationResponse> {
        // Returns the same record twice whatever utility or phone number is passed, so callers
        // always get a two-element list.
        return listOf(fakeResponse, fakeResponse)
    }

    override suspend fun verifyAccountWithAccountId(
        utilityName: String,
        accountId: String,
    ): List<UtilityVerificationResponse> {
        return listOf(fakeResponse, fakeResponse)
    }

    override suspend fun generateOTP(
        utilityName: String,
        accountId: String,
        otpType: String,
    ) {
        // NOP
    }

    /**
     * Accepts any OTP guess. The account carries two identical premises, the utility "Test" and a
     * fixed access token.
     */
    override suspend fun verifyOTP(
        utilityName: String,
        accountId: String,
        otpGuess: String,
    ): VerifyOTPResponse {
        return VerifyOTPResponse(
            utilityAccount = UtilityAccount(
                accountId = fakeResponse.accountId,
                phoneNumber = fakeResponse.phoneNumber,
                email = fakeResponse.email,
                premises = listOf(fakePremise, fakePremise),
                utility = "Test",
            ),
            accessToken = "accessToken",
        )
    }

    /**
     * Both AP enable methods return the same meter and access point credentials, whichever meter
     * ID is asked for.
     */
    override suspend fun enableMeterAp(
        utilityName: String,
        accountId: String,
        meterId: String,
        accessToken: String,
    ): MeterEnableApResponse {
        return meterEnableApResponse
    }

    override suspend fun enableMeterApForReconfigure(meterId: String): MeterEnableApResponse {
        return meterEnableApResponse
    }

    override suspend fun getNetworkTestsFullResultPublic(
        serial: String,
        testType: ConnectionTestType,
        body: RequestBody,
    ) = connectionTestFullResult

    override suspend fun getNetworkTestsFullResult(
        monitorId: Int?,
        monitorSWVer: String?,
        testType: ConnectionTestType,
        body: RequestBody,
    ) = connectionTestFullResult
}
