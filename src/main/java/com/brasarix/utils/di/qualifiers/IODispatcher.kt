package com.brasarix.utils.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier annotation for Dagger to distinguish the IO coroutine dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
