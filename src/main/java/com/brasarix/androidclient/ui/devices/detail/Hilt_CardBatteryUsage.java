/*
 * Base class for a battery usage card view that asks for its own injection as soon as any
 * constructor runs. The first inject() call creates the component manager. The manager supplies
 * the component, which is cast to the card's injector interface. The injected flag keeps a
 * repeated inject() from running the injector again.
 */
package com.brasarix.androidclient.ui.devices.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CardBatteryUsage's members from its constructor, through the view component of the
 * activity that inflates it.
 */
public abstract class Hilt_CardBatteryUsage extends CardView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CardBatteryUsage(Context context) {
    super(context);
    inject();
  }

  Hilt_CardBatteryUsage(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CardBatteryUsage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false asks for a component without fragment bindings, so the view doesn't need to sit inside
    // a fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use and kept, so every later call returns the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Set before the injector runs; later calls do nothing.
    if (!injected) {
      injected = true;
      ((CardBatteryUsage_GeneratedInjector) this.generatedComponent()).injectCardBatteryUsage(UnsafeCasts.<CardBatteryUsage>unsafeCast(this));
    }
  }
}
