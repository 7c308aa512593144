/*
 * Declares one void method through which a ConnectionTestResultFragment instance is handed over
 * for member injection.
 */
package com.brasarix.setup.montior.step5connectiontest;

public interface ConnectionTestResultFragment_GeneratedInjector {
  void injectConnectionTestResultFragment(ConnectionTestResultFragment connectionTestResultFragment);
}
