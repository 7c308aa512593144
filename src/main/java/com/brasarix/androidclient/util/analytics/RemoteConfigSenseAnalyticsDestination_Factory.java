/*
 * Builds RemoteConfigSenseAnalyticsDestination, which needs no dependencies. One factory object is
 * shared by all callers of create, while get still constructs a new destination each time.
 */
package com.brasarix.androidclient.util.analytics;

import dagger.internal.Factory;

public final class RemoteConfigSenseAnalyticsDestination_Factory implements Factory<RemoteConfigSenseAnalyticsDestination> {
  @Override
  public RemoteConfigSenseAnalyticsDestination get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from InstanceHolder instead of allocating a new one.
   */
  public static RemoteConfigSenseAnalyticsDestination_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigSenseAnalyticsDestination newInstance() {
    return new RemoteConfigSenseAnalyticsDestination();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and
   * exactly once, even when several threads call create at the same time.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigSenseAnalyticsDestination_Factory INSTANCE = new RemoteConfigSenseAnalyticsDestination_Factory();
  }
}
