/*
 * Fetches the server's environment list through a Retrofit service made by ServiceGenerator, then
 * appends two fixed environments to it.
 */
package com.brasarix.environment.network

import com.brasarix.network.Environment
import com.brasarix.network.ServiceGenerator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentApiClient @Inject constructor(serviceGenerator: ServiceGenerator) {

    private var restService: EnvironmentRestService =
        serviceGenerator.createService(EnvironmentRestService::class.java)

    suspend fun getEnvironmentsList(): List<Environment> {
        val response = restService.getEnvironmentsList().toMutableList()
        // Appended after the server entries, so Postman and Local come last; if the server already
        // lists them, they appear twice.
        response.addAll(listOf(Environment.Postman, Environment.Local))
        return response
    }
}
