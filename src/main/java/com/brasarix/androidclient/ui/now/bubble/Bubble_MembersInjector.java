/*
 * Fills five fields of a Bubble from Dagger providers. The constructor or the static create method
 * captures one provider per dependency. injectMembers then takes one value from each provider and
 * hands it to a static setter that assigns the field directly, so those fields must stay visible
 * to this package. The setters are public and static, so other code can set a single field without
 * the providers.
 */
package com.brasarix.androidclient.ui.now.bubble;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.device.GetBubbleDisplayName;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.strings.SenseStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Bubble_MembersInjector implements MembersInjector<Bubble> {
  // Whether get() on these providers returns a shared object or a new one depends on the provider
  // passed in; this class only forwards what it receives.
  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetBubbleDisplayName> getBubbleDisplayNameProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public Bubble_MembersInjector(Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetBubbleDisplayName> getBubbleDisplayNameProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DrawableUtil> drawableUtilProvider) {
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getBubbleDisplayNameProvider = getBubbleDisplayNameProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  // Same as the constructor; it exists so callers can obtain the injector through the
  // MembersInjector interface.
  public static MembersInjector<Bubble> create(
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetBubbleDisplayName> getBubbleDisplayNameProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DrawableUtil> drawableUtilProvider) {
    return new Bubble_MembersInjector(mDeviceRepositoryProvider, accountManagerProvider, getBubbleDisplayNameProvider, senseStringsProvider, drawableUtilProvider);
  }

  // Each provider's get() runs exactly once per call, in the order written. A second call on the
  // same Bubble fetches fresh values and overwrites the earlier ones.
  @Override
  public void injectMembers(Bubble instance) {
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectGetBubbleDisplayName(instance, getBubbleDisplayNameProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  // Assigns without a null check, so a null argument is stored as is; the other four setters below
  // behave the same way.
  public static void injectMDeviceRepository(Bubble instance, DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectAccountManager(Bubble instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectGetBubbleDisplayName(Bubble instance,
      GetBubbleDisplayName getBubbleDisplayName) {
    instance.getBubbleDisplayName = getBubbleDisplayName;
  }

  public static void injectSenseStrings(Bubble instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectDrawableUtil(Bubble instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
