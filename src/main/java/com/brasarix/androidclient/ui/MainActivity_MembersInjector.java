/*
 * Fills the injected fields of a MainActivity from nine providers. injectMembers first sets the
 * base-activity field through BaseActivity_MembersInjector, then each MainActivity field in turn.
 * It calls get() on each provider once per injection, so whether objects are fresh or shared
 * depends on how each provider is scoped. The static inject methods assign one field each and can
 * also be called on their own.
 */
package com.brasarix.androidclient.ui;

import com.brasarix.account.AccountManager;
import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.androidclient.useCase.SetApiEnvironment;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.UserSurveyManager;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.environment.EnvironmentRepository;
import com.brasarix.network.SenseApiClient;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Held unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<UserSurveyManager> userSurveyManagerProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<SetApiEnvironment> setApiEnvironmentProvider;

  /**
   * The parameter order is fixed, and create passes its arguments through in the same order, so
   * the two must change together.
   */
  public MainActivity_MembersInjector(Provider<FormatUtil> formatUtilProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<UserSurveyManager> userSurveyManagerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<SetApiEnvironment> setApiEnvironmentProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.userSurveyManagerProvider = userSurveyManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.setApiEnvironmentProvider = setApiEnvironmentProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(Provider<FormatUtil> formatUtilProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<UserSurveyManager> userSurveyManagerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<SetApiEnvironment> setApiEnvironmentProvider) {
    return new MainActivity_MembersInjector(formatUtilProvider, accountManagerProvider, appSettingsProvider, senseSettingsProvider, senseApiClientProvider, bridgeLinkManagerProvider, userSurveyManagerProvider, environmentRepositoryProvider, setApiEnvironmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // FormatUtil belongs to the base activity, so it is set through the base class's injector
    // rather than a method here. It is set before any MainActivity field.
    BaseActivity_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    // Each get() happens only here, during injection. If one throws, injection stops and the
    // fields after it stay unset.
    injectAccountManager(instance, accountManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectSenseApiClient(instance, senseApiClientProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectUserSurveyManager(instance, userSurveyManagerProvider.get());
    injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    // Last field written; the order follows the constructor's parameters.
    injectSetApiEnvironment(instance, setApiEnvironmentProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity must keep it non-private and visible to this
   * package.
   */
  public static void injectAccountManager(MainActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAppSettings(MainActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectSenseSettings(MainActivity instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  /**
   * A single assignment like the others, so a null from the provider is stored as is.
   */
  public static void injectSenseApiClient(MainActivity instance, SenseApiClient senseApiClient) {
    instance.senseApiClient = senseApiClient;
  }

  public static void injectBridgeLinkManager(MainActivity instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  public static void injectUserSurveyManager(MainActivity instance,
      UserSurveyManager userSurveyManager) {
    instance.userSurveyManager = userSurveyManager;
  }

  public static void injectEnvironmentRepository(MainActivity instance,
      EnvironmentRepository environmentRepository) {
    instance.environmentRepository = environmentRepository;
  }

  public static void injectSetApiEnvironment(MainActivity instance,
      SetApiEnvironment setApiEnvironment) {
    // Like every setter here, it is static and can be used to replace one dependency without
    // running injectMembers.
    instance.setApiEnvironment = setApiEnvironment;
  }
}
