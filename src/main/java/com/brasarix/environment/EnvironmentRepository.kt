/*
 * Declares environment access as a suspend refresh, a one-shot suspend fetch and a flow of
 * environment lists.
 */
package com.brasarix.environment

import com.brasarix.network.Environment
import kotlinx.coroutines.flow.Flow

interface EnvironmentRepository {
    suspend fun refresh()
    suspend fun fetchEnvironments(): List<Environment>
    fun getLazyEnvironmentsFlow(): Flow<List<Environment>>
}
