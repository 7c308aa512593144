/*
 * Clears the repository on every emitted locale; the locale value itself is never read.
 */
package com.brasarix.androidclient.repositories

import com.ibm.icu.util.ULocale
import kotlinx.coroutines.flow.FlowCollector

internal class LocaleCollector(
  private val repository: DeviceRepository
) : FlowCollector<ULocale> {

  override suspend fun emit(value: ULocale) {
    repository.clear()
  }
}
