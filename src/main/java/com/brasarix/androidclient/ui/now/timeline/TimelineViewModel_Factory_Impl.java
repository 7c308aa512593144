/*
 * Adapts TimelineViewModel_Factory to the TimelineViewModel.Factory interface, so code building a
 * view model depends only on create(TimelineType, String).
 */
package com.brasarix.androidclient.ui.now.timeline;

import com.brasarix.timeline.TimelineType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory_Impl implements TimelineViewModel.Factory {
  private final TimelineViewModel_Factory delegateFactory;

  TimelineViewModel_Factory_Impl(TimelineViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TimelineViewModel create(TimelineType timelineType, String accountId) {
    // Forwards both arguments unchanged. Each call yields a new view model from the delegate.
    return delegateFactory.get(timelineType, accountId);
  }

  public static Provider<TimelineViewModel.Factory> create(
      TimelineViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned Provider gives that
    // same adapter object.
    return InstanceFactory.create(new TimelineViewModel_Factory_Impl(delegateFactory));
  }
}
