/*
 * Adapts DataSharingViewModel_Factory to the DataSharingViewModel.Factory interface that
 * DataSharingActivity receives by injection. The instance create forwards its runtime arguments to
 * the delegate. The static create wraps a single new adapter in an InstanceFactory, so every get()
 * on that provider returns the same adapter object.
 */
package com.brasarix.datasharing;

import com.brasarix.models.DataSharingEntry;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataSharingViewModel_Factory_Impl implements DataSharingViewModel.Factory {
  private final DataSharingViewModel_Factory delegateFactory;

  DataSharingViewModel_Factory_Impl(DataSharingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataSharingViewModel create(int partnerId, DataSharingEntry dataSharingEntry,
      boolean isMonitorOnline, boolean hasStandardMembership) {
    return delegateFactory.get(partnerId, dataSharingEntry, isMonitorOnline, hasStandardMembership);
  }

  public static Provider<DataSharingViewModel.Factory> create(
      DataSharingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DataSharingViewModel_Factory_Impl(delegateFactory));
  }
}
