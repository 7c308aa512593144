/*
 * Dagger module that provides one GoalsService per component, built by ServiceGenerator from the
 * Retrofit interface.
 */
package com.brasarix.goals

import com.brasarix.network.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GoalsRepositoryModule {
  @Provides @Singleton
  fun providesGoalsService(serviceGenerator: ServiceGenerator): GoalsService =
    serviceGenerator.createService(GoalsService::class.java)
}
