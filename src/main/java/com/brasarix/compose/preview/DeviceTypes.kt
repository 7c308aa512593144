/*
 * Marker annotation with no members, retained at runtime for reflection.
 */
package com.brasarix.compose.preview

@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceTypes
