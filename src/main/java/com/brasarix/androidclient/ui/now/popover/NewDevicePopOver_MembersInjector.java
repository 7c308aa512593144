/*
 * Fills the four injected fields of a NewDevicePopOver, each from its own Provider, in one pass.
 * The DataChangeManager goes through the static setter of
 * SenseSwipeAwayDialogFragment_MembersInjector. The drawable, analytics and strings fields use the
 * static setters declared here, which callers can also use directly with ready instances.
 */
package com.brasarix.androidclient.ui.now.popover;

import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.strings.SenseStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDevicePopOver_MembersInjector implements MembersInjector<NewDevicePopOver> {
  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  /**
   * Only stores the Providers. No dependency is resolved until injectMembers runs.
   */
  public NewDevicePopOver_MembersInjector(Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DrawableUtil> drawableUtilProvider, Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider) {
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.drawableUtilProvider = drawableUtilProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.senseStringsProvider = senseStringsProvider;
  }

  public static MembersInjector<NewDevicePopOver> create(
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DrawableUtil> drawableUtilProvider, Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider) {
    return new NewDevicePopOver_MembersInjector(dataChangeManagerProvider, drawableUtilProvider, senseAnalyticsProvider, senseStringsProvider);
  }

  @Override
  public void injectMembers(NewDevicePopOver instance) {
    // Each Provider's get() is called once per injection, in the order the fields are declared.
    // The first setter comes from the SenseSwipeAwayDialogFragment injector because it takes that
    // type, which NewDevicePopOver must be assignable to for this call to compile.
    SenseSwipeAwayDialogFragment_MembersInjector.injectDataChangeManager(instance, dataChangeManagerProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
  }

  /**
   * A plain field assignment with no null check. The two setters below work the same way.
   */
  public static void injectDrawableUtil(NewDevicePopOver instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }

  public static void injectSenseAnalytics(NewDevicePopOver instance, SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }

  public static void injectSenseStrings(NewDevicePopOver instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }
}
