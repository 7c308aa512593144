/*
 * Hands Dagger the Json instance made by the singleton NetworkingModule. The factory has no
 * dependencies or state, so create always returns one shared instance. get delegates to
 * providesJson, which rejects a null result.
 */
package com.brasarix.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class NetworkingModule_ProvidesJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesJson();
  }

  public static NetworkingModule_ProvidesJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesJson() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.providesJson());
  }

  /**
   * The holder defers building the shared factory until create is first called, and JVM class
   * initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkingModule_ProvidesJsonFactory INSTANCE = new NetworkingModule_ProvidesJsonFactory();
  }
}
