/*
 * Wires eight collaborators into an EnergySourcesCard. The constructor stores one Provider per
 * dependency. injectMembers then pulls a value from each provider and hands it to a matching
 * static setter, and each setter writes straight into a package-visible field of the card. Nothing
 * is validated, so a null returned by a provider is stored as is. Cards share no state beyond
 * whatever the providers themselves hand out.
 */
package com.brasarix.androidclient.ui.sources;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface;
import com.brasarix.androidclient.util.DrawableUtilWrapper;
import com.brasarix.date.DateUtil;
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
public final class EnergySourcesCard_MembersInjector implements MembersInjector<EnergySourcesCard> {
  // Providers are held rather than values, so each injection asks for the binding at that moment;
  // all eight fields are final and fixed for the injector's life.
  private final Provider<EnergySourcesRepositoryInterface> energySourcesRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DrawableUtilWrapper> drawableUtilWrapperProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  // Each parameter has a distinct type, so a swapped argument fails to type-check rather than
  // silently feeding the wrong field.
  public EnergySourcesCard_MembersInjector(
      Provider<EnergySourcesRepositoryInterface> energySourcesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<SenseStrings> senseStringsProvider,
      Provider<DrawableUtilWrapper> drawableUtilWrapperProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    this.energySourcesRepositoryProvider = energySourcesRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.drawableUtilWrapperProvider = drawableUtilWrapperProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  // Static entry point equivalent to the constructor; it passes the providers through in the same
  // order.
  public static MembersInjector<EnergySourcesCard> create(
      Provider<EnergySourcesRepositoryInterface> energySourcesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<SenseStrings> senseStringsProvider,
      Provider<DrawableUtilWrapper> drawableUtilWrapperProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    return new EnergySourcesCard_MembersInjector(energySourcesRepositoryProvider, accountManagerProvider, deviceRepositoryProvider, dateUtilProvider, formatUtilProvider, senseStringsProvider, drawableUtilWrapperProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(EnergySourcesCard instance) {
    // Fields are filled one by one in this order. If a provider throws, the later fields stay
    // unset and the card is left partly injected.
    injectEnergySourcesRepository(instance, energySourcesRepositoryProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectDrawableUtilWrapper(instance, drawableUtilWrapperProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  // Each static setter is a single unchecked assignment that overwrites any earlier value, so
  // calling one again replaces just that dependency.
  public static void injectEnergySourcesRepository(EnergySourcesCard instance,
      EnergySourcesRepositoryInterface energySourcesRepository) {
    instance.energySourcesRepository = energySourcesRepository;
  }

  public static void injectAccountManager(EnergySourcesCard instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDeviceRepository(EnergySourcesCard instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectDateUtil(EnergySourcesCard instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectFormatUtil(EnergySourcesCard instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectSenseStrings(EnergySourcesCard instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectDrawableUtilWrapper(EnergySourcesCard instance,
      DrawableUtilWrapper drawableUtilWrapper) {
    instance.drawableUtilWrapper = drawableUtilWrapper;
  }

  public static void injectDrawableUtil(EnergySourcesCard instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
