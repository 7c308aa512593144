/*
 * Declares the Dagger entry point that injects a ScanBluetoothFragment.
 */
package com.brasarix.setup.montior.step2scanbluetooth;

public interface ScanBluetoothFragment_GeneratedInjector {
  void injectScanBluetoothFragment(ScanBluetoothFragment scanBluetoothFragment);
}
