/*
 * Dagger module that binds the repository interface to its implementation, so injecting
 * CreateAccountRepository yields CreateAccountRepositoryImpl.
 */
package com.brasarix.createaccount

import dagger.Binds
import dagger.Module

@Module
abstract class CreateAccountRepositoryBindingModule {
    @Binds
    abstract fun bindsCreateAccountRepository(
        createAccountRepositoryImpl: CreateAccountRepositoryImpl
    ): CreateAccountRepository
}
