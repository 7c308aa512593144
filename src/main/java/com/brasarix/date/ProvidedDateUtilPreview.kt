/*
 * Binds LocalDateUtil to DateUtilPreview, ready to pass to a CompositionLocalProvider.
 */
package com.brasarix.date

import androidx.compose.runtime.ProvidedValue

val ProvidedDateUtilPreview: ProvidedValue<DateUtil> = LocalDateUtil provides DateUtilPreview
