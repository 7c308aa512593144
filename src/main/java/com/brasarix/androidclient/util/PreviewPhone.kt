/*
 * Declares a parameterless marker annotation that is itself annotated PreviewLandscape.
 */
package com.brasarix.androidclient.util

@PreviewLandscape
annotation class PreviewPhone
