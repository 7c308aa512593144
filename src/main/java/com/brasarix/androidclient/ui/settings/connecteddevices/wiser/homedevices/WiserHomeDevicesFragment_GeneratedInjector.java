/*
 * Declares the hook through which a component fills a WiserHomeDevicesFragment's injected fields.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

public interface WiserHomeDevicesFragment_GeneratedInjector {
  void injectWiserHomeDevicesFragment(WiserHomeDevicesFragment wiserHomeDevicesFragment);
}
