/*
 * Declares the Dagger entry point that injects a NetworkVerificationFragment.
 */
package com.brasarix.setup.montior.step3connectbluetooth;

public interface NetworkVerificationFragment_GeneratedInjector {
  void injectNetworkVerificationFragment(NetworkVerificationFragment networkVerificationFragment);
}
