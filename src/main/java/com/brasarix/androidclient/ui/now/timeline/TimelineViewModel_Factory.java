/*
 * Builds TimelineViewModel instances by combining seven dependencies, drawn from Providers on each
 * call, with a TimelineType and an account id passed by the caller. get resolves the Providers and
 * hands everything to newInstance, which calls the constructor, while create only wraps the
 * Providers. The class does not implement TimelineViewModel.Factory itself;
 * TimelineViewModel_Factory_Impl adapts it to that interface.
 */
package com.brasarix.androidclient.ui.now.timeline;

import com.brasarix.androidclient.useCase.CreateStickyTimelineItems;
import com.brasarix.androidclient.useCase.MarkStickyTimelineItemAsRead;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;
import com.brasarix.timeline.TimelineRepository;
import com.brasarix.timeline.TimelineType;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TimelineViewModel_Factory {
  /**
   * Each Provider is kept unresolved and read only inside get, so a later binding change affects
   * the next view model built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<CreateStickyTimelineItems> createStickyTimelineItemsProvider;

  private final Provider<MarkStickyTimelineItemAsRead> markStickyTimelineItemAsReadProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public TimelineViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<CreateStickyTimelineItems> createStickyTimelineItemsProvider,
      Provider<MarkStickyTimelineItemAsRead> markStickyTimelineItemAsReadProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.createStickyTimelineItemsProvider = createStickyTimelineItemsProvider;
    this.markStickyTimelineItemAsReadProvider = markStickyTimelineItemAsReadProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Every call invokes get() on all seven Providers and constructs a new TimelineViewModel. For
   * example, two calls with the same TimelineType and accountId still return two distinct objects.
   * A null timelineType or accountId is passed through unchecked.
   */
  public TimelineViewModel get(TimelineType timelineType, String accountId) {
    return newInstance(ioDispatcherProvider.get(), timelineRepositoryProvider.get(), bridgeLinkManagerProvider.get(), createStickyTimelineItemsProvider.get(), markStickyTimelineItemAsReadProvider.get(), senseAnalyticsProvider.get(), dateUtilProvider.get(), timelineType, accountId);
  }

  /**
   * A static entry point that only stores the Providers. No dependency is resolved until get runs.
   */
  public static TimelineViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<CreateStickyTimelineItems> createStickyTimelineItemsProvider,
      Provider<MarkStickyTimelineItemAsRead> markStickyTimelineItemAsReadProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider) {
    return new TimelineViewModel_Factory(ioDispatcherProvider, timelineRepositoryProvider, bridgeLinkManagerProvider, createStickyTimelineItemsProvider, markStickyTimelineItemAsReadProvider, senseAnalyticsProvider, dateUtilProvider);
  }

  /**
   * The argument order mirrors the TimelineViewModel constructor, with the run-time pair
   * timelineType and accountId last. Changing the constructor's parameters means changing this
   * signature, get and create together.
   */
  public static TimelineViewModel newInstance(CoroutineDispatcher ioDispatcher,
      TimelineRepository timelineRepository, BridgeLinkManager bridgeLinkManager,
      CreateStickyTimelineItems createStickyTimelineItems,
      MarkStickyTimelineItemAsRead markStickyTimelineItemAsRead, SenseAnalytics senseAnalytics,
      DateUtil dateUtil, TimelineType timelineType, String accountId) {
    return new TimelineViewModel(ioDispatcher, timelineRepository, bridgeLinkManager, createStickyTimelineItems, markStickyTimelineItemAsRead, senseAnalytics, dateUtil, timelineType, accountId);
  }
}
