/*
 * Declares the single hook through which a TP-Link fragment receives its injected members.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

public interface TPLinkFragment_GeneratedInjector {
  void injectTPLinkFragment(TPLinkFragment tPLinkFragment);
}
