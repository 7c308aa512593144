/*
 * Gives SenseNavBar Hilt member injection as a view. Each of the three constructors builds the
 * AppBarLayout first and then calls inject(), which asks generatedComponent() for the component,
 * casts it to the SenseNavBar injector and fills this instance's members. The component comes from
 * a ViewComponentManager made on first demand.
 */
package com.brasarix.theme.legacy.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SenseNavBar's members from its constructor, through the view component of the activity
 * that inflates it.
 */
public abstract class Hilt_SenseNavBar extends AppBarLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SenseNavBar(Context context) {
    super(context);
    inject();
  }

  Hilt_SenseNavBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_SenseNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // The manager is created on the first request and then kept, so every generatedComponent()
    // call goes through the same one.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps injection to at most once per instance.
    if (!injected) {
      injected = true;
      ((SenseNavBar_GeneratedInjector) this.generatedComponent()).injectSenseNavBar(UnsafeCasts.<SenseNavBar>unsafeCast(this));
    }
  }
}
