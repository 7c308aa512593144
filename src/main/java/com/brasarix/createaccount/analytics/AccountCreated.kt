package com.brasarix.createaccount.analytics

/**
 * The tracker maps this object to the accountCreated call on Ampli.
 */
data object AccountCreated : CreateAccountEvent()
