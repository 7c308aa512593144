/*
 * Declares one method that takes a CreateAccountFragment for member injection.
 */
package com.brasarix.setup.montior.step7registeraccount;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
