/*
 * Each call looks up the back stack entry for the given navigation graph id through the fragment's
 * NavController.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BackStackEntryProvider(
  private val fragment: Fragment,
  @IdRes private val navGraphId: Int
) : (() -> NavBackStackEntry) {
  /**
   * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
   */
  override fun invoke(): NavBackStackEntry =
    fragment.findNavController().getBackStackEntry(navGraphId)
}
