/*
 * Marks functions; the annotation is stored in compiled classes but cannot be seen through
 * reflection.
 */
package com.brasarix.utils

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class IntendedForDebugSettings
