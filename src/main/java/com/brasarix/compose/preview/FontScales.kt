/*
 * Memberless marker annotation, kept at runtime so reflection can read it.
 */
package com.brasarix.compose.preview

@Retention(AnnotationRetention.RUNTIME)
annotation class FontScales
