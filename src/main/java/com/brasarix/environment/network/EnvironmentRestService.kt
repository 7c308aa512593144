/*
 * Retrofit interface declaring the suspend GET call for the environment list.
 */
package com.brasarix.environment.network

import com.brasarix.network.Environment
import retrofit2.http.GET

interface EnvironmentRestService {
    @GET("public/monitors/environments")
    suspend fun getEnvironmentsList(): List<Environment>
}
