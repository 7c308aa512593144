/*
 * Declares a parameterless marker annotation, which PreviewPhone carries.
 */
package com.brasarix.androidclient.util

annotation class PreviewLandscape
