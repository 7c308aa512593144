/*
 * Declares one method that takes a FinalizingConnectionFragment for member injection.
 */
package com.brasarix.setup.montior.step6finalizing;

public interface FinalizingConnectionFragment_GeneratedInjector {
  void injectFinalizingConnectionFragment(FinalizingConnectionFragment finalizingConnectionFragment);
}
