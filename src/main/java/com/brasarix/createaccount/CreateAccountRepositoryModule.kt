/*
 * Dagger module that supplies one app-wide CreateAccountService, built by the shared
 * ServiceGenerator from the annotated service interface.
 */
package com.brasarix.createaccount

import com.brasarix.network.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CreateAccountRepositoryModule {

    @Provides
    @Singleton
    fun providesCreateAccountService(serviceGenerator: ServiceGenerator): CreateAccountService {
        return serviceGenerator.createService(CreateAccountService::class.java)
    }
}
