/*
 * Binds the EnvironmentRepository interface to EnvironmentRepositoryImpl, so injecting the
 * interface yields the one singleton implementation.
 */
package com.brasarix.environment.di

import com.brasarix.environment.EnvironmentRepository
import com.brasarix.environment.repository.EnvironmentRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EnvironmentRepositoryModule {
    @Binds
    fun bindsEnvironmentRepository(environmentRepositoryImpl: EnvironmentRepositoryImpl): EnvironmentRepository
}
