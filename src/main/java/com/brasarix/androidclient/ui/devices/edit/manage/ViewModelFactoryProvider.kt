/*
 * Builds a Hilt view model factory for the hosting activity, with the default factory of a lazily
 * resolved back stack entry as its fallback.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val backStackEntry: Lazy<NavBackStackEntry>
) : (() -> ViewModelProvider.Factory) {

  override fun invoke(): ViewModelProvider.Factory {
    // requireActivity throws IllegalStateException when the fragment is not attached, so invoke
    // must run only while it is attached.
    return HiltViewModelFactory(
      fragment.requireActivity(),
      backStackEntry.value.defaultViewModelProviderFactory
    )
  }
}
