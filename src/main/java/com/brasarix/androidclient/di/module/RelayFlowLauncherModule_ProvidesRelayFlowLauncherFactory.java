/*
 * Supplies a RelayFlowLauncher from the RelayFlowLauncherModule singleton, which takes no inputs,
 * so all callers share one stateless factory instance through a lazily loaded holder class.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.setup.montior.RelayFlowLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelayFlowLauncherModule_ProvidesRelayFlowLauncherFactory implements Factory<RelayFlowLauncher> {
  @Override
  public RelayFlowLauncher get() {
    return providesRelayFlowLauncher();
  }

  public static RelayFlowLauncherModule_ProvidesRelayFlowLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelayFlowLauncher providesRelayFlowLauncher() {
    return Preconditions.checkNotNullFromProvides(RelayFlowLauncherModule.INSTANCE.providesRelayFlowLauncher());
  }

  /**
   * The JVM initializes INSTANCE on the first create() call, which gives thread-safe lazy creation
   * without any locking.
   */
  private static final class InstanceHolder {
    private static final RelayFlowLauncherModule_ProvidesRelayFlowLauncherFactory INSTANCE = new RelayFlowLauncherModule_ProvidesRelayFlowLauncherFactory();
  }
}
