/*
 * Dagger factory that pairs a CoroutineScope with the sticky timeline item DAO to build
 * MarkStickyTimelineItemAsRead. get resolves both providers and delegates to newInstance.
 */
package com.brasarix.androidclient.useCase;

import com.brasarix.database.dao.StickyTimelineItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MarkStickyTimelineItemAsRead_Factory implements Factory<MarkStickyTimelineItemAsRead> {
  /**
   * The scope's lifetime is set by whatever binding supplies it; this factory only hands it to the
   * use case.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StickyTimelineItemDao> stickyTimelineItemDaoProvider;

  public MarkStickyTimelineItemAsRead_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StickyTimelineItemDao> stickyTimelineItemDaoProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.stickyTimelineItemDaoProvider = stickyTimelineItemDaoProvider;
  }

  @Override
  public MarkStickyTimelineItemAsRead get() {
    // Both providers are resolved per call, so whether two use case instances share a scope or a
    // DAO depends on how those bindings are scoped.
    return newInstance(coroutineScopeProvider.get(), stickyTimelineItemDaoProvider.get());
  }

  public static MarkStickyTimelineItemAsRead_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StickyTimelineItemDao> stickyTimelineItemDaoProvider) {
    return new MarkStickyTimelineItemAsRead_Factory(coroutineScopeProvider, stickyTimelineItemDaoProvider);
  }

  public static MarkStickyTimelineItemAsRead newInstance(CoroutineScope coroutineScope,
      StickyTimelineItemDao stickyTimelineItemDao) {
    return new MarkStickyTimelineItemAsRead(coroutineScope, stickyTimelineItemDao);
  }
}
