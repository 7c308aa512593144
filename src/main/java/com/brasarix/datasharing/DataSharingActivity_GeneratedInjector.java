/*
 * Declares the hook a component uses to fill a DataSharingActivity's injected fields.
 */
package com.brasarix.datasharing;

public interface DataSharingActivity_GeneratedInjector {
  void injectDataSharingActivity(DataSharingActivity dataSharingActivity);
}
