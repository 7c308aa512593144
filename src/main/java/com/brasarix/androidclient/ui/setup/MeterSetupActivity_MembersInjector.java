/*
 * Fills MeterSetupActivity's injected fields from three providers held since construction. The
 * format utility goes through BaseActivity's injector into the inherited field, while the account
 * and theme managers are written into the activity's own fields. The static inject methods let one
 * field be set on its own.
 */
package com.brasarix.androidclient.ui.setup;

import com.brasarix.account.AccountManager;
import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeterSetupActivity_MembersInjector implements MembersInjector<MeterSetupActivity> {
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public MeterSetupActivity_MembersInjector(Provider<FormatUtil> formatUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<MeterSetupActivity> create(Provider<FormatUtil> formatUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new MeterSetupActivity_MembersInjector(formatUtilProvider, accountManagerProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(MeterSetupActivity instance) {
    // Each provider is read once per call, in this order; if one throws, the fields after it stay
    // unset.
    BaseActivity_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  public static void injectAccountManager(MeterSetupActivity instance,
      AccountManager accountManager) {
    // Writes the field directly, so it must stay reachable from this package and not become
    // private.
    instance.accountManager = accountManager;
  }

  public static void injectThemeManager(MeterSetupActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
