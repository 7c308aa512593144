/*
 * Hook through which a component fills a CreateAccountFragment's injected fields.
 */
package com.brasarix.createaccount;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
