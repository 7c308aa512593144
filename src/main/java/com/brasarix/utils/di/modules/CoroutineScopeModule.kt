/*
 * Dagger bindings for coroutine plumbing: an IO-backed scope, a dispatcher provider and the shared
 * Dispatchers.IO dispatcher.
 */
package com.brasarix.utils.di.modules

import dagger.Module
import dagger.Provides
import dispatch.core.DispatcherProvider
import dispatch.core.IOCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineScopeModule {

    /**
     * No scope annotation, so each injection creates a new IOCoroutineScope.
     */
    @Provides
    fun providesIOCoroutineScope(): CoroutineScope = IOCoroutineScope()

    @Provides
    fun providesDispatcherProvider(): DispatcherProvider = DispatcherProvider()

    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
