/*
 * Fills GoalView's injected fields from one Provider per dependency. The constructor and create
 * only store the providers. injectMembers asks each provider for an instance at call time and
 * hands it to a static setter that writes the field directly. Each static setter can also be
 * called alone to set a single field.
 */
package com.brasarix.androidclient.ui.dashboard.goals;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are read only inside injectMembers, so each GoalView keeps whatever its providers
 * return at the moment it is injected.
 */
public final class GoalView_MembersInjector implements MembersInjector<GoalView> {
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GoalsRepository> goalsRepositoryProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<Theme> themeProvider;

  public GoalView_MembersInjector(
      Provider<FormatUtil> formatUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GoalsRepository> goalsRepositoryProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DrawableUtil> drawableUtilProvider,
      Provider<Theme> themeProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.goalsRepositoryProvider = goalsRepositoryProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.drawableUtilProvider = drawableUtilProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<GoalView> create(
      Provider<FormatUtil> formatUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GoalsRepository> goalsRepositoryProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DrawableUtil> drawableUtilProvider,
      Provider<Theme> themeProvider) {
    return new GoalView_MembersInjector(
        formatUtilProvider,
        deviceRepositoryProvider,
        goalsRepositoryProvider,
        bridgeLinkManagerProvider,
        drawableUtilProvider,
        themeProvider);
  }

  /**
   * Assigns all six fields in the order listed, with no null checks, so a provider returning null
   * leaves that field null. This must run before loadFromServer or setUpDisplayable, which
   * dereference these fields.
   */
  @Override
  public void injectMembers(GoalView instance) {
    injectFormatUtil(instance, formatUtilProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectGoalsRepository(instance, goalsRepositoryProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Writes the field directly, which works because GoalView's injected fields are package-private
   * in this package.
   */
  public static void injectFormatUtil(GoalView instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectDeviceRepository(
      GoalView instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectGoalsRepository(
      GoalView instance, GoalsRepository goalsRepository) {
    instance.goalsRepository = goalsRepository;
  }

  public static void injectBridgeLinkManager(
      GoalView instance, BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  public static void injectDrawableUtil(
      GoalView instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }

  public static void injectTheme(GoalView instance, Theme theme) {
    instance.theme = theme;
  }
}
