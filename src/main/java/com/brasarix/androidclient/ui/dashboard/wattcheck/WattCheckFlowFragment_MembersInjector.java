/*
 * Fills the injectable fields of a WattCheckFlowFragment from six providers. A value is pulled
 * from each provider only when injectMembers runs, not when the injector is built, so the
 * providers passed in decide whether objects are shared or fresh. The first five values go through
 * the static helpers of the analytics and Compose base-fragment injectors. The media-player use
 * case, the one field set by this class's own helper, goes in last.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.audio.usecase.CreateMediaPlayer;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WattCheckFlowFragment_MembersInjector implements MembersInjector<WattCheckFlowFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * Supplies the value for the fragment's own createMediaPlayerUseCase field, the only field this
   * class writes itself.
   */
  private final Provider<CreateMediaPlayer> createMediaPlayerUseCaseProvider;

  public WattCheckFlowFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<CreateMediaPlayer> createMediaPlayerUseCaseProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.createMediaPlayerUseCaseProvider = createMediaPlayerUseCaseProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing, so two calls give two independent
   * injectors over the same providers.
   */
  public static MembersInjector<WattCheckFlowFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<CreateMediaPlayer> createMediaPlayerUseCaseProvider) {
    return new WattCheckFlowFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, createMediaPlayerUseCaseProvider);
  }

  /**
   * Base-class members are injected before the fragment's own field. Each provider's get() is
   * called exactly once per injection, so injecting two fragments with an unscoped provider gives
   * each its own object.
   */
  @Override
  public void injectMembers(WattCheckFlowFragment instance) {
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectCreateMediaPlayerUseCase(instance, createMediaPlayerUseCaseProvider.get());
  }

  /**
   * Static so the field can be set without building a whole injector. It assigns straight to the
   * field, which therefore has to stay visible to this package, and it does no null check on the
   * value.
   */
  public static void injectCreateMediaPlayerUseCase(WattCheckFlowFragment instance,
      CreateMediaPlayer createMediaPlayerUseCase) {
    instance.createMediaPlayerUseCase = createMediaPlayerUseCase;
  }
}
