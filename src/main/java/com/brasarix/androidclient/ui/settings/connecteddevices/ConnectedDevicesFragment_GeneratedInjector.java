/*
 * Declares one method that takes a ConnectedDevicesFragment to be injected.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

public interface ConnectedDevicesFragment_GeneratedInjector {
  void injectConnectedDevicesFragment(ConnectedDevicesFragment connectedDevicesFragment);
}
