package com.brasarix.utils.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier annotation for Dagger to distinguish IO scoped coroutine scope
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IOScope
