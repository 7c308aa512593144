/*
 * Declares the one method a component implements to inject the fragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo;

public interface WemoFragment_GeneratedInjector {
  void injectWemoFragment(WemoFragment wemoFragment);
}
