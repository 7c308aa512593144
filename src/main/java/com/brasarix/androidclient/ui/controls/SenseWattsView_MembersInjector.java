/*
 * Supplies a SenseWattsView with its six injected fields from Dagger providers. Providers are
 * captured once at construction, either directly or through create, and each injectMembers call
 * draws one value from every provider in declaration order and hands it to a static setter that
 * writes the field. The setters touch only the view's fields, so any one can be used to set a
 * single dependency without the others.
 */
package com.brasarix.androidclient.ui.controls;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenseWattsView_MembersInjector implements MembersInjector<SenseWattsView> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  // The six provider parameters all have distinct type arguments, so passing them in the wrong
  // order fails to compile rather than wiring the wrong dependency.
  public SenseWattsView_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DrawableUtil> drawableUtilProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<SenseWattsView> create(
      Provider<AccountManager> accountManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DrawableUtil> drawableUtilProvider) {
    return new SenseWattsView_MembersInjector(accountManagerProvider, formatUtilProvider, bridgeLinkManagerProvider, deviceRepositoryProvider, senseStringsProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(SenseWattsView instance) {
    // Each get may return a new or shared instance depending on how the provider is bound; a
    // provider that throws leaves its own field and every later field unset.
    injectAccountManager(instance, accountManagerProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  public static void injectAccountManager(SenseWattsView instance, AccountManager accountManager) {
    // Plain assignment with no null check, so passing null clears the field.
    instance.accountManager = accountManager;
  }

  public static void injectFormatUtil(SenseWattsView instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectBridgeLinkManager(SenseWattsView instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  public static void injectDeviceRepository(SenseWattsView instance,
      DeviceRepository deviceRepository) {
    // Like the other setters, it needs the view's field to be non-private and visible within this
    // package.
    instance.deviceRepository = deviceRepository;
  }

  public static void injectSenseStrings(SenseWattsView instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectDrawableUtil(SenseWattsView instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
