package com.brasarix.account

/**
 * Interface to get current signed in user info
 */
interface AccountInfoProvider {
    fun accountId(): Long
    fun email(): String?
    fun userId(): Int
}
