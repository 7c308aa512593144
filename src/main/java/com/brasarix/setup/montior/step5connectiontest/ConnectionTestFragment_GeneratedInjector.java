/*
 * Declares one void method through which a ConnectionTestFragment instance is handed over for
 * member injection.
 */
package com.brasarix.setup.montior.step5connectiontest;

public interface ConnectionTestFragment_GeneratedInjector {
  void injectConnectionTestFragment(ConnectionTestFragment connectionTestFragment);
}
