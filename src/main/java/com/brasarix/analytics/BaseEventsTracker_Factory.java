/*
 * Builds a BaseEventsTracker around an Ampli client. get pulls the client from the held provider,
 * and newInstance constructs a new tracker with it on every call.
 */
package com.brasarix.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEventsTracker_Factory implements Factory<BaseEventsTracker> {
  private final Provider<Ampli> ampliProvider;

  public BaseEventsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public BaseEventsTracker get() {
    return newInstance(ampliProvider.get());
  }

  public static BaseEventsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new BaseEventsTracker_Factory(ampliProvider);
  }

  public static BaseEventsTracker newInstance(Ampli ampli) {
    return new BaseEventsTracker(ampli);
  }
}
