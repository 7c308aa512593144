/*
 * Fills an existing fragment's injectable fields from six providers, resolving each one only when
 * injectMembers runs. Five of the fields belong to superclasses and are set through those classes'
 * own static injectors, and only the feature flags field is assigned here. injectMembers goes in
 * order from the analytics base class, through the compose base class, to the fragment's own
 * field. Inherited fields are therefore set before the subclass field.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OhmConnectDataSharingFragment_MembersInjector implements MembersInjector<OhmConnectDataSharingFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public OhmConnectDataSharingFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Static entry point that matches the constructor and returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OhmConnectDataSharingFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new OhmConnectDataSharingFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, featureFlagsProvider);
  }

  @Override
  public void injectMembers(OhmConnectDataSharingFragment instance) {
    // Each provider's get runs once per injectMembers call, so a fragment receives whatever
    // instance the provider hands out at that moment.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // The fragment's own field is set last, after all inherited fields are in place.
    injectFeatureFlags(instance, featureFlagsProvider.get());
  }

  /**
   * Assigns the field directly, which needs featureFlags on the fragment to be visible from this
   * package; making it private would break this line.
   */
  public static void injectFeatureFlags(OhmConnectDataSharingFragment instance,
      FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }
}
