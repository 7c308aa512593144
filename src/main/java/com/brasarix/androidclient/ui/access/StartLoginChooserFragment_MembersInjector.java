/*
 * Fills StartLoginChooserFragment's five injected fields: the analytics dispatcher through
 * BaseFragment's injector, then the settings, Sense settings, debug mode use case and account
 * manager. injectMembers fetches each value from its provider at call time. Each static setter
 * writes one field, with no null check and no other side effect.
 */
package com.brasarix.androidclient.ui.access;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.useCase.EnableDebugMode;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.settings.SenseSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets StartLoginChooserFragment's injected fields, BaseFragment's first.
 */
public final class StartLoginChooserFragment_MembersInjector implements MembersInjector<StartLoginChooserFragment> {
  /**
   * Feeds BaseFragment's analytics field, not a field of the chooser.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  /**
   * App settings; the chooser reads debugMode from them to show or hide the environment label.
   */
  private final Provider<AppSettings> settingsProvider;

  /**
   * The chooser reads WISER_MODE and ENVIRONMENT from these settings when its view is created.
   */
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<EnableDebugMode> enableDebugModeProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only stores the five providers; no value is fetched until injectMembers.
   */
  public StartLoginChooserFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<AppSettings> settingsProvider, Provider<SenseSettings> senseSettingsProvider, Provider<EnableDebugMode> enableDebugModeProvider, Provider<AccountManager> accountManagerProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.settingsProvider = settingsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.enableDebugModeProvider = enableDebugModeProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static entry to build the injector; the same as calling the constructor.
   */
  public static MembersInjector<StartLoginChooserFragment> create(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<AppSettings> settingsProvider, Provider<SenseSettings> senseSettingsProvider, Provider<EnableDebugMode> enableDebugModeProvider, Provider<AccountManager> accountManagerProvider) {
    return new StartLoginChooserFragment_MembersInjector(senseAnalyticsProvider, settingsProvider, senseSettingsProvider, enableDebugModeProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(StartLoginChooserFragment instance) {
    // The base class field comes first, before the chooser's own four.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    // The chooser's fields follow in declaration order; each get() may return a new or a shared
    // object, depending on the binding's scope.
    injectSettings(instance, settingsProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectEnableDebugMode(instance, enableDebugModeProvider.get());
    // accountManager must be set before onResume, which checks the sign-in state.
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Writes the field directly, so the chooser's settings must be a non-private field, as a Kotlin
   * lateinit property is.
   */
  public static void injectSettings(StartLoginChooserFragment instance, AppSettings settings) {
    instance.settings = settings;
  }

  /**
   * Plain field write; a null argument would be stored as is.
   */
  public static void injectSenseSettings(StartLoginChooserFragment instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  /**
   * Plain field write, like the other setters.
   */
  public static void injectEnableDebugMode(StartLoginChooserFragment instance, EnableDebugMode enableDebugMode) {
    instance.enableDebugMode = enableDebugMode;
  }

  /**
   * Plain field write that replaces any account manager already set.
   */
  public static void injectAccountManager(StartLoginChooserFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
