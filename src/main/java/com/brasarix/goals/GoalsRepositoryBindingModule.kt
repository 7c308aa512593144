/*
 * Dagger module that supplies GoalsRepositoryImpl wherever a GoalsRepository is requested.
 */
package com.brasarix.goals

import dagger.Binds
import dagger.Module

@Module
abstract class GoalsRepositoryBindingModule {
    @Binds
    abstract fun bindsGoalRepository(goalsRepositoryImpl: GoalsRepositoryImpl): GoalsRepository
}
