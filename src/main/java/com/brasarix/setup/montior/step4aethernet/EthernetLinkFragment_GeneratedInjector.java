/*
 * Declares one void method through which an EthernetLinkFragment instance is handed over for
 * member injection.
 */
package com.brasarix.setup.montior.step4aethernet;

public interface EthernetLinkFragment_GeneratedInjector {
  void injectEthernetLinkFragment(EthernetLinkFragment ethernetLinkFragment);
}
