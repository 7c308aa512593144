/*
 * Declares the hook a component uses to inject a DataSharingSettingsFragment.
 */
package com.brasarix.datasharing;

public interface DataSharingSettingsFragment_GeneratedInjector {
  void injectDataSharingSettingsFragment(DataSharingSettingsFragment dataSharingSettingsFragment);
}
