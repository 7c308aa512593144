/*
 * Keeps a Room table of environments in step with the server and exposes it to callers. Every
 * network path goes through refreshEnvironments, which fetches the list and inserts it into the
 * DAO before returning it. getLazyEnvironmentsFlow returns the database flow at once while a
 * refresh runs in the injected scope. fetchEnvironments returns fresh data but falls back to
 * cached rows on failure.
 */
package com.brasarix.environment.repository

import com.brasarix.environment.EnvironmentRepository
import com.brasarix.environment.db.dao.EnvironmentsDao
import com.brasarix.environment.network.EnvironmentApiClient
import com.brasarix.environment.util.toEntity
import com.brasarix.environment.util.toEnvironment
import com.brasarix.network.Environment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class EnvironmentRepositoryImpl @Inject constructor(
    private val environmentsDao: EnvironmentsDao,
    private val environmentApiClient: EnvironmentApiClient,
    private val coroutineScope: CoroutineScope
) : EnvironmentRepository {

    override fun getLazyEnvironmentsFlow(): Flow<List<Environment>> {
        // Launched before the flow is returned, so a collector may first see cached rows and later
        // the inserted ones.
        coroutineScope.launch {
            refresh() // Perform network request in a separate coroutine
        }
        // Return the flow from the database
        return environmentsDao.getAll().map { it.map { it.toEnvironment() } }
    }

    override suspend fun fetchEnvironments(): List<Environment> {
        return try {
            refreshEnvironments()
        } catch (e: Exception) {
            Timber.i(e, "Error loading environments")
            // firstOrNull takes only the current table snapshot; an empty table gives an empty
            // list.
            environmentsDao.getAll().map { it.map { it.toEnvironment() } }.firstOrNull()
                ?: emptyList()
        }
    }

    override suspend fun refresh() {
        try {
            refreshEnvironments()
        } catch (e: Exception) {
            // Errors are logged and dropped, so refresh never throws to its caller.
            Timber.i(e, "Error loading environments")
        }
    }

    private suspend fun refreshEnvironments(): List<Environment> {
        return environmentApiClient.getEnvironmentsList().also { environments ->
            environmentsDao.insertAllEnvironments(environments.map { it.toEntity() }.toTypedArray())
        }
    }

}
