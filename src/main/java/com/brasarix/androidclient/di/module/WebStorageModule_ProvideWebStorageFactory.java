/*
 * Supplies android.webkit.WebStorage through the WebStorageModule singleton, which takes no
 * inputs, so every create() call reuses a single stateless factory instance.
 */
package com.brasarix.androidclient.di.module;

import android.webkit.WebStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebStorageModule_ProvideWebStorageFactory implements Factory<WebStorage> {
  @Override
  public WebStorage get() {
    return provideWebStorage();
  }

  public static WebStorageModule_ProvideWebStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebStorage provideWebStorage() {
    return Preconditions.checkNotNullFromProvides(WebStorageModule.INSTANCE.provideWebStorage());
  }

  /**
   * INSTANCE is created lazily on first access through class initialization, which the JVM makes
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final WebStorageModule_ProvideWebStorageFactory INSTANCE = new WebStorageModule_ProvideWebStorageFactory();
  }
}
