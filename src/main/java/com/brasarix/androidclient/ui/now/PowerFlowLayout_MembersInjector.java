/*
 * Fills five dependency fields of an already built PowerFlowLayout for Dagger's members injection.
 * Each dependency has its own Provider, stored at construction. On every injectMembers call, each
 * provider is asked once in a fixed order and the result is written through a static setter that
 * assigns the layout's field directly.
 */
package com.brasarix.androidclient.ui.now;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.util.DrawableUtilWrapper;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerFlowLayout_MembersInjector implements MembersInjector<PowerFlowLayout> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever the provider
   * returns at that moment. Depending on the binding's scope, that is a fresh object or a shared
   * one.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DrawableUtilWrapper> drawableUtilWrapperProvider;

  public PowerFlowLayout_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<DrawableUtilWrapper> drawableUtilWrapperProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.drawableUtilWrapperProvider = drawableUtilWrapperProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector as its MembersInjector
   * interface. It takes the same five providers in the same order.
   */
  public static MembersInjector<PowerFlowLayout> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<DrawableUtilWrapper> drawableUtilWrapperProvider) {
    return new PowerFlowLayout_MembersInjector(accountManagerProvider, deviceRepositoryProvider, formatUtilProvider, senseStringsProvider, drawableUtilWrapperProvider);
  }

  /**
   * Fields are set in the order account manager, device repository, format util, strings, drawable
   * wrapper. If a provider throws, the fields before it are already assigned and the ones after it
   * are left untouched.
   */
  @Override
  public void injectMembers(PowerFlowLayout instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectDrawableUtilWrapper(instance, drawableUtilWrapperProvider.get());
  }

  /**
   * Each setter assigns its value with no null check, so a null argument is stored as is. The
   * target fields must be visible from this package for these assignments to compile.
   */
  public static void injectAccountManager(PowerFlowLayout instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDeviceRepository(PowerFlowLayout instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFormatUtil(PowerFlowLayout instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectSenseStrings(PowerFlowLayout instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectDrawableUtilWrapper(PowerFlowLayout instance,
      DrawableUtilWrapper drawableUtilWrapper) {
    instance.drawableUtilWrapper = drawableUtilWrapper;
  }
}
