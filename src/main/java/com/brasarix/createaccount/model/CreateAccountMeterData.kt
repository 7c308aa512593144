/*
 * Parcelable meter and address details for account creation; @Parcelize generates the parceling of
 * its eight string fields.
 */
package com.brasarix.createaccount.model

import kotlinx.parcelize.Parcelize

@Parcelize
class CreateAccountMeterData(
    val accessToken: String,
    val utilityAccountId: String,
    val utilityType: String,
    val meterSerial: String,
    val address: String,
    val city: String,
    val postalCode: String,
    val state: String
) : CreateAccountData()
