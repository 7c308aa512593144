package com.brasarix.androidclient.ui.devices.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implementation of a Factory interface for {@link ProgressiveDeviceDetailSettingsViewModel}. This
 * creates a class that implements the Factory interface, to allow assisted injection of the
 * constructor arguments. As the code is generated with Dagger, this handles the other constructor
 * arguments automatically.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressiveDeviceDetailSettingsViewModel_Factory_Impl implements ProgressiveDeviceDetailSettingsViewModel.Factory {
  private final ProgressiveDeviceDetailSettingsViewModel_Factory delegateFactory;

  ProgressiveDeviceDetailSettingsViewModel_Factory_Impl(
      ProgressiveDeviceDetailSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Passes the caller's device id through unchanged. The delegate's providers still supply the
  // other constructor arguments.
  @Override()
  public ProgressiveDeviceDetailSettingsViewModel create(String singleDeviceId) {
    return delegateFactory.get(singleDeviceId);
  }

  // Wraps one factory instance, so every get() on the returned provider yields that same factory
  // object.
  public static Provider<ProgressiveDeviceDetailSettingsViewModel.Factory> create(
      ProgressiveDeviceDetailSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProgressiveDeviceDetailSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
