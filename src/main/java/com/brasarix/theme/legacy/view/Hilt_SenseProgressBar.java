/*
 * Injects SenseProgressBar's members as it is built. Each of the four constructors lets
 * FrameLayout set itself up, then calls inject, which gets the view component from a
 * ViewComponentManager made on first use and hands this view to its injector.
 */
package com.brasarix.theme.legacy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SenseProgressBar's members from its constructor, through the view component of the
 * activity that inflates it.
 */
public abstract class Hilt_SenseProgressBar extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SenseProgressBar(Context context) {
    super(context);
    inject();
  }

  Hilt_SenseProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_SenseProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_SenseProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // False means no fragment bindings, so the component is reached from the activity.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created on the first call, which comes from inject after the FrameLayout constructor
      // returns.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a second inject call does nothing.
      injected = true;
      ((SenseProgressBar_GeneratedInjector) this.generatedComponent()).injectSenseProgressBar(UnsafeCasts.<SenseProgressBar>unsafeCast(this));
    }
  }
}
