/*
 * Declares the entry point that injects ElectricityInfoFragment's fields.
 */
package com.brasarix.androidclient.ui.settings.electricity;

public interface ElectricityInfoFragment_GeneratedInjector {
  void injectElectricityInfoFragment(ElectricityInfoFragment electricityInfoFragment);
}
