/*
 * Declares the single hook through which an IFTTT fragment receives its injected members.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ifttt;

public interface IFTTTFragment_GeneratedInjector {
  void injectIFTTTFragment(IFTTTFragment iFTTTFragment);
}
