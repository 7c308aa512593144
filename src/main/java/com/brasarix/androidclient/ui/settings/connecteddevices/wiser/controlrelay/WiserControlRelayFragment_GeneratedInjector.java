/*
 * Declares the hook through which the dependency component fills a WiserControlRelayFragment's
 * injected fields.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay;

public interface WiserControlRelayFragment_GeneratedInjector {
  void injectWiserControlRelayFragment(WiserControlRelayFragment wiserControlRelayFragment);
}
