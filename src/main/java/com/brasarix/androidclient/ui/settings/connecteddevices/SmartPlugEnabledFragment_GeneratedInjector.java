/*
 * Declares the hook the injection component uses to fill a SmartPlugEnabledFragment's injected
 * members.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

public interface SmartPlugEnabledFragment_GeneratedInjector {
  void injectSmartPlugEnabledFragment(SmartPlugEnabledFragment smartPlugEnabledFragment);
}
