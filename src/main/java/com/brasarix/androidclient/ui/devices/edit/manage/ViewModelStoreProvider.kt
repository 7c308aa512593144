/*
 * Returns the view model store of a lazily resolved back stack entry, so view models created
 * through it are scoped to that entry.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ViewModelStoreProvider(
  private val backStackEntry: Lazy<NavBackStackEntry>
) : (() -> ViewModelStore) {
  override fun invoke(): ViewModelStore =
    backStackEntry.value.viewModelStore
}
