/*
 * Injects SenseEditText's members as it is built. Each of the three constructors lets
 * AppCompatEditText set itself up, then calls inject, which gets the view component from a
 * ViewComponentManager made on first use and hands this view to its injector.
 */
package com.brasarix.theme.legacy.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SenseEditText's members from its constructor, through the view component of the activity
 * that inflates it.
 */
public abstract class Hilt_SenseEditText extends AppCompatEditText implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SenseEditText(Context context) {
    super(context);
    inject();
  }

  Hilt_SenseEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_SenseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Once made, the same manager is kept for the rest of the view's life.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Marked first so inject runs once per view; the component must implement
      // SenseEditText_GeneratedInjector or the cast throws.
      injected = true;
      ((SenseEditText_GeneratedInjector) this.generatedComponent()).injectSenseEditText(UnsafeCasts.<SenseEditText>unsafeCast(this));
    }
  }
}
