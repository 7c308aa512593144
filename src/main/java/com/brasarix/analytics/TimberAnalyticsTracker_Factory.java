/*
 * Builds TimberAnalyticsTracker objects, which take no dependencies. create returns one shared
 * factory, while get and newInstance construct a new tracker on each call.
 */
package com.brasarix.analytics;

import dagger.internal.Factory;

public final class TimberAnalyticsTracker_Factory implements Factory<TimberAnalyticsTracker> {
  @Override
  public TimberAnalyticsTracker get() {
    return newInstance();
  }

  public static TimberAnalyticsTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimberAnalyticsTracker newInstance() {
    return new TimberAnalyticsTracker();
  }

  /**
   * This holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TimberAnalyticsTracker_Factory INSTANCE = new TimberAnalyticsTracker_Factory();
  }
}
