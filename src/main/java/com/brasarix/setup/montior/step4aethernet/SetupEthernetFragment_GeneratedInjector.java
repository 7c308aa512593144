/*
 * Declares one void method through which a SetupEthernetFragment instance is handed over for
 * member injection.
 */
package com.brasarix.setup.montior.step4aethernet;

public interface SetupEthernetFragment_GeneratedInjector {
  void injectSetupEthernetFragment(SetupEthernetFragment setupEthernetFragment);
}
