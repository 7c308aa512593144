/*
 * Declares a single callback that receives a position to go to.
 */
package com.brasarix.androidclient.ui.devices.detail

interface Listener {
  fun goToPosition(position: Int)
}
