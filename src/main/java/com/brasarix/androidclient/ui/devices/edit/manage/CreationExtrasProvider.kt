/*
 * Returns the default view model creation extras of a back stack entry that is resolved lazily.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class CreationExtrasProvider(
  private val backStackEntry: Lazy<NavBackStackEntry>
) : (() -> CreationExtras) {
  /**
   * Reading value resolves the lazy entry on the first call, not at construction.
   */
  override fun invoke(): CreationExtras =
    backStackEntry.value.defaultViewModelCreationExtras
}
