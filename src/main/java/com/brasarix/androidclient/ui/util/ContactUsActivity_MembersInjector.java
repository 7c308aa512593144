/*
 * Fills the injected fields of a ContactUsActivity from four Dagger providers. The providers are
 * stored at construction and are not called until injectMembers runs. injectMembers then asks each
 * provider for a value and assigns it: the format utility through the base activity's injector and
 * the other three through this class's static setters. Other code can also call those setters to
 * assign one field directly, without a provider.
 */
package com.brasarix.androidclient.ui.util;

import com.brasarix.account.AccountManager;
import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public ContactUsActivity_MembersInjector(Provider<FormatUtil> formatUtilProvider,
      Provider<AppSettings> settingsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.settingsProvider = settingsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. No dependency is resolved here; that
   * happens only in injectMembers.
   */
  public static MembersInjector<ContactUsActivity> create(
      Provider<FormatUtil> formatUtilProvider, Provider<AppSettings> settingsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ContactUsActivity_MembersInjector(formatUtilProvider, settingsProvider, senseSettingsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The inherited field goes through BaseActivity's own injector. The three below are this
    // activity's own fields, written directly, so they must stay visible to this package.
    BaseActivity_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed is stored as is.
   */
  public static void injectSettings(ContactUsActivity instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectSenseSettings(ContactUsActivity instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  public static void injectAccountManager(ContactUsActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
