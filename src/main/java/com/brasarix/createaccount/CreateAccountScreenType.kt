/*
 * Lists the screens the account-creation flow can show.
 */
package com.brasarix.createaccount

enum class CreateAccountScreenType {
    RegionSelection,
    CreateAccount,
    RetryCreateAccount,
    Success,
    Error
}
