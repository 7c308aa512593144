/*
 * Fills the three injected fields of a BubbleView (analytics, the use case that decides which
 * devices get a bubble, and the device repository) from Providers supplied at construction.
 * injectMembers asks each provider for a value and assigns it through one static setter per field.
 */
package com.brasarix.androidclient.ui.now.bubble;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.ShowDeviceInBubbleView;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BubbleView_MembersInjector implements MembersInjector<BubbleView> {
  private final Provider<SenseAnalytics> mSenseAnalyticsProvider;

  private final Provider<ShowDeviceInBubbleView> mShowDeviceInBubbleViewProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public BubbleView_MembersInjector(Provider<SenseAnalytics> mSenseAnalyticsProvider,
      Provider<ShowDeviceInBubbleView> mShowDeviceInBubbleViewProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mSenseAnalyticsProvider = mSenseAnalyticsProvider;
    this.mShowDeviceInBubbleViewProvider = mShowDeviceInBubbleViewProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with these three providers.
   */
  public static MembersInjector<BubbleView> create(
      Provider<SenseAnalytics> mSenseAnalyticsProvider,
      Provider<ShowDeviceInBubbleView> mShowDeviceInBubbleViewProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new BubbleView_MembersInjector(mSenseAnalyticsProvider, mShowDeviceInBubbleViewProvider, mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(BubbleView instance) {
    // Each injectMembers call invokes get() once per provider, so whether instances are shared
    // across views depends on the provider.
    injectMSenseAnalytics(instance, mSenseAnalyticsProvider.get());
    injectMShowDeviceInBubbleView(instance, mShowDeviceInBubbleViewProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  public static void injectMSenseAnalytics(BubbleView instance, SenseAnalytics mSenseAnalytics) {
    // Plain assignment works because the BubbleView fields are package-private and this class is
    // in the same package.
    instance.mSenseAnalytics = mSenseAnalytics;
  }

  public static void injectMShowDeviceInBubbleView(BubbleView instance,
      ShowDeviceInBubbleView mShowDeviceInBubbleView) {
    instance.mShowDeviceInBubbleView = mShowDeviceInBubbleView;
  }

  public static void injectMDeviceRepository(BubbleView instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
