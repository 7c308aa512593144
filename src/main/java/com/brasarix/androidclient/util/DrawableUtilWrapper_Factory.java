/*
 * Builds DrawableUtilWrapper from a Context and a SenseSettings. create stores the two providers,
 * get resolves them per call, and newInstance performs the construction for callers that already
 * hold both objects.
 */
package com.brasarix.androidclient.util;

import android.content.Context;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawableUtilWrapper_Factory implements Factory<DrawableUtilWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public DrawableUtilWrapper_Factory(Provider<Context> contextProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    this.contextProvider = contextProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  /**
   * Each call returns a new DrawableUtilWrapper. If either provider throws, no wrapper is built.
   */
  @Override
  public DrawableUtilWrapper get() {
    return newInstance(contextProvider.get(), senseSettingsProvider.get());
  }

  public static DrawableUtilWrapper_Factory create(Provider<Context> contextProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new DrawableUtilWrapper_Factory(contextProvider, senseSettingsProvider);
  }

  public static DrawableUtilWrapper newInstance(Context context, SenseSettings senseSettings) {
    return new DrawableUtilWrapper(context, senseSettings);
  }
}
