/*
 * Builds AccessTokenProviderImpl for Dagger from a SenseSettings and an EncryptionManager, each
 * taken from its own provider. create only stores the two providers. Each later get fetches values
 * from both, settings first, and constructs a new AccessTokenProviderImpl through newInstance.
 */
package com.brasarix.network;

import com.brasarix.settings.SenseSettings;
import com.brasarix.utils.EncryptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenProviderImpl_Factory implements Factory<AccessTokenProviderImpl> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  public AccessTokenProviderImpl_Factory(Provider<SenseSettings> senseSettingsProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public AccessTokenProviderImpl get() {
    return newInstance(senseSettingsProvider.get(), encryptionManagerProvider.get());
  }

  public static AccessTokenProviderImpl_Factory create(
      Provider<SenseSettings> senseSettingsProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new AccessTokenProviderImpl_Factory(senseSettingsProvider, encryptionManagerProvider);
  }

  /**
   * newInstance is the plain constructor call, usable without any providers; it does no null check
   * on either argument.
   */
  public static AccessTokenProviderImpl newInstance(SenseSettings senseSettings,
      EncryptionManager encryptionManager) {
    return new AccessTokenProviderImpl(senseSettings, encryptionManager);
  }
}
