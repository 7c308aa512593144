/*
 * Assigns five dependency fields on an existing SenseCoverView from providers stored at
 * construction. injectMembers asks each provider once per call, in a fixed order, and hands each
 * result to a static setter that writes the view's field directly. Each setter can also be called
 * on its own to set a single field.
 */
package com.brasarix.androidclient.ui.now;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.settings.SenseSettings;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseCoverView_MembersInjector implements MembersInjector<SenseCoverView> {
  /**
   * Holding providers lets each injection fetch its values at call time rather than when the
   * injector is built.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<NavigateToSurvey> navigateToSurveyProvider;

  public SenseCoverView_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<URLUtil> urlUtilProvider, Provider<Theme> themeProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.themeProvider = themeProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.navigateToSurveyProvider = navigateToSurveyProvider;
  }

  /**
   * Static counterpart of the constructor that exposes the injector only through the
   * MembersInjector interface.
   */
  public static MembersInjector<SenseCoverView> create(
      Provider<AccountManager> accountManagerProvider, Provider<URLUtil> urlUtilProvider,
      Provider<Theme> themeProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider) {
    return new SenseCoverView_MembersInjector(accountManagerProvider, urlUtilProvider, themeProvider, senseSettingsProvider, navigateToSurveyProvider);
  }

  /**
   * Order is account manager, URL util, theme, settings, survey navigation. A provider that throws
   * leaves the earlier fields set and the later ones unassigned.
   */
  @Override
  public void injectMembers(SenseCoverView instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectTheme(instance, themeProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectNavigateToSurvey(instance, navigateToSurveyProvider.get());
  }

  /**
   * These setters assign without null checks and need the view's fields to be reachable from this
   * package.
   */
  public static void injectAccountManager(SenseCoverView instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectUrlUtil(SenseCoverView instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  public static void injectTheme(SenseCoverView instance, Theme theme) {
    instance.theme = theme;
  }

  public static void injectSenseSettings(SenseCoverView instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  public static void injectNavigateToSurvey(SenseCoverView instance,
      NavigateToSurvey navigateToSurvey) {
    instance.navigateToSurvey = navigateToSurvey;
  }
}
