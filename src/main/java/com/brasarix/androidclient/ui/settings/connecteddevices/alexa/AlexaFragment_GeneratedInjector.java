/*
 * Declares the hook the injection component calls to inject an AlexaFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.alexa;

public interface AlexaFragment_GeneratedInjector {
  void injectAlexaFragment(AlexaFragment alexaFragment);
}
