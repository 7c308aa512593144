/*
 * Declares one void method through which a ConnectionTestResultDetailsFragment instance is handed
 * over for member injection.
 */
package com.brasarix.setup.montior.step5connectiontest;

public interface ConnectionTestResultDetailsFragment_GeneratedInjector {
  void injectConnectionTestResultDetailsFragment(
      ConnectionTestResultDetailsFragment connectionTestResultDetailsFragment);
}
