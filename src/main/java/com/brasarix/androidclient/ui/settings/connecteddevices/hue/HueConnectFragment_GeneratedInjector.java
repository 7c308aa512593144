/*
 * Interface through which the dependency graph injects the connect fragment's fields.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

public interface HueConnectFragment_GeneratedInjector {
  void injectHueConnectFragment(HueConnectFragment hueConnectFragment);
}
