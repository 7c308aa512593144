/*
 * Supplies a DrawableUtil for a Context by delegating to DrawableModule.INSTANCE. The Context is
 * fetched from its Provider on every get() call.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import com.brasarix.drawables.DrawableUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawableModule_DrawableUtilFactory implements Factory<DrawableUtil> {
  private final Provider<Context> contextProvider;

  public DrawableModule_DrawableUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableUtil get() {
    // Each get() call resolves the Context and calls the module method again, with no caching in
    // this class.
    return drawableUtil(contextProvider.get());
  }

  public static DrawableModule_DrawableUtilFactory create(Provider<Context> contextProvider) {
    // A new factory is created on each call.
    return new DrawableModule_DrawableUtilFactory(contextProvider);
  }

  public static DrawableUtil drawableUtil(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DrawableModule.INSTANCE.drawableUtil(context));
  }
}
