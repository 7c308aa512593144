/*
 * Fills the dependency fields of a MoveNearMonitorFragment through Dagger field injection. The
 * five providers are captured when the injector is built. Each injectMembers call then fetches one
 * value from every provider and writes it into the fragment. The analytics dispatcher goes through
 * the BaseFragment injector. The session manager, branded strings and settings go through the
 * BaseFragmentSetup injector. The account manager goes through this class's own static helper. The
 * fragment's fields stay unset until injectMembers runs.
 */
package com.brasarix.setup.montior.step1startsetup;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveNearMonitorFragment_MembersInjector implements MembersInjector<MoveNearMonitorFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with a NullPointerException
   * only when injectMembers calls get on it.
   */
  public MoveNearMonitorFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MoveNearMonitorFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MoveNearMonitorFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(MoveNearMonitorFragment instance) {
    // Inherited fields are set first through the base classes' static helpers, then the field
    // declared on this fragment. A provider that returns null leaves the matching field null.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Public and static so the field can be set without building an injector; it assigns whatever is
   * passed, null included, which needs accountManager to be visible within this package.
   */
  public static void injectAccountManager(MoveNearMonitorFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
