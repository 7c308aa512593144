/*
 * Lists two account validation types, PhoneNumber and AccountNumber, with no extra data.
 */
package com.brasarix.setup.meter.screens

enum class AccountValidationType {
    PhoneNumber,
    AccountNumber
}
