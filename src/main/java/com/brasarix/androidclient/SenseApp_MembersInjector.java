/*
 * Fills fifteen dependency fields of a SenseApp instance from Dagger Providers. The constructor,
 * or create, stores one Provider per field. injectMembers then calls get on each Provider in a
 * fixed order and passes the result to a static setter that assigns the matching field directly.
 * The static setters can also be called on their own to set a single field. Nothing is cached
 * here, so each injectMembers call asks every Provider again, and whether that yields a new or
 * shared object is up to the Provider.
 */
package com.brasarix.androidclient;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.iterable.IterableWrapper;
import com.brasarix.androidclient.repositories.AnnotationRepository;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.SensePerformanceManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.pushnotifications.PushNotificationManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.ota.StringOtaManager;
import com.brasarix.theme.legacy.ThemeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for SenseApp; one injector can fill any number of
 * SenseApp objects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SenseApp_MembersInjector implements MembersInjector<SenseApp> {
  // The Providers are kept unresolved. get runs only inside injectMembers, so creating this
  // injector builds none of the dependencies.
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AnnotationRepository> annotationRepositoryProvider;

  private final Provider<SensePerformanceManager> sensePerformanceManagerProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<GoalsRepository> goalsRepositoryProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<ThemeUtil> themeUtilProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<StringOtaManager> stringOtaManagerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<IterableWrapper> iterableProvider;

  // The constructor only stores the Providers. create passes its arguments straight through in
  // this same order.
  public SenseApp_MembersInjector(Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AnnotationRepository> annotationRepositoryProvider,
      Provider<SensePerformanceManager> sensePerformanceManagerProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<GoalsRepository> goalsRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<StringOtaManager> stringOtaManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<IterableWrapper> iterableProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.annotationRepositoryProvider = annotationRepositoryProvider;
    this.sensePerformanceManagerProvider = sensePerformanceManagerProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.goalsRepositoryProvider = goalsRepositoryProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.stringOtaManagerProvider = stringOtaManagerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.iterableProvider = iterableProvider;
  }

  // A static factory equal to the constructor; it returns the instance typed as the
  // MembersInjector interface.
  public static MembersInjector<SenseApp> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AnnotationRepository> annotationRepositoryProvider,
      Provider<SensePerformanceManager> sensePerformanceManagerProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<GoalsRepository> goalsRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<StringOtaManager> stringOtaManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<IterableWrapper> iterableProvider) {
    return new SenseApp_MembersInjector(pushNotificationManagerProvider, appSettingsProvider, accountManagerProvider, annotationRepositoryProvider, sensePerformanceManagerProvider, usageRepositoryProvider, goalsRepositoryProvider, senseAnalyticsProvider, themeUtilProvider, deviceRepositoryProvider, localeManagerProvider, appLifecycleObserverProvider, stringOtaManagerProvider, senseSettingsProvider, iterableProvider);
  }

  // The fields are assigned in the order below, and each get runs just before its assignment. If a
  // Provider throws, the fields before it are already set and the later ones stay unset.
  @Override
  public void injectMembers(SenseApp instance) {
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAnnotationRepository(instance, annotationRepositoryProvider.get());
    injectSensePerformanceManager(instance, sensePerformanceManagerProvider.get());
    injectUsageRepository(instance, usageRepositoryProvider.get());
    injectGoalsRepository(instance, goalsRepositoryProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectThemeUtil(instance, themeUtilProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectStringOtaManager(instance, stringOtaManagerProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectIterable(instance, iterableProvider.get());
  }

  // Assigns the field directly, so the field must stay visible to this class in the same package;
  // making it private would break this setter.
  public static void injectPushNotificationManager(SenseApp instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectAppSettings(SenseApp instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectAccountManager(SenseApp instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAnnotationRepository(SenseApp instance,
      AnnotationRepository annotationRepository) {
    instance.annotationRepository = annotationRepository;
  }

  public static void injectSensePerformanceManager(SenseApp instance,
      SensePerformanceManager sensePerformanceManager) {
    instance.sensePerformanceManager = sensePerformanceManager;
  }

  public static void injectUsageRepository(SenseApp instance, UsageRepository usageRepository) {
    // Each setter overwrites whatever the field held before, so calling it again replaces the
    // earlier value.
    instance.usageRepository = usageRepository;
  }

  public static void injectGoalsRepository(SenseApp instance, GoalsRepository goalsRepository) {
    instance.goalsRepository = goalsRepository;
  }

  public static void injectSenseAnalytics(SenseApp instance, SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }

  public static void injectThemeUtil(SenseApp instance, ThemeUtil themeUtil) {
    instance.themeUtil = themeUtil;
  }

  public static void injectDeviceRepository(SenseApp instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectLocaleManager(SenseApp instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectAppLifecycleObserver(SenseApp instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectStringOtaManager(SenseApp instance, StringOtaManager stringOtaManager) {
    instance.stringOtaManager = stringOtaManager;
  }

  public static void injectSenseSettings(SenseApp instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  // The parameter type is IterableWrapper, and it is stored in the SenseApp field named iterable.
  public static void injectIterable(SenseApp instance, IterableWrapper iterable) {
    instance.iterable = iterable;
  }
}
