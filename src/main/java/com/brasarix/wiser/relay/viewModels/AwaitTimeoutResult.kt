/*
 * Supplies the false result that the relay update select yields when its timeout fires.
 */
package com.brasarix.wiser.relay.viewModels

internal suspend fun awaitTimeoutResult(): Boolean {
    return false
}
